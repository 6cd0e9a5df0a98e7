package com.veldelia.safe.permit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartania.asbm.startupcard.report.mvp.activity.CheckAndAcceptActivity;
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

import stubserver.StubServer;

/** The four orders on the low-code endpoints (issue 8, job 4): the orders list, the review list of reported ones, the acceptance list and its accept action. */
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
    public void orderAwaitingAcceptanceIsAccepted() throws Exception {
        TestSupport.useStandIn();
        TestSupport.signIn();
        Context c = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(MainActivity.class).setup(); // the main screen loads the user's permissions
        TestSupport.await(() -> UserPermissionUtil.getPermission(c, "FOURORDERSMANAGEMENT", "FOURORDERSACCEPTANCE", "INDEX"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        Activity acceptance = Robolectric.buildActivity(MainAcceptanceActivity2.class).setup().get();
        View list = acceptance.getWindow().getDecorView();
        TestSupport.await(() -> Permits.find(list, "停工令") != null);
        View row = (View) Permits.find(list, "停工令").getParent();
        assertEquals("待验收", ((TextView) row.findViewById(R.id.tv_states)).getText().toString());
        PermitTest.click(row.findViewById(R.id.tv_check)); // shown: the user is the current acceptor

        // The acceptance: time, opinion, a photo (required for an order), then the signature.
        Activity accept = PermitChainTest.open(CheckAndAcceptActivity.class);
        PermitTest.click(accept.findViewById(R.id.ll_date));
        PermitTest.click(accept.getWindow().getDecorView().findViewById(R.id.btnSubmit)); // the time picker's confirm
        ((EditText) accept.findViewById(R.id.et_opinion)).setText("已复工");
        PermitTest.click(accept.findViewById(R.id.btn_submit));
        assertEquals("现场拍照不能为空", ShadowToast.getTextOfLatestToast());
        RecyclerView photos = accept.findViewById(R.id.recyclerView);
        TestSupport.pickPicture(accept, photos.findViewHolderForAdapterPosition(0).itemView);
        TestSupport.await(() -> StubServer.getQuietMillis() > 300); // the photo is uploaded
        PermitTest.click(accept.findViewById(R.id.btn_submit));
        PermitChainTest.sign(accept);

        Activity again = Robolectric.buildActivity(MainAcceptanceActivity2.class).setup().get();
        TestSupport.await(() -> Permits.find(again.getWindow().getDecorView(), "停工令") != null);
        View done = (View) Permits.find(again.getWindow().getDecorView(), "停工令").getParent();
        assertEquals("验收完成", ((TextView) done.findViewById(R.id.tv_states)).getText().toString());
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
