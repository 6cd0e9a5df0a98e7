/*
 * Verifies the user, then scans a card QR code and binds that card to the user and a fence.
 * initView reads the "type" and "id" extras: type 0 shows the password row, and any other value
 * shows the name and phone rows instead. The confirm button checks the visible inputs and calls
 * submit, which sends the changePasswordOneStep request. Only a successful reply moves on to
 * requestScanPermission, which starts the scanner once permission is granted. onActivityResult
 * takes the scanned text and passes it to bindCard, whose reply is shown in a dialog that can
 * close the screen.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.LoggerUtil;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.personalmanagement.bean.ResponseGetVerificationCodeBean;
import com.veldelia.safe.personalmanagement.dialog.UnBindAccountDialog;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.presenter.VeldeLiaPresenter;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.view.IVeldeLiaView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.HashMap;
import java.util.Map;

/**
 * 身份验证界面
 */
public class AuthenticationActivity extends BaseActivity implements IVeldeLiaView {
    /**
     * Passed to ScanUtil.startScan and compared in onActivityResult; both must use the same value
     * or the scan result is ignored.
     */
    private int scanRequestCode = 1;
    /**
     * Holds the dialog from the latest showResultDialog call; its click callbacks read this field,
     * so they act on whichever dialog was created last.
     */
    public UnBindAccountDialog unBindDialog = null;

    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.ll_account)
    public LinearLayout ll_account;
    @BindView(R.id.et_account)
    public EditText et_account;
    @BindView(R.id.view_account)
    public View view_account;
    @BindView(R.id.ll_pass_word)
    public LinearLayout ll_pass_word;
    @BindView(R.id.et_password)
    public EditText et_password;
    @BindView(R.id.view_pass_word)
    public View view_pass_word;
    @BindView(R.id.ll_photo)
    public LinearLayout ll_photo;
    @BindView(R.id.et_photo)
    public EditText et_photo;
    @BindView(R.id.view_photo)
    public View view_photo;
    @BindView(R.id.tv_hint)
    public TextView tv_hint;
    @BindView(R.id.bt_confirm)
    public Button bt_confirm;

    private Intent intent;
    /**
     * From the "type" extra, defaulting to 0: 0 selects password checking, and any other value
     * selects the name and phone form.
     */
    private int authType;
    /**
     * From the "id" extra; sent as "id" by getData and as "fence_id" by bindCard.
     */
    private String fenceId;
    /**
     * Set together with account and photo by viewClick from trimmed input just before submit reads
     * them.
     */
    private String password;
    private String account;
    private String photo;

    /**
     * Talks to the fence and card endpoints, while the inherited presenter, built with
     * "user_baseAddress", serves submit.
     */
    public VeldeLiaPresenter veldeLiaPresenter;

    /**
     * Builds both presenters before getData, which calls veldeLiaPresenter straight away.
     */
    @Override
    public void initData(Context context) {
        presenter = new BasePresenter(this, this, "user_baseAddress");
        veldeLiaPresenter = new VeldeLiaPresenter(this, this);
        getData();
    }

    /**
     * Posts the fence id under the key "id" to fenceBind through veldeLiaPresenter; nothing on
     * screen changes on success, and a failure is silently dropped.
     */
    private void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", fenceId);
        veldeLiaPresenter.getData(veldeLiaPresenter.dataManager.fenceBind(map), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean data) {
                if (data != null) {
                    data.getData();
                }
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    @Override
    public void initView(View mRootView) {
        setStatusBar(R.color.runba_01);
        // Extras are read here, so authType and fenceId are set only after initView has run.
        intent = getIntent();
        authType = intent.getIntExtra("type", 0);
        fenceId = intent.getStringExtra("id");
        tvTitle.setText("身份验证");
        ivRight.setVisibility(View.GONE);
        // Type 0 shows the hint and the password row with its divider, and hides the name and
        // phone rows; any other type does the reverse.
        if (authType == 0) {
            tv_hint.setVisibility(View.VISIBLE);
            ll_pass_word.setVisibility(View.VISIBLE);
            view_pass_word.setVisibility(View.VISIBLE);
            ll_account.setVisibility(View.GONE);
            view_account.setVisibility(View.GONE);
            ll_photo.setVisibility(View.GONE);
            view_photo.setVisibility(View.GONE);
        } else {
            tv_hint.setVisibility(View.GONE);
            ll_pass_word.setVisibility(View.GONE);
            view_pass_word.setVisibility(View.GONE);
            ll_account.setVisibility(View.VISIBLE);
            view_account.setVisibility(View.VISIBLE);
            ll_photo.setVisibility(View.VISIBLE);
            view_photo.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initEvent(Context mContext) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes and a null data intent are ignored. A missing
        // SCAN_RESULT_CODE reads as 0 and is treated as success.
        if (requestCode == scanRequestCode) {
            if (data == null) {
                return;
            }
            if (data.getIntExtra("SCAN_RESULT_CODE", 0) == 0) {
                HmsScan scan = data.getParcelableExtra("SCAN_RESULT");
                // A null scan object ends handling silently, without the error toast.
                if (scan != null) {
                    String content = scan.originalValue;
                    Log.e("扫描结果content为:", content);
                    // Empty content or text starting with "http" gets the wrong-code toast;
                    // anything else goes to bindCard.
                    if (!TextUtils.isEmpty(content) && !content.startsWith("http") && !content.startsWith("https")) {
                        // With two or more spaces, the text between the first and last space is taken
                        // as the device id, e.g. "CARD 12:34:56 X" gives "12:34:56". Otherwise the
                        // whole content is used.
                        if (content.indexOf(" ") < content.lastIndexOf(" ")) {
                            String deviceId = content.substring(content.indexOf(" ") + 1, content.lastIndexOf(" "));
                            bindCard(deviceId);
                        } else {
                            bindCard(content);
                        }
                    } else {
                        showToast("请扫描正确的人员定位卡二维码！");
                    }
                }
            }
        }
    }

    /**
     * 绑定人员定位卡
     */
    private void bindCard(String content) {
        // Sends the scanned id as "mac", the stored user_id and nick_name (empty string if not
        // stored), a fixed type of 1 and the fence id to the bindCard endpoint.
        Map<String, Object> map = new HashMap<>();
        map.put("mac", content);
        map.put("user_id", SpUtils.getString(this, "user_id", ""));
        map.put("type", 1);
        map.put("fence_id", fenceId);
        map.put("name", SpUtils.getString(this, "nick_name", ""));
        veldeLiaPresenter.getData(veldeLiaPresenter.dataManager.bindCard(map), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean data) {
                if (data != null) {
                    if (!TextUtils.isEmpty(data.getMsg())) {
                        // A success reply with an empty message shows nothing. Success and failure
                        // dialogs differ only in the icon resource; both turn on the countdown
                        // flag with the return-to-home label.
                        showResultDialog(data.getMsg(), "", "3S后返回APP首页", "", -1, true, -1, -1, false);
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // On failure the exception message becomes the dialog text; a null or empty
                // message shows no dialog.
                String msg = e.getMessage();
                if (!TextUtils.isEmpty(msg)) {
                    showResultDialog(msg, "", "3S后返回APP首页", "", R.mipmap.depart_to_history, true, -1, -1, false);
                }
            }
        }, true, false);
    }

    private void onScanPermissionResult(Boolean granted) throws Exception {
        // Both branches close the hint dialog opened by requestScanPermission. When permission is
        // granted, the scanner starts with scanRequestCode so its result comes back to
        // onActivityResult.
        if (granted) {//申请成功
            hidePermissionHintDialog();
            LoggerUtil.e("用户已经同意该权限");
            // 开启扫码界面
            ScanUtil.startScan(this,
                    scanRequestCode,
                    new HmsScanAnalyzerOptions.Creator()
                            .setHmsScanTypes(8191)
                            .setViewType(1)
                            .setErrorCheck(false)
                            .create());
        } else {
            hidePermissionHintDialog();
            showToast(getString(R.string.permission_camera_store));
            //申请失败,可以继续向用户解释。
        }
    }

    private void requestScanPermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // The hint dialog appears only while camera or write-storage permission is still missing.
        // The request below runs every time, so onScanPermissionResult also fires when everything
        // is already granted.
        if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE) || !rxPermissions.isGranted(Manifest.permission.CAMERA)) {
            showPermissionHintDialog(3, "为了实现扫一扫、识别、保存二维码功能");
        }
        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(this::onScanPermissionResult);
    }

    /**
     * 提示弹框
     */
    private void showResultDialog(String msg, String hintMsg, String btnContent, String currencyStr,
                                  int resId, boolean countdownFlag, int topMsgColor, int msgColor, boolean cancelBtnFlag) {
        // The top message colour is always color_333333 from resources; msgColor, resId, the
        // countdown flag and the cancel-button flag are passed through to the dialog.
        unBindDialog = new UnBindAccountDialog(this, msg, hintMsg, btnContent, currencyStr, resId, countdownFlag, getResources().getColor(R.color.color_333333), msgColor, cancelBtnFlag);
        unBindDialog.setOnDialogClickLisenter(new UnBindAccountDialog.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                try {
                    // Dismisses only while the activity is not finishing and the dialog is
                    // showing; any exception is printed rather than thrown.
                    if (!isFinishing() && unBindDialog.isShowing()) {
                        unBindDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick() {
                try {
                    if (!isFinishing() && unBindDialog.isShowing()) {
                        unBindDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void unBindSuccess() {
                // Runs the same guarded dismiss before finish so the dialog is closed before the
                // activity goes away.
                sureClick();
                finish();
            }
        });
        unBindDialog.show();
    }

    @OnClick({R.id.iv_left, R.id.bt_confirm})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.bt_confirm:
                // All three inputs are read whatever the type, so the fields always hold the
                // latest trimmed text.
                password = et_password.getText().toString().trim();
                account = et_account.getText().toString().trim();
                photo = et_photo.getText().toString().trim();
                // Type 0 needs only a password. Other types need a name and then a phone number,
                // checked in that order; the first empty one shows a toast and stops.
                if (authType == 0) {
                    if (TextUtils.isEmpty(password)) {
                        showToast("密码不能为空！");
                        return;
                    }
                } else {
                    if (TextUtils.isEmpty(account)) {
                        showToast("请输入姓名！");
                        return;
                    }
                    if (TextUtils.isEmpty(photo)) {
                        showToast("请输入手机号码！");
                        return;
                    }
                }
                submit();
                break;
        }
    }

    /**
     * Sends user_id and the entered password to changePasswordOneStep through the base presenter.
     * Only a successful reply leads on to the camera permission and scan steps, and a failure ends
     * the flow with no message.
     */
    private void submit() {
        Map<String, String> map = new HashMap<>();
        if (authType == 0) {
            map.put("user_id", SpUtils.getString(this, "user_id", ""));
            map.put("password", password);
        } else {
            map.put("user_id", SpUtils.getString(this, "user_id", ""));
            map.put("password", password);
        }
        presenter.getData(presenter.dataManager.changePasswordOneStep(map), new BaseDataBridge<ResponseGetVerificationCodeBean>() {
            @Override
            public void onSuccess(ResponseGetVerificationCodeBean data) {
                requestScanPermission();
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_authentication_asbm;
    }
}
