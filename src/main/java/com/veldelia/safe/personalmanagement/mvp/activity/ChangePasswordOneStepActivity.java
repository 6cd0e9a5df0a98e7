/*
 * Screen that shows the stored account, reads the current password the user types, and hands the
 * check to a presenter. initData creates the presenter, passing this activity for both constructor
 * arguments. A tap on the next button trims the input, stops with a toast if it is empty, and
 * otherwise calls changePasswordOneStep. requestLoginHashMap supplies the user_id and the password
 * from the last tap, and on success the screen moves on to ForgetPassWordSecondStepActivity.
 */
package com.veldelia.safe.personalmanagement.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.personalmanagement.bean.ResponseGetVerificationCodeBean;
import com.veldelia.safe.personalmanagement.mvp.presenter.ChangePasswordOneStepPresenter;
import com.veldelia.safe.personalmanagement.mvp.view.IChangePasswordOneStepView;

import java.util.HashMap;

/**
 * 修改密码第一步: 校验原密码, 通过后设置新密码
 */
public class ChangePasswordOneStepActivity extends BaseActivity<ChangePasswordOneStepPresenter> implements IChangePasswordOneStepView {

    public ImageView ivLeft;
    public TextView tvTitle;
    public TextView tvAccount;
    public EditText etPassword;
    public Button btnNextStep;

    /**
     * Starts as an empty string, so requestLoginHashMap never puts null; it holds the trimmed text
     * from the last tap on the button.
     */
    private String password = "";

    @Override
    public int bindLayout() {
        return R.layout.activity_change_password_one_step;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        ivLeft = view.findViewById(R.id.iv_left);
        tvTitle = view.findViewById(R.id.tv_title);
        tvAccount = view.findViewById(R.id.tv_account);
        etPassword = view.findViewById(R.id.et_password);
        btnNextStep = view.findViewById(R.id.btn_next_step);
        tvTitle.setText("修改密码");
        // Falls back to an empty string when no account has been stored.
        tvAccount.setText(SpUtils.getString(this, "account", ""));
    }

    @Override
    public void initEvent(Context context) {
        ivLeft.setOnClickListener(v -> finish());
        btnNextStep.setOnClickListener(v -> {
            // Trimming turns input made only of spaces into an empty string, which the check below
            // rejects.
            password = etPassword.getText().toString().trim();
            if (EmptyUtils.isEmpty(password)) {
                showToast("原密码不能为空");
                return;
            }
            // presenter is read when the tap happens, so it only has to be set by initData before
            // the first tap.
            presenter.changePasswordOneStep();
        });
    }

    @Override
    public void initData(Context context) {
        presenter = new ChangePasswordOneStepPresenter(this, this);
    }

    @Override
    public HashMap<String, String> requestLoginHashMap() {
        HashMap<String, String> map = new HashMap<>();
        // user_id comes from the stored values and is an empty string if none was saved.
        map.put("user_id", SpUtils.getString(this, "user_id", ""));
        map.put("password", password);
        return map;
    }

    @Override
    public void changePasswordOneStepSuccess(ResponseGetVerificationCodeBean responseBeen) {
        Intent intent = new Intent(this, ForgetPassWordSecondStepActivity.class);
        // The checked password travels on as the old_pwd extra, and finish removes this screen so
        // back does not return to it.
        intent.putExtra("old_pwd", password);
        startActivity(intent);
        finish();
    }
}
