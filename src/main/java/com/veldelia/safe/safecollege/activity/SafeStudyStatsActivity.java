/*
 * Hosts a StatisticsFragment in the container. The fragment receives a copy of every intent extra
 * plus a boolean aTry that says whether trial mode applies.
 */
package com.veldelia.safe.safecollege.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.safecollege.fragment.StatisticsFragment;

/**
 * 学习情况统计页面：承载 StatisticsFragment（按课程 / 按员工）。
 * 打开方传 type（非 0）、expire_time、isExportMode、isVisExportMode；体验模式由 is_try 给出，
 * 没有 is_try 时按 flag（1 为正式，其它为体验）判断，StatisticsFragment 从参数 aTry 读取。
 */
public class SafeStudyStatsActivity extends BaseActivity {

    public StatisticsFragment statisticsFragment;

    @Override
    public int bindLayout() {
        return R.layout.activity_safe_fragment_host;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.white);
    }

    @Override
    public void initData(Context context) {
        // After recreation, the fragment manager has already restored the fragment, so returning
        // here avoids adding a duplicate. On that path the statisticsFragment field stays null.
        if (getSupportFragmentManager().findFragmentById(R.id.container) != null) {
            return;
        }
        Intent intent = getIntent();
        Bundle arguments = intent.getExtras() != null ? new Bundle(intent.getExtras()) : new Bundle();
        // An explicit is_try is used as given. Otherwise flag 1 gives false, and any other flag
        // gives true, including a missing flag, which reads as 0.
        boolean isTry = intent.hasExtra("is_try") ? intent.getBooleanExtra("is_try", true) : intent.getIntExtra("flag", 0) != 1;
        arguments.putBoolean("aTry", isTry);
        statisticsFragment = new StatisticsFragment();
        statisticsFragment.setArguments(arguments);
        getSupportFragmentManager().beginTransaction()
                .add(R.id.container, statisticsFragment)
                .commit();
    }
}
