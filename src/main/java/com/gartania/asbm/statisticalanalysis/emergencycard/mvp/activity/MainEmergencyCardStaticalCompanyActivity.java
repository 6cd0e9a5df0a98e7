/*
 * Hosts the company emergency card statistics fragment, created with argument 1, and closes the
 * screen from either the back key or the left header icon.
 */
package com.gartania.asbm.statisticalanalysis.emergencycard.mvp.activity;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.gartania.asbm.statisticalanalysis.emergencycard.mvp.fragment.MainEmergencyCardStaticalCompanyFragment;

public class MainEmergencyCardStaticalCompanyActivity extends BaseActivity {


    @BindView(R.id.fragment_container)
    public FrameLayout fragment_container;


    private String subtitle;


    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        getIntent();
        MainEmergencyCardStaticalCompanyFragment fragment = MainEmergencyCardStaticalCompanyFragment.newInstance(1);
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.fragment_container, fragment)
                .show(fragment)
                .addToBackStack(null)
                .commit();
    }


    /**
     * Back finishes the activity outright; otherwise the first press would only pop the fragment
     * transaction from the back stack and leave an empty container.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @OnClick({R.id.iv_left})
    public void viewClick(View view) {
        // Only iv_left is bound to this handler, so the check passes for every click that reaches
        // it and finish runs.
        if (view.getId() == R.id.iv_left) {
            finish();
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_main_emergency_card_statical_asbm;
    }

    @Override
    public void initData(Context context) {

    }

    @Override
    public void initEvent(Context context) {

    }
}
