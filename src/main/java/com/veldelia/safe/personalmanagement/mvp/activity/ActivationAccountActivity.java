/*
 * Lets a user activate an account by replacing the initial password. The stored account name is
 * shown, and tapping the confirm button checks the two new-password fields. If they pass, the
 * presenter is asked to activate the account, and it pulls the request fields back through
 * activationAccountHashMap. On success, a dialog is shown, a worker thread waits three seconds,
 * the login status is saved as true, MainActivity is opened and this screen closes. Text watchers
 * turn a field's text back to black whenever it is edited, which clears the red error colour set
 * after a failed check.
 */
package com.veldelia.safe.personalmanagement.mvp.activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.common.utils.ValidatorUtil;
import com.veldelia.safe.personalmanagement.mvp.presenter.ActivationAccountPresenter;
import com.veldelia.safe.personalmanagement.mvp.view.IActivationAccountView;

import java.util.HashMap;

/**
 * 激活账号
 */
public class ActivationAccountActivity extends BaseActivity<ActivationAccountPresenter> implements IActivationAccountView {

    /**
     * Views are bound by ButterKnife from the layout that bindLayout returns; ButterKnife needs
     * these fields to be non-private.
     */
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_title_tip)
    public ImageView ivTitleTip;
    @BindView(R.id.iv_right_second)
    public ImageView ivRightSecond;
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.rl_left)
    public ConstraintLayout rlLeft;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.rl_right)
    public ConstraintLayout rlRight;
    @BindView(R.id.tv_account)
    public TextView tvAccount;
    @BindView(R.id.ll_account)
    public LinearLayout llAccount;
    @BindView(R.id.et_initial_password)
    public EditText etInitialPassword;
    @BindView(R.id.ll_initial_pass_word)
    public LinearLayout llInitialPassWord;
    @BindView(R.id.et_password)
    public EditText etPassword;
    @BindView(R.id.ll_pass_word)
    public LinearLayout llPassWord;
    @BindView(R.id.et_password_again)
    public EditText etPasswordAgain;
    @BindView(R.id.ll_pass_word_again)
    public LinearLayout llPassWordAgain;
    @BindView(R.id.tv_tip)
    public TextView tvTip;
    @BindView(R.id.tv_possword_rule)
    public TextView tvPsswordRule;
    @BindView(R.id.btn_sure)
    public Button btnSure;

    /**
     * Created in activationAccountSuccess and dismissed in the finally block of the worker thread
     * that it starts.
     */
    private ProgressDialog progressDialog;
    private String placeholder = "";
    private String password = "";
    private String passwordAgain = "";
    /**
     * One map instance is created in initData and reused, so each call to activationAccountHashMap
     * overwrites the same four keys.
     */
    private HashMap<String, String> params;
    /**
     * Both flags are recomputed on every confirm tap, and both must be true before the presenter
     * is called.
     */
    private boolean passwordValid = false;
    private boolean passwordAgainValid = false;

    @Override
    public int bindLayout() {
        return R.layout.activity_activation_account;
    }

    @Override
    public void initData(Context mContext) {
        // The map must exist before the presenter asks for request fields, or put would fail.
        params = new HashMap<>();
        // The activity passes itself for both of the presenter constructor's arguments.
        presenter = new ActivationAccountPresenter(this,this);

    }

    @Override
    public void initEvent(Context mContext) {
        // Each watcher resets its field to black on any edit, undoing the red colour applied in
        // viewClick.
        etInitialPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            etInitialPassword.setTextColor(getResources().getColor(R.color.black));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            etPassword.setTextColor(getResources().getColor(R.color.black));
        }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etPasswordAgain.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etPasswordAgain.setTextColor(getResources().getColor(R.color.black));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        rlRight.setVisibility(View.INVISIBLE);
        rlLeft.setVisibility(View.INVISIBLE);
        tvTitle.setText("激活账号");
        ButterKnife.bind(this);
        // Reads the account saved under "account" in shared preferences and falls back to an empty
        // string when it is absent.
        tvAccount.setText(SpUtils.getString(this, "account",""));
        tvPsswordRule.setText("密码规则：6-16位字符，至少包括英文字母（区分大小写）、数字、符号中的2种。");
        tvTip.setText("    温馨提示：为确保账号安全，请修改初始密码，激活账号，修改完成后，才可使用APP所有功能服务。");

    }

    @OnClick({R.id.rl_left, R.id.btn_sure})
    public void viewClick(View view){
        switch (view.getId()){
            case R.id.rl_left:
                finish();
                break;
            case R.id.btn_sure:
                // Both entries are trimmed, so leading and trailing spaces are never part of the
                // compared or sent password.
                password = etPassword.getText().toString().trim();
                passwordAgain = etPasswordAgain.getText().toString().trim();
                // The blank check runs first: if either field is empty after trimming, only the
                // empty-password toast is shown.
                if (!EmptyUtils.isEmpty(password) && !EmptyUtils.isEmpty(passwordAgain)){
                    // The mismatch check runs before the rule check. For example, "abc123" against
                    // "abc124" turns both fields red, shows a toast and returns without changing
                    // either validity flag.
                    if (!password.equals(passwordAgain)){
                        etPassword.setTextColor(getResources().getColor(R.color.red));
                        etPasswordAgain.setTextColor(getResources().getColor(R.color.red));
                        showToast("两次所输入密码不一致");
                        return;
                    }
                    // Both strings are equal at this point, so the two rule checks get the same
                    // result, and on a failure the same rule toast is shown twice.
                    if (!ValidatorUtil.isPassword(password)) {
                        etPassword.setTextColor(getResources().getColor(R.color.red));
                        showToast("密码规则：6-16位字符，至少包括英文字母（区分大小写）、数字、符号中的2种");
                        passwordValid = false;
                    }else{
                        passwordValid = true;
                        etPassword.setTextColor(getResources().getColor(R.color.black));
                    }
                    if (!ValidatorUtil.isPassword(passwordAgain)) {
                        etPasswordAgain.setTextColor(getResources().getColor(R.color.red));
                        showToast("密码规则：6-16位字符，至少包括英文字母（区分大小写）、数字、符号中的2种");
                        passwordAgainValid = false;
                    }else{
                        passwordAgainValid = true;
                        etPasswordAgain.setTextColor(getResources().getColor(R.color.black));
                    }


                    // The request is sent only when both entries satisfy ValidatorUtil.isPassword.
                    if (passwordValid && passwordAgainValid) {
                        presenter.activationAccount();
                    }

                }else{
                    showToast("密码不能为空");
                }


                break;
        }
    }
    @Override
    public HashMap<String, String> activationAccountHashMap() {
        params.put("user_id", SpUtils.getString(this, "user_id",""));
        params.put("pwd", etInitialPassword.getText().toString().trim());
        params.put("newpwd", etPassword.getText().toString().trim());
        params.put("repwd", etPasswordAgain.getText().toString().trim());
        return params;
    }

    @Override
    public void activationAccountSuccess() {
        // Shows an indeterminate, cancelable dialog with the success message until the worker
        // thread dismisses it.
        progressDialog = ProgressDialog.show(ActivationAccountActivity.this, "", "修改成功", true);
        new Thread() {
            public void run() {
                try {
                    // The three-second pause runs on a separate thread, so the UI thread is not
                    // blocked while the dialog is shown.
                    sleep(3000);

                    //将登录状态保存为true
                    SpUtils.putBoolean(ActivationAccountActivity.this, "login_status", true);

                    // Once the pause ends and the login status has been stored, MainActivity is
                    // opened and this activity finishes, so going back does not return here.
                    Intent intent = new Intent(ActivationAccountActivity.this,MainActivity.class);
                    startActivity(intent);
                    finish();

                } catch (InterruptedException e) {
                    // If the thread is interrupted during sleep, saving the login status and
                    // navigating are both skipped.
                    e.printStackTrace();
                } finally {
                    // Runs on both the success and the interrupted path, so the dialog is always
                    // dismissed.
                    progressDialog.dismiss();
                }
            }
        }.start();
    }
}
