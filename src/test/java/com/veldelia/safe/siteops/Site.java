package com.veldelia.safe.siteops;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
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
        TestSupport.await(() -> UserPermissionUtil.getPermission(c, "AQSC", "ENERGYISOLATION", "DELETE"));
    }

    /** Runs what is due on the main looper, the app's delayed refreshes included. */
    static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** A view of the newest shown dialog that has it. */
    static View dialogView(int id) {
        java.util.List<android.app.Dialog> dialogs = org.robolectric.shadows.ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing() && dialogs.get(i).findViewById(id) != null) {
                return dialogs.get(i).findViewById(id);
            }
        }
        return null;
    }

    /** The shown view with this text, after a layout pass (lists bind their rows, and rows their tabs, on layout). */
    static TextView shown(Activity activity, String text) {
        View decor = activity.getWindow().getDecorView();
        for (int pass = 0; pass < 2; pass++) {
            decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, 1080, 4000);
        }
        return TestSupport.find(decor, text);
    }
}
