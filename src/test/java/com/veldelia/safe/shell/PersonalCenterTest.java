package com.veldelia.safe.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.widget.TextView;

import com.veldelia.safe.R;
import com.veldelia.safe.TestSupport;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.personalmanagement.mvp.activity.FeedbackActivity;
import com.veldelia.safe.personalmanagement.mvp.activity.LoginActivity;
import com.veldelia.safe.personalmanagement.mvp.activity.MainActivity;
import com.veldelia.safe.personalmanagement.mvp.activity.MyFeedbackActivity;
import com.veldelia.safe.tablayout.CommonTabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Personal center: feedback that is sent shows in 我的反馈, blank feedback is not sent; logout ends the session. */
@RunWith(RobolectricTestRunner.class)
public class PersonalCenterTest {

    @Test
    public void sentFeedbackShowsInMyFeedback() {
        TestSupport.useStandIn();
        TestSupport.signIn();
        Activity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        ((TextView) feedback.findViewById(R.id.tv_reason)).setText("扫码后页面空白");
        Ui.tap(feedback.findViewById(R.id.btn_submit));
        TestSupport.await(feedback::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        Activity mine = Robolectric.buildActivity(MyFeedbackActivity.class).setup().get();
        TestSupport.await(() -> Ui.shows(mine, R.id.srv_list, "扫码后页面空白"));
    }

    @Test
    public void emptyFeedbackIsRefused() {
        TestSupport.useStandIn();
        TestSupport.signIn();
        Activity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        ((TextView) feedback.findViewById(R.id.tv_reason)).setText("  ");
        Ui.tap(feedback.findViewById(R.id.btn_submit));
        assertEquals("请输入反馈意见", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
    }

    @Test
    public void logoutForgetsTheSessionAndOpensLogin() {
        TestSupport.useStandIn();
        TestSupport.signIn();
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Ui.tap(((CommonTabLayout) main.findViewById(R.id.tabLayout)).getChildAt(2));
        Ui.tap(main, R.id.ll_account_exit);
        Ui.tap(Ui.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认"));
        TestSupport.next(LoginActivity.class);
        assertEquals("", SpUtils.getString(main, "token", ""));
        assertFalse(SpUtils.getBoolean(main, "login_status", true));
    }
}
