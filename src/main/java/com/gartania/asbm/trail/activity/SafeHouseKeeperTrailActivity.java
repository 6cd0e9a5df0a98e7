/*
 * Trial application form. Stored company name, nickname and account prefill the fields when they
 * are non-empty. The code button checks the phone field, keeps the trimmed number in mobile, and
 * requests a code with it. A successful code request starts a 60-second countdown on the button.
 * Submit checks company name, name, phone and code in that order and stops at the first empty one.
 * It then uploads the form: status 200 opens the success screen and closes this one, and any other
 * status shows a dialog.
 */
package com.gartania.asbm.trail.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.CountDownTimerUtils;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.personalmanagement.bean.ResponseGetVerificationCodeBean;
import com.veldelia.safe.safecollege.bean.ResponseUploadApplicationTrailBean;
import com.gartania.asbm.trail.dialog.AlertDialogToTrail;

import java.util.HashMap;

/**
*description：申请试用
*/
public class SafeHouseKeeperTrailActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.rl_left)
    public ConstraintLayout rlLeft;

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.rl_right)
    public ConstraintLayout rlRight;
    @BindView(R.id.et_tel)
    public EditText etTel;
    @BindView(R.id.tv_get_verification_code)
    public TextView tvGetVerificationCode;
    @BindView(R.id.et_company_name)
    public EditText companyName;
    @BindView(R.id.et_user_name)
    public EditText userName;
    @BindView(R.id.et_verify)
    public EditText etVerify;
    /**
     * Drives the code button's countdown text; created in initData and started only by
     * getVerificationCodeSuccess.
     */
    private CountDownTimerUtils countDownTimer;
    private int flag;

    @Override
    public void initData(Context context) {

        // 60000 ms total with a 1000 ms tick gives 60 updates, one per second, before the button
        // text resets.
        countDownTimer = new CountDownTimerUtils(tvGetVerificationCode, 60000, 1000, "秒后重新发送", "重新获取验证码", null);
    }

    @Override
    public void initEvent(Context context) {

    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        flag = getIntent().getIntExtra("flag", 0);
        tvTitle.setText("申请试用");
        tvRight.setVisibility(View.GONE);
        ivRight.setVisibility(View.GONE);
        ivLeft.setVisibility(View.VISIBLE);
        rlLeft.setVisibility(View.VISIBLE);
        rlLeft.setOnClickListener(view1 -> onBackClick(view1));
        // Each prefill runs only when the stored value is non-empty, so an empty stored value
        // leaves the layout's own text.
        if (EmptyUtils.isNotEmpty(SpUtils.getString(this, "company_name", ""))){
            companyName.setText(SpUtils.getString(this, "company_name", ""));
        }
        if (EmptyUtils.isNotEmpty(SpUtils.getString(this, "nick_name", ""))){
            userName.setText(SpUtils.getString(this, "nick_name", ""));
        }
        if (EmptyUtils.isNotEmpty(SpUtils.getString(this, "account", ""))){
            etTel.setText(SpUtils.getString(this, "account", ""));
        }
        // Both getVerificationCode and submitApplication use this presenter, so they need initView
        // to have run first.
        presenter = new BasePresenter(this, this);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_safe_house_keeper_trail;
    }

    private void onBackClick(View view) {
        if (getContext() != null) {
            finish();
        }
    }

    /**
     * Phone number captured when the code was requested; getVerificationCodeHashMap reads this
     * field, while submitApplication reads etTel again.
     */
    private String mobile = "";

    /**
     * Both ids reach this one method through debounced listeners set by the binding class.
     */
    @OnClick({R.id.tv_get_verification_code, R.id.btn_trail})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_trail:
                submitApplication();
                break;
            case R.id.tv_get_verification_code:
                // Trimming makes a field of only spaces count as empty, so no request is sent for
                // it.
                if (TextUtils.isEmpty(etTel.getText().toString().trim())) {
                    showToast("手机号码不能为空");
                    return;
                }
                mobile = etTel.getText().toString().trim();
                getVerificationCode();
                break;
        }
    }

    private void submitApplication() {
        HashMap map = new HashMap();
        // Checks use trimmed text, but the values put in the map are untrimmed. Fields validated
        // earlier are already in the map when a later check returns, though the map is then
        // discarded.
        if (TextUtils.isEmpty(companyName.getText().toString().trim())) {//公司名称
            showToast("公司名称不能为空!");
            return;
        }
        map.put("company_name", companyName.getText().toString());
        // Ids come from stored values and default to empty strings; they are not validated.
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        map.put("user_id", SpUtils.getString(this, "user_id", ""));
        if (TextUtils.isEmpty(userName.getText().toString().trim())) {//姓名
            showToast("姓名不能为空!");
            return;
        }
        map.put("nickname", userName.getText().toString());
        if (TextUtils.isEmpty(etTel.getText().toString().trim())) {//手机号
            showToast("手机号不能为空!");
            return;
        }
        map.put("mobile", etTel.getText().toString());
        if (TextUtils.isEmpty(etVerify.getText().toString().trim())) {//验证码
            showToast("验证码不能为空!");
            return;
        }
        map.put("code", etVerify.getText().toString());
        // Fixed source value for submissions, different from the one used for code requests.
        map.put("source_from", "2");
        presenter.getData(presenter.dataManager.uploadApplicationTrail(map),
                new BaseDataBridge<ResponseUploadApplicationTrailBean>() {
                    @Override
                    public void onSuccess(ResponseUploadApplicationTrailBean bean) {
                        // Only status 200 counts as success; any other status, with no further
                        // detail, shows the generic dialog.
                        if (bean.getStatus() == 200) {//申请成功,跳转申请成功页面
                            startActivity(new Intent(SafeHouseKeeperTrailActivity.this,
                                    TrailSuccessActivity.class));
                            // Closes the form so back from the success screen does not return to
                            // it.
                            finish();
                        } else {//申请失败，弹出提示
                            showTrailDialog();
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {

                    }
                });
    }

    private void showTrailDialog() {
        AlertDialogToTrail dialog = new AlertDialogToTrail(getContext(), "",
                "取消", "确认");
        dialog.setOnDialogClickLisenter(new AlertDialogToTrail.OnDailogClickLisenter() {
            @Override
            public void sureClick() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 获取注册验证码
     */
    public void getVerificationCode() {
        // The map is built at call time from the mobile field set in onClick.
        presenter.getData(presenter.dataManager.getRegisterCode(getVerificationCodeHashMap()),
                new BaseDataBridge<ResponseGetVerificationCodeBean>() {
                    @Override
                    public void onSuccess(ResponseGetVerificationCodeBean bean) {
                        getVerificationCodeSuccess(bean);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        // Only the failure branch shows a message; the countdown stays idle, so
                        // the button remains usable.
                        showToast("获取验证码失败，请稍后再试");
                    }
                });
    }

    public HashMap<String, String> getVerificationCodeHashMap() {
        HashMap<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        // Fixed source value for verification code requests.
        map.put("source_from", "8");
        return map;
    }

    public void getVerificationCodeSuccess(ResponseGetVerificationCodeBean bean) {
        // The countdown starts only once the server answers with success, whatever the bean holds.
        countDownTimer.start();
    }

}
