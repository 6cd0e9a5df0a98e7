/*
 * Reuses the overhaul work form under its own title, running the parent's setup first and then
 * hiding the equipment-name row.
 */
package com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup;

import android.view.View;

/**
 * 受限空间作业（作业票第三步）：与检维修作业同一张表单，没有检维修设备一栏。
 */
public class ConfinedSpaceActivity extends OverhaulWorkActivity {

    @Override
    protected String workTitle() {
        return "受限空间作业";
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        ll_overhaul_device_name.setVisibility(View.GONE);
    }
}
