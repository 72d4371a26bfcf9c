/*
 * Turns the horizontal ViewPager into a vertical one in two parts. The page transformer moves each
 * page from its sideways slot to the slot above or below. swapAxes maps touch coordinates so that
 * a vertical drag reaches ViewPager as a horizontal one.
 */
package com.dramelor.hskmagic.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A ViewPager whose pages follow each other from top to bottom: each page is moved down by the
 * distance the pager would have moved it sideways, and vertical drags are handed to the pager as
 * horizontal ones.
 */
public class VerticalViewPager extends ViewPager {

    public VerticalViewPager(Context context) {
        this(context, null);
    }

    public VerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The pager's own over-scroll effect follows its horizontal axis, so it is turned off.
        setOverScrollMode(OVER_SCROLL_NEVER);
        setPageTransformer(true, new PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                // Undo the sideways scroll and stack the page vertically instead.
                page.setTranslationX(-position * page.getWidth());
                // Position 1 is the next page, placed one height down; position -1 is the previous
                // page, one height up.
                page.setTranslationY(position * page.getHeight());
            }
        });
    }

    // Turns a vertical position into the horizontal one the pager understands, and back.
    private MotionEvent swapAxes(MotionEvent event) {
        float width = getWidth();
        float height = getHeight();
        // Scales each coordinate onto the other axis. On a 1080 by 1920 view, y 960 becomes x 540,
        // and x 540 becomes y 960.
        event.setLocation(event.getY() / height * width, event.getX() / width * height);
        return event;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        boolean intercepted = super.onInterceptTouchEvent(swapAxes(event));
        // Swapping a second time restores the original coordinates, so the event is unchanged once
        // interception is decided.
        swapAxes(event);
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(swapAxes(event));
    }
}
