package android.support.v7.widget.w1;

import android.graphics.Canvas;
import android.os.Build;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchUIUtil;
import android.view.View;

/**
 * Moves the dragged or swiped view by translation on every API level and, on API 21 and above,
 * raises its elevation while it is active.
 */
class c_2 implements ItemTouchUIUtil {

    /**
     * A single shared instance is enough because per-view state is kept in view tags, not in
     * fields.
     */
    static final ItemTouchUIUtil a_5 = new c_2();

  // Highest elevation among the children of recyclerView, not counting itemView
  private static float a(RecyclerView recyclerView, View itemView) {
    final int childCount = recyclerView.getChildCount();
    float max = 0;
    for (int i = 0; i < childCount; i++) {
      final View child = recyclerView.getChildAt(i);
      if (child == itemView) {
        continue;
      }
      final float elevation = ViewCompat.getElevation(child);
      if (elevation > max) {
        max = elevation;
      }
    }
    return max;
  }

  @Override
  public void clearView(View view) {
    if (Build.VERSION.SDK_INT >= 21) {
      // Restores the elevation saved when the view was lifted, then clears the tag so the next
      // drag records a fresh starting value.
      final Object origElevation = view.getTag(android.support.v7.recyclerview.R.id.
          item_touch_helper_previous_elevation);
      if (origElevation != null && origElevation instanceof Float) {
        ViewCompat.setElevation(view, (Float) origElevation);
      }
      view.setTag(android.support.v7.recyclerview.R.id.
          item_touch_helper_previous_elevation, null);
    }
    view.setTranslationX(0f);
    view.setTranslationY(0f);
  }

  @Override
  public void onSelected(View view) {

  }

  @Override
  public void onDrawOver(Canvas c, RecyclerView recyclerView, View view,
                               float dX, float dY, int actionState, boolean isCurrentlyActive) {

  }

  @Override
  public void onDraw(Canvas c, RecyclerView recyclerView,
                                View view, float dX, float dY, int actionState,
                                boolean isCurrentlyActive) {
    if (Build.VERSION.SDK_INT >= 21) {
      if (isCurrentlyActive) {
        Object originalElevation = view.getTag(android.support.v7.recyclerview.R.id.item_touch_helper_previous_elevation);
        // A null tag means the view has not been lifted yet in this drag, so the saved value is
        // the real pre-drag elevation and not the raised one.
        if (originalElevation == null) {
          originalElevation = ViewCompat.getElevation(view);
          // Lift the active item above all its siblings and keep the previous
          // elevation in a tag so that it can be restored later
          float newElevation = 1f + a(recyclerView, view);
          ViewCompat.setElevation(view, newElevation);
          view.setTag(android.support.v7.recyclerview.R.id.item_touch_helper_previous_elevation,
              originalElevation);
        }
      }
    }
    view.setTranslationX(dX);
    view.setTranslationY(dY);
  }

}
