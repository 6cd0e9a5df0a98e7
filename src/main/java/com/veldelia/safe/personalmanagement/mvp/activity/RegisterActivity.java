/*
 * A registration screen that collects a phone number, an SMS code and a password, and will not
 * submit until the agreement checkbox is ticked. The click handler stores the trimmed inputs in
 * the phoneNo, verificationCode and password fields. The request map builders and registerSuccess
 * then read those fields, so a value comes from the last click that set it. The next-step button
 * starts disabled and is enabled only once a code request succeeds. A registration answer with
 * status 200 adds the phone to the "privacy_list" stored through SpUtils if it is not already
 * there, then posts the new user on EventBus and closes the screen.
 */
package com.veldelia.safe.personalmanagement.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.CountDownTimerUtils;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.common.utils.ValidatorUtil;
import com.veldelia.safe.personalmanagement.bean.PrivacyAccountBean;
import com.veldelia.safe.personalmanagement.bean.ResponseGetVerificationCodeBean;
import com.veldelia.safe.personalmanagement.bean.ResponseRegisterBean;
import com.veldelia.safe.personalmanagement.bean.User;
import com.gartania.asbm.base.basemvp.publicactivity.WebViewActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RegisterActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.rl_right)
    public View rlRight;
    @BindView(R.id.et_phone_no)
    public EditText etPhoneNo;
    @BindView(R.id.et_pass_word)
    public EditText etPassWord;
    @BindView(R.id.et_verification_code)
    public EditText etVerificationCode;
    @BindView(R.id.tv_get_verification_code)
    public TextView tvGetVerificationCode;
    @BindView(R.id.btn_next_step)
    public Button btnNextStep;
    @BindView(R.id.iv_check)
    public ImageView iv_check;
    @BindView(R.id.tv_check)
    public TextView tv_check;
    /**
     * Starts false and is flipped by a click on the checkbox icon or its text; next step refuses
     * to submit while it is false.
     */
    public boolean agreed = false;

    @BindView(R.id.ll_verification_code)
    public LinearLayout ll_verification_code;
    @BindView(R.id.view_verification_code)
    public View view_verification_code;

    /**
     * Created in initData and started only after a code request succeeds.
     */
    private CountDownTimerUtils countDownTimer;//计时器
    private int countDownSeconds = 60;//倒计时秒数
    /**
     * Overwritten from the input boxes on each click of next step or get code, and read later by
     * the request maps and registerSuccess.
     */
    private String phoneNo = "", verificationCode = "", password = "";//手机号，验证码，密码
    /**
     * Reloaded from storage on each successful registration, so it only holds a working copy
     * between the read and the write-back.
     */
    private List<PrivacyAccountBean> privacyAccountList = new ArrayList<PrivacyAccountBean>();//存储sp隐私账号列表

    @Override
    public int bindLayout() {
        return R.layout.activity_register;
    }

    @Override
    public void initData(Context mContext) {
        // The presenter is created here, so presenter-based requests such as registerByCode and
        // getVerificationCode rely on initData having run.
        presenter = new BasePresenter(this,this);
        // Built with a 60000 ms total and a 1000 ms step, which gives 60 ticks shown on the
        // get-code text.
        countDownTimer = new CountDownTimerUtils(tvGetVerificationCode, 60000, 1000, "秒后重新发送", "重新获取验证码", null);
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        initPolicy();
        tvTitle.setText("");
        rlRight.setVisibility(View.INVISIBLE);
        ll_verification_code.setVisibility(View.VISIBLE);
        view_verification_code.setVisibility(View.VISIBLE);

        if (ll_verification_code.getVisibility() == View.VISIBLE){//手机验证码登录按钮设置不可用
            btnNextStep.setEnabled(false);
            btnNextStep.setClickable(false);
            btnNextStep.setBackgroundResource(R.drawable.corners_button_grey);
        } else {//设置为可用
            btnNextStep.setClickable(true);
            btnNextStep.setEnabled(true);
            btnNextStep.setBackgroundResource(R.drawable.corners_button_green);
        }
    }

    @Override
    public void initEvent(Context mContext) {
    }

    @OnClick({R.id.iv_left, R.id.tv_get_verification_code, R.id.btn_next_step, R.id.iv_check, R.id.tv_check})
    public void viewClick(View view) {
        switch (view.getId()){
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_check:
            case R.id.tv_check:
                // The icon is chosen from the old value before the flip. Starting from false, a
                // click shows the blue checkbox and then sets agreed to true.
                iv_check.setImageResource(agreed ? R.mipmap.ic_single_check_normal : R.mipmap.icon_checkbox_blue);
                agreed = !agreed;
                break;
            case R.id.btn_next_step:
                if (!agreed) {
                    showToast("请先勾选并同意用户协议与隐私政策！");
                    return;
                }
                // The phone is only checked for emptiness on this path; the isMobile format check
                // runs only before a code request.
                phoneNo = etPhoneNo.getText().toString().trim();
                if (EmptyUtils.isEmpty(phoneNo)) {
                    showToast("手机号不能为空");
                    return;
                }

                verificationCode = etVerificationCode.getText().toString().trim();
                // The code is required only while its row is visible. When it is empty,
                // getRegisterHashMap leaves the code key out.
                if (ll_verification_code.getVisibility() == View.VISIBLE && EmptyUtils.isEmpty(verificationCode)){
                    showToast("验证码不能为空");
                    return;
                }

                password = etPassWord.getText().toString().trim();
                if (EmptyUtils.isEmpty(password)) {
                    showToast("密码不能为空");
                    return;
                }
                // Checks run in a fixed order: agreement, phone, code, password. The first one
                // that fails shows its toast and returns, so only one message appears per click.
                registerByCode();
                break;
            case R.id.tv_get_verification_code://获取验证码

                // This replaces phoneNo, which getVerificationCodeHashMap reads in the next step.
                phoneNo = etPhoneNo.getText().toString().trim();
                if (EmptyUtils.isEmpty(phoneNo)) {
                    showToast("手机号不能为空");
                    return;
                }

                if (!ValidatorUtil.isMobile(phoneNo)) {
                    showToast("手机号格式不正确");
                    return;
                }
                getVerificationCode();
                break;
        }
    }

    /**
     * Marks each bracketed title in the sentence as a blue clickable span that opens the web page
     * for that document. In this string 《 is at index 7 and 》 at 12, so the first span covers 7 to
     * 13, and the exclusive end includes the closing bracket. The last 《 is at 14 and the last 》
     * at 19, so the second span covers 14 to 20.
     */
    public void initPolicy() {
        SpannableStringBuilder spanSb = new SpannableStringBuilder();
        String policyText = "勾选即代表同意《用户协议》和《隐私政策》";
        spanSb.append(policyText);
        spanSb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                //用户协议
                Intent intent = new Intent(RegisterActivity.this, WebViewActivity.class);
                intent.putExtra("title", "用户协议");
                intent.putExtra("webUrl", "http://assets.example/app_user_privacy_agreement/agreement.html");
                startActivity(intent);
            }
            @Override
            public void updateDrawState(@NonNull TextPaint tp) {
                super.updateDrawState(tp);
                tp.setColor(Color.parseColor("#4169e1"));  //设置文字颜色
            }
        }, policyText.indexOf("《"), policyText.indexOf("》") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The offsets below must be taken from the same text that was appended, or the span would
        // cover the wrong characters.
        policyText = "勾选即代表同意《用户协议》和《隐私政策》";
        spanSb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                //隐私政策
                Intent intent = new Intent(RegisterActivity.this, WebViewActivity.class);
                intent.putExtra("title", "隐私政策");
                intent.putExtra("webUrl", "https://assets.example/app_user_privacy_agreement/privacy.html");
                startActivity(intent);
            }
            @Override
            public void updateDrawState(@NonNull TextPaint tp) {
                super.updateDrawState(tp);
                tp.setColor(Color.parseColor("#4169e1"));  //设置文字颜色
            }
        }, policyText.lastIndexOf("《"), policyText.lastIndexOf("》") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        tv_check.setMovementMethod(LinkMovementMethod.getInstance());//这句没有的话，点击没有反应
        tv_check.setText(spanSb);
    }

    /**用户注册*/
    public void registerByCode() {
        // Sends the map from getRegisterHashMap through the presenter's data manager. The result
        // arrives in the bridge callbacks below.
        presenter.getData(presenter.dataManager.registerByCode(getRegisterHashMap()), new BaseDataBridge<ResponseRegisterBean>() {

            @Override
            public void onSuccess(ResponseRegisterBean responseRegisterBean) {
                // Any other status shows a toast, a failure the presenter's message, and the
                // screen stays open.
                if (responseRegisterBean.getStatus() == 200){
                    // Clearing before the reload keeps entries from an earlier attempt on this
                    // screen from being counted twice.
                    privacyAccountList.clear();//首先清除现有列表
                    privacyAccountList.addAll(SpUtils.getDataList(RegisterActivity.this, "privacy_list", PrivacyAccountBean.class));//获取sp里面的隐私账号记录
                    for (int i = 0; i < privacyAccountList.size(); i++) {
                        // When the account is already stored, the method returns before writing,
                        // so this path adds a phone number at most once.
                        if (privacyAccountList.get(i).getAccount().equals(phoneNo)) {//如果账号记录已经存在
                            registerSuccess();
                            return;
                        }
                    }

                    PrivacyAccountBean privacyAccountBean = new PrivacyAccountBean();
                    privacyAccountBean.setAccount(phoneNo);
                    privacyAccountList.add(privacyAccountBean);//sp里不存在就添加进去
                    // The whole list is written back, replacing the stored copy with the reloaded
                    // entries plus the new one.
                    SpUtils.setDataList(RegisterActivity.this, "privacy_list", privacyAccountList);//更新隐私账号列表
                    registerSuccess();
                } else {
                    showToast("注册失败，请稍后再试");
                }
            }

            @Override
            public void onFailure(Throwable t) {
            }
        });
    }

    /**
     * Hands the phone number and password to any EventBus subscriber under the "register_success"
     * tag and then closes the screen. The fields must still hold the values that were submitted.
     */
    public void registerSuccess() {
        User user = new User();
        user.setUserName(phoneNo);
        user.setPassword(password);
        EventBus.getDefault().post(new BundleMessageEvent(user, "register_success"));
        finish();
    }

    /**
     * Builds the body with keys phone, code and password. For example, an empty code gives a map
     * that holds only phone and password.
     */
    public HashMap<String, String> getRegisterHashMap(){
        HashMap<String, String> map = new HashMap<>();
        map.put("phone", phoneNo);
        if (!TextUtils.isEmpty(verificationCode)) {
            map.put("code", verificationCode);
        } else {
            map.remove("code");
        }
        map.put("password", password);
        return map;
    }

    /**获取验证码*/
    public void getVerificationCode() {
        // Asks for a code using the "mobile" key. A failure only shows a toast, leaving the button
        // state and the timer unchanged.
        presenter.getData(presenter.dataManager.getRegisterCode(getVerificationCodeHashMap()), new BaseDataBridge<ResponseGetVerificationCodeBean>() {

            @Override
            public void onSuccess(ResponseGetVerificationCodeBean responseGetVerificationCodeBean) {
                getVerificationCodeSuccess(responseGetVerificationCodeBean);
            }

            @Override
            public void onFailure(Throwable t) {
                showToast("获取验证码失败，请稍后再试");
            }
        });
    }

    public HashMap<String, String> getVerificationCodeHashMap(){
        HashMap<String, String> map = new HashMap<>();
        map.put("mobile", phoneNo);
        return map;
    }

    /**获取验证码成功*/
    public void getVerificationCodeSuccess(ResponseGetVerificationCodeBean responseGetVerificationCodeBean) {
        countDownTimer.start();
        btnNextStep.setClickable(true);
        btnNextStep.setEnabled(true);
        btnNextStep.setBackgroundResource(R.drawable.corners_button_green);
    }

}
