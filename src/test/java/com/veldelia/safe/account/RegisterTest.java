/*
 * Drives registration from start to finish under Robolectric. The phone number and the code
 * StubServer issued are typed into RegisterActivity, the terms box is ticked, and the new account
 * must come back to LoginActivity and sign in there. The second test walks through the refusals in
 * the order the screen checks them: empty phone, malformed phone, terms not ticked, then a wrong
 * code. Both tests go through sendCode, which waits until the next-step button is enabled, so
 * StubServer.getLastCode already holds a code when it is read.
 */
package com.veldelia.safe.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.widget.TextView;

import com.veldelia.safe.R;
import com.veldelia.safe.TestSupport;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.personalmanagement.mvp.activity.LoginActivity;
import com.veldelia.safe.personalmanagement.mvp.activity.RegisterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Registering on RegisterActivity (opened from LoginActivity) with the stand-in's SMS code, then signing in with it. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
    /**
     * Eleven digits, so it passes the format check that rejects "12345". Signing in with it must
     * give a user id other than "1".
     */
    private static final String PHONE = "13900000001";
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void standIn() {
        // Runs before each test, so both tests start from the state TestSupport.useStandIn sets
        // up.
        TestSupport.useStandIn();
    }

    @Test
    public void aNewAccountIsRegisteredWithItsCodeAndSignsIn() {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TestSupport.tap(login.findViewById(R.id.tv_register));
        // Takes the activity that the register tap started instead of building a new one, so
        // finishing it leads back to this same login instance.
        Activity register = TestSupport.follow(RegisterActivity.class);
        sendCode(register, PHONE);
        TestSupport.type(register, R.id.et_verification_code, StubServer.getLastCode());
        TestSupport.type(register, R.id.et_pass_word, "abc123");
        TestSupport.tap(register.findViewById(R.id.iv_check));
        TestSupport.tap(register.findViewById(R.id.btn_next_step));
        // The login fields are read only after RegisterActivity has finished, because that is when
        // the account is handed back.
        TestSupport.await(register::isFinishing);

        // LoginActivity is handed the new account and signs in with it (its privacy terms were agreed when registering)
        assertEquals(PHONE, ((TextView) login.findViewById(R.id.et_account)).getText().toString());
        TestSupport.tap(login.findViewById(R.id.btn_login));
        TestSupport.await(() -> !SpUtils.getString(app, "token", "").isEmpty());
        assertEquals(PHONE, SpUtils.getString(app, "account", ""));
        // SignInTest's account signs in with user id "1", so a different id here shows that a new
        // account was created.
        assertNotEquals("1", SpUtils.getString(app, "user_id", ""));
        // The default "x" makes a missing key fail the assertion, so only a stored empty value
        // passes.
        assertEquals("", SpUtils.getString(app, "company_id", "x"));        // no company yet
    }

    @Test
    public void registrationWaitsForACodeTheTermsAndTheRightCode() {
        Activity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // Tapped with the phone field still empty, so the empty-phone toast comes before any
        // format check.
        TestSupport.tap(register.findViewById(R.id.tv_get_verification_code));
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        TestSupport.type(register, R.id.et_phone_no, "12345");
        TestSupport.tap(register.findViewById(R.id.tv_get_verification_code));
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
        // The button stays disabled because no code request has succeeded yet.
        assertFalse(register.findViewById(R.id.btn_next_step).isEnabled());

        sendCode(register, PHONE);
        // Always types a wrong code: if StubServer issued "000000", then "111111" is typed,
        // otherwise "000000".
        TestSupport.type(register, R.id.et_verification_code, "000000".equals(StubServer.getLastCode()) ? "111111" : "000000");
        TestSupport.type(register, R.id.et_pass_word, "abc123");
        TestSupport.tap(register.findViewById(R.id.btn_next_step));
        // This toast appears while iv_check is still unticked, which shows that the terms check
        // runs before the code is sent to the server.
        assertEquals("请先勾选并同意用户协议与隐私政策！", ShadowToast.getTextOfLatestToast());
        TestSupport.tap(register.findViewById(R.id.iv_check));
        TestSupport.tap(register.findViewById(R.id.btn_next_step));
        // Waited for rather than read at once, because the wrong-code answer comes back from the
        // server asynchronously.
        TestSupport.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(register.isFinishing());
    }

    /**
     * Types the phone and requests a code, then blocks until the screen enables next-step, which
     * is the sign that the request was answered.
     */
    private static void sendCode(Activity register, String phone) {
        TestSupport.type(register, R.id.et_phone_no, phone);
        TestSupport.tap(register.findViewById(R.id.tv_get_verification_code));
        TestSupport.await(() -> register.findViewById(R.id.btn_next_step).isEnabled());
        // Guards against the button being enabled without StubServer having recorded a code.
        assertTrue(StubServer.getLastCode() != null);
    }
}
