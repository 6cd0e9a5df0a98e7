/*
 * Shows a menu screen with a back button and two rows, each of which opens another permission
 * screen. The rows share one click handler that picks the screen by view id. Lookups happen in
 * initView, and initEvent attaches the listeners, so it must follow initView or the fields are
 * still null.
 */
package com.veldelia.safe.safecollege.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseActivity;

/**
 * 数据权限：隐患权限（PermissionHiddenActivity）与动工卡审核流程（PermissionCheckActivity）的入口。
 */
public class PermissionDataActivity extends BaseActivity implements View.OnClickListener {

    public ConstraintLayout rlLeft;
    public TextView tvTitle;
    public LinearLayout permissionHidden;
    public LinearLayout permissionCheck;

    @Override
    public int bindLayout() {
        return R.layout.activity_permission_data;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        rlLeft = findViewById(R.id.rl_left);
        tvTitle = findViewById(R.id.tv_title);
        permissionHidden = findViewById(R.id.ll_permission_hidden);
        permissionCheck = findViewById(R.id.ll_permission_check);
        tvTitle.setText("数据权限");
    }

    @Override
    public void initEvent(Context context) {
        // Back only closes this screen and does not go through onClick.
        rlLeft.setOnClickListener(v -> finish());
        permissionHidden.setOnClickListener(this);
        permissionCheck.setOnClickListener(this);
    }

    @Override
    public void initData(Context context) {

    }

    @Override
    public void onClick(View v) {
        // Only the two row ids start an activity; any other view given this listener does nothing.
        switch (v.getId()) {
            case R.id.ll_permission_hidden:
                startActivity(new Intent(this, PermissionHiddenActivity.class));
                break;
            case R.id.ll_permission_check:
                // Neither intent carries extras, so both screens open in their default state.
                startActivity(new Intent(this, PermissionCheckActivity.class));
                break;
            default:
                break;
        }
    }
}
