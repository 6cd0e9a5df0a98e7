/*
 * Lets a user apply to become administrator of a company, with the form prefilled from the
 * launching intent's company name, id, phone and nickname. A valid phone number is used to request
 * a verification code, and a successful request starts a 60-second countdown on the code button
 * and enables the confirm button. Confirming checks that all four fields are filled and sends them
 * with the company id. On success it posts a "refresh_my_company_list" event and closes. A tip
 * icon in the title bar opens an informational dialog.
 */
package com.veldelia.safe.safecollege.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.CountDownTimerUtils;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.ValidatorUtil;
import com.veldelia.safe.personalmanagement.bean.ResponseGetVerificationCodeBean;
import com.veldelia.safe.safecollege.view.AlertDialogToMangerTip;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * describe :  申请管理员
 */
public class ApplicationMangerActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.rl_left)
    public ConstraintLayout rlLeft;
    @BindView(R.id.rl_right)
    public ConstraintLayout rlRight;
    @BindView(R.id.iv_title_tip)
    public ImageView ivTitleTip;
    @BindView(R.id.et_company_name)
    public EditText etCompany;
    @BindView(R.id.et_user_name)
    public EditText etUser;
    @BindView(R.id.et_tel)
    public EditText etTel;
    @BindView(R.id.tv_name)
    public TextView tv_name;
    @BindView(R.id.et_check_code)
    public EditText etCheckCode;
    @BindView(R.id.tv_check_code)
    public TextView tvCheckCode;
    @BindView(R.id.tv_company_sure)
    public TextView tvSure;


    /**
     * Shown in the company field and in the warning text; comes from the "company_name" extra.
     */
    private String companyName;
    /**
     * From the "id" extra, defaulting to 0; sent as a string in the application.
     */
    private int companyId;
    /**
     * The number the next code request uses; each code-button tap overwrites it with the trimmed
     * field text.
     */
    private String tel = "";
    private String nickname = "";
    private CountDownTimerUtils countDownTimer;//倒计时器

    @Override
    public int bindLayout() {
        return R.layout.activity_application_manger;
    }

    @Override
    public void initData(Context context) {
        // 60000 ms in 1000 ms steps gives 60 ticks on tvCheckCode, each shown with the resend
        // suffix, after which the button shows the re-fetch text.
        countDownTimer = new CountDownTimerUtils(tvCheckCode, 60000, 1000, "秒后重新发送", "重新获取验证码", null);

        // Reads companyName, so initView must already have run; a missing extra puts the word
        // "null" into the sentence through string concatenation.
        tv_name.setText(
                "如果您未经" + companyName + "的授权，请不要恶意冒领账号，否则因此产生的一切后果，将追究法律责任！"
        );
    }

    @Override
    public void initEvent(Context context) {

        ivTitleTip.setOnClickListener(v -> onTitleTipClick(v));
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        Intent intent = getIntent();
        companyName = intent.getStringExtra("company_name");
        companyId = intent.getIntExtra("id", 0);
        tel = intent.getStringExtra("tel");
        nickname = intent.getStringExtra("nickname");

        etCompany.setText(companyName);
        etTel.setText(tel);
        etUser.setText(nickname);

        rlRight.setVisibility(View.GONE);
        ivTitleTip.setVisibility(View.VISIBLE);
        tvTitle.setText("申请管理员");

        // presenter serves the verification-code request, while submitApply goes through
        // userPresenter.
        initPresenter("user_baseurl");
        presenter = new BasePresenter<>(this, this);
    }

    @OnClick({R.id.iv_left, R.id.tv_check_code, R.id.tv_company_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_check_code://获取验证码
                // The field is re-read on each tap, so edits made after the prefill are what gets
                // sent.
                tel = etTel.getText().toString().trim();
                if (EmptyUtils.isEmpty(tel)) {
                    showToast("手机号不能为空");
                    return;
                }
                // Empty or badly formatted numbers stop here with a toast, before any request is
                // made.
                if (!ValidatorUtil.isMobile(tel)) {
                    showToast("手机号格式不正确");
                    return;
                }
                getVerificationCode();
                break;
            case R.id.tv_company_sure://确认
                submitApply();
                break;
        }
    }

    /**
     * 授权申请
     */
    private void submitApply() {
        // Checks run in field order and stop at the first empty field, so each tap shows at most
        // one toast.
        if (EmptyUtils.isEmpty(etCompany.getText().toString().trim())) {
            showToast("请输入公司名称");
            return;
        }
        if (EmptyUtils.isEmpty(etUser.getText().toString().trim())) {
            showToast("请输入姓名");
            return;
        }
        if (EmptyUtils.isEmpty(etTel.getText().toString().trim())) {
            showToast("请输入手机号");
            return;
        }
        if (EmptyUtils.isEmpty(etCheckCode.getText().toString().trim())) {
            showToast("请输入验证吗");
            return;
        }

        // The application carries nickname, company id, code and mobile; the mobile is read
        // straight from the field, not from the tel field used for the code request.
        HashMap<String, String> map = new HashMap<>();
        map.put("nickname", etUser.getText().toString().trim());
        map.put("id", String.valueOf(companyId));

        map.put("code", etCheckCode.getText().toString().trim());
        map.put("mobile", etTel.getText().toString().trim());

        userPresenter.getData(userPresenter.dataManager.applyCompanyAdmin(map), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean responseDefaultExtendsBean) {
                //刷新我的公司数据
                EventBus.getDefault().post(new BundleMessageEvent("", "refresh_my_company_list"));
                // The event is posted before finishing so that a listening company list can reload
                // once this screen closes.
                finish();

            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * 显示提示框
     */
    private void showCancelTipDialog() {
        AlertDialogToMangerTip alertDialogToMangerTip = new AlertDialogToMangerTip(getContext(), "", "取消", "我知道了");
        // The only listener dismisses the dialog; the title text passed in is empty.
        alertDialogToMangerTip.setOnDialogClickLisenter(() -> alertDialogToMangerTip.dismiss());
        alertDialogToMangerTip.show();
    }

    /**
     * 标题提示点击
     *
     * @param view
     */
    private void onTitleTipClick(View view) {
        showCancelTipDialog();
    }

    /**
     * 获取验证码
     */
    public void getVerificationCode() {
        presenter.getData(presenter.dataManager.getVerifyPhoneCode(getVerificationCodeHashMap()),
                new BaseDataBridge<ResponseGetVerificationCodeBean>() {
                    @Override
                    public void onSuccess(ResponseGetVerificationCodeBean responseBean) {
                        getVerificationCodeSuccess(responseBean);
                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }
                });
    }

    public HashMap<String, String> getVerificationCodeHashMap() {
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", tel);
        // Sends the phone with the constant source_from "7"; tel must already have been set by the
        // tap handler.
        params.put("source_from", "7");

        return params;
    }

    public void getVerificationCodeSuccess(ResponseGetVerificationCodeBean responseBean) {
        // Runs only when the code request succeeds; a failed request neither starts the countdown
        // nor enables confirm.
        countDownTimer.start();
        // Confirm becomes usable, with a new background, only after a code has been sent.
        tvSure.setClickable(true);
        tvSure.setEnabled(true);
        tvSure.setBackgroundResource(R.drawable.corners_button_child);
    }
}
