/*
 * Drives the hazard screens under Robolectric: the snapshot and expert ledgers and their filter,
 * the assessment, rectification and acceptance steps of DangerHandleDistributionActivity
 * (layout_type 0, 1 and 2), disposal and expert-report figures, equipment ledgers, batch exports
 * and IoT alarm handlers. The helpers chain together. handle builds the step intent, permissions
 * loads the account's rights through the home screen, and snapshotLedger opens the ledger on 随手拍.
 * sign draws on the signature pad and returns its result to the screen, and assess and report each
 * run a whole flow up to a signed save. Several tests move one hazard through 待评估, 待整改 and 待验收,
 * checking a freshly built ledger after each signed step.
 */
package com.veldelia.safe.hazards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;



import com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.analysis.StatisticalAnalysisEnterpriseEquipmentActivity;
import com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.mvp.activity.EquipmentActivity;
import com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.mvp.activity.EquipmentManagerActivity;
import com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.mvp.activity.EquipmentManagerFilterActivity;
import com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.mvp.activity.EquipmentManagerOldActivity;
import com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.mvp.activity.ViewEquipmentActivity;
import com.gartania.asbm.hiddentroublemanagement.hiddendangerdisposalanalysis.mvp.activity.AddExpertReportActivity;
import com.gartania.asbm.hiddentroublemanagement.hiddendangerdisposalanalysis.mvp.activity.ExpertReportActivity;
import com.gartania.asbm.hiddentroublemanagement.hiddendangerdisposalanalysis.mvp.activity.HiddenDangerDisposalActivity;
import com.gartania.asbm.hiddentroublemanagement.hiddendangerdisposalanalysis.mvp.activity.HiddenTotalDetailActivity;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.activity.HiddenTroubleActivity;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.activity.HiddenTroubleFilterActivity;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.fragment.ExpertsHiddenTroubleFragment;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.fragment.SnapshotHiddenTroubleFragment;
import com.gartania.asbm.hiddentroublemanagement.postsafetyriskmanagement.PostSafetyRiskManageActivity;
import com.gartania.asbm.hiddentroublemanagement.safeproduction.mvp.StatisticalAnalysisActivity;
import com.gartania.asbm.hiddentroublemanagement.statisticanalysis.mvp.activity.MainStaticAnalysisActivity;
import com.gartania.asbm.personmanage.mvp.activity.AddOrEditAlarmHandlerActivity;
import com.gartania.asbm.personmanage.mvp.activity.AlarmHandlerActivity;
import com.gartania.asbm.personmanage.mvp.activity.AlarmHandlerSetActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.dialog.PhotoQRDialog;
import com.gartania.asbm.personmanage.mvp.activity.BatchHiddenTroubleExportListActivity;
import com.gartania.asbm.personmanage.mvp.activity.ChooseAlarmHandlerAreaActivity;
import com.gartania.asbm.personmanage.mvp.activity.ChooseReformPersonActivity;
import com.gartania.asbm.personmanage.mvp.activity.DangerHandleDistributionActivity;
import com.gartania.asbm.personmanage.mvp.activity.DangerHandleHistoryActivity;
import com.gartania.asbm.startupcard.report.bean.BehaviorWarningListBean;
import com.gartania.asbm.startupcard.report.mvp.activity.SignatureActivity;
import com.veldelia.safe.R;
import com.veldelia.safe.TestSupport;
import com.veldelia.safe.common.network.manage.DataManager;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.veldelia.safe.personalmanagement.mvp.activity.ChooseSnapshotPictureActivity;
import com.veldelia.safe.personalmanagement.mvp.activity.EditRiskContentActivity;
import com.veldelia.safe.personalmanagement.mvp.activity.MainActivity;
import com.veldelia.safe.personalmanagement.mvp.activity.SnapshotPictureActivity;
import com.veldelia.safe.safecollege.activity.SafePersonSelectActivity;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.ConnectException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Map;

import rx.Observable;

import stubserver.StubServer;

/** The hazard ledger and its handling, and the IoT alarm handlers, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HazardsTest {

    /**
     * Runs before every test. useStandIn is called ahead of signIn, so the sign-in happens after
     * that switch has been made.
     */
    @Before
    public void signIn() {
        TestSupport.useStandIn();
        TestSupport.signIn();
    }

    /**
     * Intent for DangerHandleDistributionActivity. layoutType picks the step (0 assessment, 1
     * rectification, 2 acceptance, as the tests below use them), status goes as a string, type is
     * fixed at 2 and id defaults to 9001. Callers that need another hazard call putExtra("id", …)
     * again, and the later value replaces this one.
     */
    private static Intent handle(int layoutType, String status) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), DangerHandleDistributionActivity.class);
        return i.putExtra("type", 2).putExtra("layout_type", layoutType).putExtra("status", status).putExtra("id", "9001");
    }

    /** Opens the home screen, which loads the signed-in account's permissions. */
    private static void permissions() {
        // setup() takes the home screen through its lifecycle so it starts loading permissions.
        // The await polls until the THREAT/TAKEPHOTO/SUBMIT permission reads true, so every screen
        // built afterwards sees that right.
        Robolectric.buildActivity(MainActivity.class).setup();
        TestSupport.await(() -> UserPermissionUtil.getPermission(RuntimeEnvironment.getApplication(), "THREAT", "TAKEPHOTO", "SUBMIT"));
    }

    /** The hazard ledger [47] on its snapshot tab. */
    public static HiddenTroubleActivity snapshotLedger() {
        permissions();
        // Built only after permissions() has loaded the rights. The next line clicks the parent of
        // the 随手拍 label rather than the label itself to switch to the snapshot tab.
        HiddenTroubleActivity ledger = Robolectric.buildActivity(HiddenTroubleActivity.class).setup().get();
        ((View) TestSupport.find(ledger.getWindow().getDecorView(), "随手拍").getParent()).performClick();
        return ledger;
    }

    /** Signs on SignatureActivity, which the screen started for a result (request code 3), and hands the result back. */
    private static void sign(Activity screen) {
        // Request code 3 is the one the handling screens use when they start the signature pad.
        sign(screen, 3);
    }

    private static void sign(Activity screen, int requestCode) {
        // Finds the intent the screen started for a result with this request code, and signs on
        // it.
        sign(screen, TestSupport.startedForResult(screen, requestCode));
    }

    /** Signs on SignatureActivity, which the screen started with that intent, and hands the result back. */
    public static void sign(Activity screen, Intent sign) {
        // Fails at once if the screen started anything other than the signature pad.
        assertEquals(SignatureActivity.class.getName(), sign.getComponent().getClassName());
        SignatureActivity pad = Robolectric.buildActivity(SignatureActivity.class, sign).setup().get();
        // The drawing surface is the first child of fl_sign, not fl_sign itself.
        View board = ((FrameLayout) pad.findViewById(R.id.fl_sign)).getChildAt(0);
        long t = SystemClock.uptimeMillis();
        // A down, a move and an up, 10 ms apart, draw one stroke from (10,10) to (60,40). This
        // leaves the pad with something to save.
        board.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 60, 40, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 60, 40, 0));
        pad.findViewById(R.id.tv_save).performClick();
        // RESULT_OK shows the pad took the stroke. Its result intent is then delivered to the
        // screen under the same request intent, as if the pad had returned, and that result lets
        // the screen go on to save.
        assertEquals(Activity.RESULT_OK, shadowOf(pad).getResultCode());
        shadowOf(screen).receiveResult(sign, Activity.RESULT_OK, shadowOf(pad).getResultIntent());
    }

    /** A row reads its hazard with no blank box under its name (rv_children, which holds no rows, as tall as they are); its action icon reads 处理 and opens the hazard's assessment. */
    @Test
    @Config(qualifiers = "w360dp-h720dp")
    public void snapshotLedgerListsHazardAndOpensAssignment() {
        HiddenTroubleActivity ledger = snapshotLedger();
        View decor = ledger.getWindow().getDecorView();
        // The hazard must be on screen before its row is read.
        TestSupport.await(() -> TestSupport.shown(decor, "消防通道堵塞") != null);
        String texts = TestSupport.texts(row(decor, "消防通道堵塞"));
        assertTrue(texts, texts.contains("提报人：管理员") && texts.contains("提报时间：2024-01-02 08:00:00"));   // as reported, not as read
        // Starts at the 待评估 label and climbs parent by parent until it reaches a view that
        // contains item_iv_edit, the row's action icon. That view is the whole row, which the
        // measurement below uses.
        View row = (View) TestSupport.find(row(decor, "消防通道堵塞"), "待评估").getParent();
        while (row.findViewById(R.id.item_iv_edit) == null) row = (View) row.getParent();
        row.measure(View.MeasureSpec.makeMeasureSpec(decor.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));   // as the ledger lays its row out in the window
        // With no child rows, rv_children must measure to zero height at the window's width. Any
        // height would show as an empty box under the name.
        assertEquals("a blank box under the hazard's name", 0, row.findViewById(R.id.rv_children).getMeasuredHeight());
        TestSupport.tap(row.findViewById(R.id.item_iv_edit));   // the action icon under its word 处理
        // The 处理 tap must start the assessment step: layout_type 0, and the id of the hazard on
        // the row, 9001.
        Intent next = shadowOf(ledger).getNextStartedActivity();
        assertEquals(DangerHandleDistributionActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, next.getIntExtra("layout_type", -1));
        assertEquals("9001", next.getStringExtra("id"));
    }

    /** 筛选's 待评估 (reform_status 4) lists the hazards awaiting assessment, not one awaiting acceptance. Each of its six option groups stands under its heading, and each 请选择 date pair in its labelled row. */
    @Test
    @Config(qualifiers = "w360dp-h720dp")
    public void snapshotFilterListsThePickedStatus() {
        HiddenTroubleActivity ledger = snapshotLedger();
        View decor = ledger.getWindow().getDecorView();
        // 配电箱门未关 must show before filtering, so that its absence afterwards proves the filter was
        // applied.
        TestSupport.await(() -> TestSupport.shown(decor, "配电箱门未关") != null);
        // The lambda runs on the filter screen after it is built and before 待评估 is picked.
        filterBy(ledger, "待评估", filter -> {
            String[] headings = {"隐患级别", "问题状态", "超期整改", "是否有简报", "隐患类型", "筛查对象"};
            int[] groups = {R.id.dialog_level, R.id.dialog_rv, R.id.rv_overdue, R.id.rv_message, R.id.rv_danger_type, R.id.rv_screening_object};
            for (int i = 0; i < groups.length; i++) {
                View heading = TestSupport.find(filter.getWindow().getDecorView(), headings[i]), group = filter.findViewById(groups[i]);
                ViewGroup body = (ViewGroup) group.getParent();
                // Each option group must be the heading's next sibling under the same parent
                // (heading index = group index - 1) and must start at or below the heading's
                // bottom. So no heading sits beside, over or away from its options.
                assertEquals(headings[i], body.indexOfChild(group) - 1, body.indexOfChild(heading));
                assertTrue(headings[i], heading.getBottom() <= group.getTop());
            }
            // texts puts a | after each text, so each date row must read label, 请选择, 至, 请选择 in
            // that order, with nothing picked yet.
            assertEquals("提报时间|请选择|至|请选择|", TestSupport.texts(filter.findViewById(R.id.rl_report_time)));
            assertEquals("验收时间|请选择|至|请选择|", TestSupport.texts(filter.findViewById(R.id.rl_verify_time)));
            assertEquals("整改时间|请选择|至|请选择|", TestSupport.texts(filter.findViewById(R.id.rl_rectification_time)));
        });
        // After the 待评估 filter, the hazard in another status is gone and 消防通道堵塞, still awaiting
        // assessment, stays.
        TestSupport.await(() -> TestSupport.shown(decor, "配电箱门未关") == null && TestSupport.shown(decor, "消防通道堵塞") != null);
    }

    /** A hazard assessed as 重大隐患 (threat_level 2) is the one that 筛选's 重大隐患 (issue_level 2) lists: the hazards not yet assessed, which have no level, are not. */
    @Test
    public void snapshotFilterListsTheAssessedLevel() {
        // Hazard 9001 gets the level that tv_emergency_week stands for in the level dialog, and is
        // signed and saved before the ledger opens, so the ledger loads the new level.
        assess(R.id.tv_emergency_week);   // 重大隐患
        HiddenTroubleActivity ledger = snapshotLedger();
        View decor = ledger.getWindow().getDecorView();
        TestSupport.await(() -> TestSupport.shown(decor, "配电箱门未关") != null);
        filterBy(ledger, "重大隐患", filter -> { });
        // Only the assessed hazard carries that level. 配电箱门未关, never assessed, drops out.
        TestSupport.await(() -> TestSupport.shown(decor, "配电箱门未关") == null && TestSupport.shown(decor, "消防通道堵塞") != null);
    }

    @Test
    public void assignmentWithoutLevelIsRefused() {
        // The assessment step at status 4 goes straight to 下一步 with no level picked. The screen
        // must stop there with its toast instead of moving on to signing.
        Activity a = Robolectric.buildActivity(DangerHandleDistributionActivity.class, handle(0, "4")).setup().get();
        loaded(a);
        a.findViewById(R.id.btn_next_step).performClick();
        TestSupport.await(() -> "请选择隐患等级".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** 即查即改 (deal type 2) leaves 整改计划截止日期 optional: an assessment given none goes on to be signed and saved. */
    @Test
    public void immediateFixAssessmentWithoutDeadlineIsSigned() {
        // Write permission is granted up front, so the flow reaches the signature pad without a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DangerHandleDistributionActivity assign = Robolectric.buildActivity(DangerHandleDistributionActivity.class, handle(0, "4")).setup().get();
        loaded(assign);
        // Each row opens a dialog, and its choice and 确定 are clicked on the newest dialog. The
        // hazard type dialog below is confirmed without a pick.
        TestSupport.tap(assign.findViewById(R.id.ll_risk_level));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_emergency_day).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_emergency_sure).performClick();
        TestSupport.tap(assign.findViewById(R.id.ll_risk_class));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_sure).performClick();
        TestSupport.tap(assign.findViewById(R.id.ll_government_class));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_emergency_week).performClick();   // 即查即改
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_emergency_sure).performClick();
        TestSupport.tap(assign.findViewById(R.id.ll_reform_person));
        // The assessment screen starts the person picker with request code 1. The same intent
        // builds the picker and later carries its result back.
        Intent choose = TestSupport.startedForResult(assign, 1);
        ChooseReformPersonActivity picker = Robolectric.buildActivity(ChooseReformPersonActivity.class, choose).setup().get();
        // Waits for 整改组 to load, then clicks the parent of its label and then tv_delete. After
        // that the picker's result code and intent are read and delivered.
        TestSupport.await(() -> TestSupport.shown(picker.getWindow().getDecorView(), "整改组") != null);
        ((View) TestSupport.find(picker.getWindow().getDecorView(), "整改组").getParent()).performClick();
        TestSupport.tap(picker.findViewById(R.id.tv_delete));
        shadowOf(assign).receiveResult(choose, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // No deadline was picked, and the assessment must still pass 下一步 and reach the signature
        // pad.
        assertEquals("", ((TextView) assign.findViewById(R.id.tv_reform_end_time)).getText().toString());
        TestSupport.tap(assign.findViewById(R.id.btn_next_step));
        sign(assign);
        // Finishing, together with the 保存成功 toast, shows the signed assessment was saved.
        TestSupport.await(assign::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void transferIsSignedAndSaved() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DangerHandleDistributionActivity a = Robolectric.buildActivity(DangerHandleDistributionActivity.class, handle(0, "4")).setup().get();
        loaded(a);
        // With st_is_valid off, 下一步 goes straight to signing even though no level, type or person
        // was chosen.
        a.st_is_valid.setChecked(false);
        a.findViewById(R.id.btn_next_step).performClick();
        sign(a);
        TestSupport.await(a::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void acceptedHazardIsDoneInLedger() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        // Acceptance step at status 2. The second putExtra replaces the default id 9001 with 9002.
        Intent open = handle(2, "2").putExtra("id", "9002");
        DangerHandleDistributionActivity a = Robolectric.buildActivity(DangerHandleDistributionActivity.class, open).setup().get();
        View decor = a.getWindow().getDecorView();
        loaded(a);
        a.et_other_security_measures_check.setText("已清理");
        RecyclerView photos = a.findViewById(R.id.rv_check_photo);
        // The photo list must be laid out before its first cell's holder exists. pickPicture then
        // adds a picture through that cell.
        TestSupport.layout(photos);
        TestSupport.pickPicture(a, photos.findViewHolderForAdapterPosition(0).itemView);
        TestSupport.await(() -> true);
        // Opens the acceptance-time picker. Its btnSubmit is looked up from the decor view and
        // confirms the date it opened with.
        a.findViewById(R.id.ll_suggest_check_end_time_check).performClick();
        decor.findViewById(R.id.btnSubmit).performClick();
        TestSupport.await(() -> true);
        a.findViewById(R.id.btn_next_step).performClick();
        sign(a);
        TestSupport.await(a::isFinishing);
        // A newly built ledger must show a row as 验收完成 once the signed acceptance is saved.
        View ledger = snapshotLedger().getWindow().getDecorView();
        TestSupport.await(() -> TestSupport.shown(ledger, "验收完成") != null);
    }

    /** The ledger's 筛选 (its fragment's tv_search) opens the filter; seen there (by seen), the word is picked and 确定 hands the choice back. */
    private static void filterBy(HiddenTroubleActivity ledger, String word, java.util.function.Consumer<Activity> seen) {
        // The fragment, not the activity, starts the filter for a result, so the request is read
        // from the ledger's shadow.
        TestSupport.tap(TestSupport.fragment(ledger, SnapshotHiddenTroubleFragment.class).tv_search);
        Intent asked = shadowOf(ledger).getNextStartedActivityForResult().intent;   // started by the ledger's fragment
        // Built from the very intent the fragment sent, so the filter opens with whatever state
        // the ledger passed.
        Activity filter = Robolectric.buildActivity(HiddenTroubleFilterActivity.class, asked).setup().get();
        seen.accept(filter);
        TestSupport.tap(TestSupport.shown(filter.getWindow().getDecorView(), word));
        // 确定 is tapped through tapInWindow, at its place in the window.
        TestSupport.tapInWindow(filter.findViewById(R.id.tv_dialog_sure));
        // The filter's result goes back to the ledger under the same intent. The ledger then lists
        // by the choice, as the callers' later awaits check.
        shadowOf(ledger).receiveResult(asked, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
    }

    /** 消防通道堵塞 assessed at the level that the dialog's view names, given to 整改组 with a deadline, and signed. */
    private static void assess(int level) {
        assess(level, "9001");
    }

    /** The hazard that id names, assessed so. */
    private static void assess(int level, String id) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Same dialogs as the immediate-fix test, but no 治理类型 is chosen and a deadline is picked.
        // The hazard is saved with a level, a person and a date, and later shows as 待整改.
        DangerHandleDistributionActivity assign = Robolectric.buildActivity(DangerHandleDistributionActivity.class, handle(0, "4").putExtra("id", id)).setup().get();
        loaded(assign);
        TestSupport.tap(assign.findViewById(R.id.ll_risk_level));
        ShadowDialog.getLatestDialog().findViewById(level).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_emergency_sure).performClick();
        TestSupport.tap(assign.findViewById(R.id.ll_risk_class));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_sure).performClick();
        TestSupport.tap(assign.findViewById(R.id.ll_reform_person));
        Intent choose = TestSupport.startedForResult(assign, 1);
        ChooseReformPersonActivity picker = Robolectric.buildActivity(ChooseReformPersonActivity.class, choose).setup().get();
        TestSupport.await(() -> TestSupport.shown(picker.getWindow().getDecorView(), "整改组") != null);
        ((View) TestSupport.find(picker.getWindow().getDecorView(), "整改组").getParent()).performClick();
        TestSupport.tap(picker.findViewById(R.id.tv_delete));
        shadowOf(assign).receiveResult(choose, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // pickDate confirms the date the picker opens with, today, on the deadline row.
        pickDate(assign, R.id.ll_reform_end_time);
        TestSupport.tap(assign.findViewById(R.id.btn_next_step));
        sign(assign);
        // Waiting for the screen to finish makes the save complete before any caller opens a
        // ledger that reads it.
        TestSupport.await(assign::isFinishing);
    }

    /** Awaits the hazard's record on its handling screen: its reporter, in the 记录 section (shown folded but for 查看). */
    private static void loaded(Activity a) {
        // Polls until the reporter text begins with 管理员. That marks the record as loaded, and the
        // tests only act on the screen after it.
        TestSupport.await(() -> ((TextView) a.findViewById(R.id.tv_report_person)).getText().toString().startsWith("管理员"));
    }

    /** The hazard's 提报人 row shows the signed-in reporter with their department. */
    private static void reportedBySignedIn(Activity a) {
        loaded(a);
        // The 提报人 row must be visible as well as filled. The department follows in full-width
        // brackets.
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_report_person).getVisibility());
        assertEquals("管理员（安全部）", ((TextView) a.findViewById(R.id.tv_report_person)).getText().toString());
    }

    /** A 随手拍 reported in the app: 随手拍's 确定 with the seed's snapshot picture chosen, the form named so, confirmed and signed. */
    private static void report(String name) throws InterruptedException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        Activity snapshots = Robolectric.buildActivity(SnapshotPictureActivity.class).setup().get();
        Thread.sleep(1300); // the confirm buttons drop a tap within 1.2 s (wall clock) of the last
        TestSupport.tap(snapshots.findViewById(R.id.tv_confirm));
        // follow returns the screen the last tap started, as the class given.
        Activity choose = TestSupport.follow(ChooseSnapshotPictureActivity.class);
        // The seeded snapshot picture shows this time. Waiting for it means select-all runs on a
        // loaded list.
        TestSupport.await(() -> TestSupport.shown(choose.getWindow().getDecorView(), "2024-01-05 09:30:00") != null);
        TestSupport.tap(choose.findViewById(R.id.ll_select_all));
        TestSupport.tap(choose.findViewById(R.id.ll_sure));
        Activity form = TestSupport.follow(EditRiskContentActivity.class);
        // tv_danger_from gaining text marks the form as loaded before its fields are typed.
        TestSupport.await(() -> ((TextView) form.findViewById(R.id.tv_danger_from)).length() > 0);
        ((TextView) form.findViewById(R.id.et_risk_name)).setText(name);
        ((TextView) form.findViewById(R.id.et_question)).setText("叉车通道地面积水未清");
        ((TextView) form.findViewById(R.id.tv_response_person)).setText("2030-01-01");
        // A second pause for the same 1.2 s rule, counted from the chooser's last tap.
        Thread.sleep(1300);
        TestSupport.tap(form.findViewById(R.id.tv_confirm));
        // The confirm dialog's 确认 starts the signature pad with request code 7 from the form.
        Dialog confirm = ShadowDialog.getLatestDialog();
        TestSupport.tap(TestSupport.find(confirm.getWindow().getDecorView(), "确认"));
        sign(form, TestSupport.startedForResult(form, 7));
        // The report counts as done once a dialog other than the confirm one is showing.
        TestSupport.await(() -> ShadowDialog.getLatestDialog() != confirm && ShadowDialog.getLatestDialog().isShowing());
    }

    /** Each shown field under v stands in a row after the words that label it, and every shown text stands above 提交 (top in the window). */
    private static void labelledAbove(ViewGroup content, View v, int top) {
        // Invisible views and ll_next_step are skipped, with all their children.
        if (v.getVisibility() != View.VISIBLE || v.getId() == R.id.ll_next_step) return;
        if (v instanceof TextView) {
            int[] at = new int[2];
            v.getLocationInWindow(at);
            // Views with no id are named by their text in failure messages, and the rest by their
            // resource entry name.
            String name = v.getId() == View.NO_ID ? ((TextView) v).getText().toString() : v.getResources().getResourceEntryName(v.getId());
            // Each visible text's bottom, in window coordinates, must not pass top, the y of 提交.
            // For example, a text at y 1200 that is 40 high fails against a top of 1220.
            assertTrue(name + " below 提交", at[1] + v.getHeight() <= top);
            // A view counts as a field if it is an EditText, or if it is a TextView that is not a
            // Button and has an id, no text and no background (&& binds before ||). Every field
            // must have a label.
            if (v instanceof EditText || !(v instanceof Button) && v.getId() != View.NO_ID && ((TextView) v).length() == 0 && v.getBackground() == null) {
                ViewGroup row = (ViewGroup) v.getParent();
                StringBuilder words = new StringBuilder();
                // Collects the text of the field's earlier siblings, with the | separators
                // dropped. If the field's parent is content itself, nothing is collected and the
                // check fails.
                for (int i = 0; row != content && row.getChildAt(i) != v; i++) words.append(TestSupport.texts(row.getChildAt(i)).replace("|", ""));
                assertTrue(name + " has no label on its row", words.length() > 0);
            }
        }
        // Recurses into every child with the same content and top.
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) labelledAbove(content, ((ViewGroup) v).getChildAt(i), top);
    }

    /**
     * 隐患评估 opens on its own rows, each after its label, with 提交 below them and 整改计划截止日期 once; 整改 and 验收
     * show theirs so; each section's bar and switch stand apart from its words.
     */
    @Test
    public void handlingScreensShowEachStepsLabelledRowsAboveSubmit() {
        // Hazard 9001 is assessed at status 4 and rectified at status 1, and hazard 9002 is
        // accepted at status 2. rows[s] holds the labels step s must show.
        Intent[] opens = {handle(0, "4"), handle(1, "1"), handle(2, "2").putExtra("id", "9002")};
        String[][] rows = {{"隐患等级", "隐患类型", "治理类型", "整改人", "整改计划截止日期", "验收人"}, {"原因分析", "整改措施", "整改完成时间"}, {"整改措施是否有效", "整改结果", "验收完成时间"}};
        for (int s = 0; s < opens.length; s++) {
            DangerHandleDistributionActivity a = Robolectric.buildActivity(DangerHandleDistributionActivity.class, opens[s]).setup().get();
            loaded(a);
            // relayout puts the submit button in its final place before its window position is
            // read.
            TestSupport.relayout(a.btn_next_step);
            ViewGroup content = (ViewGroup) a.findViewById(R.id.ll_next_step).getParent();
            String texts = TestSupport.texts(content);
            for (String row : rows[s]) assertTrue(row + " in " + texts, texts.contains(row));
            // split with limit -1 keeps trailing empty pieces, so the number of pieces minus one
            // counts the matches. For example, "a整改计划截止b" splits into 2 pieces, 1 match. The
            // assessment must show the deadline label exactly once.
            if (s == 0) assertEquals(texts, 1, texts.split("整改计划截止", -1).length - 1);
            int[] at = new int[2];
            a.btn_next_step.getLocationInWindow(at);
            labelledAbove(content, content, at[1]);
            // Each shown section header has its first child's children checked with childrenApart.
            // Hidden sections are skipped.
            for (int id : new int[]{R.id.rl_distribute, R.id.rl_record, R.id.rl_reform, R.id.rl_check}) {
                View header = a.findViewById(id);
                if (header.isShown()) TestSupport.childrenApart((ViewGroup) ((ViewGroup) header).getChildAt(0));
            }
            // Switch bars go through childrenApart directly, again only when shown.
            for (int id : new int[]{R.id.rl_switch_distribute, R.id.rl_switch_reform_result, R.id.rl_switch_check_result}) {
                ViewGroup bar = a.findViewById(id);
                if (bar.isShown()) TestSupport.childrenApart(bar);
            }
        }
    }

    /** The list row that shows this text. */
    private static View row(View root, String text) {
        return TestSupport.row(TestSupport.find(root, text));
    }

    /** Picks the date the picker opens with (today) on the screen's time picker. */
    private static void pickDate(Activity a, int row) {
        // Tapping the row opens the time picker. btnSubmit, found through the decor view, confirms
        // the opening date.
        TestSupport.tap(a.findViewById(row));
        a.getWindow().getDecorView().findViewById(R.id.btnSubmit).performClick();
        TestSupport.await(() -> true);
    }

    /** A 随手拍 reported in the app, assessed from the ledger's 处理 and rectified, awaits acceptance; 隐患评估, 整改 and 验收 show its 提报人 with the reporter's department. */
    @Test
    public void assignedAndRectifiedHazardAwaitsAcceptanceInLedger() throws Exception {
        report("叉车通道积水");
        HiddenTroubleActivity list = snapshotLedger();
        TestSupport.await(() -> TestSupport.shown(list.getWindow().getDecorView(), "叉车通道积水") != null);
        // Climbs from the reported name to the view that holds item_iv_edit, the row's 处理 icon.
        View item = row(list.getWindow().getDecorView(), "叉车通道积水");
        while (item.findViewById(R.id.item_iv_edit) == null) item = (View) item.getParent();
        TestSupport.tap(item.findViewById(R.id.item_iv_edit));
        // The started intent carries the new hazard's id, which the rest of the test reuses for
        // each step.
        Intent open = TestSupport.next(DangerHandleDistributionActivity.class);
        // This assessment screen is only read for its 提报人 and never submitted. assess opens a
        // fresh one for the save.
        reportedBySignedIn(Robolectric.buildActivity(DangerHandleDistributionActivity.class, open).setup().get());
        String id = open.getStringExtra("id");
        // tv_emergency_day is the level picked in the level dialog. assess signs the assessment
        // and waits for its save.
        assess(R.id.tv_emergency_day, id);
        View ledger = snapshotLedger().getWindow().getDecorView();
        // A fresh ledger must show the hazard as 待整改 once it is assessed.
        TestSupport.await(() -> TestSupport.shown(ledger, "叉车通道积水") != null && TestSupport.find(row(ledger, "叉车通道积水"), "待整改") != null);

        DangerHandleDistributionActivity reform = Robolectric.buildActivity(DangerHandleDistributionActivity.class, handle(1, "1").putExtra("id", id)).setup().get();
        reportedBySignedIn(reform);
        // Taps tv_measurese1 for the measures, then sets the completion date to today before
        // signing.
        TestSupport.tap(reform.findViewById(R.id.tv_measurese1));
        pickDate(reform, R.id.ll_reform_complete_time);
        TestSupport.tap(reform.findViewById(R.id.btn_next_step));
        sign(reform);
        TestSupport.await(reform::isFinishing);
        View again = snapshotLedger().getWindow().getDecorView();
        // After rectification the ledger shows 待验收, and the acceptance step still shows the
        // reporter with the department.
        TestSupport.await(() -> TestSupport.shown(again, "叉车通道积水") != null && TestSupport.find(row(again, "叉车通道积水"), "待验收") != null);
        reportedBySignedIn(Robolectric.buildActivity(DangerHandleDistributionActivity.class, handle(2, "2").putExtra("id", id)).setup().get());
    }

    @Test
    public void disposalAnalysisAndExpertReportsShowWhatWasSaved() {
        permissions();
        View disposal = Robolectric.buildActivity(HiddenDangerDisposalActivity.class).setup().get().getWindow().getDecorView();
        TestSupport.await(() -> TestSupport.shown(disposal, "提报日期：2024-01-02 08:00:00") != null);
        TestSupport.await(() -> TestSupport.shown(disposal, "随手拍") != null);   // overview: the two saved snapshot hazards, one per status
        View snapshots = row(disposal, "随手拍");
        // Counts come from the 随手拍 row: 2 in all = 1 awaiting assignment + 1 awaiting acceptance.
        assertEquals("2", ((TextView) snapshots.findViewById(R.id.tv_risk_num)).getText().toString());
        assertEquals("1", ((TextView) snapshots.findViewById(R.id.tv_wait_allocate)).getText().toString());
        assertEquals("1", ((TextView) snapshots.findViewById(R.id.tv_wait_verify_num)).getText().toString());
        View reports = Robolectric.buildActivity(ExpertReportActivity.class).setup().get().getWindow().getDecorView();
        TestSupport.await(() -> TestSupport.shown(reports, "季度专家隐患报告") != null);
    }

    @Test
    public void disposalOverviewDetailCountsTheCompanysSavedHazards() {
        permissions();
        View disposal = Robolectric.buildActivity(HiddenDangerDisposalActivity.class).setup().get().getWindow().getDecorView();
        TestSupport.await(() -> TestSupport.shown(disposal, "专家排查") != null);
        // The 专家排查 row opens the per-company detail, whose intent is taken from the started
        // activity.
        row(disposal, "专家排查").performClick();
        Intent open = TestSupport.next(HiddenTotalDetailActivity.class);
        View detail = Robolectric.buildActivity(HiddenTotalDetailActivity.class, open).setup().get().getWindow().getDecorView();
        TestSupport.await(() -> TestSupport.shown(detail, "示例化工有限公司") != null);   // the expert hazards saved for the company: one to assign, one accepted
        View unit = row(detail, "示例化工有限公司");
        // 2 in all = 1 to assign + 0 in rectification + 1 accepted.
        assertEquals("2", ((TextView) unit.findViewById(R.id.tv_risk_num)).getText().toString());
        assertEquals("1", ((TextView) unit.findViewById(R.id.tv_wait_allocate)).getText().toString());
        assertEquals("0", ((TextView) unit.findViewById(R.id.tv_wait_rectification_num)).getText().toString());
        assertEquals("1", ((TextView) unit.findViewById(R.id.tv_verify_complete_num)).getText().toString());
    }

    @Test
    public void expertReportWithHazardIsAdded() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        permissions();
        ExpertReportActivity reports = Robolectric.buildActivity(ExpertReportActivity.class).setup().get();
        // iv_right in the title bar opens the add-report screen.
        TestSupport.tap(reports.findViewById(R.id.iv_right));
        AddExpertReportActivity add = TestSupport.follow(AddExpertReportActivity.class);
        TestSupport.apart(add.findViewById(R.id.tv_save_grass_two), add.findViewById(R.id.tv_confirm));   // 保存草稿 添加隐患, apart
        ((TextView) add.findViewById(R.id.et_question_num)).setText("年度专家排查报告");
        ((TextView) add.findViewById(R.id.et_report_person)).setText("李工");
        // 添加隐患 starts the hazard form with request code 1. Its result is delivered back to the add
        // screen after the form is filled.
        TestSupport.tap(add.findViewById(R.id.tv_confirm));
        Intent edit = TestSupport.startedForResult(add, 1);
        EditRiskContentActivity form = Robolectric.buildActivity(EditRiskContentActivity.class, edit).setup().get();
        TestSupport.await(() -> ((TextView) form.findViewById(R.id.tv_danger_from)).length() > 0);
        TestSupport.tap(form.findViewById(R.id.iv_camera));
        Intent pick = TestSupport.next(ChooseSnapshotPictureActivity.class);
        pick.putExtra("selectData", new ArrayList<>((ArrayList<?>) pick.getSerializableExtra("selectData"))); // a phone hands over a copy, not the form's own list
        Activity choose = Robolectric.buildActivity(ChooseSnapshotPictureActivity.class, pick).setup().get();
        TestSupport.await(() -> TestSupport.shown(choose.getWindow().getDecorView(), "2024-01-05 09:30:00") != null);
        TestSupport.tap(choose.findViewById(R.id.ll_select_all));
        TestSupport.tap(choose.findViewById(R.id.ll_sure));
        ((TextView) form.findViewById(R.id.et_risk_name)).setText("灭火器过期");
        ((TextView) form.findViewById(R.id.et_question)).setText("二楼灭火器超过有效期");
        ((TextView) form.findViewById(R.id.tv_response_person)).setText("2030-01-01");
        Thread.sleep(1300); // the confirm button drops a tap within 1.2 s (wall clock) of the last
        TestSupport.tap(form.findViewById(R.id.tv_confirm));
        // Handing the form's result to the add screen adds the hazard to the report, which brings
        // up the 继续添加 row.
        shadowOf(add).receiveResult(edit, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        TestSupport.relayout(add.findViewById(R.id.tv_continue_add));   // the row shows once a hazard is added
        TestSupport.apart(add.findViewById(R.id.tv_save_grass_one), add.findViewById(R.id.tv_continue_add));   // 保存草稿 继续添加, apart
        // Confirming the report now starts the signature pad with request code 2, not 3.
        TestSupport.tap(add.findViewById(R.id.tv_confirm));
        sign(add, 2);
        TestSupport.await(add::isFinishing);
        View list = Robolectric.buildActivity(ExpertReportActivity.class).setup().get().getWindow().getDecorView();
        TestSupport.await(() -> TestSupport.shown(list, "年度专家排查报告") != null);
        assertTrue(TestSupport.texts(row(list, "年度专家排查报告")).contains("更新时间：" + java.time.LocalDate.now()));   // saved today
        View disposal = Robolectric.buildActivity(HiddenDangerDisposalActivity.class).setup().get().getWindow().getDecorView();
        TestSupport.await(() -> TestSupport.shown(disposal, "专家排查") != null);   // the report's hazard joins the two saved expert hazards, to be assigned
        // 3 in all: the two saved expert hazards plus the new one. 2 to assign: the saved one not
        // yet assigned plus the new one.
        assertEquals("3", ((TextView) row(disposal, "专家排查").findViewById(R.id.tv_risk_num)).getText().toString());
        assertEquals("2", ((TextView) row(disposal, "专家排查").findViewById(R.id.tv_wait_allocate)).getText().toString());
    }

    @Test
    public void batchExportOfLedgerIsListedAsPending() {
        HiddenTroubleActivity ledger = snapshotLedger();
        // iv_right opens a second HiddenTroubleActivity, used here for picking hazards to export.
        ledger.findViewById(R.id.iv_right).performClick();
        HiddenTroubleActivity export = TestSupport.follow(HiddenTroubleActivity.class);
        View decor = export.getWindow().getDecorView();
        ((View) TestSupport.find(decor, "随手拍").getParent()).performClick();
        TestSupport.await(() -> TestSupport.shown(decor, "消防通道堵塞") != null);
        // Climbs from the hazard's name until reaching the view that holds tv_all, the tab's
        // select-all.
        View tab = TestSupport.find(decor, "消防通道堵塞");
        while (tab.findViewById(R.id.tv_all) == null) tab = (View) tab.getParent();
        tab.findViewById(R.id.tv_all).performClick();
        TestSupport.await(() -> true);
        // After select-all, tv_delete sends the chosen hazards off as an export job, which the job
        // list must then show as 待处理.
        tab.findViewById(R.id.tv_delete).performClick();
        // type 0 opens the list of export jobs.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), BatchHiddenTroubleExportListActivity.class).putExtra("type", 0);
        View jobs = Robolectric.buildActivity(BatchHiddenTroubleExportListActivity.class, open).setup().get().getWindow().getDecorView();
        TestSupport.await(() -> TestSupport.shown(jobs, "待处理") != null);
    }

    /** A batch export's delete asks 是否确认删除 first; its 确认 takes the job off the list. */
    @Test
    public void batchExportDeleteAsksFirst() {
        HiddenTroubleActivity ledger = snapshotLedger();
        ledger.findViewById(R.id.iv_right).performClick();
        HiddenTroubleActivity export = TestSupport.follow(HiddenTroubleActivity.class);
        View decor = export.getWindow().getDecorView();
        ((View) TestSupport.find(decor, "随手拍").getParent()).performClick();
        TestSupport.await(() -> TestSupport.shown(decor, "消防通道堵塞") != null);
        View tab = TestSupport.find(decor, "消防通道堵塞");
        while (tab.findViewById(R.id.tv_all) == null) tab = (View) tab.getParent();
        tab.findViewById(R.id.tv_all).performClick();
        TestSupport.await(() -> true);
        tab.findViewById(R.id.tv_delete).performClick();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), BatchHiddenTroubleExportListActivity.class).putExtra("type", 0);
        View jobs = Robolectric.buildActivity(BatchHiddenTroubleExportListActivity.class, open).setup().get().getWindow().getDecorView();
        TestSupport.await(() -> TestSupport.shown(jobs, "待处理") != null);
        // iv_delete on the job's row opens a dialog. Only its tv_dialog_sure takes the job off the
        // list.
        TestSupport.tap(row(jobs, "待处理").findViewById(R.id.iv_delete));
        TestSupport.tap(TestSupport.inDialog(R.id.tv_dialog_sure));
        TestSupport.await(() -> TestSupport.shown(jobs, "待处理") == null);
    }

    @Test
    public void equipmentStatisticsListSavedEquipment() {
        permissions();
        View decor = Robolectric.buildActivity(StatisticalAnalysisEnterpriseEquipmentActivity.class).setup().get().getWindow().getDecorView();
        // 消防水泵 is the saved equipment that the statistics must list.
        TestSupport.await(() -> TestSupport.shown(decor, "消防水泵") != null);
    }

    @Test
    public void olderMainScreenOpensItsAnalysisScreens() {
        permissions();
        Activity older = Robolectric.buildActivity(com.gartania.asbm.personmanage.mvp.activity.MainActivity.class).setup().get();
        // btn_test2, btn_test3 and btn_test6 each start one analysis screen. follow checks the
        // started class after each tap.
        TestSupport.tap(older.findViewById(R.id.btn_test2));
        TestSupport.follow(PostSafetyRiskManageActivity.class);
        TestSupport.tap(older.findViewById(R.id.btn_test3));
        TestSupport.follow(MainStaticAnalysisActivity.class);
        TestSupport.tap(older.findViewById(R.id.btn_test6));
        TestSupport.follow(StatisticalAnalysisActivity.class);
        TestSupport.await(() -> true);
    }

    /** The ledger lists the saved equipment; 查看 opens it, its 检验结果 row (below the 360x720dp window's first screen) scrolled to; 编辑 opens its form, whose 使用状态 row, scrolled to, takes 停用 from its dialog. */
    @Test
    @Config(qualifiers = "w360dp-h720dp")
    public void equipmentLedgerListsSavedEquipment() {
        permissions();
        View decor = Robolectric.buildActivity(EquipmentManagerActivity.class).setup().get().getWindow().getDecorView();
        TestSupport.await(() -> TestSupport.shown(decor, "消防水泵") != null);
        View tabs = row(decor, "消防水泵").findViewById(R.id.rv_tab);                     // the row's action tabs (查看 first)
        TestSupport.shown(tabs, "查看");
        row(tabs, "查看").performClick();
        EquipmentActivity look = TestSupport.follow(EquipmentActivity.class);
        // SB-001 as the device number marks the equipment's details as loaded before the name is
        // compared.
        TestSupport.await(() -> "SB-001".equals(((TextView) look.findViewById(R.id.tv_device_num)).getText().toString()));
        assertEquals("消防水泵", ((TextView) look.findViewById(R.id.tv_devices_content)).getText().toString());
        TestSupport.tapInWindow(look.findViewById(R.id.ll_equipment_result));
        // The 编辑 tab comes from the same row of the ledger and opens the edit form.
        row(tabs, "编辑").performClick();
        ViewEquipmentActivity edit = TestSupport.follow(ViewEquipmentActivity.class);
        TestSupport.await(() -> "消防水泵".equals(edit.tv1.getText().toString()));
        TestSupport.tapInWindow(edit.findViewById(R.id.ll_equipment_status));
        Dialog status = ShadowDialog.getLatestDialog();
        // In the status dialog, tv_emergency_week is the choice that must read 停用 once confirmed.
        status.findViewById(R.id.tv_emergency_week).performClick();
        status.findViewById(R.id.tv_emergency_sure).performClick();
        assertEquals("停用", edit.tv7.getText().toString());
    }

    @Test
    public void olderEquipmentLedgerRowOpensTheEquipment() {
        permissions();
        View decor = Robolectric.buildActivity(EquipmentManagerOldActivity.class).setup().get().getWindow().getDecorView();
        TestSupport.await(() -> TestSupport.shown(decor, "消防水泵") != null);
        // the row's actions are the tabs the adapter builds from the row's 查看/编辑/导出/删除 texts
        TestSupport.tap(TestSupport.shown(decor.findViewById(R.id.rv_tab), "查看"));
        TestSupport.follow(EquipmentActivity.class);
    }

    /** The older ledger searches on the keyboard's send key, which comes with no key event. */
    @Test
    public void olderEquipmentLedgerSearchesOnTheSendKey() {
        permissions();
        EquipmentManagerOldActivity ledger = Robolectric.buildActivity(EquipmentManagerOldActivity.class).setup().get();
        View decor = ledger.getWindow().getDecorView();
        TestSupport.await(() -> TestSupport.shown(decor, "消防水泵") != null);
        ledger.search_view.setText("叉车");
        // onEditorAction is called directly with IME_ACTION_SEND and passes no KeyEvent. The
        // search must still run, so 消防水泵 drops out for 叉车.
        ledger.search_view.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEND);
        TestSupport.await(() -> TestSupport.shown(decor, "消防水泵") == null);
    }

    @Test
    public void equipmentFilterStartDateOpensAWeekBack() {
        permissions();
        EquipmentManagerActivity ledger = Robolectric.buildActivity(EquipmentManagerActivity.class).setup().get();
        TestSupport.tap(ledger.findViewById(R.id.tv_search));
        EquipmentManagerFilterActivity filter = TestSupport.follow(EquipmentManagerFilterActivity.class);
        // The start-date picker opens seven days before today. Confirming it unchanged writes that
        // date in ISO form, today minus 7.
        TestSupport.tap(filter.findViewById(R.id.tv_start_time));
        filter.getWindow().getDecorView().findViewById(R.id.tv_confirm).performClick();
        assertEquals(LocalDate.now().minusDays(7).toString(), ((TextView) filter.findViewById(R.id.tv_start_time)).getText().toString());
        TestSupport.tapInWindow(filter.findViewById(R.id.btn_next_step));   // 确定, under the filter's lists: the range's end is asked for
        assertEquals("请选择下次检测日期结束时间！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void equipmentNfcTagIsUnbound() {
        permissions();
        EquipmentManagerActivity ledger = Robolectric.buildActivity(EquipmentManagerActivity.class).setup().get();
        View decor = ledger.getWindow().getDecorView();
        // NFC-001 shows that the equipment has a tag bound before unbinding.
        TestSupport.await(() -> TestSupport.shown(decor, "NFC-001") != null);
        // 更多 opens a popup menu. 解绑NFC there, then the dialog's 确定, starts the unbinding.
        row(decor, "更多").performClick();
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        TestSupport.shown(menu, "解绑NFC");
        row(menu, "解绑NFC").performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_sure).performClick();
        // Reopens 更多 on each poll until the menu offers 绑定NFC, which means the tag is gone.
        TestSupport.await(() -> {
            row(decor, "更多").performClick();
            return TestSupport.shown(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "绑定NFC") != null;
        });
    }

    @Test
    public void equipmentQrCodeShowsItsImage() {
        permissions();
        EquipmentManagerActivity ledger = Robolectric.buildActivity(EquipmentManagerActivity.class).setup().get();
        View decor = ledger.getWindow().getDecorView();
        TestSupport.await(() -> TestSupport.shown(decor, "消防水泵") != null);
        row(decor, "更多").performClick();
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        TestSupport.shown(menu, "二维码");
        row(menu, "二维码").performClick();
        // The dialog appears before its image is ready, so the test first waits for a showing
        // PhotoQRDialog and then polls the decoded text.
        TestSupport.await(() -> ShadowDialog.getLatestDialog() instanceof PhotoQRDialog && ShadowDialog.getLatestDialog().isShowing());
        ImageView qr = ShadowDialog.getLatestDialog().findViewById(R.id.iv_qr);
        // the device's code, as Home's scanner reads it (it opens the device's check card)
        TestSupport.await(() -> "type=1&device=9101".equals(TestSupport.qrText(qr)));
    }

    @Test
    public void alarmHandlerSettingIsSavedAndShownAgain() {
        AlarmHandlerSetActivity set = Robolectric.buildActivity(AlarmHandlerSetActivity.class).setup().get();
        TestSupport.await(() -> true);
        // Only st_is_all is switched on, and st_envir_is_all is left off.
        set.st_is_all.setChecked(true);
        set.btn_save.performClick();
        TestSupport.await(set::isFinishing);
        AlarmHandlerSetActivity again = Robolectric.buildActivity(AlarmHandlerSetActivity.class).setup().get();
        // A new screen loading the saved setting must show st_is_all on and st_envir_is_all off,
        // so the two switches are kept apart.
        TestSupport.await(() -> again.st_is_all.isChecked());
        assertTrue(!again.st_envir_is_all.isChecked());
    }

    /** 报警处理人 -> add: the person picked and an area of the backend's chosen; the handler is listed with them. */
    @Test
    public void alarmHandlerAddedWithAnAreaIsListed() {
        AlarmHandlerSetActivity set = Robolectric.buildActivity(AlarmHandlerSetActivity.class).setup().get();
        TestSupport.tap(set.findViewById(R.id.ll_alarm_handler));
        AlarmHandlerActivity handlers = TestSupport.follow(AlarmHandlerActivity.class);
        TestSupport.touch(TestSupport.shown(handlers.getWindow().getDecorView(), "新增报警处理人"));
        AddOrEditAlarmHandlerActivity add = TestSupport.follow(AddOrEditAlarmHandlerActivity.class);
        TestSupport.tap(add.findViewById(R.id.rl_handle_object));
        Activity picker = TestSupport.follow(SafePersonSelectActivity.class);
        TestSupport.await(() -> TestSupport.shown(picker.getWindow().getDecorView(), "安全部") != null);
        // 安全部 is picked through its row's iv_select icon and confirmed with tv_sure.
        TestSupport.tap(row(picker.getWindow().getDecorView(), "安全部").findViewById(R.id.iv_select));
        TestSupport.tap(picker.findViewById(R.id.tv_sure));
        TestSupport.tap(add.findViewById(R.id.rl_handle_department));
        // The area picker uses request code 1. Its result is delivered to the add screen under the
        // same intent.
        Intent forAreas = TestSupport.startedForResult(add, 1);
        Activity areas = Robolectric.buildActivity(ChooseAlarmHandlerAreaActivity.class, forAreas).setup().get();
        TestSupport.await(() -> TestSupport.shown(areas.getWindow().getDecorView(), "二号仓库") != null);
        TestSupport.tap(row(areas.getWindow().getDecorView(), "二号仓库"));
        TestSupport.tap(areas.findViewById(R.id.ll_sure));
        shadowOf(add).receiveResult(forAreas, shadowOf(areas).getResultCode(), shadowOf(areas).getResultIntent());
        TestSupport.tap(add.findViewById(R.id.btn_next_step));
        TestSupport.await(add::isFinishing);
        View list = handlers.getWindow().getDecorView();
        TestSupport.await(() -> TestSupport.shown(list, "处理报警区域：二号仓库") != null);
        // The handler's row shows the picked area and 管理员 together.
        assertTrue(TestSupport.texts(row(list, "处理报警区域：二号仓库")).contains("管理员"));
    }

    @Test
    public void periodicCardHazardRectifiedAwaitsAcceptanceInLedger() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        permissions();
        HiddenTroubleActivity ledger = Robolectric.buildActivity(HiddenTroubleActivity.class).setup().get();   // opens on 周期排查卡
        View decor = ledger.getWindow().getDecorView();
        TestSupport.await(() -> TestSupport.shown(decor, "灭火器压力检查") != null);
        // The card hazard's 处理 icon sits directly on its row. The screen it starts is taken from
        // the next started intent.
        row(decor, "灭火器压力检查").findViewById(R.id.item_iv_edit).performClick();
        Intent open = TestSupport.next(DangerHandleDistributionActivity.class);
        DangerHandleDistributionActivity reform = Robolectric.buildActivity(DangerHandleDistributionActivity.class, open).setup().get();
        loaded(reform);
        TestSupport.tap(reform.findViewById(R.id.tv_measurese1));
        pickDate(reform, R.id.ll_reform_complete_time);
        TestSupport.tap(reform.findViewById(R.id.btn_next_step));
        sign(reform);
        TestSupport.await(reform::isFinishing);
        View again = Robolectric.buildActivity(HiddenTroubleActivity.class).setup().get().getWindow().getDecorView();
        // A rebuilt ledger shows 待验收 once the rectification is signed.
        TestSupport.await(() -> TestSupport.shown(again, "灭火器压力检查") != null && TestSupport.find(row(again, "灭火器压力检查"), "待验收") != null);
    }

    /** 整改资金 takes two decimals: a third one typed is refused, and the fund reads as typed before it. */
    @Test
    public void reformFundRefusesAThirdDecimal() {
        DangerHandleDistributionActivity reform = Robolectric.buildActivity(DangerHandleDistributionActivity.class, handle(1, "1")).setup().get();
        loaded(reform);
        reform.et_reform_fund.setText("12.34");
        // append tries to make "12.345". The field's input rule drops the third decimal, so the
        // text stays "12.34".
        reform.et_reform_fund.append("5");
        assertEquals("12.34", reform.et_reform_fund.getText().toString());
    }

    /** The expert ledger's 筛选 hands back the 筛查对象 picked there: 作业活动, check_object 2. */
    @Test
    public void expertFilterHandsBackThePickedScreeningObject() {
        permissions();
        // Switches to 专家排查 by clicking the parent of its label.
        HiddenTroubleActivity ledger = Robolectric.buildActivity(HiddenTroubleActivity.class).setup().get();
        ((View) TestSupport.find(ledger.getWindow().getDecorView(), "专家排查").getParent()).performClick();
        TestSupport.tap(TestSupport.fragment(ledger, ExpertsHiddenTroubleFragment.class).tv_search);
        Intent asked = shadowOf(ledger).getNextStartedActivityForResult().intent;
        Activity filter = Robolectric.buildActivity(HiddenTroubleFilterActivity.class, asked).setup().get();
        TestSupport.tap(TestSupport.shown(filter.getWindow().getDecorView(), "作业活动"));
        TestSupport.tapInWindow(filter.findViewById(R.id.tv_dialog_sure));
        // The result extra holds a serialized map. Picking 作业活动 must put check_object "2" in it.
        assertEquals("2", ((java.util.Map<?, ?>) shadowOf(filter).getResultIntent().getSerializableExtra("result")).get("check_object"));
    }

    /** 查看历史 opened for a permit's camera (dgk_id 8601, device_id 9201) and pulled to refresh lists that camera's alarms. */
    @Test
    public void historyListsTheAlarmsOfTheDeviceItIsOpenedFor() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), DangerHandleHistoryActivity.class).putExtra("dgk_id", "8601").putExtra("device_id", "9201");
        DangerHandleHistoryActivity history = Robolectric.buildActivity(DangerHandleHistoryActivity.class, open).setup().get();
        // The SwipeRefreshLayout is the first child of swipeRecycleView.
        SwipeRefreshLayout spinner = (SwipeRefreshLayout) history.swipeRecycleView.getChildAt(0);
        TestSupport.pull(spinner);
        // Exactly one alarm for this camera comes back, and its handling comment is compared
        // below.
        TestSupport.await(() -> history.dataLists.size() == 1);
        assertEquals("已提醒佩戴", history.dataLists.get(0).getHandle_comment());
        // Ends only after StubServer.getQuietMillis() passes 300 ms, so no request of this test is
        // still running when the next test begins.
        TestSupport.await(() -> StubServer.getQuietMillis() > 300);
    }

    /** 查看历史 pulled to refresh without a connection stops spinning, so it can be pulled again. */
    @Test
    public void historyStopsSpinningWhenARefreshFails() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), DangerHandleHistoryActivity.class).putExtra("dgk_id", "8601").putExtra("device_id", "9201");
        ActivityController<DangerHandleHistoryActivity> controller = Robolectric.buildActivity(DangerHandleHistoryActivity.class, open).setup();
        DangerHandleHistoryActivity history = controller.get();
        SwipeRefreshLayout spinner = (SwipeRefreshLayout) history.swipeRecycleView.getChildAt(0);
        history.presenter.dataManager = new DataManager(RuntimeEnvironment.getApplication()) {   // no connection
            @Override
            public Observable<BehaviorWarningListBean> getBehaviorWarningList(Map<String, String> map) {
                // Every list request fails with ConnectException. The screen must report it with
                // its timeout toast.
                return Observable.error(new ConnectException("offline"));
            }
        };
        TestSupport.pull(spinner);
        TestSupport.await(() -> "网络连接超时,请检查网络状态".equals(ShadowToast.getTextOfLatestToast()));
        // The spinner must be off after the failure, or a new pull could not start another
        // refresh.
        assertFalse(spinner.isRefreshing());
        TestSupport.await(() -> StubServer.getQuietMillis() > 300);
        controller.pause().stop().destroy();   // it listens on the app-wide EventBus: the next tests' refreshes must not reach the offline list
    }
}
