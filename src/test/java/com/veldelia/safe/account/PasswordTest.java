/*
 * Robolectric tests of the two ways to a new password, both ending on
 * ForgetPassWordSecondStepActivity. The forgot path requests an SMS code, types the code
 * StubServer last issued and follows to the second step. The change path proves the old password
 * first. setNewPassword builds the second step from the Intent the first step started and waits
 * for the success toast, after which a sign-in with the new password shows the server took it.
 */
package com.veldelia.safe.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Application;

import com.veldelia.safe.R;
import com.veldelia.safe.TestSupport;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.personalmanagement.mvp.activity.ChangePasswordOneStepActivity;
import com.veldelia.safe.personalmanagement.mvp.activity.ForgetPassWordOneStepActivity;
import com.veldelia.safe.personalmanagement.mvp.activity.ForgetPassWordSecondStepActivity;
import com.veldelia.safe.personalmanagement.mvp.activity.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Forgot password (SMS code, then a new one) and change password (the old one, then a new one), each followed by a sign-in. */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void standIn() {
        TestSupport.useStandIn();
    }

    @Test
    public void forgottenPasswordIsResetWithTheSmsCode() {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TestSupport.tap(login.findViewById(R.id.tv_forget_password));
        Activity one = TestSupport.follow(ForgetPassWordOneStepActivity.class);
        TestSupport.type(one, R.id.et_phone_no, TestSupport.ACCOUNT);
        TestSupport.tap(one.findViewById(R.id.tv_get_verification_code));
        // getLastCode is set only once StubServer has issued the code, so the wait comes before
        // the code is typed.
        TestSupport.await(() -> StubServer.getLastCode() != null);
        TestSupport.type(one, R.id.et_verification_code, StubServer.getLastCode());
        TestSupport.tap(one.findViewById(R.id.btn_next_step));
        TestSupport.await(one::isFinishing);

        // The finishing first step started the second, and its Intent is reused so the second step
        // gets whatever extras the first one passed.
        setNewPassword(TestSupport.next(ForgetPassWordSecondStepActivity.class), "abc1234");
        // This test never signed in, so no token needs clearing before the new password is tried.
        TestSupport.signIn(TestSupport.ACCOUNT, "abc1234");
    }

    @Test
    public void signedInUserChangesThePasswordWithTheOldOne() {
        TestSupport.signIn();
        Activity one = Robolectric.buildActivity(ChangePasswordOneStepActivity.class).setup().get();
        TestSupport.type(one, R.id.et_password, TestSupport.PASSWORD);
        TestSupport.tap(one.findViewById(R.id.btn_next_step));
        TestSupport.await(one::isFinishing);

        setNewPassword(TestSupport.next(ForgetPassWordSecondStepActivity.class), "xyz789");
        // The sign-in at the start left a token; emptying it makes the next sign-in depend on the
        // new password.
        SpUtils.putString(app, "token", "");
        TestSupport.signIn(TestSupport.ACCOUNT, "xyz789");
    }

    @Test
    public void wrongOldPasswordOrWrongCodeGoesNoFurther() {
        TestSupport.signIn();
        Activity change = Robolectric.buildActivity(ChangePasswordOneStepActivity.class).setup().get();
        // With the field empty the toast is immediate, while the wrong-password toast below
        // arrives asynchronously and is awaited.
        TestSupport.tap(change.findViewById(R.id.btn_next_step));
        assertEquals("原密码不能为空", ShadowToast.getTextOfLatestToast());
        TestSupport.type(change, R.id.et_password, "not-it");
        TestSupport.tap(change.findViewById(R.id.btn_next_step));
        TestSupport.await(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The screen staying open is what shows that the wrong password went no further.
        assertFalse(change.isFinishing());

        Activity forgot = Robolectric.buildActivity(ForgetPassWordOneStepActivity.class).setup().get();
        TestSupport.type(forgot, R.id.et_phone_no, TestSupport.ACCOUNT);
        // A phone number is typed but no code requested, so the empty-code check comes first, then
        // a code that was never issued in this test.
        TestSupport.tap(forgot.findViewById(R.id.btn_next_step));
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());
        TestSupport.type(forgot, R.id.et_verification_code, "000000");
        TestSupport.tap(forgot.findViewById(R.id.btn_next_step));
        TestSupport.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(forgot.isFinishing());
    }

    @Test
    public void newPasswordMustBeTypedTwiceAlikeAndFollowTheRule() {
        TestSupport.signIn();
        Activity two = Robolectric.buildActivity(ForgetPassWordSecondStepActivity.class).setup().get();
        // Built without an Intent, so no first-step extras; every check here answers at once and
        // is asserted without waiting.
        TestSupport.tap(two.findViewById(R.id.btn_sure));
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        TestSupport.type(two, R.id.et_password, "abc1234");
        // The two entries differ by one character, so the mismatch toast appears.
        TestSupport.type(two, R.id.et_password_again, "abc12345");
        TestSupport.tap(two.findViewById(R.id.btn_sure));
        assertEquals("两次所输入密码不一致", ShadowToast.getTextOfLatestToast());
        // Both entries match but are digits only, one kind of character where the rule asks for
        // two, so they are refused and the screen stays open.
        TestSupport.type(two, R.id.et_password, "123456");
        TestSupport.type(two, R.id.et_password_again, "123456");
        TestSupport.tap(two.findViewById(R.id.btn_sure));
        assertEquals("密码规则：6-16位字符，至少包括英文字母（区分大小写）、数字、符号中的2种", ShadowToast.getTextOfLatestToast());
        assertFalse(two.isFinishing());
    }

    /**
     * Runs the second step on the Intent the first step started and waits for the success toast,
     * which arrives asynchronously.
     */
    private static void setNewPassword(android.content.Intent step, String password) {
        Activity two = Robolectric.buildActivity(ForgetPassWordSecondStepActivity.class, step).setup().get();
        TestSupport.type(two, R.id.et_password, password);
        TestSupport.type(two, R.id.et_password_again, password);
        TestSupport.tap(two.findViewById(R.id.btn_sure));
        TestSupport.await(() -> "密码修改成功".equals(ShadowToast.getTextOfLatestToast()));
    }
}
