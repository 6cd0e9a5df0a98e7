/*
 * Runs the first step of password recovery: the user requests an SMS code for a phone number, then
 * submits the number and code to be checked, and on success moves to
 * ForgetPassWordSecondStepActivity. The click handlers only validate input and store phoneNo and
 * verificationCode in fields. The presenter then reads those fields back through
 * getVerificationCodeHashMap or verificationVerificationCodeHashMap, so each field must be written
 * before its presenter call. A countdown on the send-code label starts only after a send succeeds,
 * and it is cancelled in onDestroy.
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
import com.veldelia.safe.common.utils.CountDownTimerUtils;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.ValidatorUtil;
import com.veldelia.safe.personalmanagement.bean.ResponseForgetVerificationCodeBean;
import com.veldelia.safe.personalmanagement.bean.ResponseGetVerificationCodeBean;
import com.veldelia.safe.personalmanagement.mvp.presenter.GetVerificationCodePresenter;
import com.veldelia.safe.personalmanagement.mvp.view.IForgetPassWordOneStepView;

import java.util.HashMap;

/**
 * 忘记密码第一步: 手机号获取验证码并校验, 通过后设置新密码
 */
public class ForgetPassWordOneStepActivity extends BaseActivity<GetVerificationCodePresenter> implements IForgetPassWordOneStepView {

    public ImageView ivLeft;
    public TextView tvTitle;
    public EditText etPhoneNo;
    public EditText etVerificationCode;
    public TextView tvGetVerificationCode;
    public Button btnNextStep;

    private CountDownTimerUtils countDownTimer;
    /**
     * Overwritten by each tap; the request maps always read whatever the latest tap stored.
     */
    private String phoneNo = "", verificationCode = "";

    @Override
    public int bindLayout() {
        return R.layout.activity_forget_pass_word_one_step;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        ivLeft = view.findViewById(R.id.iv_left);
        tvTitle = view.findViewById(R.id.tv_title);
        etPhoneNo = view.findViewById(R.id.et_phone_no);
        etVerificationCode = view.findViewById(R.id.et_verification_code);
        tvGetVerificationCode = view.findViewById(R.id.tv_get_verification_code);
        btnNextStep = view.findViewById(R.id.btn_next_step);
        tvTitle.setText("忘记密码");
    }

    @Override
    public void initEvent(Context context) {
        ivLeft.setOnClickListener(v -> finish());
        // Only sending a code checks the number's format; the next-step button checks only that
        // the number is not empty.
        tvGetVerificationCode.setOnClickListener(v -> {
            phoneNo = etPhoneNo.getText().toString().trim();
            if (EmptyUtils.isEmpty(phoneNo)) {
                showToast("手机号不能为空");
                return;
            }
            if (!ValidatorUtil.isMobile(phoneNo)) {
                showToast("手机号格式不正确");
                return;
            }
            // The presenter obtains the number through getVerificationCodeHashMap, which reads
            // phoneNo as set just above.
            presenter.getVerificationCode();
        });
        btnNextStep.setOnClickListener(v -> {
            // Re-read because the number may have been edited after the code was sent; the code is
            // verified against the number now in the box.
            phoneNo = etPhoneNo.getText().toString().trim();
            if (EmptyUtils.isEmpty(phoneNo)) {
                showToast("手机号不能为空");
                return;
            }
            verificationCode = etVerificationCode.getText().toString().trim();
            if (EmptyUtils.isEmpty(verificationCode)) {
                showToast("验证码不能为空");
                return;
            }
            presenter.verificationVerificationCode();
        });
    }

    @Override
    public void initData(Context context) {
        presenter = new GetVerificationCodePresenter(this, this);
        // Sixty seconds in one-second ticks on tvGetVerificationCode, with the countdown suffix
        // and the retry text passed to the timer.
        countDownTimer = new CountDownTimerUtils(tvGetVerificationCode, 60000, 1000, "秒后重新发送", "重新获取验证码", null);
    }

    @Override
    public HashMap<String, String> getVerificationCodeHashMap() {
        HashMap<String, String> map = new HashMap<>();
        map.put("mobile", phoneNo);
        return map;
    }

    @Override
    public void getVerificationCodeSuccess(ResponseGetVerificationCodeBean responseBeen) {
        // Reached only on a successful send, so a failed request does not start the countdown.
        countDownTimer.start();
    }

    @Override
    public HashMap<String, String> verificationVerificationCodeHashMap() {
        HashMap<String, String> map = new HashMap<>();
        map.put("mobile", phoneNo);
        map.put("code", verificationCode);
        return map;
    }

    @Override
    public void verificationVerificationCodeSuccess(ResponseForgetVerificationCodeBean responseBeen) {
        Intent intent = new Intent(this, ForgetPassWordSecondStepActivity.class);
        // Both values are passed on because the second step sends mobile and code instead of an
        // old password.
        intent.putExtra("mobile", phoneNo);
        intent.putExtra("code", verificationCode);
        startActivity(intent);
        // Finishing here means going back from the second step skips this screen.
        finish();
    }

    @Override
    public void onDestroy() {
        // Stops ticks that would otherwise keep updating the label after the activity is gone.
        countDownTimer.cancel();
        super.onDestroy();
    }
}
