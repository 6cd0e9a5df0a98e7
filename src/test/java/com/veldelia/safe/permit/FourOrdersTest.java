package com.veldelia.safe.permit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.gartania.asbm.startupcard.report.mvp.activity.MainAcceptanceActivity2;
import com.gartania.asbm.startupcard.report.mvp.activity.MainStartUpCardActivity2;
import com.gartania.asbm.startupcard.report.mvp.activity.ReportFormActivity2;
import com.gartania.asbm.startupcard.review.activity.MainStartUpCardReviewListActivity2;
import com.veldelia.safe.R;
import com.veldelia.safe.TestSupport;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.veldelia.safe.personalmanagement.mvp.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The four orders on the low-code endpoints (issue 8, job 4): the orders list, the review list of reported ones, the acceptance list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class FourOrdersTest {
    @Test
    public void ordersListAndReportedOnesAwaitReview() {
        TestSupport.useStandIn();
        TestSupport.signIn();
        Context c = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(MainActivity.class).setup(); // the main screen loads the user's permissions
        TestSupport.await(() -> UserPermissionUtil.getPermission(c, "AQSC", "TSZYEXAMINE", "APPVIEW"));
        Activity orders = Robolectric.buildActivity(MainStartUpCardActivity2.class).setup().get();
        View list = orders.getWindow().getDecorView();
        TestSupport.await(() -> Permits.find(list, "动火令") != null && Permits.find(list, "动工令") != null);

        Activity reviews = Robolectric.buildActivity(MainStartUpCardReviewListActivity2.class).setup().get();
        View reported = reviews.getWindow().getDecorView();
        TestSupport.await(() -> Permits.find(reported, "动工令") != null);
        assertNull(Permits.find(reported, "动火令"));
    }

    @Test
    public void orderAwaitingAcceptanceShowsInTheAcceptanceList() {
        TestSupport.useStandIn();
        TestSupport.signIn();
        Context c = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(MainActivity.class).setup(); // the main screen loads the user's permissions
        TestSupport.await(() -> UserPermissionUtil.getPermission(c, "FOURORDERSMANAGEMENT", "FOURORDERSACCEPTANCE", "INDEX"));
        Activity acceptance = Robolectric.buildActivity(MainAcceptanceActivity2.class).setup().get();
        View list = acceptance.getWindow().getDecorView();
        TestSupport.await(() -> Permits.find(list, "停工令") != null);
        View row = (View) Permits.find(list, "停工令").getParent();
        assertEquals("待验收", ((TextView) row.findViewById(R.id.tv_states)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_check).getVisibility()); // the user is the current acceptor
    }

    @Test
    public void orderFormWantsAType() {
        TestSupport.useStandIn();
        TestSupport.signIn();
        Activity form = Robolectric.buildActivity(ReportFormActivity2.class).setup().get();
        PermitTest.click(form.findViewById(R.id.btn_next_step));
        assertEquals("请选择作业类型", ShadowToast.getTextOfLatestToast());
    }
}
