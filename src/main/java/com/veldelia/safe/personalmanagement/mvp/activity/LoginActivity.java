/*
 * Signs a user in with an account and password. The click validates both, requires the account to
 * have accepted the privacy agreement (recording acceptance locally), and then calls
 * LoginPresenter, which builds the request through requestLoginHashMap. loginResult writes the
 * session into shared preferences and routes to activation or to MainActivity. loginFail offers an
 * unbind request when the server reports the account is tied to another device. The account and
 * password are kept in fields between the click and these callbacks, and EventBus events either
 * refill the boxes or retry the login.
 */
package com.veldelia.safe.personalmanagement.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.customview.dialog.LoginBindDevicesDialog;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.utils.DevicesUtil;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.personalmanagement.bean.PrivacyAccountBean;
import com.veldelia.safe.personalmanagement.bean.ResponseLoginBeanNew;
import com.veldelia.safe.personalmanagement.bean.User;
import com.veldelia.safe.personalmanagement.dialog.PrivacyAgreementDialog;
import com.veldelia.safe.personalmanagement.mvp.presenter.LoginPresenter;
import com.veldelia.safe.personalmanagement.mvp.view.ILoginView;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 登录: 账号+密码登录, 保存会话后进入主界面 (未激活的账号先去激活);
 * 首次登录的账号先同意隐私协议; 账号绑定了其他设备时可申请解绑。
 * 由此进入注册、忘记密码和网络环境切换。
 */
public class LoginActivity extends BaseActivity<LoginPresenter> implements ILoginView {

    /**
     * 登录接口对绑定了其他设备的账号返回的提示 (BasePresenter 不弹出它)
     */
    public static final String DEVICE_MISMATCH = "该账号绑定的设备和当前设备不一致";

    public EditText etAccount;
    public EditText etPassword;
    public Button btnLogin;
    public TextView tvRegister;
    public TextView tvForgetPassword;
    public TextView tvEnvironment;

    /**
     * Overwritten by every loginClick; the request map, the privacy record and the unbind intent
     * all read these copies, not the text boxes.
     */
    private String account = "", password = "";
    /**
     * Both dialogs are kept in fields so onDestroy can dismiss one that is still showing.
     */
    public PrivacyAgreementDialog privacyDialog;
    public LoginBindDevicesDialog bindDevicesDialog;

    @Override
    public int bindLayout() {
        return R.layout.activity_login;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        etAccount = view.findViewById(R.id.et_account);
        etPassword = view.findViewById(R.id.et_password);
        btnLogin = view.findViewById(R.id.btn_login);
        tvRegister = view.findViewById(R.id.tv_register);
        tvForgetPassword = view.findViewById(R.id.tv_forget_password);
        tvEnvironment = view.findViewById(R.id.tv_environment);
        // 退出登录不清除账号, 再次登录时带出上次的账号
        etAccount.setText(SpUtils.getString(this, "account", ""));
    }

    @Override
    public void initEvent(Context context) {
        btnLogin.setOnClickListener(v -> loginClick());
        tvRegister.setOnClickListener(v -> startActivity(new Intent(this, RegisterActivity.class)));
        tvForgetPassword.setOnClickListener(v -> startActivity(new Intent(this, ForgetPassWordOneStepActivity.class)));
        tvEnvironment.setOnClickListener(v -> startActivity(new Intent(this, SelectNetworkEnvironmentActivity.class)));
    }

    @Override
    public void initData(Context context) {
        presenter = new LoginPresenter(this, this);
    }

    private void loginClick() {
        // Trimmed, so an entry of only spaces counts as empty.
        account = etAccount.getText().toString().trim();
        password = etPassword.getText().toString().trim();
        if (TextUtils.isEmpty(account)) {
            showToast("账号不能为空");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            showToast("密码不能为空");
            return;
        }
        // The login is sent at once only for an account already in the accepted list; otherwise it
        // waits for sureClick in the dialog.
        if (isPrivacyAgreed(account)) {
            presenter.login();
        } else {
            showPrivacyDialog();
        }
    }

    /**
     * 已同意过隐私协议的账号记在 sp "privacy_list" (注册时同意的也在其中)
     */
    private boolean isPrivacyAgreed(String account) {
        // An exact, case-sensitive match against the trimmed account; an account not found in the
        // list gives false.
        for (PrivacyAccountBean bean : SpUtils.getDataList(this, "privacy_list", PrivacyAccountBean.class)) {
            if (account.equals(bean.getAccount())) {
                return true;
            }
        }
        return false;
    }

    private void showPrivacyDialog() {
        privacyDialog = new PrivacyAgreementDialog(this);
        privacyDialog.setOnDialogClickLisenter(new PrivacyAgreementDialog.OnDailogClickLisenter() {
            @Override
            public void cancel() {
                // Cancelling only closes the dialog: nothing is saved and no login is sent.
                privacyDialog.dismiss();
            }

            @Override
            public void sureClick() {
                // The list is loaded fresh and written back with the new account added. The dialog
                // only opens for unlisted accounts, so this normally adds one new entry.
                List<PrivacyAccountBean> privacyAccountList = SpUtils.getDataList(LoginActivity.this, "privacy_list", PrivacyAccountBean.class);
                PrivacyAccountBean privacyAccountBean = new PrivacyAccountBean();
                privacyAccountBean.setAccount(account);
                privacyAccountList.add(privacyAccountBean);
                SpUtils.setDataList(LoginActivity.this, "privacy_list", privacyAccountList);
                privacyDialog.dismiss();
                // Acceptance is saved before the request, so it stands even if the login then
                // fails.
                presenter.login();
            }
        });
        privacyDialog.show();
    }

    @Override
    public HashMap<String, String> requestLoginHashMap() {
        HashMap<String, String> map = new HashMap<>();
        map.put("account", account);
        map.put("password", password);
        // 账号与设备唯一绑定: getUserInfo 返回的 bound_devices.device_name 与它比较
        map.put("device_name", DevicesUtil.uuid2(this));
        return map;
    }

    @Override
    public void loginResult(ResponseLoginBeanNew bean) {
        ResponseLoginBeanNew.DataBean data = bean.getData();
        // A response without data leaves the screen unchanged, with nothing stored.
        if (data == null) {
            return;
        }
        SpUtils.putString(this, "token", data.getToken());
        SpUtils.putString(this, "user_id", data.getUser_id());
        // Falls back to the typed account when the server omits it, so initView can prefill it
        // next time.
        SpUtils.putString(this, "account", TextUtils.isEmpty(data.getAccount()) ? account : data.getAccount());
        SpUtils.putString(this, "nick_name", TextUtils.isEmpty(data.getNickname()) ? "" : data.getNickname());
        // 0 表示没有公司/部门, 与退出登录后一样存为空
        SpUtils.putString(this, "company_id", TextUtils.isEmpty(data.getCompany_id()) || "0".equals(data.getCompany_id()) ? "" : data.getCompany_id());
        SpUtils.putString(this, "group_id", TextUtils.isEmpty(data.getGroup_id()) || "0".equals(data.getGroup_id()) ? "" : data.getGroup_id());
        SpUtils.putString(this, "company_name", data.getName());
        SpUtils.putString(this, "level", data.getLevel());
        // String concatenation stores the value as text.
        SpUtils.putString(this, "is_admin", data.getIs_admin() + "");
        // When the response has no nav, the previously stored navigation list is kept.
        if (data.getNav() != null) {
            SpUtils.setDataList(this, "navigation_list", data.getNav());
        }

        // login_status is written only after this check, so an account whose is_activate is "0"
        // has its token and ids stored but not that flag.
        if ("0".equals(data.getIs_activate())) {
            // 激活页修改初始密码后保存登录状态并进入主界面
            startActivity(new Intent(this, ActivationAccountActivity.class));
            finish();
            return;
        }
        SpUtils.putBoolean(this, "login_status", true);
        Intent intent = new Intent(this, MainActivity.class);
        // 推送点击时未登录: 登录后由主界面打开推送的页面
        Serializable extraMap = getIntent().getSerializableExtra("extraMap");
        // Passes on any extras that came with the intent that opened this screen.
        if (extraMap != null) {
            intent.putExtra("extraMap", extraMap);
        }
        // 主界面若已在栈中 (从首页进入登录), 按登录后的状态重建它
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public void loginFail(Throwable throwable) {
        // Only an exact match on the message opens the dialog; this method does nothing for any
        // other failure.
        if (DEVICE_MISMATCH.equals(throwable.getMessage())) {
            showBindDevicesDialog();
        }
    }

    private void showBindDevicesDialog() {
        // The message is built from DEVICE_MISMATCH plus a line inviting the user to request
        // unbinding.
        bindDevicesDialog = new LoginBindDevicesDialog(this, -1, DEVICE_MISMATCH + "，如需在当前设备登录，请申请解绑。",
                "取消", "申请解绑", Gravity.CENTER, -1, -1);
        bindDevicesDialog.setOnDialogClickLisenter(new LoginBindDevicesDialog.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                bindDevicesDialog.dismiss();
            }

            @Override
            public void sureClick() {
                bindDevicesDialog.dismiss();
                // The account and password are passed along so the unbind screen acts for the
                // account just tried; an "unbind_success_login" event later makes this screen
                // retry.
                Intent intent = new Intent(LoginActivity.this, AccountUnBindActivity.class);
                intent.putExtra("account", account);
                intent.putExtra("password", password);
                startActivity(intent);
            }
        });
        bindDevicesDialog.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BundleMessageEvent event) {
        switch (event.getAction()) {
            case "register_success":
                // 注册成功: 带回注册的手机号和密码
                User user = (User) event.getData();
                etAccount.setText(user.getUserName());
                etPassword.setText(user.getPassword());
                break;
            case "unbind_success_login":
                // 账号已与原设备解绑: 用当前账号重新登录, 绑定本设备后进入首页
                loginClick();
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Dismissing dialogs that are still showing before the window goes away prevents a
        // leaked-window error.
        if (privacyDialog != null && privacyDialog.isShowing()) {
            privacyDialog.dismiss();
        }
        if (bindDevicesDialog != null && bindDevicesDialog.isShowing()) {
            bindDevicesDialog.dismiss();
        }
        super.onDestroy();
    }
}
