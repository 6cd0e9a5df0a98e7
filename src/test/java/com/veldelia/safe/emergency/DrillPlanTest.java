package com.veldelia.safe.emergency;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.os.Environment;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartania.asbm.emergencymanager.adapter.EmergencyPlanDrillManagerAdapter;
import com.gartania.asbm.emergencymanager.bean.EmergencyPlanDrillManagementList;
import com.gartania.asbm.emergencymanager.mvp.activity.AddOrEditEmergencyPlanActivity;
import com.gartania.asbm.emergencymanager.mvp.activity.AddOrEditEmergencyPlanDrillRecordActivity;
import com.gartania.asbm.emergencymanager.mvp.activity.ChooseDrillContentActivity;
import com.gartania.asbm.emergencymanager.mvp.activity.ChooseDrillPlanActivity;
import com.gartania.asbm.emergencymanager.mvp.activity.DrillAssessmentActivity;
import com.gartania.asbm.emergencymanager.mvp.fragment.DrillAssessmentFragment;
import com.gartania.asbm.emergencymanager.mvp.activity.AddTrainContentActivity;
import com.gartania.asbm.emergencymanager.mvp.activity.EmergencyPlanDrillPlanActivity;
import com.gartania.asbm.emergencymanager.mvp.fragment.EmergencyPlanDrillFragment;
import com.gartania.asbm.emergencymanager.mvp.fragment.EmergencyPlanDrillManagementFragment;
import com.veldelia.safe.R;
import com.veldelia.safe.personalmanagement.mvp.activity.ChooseDepartmentActivity;
import com.veldelia.safe.TestSupport;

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
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

/** Plans and drills [87]: a drill plan added from the plan list is listed, and edited takes a second theme (its form lists every theme whole); recorded on that theme (its content and departments picked on their choosers), its record is listed with the plan's name and its 演练记录 shows the plan, content and departments by name; assessed, the record shows assessed; the plan signed offers 作废, and voided shows its mark and, opened, its 作废原因, which a new plan doesn't show. */
@RunWith(RobolectricTestRunner.class)
public class DrillPlanTest {

    @Before
    public void setUp() {
        Hub.signIn();
    }

    @Test
    @Config(qualifiers = "w360dp-h720dp")
    public void addedDrillPlanIsRecordedAssessedAndListed() throws Exception {
        EmergencyPlanDrillPlanActivity hub = Robolectric.buildActivity(EmergencyPlanDrillPlanActivity.class, new Intent().putExtra("id", "87")).setup().get();
        EmergencyPlanDrillFragment plans = TestSupport.fragment(hub, EmergencyPlanDrillFragment.class);
        TestSupport.await(() -> plans.tv_total_count.getText().toString().startsWith("0条"));
        TestSupport.touch(TestSupport.find(plans.getView(), "新增演练培训计划"));
        AddOrEditEmergencyPlanActivity plan = Robolectric.buildActivity(AddOrEditEmergencyPlanActivity.class, shadowOf(hub).getNextStartedActivity()).setup().get();
        assertFalse(TestSupport.hasRoom(TestSupport.find(plan.getWindow().getDecorView(), "作废原因")));   // a new plan has no void reason to show
        plan.findViewById(R.id.tv_confirm).performClick();
        assertEquals("培训计划名称不能为空！", ShadowToast.getTextOfLatestToast());
        TestSupport.await(() -> true);
        plan.et_question_num.setText("2024年度演练计划");
        plan.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请添加培训内容！", ShadowToast.getTextOfLatestToast());

        theme(plan, "消防疏散演练");

        TestSupport.await(() -> true);
        plan.findViewById(R.id.tv_confirm).performClick();
        TestSupport.await(plan::isFinishing);
        TestSupport.await(() -> plans.tv_total_count.getText().toString().startsWith("1条"));
        assertTrue(Hub.row(plans.swipeRecyclerView.getRecyclerView().getAdapter(), 0).contains("2024年度演练计划"));
        // the plan row's 查看 (an action the adapter picks by its label) opens the plan read-only
        View planRow = firstRow(plans.swipeRecyclerView.getRecyclerView());
        TestSupport.tap(TestSupport.find(planRow.findViewById(R.id.rv_tab), "查看"));
        assertEquals(2, TestSupport.next(AddOrEditEmergencyPlanActivity.class).getIntExtra("type", -1));
        // edited (编辑), the plan takes a second theme: the form lists every theme whole, the new one's 编辑 and 删除 within reach
        TestSupport.tap(TestSupport.find(firstRow(plans.swipeRecyclerView.getRecyclerView()).findViewById(R.id.rv_tab), "编辑"));
        AddOrEditEmergencyPlanActivity edit = TestSupport.follow(AddOrEditEmergencyPlanActivity.class);
        TestSupport.await(() -> edit.themeList.size() == 1);
        theme(edit, "高处救援演练");
        View added = TestSupport.row(TestSupport.shown(edit.getWindow().getDecorView(), "高处救援演练"));
        TestSupport.apart(TestSupport.find(added, "演练类别"), added.findViewById(R.id.tv_emergency_plan_perform_class));   // the theme's 演练类别 and its kind stand apart
        TestSupport.tapInWindow(added.findViewById(R.id.tv_edit));
        TestSupport.tapInWindow(added.findViewById(R.id.tv_delete));
        ShadowDialog.getLatestDialog().dismiss();
        TestSupport.tapInWindow(edit.findViewById(R.id.tv_confirm));
        TestSupport.await(edit::isFinishing);

        // recorded: the drill-management tab's add → AddOrEditEmergencyPlanDrillRecordActivity
        EmergencyPlanDrillManagementFragment records = TestSupport.fragment(hub, EmergencyPlanDrillManagementFragment.class);
        TestSupport.await(() -> records.tv_total_count.getText().toString().startsWith("0条"));
        assertEquals("筛选", records.tv_search.getText().toString());   // it opens the 演练类别 filter
        TestSupport.touch(TestSupport.find(records.getView(), "新增预案演练记录"));
        AddOrEditEmergencyPlanDrillRecordActivity record = Robolectric.buildActivity(AddOrEditEmergencyPlanDrillRecordActivity.class, shadowOf(hub).getNextStartedActivity()).setup().get();
        record.findViewById(R.id.btn_save).performClick();
        assertEquals("演练计划不能为空！", ShadowToast.getTextOfLatestToast());
        // 演练计划: the plan added above on its chooser, then its content (the theme added with it) on the next
        TestSupport.await(() -> true);
        TestSupport.tap(record.findViewById(R.id.ll_emergency_plan));
        ChooseDrillPlanActivity planChooser = TestSupport.follow(ChooseDrillPlanActivity.class);
        TestSupport.await(() -> TestSupport.shown(planChooser.getWindow().getDecorView(), "2024年度演练计划") != null);
        TestSupport.tap(TestSupport.row(TestSupport.find(planChooser.getWindow().getDecorView(), "2024年度演练计划")));
        TestSupport.tap(planChooser.findViewById(R.id.tv_delete));
        ChooseDrillContentActivity contentChooser = TestSupport.follow(ChooseDrillContentActivity.class);
        TestSupport.tap(TestSupport.row(TestSupport.shown(contentChooser.getWindow().getDecorView(), "高处救援演练")));
        TestSupport.tap(contentChooser.findViewById(R.id.ll_sure));
        assertEquals("2024年度演练计划—高处救援演练", record.tv_emergency_plan.getText().toString());
        record.findViewById(R.id.ll_emergency_plan_perform_class).performClick();
        RecyclerView classes = record.classDialog.findViewById(R.id.rv_view);
        classes.measure(0, 0);
        classes.layout(0, 0, 1080, 1920);
        classes.getChildAt(1).findViewById(R.id.radio_state_0).performClick();
        record.classDialog.findViewById(R.id.tv_dialog_sure).performClick();
        record.tv_emergency_plan_start_time.setText("2024-05-01 09:00");
        record.tv_emergency_plan_end_time.setText("2024-05-01 11:00");
        TestSupport.await(() -> true);
        department(record.findViewById(R.id.ll_emergency_plan_perform_department));   // 组织部门
        department(record.findViewById(R.id.ll_join_unit));                            // 参与部门
        record.et_emergency_plan_name.setText("消防疏散演练记录");
        record.et_emergency_plan_address.setText("一号车间");
        record.tv_emergency_plan_person_num.setText("20");
        record.et_emergency_plan_title.setText("按预案疏散");
        record.et_drill_commander.setText("张三");
        record.et_drill_commander_job.setText("厂长");
        record.et_drill_plan.setText("李四");
        record.et_drill_plan_job.setText("安全员");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        TestSupport.await(() -> true);
        record.findViewById(R.id.btn_save).performClick();
        TestSupport.await(record::isFinishing);
        TestSupport.await(() -> records.tv_total_count.getText().toString().startsWith("1条"));
        String listedRecord = Hub.row(records.swipeRecyclerView.getRecyclerView().getAdapter(), 0);
        assertTrue(listedRecord, listedRecord.contains("消防疏散演练记录") && listedRecord.contains("2024年度演练计划"));   // with its plan's name
        // its 演练记录 shows the plan with its content, and the departments, by name
        TestSupport.tap(firstRow(records.swipeRecyclerView.getRecyclerView()).findViewById(R.id.tv_record_tab));
        AddOrEditEmergencyPlanDrillRecordActivity shown = TestSupport.follow(AddOrEditEmergencyPlanDrillRecordActivity.class);
        TestSupport.await(() -> "2024年度演练计划—高处救援演练".equals(shown.tv_emergency_plan.getText().toString()));
        assertEquals("安全部", shown.tv_emergency_plan_perform_department.getText().toString());
        assertEquals("安全部", shown.tv_join_unit.getText().toString());
        labelApart(shown, "演练计划", R.id.tv_emergency_plan);   // each word stands apart from what it labels
        labelApart(shown, "演练类别", R.id.tv_emergency_plan_perform_class);
        labelApart(shown, "组织部门", R.id.tv_emergency_plan_perform_department);
        labelApart(shown, "参与部门", R.id.tv_join_unit);

        // assessed: the record row's 演练评估 → DrillAssessmentActivity, every option, both signatures, save
        View recordRow = firstRow(records.swipeRecyclerView.getRecyclerView());
        TestSupport.tap(TestSupport.find(recordRow.findViewById(R.id.rv_tab), "演练评估"));   // an action the adapter picks by its label
        DrillAssessmentActivity assess = Robolectric.buildActivity(DrillAssessmentActivity.class, shadowOf(hub).getNextStartedActivity()).setup().get();
        DrillAssessmentFragment form = TestSupport.fragment(assess, DrillAssessmentFragment.class);
        assess.findViewById(R.id.btn_save).performClick();
        assertEquals("请选择操作性！", ShadowToast.getTextOfLatestToast());
        for (int id : new int[]{R.id.ll_check_option_one, R.id.ll_suitability_one, R.id.ll_performers_one, R.id.ll_material_one,
                R.id.ll_measure_one, R.id.ll_command_one, R.id.ll_emergency_one, R.id.ll_info_one, R.id.ll_department_one,
                R.id.ll_government_one, R.id.ll_other_department_one, R.id.iv_command_evaluation_one, R.id.ll_total_evaluation_one}) {
            TestSupport.await(() -> true);
            assess.findViewById(id).performClick();
        }
        form.et_question.setText("疏散通道有杂物");
        form.tv_mind_command_sign_time.setText("2024-05-01");
        form.et_emergency_plan_name.setText("李四");
        form.tv_mind_plan_sign_time.setText("2024-05-01");
        File signature = new File(assess.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "runbasignature.jpeg");
        Files.write(signature.toPath(), new byte[]{1, 2, 3});
        form.onActivityResult(0, Activity.RESULT_OK, null);
        TestSupport.await(() -> ReflectionHelpers.getField(form, "commanderSign") != null);
        form.onActivityResult(1, Activity.RESULT_OK, null);
        TestSupport.await(() -> ReflectionHelpers.getField(form, "designSign") != null);
        TestSupport.await(() -> true);
        assess.findViewById(R.id.btn_save).performClick();
        TestSupport.await(assess::isFinishing);
        EmergencyPlanDrillManagerAdapter rows = ReflectionHelpers.getField(records, "adapter");
        List<EmergencyPlanDrillManagementList.DataBean.ListBean> listed = ReflectionHelpers.getField(rows, "items");
        TestSupport.await(() -> listed.size() == 1 && listed.get(0).is_assess() == 1);

        // signed: the plan row's 签字 takes the signature; the signed plan offers 作废, which voids it
        RecyclerView planRows = plans.swipeRecyclerView.getRecyclerView();
        TestSupport.tap(TestSupport.find(firstRow(planRows).findViewById(R.id.rv_tab), "签字"));
        TestSupport.await(() -> shadowOf(hub).getNextStartedActivityForResult() != null);   // SignatureActivity
        plans.onActivityResult(1, Activity.RESULT_OK, null);
        TestSupport.await(() -> "签字成功！".equals(ShadowToast.getTextOfLatestToast()));
        TestSupport.await(() -> TestSupport.find(firstRow(planRows).findViewById(R.id.rv_tab), "作废") != null);
        TestSupport.tap(TestSupport.find(firstRow(planRows).findViewById(R.id.rv_tab), "作废"));
        Dialog reason = ShadowDialog.getLatestDialog();
        ((EditText) reason.findViewById(R.id.et_tag)).setText("演练时间调整");
        TestSupport.tap(reason.findViewById(R.id.tv_confirm));
        TestSupport.await(() -> firstRow(planRows).findViewById(R.id.iv_void).getVisibility() == View.VISIBLE);
        // opened (查看), the voided plan shows its 作废原因, and a tap on the word gives the reason, who voided it and when
        TestSupport.tap(TestSupport.find(firstRow(planRows).findViewById(R.id.rv_tab), "查看"));
        AddOrEditEmergencyPlanActivity voided = TestSupport.follow(AddOrEditEmergencyPlanActivity.class);
        TestSupport.await(() -> TestSupport.hasRoom(TestSupport.find(voided.getWindow().getDecorView(), "作废原因")));
        TestSupport.touch(TestSupport.find(voided.getWindow().getDecorView(), "作废原因"));
        assertTrue(ShadowDialog.getLatestDialog() != reason && ShadowDialog.getLatestDialog().isShowing());
        String told = TestSupport.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(told, told.matches("(?s).*作废时间：\\d{4}-.*操作人：    管理员.*演练时间调整.*"));
    }

    /** A theme added on the plan form (添加培训内容 → AddTrainContentActivity): 综合演练 at 一号车间, with its name. */
    private static void theme(AddOrEditEmergencyPlanActivity plan, String name) {
        TestSupport.await(() -> true);
        plan.ll_add_question.performClick();
        ShadowActivity.IntentForResult forResult = shadowOf(plan).getNextStartedActivityForResult();
        AddTrainContentActivity drill = Robolectric.buildActivity(AddTrainContentActivity.class, forResult.intent).setup().get();
        drill.findViewById(R.id.ll_emergency_plan_perform_class).performClick();
        RecyclerView kinds = drill.categoryDialog.findViewById(R.id.rv_view);
        kinds.measure(0, 0);
        kinds.layout(0, 0, 1080, 1920);
        kinds.getChildAt(1).findViewById(R.id.radio_state_0).performClick();
        drill.categoryDialog.findViewById(R.id.tv_dialog_sure).performClick();
        TestSupport.await(() -> true);
        drill.findViewById(R.id.ll_emergency_plan_perform_department).performClick();
        View submit = drill.findViewById(R.id.btnSubmit);
        submit.performClick();
        labelApart(drill, "演练类别", R.id.tv_emergency_plan_perform_class);   // the kind and the month picked stand apart from their words
        labelApart(drill, "演练时间", R.id.tv_emergency_plan_perform_department);
        drill.et_emergency_plan_address.setText("一号车间");
        drill.et_emergency_plan_name.setText(name);
        TestSupport.await(() -> true);
        drill.findViewById(R.id.btn_save).performClick();
        assertTrue(drill.isFinishing());
        shadowOf(plan).receiveResult(forResult.intent, shadowOf(drill).getResultCode(), shadowOf(drill).getResultIntent());
    }

    /** A department row's picker (ChooseDepartmentActivity): 安全部, confirmed (it answers through the event bus). */
    private static void department(View field) {
        TestSupport.tap(field);
        Activity picker = TestSupport.follow(ChooseDepartmentActivity.class);
        TestSupport.await(() -> TestSupport.shown(picker.getWindow().getDecorView(), "安全部") != null);
        TestSupport.tap(TestSupport.row(TestSupport.find(picker.getWindow().getDecorView(), "安全部")));
        TestSupport.tap(picker.findViewById(R.id.tv_dialog_sure));
    }

    /** On the screen laid out at its size, the word stands apart from the value it labels on its row, which shows a value. */
    private static void labelApart(Activity screen, String label, int value) {
        TextView shown = screen.findViewById(value);
        assertTrue(label, shown.getText().length() > 0);
        TestSupport.relayout(shown);
        TestSupport.apart(TestSupport.find((View) shown.getParent(), label), shown);
    }

    /** The list's first row, laid out with its action tabs. */
    private static View firstRow(RecyclerView list) {
        TestSupport.layout(list);
        View row = list.getChildAt(0);
        TestSupport.layout(row);
        return row;
    }

}
