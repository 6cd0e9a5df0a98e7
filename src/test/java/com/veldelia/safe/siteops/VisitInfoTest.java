package com.veldelia.safe.siteops;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.activity.ChooseReportPeopleActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.dialog.PhotoQRDialog;

import com.gartania.asbm.startupcard.report.mvp.activity.EditReservationActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ReservationManagementActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ReservationManagerFilterActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.VisitorInfoManagementActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.VisitorInfoManagerFilterActivity;
import com.veldelia.safe.R;
import com.veldelia.safe.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import stubserver.StubServer;

/** Visit information (business_id 176): a visit a visitor booked waits for review; cancelled from the list, it shows as cancelled; 二维码 shows the company's visit code. */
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

    /** A tap on a reservation's status label leaves the status it shows. */
    @Test
    public void reservationStatusStaysWhenTapped() {
        Activity list = Robolectric.buildActivity(ReservationManagementActivity.class).setup().visible().get();
        TestSupport.await(() -> Site.shown(list, "待拜访") != null);
        for (int i = 0; i < 5; i++) {
            TextView status = Site.shown(list, "待拜访");
            assertNotNull("tap " + i, status);
            status.performClick();
        }
        assertNotNull(Site.shown(list, "待拜访"));
        TestSupport.await(() -> StubServer.getQuietMillis() > 300);
    }

    /** The reservations' 筛选, opened with the list's date range and confirmed without picking the dates again, hands the range back. */
    @Test
    public void reservationFilterKeepsTheRangeItWasOpenedWith() {
        Intent range = new Intent().putExtra("start_time", "2026-12-01").putExtra("end_time", "2026-12-14");   // as the list hands its range over
        Activity filter = Robolectric.buildActivity(ReservationManagerFilterActivity.class, range).setup().visible().get();
        TestSupport.tap(filter.findViewById(R.id.tv_dialog_sure));
        Map<?, ?> result = (Map<?, ?>) shadowOf(filter).getResultIntent().getSerializableExtra("result");
        assertEquals("2026-12-01", result.get("start_time"));
        assertEquals("2026-12-14", result.get("end_time"));
        TestSupport.await(() -> StubServer.getQuietMillis() > 300);
    }

    /** 二维码: the code visitors book their visits by, the signed-in user's company's, drawn as a QR image (下载 saves it). */
    @Test
    public void visitCodeShowsTheCompanysQrCode() {
        Activity list = Robolectric.buildActivity(VisitorInfoManagementActivity.class).setup().visible().get();
        TestSupport.await(() -> Site.shown(list, "赵来宾") != null);
        TestSupport.touch(Site.shown(list, "二维码"));
        TestSupport.await(() -> ShadowDialog.getLatestDialog() instanceof PhotoQRDialog && ShadowDialog.getLatestDialog().isShowing());
        ImageView qr = ShadowDialog.getLatestDialog().findViewById(R.id.iv_qr);
        TestSupport.await(() -> "company_id=1&source_from=2".equals(TestSupport.qrText(qr)));
    }

    /** The list's 筛选 opens the visitors' filter, each of whose option grids is headed by what it narrows. */
    @Test
    public void filterOpensWithItsGridsHeaded() {
        Activity list = Robolectric.buildActivity(VisitorInfoManagementActivity.class).setup().visible().get();
        TestSupport.tap(Site.shown(list, "筛选"));
        Activity filter = TestSupport.follow(VisitorInfoManagerFilterActivity.class);
        for (String heading : new String[]{"事项分类", "访客分类", "拜访状态", "审核状态"}) assertNotNull(heading, Site.shown(filter, heading));
    }

    /** 筛选 by 被访人员 (picked in the person chooser): the visits to that person stay listed. */
    @Test
    public void filterByVisitedPersonKeepsTheirVisits() {
        Activity list = Robolectric.buildActivity(VisitorInfoManagementActivity.class).setup().visible().get();
        TestSupport.await(() -> Site.shown(list, "赵来宾") != null);
        TestSupport.tap(Site.shown(list, "筛选"));
        Intent started = TestSupport.startedForResult(list, 1);
        Activity filter = Robolectric.buildActivity(VisitorInfoManagerFilterActivity.class, started).setup().visible().get();
        TestSupport.tap(filter.findViewById(R.id.rl_visit_person));
        TestSupport.pick(filter, 1, ChooseReportPeopleActivity.class, "管理员（安全部）", R.id.ll_sure);
        TestSupport.tap(filter.findViewById(R.id.tv_dialog_sure));
        shadowOf(list).receiveResult(started, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        TestSupport.await(() -> StubServer.getQuietMillis() > 300);
        assertNotNull(Site.shown(list, "赵来宾"));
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
