/*
 * Shows the drill records of one plan by placing an EmergencyPlanDrillManagementFragment, built
 * from mode 1 and the "id" extra, into R.id.fragment_container.
 */
package com.gartania.asbm.emergencymanager.mvp.activity;

import android.content.Context;
import android.view.View;

import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.gartania.asbm.emergencymanager.mvp.fragment.EmergencyPlanDrillManagementFragment;

/**
 * 演练详情 of one drill plan ("id"): the drill records made under that plan, listed by
 * EmergencyPlanDrillManagementFragment (with its own title bar) filtered on the plan.
 */
public class DrillDetailsActivity extends BaseActivity {

    @Override
    public int bindLayout() {
        return R.layout.activity_drill_details_asbm;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        // The extra is passed as read, so a missing "id" reaches the fragment as null.
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_container,
                EmergencyPlanDrillManagementFragment.newInstance(1, getIntent().getStringExtra("id"))).commit();
    }

    @Override
    public void initData(Context context) {
    }
}
