/*
 * Base for activities that page through items and return to the activity that launched them with a
 * shared-element transition. It tracks currentPosition, taken from saved state or the
 * starting_position extra (-1 when absent). On exit it returns both the adapter's starting
 * position and the current position as the result. While exiting, the enter callback remaps the
 * shared elements to the views offered by the adapter's current fragment, so the transition uses
 * the page on screen instead of the page first opened.
 */
package com.dramelor.hskmagic.activity;

import android.annotation.TargetApi;
import android.app.SharedElementCallback;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.View;

import java.util.List;
import java.util.Map;

public class PagerActivity extends DrawerActivity {
    protected DeckPagerAdapter pagerAdapter;
    protected int currentPosition;
    protected boolean exiting;

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    protected SharedElementCallback createSharedElementCallback() {
        return new SharedElementCallback() {
            @Override
            public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
                // Acts only after finishAfterTransition has set exiting. On entry, the framework's
                // mapping is left unchanged. pagerAdapter must report a current fragment by this
                // point.
                if (exiting) {
                    TransitionFragment currentFragment = pagerAdapter.getCurrentFragment();
                    List<View> sharedViews = currentFragment.getSharedElementViews();

                    // Clearing both names and the map means no element is shared, so the return
                    // transition runs without one.
                    if (sharedViews.size() == 0 || sharedViews.get(0) == null) {
                        // No shared view: cancel the shared element transition
                        names.clear();
                        sharedElements.clear();
                    } else {
                        // Map each shared view by its transition name
                        sharedElements.clear();
                        names.clear();
                        for (View v : sharedViews) {
                            names.add(v.getTransitionName());
                            sharedElements.put(v.getTransitionName(), v);
                        }
                    }
                }
            }
        };
    }

    public int getStartingPosition() { return getIntent().getIntExtra("starting_position", -1); }

    protected void enableTransitionIfLandscape () {
        // Only enable transition if we are in landscape
        Display display = getWindowManager().getDefaultDisplay();
        // Landscape means height is less than width, so a square display counts as portrait and
        // transitions stay off.
        if (display.getHeight() < display.getWidth())
            pagerAdapter.setTransitionEnabled(true);
    }

    public int getPageIndex() {
        return currentPosition;
    }

    @Override
    public void finishAfterTransition() {
        exiting = true;
        Intent data = new Intent();
        data.putExtra("extra_starting_position", pagerAdapter.getPosition());
        data.putExtra("extra_current_position", currentPosition);
        setResult(RESULT_OK, data);
        super.finishAfterTransition();
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The enter transition stays postponed until a subclass calls
        // supportStartPostponedEnterTransition.
        supportPostponeEnterTransition();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            setEnterSharedElementCallback(createSharedElementCallback());

        if (savedInstanceState == null)
            currentPosition = getStartingPosition();
        else
            currentPosition = savedInstanceState.getInt("state_current_page_position");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so that recreating the activity restores the page being viewed instead of the
        // starting position.
        outState.putInt("state_current_page_position", currentPosition);
    }
}
