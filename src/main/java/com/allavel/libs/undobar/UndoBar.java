/*
 * Shows a message bar with an undo button in the activity's content view, hides it after a delay
 * and reports the outcome to a Listener. Showing posts a delayed runnable on a Handler; a timeout
 * or an undo click hides the bar and then calls the listener. One ViewPropertyAnimator drives both
 * fades, and the message and token are cleared when the bar is finally gone, so they must be set
 * again before each show.
 */
package com.allavel.libs.undobar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.os.Handler;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

import com.dramelor.hskmagic.R;

/**
 * Undo bar with a message and an undo button.
 */
public final class UndoBar {

	private CharSequence message;
	private Parcelable undoToken;

	/**
	 * Built without a Looper argument, so it posts to the looper of the thread that creates the
	 * UndoBar.
	 */
	private final Handler handler = new Handler();
	
	private final Runnable hideRunnable = new Runnable() {

		@Override
		public void run() {
			hide(true);
			onTimeout();
		}
	};
	
	/**
	 * In milliseconds; both defaults match the ones in Builder.
	 */
	private int hideDelay = 5000;
	
	private int fadeDuration = 300;
	
	private final UndoBarView view;
	
    private final ViewPropertyAnimator animator;

    private Listener listener;

    private final View.OnClickListener undoClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // An animated hide keeps undoToken until the fade ends, so onUndo below still receives
            // it; an unanimated hide here would pass null.
            hide(true);
            onUndoClicked();
        }
    };

	//-- helper methods --------------------------------------------------------
	
	private void fadeIn() {
    	// The listener is cleared before cancel stops any running fade, so a fade-out's end
    	// handler cannot hide the bar or clear its state.
    	animator.setListener(null);
    	animator.cancel();
    	// Setting alpha on the animator starts the fade by itself; no start call is needed.
    	animator
    		.alpha(1)
    		.setDuration(fadeDuration);
	}

	private void fadeOut() {
    	animator.cancel();
    	animator
    		.alpha(0)
    		.setDuration(fadeDuration)
    		.setListener(new AnimatorListenerAdapter() {
        		@Override
        		public void onAnimationEnd(Animator animation) {
        			// Visibility stays VISIBLE for the whole fade, so isShowing reports true until
        			// this runs.
        			view.setVisibility(View.GONE);
        	        message = null;
        	        undoToken = null;
        		}
        	});
	}
	
	private void onTimeout() {
        if (listener != null) {
            listener.onTimeout();
		}
	}

	private void onUndoClicked() {
    	if (listener != null) {
			listener.onUndo(undoToken);
		}
	}
	
	//-- access methods --------------------------------------------------------
	
	/**
	 * Sets the duration for which UndoBar will show itself, in milliseconds.
	 */
    public void setHideDelay(int hideDelay) {
		this.hideDelay = hideDelay;
	}

    public void show() {
   		show(true);
    }
    
	/**
	 * Shows undo bar.
	 * 
	 * @param animated if set to true the bar is animated
	 */
	public void show(boolean animated) {
		view.setMessage(message);
		
		// remove pending runnables
		handler.removeCallbacks(hideRunnable);
		// add hide bar with delay
		handler.postDelayed(hideRunnable, hideDelay);
		
		view.setVisibility(View.VISIBLE);
		
		if (animated) {
			fadeIn();
		} else {
			view.setAlpha(1);
		}
	}

	public void setMessage(CharSequence message) {
		this.message = message;
	}
	
	public void setListener(Listener listener) {
        this.listener = listener;
    }

	public void setUndoToken(Parcelable undoToken) {
        this.undoToken = undoToken;
    }

	public void setFadeDuration(int fadeDuration) {
		this.fadeDuration = fadeDuration;
	}

	public void hide() {
		hide(true);
	}
	
	public void hide(boolean animated) {
		// remove pending runnables
		handler.removeCallbacks(hideRunnable);
		
		if (animated) {
			fadeOut();
		} else {
			view.setAlpha(0);
			view.setVisibility(View.GONE);
	        message = null;
	        undoToken = null;
		}
	}
	
	public boolean isShowing() {
		return view.getVisibility() == View.VISIBLE;
	}
	
	/**
	 * Reuses a bar with id undoBar already inside android.R.id.content, so several UndoBar
	 * instances on one activity drive the same view and the last one built owns its click
	 * listener.
	 */
	private UndoBarView findOrCreateView(Activity context) {
    	ViewGroup content = context.findViewById(android.R.id.content);
    	// find view within content
    	UndoBarView view = content.findViewById(R.id.undoBar);
    	if (view == null) {
    		// Inflated with the content as parent for layout params but not attached, then added
    		// as the last child so it draws above the other content.
    		view = (UndoBarView) LayoutInflater.from(context).inflate(R.layout.undo_bar, content, false);
    		content.addView(view);
    	}
    	return view;
	}
	
	//-- construction methods --------------------------------------------------
	
	/**
	 * Builds an undo bar.
	 */
	public static class Builder {

        private final Activity activity;
        private CharSequence message;
        private int hideDelay = 5000;
        private int fadeDuration = 300;
        private Listener listener;
        private Parcelable undoToken;

        public Builder(Activity context) {
            this.activity = context;
        }

        public Builder message(CharSequence message) {
            this.message = message;
            return this;
        }
        
        public Builder listener(Listener listener) {
            this.listener = listener;
            return this;
        }
        
        public Builder hideDelay(int duration) {
        	this.hideDelay = duration;
        	return this;
        }
        
        /**
         * Copies the builder fields into a new bar, which starts hidden, so show must still be
         * called.
         */
        public UndoBar build() {
            UndoBar undoBar = new UndoBar(activity);

            undoBar.setListener(listener);
            undoBar.setUndoToken(undoToken);
            undoBar.setMessage(message);
            undoBar.setHideDelay(hideDelay);
            undoBar.setFadeDuration(fadeDuration);

            return undoBar;
        }

    }

	/**
	 * UndoBar state callback.
	 */
	public static interface Listener {

        void onUndo(Parcelable token);
        
        void onTimeout();

    }

    //-- construction ----------------------------------------------------------
    
    public UndoBar(Activity context) {
    	this.view = findOrCreateView(context);
    	this.view.setOnUndoClickListener(undoClickListener);
        this.animator = view.animate();
        
        // Starts hidden at alpha 0, so the first animated show fades in from fully transparent.
        hide(false);
    }

}
