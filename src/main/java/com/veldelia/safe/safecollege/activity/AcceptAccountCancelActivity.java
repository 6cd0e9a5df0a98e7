/*
 * Runs the screen that requests cancellation of an account. It shows the stored account, asks the
 * server to send a verification code for it, and submits the cancellation with the entered code.
 * onClick copies and checks the inputs before calling accountCancel, which reads them from fields,
 * so that order matters. If the success response's data is a list, the screen opens
 * AccountCancelStatusActivity and closes itself: type 1 with the list when it has entries, type 0
 * when it is empty. initView hides the email section, so as the code stands no email is checked or
 * sent.
 */
package com.veldelia.safe.safecollege.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.CountDownTimerUtils;
import com.veldelia.safe.common.utils.SpUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 申请注销账号界面
 */
public class AcceptAccountCancelActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;

    @BindView(R.id.rl_code)//验证码布局
    public RelativeLayout rl_code;
    @BindView(R.id.tv_account)//账号
    public TextView tv_account;
    @BindView(R.id.et_verify_code)//验证码
    public EditText et_verify_code;
    @BindView(R.id.tv_get_verification_code)//获取验证码
    public TextView tv_get_verification_code;
    @BindView(R.id.bt_confirm)//提交
    public Button bt_confirm;


    @BindView(R.id.rl_email)//邮箱验证布局
    public RelativeLayout rl_email;
    @BindView(R.id.iv_email)//图片
    public ImageView iv_email;
    @BindView(R.id.et_email)//邮箱
    public EditText et_email;

    /**
     * Drives the countdown text on the get-code view after each successful code request.
     */
    private CountDownTimerUtils countDownTimer;
    private Intent statusIntent;
    /**
     * onClick fills these from the views just before a request; accountCancel and
     * getVerificationCode read these fields, not the views.
     */
    private String account, verifyCode,email;

    @Override
    public int bindLayout() {
        return R.layout.activity_accept_account_cancel;
    }

    @Override
    public void initData(Context ctx) {
        // Every request on this screen goes through this presenter, so it must exist before any
        // click handler runs.
        presenter = new BasePresenter<>(this, this, "user_baseurl");
        // A 60000 ms total with 1000 ms ticks gives a 60-second countdown that updates once a
        // second.
        countDownTimer = new CountDownTimerUtils(tv_get_verification_code, 60000, 1000, "秒后重新发送", "重新获取验证码", null);
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        statusIntent = getIntent();
        tvTitle.setText("申请注销");
        ivRight.setVisibility(View.INVISIBLE);
        // The account comes from shared preferences with an empty default; the checks in onClick
        // catch an empty value.
        tv_account.setText(SpUtils.getString(this,"account",""));

        rl_code.setVisibility(View.VISIBLE);
        rl_email.setVisibility(View.GONE);

    }

    /**
     * 申请注销账号
     */
    public void accountCancel() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("phone", account);

        // The code is added only when it is non-empty.
        if (!TextUtils.isEmpty(verifyCode)) {
            hashMap.put("code", verifyCode);
        } else {
            hashMap.remove("code");
        }

        //邮箱验证布局显示，并且有邮箱
        if(rl_email.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(email) ) {
            hashMap.put("email", email);
        }else{
            hashMap.remove("email");
        }

        presenter.getData(presenter.dataManager.accountCancel(hashMap), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean data) {
                if (null != data) {
                    // Only an ArrayList result leads on; any other data, or null, leaves the user
                    // on this screen.
                    if (null != data.getData() && data.getData() instanceof ArrayList) {
                        ArrayList list = (ArrayList) data.getData();
                        if (null != list && list.size() > 0) {
                            // A non-empty list goes to the status screen with type 1 and the list
                            // as a Serializable extra; for example, two entries give type 1 and
                            // that two-item list.
                            statusIntent = new Intent(AcceptAccountCancelActivity.this, AccountCancelStatusActivity.class);
                            statusIntent.putExtra("type", 1);
                            statusIntent.putExtra("companyList", list);
                            startActivity(statusIntent);
                            finish();
                        }else{
                            // An empty list sends type 0 with no list.
                            statusIntent = new Intent(AcceptAccountCancelActivity.this, AccountCancelStatusActivity.class);
                            statusIntent.putExtra("type", 0);
                            startActivity(statusIntent);
                            finish();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }


    /**
     * 获取手机验证码
     */
    public void getVerificationCode() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("phone", account);
        presenter.getData(presenter.dataManager.getAccountCancelVerifyPhoneCode(hashMap), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean data) {
                // The countdown starts only after the server accepts the request; a failed request
                // leaves the view as it was.
                countDownTimer.start();
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    @Override
    public void initEvent(Context context) {

    }

    @OnClick({R.id.iv_left, R.id.tv_get_verification_code, R.id.bt_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.bt_confirm:
                // Inputs are trimmed, so entries of only whitespace count as empty.
                account = tv_account.getText().toString().trim();
                verifyCode = et_verify_code.getText().toString().trim();
                email = et_email.getText().toString().trim();

                if (TextUtils.isEmpty(account)) {
                    showToast("账号不能为空！");
                    return;
                }

                // The checks run in the order account, code, email; the first one that fails shows
                // its toast and stops the submit.
                if (rl_code.getVisibility() == View.VISIBLE && TextUtils.isEmpty(verifyCode)) {
                    showToast("验证码不能为空！");
                    return;
                }

                if (rl_email.getVisibility() == View.VISIBLE && TextUtils.isEmpty(email)) {
                    showToast("邮箱不能为空！");
                    return;
                }

                accountCancel();
                break;
            case R.id.tv_get_verification_code:
                // Requesting a code needs only the account.
                account = tv_account.getText().toString().trim();
                if (TextUtils.isEmpty(account)) {
                    showToast("账号不能为空！");
                    return;
                }
                getVerificationCode();
                break;

        }
    }
}
