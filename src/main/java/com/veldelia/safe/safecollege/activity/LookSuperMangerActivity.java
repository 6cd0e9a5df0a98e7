/*
 * Shows the company's super administrator account and password. initView sets the title, hides the
 * right header slot, fills in the stored company name, masks the password field and creates the
 * presenter. initData then calls loadSuperPassword, which asks that presenter for the super
 * password of the stored company_id and writes the account and password_express into the two
 * fields. The eye icon switches the password field between masked and plain text, and the left
 * icon closes the screen.
 */
package com.veldelia.safe.safecollege.activity;

import android.content.Context;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.personalmanagement.bean.ResponseGetSuperPasswordBean;

import java.util.HashMap;

public class LookSuperMangerActivity extends BaseActivity {
    @BindView(R.id.iv_eyes)
    public ImageView eyes;
    @BindView(R.id.et_verification_code)
    public EditText verification;
    @BindView(R.id.et_username)
    public EditText et_username;
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.rl_right)
    public View rl_right;
    @BindView(R.id.tv_company_name)
    public TextView tv_company_name;

    /**
     * Starts false to match the masked state set in initView, and each eye click flips it.
     */
    private boolean passwordVisible = false;

    @Override
    public int bindLayout() {
        return R.layout.activity_look_super_manger;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        tvTitle.setText("超级管理员信息");
        rl_right.setVisibility(View.GONE);
        tv_company_name.setText(SpUtils.getString(this,"company_name",""));
        //默认隐藏密码
        verification.setTransformationMethod(PasswordTransformationMethod.getInstance());
        // loadSuperPassword uses this field, so it has to be assigned before initData sends the
        // request.
        presenter = new BasePresenter(LookSuperMangerActivity.this, this, "user_baseurl");
    }

    @Override
    public void initData(Context context) {
        loadSuperPassword();
    }

    @Override
    public void initEvent(Context context) {
    }

    @OnClick({R.id.iv_eyes,R.id.iv_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_eyes:
                // Flip first, then choose the icon and transformation from the new value, so the
                // icon always matches what the field shows.
                passwordVisible =! passwordVisible;
                if (passwordVisible) {
                    eyes.setImageResource(R.mipmap.icon_open_eyes);
                    //显示密码
                    verification.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    eyes.setImageResource(R.mipmap.icon_close_eyes);
                    verification.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
            default:
                break;
        }
    }



    private void loadSuperPassword() {
        HashMap<String, String> map = new HashMap<>();
        // A missing company_id is sent as an empty string rather than left out of the map.
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        presenter.getData(presenter.dataManager.getSuperPassword(map), new BaseDataBridge<ResponseGetSuperPasswordBean>() {
            @Override
            public void onSuccess(ResponseGetSuperPasswordBean data) {
                // Both fields are filled from the response's inner data object, and the password
                // field keeps whatever transformation the eye toggle last set.
                et_username.setText(data.getData().getAccount());
                verification.setText(data.getData().getPassword_express());
            }

            // Failures are ignored, so both fields keep their current text, which is empty on the
            // first load.
            @Override
            public void onFailure(Throwable throwable) {
            }
        });
    }
}
