/*
 * Hosts one of several list fragments, chosen by the module id in the launching intent, and keeps
 * the caller's company id and name for callers of its getters. initView reads all extras and wires
 * the back-home view. It then calls ShowEnterpriceFragment, which reuses the fragment already in
 * fl_measure_content or creates one for the id, adds it there and shows it.
 */
package com.gartania.asbm.emergencymanager.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.veldelia.safe.R;
import com.gartania.asbm.base.basemvp.BaseActivity;
import com.gartania.asbm.emergencymanager.http.HttpBaseFragment;
import com.gartania.asbm.emergencymanager.mvp.fragment.EmergencyManagerFragment;
import com.gartania.asbm.emergencymanager.mvp.fragment.EmergencyMaterialFragment;
import com.gartania.asbm.emergencymanager.mvp.fragment.EmergencyPlanFragment;
import com.gartania.asbm.emergencymanager.mvp.fragment.EmergencyRecordFragment;
import com.gartania.asbm.personmanage.mvp.activity.MainActivity;

/*
 *应急管理
 */
public class EmergencyManagerActivity extends BaseActivity {
    View ll_back_home; //返回首页按钮
    private String company_id;
    private String company_name;
    private String area;
    private String id;
    public String title;


    /**
     * Holds the fragment placed in fl_measure_content; once set, later ShowEnterpriceFragment
     * calls only show it again instead of adding a second copy.
     */
    HttpBaseFragment fragment;
    @Override
    public void initView(View view) {
        Intent intent = getIntent();
        company_id = intent.getStringExtra("company_id");
        company_name = intent.getStringExtra("company_name");
        area = intent.getStringExtra("area");
        id = intent.getStringExtra("id");
        title = intent.getStringExtra("title");
        // The layout from bindLayout must contain ll_back_home, otherwise findViewById returns
        // null and the setOnClickListener call below throws NullPointerException.
        ll_back_home=view.findViewById(R.id.ll_back_home);

        ll_back_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts MainActivity with a plain intent without finishing this activity, so this
                // screen stays on the back stack.
                startActivity(new Intent(EmergencyManagerActivity.this, MainActivity.class));
            }
        });
        ShowEnterpriceFragment();
    }

    public void ShowEnterpriceFragment() {
        // The transaction is begun up front; on an unknown id the method returns before commit, so
        // the transaction is dropped and nothing is added or shown.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (fragment == null && getSupportFragmentManager().findFragmentById(R.id.fl_measure_content) instanceof HttpBaseFragment) {
            // 界面重建时沿用系统已恢复的页面
            fragment = (HttpBaseFragment) getSupportFragmentManager().findFragmentById(R.id.fl_measure_content);
        }
        if (fragment == null) {
            // Each known module id maps to one fragment type; the fragments list the signed-in
            // company's records (they read company_id from SpUtils).
            if ("2017".equals(id)) {
                fragment = EmergencyManagerFragment.newInstance(0, 0, null, null, null);
            } else if ("2021".equals(id)) {
                fragment = EmergencyPlanFragment.newInstance(0);
            } else if ("2020".equals(id)) {
                fragment = EmergencyRecordFragment.newInstance(0);
            } else if ("2019".equals(id)) {
                fragment = EmergencyMaterialFragment.newInstance(0);
            } else {
                // 未知的模块 id，不显示任何页面
                return;
            }
            // Only a newly created fragment is added; a reused or restored one is already attached
            // to the container.
            transaction.add(R.id.fl_measure_content, fragment);
        }

        transaction.show(fragment);
        transaction.commit();
    }


    /**
     * Returns the company_id extra as received, or null when the launching intent did not carry
     * it.
     */
    public String getCompanyID() {
        return company_id;
    }

    public String getCompanyName() {
        return company_name;
    }

    @Override
    public void initEvent(Context context) {

    }

    @Override
    public void initData(Context context) {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_emergency_manager_asbm;
    }

}
