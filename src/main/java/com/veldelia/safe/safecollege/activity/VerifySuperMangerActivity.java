/*
 * Runs the screen that verifies an administrator by SMS code before opening a follow-up screen.
 * initView reads the int extra "type" into pageType (default 0) and sets which rows show. Tapping
 * tv_get_verification_code checks the phone number, stores it in mobile and requests a code. On
 * success, the countdown starts and the next button is enabled. The next button stores mobile,
 * verificationCode and email, posts them for checking, and on success opens the screen chosen by
 * pageType and finishes. initData must run before any click, because both requests use presenter
 * and the code callback uses countDownTimer.
 */
package com.veldelia.safe.safecollege.activity;

import android.content.Context;
import android.content.Intent;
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
import com.veldelia.safe.personalmanagement.mvp.activity.ChangePasswordOneStepActivity;

import java.util.HashMap;

public class VerifySuperMangerActivity extends BaseActivity {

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
    @BindView(R.id.ll_email)
    public LinearLayout ll_email;
    @BindView(R.id.et_email)
    public EditText et_email;
    @BindView(R.id.view_email)
    public View view_email;
    @BindView(R.id.ll_find_pass)
    public LinearLayout ll_find_pass;
    @BindView(R.id.btn_next_step)
    public Button btn_next_step;
    /**
     * Copied from the inputs by viewClick just before a request, and read afterwards by the
     * HashMap builders, so each request uses the text as it was at the last click.
     */
    private String mobile="";
    private String verificationCode="";
    private String email="";
    private CountDownTimerUtils countDownTimer;
    /**
     * Read only in initData. Changing it after that does not affect the timer already built.
     */
    private int countDownSeconds = 60;
    /**
     * The "type" extra: 0, 1 or 2 select the request parameters and the next screen. Any other
     * value sends no source_from and routes like 2.
     */
    private int pageType;
    private Intent nextIntent;

    @Override
    public int bindLayout() {
        return R.layout.activity_verfy_super_manger;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        // With type 2 the phone field is locked and filled from the stored "account", so the user
        // verifies the signed-in account rather than typing a number.
        pageType=getIntent().getIntExtra("type",0);
        if (pageType==2){
            ll_find_pass.setVisibility(View.GONE);
            etUsername.setEnabled(false);
            etUsername.setText(SpUtils.getString(VerifySuperMangerActivity.this,"account",""));
        }
        tvTitle.setText("验证管理员身份");
        rl_right.setVisibility(View.GONE);
        tv_company_name.setText(SpUtils.getString(VerifySuperMangerActivity.this,"company_name",""));
        if (pageType==2){
            tv_get_verification_code.setVisibility(View.VISIBLE);
        }else{
            tv_get_verification_code.setVisibility(View.VISIBLE);
        }

        if (pageType==2){
            ll_email.setVisibility(View.GONE);
            view_email.setVisibility(View.GONE);
        }else{
            ll_email.setVisibility(View.GONE);
            view_email.setVisibility(View.GONE);
        }

        // tv_get_verification_code was made visible in both branches above, so the code row and
        // its divider show, and the next button starts disabled and grey. It stays that way until
        // a code has been sent.
        ll_pass_word.setVisibility(tv_get_verification_code.getVisibility()==View.VISIBLE?View.VISIBLE:View.GONE);
        view_code.setVisibility(tv_get_verification_code.getVisibility()==View.VISIBLE?View.VISIBLE:View.GONE);
        if (tv_get_verification_code.getVisibility()==View.VISIBLE){
            btn_next_step.setEnabled(false);
            btn_next_step.setClickable(false);
            btn_next_step.setBackgroundResource(R.drawable.corners_button_grey);
        }else {
            btn_next_step.setClickable(true);
            btn_next_step.setEnabled(true);
            btn_next_step.setBackgroundResource(R.drawable.corners_button_green);

        }

    }

    @Override
    public void initEvent(Context context) {

    }

    @Override
    public void initData(Context context) {
        presenter = new BasePresenter(this, this);
        // The timer is bound to tv_get_verification_code: 60 × 1000 = 60000 ms in total with a
        // 1000 ms tick, plus the label text for while it counts and for when it ends.
        countDownTimer = new CountDownTimerUtils(tv_get_verification_code, (long) countDownSeconds * 1000, 1000 , "秒后重新发送", "重新获取验证码",  null);
    }



    @OnClick({R.id.btn_next_step,R.id.tv_find,R.id.iv_left,R.id.tv_get_verification_code})
    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id.btn_next_step:
                // Stored in the field, not a local, because verificationVerificationCodeHashMap
                // reads mobile when the request is built.
                mobile= etUsername.getText().toString().trim();
                if (EmptyUtils.isEmpty(mobile)){
                    showToast("手机号不能为空");
                    return;
                }
                verificationCode= et_verification_code.getText().toString().trim();
                // The code is required only while its row is visible. The email check below
                // follows the same rule, and because initView hides ll_email for every type, an
                // empty email never blocks the request.
                if (ll_pass_word.getVisibility()== View.VISIBLE){
                    if (EmptyUtils.isEmpty(verificationCode)){
                        showToast("验证码不能为空");
                        return;
                    }
                }

                // Read even when the email row is hidden. The builder adds "email" only if this
                // text is non-empty.
                email= et_email.getText().toString().trim();
                if (ll_email.getVisibility()== View.VISIBLE){
                    if (EmptyUtils.isEmpty(email)){
                        showToast("邮箱不能为空");
                        return;
                    }
                }
                verificationVerificationCode();
                break;
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_find:
                startActivity(new Intent(VerifySuperMangerActivity.this,FindSuperMangerActivity.class));
                break;
            case R.id.tv_get_verification_code:
                // No format check happens on the next-step path, only here before a code is
                // requested.
                mobile= etUsername.getText().toString().trim();
                if (EmptyUtils.isEmpty(mobile)){
                    showToast("手机号不能为空");
                    return;
                }
                if (!ValidatorUtil.isMobile(mobile)){
                    showToast("手机号格式不正确");
                    return;
                }
                getVerificationCode();
                break;
        }
    }


    public void verificationVerificationCode(){


        // The map is built from the fields viewClick has just set. A successful reply is forwarded
        // to verificationVerificationCodeSuccess, which navigates away.
        presenter.getData(presenter.dataManager.checkPhoneCode(verificationVerificationCodeHashMap()), new BaseDataBridge<ResponseVerficationVerificationCodeBean>() {
            @Override
            public void onFailure(Throwable e) {
            }

            @Override
            public void onSuccess(ResponseVerficationVerificationCodeBean data) {
                verificationVerificationCodeSuccess(data);
            }
        });
    }

    public HashMap<String,String> verificationVerificationCodeHashMap(){
        HashMap<String,String> hashMap=new HashMap<>();
        hashMap.put("mobile", mobile);
        hashMap.put("code", verificationCode);
        // Omits the "email" key entirely when email is empty, rather than sending an empty value.
        if (!TextUtils.isEmpty(email)){
            hashMap.put("email", email);
        }else {
            hashMap.remove("email");
        }
        // For example, type 2 with stored is_admin "0" gives {mobile, code, source_from=3} with no
        // company_id. Type 0, or type 2 with is_admin "1", gives source_from=4 plus company_id,
        // which is "0" when none is stored.
        if (pageType==1){
            hashMap.put("source_from", "6");
            hashMap.put("company_id", SpUtils.getString(VerifySuperMangerActivity.this,"company_id","0"));
        }else if (pageType==0){
            hashMap.put("source_from", "4");
            hashMap.put("company_id", SpUtils.getString(VerifySuperMangerActivity.this,"company_id","0"));
        }else if (pageType==2){
            if (SpUtils.getString(VerifySuperMangerActivity.this,"is_admin","0").equals("1")){
                hashMap.put("source_from", "4");
                hashMap.put("company_id", SpUtils.getString(VerifySuperMangerActivity.this,"company_id","0"));
            }else {
                hashMap.put("source_from", "3");
            }
        }
        return hashMap;
    }


    /**
     * Type 0 goes to the phone-change screen, type 1 to the first password-change step, and any
     * other type to the screen showing the administrator. finish removes this screen, so going
     * back does not return to verification.
     */
    public void verificationVerificationCodeSuccess(ResponseVerficationVerificationCodeBean data){
        if (pageType==0){
            nextIntent=new Intent(VerifySuperMangerActivity.this,ChangeMangerPhoneActivity.class);
        }else if (pageType==1){
            nextIntent=new Intent(VerifySuperMangerActivity.this, ChangePasswordOneStepActivity.class);
        }else {
            nextIntent=new Intent(VerifySuperMangerActivity.this,LookSuperMangerActivity.class);
        }

        startActivity(nextIntent);
        finish();
    }


    public void getVerificationCode(){
        // Uses the mobile value stored by the click handler. Only a successful reply starts the
        // countdown and unlocks the next button.
        presenter.getData(presenter.dataManager.getVerifyPhoneCode(getVerificationCodeHashMap()), new BaseDataBridge<ResponseGetVerificationCodeBean>() {
            @Override
            public void onFailure(Throwable e) {
            }

            @Override
            public void onSuccess(ResponseGetVerificationCodeBean data) {
                getVerificationCodeSuccess(data);
            }
        });
    }

    /**
     * Uses the same type-to-source_from mapping as the check request, but sends neither code nor
     * company_id. For example, type 1 yields {mobile, source_from=6}.
     */
    public HashMap<String,String> getVerificationCodeHashMap(){
        HashMap<String,String> hashMap=new HashMap<>();
        hashMap.put("mobile", mobile);
        if (pageType==1){
            hashMap.put("source_from", "6");
        }else if (pageType==0){
            hashMap.put("source_from", "4");
        }else if (pageType==2){
            if (SpUtils.getString(VerifySuperMangerActivity.this,"is_admin","0").equals("1")){
                hashMap.put("source_from", "4");
            }else {
                hashMap.put("source_from", "3");
            }
        }

        return hashMap;
    }

    public void getVerificationCodeSuccess(ResponseGetVerificationCodeBean data){
        // Unlocking the next button here means a code must have been requested successfully at
        // least once before the verification step can be submitted.
        countDownTimer.start();
        btn_next_step.setClickable(true);
        btn_next_step.setEnabled(true);
        btn_next_step.setBackgroundResource(R.drawable.corners_button_child);
    }
}
