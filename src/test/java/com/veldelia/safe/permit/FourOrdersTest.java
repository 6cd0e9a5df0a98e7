/*
 * Walks the four orders' screens under Robolectric against StubServer. Each activity is built by
 * hand, and results are delivered with receiveResult, because started activities are only
 * recorded. Most tests sign in, build MainActivity so permissions load, and wait on the permission
 * they need before opening a list. The report test instead starts from Permits.home and makes its
 * own flow with newFlow. It then fills ReportFormActivity2 through pick, department and flow, and
 * follows the order through review into acceptance. The picker helpers share one pattern: tap the
 * field, take the started intent, build the picker, choose, and hand the result back to the form.
 */
package com.veldelia.safe.permit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.activity.ChooseReportPeopleActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.AuditFlowManagerActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.CheckAndAcceptActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseAuditActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseSafeMeasuresPeopleActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.CommonAuditFlowManagerActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.MainAcceptanceActivity2;
import com.gartania.asbm.startupcard.report.mvp.activity.MainStartUpCardActivity2;
import com.gartania.asbm.startupcard.report.mvp.activity.MainStartUpCardFourTokenFilterActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ReportFormActivity2;
import com.gartania.asbm.startupcard.report.mvp.activity.ReportFormCheckFourTokenActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.SelectCompanyHeaderActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.StartUpCardAuditActivity;
import com.gartania.asbm.startupcard.review.activity.MainStartUpCardReviewListActivity2;
import com.veldelia.safe.R;
import com.veldelia.safe.TestSupport;
import com.veldelia.safe.common.customview.pickerview.lib.WheelView;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.veldelia.safe.personalmanagement.mvp.activity.ChooseDepartmentActivity;
import com.veldelia.safe.personalmanagement.mvp.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import stubserver.StubServer;

/** The four orders on the low-code endpoints: reporting one in the form (it awaits review, and passed it awaits acceptance), the orders list, the review list of reported ones, the acceptance list and its accept action. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class FourOrdersTest {
    @Test
    public void ordersListAndReportedOnesAwaitReview() {
        TestSupport.useStandIn();
        TestSupport.signIn();
        Context c = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(MainActivity.class).setup(); // the main screen loads the user's permissions
        // The wait ends once MainActivity's permission load has saved this view right; only then
        // is the orders list opened.
        TestSupport.await(() -> UserPermissionUtil.getPermission(c, "AQSC", "TSZYEXAMINE", "APPVIEW"));
        Activity orders = Robolectric.buildActivity(MainStartUpCardActivity2.class).setup().get();
        View list = orders.getWindow().getDecorView();
        TestSupport.await(() -> TestSupport.find(list, "动火令") != null && TestSupport.find(list, "动工令") != null);

        Activity reviews = Robolectric.buildActivity(MainStartUpCardReviewListActivity2.class).setup().get();
        View reported = reviews.getWindow().getDecorView();
        TestSupport.await(() -> TestSupport.find(reported, "动工令") != null);
        // The 动工令 is already found, so a null here shows that the 动火令 is left out of the review
        // list rather than still loading.
        assertNull(TestSupport.find(reported, "动火令"));
    }

    /** The orders' filter on a phone's screen: 确定 stays on screen below its many conditions, and the list keeps the order type chosen. */
    @Test
    @Config(qualifiers = "w360dp-h720dp")
    public void ordersFilteredByTypeOnAPhoneScreen() {
        TestSupport.useStandIn();
        TestSupport.signIn();
        Activity orders = Robolectric.buildActivity(MainStartUpCardActivity2.class).setup().get();
        // Only the list view is searched, so labels elsewhere on the orders screen cannot match.
        View list = orders.findViewById(R.id.srv_start_up_card);
        // shown is used for 动火令 here and at the end, so the final check tells whether that row is
        // still displayed.
        TestSupport.await(() -> TestSupport.shown(list, "动火令") != null && TestSupport.find(list, "动工令") != null);
        TestSupport.tap(orders.findViewById(R.id.tv_filter));
        // Request code 1 is the one the filter is started with; the intent is kept to return the
        // result to that request.
        Intent asked = TestSupport.startedForResult(orders, 1);
        Activity filter = Robolectric.buildActivity(MainStartUpCardFourTokenFilterActivity.class, asked).setup().get();
        TestSupport.apart(filter.findViewById(R.id.tv_report_start_time), filter.findViewById(R.id.tv_report_end_time));   // 开始时间 结束时间, not 开始时间结束时间
        TestSupport.tap(TestSupport.shown(filter.getWindow().getDecorView(), "动工令"));
        View sure = filter.findViewById(R.id.tv_dialog_sure);
        // A zero height would mean the confirm button got no room below the conditions.
        assertTrue(sure.getHeight() > 0);
        TestSupport.tap(sure);
        // Hands the filter's result code and intent back to the orders screen as its reply to
        // request 1.
        shadowOf(orders).receiveResult(asked, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        TestSupport.await(() -> TestSupport.shown(list, "动火令") == null && TestSupport.find(list, "动工令") != null);
    }

    @Test
    public void orderOpensFromItsRowAndReview() {
        TestSupport.useStandIn();
        TestSupport.signIn();
        Context c = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(MainActivity.class).setup(); // the main screen loads the user's permissions
        // Waits on a different right from the first test, the four orders' own view right.
        TestSupport.await(() -> UserPermissionUtil.getPermission(c, "FOURORDERSMANAGEMENT", "FOURORDERSMANAGEMENT", "VIEW"));
        View orders = Robolectric.buildActivity(MainStartUpCardActivity2.class).setup().get().findViewById(R.id.srv_start_up_card);
        TestSupport.await(() -> TestSupport.shown(orders, "查看") != null); // a row's 查看 tab
        TestSupport.tap(TestSupport.find(orders, "查看"));
        // The started activity must be the four-order check form; nothing more of it is exercised.
        TestSupport.next(ReportFormCheckFourTokenActivity.class);

        View reviews = Robolectric.buildActivity(MainStartUpCardReviewListActivity2.class).setup().get().getWindow().getDecorView();
        // The review list's 审核 tab leads to the same form class as the orders list's 查看.
        TestSupport.await(() -> TestSupport.shown(reviews, "审核") != null); // the reported order's 审核 tab
        TestSupport.tap(TestSupport.find(reviews, "审核"));
        TestSupport.next(ReportFormCheckFourTokenActivity.class);
    }

    /** 作废 on an order awaiting its report asks the reason under its title; voided, it reads 已作废 and offers 作废 no more. */
    @Test
    public void voidedOrderReadsVoided() {
        TestSupport.useStandIn();
        TestSupport.signIn();
        Context c = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(MainActivity.class).setup(); // the main screen loads the user's permissions
        // Waits for the cancellation right to be saved before the list is built.
        TestSupport.await(() -> UserPermissionUtil.getPermission(c, "FOURORDERSMANAGEMENT", "FOURORDERSMANAGEMENT", "CANCELLATION"));
        TestSupport.tap(TestSupport.shown(fireOrder().findViewById(R.id.rv_tab), "作废"));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The dialog's joined texts include the reason label followed by its bar.
        assertTrue(TestSupport.texts(dialog).contains("作废原因|"));
        ((EditText) dialog.findViewById(R.id.et_tag)).setText("动火点位变更");
        TestSupport.tap(dialog.findViewById(R.id.tv_confirm));
        TestSupport.await(() -> "作废成功！".equals(ShadowToast.getTextOfLatestToast()));
        // fireOrder builds a new list screen, so this row reflects the server's state after the
        // void.
        View row = fireOrder();
        // The row's joined texts are the assertion's message, showing what was there if the label
        // had no room.
        assertTrue(TestSupport.texts(row), TestSupport.hasRoom(TestSupport.find(row, "已作废")));   // the word over its mark, shown
        assertNull(TestSupport.shown(row.findViewById(R.id.rv_tab), "作废"));
    }

    /** The orders list's row of the seeded 动火令 (待提报), laid out. */
    private static View fireOrder() {
        View orders = Robolectric.buildActivity(MainStartUpCardActivity2.class).setup().get().findViewById(R.id.srv_start_up_card);
        TestSupport.await(() -> TestSupport.shown(orders, "动火令") != null);
        // Returns the row that TestSupport.row finds from the name, once the name is shown.
        return TestSupport.row(TestSupport.find(orders, "动火令"));
    }

    @Test
    public void orderAwaitingAcceptanceIsAccepted() throws Exception {
        TestSupport.useStandIn();
        TestSupport.signIn();
        Context c = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(MainActivity.class).setup(); // the main screen loads the user's permissions
        TestSupport.await(() -> UserPermissionUtil.getPermission(c, "FOURORDERSMANAGEMENT", "FOURORDERSACCEPTANCE", "INDEX"));
        // Grants camera, storage and location up front so the acceptance screen's photo and
        // location steps meet no permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        Activity acceptance = Robolectric.buildActivity(MainAcceptanceActivity2.class).setup().get();
        View list = acceptance.getWindow().getDecorView();
        TestSupport.await(() -> TestSupport.find(list, "停工令") != null);
        // Here the row is the name's direct parent rather than TestSupport.row as elsewhere.
        View row = (View) TestSupport.find(list, "停工令").getParent();
        assertEquals("待验收", ((TextView) row.findViewById(R.id.tv_states)).getText().toString());
        TestSupport.tap(row.findViewById(R.id.tv_check)); // shown: the user is the current acceptor

        // The acceptance: time, opinion, a photo (required for an order), then the signature.
        Activity accept = TestSupport.follow(CheckAndAcceptActivity.class);
        TestSupport.tap(accept.findViewById(R.id.ll_date));
        // The picker's confirm is searched from the window's decor view, not from the form's own
        // layout.
        TestSupport.tap(accept.getWindow().getDecorView().findViewById(R.id.btnSubmit)); // the time picker's confirm
        ((EditText) accept.findViewById(R.id.et_opinion)).setText("已复工");
        TestSupport.tap(accept.findViewById(R.id.btn_submit));
        // Submitting with time and opinion but no photo is refused with this toast, so the photo
        // is checked before the signature is asked for.
        assertEquals("现场拍照不能为空", ShadowToast.getTextOfLatestToast());
        RecyclerView photos = accept.findViewById(R.id.recyclerView);
        // The item view of the first photo slot is what TestSupport.pickPicture is given.
        TestSupport.pickPicture(accept, photos.findViewHolderForAdapterPosition(0).itemView);
        TestSupport.await(() -> StubServer.getQuietMillis() > 300); // the photo is uploaded
        TestSupport.tap(accept.findViewById(R.id.btn_submit));
        // The signature step is shared with PermitChainTest.sign.
        PermitChainTest.sign(accept);

        Activity again = Robolectric.buildActivity(MainAcceptanceActivity2.class).setup().get();
        TestSupport.await(() -> TestSupport.find(again.getWindow().getDecorView(), "停工令") != null);
        View done = (View) TestSupport.find(again.getWindow().getDecorView(), "停工令").getParent();
        // A freshly built acceptance list must now read 验收完成 for the same order.
        assertEquals("验收完成", ((TextView) done.findViewById(R.id.tv_states)).getText().toString());
    }

    /** An order that only another user (id 12) has handled reads 待处理 to the user (id 1) in the acceptance list. */
    @Test
    public void orderHandledByAnotherReadsPending() {
        TestSupport.useStandIn();
        TestSupport.signIn();
        View list = Robolectric.buildActivity(MainAcceptanceActivity2.class).setup().get().getWindow().getDecorView();
        TestSupport.await(() -> TestSupport.find(list, "停工令") != null);
        View row = TestSupport.row(TestSupport.find(list, "停工令"));
        // This user's handling state is read from tv_verification_states, not tv_states.
        assertEquals("待处理", ((TextView) row.findViewById(R.id.tv_verification_states)).getText().toString());
        // Waits for the server to go idle so no request is left running when the test ends.
        TestSupport.await(() -> StubServer.getQuietMillis() > 300);
    }

    @Test
    public void reportedOrderIsListedAndReviewed() throws Exception {
        // Starts from Permits.home rather than the sign-in pair the other tests call.
        Permits.home();
        // The flow must exist before the form opens, as flow() later picks it by name.
        newFlow("夜班复工令审核流程");
        Activity list = Robolectric.buildActivity(MainStartUpCardActivity2.class).setup().get();
        TestSupport.touch(TestSupport.find(list.getWindow().getDecorView(), "报备申请"));
        ReportFormActivity2 form = TestSupport.follow(ReportFormActivity2.class);
        TestSupport.tap(form.findViewById(R.id.ll_type));
        View types = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The type dialog is measured and laid out at 1080 by 2000 by hand so its rows can be
        // found and tapped.
        layOut(types);
        TestSupport.tap(TestSupport.find(types, "复工令"));
        TestSupport.tap(types.findViewById(R.id.tv_dialog_sure));
        // Reading form.tv_type directly confirms that the dialog's choice reached the form.
        assertEquals("复工令", form.tv_type.getText().toString());
        // Turning the hour wheel back from item 0 would give item -1, so at midnight the start
        // stays at the current hour.
        boolean midnight = Calendar.getInstance().get(Calendar.HOUR_OF_DAY) == 0;
        pick(form, R.id.tv_start_date, midnight ? 0 : -1);
        pick(form, R.id.tv_end_date, 1); // the picker keeps the start's hour
        pick(form, R.id.ll_report_date, 0);
        // The unit and department rows use the same picker, and each is set to 安全部.
        department(form, R.id.ll_accept_unit);
        department(form, R.id.ll_accept_department);
        TestSupport.tap(form.findViewById(R.id.ll_accept_people));
        // Request code 1 here belongs to the accept-people row of the form.
        Intent asked = TestSupport.startedForResult(form, 1);
        // visible() attaches the window so the people rows lay out and can be tapped.
        Activity people = Robolectric.buildActivity(ChooseReportPeopleActivity.class, asked).setup().visible().get();
        TestSupport.await(() -> TestSupport.find(people.getWindow().getDecorView(), "管理员（安全部）") != null);
        // The local tap climbs to the nearest ancestor with a click listener, in case the name's
        // text view does not take taps itself.
        tap(TestSupport.find(people.getWindow().getDecorView(), "管理员（安全部）"));
        TestSupport.tap(people.findViewById(R.id.ll_sure));
        shadowOf(form).receiveResult(asked, shadowOf(people).getResultCode(), shadowOf(people).getResultIntent());
        ((EditText) form.findViewById(R.id.et_reporter)).setText("张工");
        ((EditText) form.findViewById(R.id.et_content)).setText("二号装置区复工");
        ((EditText) form.findViewById(R.id.et_tools)).setText("二号装置区");

        // The measure the form loaded gets its confirmer: the confirmer screen, its in-house picker.
        RecyclerView measures = form.findViewById(R.id.rv_safe_measure);
        TestSupport.await(() -> TestSupport.find(measures, "复工前检查设备安全装置") != null);
        // The first measure's confirmer field is tapped; its result comes back under request code
        // 8.
        TestSupport.tap(measures.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_result_people));
        asked = TestSupport.startedForResult(form, 8);
        Activity confirmer = Robolectric.buildActivity(ChooseSafeMeasuresPeopleActivity.class, asked).setup().get();
        TestSupport.tap(confirmer.findViewById(R.id.ll_inside));
        Activity inHouse = TestSupport.follow(SelectCompanyHeaderActivity.class);
        TestSupport.await(() -> TestSupport.shown(inHouse.findViewById(R.id.rv_list), "安全部") != null);
        TestSupport.tap(TestSupport.find(inHouse.findViewById(R.id.rv_list), "安全部"));   // its people are 安全部's
        // The list is laid out again inside the wait because the people rows are bound only after
        // a layout.
        TestSupport.await(() -> {   // its people are bound once the list is laid out
            TestSupport.layout(inHouse.findViewById(R.id.rv_list));
            return TestSupport.find(inHouse.findViewById(R.id.rv_list), "管理员") != null;
        });
        TestSupport.tap(TestSupport.find(inHouse.findViewById(R.id.rv_list), "管理员")); // the person's name, in the row the picker listens to
        TestSupport.tap(inHouse.findViewById(R.id.tv_sure));
        TestSupport.tap(confirmer.findViewById(R.id.tv_save));
        // Returns the confirmer screen's result to the form's request 8.
        shadowOf(form).receiveResult(asked, shadowOf(confirmer).getResultCode(), shadowOf(confirmer).getResultIntent());

        flow(form, form.rl_audit, "夜班复工令审核流程"); // made in the app: its reviewers are 安全部's people, the user among them
        flow(form, form.rl_verify, "复工令验收流程");
        TestSupport.tap(form.btn_pre_step); // reported for review (report_status 1)
        // Finishing the form is the sign that the report was accepted.
        TestSupport.await(form::isFinishing);

        // The start time shown on the form identifies this order's rows in the later lists.
        String start = form.tv_start_date.getText().toString();
        View orders = Robolectric.buildActivity(MainStartUpCardActivity2.class).setup().get().findViewById(R.id.srv_start_up_card);
        TestSupport.await(() -> TestSupport.find(orders, "复工令") != null && TestSupport.find(orders, start) != null);
        View reviews = Robolectric.buildActivity(MainStartUpCardReviewListActivity2.class).setup().get().getWindow().getDecorView();
        TestSupport.await(() -> TestSupport.find(reviews, start) != null);
        View row = TestSupport.row(TestSupport.find(reviews, start));
        // A newly reported order reads 待审核 in the review list.
        assertEquals("待审核", ((TextView) row.findViewById(R.id.tv_states)).getText().toString());
        assertNotNull(TestSupport.shown(row.findViewById(R.id.rv_tab), "审核"));   // offered to its flow's reviewer, the user

        // The reviewer passes it, signed: it is 审核通过 and awaits its acceptance flow's acceptor, the user.
        TestSupport.tap(TestSupport.shown(row.findViewById(R.id.rv_tab), "审核"));
        // The check form's next-step button opens the audit screen.
        TestSupport.tap(TestSupport.follow(ReportFormCheckFourTokenActivity.class).btn_next_step); // 审核
        Activity audit = TestSupport.follow(StartUpCardAuditActivity.class);
        TestSupport.tap(audit.findViewById(R.id.radio_1)); // 通过
        TestSupport.tap(audit.findViewById(R.id.btn_sure));
        // Passing the review also needs the signature before the state changes.
        PermitChainTest.sign(audit);
        View passed = Robolectric.buildActivity(MainStartUpCardActivity2.class).setup().get().findViewById(R.id.srv_start_up_card);
        // The order's row in the main list must contain 审核通过 once the pass is saved.
        TestSupport.await(() -> TestSupport.find(passed, start) != null && TestSupport.texts(TestSupport.row(TestSupport.find(passed, start))).contains("审核通过"));
        View acceptance = Robolectric.buildActivity(MainAcceptanceActivity2.class).setup().get().getWindow().getDecorView();
        TestSupport.await(() -> TestSupport.find(acceptance, start) != null);
        View due = TestSupport.row(TestSupport.find(acceptance, start));
        assertEquals("待验收", ((TextView) due.findViewById(R.id.tv_states)).getText().toString());
        // The accept action is visible because the user is the acceptance flow's acceptor.
        assertEquals(View.VISIBLE, due.findViewById(R.id.tv_check).getVisibility());
    }

    /** The 动火令's 审核流程 chooser lists the four orders' flows of its type, not the permits' 高处作业审核流程 (theirs, as AuditFlowTest lists it). */
    @Test
    public void fireOrderFlowsLeaveOutPermitFlows() {
        Permits.home();
        Activity list = Robolectric.buildActivity(MainStartUpCardActivity2.class).setup().get();
        TestSupport.touch(TestSupport.find(list.getWindow().getDecorView(), "报备申请"));
        ReportFormActivity2 form = TestSupport.follow(ReportFormActivity2.class);
        TestSupport.tap(form.findViewById(R.id.ll_type));
        View types = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        layOut(types);
        TestSupport.tap(TestSupport.find(types, "动火令"));
        TestSupport.tap(types.findViewById(R.id.tv_dialog_sure));
        TestSupport.tap(form.rl_audit);
        // Request code 4 belongs to the flow row, the same code that flow() uses.
        Activity flows = Robolectric.buildActivity(ChooseAuditActivity.class, TestSupport.startedForResult(form, 4)).setup().visible().get();
        TextView count = flows.findViewById(R.id.tv_total_count);
        // A non-empty total shows that the list answer has arrived; without this wait the null
        // check below could pass before anything loaded.
        TestSupport.await(() -> count.length() > 0);
        assertNull(TestSupport.find(flows.getWindow().getDecorView(), "高处作业审核流程"));
    }

    /** Opens the form's time picker, turns its hour wheel by the hours given and confirms. */
    private static void pick(Activity form, int field, int hours) {
        TestSupport.tap(form.findViewById(field));
        WheelView hour = form.getWindow().getDecorView().findViewById(R.id.hour);
        // Shifts the hour wheel by the count given; for example, item 14 with hours -1 becomes
        // item 13.
        hour.setCurrentItem(hour.getCurrentItem() + hours);
        // The confirm is searched from the decor view, where the time picker's views are found.
        TestSupport.tap(form.getWindow().getDecorView().findViewById(R.id.btnSubmit));
    }

    /** The unit or department row's picker: 安全部, confirmed (it answers through the event bus). */
    private static void department(Activity form, int field) {
        TestSupport.tap(form.findViewById(field));
        Activity picker = TestSupport.follow(ChooseDepartmentActivity.class);
        View list = picker.getWindow().getDecorView();
        TestSupport.await(() -> TestSupport.find(list, "安全部") != null);
        // The row holding 安全部 is tapped rather than the label itself.
        TestSupport.tap(TestSupport.row(TestSupport.find(list, "安全部")));
        // No receiveResult follows this confirm, unlike the other pickers.
        TestSupport.tap(picker.findViewById(R.id.tv_dialog_sure));
    }

    /** The workbench's 审核流程管理 for four orders (from_type 1): its 复工令 type row's flows, a flow added to them (Permits.addFlow), renamed through its 编辑. */
    private static void newFlow(String name) {
        // Only add and edit rights are saved; copying is not used on this path.
        for (String right : new String[]{"ADD", "EDIT"}) UserPermissionUtil.savePermission(RuntimeEnvironment.getApplication(), "AQSC", "PROCESSMANAGEMENT", right, "1");
        // from_type 1 and flow_type 1 go to the types screen, whose list then holds 复工令.
        Intent tile = new Intent(RuntimeEnvironment.getApplication(), AuditFlowManagerActivity.class).putExtra("from_type", 1).putExtra("flow_type", 1);
        View types = Robolectric.buildActivity(AuditFlowManagerActivity.class, tile).setup().get().getWindow().getDecorView();
        TestSupport.await(() -> TestSupport.shown(types, "复工令") != null);   // the four orders' types (/Examine/V2/fourOrder/typeList)
        TestSupport.tap(TestSupport.row(TestSupport.find(types, "复工令")).findViewById(R.id.tv_audit_manager));
        View flows = Robolectric.buildActivity(CommonAuditFlowManagerActivity.class, TestSupport.next(CommonAuditFlowManagerActivity.class)).setup().get().getWindow().getDecorView();
        TestSupport.await(() -> TestSupport.find(flows, "复工令审核流程") != null);
        Permits.addFlow(flows, "夜班流程");
        TestSupport.await(() -> TestSupport.find(flows, "夜班流程") != null);
        // The added 夜班流程 is renamed to the given name, keeping the type 复工令.
        Permits.editFlow(TestSupport.row(TestSupport.find(flows, "夜班流程")), "复工令", name);
    }

    /** The audit or acceptance flow row's picker: the named flow, next step, handed back. */
    private static void flow(Activity form, View field, String name) {
        TestSupport.tap(field);
        // Request code 4 ties the chooser's result to whichever audit or acceptance row was
        // tapped.
        Intent asked = TestSupport.startedForResult(form, 4);
        Activity flows = Robolectric.buildActivity(ChooseAuditActivity.class, asked).setup().visible().get();
        TestSupport.await(() -> TestSupport.find(flows.getWindow().getDecorView(), name) != null);
        tap(TestSupport.find(flows.getWindow().getDecorView(), name));
        TestSupport.tap(flows.findViewById(R.id.btn_next_step));
        // Returns the chooser's result code and intent to the form's request 4.
        shadowOf(form).receiveResult(asked, shadowOf(flows).getResultCode(), shadowOf(flows).getResultIntent());
    }

    /** Taps the view, or the nearest one around it that takes taps. */
    private static void tap(View v) {
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        // The loop above stops at the first ancestor with a click listener, or at the topmost view
        // if none has one, and that view is tapped anyway.
        TestSupport.tap(v);
    }

    /**
     * Measures and lays out the view at exactly 1080 by 2000 pixels, so its children have sizes
     * and positions before they are searched or tapped.
     */
    private static void layOut(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 2000);
    }

    @Test
    public void orderFormWantsAType() {
        TestSupport.useStandIn();
        TestSupport.signIn();
        Activity form = Robolectric.buildActivity(ReportFormActivity2.class).setup().get();
        // With no type chosen, next step is refused at once with the type toast; no other field
        // needs filling for this check.
        TestSupport.tap(form.findViewById(R.id.btn_next_step));
        assertEquals("请选择作业类型", ShadowToast.getTextOfLatestToast());
    }
}
