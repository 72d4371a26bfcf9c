package com.allavel.libs.undobar;

import android.app.Activity;
import android.os.Looper;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import com.dramelor.hskmagic.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UndoBarTest {

    private int undos;
    private int timeouts;

    private final UndoBar.Listener listener = new UndoBar.Listener() {
        @Override
        public void onUndo(Parcelable token) {
            undos++;
        }

        @Override
        public void onTimeout() {
            timeouts++;
        }
    };

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void theBarShowsItsMessageAndItsButtonUndoes() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        UndoBar bar = new UndoBar.Builder(activity).message("Word removed").listener(listener).build();
        bar.show();
        View view = activity.findViewById(R.id.undoBar);
        assertTrue(bar.isShowing());
        assertEquals("Word removed", ((TextView) view.findViewById(R.id.message)).getText().toString());

        view.findViewById(R.id.button).performClick();
        idle(1000);
        assertEquals(1, undos);
        assertFalse(bar.isShowing());
        idle(6000);
        assertEquals(0, timeouts);
    }

    @Test
    public void theBarHidesAfterItsDelay() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        UndoBar bar = new UndoBar.Builder(activity).message("Saved").listener(listener).hideDelay(2000).build();
        bar.show();
        idle(1000);
        assertTrue(bar.isShowing());
        idle(1500);
        assertFalse(bar.isShowing());
        assertEquals(1, timeouts);
        assertEquals(0, undos);
    }
}
