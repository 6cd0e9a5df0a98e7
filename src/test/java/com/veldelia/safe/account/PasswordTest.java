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
        Ui.tap(login, R.id.tv_forget_password);
        Activity one = Robolectric.buildActivity(ForgetPassWordOneStepActivity.class, TestSupport.next(ForgetPassWordOneStepActivity.class)).setup().get();
        Ui.type(one, R.id.et_phone_no, TestSupport.ACCOUNT);
        Ui.tap(one, R.id.tv_get_verification_code);
        TestSupport.await(() -> StubServer.getLastCode() != null);
        Ui.type(one, R.id.et_verification_code, StubServer.getLastCode());
        Ui.tap(one, R.id.btn_next_step);
        TestSupport.await(one::isFinishing);

        setNewPassword(TestSupport.next(ForgetPassWordSecondStepActivity.class), "abc1234");
        TestSupport.signIn(TestSupport.ACCOUNT, "abc1234");
    }

    @Test
    public void signedInUserChangesThePasswordWithTheOldOne() {
        TestSupport.signIn();
        Activity one = Robolectric.buildActivity(ChangePasswordOneStepActivity.class).setup().get();
        Ui.type(one, R.id.et_password, TestSupport.PASSWORD);
        Ui.tap(one, R.id.btn_next_step);
        TestSupport.await(one::isFinishing);

        setNewPassword(TestSupport.next(ForgetPassWordSecondStepActivity.class), "xyz789");
        SpUtils.putString(app, "token", "");
        TestSupport.signIn(TestSupport.ACCOUNT, "xyz789");
    }

    @Test
    public void wrongOldPasswordOrWrongCodeGoesNoFurther() {
        TestSupport.signIn();
        Activity change = Robolectric.buildActivity(ChangePasswordOneStepActivity.class).setup().get();
        Ui.tap(change, R.id.btn_next_step);
        assertEquals("原密码不能为空", ShadowToast.getTextOfLatestToast());
        Ui.type(change, R.id.et_password, "not-it");
        Ui.tap(change, R.id.btn_next_step);
        TestSupport.await(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(change.isFinishing());

        Activity forgot = Robolectric.buildActivity(ForgetPassWordOneStepActivity.class).setup().get();
        Ui.type(forgot, R.id.et_phone_no, TestSupport.ACCOUNT);
        Ui.tap(forgot, R.id.btn_next_step);
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());
        Ui.type(forgot, R.id.et_verification_code, "000000");
        Ui.tap(forgot, R.id.btn_next_step);
        TestSupport.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(forgot.isFinishing());
    }

    @Test
    public void newPasswordMustBeTypedTwiceAlikeAndFollowTheRule() {
        TestSupport.signIn();
        Activity two = Robolectric.buildActivity(ForgetPassWordSecondStepActivity.class).setup().get();
        Ui.tap(two, R.id.btn_sure);
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        Ui.type(two, R.id.et_password, "abc1234");
        Ui.type(two, R.id.et_password_again, "abc12345");
        Ui.tap(two, R.id.btn_sure);
        assertEquals("两次所输入密码不一致", ShadowToast.getTextOfLatestToast());
        Ui.type(two, R.id.et_password, "123456");
        Ui.type(two, R.id.et_password_again, "123456");
        Ui.tap(two, R.id.btn_sure);
        assertEquals("密码规则：6-16位字符，至少包括英文字母（区分大小写）、数字、符号中的2种", ShadowToast.getTextOfLatestToast());
        assertFalse(two.isFinishing());
    }

    private static void setNewPassword(android.content.Intent step, String password) {
        Activity two = Robolectric.buildActivity(ForgetPassWordSecondStepActivity.class, step).setup().get();
        Ui.type(two, R.id.et_password, password);
        Ui.type(two, R.id.et_password_again, password);
        Ui.tap(two, R.id.btn_sure);
        TestSupport.await(() -> "密码修改成功".equals(ShadowToast.getTextOfLatestToast()));
    }
}
