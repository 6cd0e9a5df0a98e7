/*
 * Shows the layout activity_main_county_data_statistics_asbm as a county data statistics screen;
 * the view, event and data setup hooks are empty, so the screen adds no behaviour of its own.
 */
package com.gartania.asbm.hiddentroublemanagement.datastatistics.County.mvp.activity;

import android.content.Context;
import android.view.View;

import com.veldelia.safe.R;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;

public class MainCountyDataStatisticsActivity extends HttpBaseActivity {

    @Override
    public int bindLayout() {
        return R.layout.activity_main_county_data_statistics_asbm;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void initEvent(Context context) {

    }

    @Override
    public void initData(Context context) {

    }

}
