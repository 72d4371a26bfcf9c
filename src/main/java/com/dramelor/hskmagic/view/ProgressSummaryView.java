/*
 * Shows a ring image and a study-time label side by side in a horizontal row that is inflated from
 * a layout resource. setProgress picks the ring drawable and the label's text color for a
 * ProgressLevel, and setTime writes seconds as hours and zero-padded minutes. Both setters use the
 * two child views that init looks up, so init must have run first, which each constructor does.
 */
package com.dramelor.hskmagic.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dramelor.hskmagic.DeckManager.ProgressLevel;
import com.dramelor.hskmagic.R;

import java.util.Formatter;

/**
 * Shows a progress ring and the study time as hours and minutes.
 */
public class ProgressSummaryView extends LinearLayout {
	
	public ProgressSummaryView(Context context) {
        super(context);
        init();
    }

    public ProgressSummaryView (Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }
    
	ImageView circle;

	private void init() {
		this.setOrientation(LinearLayout.HORIZONTAL);
		
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
		this.setLayoutParams(params);
		
		// The cast needs the view's context to be an Activity; any other context throws
		// ClassCastException here.
		LayoutInflater layoutInflater = ((Activity)this.getContext()).getLayoutInflater();
		// Passing true attaches the inflated children to this layout, which is why findViewById on
		// this view can find the ring and the timer just below.
		layoutInflater.inflate(R.layout.progress_summary_view, this, true);
		
		
        circle=findViewById(R.id.ab_circle);    
        timer=findViewById(R.id.timer);
	}


    TextView timer;
	
	public void setProgress(ProgressLevel level)
    {
		// A level that matches no branch, null included, leaves the ring and the color as they
		// were. The Blue2 to Blue31 levels share one text color and differ only in the drawable.
		if(level==ProgressLevel.Red)
		{
			circle.setImageResource(R.drawable.redring);
			timer.setTextColor(0xFFFF8080);
		}
		else if(level==ProgressLevel.Orange)
		{
			circle.setImageResource(R.drawable.orangering);
			timer.setTextColor(0xFFFFD280);
		}
		else if(level==ProgressLevel.Yellow)
		{
			circle.setImageResource(R.drawable.yellowring);
			timer.setTextColor(0xFFFFFF80);
		}
		else if(level==ProgressLevel.Green)
		{
			circle.setImageResource(R.drawable.greenring);
			timer.setTextColor(0xFF80FF80);
		}
		else if(level==ProgressLevel.Blue2)
		{
			circle.setImageResource(R.drawable.bluecircle2);
			timer.setTextColor(0xFF8080FF);
		}
		else if(level==ProgressLevel.Blue3)
		{
			circle.setImageResource(R.drawable.bluecircle4);
			timer.setTextColor(0xFF8080FF);
		}
		else if(level==ProgressLevel.Blue7)
		{
			circle.setImageResource(R.drawable.bluecircle8);
			timer.setTextColor(0xFF8080FF);
		}
		else if(level==ProgressLevel.Blue15)
		{
			circle.setImageResource(R.drawable.bluecircle16);
			timer.setTextColor(0xFF8080FF);
		}
		else if(level==ProgressLevel.Blue31)
		{
			circle.setImageResource(R.drawable.bluecircle32);
			timer.setTextColor(0xFF8080FF);
		}
		else if(level==ProgressLevel.Complete)
		{
			circle.setImageResource(R.drawable.bluecircle);
			timer.setTextColor(0xFFFFFFFF);
		}
		
		this.invalidate();
    }

	public void setTime(long timesec)
    {
		// Example: 3725 seconds gives 1 hour and a remainder of 125, then 2 minutes, shown as
		// "1:02". Leftover seconds are dropped, and hours are neither padded nor capped.
		long hours=timesec/3600;
		timesec%=3600;
		long mins=timesec/60;
		
		timer.setText(hours+":"+ new Formatter().format("%02d",mins));
		this.invalidate();
    }
}
