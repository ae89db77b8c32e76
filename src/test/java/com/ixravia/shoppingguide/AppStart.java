/*
 * Boots the app's launcher activity with the server running, prints its visible texts, and saves a
 * picture of the screen. The launcher class comes from the package manager's launch intent. After
 * setup, the main looper is drained many times so posted work and server replies land before the
 * screen is read. printTexts then walks the view tree, and the decor view is drawn into a bitmap,
 * which NATIVE graphics mode gives real pixels.
 */
package com.ixravia.shoppingguide;

import static com.ixravia.shoppingguide.TestSupport.startServer;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;

import server.ApiServer;

/**
 * Starts the app (README): its launcher activity under Robolectric, with the stand-in server
 * running; prints the texts the first screen shows and saves it as target/start-screen.png.
 * Run by `mvn -B test -Dtest=AppStart`, not by the test suite.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        ApiServer server = startServer();
        try {
            Application app = RuntimeEnvironment.getApplication();
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            // The class name comes back untyped, hence the unchecked cast.
            Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
            // setup runs create, start, postCreate and resume in order.
            Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
            // About two seconds: 100 rounds of idling the main looper, each followed by a 20ms
            // sleep so replies from other threads can post.
            for (int i = 0; i < 100; i++) {
                Shadows.shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            View screen = activity.getWindow().getDecorView();
            System.out.println("== " + launcher.getSimpleName() + " shows:");
            printTexts(screen);
            // Bitmap at the decor view's laid-out size; it fails if layout left a zero dimension.
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            // The path is relative to the working directory, so target must exist there.
            try (OutputStream out = new FileOutputStream("target/start-screen.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("== saved target/start-screen.png");
        } finally {
            // Stops the server even when startup or saving fails.
            server.stop();
        }
    }

    private static void printTexts(View view) {
        // Skips hidden subtrees entirely, so only what is actually on screen is printed.
        if (!view.isShown()) {
            return;
        }
        // Empty TextViews are not printed.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        // Depth-first in child order, so texts print in layout order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
