/*
 * Supplies one WordPageFragment per word to the activity's pager, with a fixed page count and
 * level given at construction. The starting position goes to DeckPagerAdapter and is handed to
 * every page.
 */
package com.dramelor.hskmagic.wordpage;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;
import android.view.ViewGroup;

import com.dramelor.hskmagic.activity.DeckPagerAdapter;

public class WordPageAdapter extends DeckPagerAdapter {

    private int count;
    private int level;

    public WordPageAdapter(FragmentManager fm, int count, int position, int level) {
        super(fm, position);
        this.count = count;
        this.level = level;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // Keeps the page now in front in the inherited currentFragment; the cast holds because
        // getItem only creates WordPageFragment instances.
        currentFragment = (WordPageFragment) object;
    }


    @Override
    public Fragment getItem(int position) {
        // this.position is the starting position passed to the superclass; a count of 1 marks the
        // page as a single word.
        return WordPageFragment.newInstance(this.position, position, count == 1, level);
    }


    @Override
    public float getPageWidth(int position) {
        // With transitions on, each page takes half the pager width.
        if (transitionEnabled) {
            return 0.5f;
        } else {
            return super.getPageWidth(position);
        }
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager drop and recreate every page on notifyDataSetChanged,
        // which onLevelUnlocked relies on.
        return PagerAdapter.POSITION_NONE;

    }
}
