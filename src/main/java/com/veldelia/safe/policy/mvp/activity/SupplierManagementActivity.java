/*
 * Shows the activity_supplier_management layout and leaves the base class's view, data and event
 * hooks empty.
 */
package com.veldelia.safe.policy.mvp.activity;

import android.content.Context;
import android.view.View;

import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseActivity;

public class SupplierManagementActivity extends BaseActivity {
    @Override
    public int bindLayout() {
        return R.layout.activity_supplier_management;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void initData(Context context) {

    }

    @Override
    public void initEvent(Context context) {

    }
}
