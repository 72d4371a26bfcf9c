/*
 * Draws a drawable as a horizontal divider below each attached child of a RecyclerView except the
 * last, on top of the items.
 */
package com.dramelor.hskmagic.view;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class DividerDecoration extends RecyclerView.ItemDecoration {

    private Drawable divider;

    /**
     * Uses a mutated copy of the given drawable as divider.
     */
    public DividerDecoration(Drawable divider) {
        this.divider = divider.mutate();
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Left and right stay inside the list's padding, so the divider spans the content width.
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        // Stopping one short skips the last attached child; with zero or one child nothing is
        // drawn.
        for (int i = 0; i < childCount-1; i++) {
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // A child with bottom 200, bottom margin 8 and a divider 2 px high gets a divider from
            // 208 to 210.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + divider.getIntrinsicHeight();

            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }
}
