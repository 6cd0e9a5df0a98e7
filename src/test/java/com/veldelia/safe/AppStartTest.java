/*
 * Checks that a Robolectric start of the app reaches its main screen by verifying the application
 * class, the launch intent's target, and the tab bar of the launched activity.
 */
package com.veldelia.safe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.veldelia.safe.personalmanagement.mvp.activity.MainActivity;
import com.veldelia.safe.tablayout.CommonTabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app starts as a phone starts it: the Application, then the launcher activity with its tabs. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherOpensMainScreenWithItsTabs() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof SafeApplication);
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        // Points the app at the local StubServer before the activity is built, so any request made
        // during setup goes there.
        TestSupport.useStandIn();

        // setup() drives the activity through create, start and resume before the tab layout is
        // looked up.
        Activity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        CommonTabLayout tabs = main.findViewById(R.id.tabLayout);
        assertEquals(3, tabs.getChildCount());
    }
}
