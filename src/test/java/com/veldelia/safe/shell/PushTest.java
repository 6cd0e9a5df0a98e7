/*
 * Simulates a notification click by starting BlankActivity with an "extraMap" HashMap extra
 * holding pagePath and, when present, id. MainActivity is already up and the user is signed in
 * when this happens. The tests then check which activity BlankActivity starts and with which
 * extras, or that a toast refuses a link that has no id.
 */
package com.veldelia.safe.shell;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.gartania.asbm.personmanage.mvp.activity.DangerHandleDistributionActivity;
import com.veldelia.safe.TestSupport;
import com.veldelia.safe.personalmanagement.mvp.activity.MainActivity;
import com.veldelia.safe.push.BlankActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

/** A notification click reaches BlankActivity, which routes its deep link through WebSchemeRedirect to the target screen; a link that lacks its id opens nothing. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @Test
    public void notificationClickOpensItsDeepLink() {
        TestSupport.useStandIn();
        TestSupport.signIn();
        Robolectric.buildActivity(MainActivity.class).setup();
        HashMap<String, String> extra = new HashMap<>();
        // pagePath carries the deep link. Together with id 9001, the target must be started with
        // id "9001" and type 1.
        extra.put("pagePath", "safe://com.veldelia.safe/CheckCardDistribution");
        extra.put("id", "9001");
        Robolectric.buildActivity(BlankActivity.class, new Intent().putExtra("extraMap", extra)).setup();
        Intent target = TestSupport.next(DangerHandleDistributionActivity.class);
        assertEquals("9001", target.getStringExtra("id"));
        assertEquals(1, target.getIntExtra("type", -1));
    }

    @Test
    public void deepLinkWithoutIdIsRefused() {
        TestSupport.useStandIn();
        TestSupport.signIn();
        Robolectric.buildActivity(MainActivity.class).setup();
        HashMap<String, String> extra = new HashMap<>();
        extra.put("pagePath", "safe://com.veldelia.safe/CheckCardDistribution");
        // Without an id the route stops at a toast, and no next activity is expected.
        Robolectric.buildActivity(BlankActivity.class, new Intent().putExtra("extraMap", extra)).setup();
        // The refusal is read from the latest toast, so no other toast may come after it.
        assertEquals("id不能为空！", ShadowToast.getTextOfLatestToast());
    }
}
