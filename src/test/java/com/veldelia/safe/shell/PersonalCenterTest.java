package com.veldelia.safe.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.widget.TextView;

import com.veldelia.safe.R;
import com.veldelia.safe.TestSupport;
import com.veldelia.safe.personalmanagement.mvp.activity.FeedbackActivity;
import com.veldelia.safe.personalmanagement.mvp.activity.MyFeedbackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Personal center: feedback that is sent shows in 我的反馈; blank feedback is not sent. */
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
}
