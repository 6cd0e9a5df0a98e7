/*
 * Runs the app under Robolectric as a manual launcher and reports what the chosen screen shows. It
 * brings up the local StubServer through TestSupport, can sign in, builds the launcher or named
 * activity, and lets queued work and network answers settle. It then can tap a shown word, prints
 * the visible view tree, and can save the decor view as a PNG. Its behaviour is driven only by
 * system properties, and it asserts nothing.
 */
package com.veldelia.safe;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Launcher for trying the app (README): not part of the test run (surefire excludes it).
 * Starts the backend stand-in (stubs/server) in this JVM and points the app at it through its own
 * network-environment setting, signs in with the seed account when -Dlogin is given, opens the
 * launcher activity or -Dactivity=&lt;class&gt; (an Application and activities as a phone would),
 * taps the word -Dtap=&lt;word&gt; shows, prints the screen's view tree with its texts (a 360x720dp window), and with
 * -Dpng=&lt;file&gt; saves a picture of it.
 * <pre>mvn test -Dtest=StartApp [-Dlogin] [-Dactivity=com.veldelia.safe....XActivity] [-Dtap=我的] [-Dpng=screen.png]</pre>
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")   // a phone's window, 360x720dp
public class StartApp {

    @Test
    public void start() throws Exception {
        int port = TestSupport.useStandIn();
        System.out.println("backend stand-in on 127.0.0.1:" + port);
        // Only presence matters: -Dlogin with any value, even an empty one, signs in before the
        // screen opens.
        if (System.getProperty("login") != null) {
            TestSupport.signIn();
        }
        String name = System.getProperty("activity");
        Intent intent;
        if (name == null || name.isEmpty()) {
            intent = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        } else {
            // An explicit intent is built for a named class; either way, the component's class
            // name on the intent decides what gets built below.
            intent = new Intent(RuntimeEnvironment.getApplication(), Class.forName(name));
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        // Idles the main looper once, waits a second of real time so work on other threads can
        // finish, then idles again so their posted results are applied before the screen is read.
        TestSupport.await(() -> true);
        Thread.sleep(1000);
        TestSupport.await(() -> true);
        Activity activity = controller.get();
        View root = activity.getWindow().getDecorView();
        String tap = System.getProperty("tap");
        if (tap != null && !tap.isEmpty()) {   // -Dtap=我的: a tap on the shown word first (a tab, a tile)
            TestSupport.tap(TestSupport.find(root, tap));
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));   // its page scrolls in
        }
        System.out.println("screen: " + activity.getClass().getName());
        print(root, 0);
        String png = System.getProperty("png");
        if (png != null && !png.isEmpty()) {
            // An unmeasured root with width or height 0 is drawn at 1080x1920 instead, so
            // createBitmap never gets a zero size.
            int width = root.getWidth() > 0 ? root.getWidth() : 1080;
            int height = root.getHeight() > 0 ? root.getHeight() : 1920;
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (OutputStream out = new FileOutputStream(png)) {
                // PNG is lossless, so the quality argument 100 does not change the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("saved " + png);
        }
    }

    /**
     * Prints one line per visible view, indented two spaces per depth; a hidden or gone view is
     * skipped together with its whole subtree.
     */
    private static void print(View view, int depth) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder();
        for (int i = 0; i < depth; i++) {
            line.append("  ");
        }
        line.append(view.getClass().getSimpleName());
        // Only ids with a non-zero top byte, as resource ids have, get a name lookup; a generated
        // id such as 5 shifts to 0 and is skipped.
        if (view.getId() != View.NO_ID && (view.getId() >>> 24) != 0) {
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
                // an id without a resource name
            }
        }
        // Empty text is left out, so a blank TextView prints just its class name.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), depth + 1);
            }
        }
    }
}
