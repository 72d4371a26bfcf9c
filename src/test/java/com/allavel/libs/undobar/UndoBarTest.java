/*
 * Robolectric checks of UndoBar on a bare Activity. One test shows the message and undoes through
 * the button. Another shows the bar again while it fades out and checks the new token. A third
 * lets it hide by itself after its delay. A shared listener counts undo and timeout callbacks and
 * keeps the last undo token. idle() moves the main looper's clock so delayed hides and animations
 * run.
 */
package com.allavel.libs.undobar;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import com.dramelor.hskmagic.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UndoBarTest {

    /**
     * JUnit makes a new instance per test, so both counters start at 0 in every test.
     */
    private int undos;
    private int timeouts;
    /**
     * The token from the latest onUndo, compared by the re-show test.
     */
    private Parcelable undone;

    private final UndoBar.Listener listener = new UndoBar.Listener() {
        @Override
        public void onUndo(Parcelable token) {
            undos++;
            undone = token;
        }

        @Override
        public void onTimeout() {
            timeouts++;
        }
    };

    /**
     * Advances the paused main looper by the given time and runs everything that falls due,
     * including delayed hide callbacks.
     */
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
        // One second is enough for the hide to finish, so isShowing() is false afterwards.
        idle(1000);
        assertEquals(1, undos);
        assertFalse(bar.isShowing());
        // A further six seconds shows that an undone bar never also reports a timeout.
        idle(6000);
        assertEquals(0, timeouts);
    }

    @Test
    public void aBarShownAgainWhileFadingOutStaysWithItsToken() {
        // Frames wait for the clock, so the fade-out is still running when the bar shows again.
        ShadowChoreographer.setPaused(true);
        Activity activity = Robolectric.setupActivity(Activity.class);
        UndoBar bar = new UndoBar.Builder(activity).message("Word removed").listener(listener).build();
        bar.show();
        idle(1000);
        bar.hide();
        // Only 100 ms into the hide, with frames paused, so the bar is still mid fade-out when it
        // is shown again.
        idle(100);
        Intent token = new Intent("second");
        bar.setMessage("Word removed");
        bar.setUndoToken(token);
        bar.show();
        idle(1000);
        assertTrue(bar.isShowing());
        // The button is found through the activity, which finds the bar's button by the same id
        // the first test uses.
        activity.findViewById(R.id.button).performClick();
        // The click must deliver the second token, set after the first show, not any earlier one.
        assertEquals(token, undone);
    }

    @Test
    public void theBarHidesAfterItsDelay() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        UndoBar bar = new UndoBar.Builder(activity).message("Saved").listener(listener).hideDelay(2000).build();
        bar.show();
        // At 1000 ms the 2000 ms delay has not passed, so the bar still shows.
        idle(1000);
        assertTrue(bar.isShowing());
        // Now 2500 ms in total, past the 2000 ms delay, so exactly one timeout and no undo.
        idle(1500);
        assertFalse(bar.isShowing());
        assertEquals(1, timeouts);
        assertEquals(0, undos);
    }
}
