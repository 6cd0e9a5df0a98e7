/*
 * Lets the user change the company administrator's bound phone number in two steps: ask for a
 * verification code for a number, then submit the number with that code. Taps reach viewClick,
 * which reads and checks the phone field and stores it in phone before either request. The code
 * request goes through presenter and, on success, starts the resend countdown built in initData
 * and enables the next-step button. The change request goes through userPresenter with the company
 * and user ids from SpUtils plus phone and code, and closes the screen on success. Neither request
 * reacts to failure, so the screen simply stays as it is.
 */
package com.veldelia.safe.safecollege.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.CountDownTimerUtils;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.common.utils.ValidatorUtil;
import com.veldelia.safe.personalmanagement.bean.ResponseGetVerificationCodeBean;
import com.veldelia.safe.personalmanagement.bean.ResponseVerficationVerificationCodeBean;

import java.util.HashMap;

/**
 * 描述：修改企业管理员的手机号码
 */

public class ChangeMangerPhoneActivity extends BaseActivity {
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
    @BindView(R.id.tv_get_verification_code)
    public TextView tv_get_verification_code;
    @BindView(R.id.et_username)
    public EditText etUsername;
    @BindView(R.id.ll_pass_word)
    public LinearLayout ll_pass_word;
    @BindView(R.id.et_verification_code)
    public EditText et_verification_code;
    @BindView(R.id.view_code)
    public View view_code;
    @BindView(R.id.btn_next_step)
    public Button btn_next_step;

    private CountDownTimerUtils countDownTimer;//获取验证码倒计时
    private int countDownSeconds = 60;

    /**
     * Last trimmed number read in viewClick. Both request maps send this value, so it must be set
     * before either request.
     */
    private String phone = "";
    /**
     * Trimmed code from the last next-step tap. When it is empty, it is left out of the change
     * request.
     */
    private String verificationCode = "";


    @Override
    public int bindLayout() {
        return R.layout.activity_change_manger_phone;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        tvTitle.setText("修改绑定手机");

        rl_right.setVisibility(View.GONE);

        // presenter is used by getVerificationCode; the change request in
        // verificationVerificationCode goes through userPresenter instead.
        presenter = new BasePresenter<>(this, this);
        initPresenter("user_baseurl");

        tv_get_verification_code.setVisibility(View.VISIBLE);
        // The link was just made visible, so the code row and its divider show and the if branch
        // below runs. Next step therefore starts disabled and grey until
        // getVerificationCodeSuccess enables it.
        ll_pass_word.setVisibility(tv_get_verification_code.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
        view_code.setVisibility(tv_get_verification_code.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);

        if (tv_get_verification_code.getVisibility() == View.VISIBLE) {
            btn_next_step.setEnabled(false);
            btn_next_step.setClickable(false);
            btn_next_step.setBackgroundResource(R.drawable.corners_button_grey);
        } else {
            btn_next_step.setClickable(true);
            btn_next_step.setEnabled(true);
            btn_next_step.setBackgroundResource(R.drawable.corners_button_green);
        }

    }

    @Override
    public void initEvent(Context context) {

    }

    /**
     * 获取验证码
     */
    public void getVerificationCode() {
        //包装map
        HashMap<String, String> map= getVerificationCodeHashMap();
        // Only success is acted on, by starting the countdown and unlocking next step.
        presenter.getData(presenter.dataManager.getVerifyPhoneCode(map), new BaseDataBridge<ResponseGetVerificationCodeBean>() {
            @Override
            public void onSuccess(ResponseGetVerificationCodeBean bean) {
                getVerificationCodeSuccess(bean);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * 获取验证码参数
     * @return
     */
    public HashMap<String,String> getVerificationCodeHashMap()
    {
        HashMap<String,String> map = new HashMap<>();
        // By this point phone has already been trimmed, found non-empty and passed
        // ValidatorUtil.isMobile in viewClick.
        map.put("mobile", phone);
        map.put("source_from", "5");
        return map;
    }

    /**
     * 获取验证码成功
     * @param bean
     */
    public void getVerificationCodeSuccess(ResponseGetVerificationCodeBean bean)
    {
        // countDownTimer must already exist here; it is created in initData.
        countDownTimer.start();
        btn_next_step.setClickable(true);
        btn_next_step.setEnabled(true);
        btn_next_step.setBackgroundResource(R.drawable.corners_button_child);
    }

    @Override
    public void initData(Context context) {
        // Built around the get-code link with a span of 60 * 1000 = 60000 ms and a 1000 ms step,
        // so at most 60 ticks in one run.
        countDownTimer = new CountDownTimerUtils(tv_get_verification_code, 60 * 1000L, 1000L, "秒后重新发送",
                "重新获取验证码", null);
    }

    @OnClick({R.id.tv_get_verification_code, R.id.btn_next_step, R.id.iv_left})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.btn_next_step:
                // This path checks only that the number is non-empty, not its format. The code is
                // required only while ll_pass_word is visible, and initView makes it visible.
                phone = etUsername.getText().toString().trim();
                if (EmptyUtils.isEmpty(phone)) {
                    showToast("手机号不能为空");
                    return;
                }
                verificationCode = et_verification_code.getText().toString().trim();
                if (ll_pass_word.getVisibility() == View.VISIBLE && EmptyUtils.isEmpty(verificationCode)) {
                    showToast("验证码不能为空");
                    return;
                }
                //修改管理员手机号
                verificationVerificationCode();
                break;

            case R.id.tv_get_verification_code:
                // The field is read again on every tap, so a number edited after a code was sent
                // replaces phone. The format check runs only on this path.
                phone = etUsername.getText().toString().trim();
                if (EmptyUtils.isEmpty(phone)) {
                    showToast("手机号不能为空");
                    return;
                }
                if (!ValidatorUtil.isMobile(phone)) {
                    showToast("手机号格式不正确");
                    return;
                }
                getVerificationCode();
                break;
            default:
                break;
        }

    }

    /**
     * 修改管理员手机号
     */
    public void verificationVerificationCode() {
        //包装map
        HashMap<String, String> map=verificationVerificationCodeHashMap();
        // On success the screen closes. On failure nothing changes and the entered values stay.
        userPresenter.getData(userPresenter.dataManager.changeAdminPhone(map), new BaseDataBridge<ResponseVerficationVerificationCodeBean>() {
            @Override
            public void onSuccess(ResponseVerficationVerificationCodeBean bean) {
                finish();
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * 修改手机号参数
     * @return
     */
    public HashMap<String,String> verificationVerificationCodeHashMap()
    {
        HashMap<String,String> map = new HashMap<>();
        // Both ids fall back to an empty string when SpUtils has no stored value.
        map.put("company_id", SpUtils.getString(this,"company_id",""));
        map.put("user_id", SpUtils.getString(this,"user_id",""));
        map.put("mobile", phone);
        // When the code row is visible, viewClick has already rejected an empty code, so code is
        // sent whenever this runs from that tap.
        if (!TextUtils.isEmpty(verificationCode)) {
            map.put("code", verificationCode);
        } else {
            map.remove("code");
        }
        return map;
    }
}
