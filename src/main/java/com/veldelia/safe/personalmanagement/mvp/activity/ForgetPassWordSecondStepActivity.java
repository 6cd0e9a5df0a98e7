/*
 * Sets a new password in one of two modes, chosen by the launching intent. With an "old_pwd" extra
 * it changes the signed-in user's password; otherwise it resets the password using the mobile and
 * code passed from the first step. The confirm button checks the two entries locally and then
 * calls the presenter, which builds the request through resetPassWordHashMap. On success the
 * screen shows a toast and closes.
 */
package com.veldelia.safe.personalmanagement.mvp.activity;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.common.utils.ValidatorUtil;
import com.veldelia.safe.personalmanagement.mvp.presenter.ForgetPassWordSecondStepPresenter;
import com.veldelia.safe.personalmanagement.mvp.view.IForgetPassWordSecondStepView;

import java.util.HashMap;

/**
 * 设置新密码: 忘记密码 (带 mobile、code) 与修改密码 (带原密码 old_pwd) 的第二步
 */
public class ForgetPassWordSecondStepActivity extends BaseActivity<ForgetPassWordSecondStepPresenter> implements IForgetPassWordSecondStepView {

    public ImageView ivLeft;
    public TextView tvTitle;
    public EditText etPassword;
    public EditText etPasswordAgain;
    public Button btnSure;

    private String mobile, code, oldPassword;

    @Override
    public int bindLayout() {
        return R.layout.activity_forget_pass_word_second_step;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        ivLeft = view.findViewById(R.id.iv_left);
        tvTitle = view.findViewById(R.id.tv_title);
        etPassword = view.findViewById(R.id.et_password);
        etPasswordAgain = view.findViewById(R.id.et_password_again);
        btnSure = view.findViewById(R.id.btn_sure);
        mobile = getIntent().getStringExtra("mobile");
        code = getIntent().getStringExtra("code");
        // A non-null old_pwd is the only switch between modes; both the title and
        // resetPassWordHashMap test it.
        oldPassword = getIntent().getStringExtra("old_pwd");
        tvTitle.setText(oldPassword != null ? "修改密码" : "重置密码");
    }

    @Override
    public void initEvent(Context context) {
        ivLeft.setOnClickListener(v -> finish());
        btnSure.setOnClickListener(v -> {
            String password = etPassword.getText().toString().trim();
            String passwordAgain = etPasswordAgain.getText().toString().trim();
            // Checks run in order (empty, mismatch, then the strength rule), and only the first
            // failing reason is shown.
            if (EmptyUtils.isEmpty(password) || EmptyUtils.isEmpty(passwordAgain)) {
                showToast("密码不能为空");
                return;
            }
            if (!password.equals(passwordAgain)) {
                showToast("两次所输入密码不一致");
                return;
            }
            // Only the first entry is tested, since at this point it equals the second.
            if (!ValidatorUtil.isPassword(password)) {
                showToast("密码规则：6-16位字符，至少包括英文字母（区分大小写）、数字、符号中的2种");
                return;
            }
            presenter.resetPassword();
        });
    }

    @Override
    public void initData(Context context) {
        presenter = new ForgetPassWordSecondStepPresenter(this, this);
    }

    @Override
    public HashMap<String, String> resetPassWordHashMap() {
        HashMap<String, String> map = new HashMap<>();
        if (oldPassword != null) {
            // Change mode identifies the user by the stored user_id, falling back to "" when none
            // is stored.
            map.put("user_id", SpUtils.getString(this, "user_id", ""));
            map.put("old_pwd", oldPassword);
        } else {
            // Reset mode sends the values taken from the first step's intent extras.
            map.put("mobile", mobile);
            map.put("code", code);
        }
        // Re-read from the boxes and trimmed the same way as in the click check, so the sent
        // values match what was validated.
        map.put("newpwd", etPassword.getText().toString().trim());
        map.put("repwd", etPasswordAgain.getText().toString().trim());
        return map;
    }

    @Override
    public void resetPassWordSuccess() {
        showToast("密码修改成功");
        finish();
    }
}
