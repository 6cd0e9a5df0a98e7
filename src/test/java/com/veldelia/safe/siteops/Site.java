/*
 * Shared setup for the site-operation tests, run from each test's @Before. signIn signs in, opens
 * the main screen and waits until its permission store answers. settle advances the main looper,
 * and shown finds a visible text view after a layout pass, so that list rows have bound before
 * they are searched.
 */
package com.veldelia.safe.siteops;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import com.veldelia.safe.TestSupport;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.veldelia.safe.personalmanagement.mvp.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** What the site-operation tests share: the signed-in administrator, and what a screen shows. */
final class Site {
    private Site() {
    }

    /** Signs in and opens the main screen, whose home tab stores the account's permissions. */
    static void signIn() {
        TestSupport.useStandIn();
        TestSupport.signIn();
        Robolectric.buildActivity(MainActivity.class).setup();
        Context c = RuntimeEnvironment.getApplication();
        // Polls until the AQSC/ENERGYISOLATION/DELETE permission reads true. This proves the main
        // screen has stored the account's permissions before any screen that checks them opens.
        TestSupport.await(() -> UserPermissionUtil.getPermission(c, "AQSC", "ENERGYISOLATION", "DELETE"));
    }

    /** Runs what is due on the main looper, the app's delayed refreshes included. */
    static void settle() {
        // Moves the paused main looper's clock on by two seconds, so posted tasks and delayed
        // tasks due within that span run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** The shown view with this text, once the screen's lists are laid out (lists bind their rows, and rows their tabs, on layout). */
    static TextView shown(Activity activity, String text) {
        return TestSupport.shown(activity.getWindow().getDecorView(), text);
    }
}
