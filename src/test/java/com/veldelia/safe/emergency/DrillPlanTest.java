package com.veldelia.safe.emergency;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.gartania.asbm.emergencymanager.mvp.activity.AddOrEditEmergencyPlanActivity;
import com.gartania.asbm.emergencymanager.mvp.activity.AddTrainContentActivity;
import com.gartania.asbm.emergencymanager.mvp.activity.EmergencyPlanDrillPlanActivity;
import com.gartania.asbm.emergencymanager.mvp.fragment.EmergencyPlanDrillFragment;
import com.veldelia.safe.R;
import com.veldelia.safe.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Job 2, plans and drills [87]: a drill plan with one drill, added from the plan list (addEmergencyPlanDrill), is listed. */
@RunWith(RobolectricTestRunner.class)
public class DrillPlanTest {

    @Before
    public void setUp() {
        Hub.signIn();
    }

    @Test
    public void addedDrillPlanIsListed() {
        EmergencyPlanDrillPlanActivity hub = Robolectric.buildActivity(EmergencyPlanDrillPlanActivity.class, new Intent().putExtra("id", "87")).setup().get();
        EmergencyPlanDrillFragment plans = Hub.fragment(hub, EmergencyPlanDrillFragment.class);
        TestSupport.await(() -> plans.tv_total_count.getText().toString().startsWith("0条"));
        plans.iv_right.performClick();
        AddOrEditEmergencyPlanActivity plan = Robolectric.buildActivity(AddOrEditEmergencyPlanActivity.class, shadowOf(hub).getNextStartedActivity()).setup().get();
        plan.findViewById(R.id.tv_confirm).performClick();
        assertEquals("培训计划名称不能为空！", ShadowToast.getTextOfLatestToast());
        TestSupport.await(() -> true);
        plan.et_question_num.setText("2024年度演练计划");
        plan.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请添加培训内容！", ShadowToast.getTextOfLatestToast());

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
        drill.et_emergency_plan_address.setText("一号车间");
        drill.et_emergency_plan_name.setText("消防疏散演练");
        TestSupport.await(() -> true);
        drill.findViewById(R.id.btn_save).performClick();
        assertTrue(drill.isFinishing());
        shadowOf(plan).receiveResult(forResult.intent, shadowOf(drill).getResultCode(), shadowOf(drill).getResultIntent());

        TestSupport.await(() -> true);
        plan.findViewById(R.id.tv_confirm).performClick();
        TestSupport.await(plan::isFinishing);
        TestSupport.await(() -> plans.tv_total_count.getText().toString().startsWith("1条"));
        assertTrue(Hub.row(plans.swipeRecyclerView.getRecyclerView().getAdapter(), 0).contains("2024年度演练计划"));
    }

}
