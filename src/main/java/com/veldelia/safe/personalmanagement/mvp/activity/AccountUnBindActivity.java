/*
 * Lets the user request unbinding of the account passed in the launching intent: one view requests
 * a verification code and the other submits the unbind with that code. Both clicks read the
 * account and password back from the displayed views, check that they are not empty and then call
 * the shared presenter, whose callbacks start the countdown or pick a result dialog. The response
 * data picks the dialog. "1" or "2" shows the success dialog, whose close icon or timer posts an
 * event on the default EventBus and finishes the activity. Any other non-empty value shows the
 * limit-reached dialog. Dialogs still showing are dismissed in onDestroy.
 */
package com.veldelia.safe.personalmanagement.mvp.activity;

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
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.CountDownTimerUtils;
import com.veldelia.safe.personalmanagement.bean.ResponseGetVerificationCodeBean;
import com.veldelia.safe.personalmanagement.dialog.UnBindAccountDialog;
import com.veldelia.safe.personalmanagement.dialog.UnBindFailDialog;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 账号解绑申请界面
 */
public class AccountUnBindActivity extends BaseActivity {
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.tv_account)
    public TextView tv_account;
    @BindView(R.id.tv_password)
    public TextView tv_password;
    @BindView(R.id.et_verify_code)
    public EditText et_verify_code;
    @BindView(R.id.rl_get_verify_code)
    public RelativeLayout rl_get_verify_code;

    @BindView(R.id.tv_get_verification_code)
    public TextView tv_get_verification_code;
    @BindView(R.id.bt_confirm)
    public Button bt_confirm;

    private Intent intent;
    /**
     * Filled from intent extras in initView and overwritten from the views on each click.
     * verifyCode is set only by the submit click.
     */
    private String account, password, verifyCode;
    /**
     * Resend countdown on the get-code view, created once in initData with no finish listener: 60
     * * 1000 ms in total with a 1000 ms step.
     */
    private CountDownTimerUtils countDownTimer;
    /**
     * Kept as fields so the click callbacks and onDestroy can reach the dialog currently on
     * screen. Each show replaces the previous reference.
     */
    public UnBindAccountDialog accountUnBindDialog=null;
    public UnBindFailDialog unBindFailDialog=null;

    @Override
    public int bindLayout() {
        return R.layout.activity_account_un_bind_asbm;
    }

    @Override
    public void initData(Context mContext) {
        //实例化appPresenter基类
        presenter = new BasePresenter<>(this, this);

        //初始化计时器
        countDownTimer = new CountDownTimerUtils(tv_get_verification_code,
                60 * 1000L, 1000L, "秒后重新发送", "重新获取验证码", null);
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        // Missing extras leave the views at their layout text, and the click handlers then read
        // that text back.
        intent = getIntent();
        account = intent.getStringExtra("account");
        password = intent.getStringExtra("password");
        tvTitle.setText("账号解绑申请");
        ivRight.setVisibility(View.INVISIBLE);

        if (!TextUtils.isEmpty(account)) {
            tv_account.setText(account);
        }
        if(!TextUtils.isEmpty(password)) {
            tv_password.setText(password);
        }
        // Because this is always made visible here, the submit check always requires a non-empty
        // verification code.
        rl_get_verify_code.setVisibility(View.VISIBLE);

    }

    @Override
    public void initEvent(Context mContext) {

    }


    @OnClick({R.id.iv_left, R.id.tv_get_verification_code, R.id.bt_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_get_verification_code://获取验证码
                // Reads the views rather than the extras, so the values sent match what is
                // displayed.
                account = tv_account.getText().toString().trim();
                password = tv_password.getText().toString().trim();

                //验证账号、密码是否为空
                if (TextUtils.isEmpty(account)) {
                    showToast("账号不能为空！");
                    return;
                }
                if (TextUtils.isEmpty(password)) {
                    showToast("密码不能为空！");
                    return;
                }

                //获取验证码
                getVerificationCode();

                break;


            case R.id.bt_confirm://提交
                account = tv_account.getText().toString().trim();
                password = tv_password.getText().toString().trim();
                verifyCode = et_verify_code.getText().toString().trim();

                //验证账号、密码是否为空
                if (TextUtils.isEmpty(account)) {
                    showToast("账号不能为空！");
                    return;
                }

                if (TextUtils.isEmpty(password)) {
                    showToast("密码不能为空！");
                    return;
                }

                //验证验证码
                if (rl_get_verify_code.getVisibility()==View.VISIBLE&&TextUtils.isEmpty(verifyCode)) {
                    showToast("验证码不能为空！");
                    return;
                }
                //账号解绑提交
                unBindByVerificationCode();
                break;
        }
    }

    /**
     * 验证码解绑
     */
    public void unBindByVerificationCode() {

        // Sends the account under "phone" and adds "code" only when the code is non-empty.
        HashMap<String, String> params = new HashMap<>();
        params.put("phone", account);
        if(!TextUtils.isEmpty(verifyCode)){
            params.put("code", verifyCode);
        }else{
            params.remove("code");
        }

        presenter.getData(presenter.dataManager.verifyCodeUnBind(params),
                new BaseDataBridge<ResponseGetVerificationCodeBean>() {
                    @Override
                    public void onSuccess(ResponseGetVerificationCodeBean info) {
                        // Null or empty data shows nothing. "1" and "2" both show the success
                        // dialog with the server message, and any other value is treated as the
                        // unbind limit having been reached.
                        if(!TextUtils.isEmpty(info.getData())) {
                            if ("1".equals(info.getData())) {
                                //解绑成功
                                showUnBindSuccess(info.getMsg());
                            }else if ("2".equals(info.getData())) {
                                showUnBindSuccess(info.getMsg());
                            }else{
                                //解绑次数达到上限
                                showLimitReachedDialog();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                    }
                });

    }

    /**
     * 获取验证码
     */
    public void getVerificationCode() {

        // Here the account goes under "mobile", not "phone" as in the unbind request, together
        // with a fixed source_from value.
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", account);
        params.put("source_from", "9");
        // The countdown starts only in the success callback, so a failed request leaves it idle.
        presenter.getData(presenter.dataManager.getVerifyPhoneCode(params),
                new BaseDataBridge<ResponseGetVerificationCodeBean>() {
                    @Override
                    public void onSuccess(ResponseGetVerificationCodeBean info) {
                        //验证码发送成功，开始倒计时
                        countDownTimer.start();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                    }
                });

    }


    /**
     * Builds a new failure dialog on each call, with a fixed title, message and confirm label,
     * content text in color_333333 and the close icon shown. Both callbacks only dismiss it.
     */
    private void showLimitReachedDialog() {
        unBindFailDialog = new UnBindFailDialog(this, "解绑失败", "解绑次数已达到上限！\n（如需使用建议您联系企业超级管理员购买解绑套餐）", "知道了", this.getResources().getColor(R.color.color_333333),true);

        unBindFailDialog.setOnDialogClickLisenter(new UnBindFailDialog.OnDailogClickLisenter() {


            //取消按钮被点击了
            @Override
            public void cancelClick() {
                try {
                    // Skips dismissing when the activity is finishing or the dialog is no longer
                    // showing. The dialog's own onClick dismisses it again after this callback
                    // returns.
                    if (!AccountUnBindActivity.this.isFinishing()) {
                        if (unBindFailDialog.isShowing()) {
                            unBindFailDialog.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                }
            }

            //确定按钮被点击了
            @Override
            public void sureClick() {
                try {
                    if (!AccountUnBindActivity.this.isFinishing()) {
                        if (unBindFailDialog.isShowing()) {
                            unBindFailDialog.dismiss();
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        unBindFailDialog.show();
    }

    /**
     * 显示解绑成功弹窗
     *
     * @param updateContent 提示内容
     */
    private void showUnBindSuccess(String updateContent) {
        // Argument trace: the server message becomes the content, -1 keeps the layout icon, the
        // countdown is on, the content is drawn in color_333333, -1 keeps the layout hint color
        // and the close icon is shown. The message appears only if it contains ':'.
        accountUnBindDialog = new UnBindAccountDialog(this, "解绑成功", updateContent, "3S后返回APP首页", "说明：账号与设备唯一绑定，登录后将不能在\n其他设备上登录该账号", -1, true,this.getResources().getColor(R.color.color_333333),-1,true);

        accountUnBindDialog.setOnDialogClickLisenter(new UnBindAccountDialog.OnDailogClickLisenter() {


            //取消按钮被点击了
            @Override
            public void cancelClick() {
                try {
                    if (!AccountUnBindActivity.this.isFinishing()) {
                        if (accountUnBindDialog.isShowing()) {
                            accountUnBindDialog.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                }
            }

            //确定按钮被点击了
            @Override
            public void sureClick() {
                try {
                    if (!AccountUnBindActivity.this.isFinishing()) {
                        if (accountUnBindDialog.isShowing()) {
                            accountUnBindDialog.dismiss();
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void unBindSuccess() {
                //解绑成功，回到登录页
                EventBus.getDefault().post(new BundleMessageEvent(Boolean.FALSE, "unbind_success_login"));
                // After the event is posted, sureClick dismisses the dialog if it is still showing
                // and finish closes this screen. The timer and the close icon in the dialog both
                // lead here.
                sureClick();
                finish();
            }
        });
        accountUnBindDialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Dismissing here keeps a showing dialog from outliving the activity's window. The
        // reference is cleared only in that case.
        if (unBindFailDialog!=null&&unBindFailDialog.isShowing()) {
            unBindFailDialog.dismiss();
            unBindFailDialog = null;
        }

        if (accountUnBindDialog!=null&&accountUnBindDialog.isShowing()) {
            accountUnBindDialog.dismiss();
            accountUnBindDialog = null;
        }
    }
}
