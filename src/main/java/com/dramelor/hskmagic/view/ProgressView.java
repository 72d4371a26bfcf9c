/*
 * Draws five circles in a row, one per deck, each with an area proportional to that deck's share
 * of all cards, plus a dashed ring that marks where the running count passes half the total.
 * setCounts sets the counts and the total. Each animate method first copies the counts into the
 * prev fields, then drives ObjectAnimators whose property names "red", "orange" and so on reach
 * the setRed to setBlue setters. The circles follow the animated live counts, while the number
 * labels show the copied values during an animation. animateToCurrent and animateToTarget call
 * end() on animatorSet, so animateShrink or animateFromPrevious must have created it first.
 */
package com.dramelor.hskmagic.view;

import android.animation.Animator;
import android.animation.Animator.AnimatorListener;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.animation.ValueAnimator.AnimatorUpdateListener;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.Path.Direction;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.dramelor.hskmagic.DeckManager.ProgressLevel;

/**
 * Animated progress bar showing how many cards are in each deck.
 */
public class ProgressView extends View {
	/**
	 * Live counts that the animators write through the setters. The defaults, with total at 1,
	 * give onDraw finite ratios before setCounts is called.
	 */
	int redCount = 1;
	int orangeCount =0;
	int yellowCount = 0;
	int greenCount =0;
	int blueCount = 0;
	/**
	 * Copies taken at the start of each animation. animateToCurrent and animateToTarget animate
	 * back to them, and onDraw prints them as labels while animating is true.
	 */
	int prevRed;
	int prevOrange;
	int prevYellow;
	int prevGreen;
	int prevBlue;
	private int total = 1;
	/**
	 * Set by animateShrink, animateFromPrevious and animateToCurrent, and cleared only by the end
	 * listeners added in animateToCurrent and animateToTarget.
	 */
	private boolean animating;
	private AnimatorSet animatorSet;
	Paint paint = new Paint();
	/**
	 * At Green or any later level, onDraw puts the dashed ring on the blue slot with half the
	 * total as its area.
	 */
	ProgressLevel currentColor = ProgressLevel.Red;
	private DecelerateInterpolator interpolator = new DecelerateInterpolator();
	private AnimationEndListener animationListener;

	public ProgressView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}
	

	
	
	
    /**
     * For decks 1 to 4, moves change cards from that deck's color (orange, yellow, green or blue)
     * into red over 300 ms, clamped to the range 0 to total. Deck 0 or any other value returns
     * after the copy, leaving a fresh, unstarted animatorSet.
     */
    public void animateShrink(FlipCardView flipCard){
    	if(flipCard==null)
    		return;
    	animatorSet= new AnimatorSet();
    	
    	// Example: total 100 gives 5. With fewer than 20 cards the result is 0 and nothing visibly
    	// moves.
    	int change = total/20;
    	prevRed = redCount;
    	prevOrange=orangeCount;
    	prevYellow = yellowCount;
    	prevGreen = greenCount;
    	prevBlue = blueCount;
    	
    	int deck = flipCard.getCard().getDeck();
    	
    	final ObjectAnimator prevDeck,nextDeck;
    	switch (deck)
    	{
    	case 0:
    		return;
    	case 1:
    		prevDeck = ObjectAnimator.ofInt(this, "orange", prevOrange, Math.max(0, prevOrange-change));
    		nextDeck = ObjectAnimator.ofInt(this, "red", prevRed, Math.min(total, prevRed+change));
			break;
    	case 2:
    		prevDeck = ObjectAnimator.ofInt(this, "yellow", prevYellow, Math.max(0, prevYellow-change));
    		nextDeck = ObjectAnimator.ofInt(this, "red", prevRed, Math.min(total, prevRed+change));
			break;
    	case 3:
    		prevDeck = ObjectAnimator.ofInt(this, "green", prevGreen, Math.max(0, prevGreen-change));
    		nextDeck = ObjectAnimator.ofInt(this, "red", prevRed, Math.min(total, prevRed+change));
			break;
    	case 4:
    		prevDeck = ObjectAnimator.ofInt(this, "blue", prevBlue, Math.max(0, prevBlue-change));
    		nextDeck = ObjectAnimator.ofInt(this, "red", prevRed, Math.min(total, prevRed+change));
			break;
    	default:
    		return;
    	}
    	animating = true;
    	prevDeck.setDuration(300);
    	prevDeck.setInterpolator(interpolator);
    	nextDeck.setDuration(300);
    	nextDeck.setInterpolator(interpolator);
    	// Only one animator redraws. Both share the same start and duration, so every frame draws
    	// both values.
    	nextDeck.addUpdateListener( new ValueAnimator.AnimatorUpdateListener() {
	        public void onAnimationUpdate(ValueAnimator animation) {
	           invalidate();
	        }
		 });
    	nextDeck.addListener(new AnimatorListener(){
			@Override
			public void onAnimationCancel(Animator arg0) {}
			@Override
			public void onAnimationEnd(Animator arg0) {}
			@Override
			public void onAnimationRepeat(Animator arg0) {}
			@Override
			public void onAnimationStart(Animator arg0) {}
    	});
    	animatorSet.play(prevDeck).with(nextDeck);
    	animatorSet.start();
    }
    
    
    /**
     * Ends the running set, which jumps it to its end values, then animates from the current
     * counts back to the copies. Deck n pairs the color for n with the next color, the same pairs
     * animateFromPrevious uses, so it undoes that move. For deck 4 it returns after end() and
     * leaves animating unchanged.
     */
    public void animateToCurrent(FlipCardView flipCard)
    {
    	if(flipCard==null)
    		return;
    	animatorSet.end();
    	animatorSet = new AnimatorSet();
    	
    	int deck = flipCard.getCard().getDeck();
    	final ObjectAnimator prevDeck,nextDeck;
    	switch (deck)
    	{
    	case 0:
    		prevDeck = ObjectAnimator.ofInt(this, "red", redCount, Math.min(total, prevRed));
    		nextDeck = ObjectAnimator.ofInt(this, "orange", orangeCount, Math.max(0, prevOrange));
    		break;
    	case 1:
    		prevDeck = ObjectAnimator.ofInt(this, "orange", orangeCount, Math.min(total, prevOrange));
    		nextDeck = ObjectAnimator.ofInt(this, "yellow", yellowCount, Math.max(0, prevYellow));
    		break;
    	case 2:
    		prevDeck = ObjectAnimator.ofInt(this, "yellow", yellowCount, Math.min(total, prevYellow));
    		nextDeck = ObjectAnimator.ofInt(this, "green", greenCount, Math.max(0, prevGreen));
    		break;
    	case 3:
    		prevDeck = ObjectAnimator.ofInt(this, "green", greenCount, Math.min(total, prevGreen));
    		nextDeck = ObjectAnimator.ofInt(this, "blue", blueCount, Math.max(0, prevBlue));
    		break;
    	default:
    		return;
    
    	}
    	animating = true;
    	prevDeck.setDuration(300);
    	prevDeck.setInterpolator(interpolator);
    	nextDeck.setDuration(300);
    	nextDeck.setInterpolator(interpolator);
    	nextDeck.addUpdateListener( new ValueAnimator.AnimatorUpdateListener() {
	        public void onAnimationUpdate(ValueAnimator animation) {
	           invalidate();
	        }
		 });
    	
    	animatorSet.play(prevDeck).with(nextDeck);
    	animatorSet.start();
    	
    	// The listener is added after start() but still gets the end event, because the end comes
    	// 300 ms later.
    	animatorSet.addListener(new AnimatorListener(){
			@Override
			public void onAnimationCancel(Animator arg0) {}
			@Override
			public void onAnimationEnd(Animator arg0) {
				if (animationListener != null) animationListener.onAnimationFinished();
				animating = false;
			}
			@Override
			public void onAnimationRepeat(Animator arg0) {}
			@Override
			public void onAnimationStart(Animator arg0) {}
    	});
    }
    
    /**
     * Reverses animateShrink: red and the deck's own color return to their copied values. It does
     * not set animating, but its end listener still clears it. Deck 0 returns right after ending
     * the previous set.
     */
    public void animateToTarget(FlipCardView flipCard) {
    	if(flipCard==null)
    		return;
    	animatorSet.end();
    	animatorSet = new AnimatorSet();
    	
    	int deck = flipCard.getCard().getDeck();
    	final ObjectAnimator prevDeck,nextDeck;
    	switch (deck)
    	{
    	case 0:
    		return;
    	case 1:
    		prevDeck = ObjectAnimator.ofInt(this, "red", redCount, prevRed);
    		nextDeck = ObjectAnimator.ofInt(this, "orange", orangeCount, prevOrange);
    		break;
    	case 2:
    		prevDeck = ObjectAnimator.ofInt(this, "red", redCount, prevRed);
    		nextDeck = ObjectAnimator.ofInt(this, "yellow", yellowCount, prevYellow);
    		break;
    	case 3:
    		prevDeck = ObjectAnimator.ofInt(this, "red", redCount, prevRed);
    		nextDeck = ObjectAnimator.ofInt(this, "green", greenCount, prevGreen);
    		break;
    	case 4:
    		prevDeck = ObjectAnimator.ofInt(this, "red", redCount, prevRed);
    		nextDeck = ObjectAnimator.ofInt(this, "blue", blueCount, prevBlue);
    		break;
    	default:
    		return;
    
    	}
    	prevDeck.setDuration(300);
    	prevDeck.setInterpolator(interpolator);
    	nextDeck.setDuration(300);
    	nextDeck.setInterpolator(interpolator);
    	nextDeck.addUpdateListener( new ValueAnimator.AnimatorUpdateListener() {
	        public void onAnimationUpdate(ValueAnimator animation) {
	           invalidate();
	        }
		 });
    	
    	animatorSet.play(prevDeck).with(nextDeck);
    	animatorSet.start();
    	
    	animatorSet.addListener(new AnimatorListener(){
			@Override
			public void onAnimationCancel(Animator arg0) {}
			@Override
			public void onAnimationEnd(Animator arg0) {
				if (animationListener != null) animationListener.onAnimationFinished();
				animating = false;
			}
			@Override
			public void onAnimationRepeat(Animator arg0) {}
			@Override
			public void onAnimationStart(Animator arg0) {}
    	});
	}

	public int getBlue() {
		return blueCount;
	}


	public int getGreen() {
		return greenCount;
	}


	public int getOrange() {
		return orangeCount;
	}


	public int getRed() {
		return redCount;
	}


	public int getYellow() {
		return yellowCount;
	}

	




	/**
	 * Layout example: width 600 and height 100 give a space of (600 − 500) / 5 = 20. That puts the
	 * red slot at 20 to 120 with its center at 70, and orange at 140 to 240 with its center at
	 * 190. Every slot is as wide as the view is tall.
	 */
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int red,orange,yellow,green,blue;
		if(animating){
			red=prevRed;
			orange=prevOrange;
			yellow=prevYellow;
			green=prevGreen;
			blue=prevBlue;
		}
		else
		{
			red=redCount;
			orange=orangeCount;
			yellow=yellowCount;
			green=greenCount;
			blue=blueCount;
		}
		

		// The text uses the circle's color and sits left of its slot at start − 3h/5, with the
		// baseline at h/2 + h/10.
		paint.setTextSize(getHeight()/4);
		paint.setColor(Color.DKGRAY);
		paint.setStyle(Style.FILL);
    	canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
		float space = (getWidth()-(5*getHeight()))/5;
		paint.setColor(0xFFFF8080);
		int start = (int) space;
		int end = start+getHeight();
		float cx =( start+end)/2;
		float redX = cx;
		// Diameter is sqrt(count/total)·h, so a deck holding every card fills the slot's height.
		// Example: 25 of 100 gives a diameter of 50 and a radius of 25. The live count is used
		// here, not the label value.
		double r=Math.sqrt(((double)redCount)/total )*getHeight();
		canvas.drawCircle(cx, getHeight()/2f, (float) r/2, paint);
		if(red>0){
			canvas.drawText(String.valueOf(red), start-3*getHeight()/5, getHeight()/2+getHeight()/10, paint);
		}
		
		paint.setColor(0xFFFFD280);
		start =(int) ( end+space);
		end = start+getHeight();
		cx = (start+end)/2;
		float orangeX = cx;
		r=Math.sqrt(((double)orangeCount)/total )*getHeight();
		canvas.drawCircle(cx, getHeight()/2f, (float) r/2, paint);
		if(orange>0){
			canvas.drawText(String.valueOf(orange), start-3*getHeight()/5, getHeight()/2+getHeight()/10, paint);
		}

		
		paint.setColor(0xFFFFFF80);
		start =(int) ( end+space);
		end = start+getHeight();
		cx = (start+end)/2;
		float yellowX = cx;
		r=Math.sqrt(((double)yellowCount)/total )*getHeight();
		canvas.drawCircle(cx, getHeight()/2f, (float) r/2, paint);
		
		if(yellow>0){
			canvas.drawText(String.valueOf(yellow), start-3*getHeight()/5, getHeight()/2+getHeight()/10, paint);
		}
		
		
		paint.setColor(0xFF80FF80);
		start =(int) ( end+space);
		end = start+getHeight();
		cx = (start+end)/2;
		float greenX = cx;
		r=Math.sqrt(((double)greenCount)/total )*getHeight();
		canvas.drawCircle(cx, getHeight()/2f, (float) r/2, paint);
		if(green>0){
			canvas.drawText(String.valueOf(green), start-3*getHeight()/5, getHeight()/2+getHeight()/10, paint);
		}
		
		
		paint.setColor(0xFF8080FF);
		start =(int) ( end+space);
		end = start+getHeight();
		cx = (start+end)/2;
		r=Math.sqrt(((double)blueCount)/total )*getHeight();
		canvas.drawCircle(cx, getHeight()/2f, (float) r/2, paint);
		if(blue>0){
			canvas.drawText(String.valueOf(blue), start-3*getHeight()/5, getHeight()/2+getHeight()/10, paint);
		}
		
		// Dashed ring on the deck where the cumulative count passes half of all cards
		paint.setStrokeWidth(4);
		// For levels before Green, finds the first deck where the running sum passes total/2. The
		// area is the overflow plus the next deck's count, drawn on that next slot. Example: total
		// 100, red 60, orange 10 gives an area of 60 − 50 + 10 = 20 on the orange slot. If no sum
		// passes half, the area is 0 and the radius is zero.
		Path p = new Path();
		float area;
		float curx;
		if(currentColor!=null&&currentColor.ordinal()>=ProgressLevel.Green.ordinal()){
			paint.setColor(Color.BLUE);
			 // cx still holds the center of the blue slot, the last one computed above.
			 area = total/2;
			curx = cx;
		}
		else
		{
			if(red>total/2)
			{
				paint.setColor(0xFFFFA500);
				area = red - total/2 + orange; 
				curx = orangeX;
			}
			else if (red+orange> total/2)
			{
				paint.setColor(Color.YELLOW);
				area = red + orange -total/2 + yellow; 
				curx = yellowX;
			}
			else if(red + orange + yellow > total/2)
			{
				paint.setColor(Color.GREEN);
				area = red + orange + yellow -total/2 + green; 
				curx = greenX;
			}
			else 
			{
				area = 0;
				curx = redX;
			}
		}
		paint.setStyle(Style.STROKE);
		paint.setPathEffect(new DashPathEffect(new float[] {4, 8}, 0));
		start = getHeight()/2;
		p.moveTo(curx, start);
		float squaredRadius = (float) Math.sqrt(area/total);
		// Uses the same scale as the deck circles, a radius of sqrt(area/total)·h/2, so the ring's
		// size compares directly with theirs.
		float radius = squaredRadius *(getHeight()/2);
		p.addCircle(curx, start , radius, Direction.CW);
		canvas.drawPath(p, paint);
	}


	/**
	 * Called only by the end listeners of animateToCurrent and animateToTarget.
	 */
	public void setAnimationListener(AnimationEndListener listener)
	{
		animationListener = listener;
	}
	/**
	 * These setters are the targets of the ObjectAnimator property names. They do not invalidate,
	 * so a direct call shows up only on the next redraw.
	 */
	public void setBlue(int mBlue) {
		blueCount = mBlue;
	}


	public void setGreen(int mGreen) {
		greenCount = mGreen;
	}


	public void setOrange(int mOrange) {
		orangeCount = mOrange;
	}


	public void setRed(int mRed) {
		redCount = mRed;
	}


	public void setYellow(int mYellow) {
		yellowCount = mYellow;
	}




	/**
	 * The total is recomputed as the sum, and the copies and any running animation are left alone.
	 * Example: 10, 5, 3, 2, 0 gives a total of 20, so change becomes 1. No redraw is requested.
	 */
	public void setCounts(int red,int orange,int yellow,int green, int blue, ProgressLevel level) {
		redCount=red;
		orangeCount = orange;
		yellowCount = yellow;
		greenCount = green;
		blueCount = blue;
		currentColor = level;
		total = red+orange+yellow+green+blue;
	}

	/**
	 * Moves change cards forward one deck, from red to orange for deck 0 up to green to blue for
	 * deck 3, clamped. Example: total 100, deck 1, orange 30 and yellow 10 become 25 and 15. Deck
	 * 4 or any other value returns with a fresh, unstarted animatorSet.
	 */
	public void animateFromPrevious(FlipCardView flipCard)
	{
		if(flipCard ==null)
			return;
		animatorSet = new AnimatorSet();
    	
    	int change = total/20;
    	prevRed = redCount;
    	prevOrange=orangeCount;
    	prevYellow = yellowCount;
    	prevGreen = greenCount;
    	prevBlue = blueCount;
    	
    	int deck = flipCard.getCard().getDeck();
    	
    	final ObjectAnimator prevDeck,nextDeck;
    	switch (deck)
    	{
    	case 0:
    		prevDeck = ObjectAnimator.ofInt(this, "red", prevRed, Math.max(0, prevRed-change));
    		nextDeck = ObjectAnimator.ofInt(this, "orange", prevOrange, Math.min(total, prevOrange+change));
    		break;
    	case 1:
    		prevDeck = ObjectAnimator.ofInt(this, "orange", prevOrange, Math.max(0, prevOrange-change));
    		nextDeck = ObjectAnimator.ofInt(this, "yellow", prevYellow, Math.min(total, prevYellow+change));
    		break;
    	case 2:
    		prevDeck = ObjectAnimator.ofInt(this, "yellow", prevYellow, Math.max(0, prevYellow-change));
    		nextDeck = ObjectAnimator.ofInt(this, "green", prevGreen, Math.min(total, prevGreen+change));
    		break;
    	case 3:
    		prevDeck = ObjectAnimator.ofInt(this, "green", prevGreen, Math.max(0, prevGreen-change));
    		nextDeck = ObjectAnimator.ofInt(this, "blue", prevBlue, Math.min(total, prevBlue+change));
    		break;
    	default:
    		return;    
    	}
    	animating = true;
    	prevDeck.setDuration(300);
    	prevDeck.setInterpolator(interpolator);
    	nextDeck.setDuration(300);
    	nextDeck.setInterpolator(interpolator);
    	nextDeck.addUpdateListener( new ValueAnimator.AnimatorUpdateListener() {
	        public void onAnimationUpdate(ValueAnimator animation) {
	           invalidate();
	        }
		 });
    	nextDeck.addListener(new AnimatorListener(){
			@Override
			public void onAnimationCancel(Animator arg0) {}
			@Override
			public void onAnimationEnd(Animator arg0) {}
			@Override
			public void onAnimationRepeat(Animator arg0) {}
			@Override
			public void onAnimationStart(Animator arg0) {}
    	});
    	animatorSet.play(prevDeck).with(nextDeck);
    	animatorSet.start();
	}




	public ProgressView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}




	public ProgressView(Context context) {
		super(context);
	}




	/**
	 * The four-argument View constructor exists only from Lollipop on.
	 */
	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public ProgressView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
	}




	/**
	 * Every count starts at total/5 and moves to its copied value over 900 ms. For example, total
	 * 100 starts all five at 20. The animation uses its own set, so the end() calls in the other
	 * animate methods do not stop it. animating is not set, so the labels show live values.
	 */
	public void animateReset()
	{
		prevRed = redCount;
    	prevOrange=orangeCount;
    	prevYellow = yellowCount;
    	prevGreen = greenCount;
    	prevBlue = blueCount;
    	
    	ObjectAnimator orange = ObjectAnimator.ofInt(this, "orange", total/5,prevOrange);
    	ObjectAnimator red = ObjectAnimator.ofInt(this, "red", total/5,prevRed);
    	ObjectAnimator yellow = ObjectAnimator.ofInt(this, "yellow", total/5,prevYellow);
    	ObjectAnimator green = ObjectAnimator.ofInt(this, "green", total/5,prevGreen);
    	ObjectAnimator blue = ObjectAnimator.ofInt(this, "blue", total/5,prevBlue);
    	AnimatorSet resetSet = new AnimatorSet();
    	resetSet.setDuration(900);
    	resetSet.playTogether(orange,red,yellow,green,blue);
    	resetSet.setInterpolator(interpolator);
    	// Only blue redraws, because all five animators run together.
    	blue.addUpdateListener(new AnimatorUpdateListener(){
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				invalidate();
			}
    	});
    	resetSet.start();
	}
	/**
	 * Listen for a animation ending event
	 */
	public interface AnimationEndListener{
		/**
		 * The event called when the current animation ends
		 */
		public void onAnimationFinished();
	}
}
