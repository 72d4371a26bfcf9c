/*
 * Shows one study card as an image that the user can flip, tilt or swipe onto one of two stacks,
 * and that a dealer can animate into place. Each side's text is rendered off the UI thread into a
 * 300 by 200 bitmap. The answer side is mirrored in advance so it reads correctly both through the
 * flip's 180-degree turn and, after the flip, through the canvas mirror in onDraw. A touch
 * listener sorts each gesture into a swipe along the card's main axis, a tilt across it, or a tap.
 * Swipes are measured against stack centers that measureLayout takes on every press, and they end
 * in animateSettle. Every outcome is reported through FlipListener, which also supplies the two
 * stack views when the card is built.
 */
package com.dramelor.hskmagic.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.PowerManager;
import android.support.v4.view.animation.FastOutLinearInInterpolator;
import android.support.v4.view.animation.FastOutSlowInInterpolator;
import android.text.Html;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dramelor.hskmagic.HSKMagicApplication;
import com.dramelor.hskmagic.R;
import com.dramelor.hskmagic.model.Card;

import java.util.Random;

public class FlipCardView extends ImageView {

    //corner around which the card pivots while being dealt
    public enum PivotCorner {
        TOP_LEFT,
        TOP_RIGHT,
        BOTTOM_LEFT,
        BOTTOM_RIGHT
    }

    //orientation of card
    private boolean horizontal;
    //primary content of card, string representation and Bitmaps of either side
    private Card card;
    /**
     * Raw markup of the answer side, copied from the card at construction and turned into a bitmap
     * by getAnswerBitmap.
     */
    protected String answer;
    protected String clue;
    /**
     * The two drawables start null and are filled by the tasks in loadBitmaps. Until then
     * updateDrawable sets a null image.
     */
    private BitmapDrawable clueDrawable;
    private BitmapDrawable answerDrawable;
    /**
     * Whichever of the two drawables updateDrawable last chose, according to showingClue.
     */
    private BitmapDrawable currentDrawable;

    /**
     * Tracks which face is logically up. It flips at the start of animateFlip, while the image
     * itself only changes halfway through the turn.
     */
    protected boolean showingClue = true;
    /**
     * When set, onDraw mirrors the canvas with mirrorMatrix. It toggles after every completed
     * flip.
     */
    private boolean mirrored = false;
    /**
     * Blocks a second ACTION_DOWN while a gesture is running. It is cleared on every path that
     * ends one: release, cancel, or an early snap-back after a tilt.
     */
    private boolean touchActive;

    //user swiping
    private boolean swiping;
    /**
     * swiping and tilting exclude each other. Once a gesture has crossed swipeThreshold on one
     * axis, it keeps that mode until release.
     */
    private boolean tilting;
    /**
     * Press point in the view's own coordinates, recorded on ACTION_DOWN as the origin for all
     * drag deltas.
     */
    private float downX;
    private float downY;
    //the y center of this card on the screen
    private int centerY;
    //the y center of the doknow stack on the screen
    private int doKnowCenterY;
    //the y center of the dontknow stack on the screen
    private int dontKnowCenterY;
    //the x centers of the card and the stacks
    private int centerX;
    private int doKnowCenterX;
    private int dontKnowCenterX;
    /**
     * 40 dp converted to whole pixels in measureLayout. Movement below this on both axes leaves
     * the gesture neither swiping nor tilting.
     */
    private int swipeThreshold;
    /**
     * Stack size divided by card size on each axis. animateSettle scales the card by these so it
     * shrinks to the stack it lands on.
     */
    private float doKnowWidthRatio;
    private float dontKnowWidthRatio;
    private float doKnowHeightRatio;
    private float dontKnowHeightRatio;
    /**
     * The slow-in curve settles cards onto the "do know" stack or back home. The linear-in curve
     * is used for the "don't know" stack.
     */
    private FastOutSlowInInterpolator slowInterpolator = new FastOutSlowInInterpolator();
    private FastOutLinearInInterpolator fastInterpolator = new FastOutLinearInInterpolator();

    private FlipListener listener;
    private View doKnowView;
    private View dontKnowView;

    /**
     * Its scale is set in onSizeChanged to mirror about the view center, on the axis the flip
     * turns around.
     */
    private Matrix mirrorMatrix;
    /**
     * Only stored and returned here, through setSpoken and getSpoken.
     */
    private boolean spoken;

    /*
     * Manage touch behavior
     * differentiate between tapping and swiping
     * keep track of total drag distance along the swipe axis
     * keep track of total rotation
     */
    private View.OnTouchListener touchListener = new View.OnTouchListener() {
        // Returns true for every event it takes, so the rest of the gesture keeps coming to this
        // listener. It returns false only for a press that arrives while one is already active.
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            float deltaPrimary;
            float deltaSecondary;
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Refusing this press means the system sends no further events of the new
                    // gesture to this view.
                    if (touchActive)
                        return false;
                    touchActive = true;
                    downX = event.getX();
                    downY = event.getY();
                    // Stack positions are measured again on each press, so layout changes since
                    // the last gesture are taken into account.
                    measureLayout();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // The view moves under the finger, so adding the current translation turns the
                    // view-local touch point into a shift measured from where the press started.
                    if (horizontal) {
                        float primary = event.getX() + v.getTranslationX();
                        deltaPrimary = primary - downX;
                        float secondary = event.getY() + v.getTranslationY();
                        deltaSecondary = secondary - downY;
                    } else {
                        float primary = event.getY() + v.getTranslationY();
                        deltaPrimary = primary - downY;
                        float secondary = event.getX() + v.getTranslationX();
                        deltaSecondary = secondary - downX;
                    }
                    float primaryShift = Math.abs(deltaPrimary);
                    if (!swiping && !tilting) {
                        // The first axis to pass the threshold wins. With a 2.0 density, an 81 px
                        // move along the main axis starts a swipe even if the cross axis has moved
                        // further.
                        if (primaryShift > swipeThreshold) {
                            swiping = true;
                        } else if (Math.abs(deltaSecondary) > swipeThreshold) {
                            tilting = true;
                        }
                    }

                    if (swiping) {
                        if (horizontal) {
                            float newX = deltaPrimary;
                            float swipePercent;
                            // Progress is the share of the way from the card's center to the
                            // target stack's center. For example, a 150 px drag toward a stack 300
                            // px away gives 0.5.
                            if (newX > 0)
                                swipePercent = newX / (doKnowCenterX - centerX);
                            else
                                swipePercent = -newX / (centerX - dontKnowCenterX);
                            // Past the stack's center the card stops following the finger, because
                            // the translation is not updated.
                            if (swipePercent > 1) {
                                return true;
                            }
                            v.setTranslationX(newX);


                            // Beyond a quarter of the way the threshold callback fires on each
                            // move event, and below it the drag callback fires. At exactly 0.25
                            // neither fires.
                            if (newX < 0) {
                                if (swipePercent > .25) {
                                    listener.onThresholdNegative(FlipCardView.this);
                                } else if (swipePercent < .25) {
                                    listener.onDragNegative(FlipCardView.this);
                                }
                            } else {
                                if (swipePercent > .25) {
                                    listener.onThresholdPositive(FlipCardView.this);
                                } else if (swipePercent < .25) {
                                    listener.onDragPositive(FlipCardView.this);
                                }
                            }
                        } else {
                            float newY = deltaPrimary;

                            float swipePercent;
                            // On the vertical axis, moving down heads for the "don't know" stack
                            // and moving up for the "do know" stack. So a positive newY maps to
                            // the negative callbacks.
                            if (newY > 0)
                                swipePercent = newY / (dontKnowCenterY - centerY);
                            else
                                swipePercent = -newY / (centerY - doKnowCenterY);
                            if (swipePercent > 1) {
                                return true;
                            }
                            v.setTranslationY(newY);

                            if (newY > 0) {
                                if (swipePercent > .25) {
                                    listener.onThresholdNegative(FlipCardView.this);
                                } else if (swipePercent < .25) {
                                    listener.onDragNegative(FlipCardView.this);
                                }
                            } else {
                                if (swipePercent > .25) {
                                    listener.onThresholdPositive(FlipCardView.this);
                                } else if (swipePercent < .25) {
                                    listener.onDragPositive(FlipCardView.this);
                                }
                            }
                        }
                    } else if (tilting) {
                        if (horizontal) {
                            // The tilt is the cross-axis drag as a fraction of half the card's
                            // size. With a 200 px tall card, a 100 px drag gives 1.0 and turns the
                            // card -45 degrees, up to a limit of 1.5, which is 67.5 degrees.
                            float tilt = 2 * deltaSecondary / v.getHeight();
                            if (Math.abs(tilt) > 1.5) {
                                return true;
                            }
                            // Sign differs from the vertical case so the edge under the finger
                            // follows it on each axis.
                            v.setRotationX(-45 * tilt);
                        } else {
                            float tilt = 2 * deltaSecondary / v.getWidth();
                            if (Math.abs(tilt) > 1.5) {
                                return true;
                            }
                            v.setRotationY(45 * tilt);
                        }

                    }
                    break;
                case MotionEvent.ACTION_UP:
                    if (swiping) {
                        // The release point is used rather than the last move, so swipePercent
                        // here can exceed 1 even though the card stopped at the stack center.
                        float finalPosition;
                        if (horizontal)
                            finalPosition = event.getX() + v.getTranslationX();
                        else
                            finalPosition = event.getY() + v.getTranslationY();
                        float swipePercent;
                        boolean positive = false;
                        boolean dontKnow = false;
                        float realDistance;
                        float targetScaleWidth;
                        float targetScaleHeight;
                        if (horizontal) {
                            float newX = finalPosition - downX;
                            if (newX > 0) {
                                positive = true;
                                // Horizontally, a drag to the right targets the "do know" stack.
                                // realDistance keeps its sign, so a leftward target gives a
                                // negative translation.
                                swipePercent = newX / (doKnowCenterX - centerX);
                                realDistance = doKnowCenterX - centerX;
                                targetScaleWidth = doKnowWidthRatio;
                                targetScaleHeight = doKnowHeightRatio;
                            } else {
                                dontKnow = true;
                                swipePercent = -newX / (centerX - dontKnowCenterX);
                                realDistance = dontKnowCenterX - centerX;
                                targetScaleWidth = dontKnowWidthRatio;
                                targetScaleHeight = dontKnowHeightRatio;
                            }

                            // A swipe that covers less than a quarter of the way counts as no
                            // choice. The card goes back to the origin at full size, and neither
                            // stack flag is reported.
                            if (swipePercent < .25) {
                                targetScaleWidth = 1;
                                targetScaleHeight = 1;
                                realDistance = 0;
                                positive = false;
                                dontKnow = false;
                            }
                        } else {
                            float newY = finalPosition - downY;
                            if (newY > 0) {
                                swipePercent = newY / (dontKnowCenterY - centerY);
                                realDistance = dontKnowCenterY - centerY;
                                targetScaleWidth = dontKnowWidthRatio;
                                targetScaleHeight = dontKnowHeightRatio;
                                positive = false;
                                dontKnow = true;
                            } else {
                                positive = true;
                                dontKnow = false;
                                swipePercent = -newY / (centerY - doKnowCenterY);
                                realDistance = doKnowCenterY - centerY;
                                targetScaleWidth = doKnowWidthRatio;
                                targetScaleHeight = doKnowHeightRatio;
                            }
                            if (swipePercent < .25) {
                                targetScaleWidth = 1;
                                targetScaleHeight = 1;
                                realDistance = 0;
                                positive = false;
                                dontKnow = false;
                            }
                        }
                        // Both flags are false for a return home. animateSettle uses them to
                        // decide whether the card is reported as dismissed.
                        animateSettle(swipePercent, realDistance, targetScaleWidth, targetScaleHeight, positive, dontKnow);
                        swiping = false;
                        touchActive = false;
                    } else {
                        if (tilting) {
                            tilting = false;
                            // A tilt of less than 11 degrees just springs back and ends the
                            // gesture. A larger tilt falls through and is treated as a tap at the
                            // release point.
                            if ((horizontal && Math.abs(v.getRotationX()) < 11) ||
                                    (!horizontal && Math.abs(v.getRotationY()) < 11)) {
                                if (horizontal) {
                                    v.setRotationX(0);
                                    tilting = false;
                                } else {
                                    v.setRotationY(0);
                                    tilting = false;
                                }
                                touchActive = false;
                                return true;
                            }
                        }
                        // a tap, or a tilt far enough to count as one
                        boolean left = event.getX() / v.getWidth() < .5;
                        boolean top = event.getY() / v.getHeight() < .5;
                        // On an audio clue, a touch in the central third of the card on both axes
                        // asks the listener to play the clue, and the card does not flip.
                        boolean shouldPlay = (isAudioClue() && event.getX() / v.getWidth() > .33 && event.getX() / v.getWidth() < .67
                                && event.getY() / v.getHeight() > .33 && event.getY() / v.getHeight() < .67);
                        if (shouldPlay) {
                            listener.onCardTapped(FlipCardView.this);
                        } else if ((horizontal && !top) || (!horizontal && left)) {
                            flipBack(10);
                        } else {
                            flipForward(10);
                        }
                    }
                    touchActive = false;
                    break;
                case MotionEvent.ACTION_CANCEL:
                    // A parent took the gesture: the card goes back to its place and the press ends.
                    if (swiping) animateSettle(0, 0, 1, 1, false, false);
                    // Both rotations are cleared on a cancel whatever the mode, so a half-finished
                    // tilt does not stay on screen.
                    v.setRotationX(0);
                    v.setRotationY(0);
                    swiping = false;
                    tilting = false;
                    touchActive = false;
                    break;
            }
            return true;
        }
    };

    /**
     * Both side bitmaps are built from the markup fields, and the answer side is mirrored.
     */
    private Bitmap getAnswerBitmap() {
        return renderBitmap(answer, getContext(), false);
    }

    private Bitmap getClueBitmap() {
        return renderBitmap(clue, getContext(), true);
    }

    /**
     * The listener must be non-null, because the constructor asks it for both stack views at once.
     * Bitmaps are not loaded here; loadBitmaps must be called separately.
     */
    public FlipCardView(Context context, Card card, boolean horizontal, FlipListener listener) {
        super(context);
        this.horizontal = horizontal;
        this.card = card;
        answer = this.card.getAnswer();
        clue = this.card.getClue();
        this.listener = listener;
        this.doKnowView = listener.getDoKnowView();
        this.dontKnowView = listener.getDontKnowView();
        mirrorMatrix = new Matrix();

        setBackgroundColor(getResources().getColor(R.color.card_bg));
        setScaleType(ScaleType.FIT_XY);
        // A large camera distance keeps the 3D flip and tilt from being stretched strongly by
        // perspective.
        setCameraDistance(8000f);
        setOnTouchListener(touchListener);
    }

    public Card getCard() {
        return card;
    }

    public float getDoKnowHeightRatio() {
        return doKnowHeightRatio;
    }

    public float getDoKnowWidthRatio() {
        return doKnowWidthRatio;
    }

    public float getDontKnowHeightRatio() {
        return dontKnowHeightRatio;
    }

    public float getDontKnowWidthRatio() {
        return dontKnowWidthRatio;
    }

    public boolean getSpoken() {
        return spoken;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The mirror is applied inside the view's own drawing, so it combines with, rather than
        // replaces, any rotation set on the view.
        if (mirrored) {
            canvas.concat(mirrorMatrix);
        }
        super.onDraw(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A vertical card flips around its Y axis, so it mirrors left to right. A horizontal card
        // flips around X, so it mirrors top to bottom.
        if (!horizontal)
            mirrorMatrix.setScale(-1, 1, w / 2, h / 2);
        else
            mirrorMatrix.setScale(1, -1, w / 2, h / 2);
    }

    /**
     * Set by name through the "shadow" keyframe animator in animateFlip. Shade 0 gives 255, so no
     * darkening, and shade 1 gives 55, darkening the card to about a fifth of its brightness.
     */
    public void setShadow(float shade) {
        int s = (int) (255 - shade * 200);
        setColorFilter(Color.rgb(s, s, s), PorterDuff.Mode.MULTIPLY);
    }


    public void setSpoken(boolean spoken) {
        this.spoken = spoken;
    }

    /**
     * Returns false for any card whose level is above HSKMagicApplication.getProblemFix().
     * Otherwise it returns true on the clue face for AUDIO and PINYIN clues, and on the answer
     * face for HANZI, ENGLISH and TONELESS clues. Every other case is false.
     */
    public boolean isEligible() {
        if (card.getLevel() > HSKMagicApplication.getProblemFix())
            return false;
        if (showingClue && (card.getClueType() == Card.ClueType.AUDIO ||
                card.getClueType() == Card.ClueType.PINYIN))
            return true;
        return !showingClue && (card.getClueType() == Card.ClueType.HANZI ||
                card.getClueType() == Card.ClueType.ENGLISH ||
                card.getClueType() == Card.ClueType.TONELESS);
    }

    /**
     * Changes only the flag. The picture follows when updateDrawable is called.
     */
    public void toggleClueSide() {
        showingClue = !showingClue;
    }

    public void toggleMirror() {
        mirrored = !mirrored;
        invalidate();
    }

    /**
     * Use this to update the card to reflect flip state of data
     */
    public void updateDrawable() {
        currentDrawable = showingClue ? clueDrawable : answerDrawable;
        setImageDrawable(currentDrawable);
    }

    /**
     * Reset the card's flip rotation, shifting its left margin to compensate for the pivot
     */
    public void resetRotation() {
        // The layout params must be FrameLayout.LayoutParams, so this card must sit in a
        // FrameLayout. The margin shift is derived from rotationY in both orientations.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) getLayoutParams();
        // A half turn around a pivot that is off center moves the card. For a 300 px card turned
        // 180 degrees about its left edge, the margin grows by 1 times (0 - 300), so by -300. With
        // the pivot centered, the shift is 0.
        lp.leftMargin += (Math.abs(getRotationY()) % 360f) / 180f * ((getPivotX() * 2) - getWidth());

        if (!horizontal)
            setRotationY(0f);
        else
            setRotationX(0f);

        setLayoutParams(lp);
    }


    /**
     * Requests both bitmap and drawable generation in a background thread.
     */
    public void loadBitmaps() {
        // Each side is rendered and framed in the background, and the result is stored on the UI
        // thread in onPostExecute.
        final AsyncTask<Void, Void, BitmapDrawable> clueTask = new AsyncTask<Void, Void, BitmapDrawable>() {

            @Override
            protected BitmapDrawable doInBackground(Void... params) {
                return addBorder(new BitmapDrawable(FlipCardView.this.getResources(), getClueBitmap()));
            }

            @Override
            protected void onPostExecute(BitmapDrawable bitmapDrawable) {
                super.onPostExecute(bitmapDrawable);
                clueDrawable = bitmapDrawable;
            }
        };
        clueTask.execute();

        final AsyncTask<Void, Void, BitmapDrawable> answerTask = new AsyncTask<Void, Void, BitmapDrawable>() {
            @Override
            protected BitmapDrawable doInBackground(Void... params) {
                return addBorder(new BitmapDrawable(FlipCardView.this.getResources(), getAnswerBitmap()));
            }

            @Override
            protected void onPostExecute(BitmapDrawable bitmapDrawable) {
                super.onPostExecute(bitmapDrawable);
                answerDrawable = bitmapDrawable;
                // Only the answer task refreshes the image. The clue task runs first on
                // execute()'s serial executor, so its result is posted to the UI thread ahead of
                // this one.
                updateDrawable();
            }
        };
        answerTask.execute();
    }


    /**
     * Determine if should display audio player over card
     *
     * @return true if audio player overlay should be over card
     */
    protected boolean isAudioClue() {
        // An audio clue gets the play area only while the card is eligible, which for AUDIO means
        // the clue face is up and the level check passes.
        return (card.getClueType() == Card.ClueType.AUDIO && isEligible());
    }

    /**
     * Runs after renderBitmap has set its defaults, so these settings win. AUDIO clues swap the
     * card texture for the audio background and drop the text to the bottom center, and HANZI
     * clues get large text. Answer faces are left unchanged.
     */
    protected void styleText(CardTextView view, boolean isClue) {
        if (card.getClueType() == Card.ClueType.AUDIO && isClue) {
            view.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        }
        if (card.getClueType() == Card.ClueType.HANZI && isClue) {
            view.setTextSize(100);
        } else if (card.getClueType() == Card.ClueType.AUDIO && isClue) {
            view.setTextSize(25);
        }
        if (card.getClueType() == Card.ClueType.AUDIO && isClue) {
            view.setBackgroundResource(R.drawable.audio);
        }
    }

    public void flipForward(int velocity) {
        animateFlip(true, velocity);
    }

    /**
     * Turns the card in from 60 degrees to flat. The sign depends on the target stack, and the
     * axis depends on the orientation, as in the flip.
     */
    public ObjectAnimator createRotateInAnimator(boolean doKnow) {
        ObjectAnimator rotate = ObjectAnimator.ofPropertyValuesHolder(
                FlipCardView.this,
                horizontal ? PropertyValuesHolder.ofFloat(View.ROTATION_X, doKnow ? 60f : -60f, 0f) :
                        PropertyValuesHolder.ofFloat(View.ROTATION_Y, doKnow ? 60f : -60f, 0f));
        rotate.setDuration(300);
        rotate.setStartDelay(0);
        return rotate;
    }

    /**
     * The mirror of createRotateInAnimator: it turns the card from flat out to plus or minus 60
     * degrees over 300 ms.
     */
    public ObjectAnimator createRotateOutAnimator(boolean doKnow) {
        ObjectAnimator rotate = ObjectAnimator.ofPropertyValuesHolder(
                FlipCardView.this,
                horizontal ? PropertyValuesHolder.ofFloat(View.ROTATION_X, 0f, doKnow ? 60f : -60f) :
                        PropertyValuesHolder.ofFloat(View.ROTATION_Y, 0f, doKnow ? 60f : -60f));
        rotate.setDuration(300);
        rotate.setStartDelay(0);
        return rotate;
    }

    private BitmapDrawable addBorder(BitmapDrawable bg) {
        // Makes a canvas one pixel larger on every edge and draws the bitmap at (1, 1), leaving a
        // transparent one-pixel frame. A 300 by 200 bitmap becomes 302 by 202.
        Bitmap b = Bitmap.createBitmap(bg.getIntrinsicWidth()+2,bg.getIntrinsicHeight()+2,Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        c.drawBitmap(bg.getBitmap(), 1f, 1f, null);
        return new BitmapDrawable(getResources(),b);
    }

    public void flipBack(int velocity) {
        animateFlip(false, velocity);
    }

    public void animateFlip(boolean right, final int velocity) {
        // The face flag flips first, so the update listener below can pick the new face as soon as
        // it is needed.
        toggleClueSide();
        ObjectAnimator rotate = ObjectAnimator.ofPropertyValuesHolder(
                FlipCardView.this,
                horizontal ? PropertyValuesHolder.ofFloat(View.ROTATION_X, right ? 180f : -180f):
                PropertyValuesHolder.ofFloat(View.ROTATION_Y, right ? 180f : -180f));
        rotate.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The face changes once the turn is halfway, when the card is edge-on and the
                // change cannot be seen.
                if (animation.getAnimatedFraction() >= .5)
                    updateDrawable();
            }
        });

        // Darkens the card up to full shade halfway through and back to none at the end, to fake
        // the light falling off during the turn.
        ObjectAnimator shadow = ObjectAnimator.ofPropertyValuesHolder(FlipCardView.this, PropertyValuesHolder.ofKeyframe("shadow",
                Keyframe.ofFloat(0f, 0f),
                Keyframe.ofFloat(.5f, 1f),
                Keyframe.ofFloat(1f, 0f)));

        listener.onFlipStarted();
        AnimatorSet flipAnimation = new AnimatorSet();
        // Faster gestures give shorter flips: velocity 4000 gives 300 ms, and 10 gives 699 ms. The
        // duration never drops below 300 ms.
        int flipDuration = 700 - Math.abs(velocity) / 10;
        flipAnimation.setDuration(flipDuration < 300 ? 300 : flipDuration);
        flipAnimation.playTogether(
                rotate,
                shadow
        );
        flipAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        flipAnimation.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // After a half turn about one axis, the in-plane tilt appears reversed. So it is
                // negated modulo 360: for example, 362 becomes -2.
                setRotation(360 - getRotation());
                // The view rotation is reset below, so the canvas mirror takes over the reversal
                // that the 180-degree turn was showing.
                toggleMirror();
                updateDrawable();
                resetRotation();
                listener.onFlipFinished();
            }
        });
        flipAnimation.start();
    }

    /**
     * Builds, but does not start, a spin about one corner, staggered by 50 ms per index i, so i
     * equal to 3 starts after 150 ms. The end state is set by finishDeal.
     */
    public ObjectAnimator animateDeal(int i, PivotCorner pivotCorner, final int width, final int height, boolean right, long duration) {

        int originalRotation = (int)getRotation();

        setPivotCorner(pivotCorner, width, height);

        Random random = new Random();

        // The resting angle is a full turn plus a random tilt of -3 to 3 degrees, so 357 to 363.
        final int finalRotation = random.nextInt(7) - 3 + 360;
        int rotateDist = finalRotation - originalRotation;
        // The ROTATION property goes to rotateDist from the current angle. Dealing left runs the
        // same distance in the negative direction: with original 0 and final 362, it ends at -362.
        if (!right)
            rotateDist = -rotateDist;
        ObjectAnimator rotate = ObjectAnimator.ofFloat(this, View.ROTATION, rotateDist);
        rotate.setStartDelay(i * 50);
        rotate.setDuration(duration);

        PowerManager powerManager = (PowerManager) getContext().getSystemService(Context.POWER_SERVICE);
        // In power-saver mode on Lollipop and later, the end state is applied at once, before the
        // animator is even started, and the animator gets no end listener.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && powerManager.isPowerSaveMode()) {
            finishDeal(finalRotation, originalRotation, i, width, height);
        } else {
            rotate.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    finishDeal(finalRotation, originalRotation, i, width, height);
                }
            });
        }
        return rotate;
    }

    private void finishDeal(int finalRotation, int originalRotation, int i, int width, int height) {
        // Sets the same angle whichever way the card was dealt, then moves the pivot back to the
        // center, so later flips turn in place and resetRotation has no margin to fix.
        setRotation(finalRotation - originalRotation);
        setPivotX(width / 2);
        setPivotY(height/2);
        listener.onCardDealt(i);
    }



    public ViewPropertyAnimator animateAppear(int i, long duration){
        setScaleX(0);
        setScaleY(0);
        // Grows each card from nothing to full size, with the same 50 ms stagger per index as the
        // deal.
        return animate().scaleX(1).scaleY(1).setStartDelay(i*50).setDuration(duration).setInterpolator(new LinearInterpolator());
    }

    /**
     * width and height are passed in rather than read from the view, so the pivot can be set
     * before the card has been measured.
     */
    public void setPivotCorner(PivotCorner cornerPosition, int width, int height) {
        switch (cornerPosition){
            case TOP_LEFT:
                setPivotX(0);
                setPivotY(0);
                break;
            case TOP_RIGHT:
                setPivotX(width);
                setPivotY(0);
                break;
            case BOTTOM_LEFT:
                setPivotX(0);
                setPivotY(height);
                break;
            case BOTTOM_RIGHT:
                setPivotX(width);
                setPivotY(height);
                break;
        }
    }

    private Bitmap renderBitmap(String markup, Context context, boolean isClue) {
        markup = formatMarkup(markup);
        CardTextView tv = new CardTextView(context);
        // The text view is laid out by hand at 300 by 200 and never attached, so its drawing cache
        // gives a bitmap of exactly that size, which the crops below rely on.
        tv.layout(0, 0, 300, 200); // layout
        tv.setGravity(Gravity.CENTER);
        tv.setBackgroundColor(0x00000000); // transparent background
        tv.setTextColor(Color.DKGRAY);

        tv.setText(Html.fromHtml(markup)); // format markup

        tv.setTextSize(50); // set text size
        // This texture replaces the transparent background set above. styleText may replace it
        // again for audio clues.
        tv.setBackgroundResource(R.drawable.cardtexture3);

        if (!isClue) {
            if (!horizontal)
                tv.setRotationY(180);
            else
                tv.setRotationX(180);
        }

        styleText(tv, isClue);

        tv.setDrawingCacheEnabled(true);
        tv.buildDrawingCache();

        Bitmap result = Bitmap.createBitmap(tv.getDrawingCache());

        // The two matrix passes together mirror the answer bitmap. For a vertical card they
        // multiply to a left-right mirror, (1, -1) then (-1, -1). For a horizontal card they give
        // a top-bottom mirror, (-1, 1) then (-1, -1).
        if (!isClue) {
            Matrix matrix = new Matrix();
            if (!horizontal) {
                matrix.setValues(new float[]{1, 0, 0,
                        0, -1, 0, 0, 0, 1});
                result = Bitmap.createBitmap(result, 0, 0, 300, 200, matrix, false);

                Matrix secondMatrix = new Matrix();
                secondMatrix.setValues(new float[]{-1, 0, 0,
                        0, -1, 0, 0, 0, 1});
                result = Bitmap.createBitmap(result, 0, 0, 300, 200, secondMatrix, false);
            } else {
                matrix.setValues(new float[]{-1, 0, 0,
                        0, 1, 0, 0, 0, 1});
                result = Bitmap.createBitmap(result, 0, 0, 300, 200, matrix, false);

                Matrix secondMatrix = new Matrix();
                secondMatrix.setValues(new float[]{-1, 0, 0,
                        0, -1, 0, 0, 0, 1});
                result = Bitmap.createBitmap(result, 0, 0, 300, 200, secondMatrix, false);
            }
        }

        // The cache is released after a copy of its bitmap has been made above, so the result does
        // not depend on it.
        tv.setDrawingCacheEnabled(false);

        return result;
    }

    /**
     * Convert quoted text to bold maroon and text between asterisks to teal, as HTML font markup
     *
     * @param markup HTML markup representation of card
     * @return the markup with the formatting applied
     */
    public static String formatMarkup(String markup) {
        // Quotes are paired in order of appearance: say "ni hao" becomes say followed by ni hao
        // wrapped in maroon bold tags. An odd last quote gets only the opening tag. The inserted
        // tags use single quotes, so they never feed the double-quote loop, and each pass removes
        // quotes, so the loop ends.
        if (markup.contains("\"") || markup.contains("“")) {
            while (markup.contains("\"")) {
                markup = markup.replaceFirst("\"", "<font color='maroon'><b>").replaceFirst("\"", "</b></font>");
            }
            // Curly quotes open on the left mark and close on the right one. A left mark without a
            // partner still gets replaced, so the loop ends.
            while (markup.contains("“")) {
                markup = markup.replaceFirst("“", "<font color='maroon'><b>").replaceFirst("”", "</b></font>");
            }
        }
        if (markup.contains("*")) {
            // Asterisks pair up the same way: *shi* becomes shi inside a teal font tag. This runs
            // after the quotes, so the teal tags can sit inside bold ones.
            while (markup.contains("*")) {
                markup = markup.replaceFirst("\\*", "<font color='teal'>").replaceFirst("\\*", "</font>");
            }
        }
        return markup;
    }

    /**
     * Get reference to stacks, and calculate where stack centers are in pixel coordinates on the screen. Also determine
     * the size of card relative to stacks.
     */
    public void measureLayout() {
        // Each edge is halved before adding, in whole pixels, so the center can be one pixel low.
        // For top 100 and bottom 301, this gives 50 plus 150, so 200.
        centerY = getTop() / 2 + getBottom() / 2;
        doKnowCenterY = doKnowView.getTop() / 2 + doKnowView.getBottom() / 2;
        dontKnowCenterY = dontKnowView.getTop() / 2 + dontKnowView.getBottom() / 2;
        centerX = getLeft() / 2 + getRight() / 2;
        doKnowCenterX = doKnowView.getLeft() / 2 + doKnowView.getRight() / 2;
        dontKnowCenterX = dontKnowView.getLeft() / 2 + dontKnowView.getRight() / 2;
        // The ratios divide by the card's current size, so they depend on the card having been
        // laid out before the first touch.
        doKnowWidthRatio = (float) doKnowView.getWidth() / getWidth();
        dontKnowWidthRatio = (float) dontKnowView.getWidth() / getWidth();
        doKnowHeightRatio = (float) doKnowView.getHeight() / getHeight();
        dontKnowHeightRatio = (float) dontKnowView.getHeight() / getHeight();
        // 40 dp rounded to the nearest pixel: a 2.0 density gives 80.5, which becomes 80 px.
        swipeThreshold = (int) (40 * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Returns the signed distance from the card's center to the chosen stack's center on the main
     * axis, as last measured by measureLayout.
     */
    public int getSwipeDistance(boolean positive) {
        int horizontalDistance;
        int verticalDistance;
        if (positive) {
            horizontalDistance = doKnowCenterX - centerX;
            verticalDistance = doKnowCenterY - centerY;
        } else {
            horizontalDistance = dontKnowCenterX - centerX;
            verticalDistance = dontKnowCenterY - centerY;
        }
        return horizontal ? horizontalDistance : verticalDistance;
    }


    /**
     * When user lets go of card, use this animation to settle card into position.
     *
     * @param swipePercent percent of distance card has been swiped towards stack
     * @param targetDistance pixels card needs to travel to reach destination
     * @param targetScaleWidth width of card should be scaled by this factor
     * @param targetScaleHeight height of card should be scaled by this factor
     * @param positive whether card was swiped onto the "do know" stack
     * @param dontKnow whether card was swiped onto the "don't know" stack; selects the faster interpolator
     */
    public void animateSettle(float swipePercent, float targetDistance, float targetScaleWidth, float targetScaleHeight, boolean positive, final boolean dontKnow) {
        // Time left scales with the distance left: 0.6 of the way gives 120 ms. A release past the
        // stack gives a negative value, which is held at 0, and a cancel with 0 uses the full 300
        // ms.
        long duration = (int) ((1.0f - swipePercent) * 300);
        if (duration < 0) duration = 0;
        ViewPropertyAnimator settle = animate().setStartDelay(0).setDuration(duration);
        if (horizontal)
            settle.translationX(targetDistance);
        else
            settle.translationY(targetDistance);
        if (dontKnow) {
            settle.setInterpolator(fastInterpolator);
        } else {
            settle.setInterpolator(slowInterpolator);
        }
        // The release is reported before the card moves. The dismissal comes only after the settle
        // animation finishes.
        listener.onCardReleased(positive, dontKnow, this);

        final boolean dismissed = positive || dontKnow;
        // A ViewPropertyAnimator keeps one listener, so this replaces whatever listener an earlier
        // animate() call on this view had set.
        settle.setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // A card that goes back home is not reported again when it lands.
                if (dismissed)
                    listener.onCardDismissed(FlipCardView.this);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        // Scale targets join the translation in the same animation, because the animator starts on
        // the next frame rather than when each value is set.
        settle.scaleX(targetScaleWidth).scaleY(targetScaleHeight);
    }


    /**
     * Callbacks through which the card reports gestures and animation milestones, and from which
     * it gets the two stack views.
     */
    public interface FlipListener {


        public void onFlipStarted();

        public void onFlipFinished();

        /**
         * Fires only for a touch in the central play area of an eligible audio clue.
         */
        public void onCardTapped(FlipCardView card);

        /**
         * At most one of the two flags is true. Both are false when the card returns home.
         */
        public void onCardReleased(boolean doKnow, boolean dontKnow, FlipCardView card);

        public View getDoKnowView();

        /**
         * Gets the deal index passed to animateDeal once that card has its final angle.
         */
        public void onCardDealt(int i);

        public View getDontKnowView();

        public void onCardDismissed(FlipCardView card);

        /**
         * Fires on every move event while the swipe is more than a quarter of the way toward the
         * "do know" stack.
         */
        public void onThresholdPositive(FlipCardView card);

        public void onThresholdNegative(FlipCardView card);

        /**
         * Fires on every move event while the swipe is less than a quarter of the way toward the
         * "do know" stack.
         */
        public void onDragPositive(FlipCardView card);

        public void onDragNegative(FlipCardView card);
    }
}
