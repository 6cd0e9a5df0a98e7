/*
 * Lets a user request unbinding of the current device by giving a contact and a reason. On a
 * successful submit it shows a dialog whose confirm logs the user out. initView shows the device
 * brand and model and turns the header's right side into a text link to the unbind history. It
 * also creates the presenter that submitChk later uses. Logging out clears the stored session
 * keys, drops the in-memory login info, closes tracked activities and opens the login screen.
 */
package com.veldelia.safe.personalmanagement.mvp.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.AppManager;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.common.utils.SystemUtil;
import com.veldelia.safe.personalmanagement.mvp.dialog.UnBindDevicesDialog;

import java.util.HashMap;

/**
 * @desc 申请解绑
 */

public class BindDeviceActivity extends BaseActivity {
    @BindView(R.id.rl_left)
    public ConstraintLayout rlLeft;
    @BindView(R.id.iv_left)
    public ImageView        ivLeft;
    @BindView(R.id.tv_title)
    public TextView         tvTitle;
    @BindView(R.id.rl_right)
    public ConstraintLayout rlRight;
    @BindView(R.id.iv_right)
    public ImageView        ivRight;
    @BindView(R.id.tv_right)
    public TextView         tvRight;
    /**
     * Display only. Its text is not sent with the request.
     */
    @BindView(R.id.tv_device_type)
    public TextView         tv_device_type;//设备类型
    /**
     * An editable field despite the tv_ prefix. Its trimmed text is sent as unbind_reason.
     */
    @BindView(R.id.tv_reason)
    public EditText         tv_reason;//解绑原因
    @BindView(R.id.tv_contact)
    public EditText         tv_contact;//联系方式


    /**
     * rl_left closes the screen. tv_right opens the unbind history. btn_submit validates and sends
     * the request.
     */
    @OnClick({R.id.btn_submit,R.id.rl_left,R.id.tv_right})
    public void viewClick(View v) {
        switch (v.getId()){
            case R.id.rl_left:
                finish();
                break;

            case R.id.btn_submit:
                submitChk();
                break;

            case R.id.tv_right:
                startActivity(new Intent(BindDeviceActivity.this,UnBindDevicesActivity.class));
                break;

        }
    }


    public static void afterUnbindSubmit(BindDeviceActivity activity) {
        activity.showUnbindDialog();
    }

    /**
     * Clears login_status, company_id, group_id and token in shared preferences before closing the
     * activities. user_id is left stored.
     */
    private void logout() {
        SpUtils.putBoolean(BindDeviceActivity.this,"login_status",false);
        SpUtils.putString(BindDeviceActivity.this,"company_id","");
        SpUtils.putString(BindDeviceActivity.this,"group_id","");
        SpUtils.putString(BindDeviceActivity.this,"token","");
        LoginInfo.info = null;
        // The activities are closed before LoginActivity is started, so the new login screen is
        // launched after the close request.
        AppManager.getInstance().finishAllActivity();
        startActivity(new Intent(this, LoginActivity.class));
    }
    private void showUnbindDialog() {
        UnBindDevicesDialog dialog = new UnBindDevicesDialog(this);
        // Logout runs only from the dialog's click listener, so after a successful submit the user
        // stays signed in until that click.
        dialog.setOnDialogClickListener(()->{
           logout();
        });
        dialog.show();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_unbind_device;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        tvTitle.setText("申请解绑");
        // If reading the brand or model throws, the error is printed and the label keeps its
        // layout text.
        try {
            tv_device_type.setText(SystemUtil.getDeviceBrand() + " " + SystemUtil.getSystemModel());
        }catch (Exception e){
            e.printStackTrace();
        }

        // The right header area is made visible but shows only the "解绑历史" text, at 14sp, with its
        // icon hidden.
        rlRight.setVisibility(View.VISIBLE);
        ivRight.setVisibility(View.GONE);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("解绑历史");
        tvRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

        // submitChk depends on this assignment, so a submit before initView has run would have no
        // presenter.
        presenter = new BasePresenter<>(this, BindDeviceActivity.this);

    }

    @Override
    @SuppressLint("SetTextI18n")
    public void initData(Context context) {

    }

    @Override
    public void initEvent(Context context) {

    }

    /**
     * Contact is checked before reason, and only the first empty one is reported. user_id is read
     * from preferences at submit time and is "" if none is stored.
     */
    public void submitChk(){
        if (EmptyUtils.isEmpty(tv_contact.getText().toString().trim())) {
            showToast("联系方式不能为空");
            return;
        }
        if (EmptyUtils.isEmpty(tv_reason.getText().toString().trim())) {
            showToast("解绑原因不能为空");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id",SpUtils.getString(BindDeviceActivity.this, "user_id", ""));
        map.put("unbind_reason",tv_reason.getText().toString().trim());
        map.put("contact",tv_contact.getText().toString().trim());
        presenter.getData(presenter.dataManager.unbindDevice(map), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean responseDefaultExtendsBean) {
               // Goes through the static helper to show the confirmation dialog. Nothing here
               // closes this screen.
               afterUnbindSubmit(BindDeviceActivity.this);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

}
