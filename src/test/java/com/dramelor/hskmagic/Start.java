/*
 * Gives a command-line entry point that runs the Screen test through JUnitCore. It prints each
 * failure trace to standard error and exits with 0 only if everything passed.
 */
package com.dramelor.hskmagic;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as Android would, with Robolectric as its host: the launcher activity from the
 * manifest, then each activity that one starts, writes a picture of the last screen to
 * target/screen.png and prints the title it shows.
 */
public class Start {

    public static void main(String[] args) {
        // Screen is run by its own runner annotation, so Robolectric hosts the app even under a
        // plain main method.
        Result result = JUnitCore.runClasses(Screen.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * NATIVE graphics make draw() produce real pixels, and the qualifiers fix a 360 by 640 dp
     * screen at xhdpi, twice as many pixels each way, that is 720 by 1280.
     */
    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public static class Screen {
        @Test
        public void start() throws Exception {
            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            // If the manifest has no launcher activity this returns null and the next line throws.
            ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
            // The launch intent is reused with an explicit class, so the first loop pass starts
            // the launcher activity itself.
            Intent intent = launch.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name);
            Activity activity = null;
            // Each pass starts the intent recorded by the previous activity, so when no activity
            // starts another, activity holds the last one reached.
            while (intent != null) {
                // The class named in the intent must extend Activity, or asSubclass throws
                // ClassCastException.
                activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                        .asSubclass(Activity.class), intent).setup().get();
                // Runs posted main-thread work so that activities started from callbacks are
                // recorded before the check below.
                shadowOf(Looper.getMainLooper()).idle();
                // Returns null once no further start is recorded, which ends the loop.
                intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            View screen = activity.getWindow().getDecorView();
            Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(picture));
            // The target directory must already exist, or FileOutputStream throws.
            try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // The last activity must be an AppCompatActivity with a support action bar for its
            // title to print.
            System.out.println(((AppCompatActivity) activity).getSupportActionBar().getTitle());
        }
    }
}
