/*
 * Drives one visit through its whole life on a 360x720dp screen. The visitor list opens the add
 * form, and each row of the form hands off to a chooser activity or dialog, built here from the
 * intent the form started. The saved visit is then found on the list, viewed, audited, and its
 * audit details are read back. Every step waits on the stub server going quiet or on the expected
 * text, because the screens load and refresh asynchronously. The list activity stays alive
 * throughout and is polled after each child screen finishes.
 */
package com.veldelia.safe.siteops;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.activity.ChooseReportPeopleActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.AddOrEditVisitInfoActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.AuditDetailsActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseAuditActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseThirdCompanyActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.StartUpCardAuditActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.VisitorInfoManagementActivity;
import com.veldelia.safe.R;
import com.veldelia.safe.TestSupport;
import com.veldelia.safe.permit.PermitChainTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

/** Visit information (business_id 176): a visit added with its visited person, item, two cars (the second added by +添加车辆), visitor (photo uploaded) and audit flow (each picked from its labelled row) is listed, its 查看 naming its 拜访部门 and 审核流程; audited from its row, it shows passed, and its 审核详情 shows the flow's reviewer and the review. */
@RunWith(RobolectricTestRunner.class)
public class VisitAddTest {

    @Before
    public void signIn() {
        Site.signIn();
        // Camera, storage and location are granted up front, so the form's permission checks pass
        // without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @Test
    @Config(qualifiers = "w360dp-h720dp")
    public void addedVisitIsListed() throws Exception {
        Activity list = Robolectric.buildActivity(VisitorInfoManagementActivity.class).setup().visible().get();
        // Waits until the stub server has been idle for over 300 ms, letting the list's first load
        // answer before the add tap.
        TestSupport.await(() -> StubServer.getQuietMillis() > 300);
        TestSupport.tap(list.findViewById(R.id.iv_right));
        // The add form is built from the intent the list started, so it receives whatever extras
        // the list put on it.
        AddOrEditVisitInfoActivity add = Robolectric.buildActivity(AddOrEditVisitInfoActivity.class, TestSupport.next(AddOrEditVisitInfoActivity.class)).setup().visible().get();
        TestSupport.await(() -> StubServer.getQuietMillis() > 300);

        TestSupport.tap(Site.shown(add, "开始时间"));
        // The time picker is looked up in the form's own window, and confirming it sets the start
        // time. The end time is then written straight into its field.
        TestSupport.tap(add.getWindow().getDecorView().findViewById(R.id.tv_confirm));
        ((TextView) add.findViewById(R.id.tv_visitor_end_time)).setText("2099-01-01 18:00");

        TestSupport.tap(Site.shown(add, "拜访部门"));
        // Each chooser is built by hand from the intent that was started, because Robolectric does
        // not launch started activities itself.
        Activity departments = Robolectric.buildActivity(ChooseThirdCompanyActivity.class, TestSupport.next(ChooseThirdCompanyActivity.class)).setup().visible().get();
        // The department list loads asynchronously, so its 安全部 row is awaited before the tap.
        TestSupport.await(() -> Site.shown(departments, "安全部") != null);
        TestSupport.tap(Site.shown(departments, "安全部"));
        TestSupport.tap(departments.findViewById(R.id.ll_sure));

        TestSupport.tap(Site.shown(add, "拜访人员"));
        // The visited person is picked in ChooseReportPeopleActivity by the full-width-bracketed
        // label and confirmed with that screen's ll_sure.
        TestSupport.pick(add, 1, ChooseReportPeopleActivity.class, "管理员（安全部）", R.id.ll_sure);

        TestSupport.tap(Site.shown(add, "事项分类"));
        // inDialog lays the dialog out first, so the item-class rows exist to be found.
        TestSupport.tap(inDialog("门禁维修"));
        TestSupport.tap(TestSupport.inDialog(R.id.tv_dialog_sure));

        // The car list starts with one row at position 0 before any +添加车辆 tap.
        View car = ((RecyclerView) add.findViewById(R.id.rv_car)).findViewHolderForAdapterPosition(0).itemView;
        ((TextView) car.findViewById(R.id.et_car_num)).setText("沪A12345");
        TestSupport.tapInWindow(Site.shown(add, "+添加车辆"));   // a second car, its add reached in the 360x720dp window
        // Looked up only for its layout pass, which binds the new second row so that its holder
        // exists on the next line.
        Site.shown(add, "车牌2");
        car = ((RecyclerView) add.findViewById(R.id.rv_car)).findViewHolderForAdapterPosition(1).itemView;
        ((TextView) car.findViewById(R.id.et_car_num)).setText("沪B67890");
        TestSupport.tapInWindow(Site.shown(add, "+添加车辆"));   // a third, the list taller than the window
        Site.shown(add, "车牌3");
        car = ((RecyclerView) add.findViewById(R.id.rv_car)).findViewHolderForAdapterPosition(2).itemView;
        ((TextView) car.findViewById(R.id.et_car_num)).setText("沪C13579");
        TestSupport.tap(Site.shown(add, "+添加拜访人员"));
        Site.shown(add, "访客1");
        View visitor = ((RecyclerView) add.findViewById(R.id.rv_view)).findViewHolderForAdapterPosition(0).itemView;
        ((TextView) visitor.findViewById(R.id.et_id_card)).setText("110101199001011234"); // a registered visitor: the row fills from the record
        // The id-card lookup fills the row asynchronously, and the visitor's name appearing marks
        // it done.
        TestSupport.await(() -> Site.shown(add, "钱访客") != null);
        // The row is fetched again after the fill instead of reusing the earlier view, so the tap
        // reaches the row as it is now bound.
        visitor = ((RecyclerView) add.findViewById(R.id.rv_view)).findViewHolderForAdapterPosition(0).itemView;
        TestSupport.tap(visitor.findViewById(R.id.ll_visitor_type));
        TestSupport.tap(inDialog("承运司机"));
        TestSupport.tap(TestSupport.inDialog(R.id.tv_dialog_sure));

        visitor = ((RecyclerView) add.findViewById(R.id.rv_view)).findViewHolderForAdapterPosition(0).itemView;
        RecyclerView photos = visitor.findViewById(R.id.rv_pic);
        // Lays the form out again, so the photo list inside the visitor row binds its first cell
        // before that cell is tapped.
        Site.shown(add, "访客1");
        TestSupport.pickPicture(add, photos.findViewHolderForAdapterPosition(0).itemView);
        // The upload counts as done once the first visitor's data entry holds a non-empty image
        // value.
        TestSupport.await(() -> !android.text.TextUtils.isEmpty(add.dataLists.get(0).getImg()));

        TestSupport.tap(Site.shown(add, "审核流程"));
        TestSupport.pick(add, 2, ChooseAuditActivity.class, "访客审核流程", R.id.btn_next_step);

        TestSupport.tap(add.findViewById(R.id.btn_next_step));
        // Saving closes the form, and the list only updates after that.
        TestSupport.await(add::isFinishing);
        TestSupport.await(() -> {
            // Settling on every poll runs the list's delayed refresh, which a plain wait would not
            // advance.
            Site.settle();
            return Site.shown(list, "钱访客") != null && Site.shown(list, "门禁维修") != null;
        });

        // its 查看 shows the visit as saved, its 拜访部门 and 审核流程 named
        TestSupport.tap(TestSupport.find(TestSupport.row(Site.shown(list, "钱访客")), "查看"));
        // follow picks up the activity that the 查看 tap started. Its fields fill from the saved
        // visit, hence a wait on each one.
        Activity view = TestSupport.follow(AddOrEditVisitInfoActivity.class);
        TestSupport.await(() -> "安全部".equals(((TextView) view.findViewById(R.id.tv_visitor_department)).getText().toString()));
        TestSupport.await(() -> "访客审核流程".equals(((TextView) view.findViewById(R.id.tv_audit)).getText().toString()));

        // audited from its row (from_type 2): passed with an opinion, the visit shows 审核通过
        TestSupport.tap(TestSupport.find(TestSupport.row(Site.shown(list, "钱访客")), "审核"));
        // The audit screen opens from the row's 审核 tab, and its load must answer before the
        // opinion is typed.
        Activity audit = TestSupport.follow(StartUpCardAuditActivity.class);
        TestSupport.await(() -> StubServer.getQuietMillis() > 300);
        TestSupport.type(audit, R.id.et_opinion, "证件齐全");
        TestSupport.tap(audit.findViewById(R.id.btn_sure));
        // After 确定, PermitChainTest's sign step is run on the audit screen.
        PermitChainTest.sign(audit);
        TestSupport.await(() -> {
            Site.settle();
            return Site.shown(list, "审核通过") != null;
        });

        // its 审核详情: the flow's step names its reviewer; 审核结果 shows the review, who passed it (同意) with its opinion
        TestSupport.tap(TestSupport.find(TestSupport.row(Site.shown(list, "钱访客")), "审核详情"));
        Activity history = TestSupport.follow(AuditDetailsActivity.class);
        // The flow step names the reviewer with ASCII parentheses, unlike the full-width ones
        // shown in the person chooser.
        TestSupport.await(() -> Site.shown(history, "管理员(安全部)") != null);
        // The review itself sits under the 审核结果 tab, which must be tapped before its row appears.
        TestSupport.tap(Site.shown(history, "审核结果"));
        TestSupport.await(() -> Site.shown(history, "证件齐全") != null);
        View review = TestSupport.row(Site.shown(history, "证件齐全"));
        // Each failure message lists the row's texts, showing what the row held instead.
        assertNotNull(TestSupport.texts(review), TestSupport.find(review, "管理员"));
        assertNotNull(TestSupport.texts(review), TestSupport.find(review, "同意")); // passed (not 不同意)
    }

    /** The shown dialog's view with this text, after a layout pass (its list binds rows on layout). */
    private static TextView inDialog(String text) {
        // The open dialog is reached through the root view of its tv_dialog_sure button, and
        // TestSupport.shown lays that out before searching it.
        return TestSupport.shown(TestSupport.inDialog(R.id.tv_dialog_sure).getRootView(), text);
    }
}
