package com.veldelia.safe.siteops;

import android.app.Activity;

import com.gartania.asbm.startupcard.report.mvp.activity.EditReservationActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ReservationManagementActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.VisitorInfoManagementActivity;
import com.veldelia.safe.R;
import com.veldelia.safe.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** Visit information (business_id 176): a visit a visitor booked waits for review; cancelled from the list, it shows as cancelled. */
@RunWith(RobolectricTestRunner.class)
public class VisitInfoTest {

    @Before
    public void signIn() {
        Site.signIn();
    }

    @Test
    public void bookedVisitOpensFromItsReservationRow() {
        Activity list = Robolectric.buildActivity(ReservationManagementActivity.class).setup().visible().get();
        TestSupport.await(() -> Site.shown(list, "查看") != null); // the booked visit's 查看 tab
        TestSupport.tap(Site.shown(list, "查看"));
        TestSupport.next(EditReservationActivity.class);
    }

    @Test
    public void cancelledVisitShowsCancelled() {
        Activity list = Robolectric.buildActivity(VisitorInfoManagementActivity.class).setup().visible().get();
        TestSupport.await(() -> Site.shown(list, "赵来宾") != null && Site.shown(list, "待审核") != null);
        TestSupport.await(() -> StubServer.getQuietMillis() > 300);

        TestSupport.tap(Site.shown(list, "取消预约"));
        TestSupport.tap(TestSupport.inDialog(R.id.tv_dialog_sure));
        TestSupport.await(() -> {
            Site.settle();
            return Site.shown(list, "预约取消") != null;
        });
    }
}
