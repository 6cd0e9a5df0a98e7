/*
 * Each test signs in the seed account 13800000002, which the StubServer backend holds as not yet
 * activated, and drives the activation form that the app then opens. Because useStandIn resets the
 * backend to its seed before every test, an account activated in one test is inactive again in the
 * next. The shared entry point, signInUnactivated, checks that sign-in left login_status false and
 * then builds ActivationAccountActivity from the intent the app started. After that, each test
 * types into the form, taps its button and checks the toasts and stored preferences.
 */
package com.veldelia.safe.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.widget.TextView;

import com.veldelia.safe.R;
import com.veldelia.safe.TestSupport;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.personalmanagement.mvp.activity.ActivationAccountActivity;
import com.veldelia.safe.personalmanagement.mvp.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** An account not yet activated (seed 13800000002) signs in, lands on ActivationAccountActivity and activates it by replacing its initial password. */
@RunWith(RobolectricTestRunner.class)
public class ActivationTest {
    private static final String ACCOUNT = "13800000002";
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void standIn() {
        // The reset is what makes activating the same account in several tests possible.
        TestSupport.useStandIn();
    }

    @Test
    public void newAccountIsActivatedWithANewPasswordAndThenSignsInWithIt() {
        Activity activation = signInUnactivated();
        assertEquals(ACCOUNT, ((TextView) activation.findViewById(R.id.tv_account)).getText().toString());
        TestSupport.type(activation, R.id.et_initial_password, "123456");
        TestSupport.type(activation, R.id.et_password, "abc12345");
        TestSupport.type(activation, R.id.et_password_again, "abc12345");
        TestSupport.tap(activation.findViewById(R.id.btn_sure));
        // await keeps running the main looper, for up to ten seconds, until the screen finishes.
        TestSupport.await(activation::isFinishing);                                  // after the screen's 3 s notice
        assertTrue(SpUtils.getBoolean(app, "login_status", false));
        TestSupport.next(MainActivity.class);

        // With the token emptied, signIn can only return once a new token is stored, so a return
        // proves the new password is accepted.
        SpUtils.putString(app, "token", "");
        TestSupport.signIn(ACCOUNT, "abc12345");
        // Arriving at MainActivity rather than the activation screen shows that the account is now
        // active.
        TestSupport.next(MainActivity.class);
    }

    @Test
    public void wrongInitialPasswordLeavesTheAccountInactive() {
        Activity activation = signInUnactivated();
        // All three fields are still empty here, so the refusal toast shows at once without a
        // backend call, which is why a plain assert works.
        TestSupport.tap(activation.findViewById(R.id.btn_sure));
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        TestSupport.type(activation, R.id.et_initial_password, "654321");
        TestSupport.type(activation, R.id.et_password, "abc12345");
        TestSupport.type(activation, R.id.et_password_again, "abc12345");
        TestSupport.tap(activation.findViewById(R.id.btn_sure));
        // This toast only arrives after the backend answers, so it is awaited rather than
        // asserted.
        TestSupport.await(() -> "初始密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(SpUtils.getBoolean(app, "login_status", false));
    }

    /** The new password goes to the backend only: the device keeps no copy of it in its preferences. */
    @Test
    public void activationKeepsNoPasswordOnTheDevice() {
        Activity activation = signInUnactivated();
        TestSupport.type(activation, R.id.et_initial_password, "123456");
        TestSupport.type(activation, R.id.et_password, "abc12345");
        TestSupport.type(activation, R.id.et_password_again, "abc12345");
        TestSupport.tap(activation.findViewById(R.id.btn_sure));
        TestSupport.await(activation::isFinishing);
        assertEquals("", SpUtils.getString(app, "password", ""));
        // Waits until the backend has had 300 ms with no calls, so that calls still running after
        // the activation don't overlap the next test's reset.
        TestSupport.await(() -> StubServer.getQuietMillis() > 300);
    }

    private Activity signInUnactivated() {
        TestSupport.signIn(ACCOUNT, "123456");
        // signIn returns on any stored token, even for an inactive account; login_status false is
        // what tells that this account still needs activation.
        assertFalse(SpUtils.getBoolean(app, "login_status", false));
        // follow skips past earlier starts to the activation screen's intent and sets the screen
        // up with it.
        return TestSupport.follow(ActivationAccountActivity.class);
    }
}
