package android.support.v7.widget.w1;

import android.graphics.Canvas;
import android.os.Build;
import android.support.v4.view.t;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Moves the dragged or swiped view by translation on every API level and, on API 21 and above,
 * raises its elevation while it is active.
 */
class c_2 implements b_2 {

    /**
     * A single shared instance is enough because per-view state is kept in view tags, not in
     * fields.
     */
    static final b_2 a_5 = new c_2();

  // Highest elevation among the children of recyclerView, not counting itemView
  private static float a(RecyclerView recyclerView, View itemView) {
    final int childCount = recyclerView.getChildCount();
    float max = 0;
    for (int i = 0; i < childCount; i++) {
      final View child = recyclerView.getChildAt(i);
      if (child == itemView) {
        continue;
      }
      final float elevation = t.f(child);
      if (elevation > max) {
        max = elevation;
      }
    }
    return max;
  }

  @Override
  public void a(View view) {
    if (Build.VERSION.SDK_INT >= 21) {
      // Restores the elevation saved when the view was lifted, then clears the tag so the next
      // drag records a fresh starting value.
      final Object origElevation = view.getTag(a.b.h.d.b_2.
          item_touch_helper_previous_elevation);
      if (origElevation != null && origElevation instanceof Float) {
        t.a(view, (Float) origElevation);
      }
      view.setTag(a.b.h.d.b_2.
          item_touch_helper_previous_elevation, null);
    }
    view.setTranslationX(0f);
    view.setTranslationY(0f);
  }

  @Override
  public void b(View view) {

  }

  @Override
  public void b(Canvas c, RecyclerView recyclerView, View view,
                               float dX, float dY, int actionState, boolean isCurrentlyActive) {

  }

  @Override
  public void a(Canvas c, RecyclerView recyclerView,
                                View view, float dX, float dY, int actionState,
                                boolean isCurrentlyActive) {
    if (Build.VERSION.SDK_INT >= 21) {
      if (isCurrentlyActive) {
        Object originalElevation = view.getTag(a.b.h.d.b_2.item_touch_helper_previous_elevation);
        // A null tag means the view has not been lifted yet in this drag, so the saved value is
        // the real pre-drag elevation and not the raised one.
        if (originalElevation == null) {
          originalElevation = t.f(view);
          // Lift the active item above all its siblings and keep the previous
          // elevation in a tag so that it can be restored later
          float newElevation = 1f + a(recyclerView, view);
          t.a(view, newElevation);
          view.setTag(a.b.h.d.b_2.item_touch_helper_previous_elevation,
              originalElevation);
        }
      }
    }
    view.setTranslationX(dX);
    view.setTranslationY(dY);
  }

}
