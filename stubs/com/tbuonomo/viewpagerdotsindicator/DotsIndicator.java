package com.tbuonomo.viewpagerdotsindicator;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Stand-in for the page-dots view, which is served only for AndroidX and cannot be mixed with the
 * support library used here. It shows one dot a page, the current page's dot larger and darker,
 * and follows the pager's page changes.
 */
public class DotsIndicator extends LinearLayout {

    private static final int DOT_COLOR = Color.LTGRAY;
    private static final int SELECTED_DOT_COLOR = Color.DKGRAY;

    public DotsIndicator(Context context, AttributeSet attrs) {
        // Only the layout attributes reach the view: unlike the library, this stub reads no dot
        // color, size or spacing attributes and always draws gray dots eight density-independent
        // pixels wide.
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setViewPager(ViewPager viewPager) {
        removeAllViews();
        int size = (int) (8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < viewPager.getAdapter().getCount(); i++) {
            View dot = new View(getContext());
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, size / 2, size / 2, size / 2);
            dot.setLayoutParams(params);
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            dot.setBackground(shape);
            addView(dot);
        }
        select(viewPager.getCurrentItem());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
    }

    private void select(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            View dot = getChildAt(i);
            ((GradientDrawable) dot.getBackground()).setColor(i == position ? SELECTED_DOT_COLOR : DOT_COLOR);
            dot.setScaleX(i == position ? 1.5f : 1f);
            dot.setScaleY(i == position ? 1.5f : 1f);
        }
    }
}
