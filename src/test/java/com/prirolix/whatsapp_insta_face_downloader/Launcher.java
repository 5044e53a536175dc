/*
 * Runs the app's start-up under Robolectric as a program. main hands the class to JUnitCore so
 * that the Robolectric runner builds the Android environment, and start does the work. start finds
 * the activity through the package's launch intent, brings it up through setup, and idles the main
 * looper so that posted work is done before the title, tiles and pixels are read. NATIVE graphics
 * mode makes drawing the decor view give real pixels for the PNG.
 */
package com.prirolix.whatsapp_insta_face_downloader;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start (no test): does what the launcher does, under Robolectric. Prints the title bar and
 * each tile's title, and writes a screenshot of the window to target/screen.png.
 * Run with: mvn -B test-compile exec:java@start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class Launcher {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Launcher.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        // Failures go to stderr as stack traces, and the exit status is 0 only when the run
        // succeeded.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
        // Uses whichever activity the manifest marks as launcher, so renaming that activity needs
        // no change here.
        Class<? extends Activity> start = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(start, intent).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        System.out.println("Title bar: " + activity.getActionBar().getTitle());
        GridView grid = activity.findViewById(R.id.gridbuttons);
        for (int i = 0; i < grid.getChildCount(); i++) {
            System.out.println("Tile: " + ((TextView) grid.getChildAt(i).findViewById(R.id.titleItem)).getText());
        }

        View decor = activity.getWindow().getDecorView();
        // The decor's size comes from the w411dp-h891dp qualifiers; the window must already be
        // laid out, because a zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target folder must already exist
        // for the stream to open.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/screen.png");
    }
}
