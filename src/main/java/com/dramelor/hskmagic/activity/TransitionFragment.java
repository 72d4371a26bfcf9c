/*
 * Pager fragments supply the views to share in an exit transition. isViewOverlapping tests whether
 * two views' visible on-screen rectangles intersect, and returns false when v2 has no visible
 * part.
 */
package com.dramelor.hskmagic.activity;

import android.graphics.Rect;
import android.support.v4.app.Fragment;
import android.view.View;

import java.util.List;

// Fragment that offers views for shared element transitions
public abstract class TransitionFragment extends Fragment {
    protected abstract List<View> getSharedElementViews();

    protected static boolean isViewOverlapping(View v1, View v2) {
        Rect rect1 = new Rect();
        v1.getGlobalVisibleRect(rect1);
        Rect rect2 = new Rect();
        return v2.getGlobalVisibleRect(rect2) && Rect.intersects(rect1, rect2);
    }
}
