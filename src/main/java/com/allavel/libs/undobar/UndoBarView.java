/*
 * The styled bar view: after inflation it looks up its message text and undo button children, and
 * UndoBar sets the text and click listener through them. It also declares a parcelable state that
 * holds a message string.
 */
package com.allavel.libs.undobar;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.dramelor.hskmagic.R;

/**
 * A view representing styled undo bar.
 */
public class UndoBarView extends MaxWidthLinearLayout {

	/**
	 * Both fields are filled only in onFinishInflate, so a view built in code rather than inflated
	 * from a layout leaves them null and setMessage or setOnUndoClickListener would fail.
	 */
	private TextView messageView;
	
	private View undoButton;
	
	public UndoBarView(Context context) {
		super(context);
	}
	
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

		messageView = findViewById(R.id.message);
		undoButton = findViewById(R.id.button);
	}

    void setMessage(CharSequence message) {
        messageView.setText(message);
    }
    
    void setOnUndoClickListener(OnClickListener listener) {
    	undoButton.setOnClickListener(listener);
	}
    
    //-- SavedState ------------------------------------------------------------
    
    private static class SavedState extends BaseSavedState {
    	
    	private String undoMessage;

    	//-- construction methods ----------------------------------------------
    	
    	// the creator instance is built but not kept in a field
    	static {
    		new Parcelable.Creator<SavedState>() {
				@Override
				public SavedState createFromParcel(Parcel in) {
					return new SavedState(in);
				}

				@Override
				public SavedState[] newArray(int size) {
					return new SavedState[size];
				}
			};
    	}
    	
		@Override
		public void writeToParcel(Parcel dest, int flags) {
			super.writeToParcel(dest, flags);
			// Written after the superclass state, matching the read order in the parcel
			// constructor below.
			dest.writeString(undoMessage);
		}
		
		private SavedState(Parcel in) {
			super(in);
			this.undoMessage = in.readString();
		}
    	
    }
    
    //-- construction ----------------------------------------------------------
	
	public UndoBarView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@TargetApi(11)
	public UndoBarView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

}
