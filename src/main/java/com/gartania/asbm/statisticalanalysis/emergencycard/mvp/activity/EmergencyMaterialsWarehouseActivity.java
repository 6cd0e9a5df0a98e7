/*
 * Hosts one emergency material fragment, created with argument 3, in the screen's container as
 * soon as the view is set up.
 */
package com.gartania.asbm.statisticalanalysis.emergencycard.mvp.activity;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.gartania.asbm.emergencymanager.mvp.fragment.EmergencyMaterialFragment;

public class EmergencyMaterialsWarehouseActivity extends BaseActivity {


    @BindView(R.id.fragment_container)
    public FrameLayout fragment_container;


    private String subtitle;


    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        getIntent();
        EmergencyMaterialFragment fragment = EmergencyMaterialFragment.newInstance(3);
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.fragment_container, fragment)
                .show(fragment)
                .addToBackStack(null)
                .commit();
    }


    /**
     * Back finishes the activity outright; with the default behaviour the first press would only
     * pop the fragment transaction added to the back stack and leave the container empty.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_emergency_materials_warehouse_asbm;
    }

    @Override
    public void initData(Context context) {

    }

    @Override
    public void initEvent(Context context) {

    }
}
