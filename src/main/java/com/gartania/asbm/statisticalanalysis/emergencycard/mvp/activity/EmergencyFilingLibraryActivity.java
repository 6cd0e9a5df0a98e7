/*
 * Hosts one emergency record fragment, created with argument 2, in the screen's container as soon
 * as the view is set up.
 */
package com.gartania.asbm.statisticalanalysis.emergencycard.mvp.activity;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.gartania.asbm.emergencymanager.mvp.fragment.EmergencyRecordFragment;

public class EmergencyFilingLibraryActivity extends BaseActivity {


    @BindView(R.id.fragment_container)
    public FrameLayout fragment_container;


    private String subtitle;


    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        getIntent();
        EmergencyRecordFragment fragment = EmergencyRecordFragment.newInstance(2);
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.fragment_container, fragment)
                .show(fragment)
                .addToBackStack(null)
                .commit();
    }


    /**
     * Back finishes the activity outright; left to the default, the first press would only pop the
     * fragment transaction from the back stack and leave an empty container on screen.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_emergency_filing_library_asbm;
    }

    @Override
    public void initData(Context context) {

    }

    @Override
    public void initEvent(Context context) {

    }
}
