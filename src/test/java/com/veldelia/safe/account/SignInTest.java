/*
 * Signs in on LoginActivity and checks what SpUtils keeps afterwards, what a wrong password or an
 * empty field does, and how a 401 answer tears the session down. The happy path goes through
 * TestSupport.signIn. The private login helper builds a fresh LoginActivity, fills both fields,
 * clicks, and idles the main looper, so toasts and dialogs already exist when the assertions run.
 * LoginInfo.info is a static field shared between tests, so setup nulls it and the tests wait for
 * it to become non-null once MainActivity has loaded the profile.
 */
package com.veldelia.safe.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.veldelia.safe.R;
import com.veldelia.safe.TestSupport;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.personalmanagement.mvp.activity.LoginActivity;
import com.veldelia.safe.personalmanagement.mvp.activity.LoginInfo;
import com.veldelia.safe.personalmanagement.mvp.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Sign-in on LoginActivity against the stand-in, its refusals, and the logout a 401 answer brings. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void standIn() {
        TestSupport.useStandIn();
        // The static field survives from one test to the next in the same process; without this
        // reset the await on it could pass at once.
        LoginInfo.info = null;
    }

    @Test
    public void signInStoresTheSessionAndOpensTheMainScreen() {
        TestSupport.signIn();
        assertEquals("1", SpUtils.getString(app, "user_id", ""));
        assertEquals("1", SpUtils.getString(app, "company_id", ""));
        assertEquals(TestSupport.ACCOUNT, SpUtils.getString(app, "account", ""));
        assertEquals("管理员", SpUtils.getString(app, "nick_name", ""));
        assertTrue(SpUtils.getBoolean(app, "login_status", false));

        // Robolectric does not launch started activities, so the MainActivity intent is taken from
        // the application shadow's queue and built by hand.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        Robolectric.buildActivity(MainActivity.class, next).setup();
        // The profile is loaded asynchronously, so is_bind_push is checked only after
        // LoginInfo.info has arrived.
        TestSupport.await(() -> LoginInfo.info != null);
        assertEquals("1", LoginInfo.info.getUser_id());
        assertTrue(SpUtils.getBoolean(app, "is_bind_push", false));
    }

    @Test
    public void wrongPasswordShowsTheStandInsMessageAndStoresNothing() {
        Activity login = login(TestSupport.ACCOUNT, "wrong-password");
        // A wrong password first brings up a dialog; only after tv_dialog_sure is clicked does the
        // server's message toast arrive.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_sure).performClick();
        TestSupport.await(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", SpUtils.getString(app, "token", ""));
        assertFalse(SpUtils.getBoolean(app, "login_status", false));
        // A null next activity means that MainActivity was never started.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
    }

    @Test
    public void emptyAccountOrPasswordIsRefusedOnTheScreen() {
        login("", "123456");
        assertEquals("账号不能为空", ShadowToast.getTextOfLatestToast());
        login(TestSupport.ACCOUNT, "");
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        // Neither empty-field case opens a dialog, so the field checks run before the dialog step.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void a401AnswerClearsTheSessionAndBringsBackLogin() {
        TestSupport.signIn();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        // Waits for both the profile and the push binding, so that neither of them is still in
        // flight when StubServer.reset runs.
        TestSupport.await(() -> LoginInfo.info != null && SpUtils.getBoolean(app, "is_bind_push", false));
        StubServer.reset();                       // the stand-in forgets the token: the next call answers 401

        main.pause().resume();                    // Home reloads the user's profile
        // The default true means the wait ends only once login_status reads false.
        TestSupport.await(() -> !SpUtils.getBoolean(app, "login_status", true));
        assertEquals("", SpUtils.getString(app, "token", "x"));
        assertEquals("", SpUtils.getString(app, "company_id", "x"));
        assertEquals("", SpUtils.getString(app, "group_id", "x"));
        assertNull(LoginInfo.info);
        assertFalse(SpUtils.getBoolean(app, "is_bind_push", true));
        assertTrue(main.get().isFinishing());     // every activity finished
        // Several activities may have been started along the way; intents are skipped until
        // LoginActivity's. If none is found the loop ends on null and assertNotNull fails.
        Intent next = shadowOf(app).getNextStartedActivity();
        while (next != null && !next.getComponent().getClassName().equals(LoginActivity.class.getName())) {
            next = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull(next);
    }

    /**
     * Builds a new LoginActivity each call, so the two calls in one test don't share field state.
     */
    private Activity login(String account, String password) {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_account)).setText(account);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        // Runs the work the click posted, so its toast or dialog exists before the caller checks
        // for it.
        shadowOf(Looper.getMainLooper()).idle();
        return login;
    }
}
