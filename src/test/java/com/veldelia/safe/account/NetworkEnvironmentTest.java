/*
 * Robolectric tests of host switching on SelectNetworkEnvironmentActivity. The @Before method
 * resets the isSelectBaseUrl flag and Constants.SWITCH_HOST, so NetConstants.getBaseUrl starts on
 * a release host ending in .example/. The first test types StubServer's address, lets the app
 * restart on MainActivity and checks the new base URL and the stored joint_tune_url. The second
 * checks that both confirm buttons refuse an empty field and leave the host unchanged.
 */
package com.veldelia.safe.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.gartania.asbm.base.constant.Constants;
import com.veldelia.safe.R;
import com.veldelia.safe.TestSupport;
import com.veldelia.safe.common.network.constant.NetConstants;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.personalmanagement.mvp.activity.LoginActivity;
import com.veldelia.safe.personalmanagement.mvp.activity.MainActivity;
import com.veldelia.safe.personalmanagement.mvp.activity.SelectNetworkEnvironmentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubserver.StubServer;

/** SelectNetworkEnvironmentActivity (opened from LoginActivity): a typed host points the app's calls at it, after the app restarts itself. */
@RunWith(RobolectricTestRunner.class)
public class NetworkEnvironmentTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void releaseHosts() {
        TestSupport.useStandIn();
        SpUtils.putBoolean(app, "isSelectBaseUrl", false);          // as after 重置: the release hosts
        // SWITCH_HOST is a static field, so it is cleared as well; otherwise a host set by an
        // earlier test in the same run could carry into this one.
        Constants.SWITCH_HOST = "";
    }

    @Test
    public void typedHostPointsTheAppsCallsAtIt() {
        String host = "127.0.0.1:" + StubServer.getPort();
        // Checking the release host first shows that the switch below, not a leftover setting, is
        // what changes the URL.
        assertTrue(NetConstants.getBaseUrl(app, "user_baseurl").endsWith(".example/"));
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TestSupport.tap(login.findViewById(R.id.tv_environment));
        Activity env = TestSupport.follow(SelectNetworkEnvironmentActivity.class);
        TestSupport.type(env, R.id.et_host_input, host);
        TestSupport.tap(env.findViewById(R.id.bt_host_confirm));
        // One second of main-looper time lets the delayed restart run before the next activity is
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestSupport.next(MainActivity.class);                                      // the app restarts on its launcher

        assertEquals("http://" + host + "/", NetConstants.getBaseUrl(app, "user_baseurl"));
        assertEquals(host, com.gartania.asbm.base.utils.SpUtils.getString(app, "joint_tune_url", ""));
        TestSupport.signIn();                                              // answered by the stand-in
    }

    @Test
    public void emptyHostIsRefused() {
        Activity env = Robolectric.buildActivity(SelectNetworkEnvironmentActivity.class).setup().get();
        // bt_host_confirm and bt_confirm each check their own empty field and raise their own
        // toast.
        TestSupport.tap(env.findViewById(R.id.bt_host_confirm));
        assertEquals("请输入需要替换的域名", ShadowToast.getTextOfLatestToast());
        TestSupport.tap(env.findViewById(R.id.bt_confirm));
        assertEquals("请输入需要替换的ip", ShadowToast.getTextOfLatestToast());
        assertTrue(NetConstants.getBaseUrl(app, "user_baseurl").endsWith(".example/"));
    }
}
