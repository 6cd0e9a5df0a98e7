/*
 * Robolectric UI tests that drive the app's screens much as a user would. Each test builds an
 * entry activity and taps views found by the text they show. It picks up each started screen with
 * TestSupport.follow, then polls with TestSupport.await until the lists, toasts or extras it
 * expects appear. Expected names and counts such as 二号仓库, 管理员 and "2" come from the data
 * StubServer answers with. The tests share no fields. The static sign helper and VideoFilterTaken
 * each serve a single test.
 */
package com.veldelia.safe.hazards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;


import com.gartania.asbm.personmanage.mvp.activity.AddOrEditDangerLedgerActivity;
import com.gartania.asbm.personmanage.mvp.activity.AddOrEditEWorkActivity;
import com.gartania.asbm.personmanage.mvp.activity.AlarmHandlerDetailActivity;
import com.gartania.asbm.personmanage.mvp.activity.AlarmEliminationReviewActivity;
import com.gartania.asbm.personmanage.mvp.activity.AlarmEliminationReviewAuditDetailsActivity;
import com.gartania.asbm.personmanage.mvp.activity.AnalysisUnitManagerActivity;
import com.gartania.asbm.personmanage.mvp.activity.BehaviorAlarmStatisticsTotalActivity;
import com.gartania.asbm.personmanage.mvp.activity.BehaviorMonitorFilterActivity;
import com.gartania.asbm.personmanage.mvp.activity.BehaviorReportManagerActivity;
import com.gartania.asbm.personmanage.mvp.activity.DangerAddOrEditHandleManagerActivity;
import com.gartania.asbm.personmanage.mvp.activity.DangerHandleManagerActivity;
import com.gartania.asbm.personmanage.mvp.activity.DangerLedgerManagerActivity;
import com.gartania.asbm.personmanage.mvp.activity.MainNavigationActivity;
import com.gartania.asbm.personmanage.mvp.activity.RealTimeVideoActivity;
import com.gartania.asbm.personmanage.mvp.activity.RealTimeVideoFilterActivity;
import com.gartania.asbm.personmanage.mvp.activity.SafeContentCoupletActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.SignatureActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.StartUpCardAuditActivity;
import com.veldelia.safe.R;
import com.veldelia.safe.TestSupport;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.veldelia.safe.permit.PermitChainTest;
import com.veldelia.safe.personalmanagement.mvp.activity.MainActivity;
import com.veldelia.safe.safecollege.activity.SafePersonSelectActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;

import stubserver.StubServer;

/** The safety-IoT hub's alarms and review, the risk registers (analysis units, major hazard sources, disposal groups) and stop-work orders, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class IotTest {

    /**
     * Runs before every test. TestSupport.useStandIn is called ahead of TestSupport.signIn, so the
     * sign-in happens after that setup is in place.
     */
    @Before
    public void signIn() {
        TestSupport.useStandIn();
        TestSupport.signIn();
    }

    /** The laid-out screen's view showing exactly this text (or its nearest ancestor that takes clicks), or null. */
    private static View shown(Activity a, String text) {
        // Robolectric queues main-looper work rather than running it at once. Idling first lets
        // posted adapter binds and callbacks finish, so text they set can be found.
        shadowOf(Looper.getMainLooper()).idle();
        // Searches the whole decor view, so a toolbar, tab or dialog label can match as well as a
        // row. Tests that need one area pass a sub-view to TestSupport.shown directly.
        return TestSupport.shown(a.getWindow().getDecorView(), text);
    }

    /**
     * Blocks until StubServer reports more than 300 quiet milliseconds. Tests call it after a
     * screen's first load and before a tap whose outcome they check, so the tap's request does not
     * overlap a load still running.
     */
    private static void quiet() {
        TestSupport.await(() -> StubServer.getQuietMillis() > 300);
    }

    /** An alarm cleared from its row shows 已消警; 筛选 by 报警状态 已消警 (确定 within the 360x720dp window) lists it alone. */
    @Test
    @Config(qualifiers = "w360dp-h720dp")
    public void behaviourAlarmClearedFromTheIotHubShowsCleared() {
        // setup() takes the activity through create, start, resume and visible, so its views are
        // laid out and can be tapped.
        Activity hub = Robolectric.buildActivity(SafeContentCoupletActivity.class).setup().get();
        TestSupport.tap(shown(hub, "行为报告"));
        Activity alarms = TestSupport.follow(BehaviorReportManagerActivity.class);
        TestSupport.await(() -> shown(alarms, "二号仓库") != null);
        quiet();
        // The row's 未消警 label is tappable and opens a confirm dialog; tv_dialog_sure in the latest
        // dialog confirms the clearing.
        TestSupport.tap(shown(alarms, "未消警"));
        TestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_sure));
        // Requiring both labels proves that exactly the tapped row changed, not the whole list.
        TestSupport.await(() -> shown(alarms, "已消警") != null && shown(alarms, "未消警") != null);   // the others stay

        TestSupport.tap(shown(alarms, "筛选"));
        Activity filter = TestSupport.follow(BehaviorMonitorFilterActivity.class);
        // The search is limited to the status list rv_danger_status, so only the status option is
        // tapped.
        TestSupport.tap(TestSupport.shown(filter.findViewById(R.id.rv_danger_status), "已消警"));
        TestSupport.tapInWindow(filter.findViewById(R.id.tv_dialog_sure));
        // Filtering by the cleared status must drop every 未消警 row while the cleared one stays.
        TestSupport.await(() -> shown(alarms, "未消警") == null && shown(alarms, "已消警") != null);
    }

    /** The 已消警 tab that 筛选 left above 行为报告's list, taken off with its ×, lists the alarms not cleared again. */
    @Test
    @Config(qualifiers = "w360dp-h720dp")
    public void behaviourAlarmStatusTabRemovedListsAllAgain() {
        Activity hub = Robolectric.buildActivity(SafeContentCoupletActivity.class).setup().get();
        TestSupport.tap(shown(hub, "行为报告"));
        Activity alarms = TestSupport.follow(BehaviorReportManagerActivity.class);
        // The filter puts a 已消警 tab in rv_tab, so the list searches are confined to
        // swipeRecycleView; a whole-screen search could match the tab instead of a row.
        View list = alarms.findViewById(R.id.swipeRecycleView);
        TestSupport.await(() -> TestSupport.shown(list, "二号仓库") != null);
        quiet();
        TestSupport.tap(TestSupport.shown(list, "未消警"));
        TestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_sure));
        TestSupport.await(() -> TestSupport.shown(list, "已消警") != null);

        TestSupport.tap(shown(alarms, "筛选"));
        Activity filter = TestSupport.follow(BehaviorMonitorFilterActivity.class);
        TestSupport.tap(TestSupport.shown(filter.findViewById(R.id.rv_danger_status), "已消警"));
        TestSupport.tapInWindow(filter.findViewById(R.id.tv_dialog_sure));
        TestSupport.await(() -> TestSupport.shown(list, "未消警") == null);
        // TestSupport.row climbs from the tab's label to its row, whose iv_delete removes that
        // tab.
        TestSupport.tap(TestSupport.row(TestSupport.shown(alarms.findViewById(R.id.rv_tab), "已消警")).findViewById(R.id.iv_delete));
        // A 未消警 row coming back shows that the status condition was dropped from the query.
        TestSupport.await(() -> TestSupport.shown(list, "未消警") != null);
    }

    /** 行为报告's 筛选 offers the company's electronic fences; the one picked leaves the alarms that lie in it. */
    @Test
    public void behaviourAlarmsNarrowToThePickedFence() {
        Activity hub = Robolectric.buildActivity(SafeContentCoupletActivity.class).setup().get();
        TestSupport.tap(shown(hub, "行为报告"));
        Activity alarms = TestSupport.follow(BehaviorReportManagerActivity.class);
        View list = alarms.findViewById(R.id.swipeRecycleView);
        TestSupport.await(() -> TestSupport.shown(list, "二号仓库") != null && TestSupport.shown(list, "一号罐区") != null);
        quiet();
        // The filter is opened by its id tv_filter rather than by its label.
        TestSupport.tap(alarms.findViewById(R.id.tv_filter));
        Activity filter = TestSupport.follow(BehaviorMonitorFilterActivity.class);
        TestSupport.tap(shown(filter, "二号仓库"));
        TestSupport.tap(filter.findViewById(R.id.tv_dialog_sure));
        TestSupport.await(() -> TestSupport.shown(list, "一号罐区") == null);
        // Checking that 二号仓库 is still listed shows the fence narrowed the list rather than
        // emptying it.
        assertNotNull(TestSupport.shown(list, "二号仓库"));
    }

    /**
     * The statistics screen shows a count per person; the row holding 管理员 must read "2" in
     * tv_post_rate, the number of that person's alarms in the server data.
     */
    @Test
    public void behaviourAlarmStatisticsCountEachPersonsAlarms() {
        Activity hub = Robolectric.buildActivity(SafeContentCoupletActivity.class).setup().get();
        TestSupport.tap(shown(hub, "行为报警统计"));
        Activity stats = TestSupport.follow(BehaviorAlarmStatisticsTotalActivity.class);
        TestSupport.await(() -> shown(stats, "管理员") != null);
        assertEquals("2", ((TextView) TestSupport.row(shown(stats, "管理员")).findViewById(R.id.tv_post_rate)).getText().toString());
    }

    /**
     * Runs one review end to end: open the request, audit it, sign, and see its state change in
     * the list. It then reuses the still-open hub activity to reach 实时视频.
     */
    @Test
    public void iotHubOpensAlarmReviewAndVideoWithTheirRecords() throws Exception {
        Activity hub = Robolectric.buildActivity(SafeContentCoupletActivity.class).setup().get();
        TestSupport.tap(shown(hub, "报警消除审核"));
        Activity review = TestSupport.follow(AlarmEliminationReviewActivity.class);
        TestSupport.await(() -> shown(review, "二号仓库误报剔除") != null);
        TestSupport.tap(shown(review, "审核"));   // the row's action, which the adapter picks by its label
        Activity audit = TestSupport.follow(AlarmEliminationReviewAuditDetailsActivity.class);
        TestSupport.await(() -> shown(audit, "检修误报") != null);
        // Storage permissions are granted through the shadow application before the audit, so any
        // permission check on that path already passes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        TestSupport.tap(audit.findViewById(R.id.btn_audit));
        Activity examine = TestSupport.follow(StartUpCardAuditActivity.class);   // not passed: the review marks the request
        quiet();
        TestSupport.tap(examine.findViewById(R.id.radio_2));
        TestSupport.tap(examine.findViewById(R.id.btn_sure));
        // The audit screen starts a signature screen; PermitChainTest.sign completes it on
        // examine.
        PermitChainTest.sign(examine);
        TestSupport.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));   // the list's delayed refresh
            return shown(review, "审核不通过") != null && shown(review, "已处理") != null;
        });
        TestSupport.tap(shown(hub, "实时视频"));
        Activity video = TestSupport.follow(RealTimeVideoActivity.class);
        TestSupport.await(() -> shown(video, "一号罐区摄像头") != null);
    }

    /** Takes the filter that 实时视频's 筛选 hands back on the EventBus. */
    public static class VideoFilterTaken {
        /**
         * Null until a matching event arrives, so a missing post shows up as a null map when it is
         * read.
         */
        public HashMap<String, Object> map;

        @Subscribe
        @SuppressWarnings("unchecked")
        public void on(BundleMessageEvent event) {
            // Events with other actions are ignored. The payload is cast unchecked to the map
            // type, hence the suppression.
            if (RealTimeVideoFilterActivity.SELECT_REAL_TIME_VIDEO_FILTER_CODE.equals(event.getAction())) map = (HashMap<String, Object>) event.getData();
        }
    }

    /** 实时视频's 筛选 hands back the 场景类型 picked as scene_type and the 风险类型 picked as risk_type. */
    @Test
    public void videoFilterHandsBackSceneAndRiskTypeAsPicked() {
        // All four filter extras start at "0", so the screen opens with a known selection before
        // the two taps.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), RealTimeVideoFilterActivity.class)
                .putExtra("scene_type", "0").putExtra("risk_type", "0").putExtra("risk_level", "0").putExtra("line_type", "0");
        Activity filter = Robolectric.buildActivity(RealTimeVideoFilterActivity.class, open).setup().get();
        TestSupport.tap(shown(filter, "特殊作业"));
        TestSupport.tap(shown(filter, "储罐"));
        VideoFilterTaken taken = new VideoFilterTaken();
        // Registration must come before the confirm tap. A @Subscribe method with the default
        // thread mode is invoked on the posting thread during post, so the map is set once the tap
        // returns.
        EventBus.getDefault().register(taken);
        try {
            TestSupport.tap(filter.findViewById(R.id.tv_dialog_sure));
        } finally {
            // Unregistering in finally keeps this subscriber out of the default bus for later
            // tests, even if the tap throws.
            EventBus.getDefault().unregister(taken);
        }
        // 特殊作业 is handed back as scene_type "3" and 储罐 as risk_type "1".
        assertEquals("3", taken.map.get("scene_type"));
        assertEquals("1", taken.map.get("risk_type"));
    }

    /** An alarm's handling detail lists its records; a record's alarm item (告警项) is its value, beside the caption. */
    @Test
    public void alarmHandlingDetailShowsTheRecordsAlarmItem() {
        // The record is chosen by warning_id 8501; navigation_type "3" is the mode the detail
        // screen is opened with.
        Intent detail = new Intent(RuntimeEnvironment.getApplication(), AlarmHandlerDetailActivity.class)
                .putExtra("warning_id", "8501").putExtra("navigation_type", "3");
        Activity a = Robolectric.buildActivity(AlarmHandlerDetailActivity.class, detail).setup().get();
        TestSupport.await(() -> shown(a, "一氧化碳超标") != null);
        // shown could match the text in any view, so the assert pins it to tv_violation_behavior,
        // the field beside the caption.
        assertEquals("一氧化碳超标", ((TextView) a.findViewById(R.id.tv_violation_behavior)).getText().toString());
    }

    @Test
    public void riskAnalysisUnitsAreListedFromTheHub() {
        // The risk-register entries (分析单元管理, 处置情况, 危险源台账管理) are reached from
        // MainNavigationActivity rather than the IoT hub.
        Activity hub = Robolectric.buildActivity(MainNavigationActivity.class).setup().get();
        TestSupport.tap(shown(hub, "分析单元管理"));
        Activity units = TestSupport.follow(AnalysisUnitManagerActivity.class);
        TestSupport.await(() -> shown(units, "一号储罐") != null && shown(units, "二号储罐") != null);
    }

    @Test
    public void disposalGroupDeletedLeavesItsList() {
        Activity hub = Robolectric.buildActivity(MainNavigationActivity.class).setup().get();
        TestSupport.tap(shown(hub, "处置情况"));
        Activity groups = TestSupport.follow(DangerHandleManagerActivity.class);
        TestSupport.await(() -> shown(groups, "应急抢修组") != null);
        assertEquals("筛选", ((TextView) groups.findViewById(R.id.tv_search)).getText().toString());   // the word of what it opens, the filter dialog
        quiet();
        View row = shown(groups, "应急抢修组");
        while (row.findViewById(R.id.tv_delete) == null) row = (View) row.getParent();
        TestSupport.tap(row.findViewById(R.id.tv_delete));
        TestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_sure));
        // The success toast shows the server accepted the deletion; the next wait checks the list
        // refreshed without the group.
        TestSupport.await(() -> "删除成功！".equals(ShadowToast.getTextOfLatestToast()));
        TestSupport.await(() -> shown(groups, "应急抢修组") == null);
    }

    /** 处置情况 -> 新建分组: a name, the rectification type and the people of a department ticked in the person picker; the group is listed. */
    @Test
    public void disposalGroupAddedWithAPickedPersonIsListed() {
        Robolectric.buildActivity(MainActivity.class).setup();   // the home screen loads the account's permissions (the add button's)
        // Polls until the add permission reads true, since the iv_right add button depends on it.
        TestSupport.await(() -> UserPermissionUtil.getPermission(RuntimeEnvironment.getApplication(), "THREAT", "THREATDISPOSALMANAGEMENT", "APPOPERATE"));
        Activity hub = Robolectric.buildActivity(MainNavigationActivity.class).setup().get();
        TestSupport.tap(shown(hub, "处置情况"));
        Activity groups = TestSupport.follow(DangerHandleManagerActivity.class);
        quiet();
        TestSupport.tap(groups.findViewById(R.id.iv_right));
        Activity add = TestSupport.follow(DangerAddOrEditHandleManagerActivity.class);
        ((EditText) add.findViewById(R.id.et_class_name)).setText("夜班整改组");
        // Tapping tv_rectification picks the rectification type; no dialog follows.
        TestSupport.tap(add.findViewById(R.id.tv_rectification));
        TestSupport.tap(add.findViewById(R.id.rl_add_person));
        Activity picker = TestSupport.follow(SafePersonSelectActivity.class);
        TestSupport.await(() -> shown(picker, "安全部") != null);
        View department = shown(picker, "安全部");
        while (department.findViewById(R.id.iv_select) == null) department = (View) department.getParent();
        TestSupport.tap(department.findViewById(R.id.iv_select));
        TestSupport.tap(picker.findViewById(R.id.tv_sure));
        // 管理员 appearing on the add form shows the picker handed the chosen people back.
        TestSupport.await(() -> shown(add, "管理员") != null);
        TestSupport.tap(add.findViewById(R.id.btn_next_step));
        TestSupport.await(() -> shown(groups, "夜班整改组") != null);
    }

    /** A permit row's 停/复工令记录 button opens the orders given on that permit (the extras RVMainStartUpCardAdapter gives). */
    @Test
    public void stopWorkOrderOfAPermitOpensFromItsRecords() {
        // Extras id 8601, from_type 5 and type 2 open the permit's order records. The next test
        // opens a blank order for the same permit with from_type 3 and type 1.
        Intent records = new Intent(RuntimeEnvironment.getApplication(), AddOrEditEWorkActivity.class)
                .putExtra("id", "8601").putExtra("from_type", 5).putExtra("type", 2);
        Activity list = Robolectric.buildActivity(AddOrEditEWorkActivity.class, records).setup().get();
        TestSupport.await(() -> shown(list, "管理员") != null);
        TestSupport.tap(shown(list, "停工令"));
        // TestSupport.next yields the started intent without running it, so the order screen is
        // built from that intent by hand.
        Intent open = TestSupport.next(AddOrEditEWorkActivity.class);
        Activity order = Robolectric.buildActivity(AddOrEditEWorkActivity.class, open).setup().get();
        TestSupport.await(() -> "罐区检修暂停作业".equals(((EditText) order.findViewById(R.id.et_accept_unit_opinion)).getText().toString()));
    }

    /** Signs on SignatureActivity, which the screen started for a result, and hands the result back. */
    private static void sign(Activity screen) {
        // A one-element array lets the lambda store the intent it polls for.
        ShadowActivity.IntentForResult[] next = new ShadowActivity.IntentForResult[1];
        // Each poll takes the next activity started for a result, so the wait ends on the
        // signature request the tap produced.
        TestSupport.await(() -> (next[0] = shadowOf(screen).getNextStartedActivityForResult()) != null);
        HazardsTest.sign(screen, next[0].intent);
        quiet();
    }

    @Test
    public void signedStopWorkOrderJoinsItsPermitsRecords() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        Intent blank = new Intent(RuntimeEnvironment.getApplication(), AddOrEditEWorkActivity.class)
                .putExtra("id", "8601").putExtra("from_type", 3).putExtra("type", 1);
        Activity order = Robolectric.buildActivity(AddOrEditEWorkActivity.class, blank).setup().get();
        quiet();
        TestSupport.tap(order.findViewById(R.id.btn_save));
        // Saving before any signature is refused on the device with this toast, before the order
        // can go through.
        assertEquals("预约审核-措施确认人未签字！", ShadowToast.getTextOfLatestToast());
        int signed = 0;
        // Taps the first 签字 still shown and signs it until none is left. The counter stops the
        // loop after 20 rounds if a 签字 never goes away.
        for (View signHere; (signHere = shown(order, "签字")) != null && signed++ < 20; ) {   // 7 measures and 5 stages
            TestSupport.tap(signHere);
            sign(order);
        }
        // All five stage opinions are filled, since the order is saved with every stage agreed.
        for (int id : new int[]{R.id.et_accept_unit_opinion, R.id.et_safe_accept_unit_opinion, R.id.et_approval_accept_unit_opinion,
                R.id.et_company_accept_unit_opinion, R.id.et_over_company_opinion}) {
            ((EditText) order.findViewById(id)).setText("同意停工");
        }
        TestSupport.tap(order.findViewById(R.id.btn_save));
        // The screen finishing shows the second save was accepted.
        TestSupport.await(order::isFinishing);

        Intent records = new Intent(RuntimeEnvironment.getApplication(), AddOrEditEWorkActivity.class)
                .putExtra("id", "8601").putExtra("from_type", 5).putExtra("type", 2);
        Activity list = Robolectric.buildActivity(AddOrEditEWorkActivity.class, records).setup().get();
        // Two records must now be listed, so the new order joined the existing one.
        TestSupport.await(() -> shown(list, "2条信息满足条件") != null);
        // (?s) lets .* span line breaks. LocalDate.now() prints yyyy-MM-dd, so the row must carry
        // today's date followed by a time.
        String issued = "(?s).*\\|停工令\\|" + java.time.LocalDate.now() + " [0-9:]+\\|管理员\\|.*";   // the new order's row: its time and issuer
        // The pattern is matched against TestSupport.texts of the whole window, so 停工令, the
        // timestamp and 管理员 must be consecutive |-separated entries.
        TestSupport.await(() -> TestSupport.texts(list.getWindow().getDecorView()).matches(issued));
    }

    /**
     * Saving first with only the number set must be refused for the missing name. The full form is
     * then saved and listed, and its 查看 opens the form with type 2.
     */
    @Test
    public void majorHazardSourceAddedIsListedAndItsNameIsRequired() {
        Activity hub = Robolectric.buildActivity(MainNavigationActivity.class).setup().get();
        TestSupport.tap(shown(hub, "危险源台账管理"));
        Activity ledger = TestSupport.follow(DangerLedgerManagerActivity.class);
        quiet();
        TestSupport.tap(ledger.findViewById(R.id.iv_right));
        Activity add = TestSupport.follow(AddOrEditDangerLedgerActivity.class);
        ((EditText) add.findViewById(R.id.et_danger_num)).setText("WXY-01");
        TestSupport.tap(add.findViewById(R.id.btn_next_step));
        // Only the number is set, so 下一步 is refused with the name-required toast.
        TestSupport.await(() -> "请输入重大危险源名称！".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) add.findViewById(R.id.et_danger_name)).setText("液氨储罐区");
        TestSupport.tap(add.findViewById(R.id.ll_danger_level));
        // The level dialog's add_two option is picked before confirming it.
        TestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.add_two));
        TestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_sure));
        ((EditText) add.findViewById(R.id.et_area)).setText("罐区");
        ((EditText) add.findViewById(R.id.et_danger)).setText("液氨储量超临界量");
        TestSupport.tap(add.findViewById(R.id.btn_next_step));
        TestSupport.await(add::isFinishing);
        TestSupport.await(() -> shown(ledger, "液氨储罐区") != null);
        TestSupport.tap(shown(ledger, "查看"));   // the row's action, which the adapter picks by its label
        // The default -1 makes a missing type extra fail the assert instead of passing by chance.
        assertEquals(2, TestSupport.next(AddOrEditDangerLedgerActivity.class).getIntExtra("type", -1));
    }

    /** A major hazard source edited (the row's 编辑) and saved again stays one record, under its new name. */
    @Test
    public void majorHazardSourceEditedIsSavedOverItself() {
        Robolectric.buildActivity(MainActivity.class).setup();   // the home screen loads the account's permissions (the row's 编辑)
        TestSupport.await(() -> UserPermissionUtil.getPermission(RuntimeEnvironment.getApplication(), "AQSC", "TSZYMANAGER", "APPVIEW"));
        Activity ledger = Robolectric.buildActivity(DangerLedgerManagerActivity.class).setup().get();
        quiet();
        TestSupport.tap(ledger.findViewById(R.id.iv_right));
        Activity add = TestSupport.follow(AddOrEditDangerLedgerActivity.class);
        ((EditText) add.findViewById(R.id.et_danger_num)).setText("WXY-02");
        ((EditText) add.findViewById(R.id.et_danger_name)).setText("液氯库房");
        TestSupport.tap(add.findViewById(R.id.ll_danger_level));
        TestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.add_two));
        TestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_sure));
        ((EditText) add.findViewById(R.id.et_area)).setText("库区");
        ((EditText) add.findViewById(R.id.et_danger)).setText("液氯储量超临界量");
        TestSupport.tap(add.findViewById(R.id.btn_next_step));
        TestSupport.await(() -> shown(ledger, "液氯库房") != null);
        TestSupport.tap(shown(ledger, "编辑"));
        Activity edit = TestSupport.follow(AddOrEditDangerLedgerActivity.class);
        EditText name = edit.findViewById(R.id.et_danger_name);
        // The edit form fills its fields after a load, so the wait ensures the stored name is in
        // place before it is replaced.
        TestSupport.await(() -> "液氯库房".equals(name.getText().toString()));
        name.setText("液氯一号库房");
        TestSupport.tap(edit.findViewById(R.id.btn_next_step));
        TestSupport.await(() -> shown(ledger, "液氯一号库房") != null);
        // shown matches exact text, so 液氯一号库房 does not count for the old name; its absence shows
        // the record was updated rather than duplicated.
        assertNull(shown(ledger, "液氯库房"));
        // Waiting here keeps any request from the save still running when the test ends.
        quiet();
    }
}
