/*
 * Holds the paging state that PagerActivity reads: the starting position, whether shared-element
 * transitions are on, and the fragment reported as current, which subclasses must keep set for
 * exit transitions to work.
 */
package com.dramelor.hskmagic.activity;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

public abstract class DeckPagerAdapter extends FragmentStatePagerAdapter {
    protected boolean transitionEnabled;
    protected int position;
    protected TransitionFragment currentFragment;

    public DeckPagerAdapter(FragmentManager fm, int startingPosition) {
        super(fm);
        this.position = startingPosition;
    }

    public void setTransitionEnabled(boolean enabled) {
        transitionEnabled = enabled;
    }

    public TransitionFragment getCurrentFragment() {
        return currentFragment;
    }

    public int getPosition() {
        return position;
    }
}
