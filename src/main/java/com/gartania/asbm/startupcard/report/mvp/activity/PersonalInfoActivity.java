/*
 * Shows a screen with account and password fields, reads its setup from the launching intent, and
 * on confirm checks the inputs and the user's scanning permission before starting an HMS scan.
 * initView copies the intent extras into fields that later callbacks read. The confirm click leads
 * to requestScanPermissions, whose grant result opens the scanner, and onActivityResult opens
 * CheckCardReportActivity for one exact scanned text. verifyAccount and submit send the stored
 * account and password through the two presenters and move on to SignatureActivity or
 * StartUpCardAuditActivity on success. Both read fields that initView and the confirm click must
 * already have filled.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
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
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.activity.CheckCardReportActivity;
import com.gartania.asbm.startupcard.report.bean.VerifyAuditMethodBean;
import com.gartania.asbm.startupcard.report.dialog.CommonAuditFlowDeleteDialog;
import com.gartania.asbm.startupcard.report.dialog.CommonHintDialog;
import com.gartania.asbm.startupcard.report.dialog.ReportUpdateHintDialog;
import com.gartania.asbm.startupcard.report.mvp.presenter.DgkPresenter;
import com.gartania.asbm.startupcard.report.mvp.view.IDgkView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Implements IDgkView so it can be the view for DgkPresenter as well as for the BasePresenter
 * created in initData.
 */
public class PersonalInfoActivity extends BaseActivity implements IDgkView {

    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_right)
    public TextView tvRight;

    @BindView(R.id.bt_confirm)
    public Button bt_confirm;
    @BindView(R.id.tv_account)
    public TextView tv_account;
    @BindView(R.id.tv_password)
    public TextView tv_password;
    @BindView(R.id.tv_photo)
    public TextView tv_photo;
    @BindView(R.id.tv_car_num)
    public TextView tv_car_num;

    private String title;
    private int type;
    private int fromType;
    private String dgkId;
    private DgkPresenter dgkPresenter;

    private String typeId;
    private String account;
    private String password;
    /**
     * Defaults to 1 when the launching intent lacks the extra, and is passed on unchanged to
     * StartUpCardAuditActivity.
     */
    private int verificationType;
    /**
     * Each showNoPermissionDialog call replaces this with a new dialog, and the dialog's click
     * callbacks read this field rather than a local.
     */
    private CommonAuditFlowDeleteDialog permissionDialog;
    private Intent intent;
    private String surePerson;
    /**
     * Overwritten in initView by the intent extra, so it is null when the launcher supplied no
     * positionLists; verifyAccount checks for that.
     */
    private ArrayList<Integer> positionList = new ArrayList<>();

    @Override
    public void initData(Context context) {
        // presenter is inherited from BaseActivity and carries submit's request, while
        // dgkPresenter carries verifyAccount's.
        presenter = new BasePresenter(this, this, "user_baserbysgs");
        dgkPresenter = new DgkPresenter(this, this);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_personal_info_asbm;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        intent = getIntent();
        fromType = intent.getIntExtra("from_type", 0);
        type = intent.getIntExtra("type", 0);
        dgkId = intent.getStringExtra("ID");
        title = intent.getStringExtra("title");
        typeId = intent.getStringExtra("type_id");
        verificationType = intent.getIntExtra("verification_type", 1);
        surePerson = intent.getStringExtra("sure_person");
        positionList = (ArrayList<Integer>) intent.getSerializableExtra("positionLists");
        tvTitle.setText(title);
        ivRight.setVisibility(View.GONE);
        // A type of 0 gets the plain confirm label; any other value gets the confirm-and-sign
        // label.
        if (type == 0) {
            bt_confirm.setText("确认");
        } else {
            bt_confirm.setText("确认签字");
        }
    }

    @Override
    public void initEvent(Context context) {

    }

    /**
     * Shared by startScan and onActivityResult, which only handles results carrying this code.
     */
    private int scanRequestCode = 1;

    /**
     * 申请相机与存储权限，授权后开始扫码
     */
    private void requestScanPermissions() {
        RxPermissions permissions = new RxPermissions(this);
        // The hint dialog appears only while storage-write or camera permission is missing, but
        // the request below runs either way, and handleCameraPermission hides the dialog in both
        // outcomes.
        if (!permissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE) ||
                !permissions.isGranted(Manifest.permission.CAMERA)) {
            showPermissionHintDialog(3, "为了实现扫一扫、识别、保存二维码功能");
        }
        // RxPermissions emits one Boolean, which is true only if all three permissions are
        // granted.
        permissions.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        handleCameraPermission(aBoolean);
                    }
                });
    }

    private void handleCameraPermission(Boolean aBoolean) throws Exception {
        // On grant, the scan screen opens with the options below and its result returns to
        // onActivityResult under scanRequestCode.
        if (aBoolean) {
            hidePermissionHintDialog();
            LoggerUtil.e("用户已经同意该权限");
            // 8191：全部码制
            HmsScanAnalyzerOptions options = new HmsScanAnalyzerOptions.Creator()
                    .setHmsScanTypes(8191)
                    .setViewType(1)
                    .setErrorCheck(false)
                    .create();
            ScanUtil.startScan(this, scanRequestCode, options);
        } else {
            hidePermissionHintDialog();
            showToast(getString(R.string.permission_camera_store));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null data intent is ignored.
        if (requestCode == scanRequestCode && null != data) { // 处理扫描结果
            // A missing SCAN_RESULT_CODE defaults to 0, which the next check treats as success.
            Object scanResultCode = data.getIntExtra("SCAN_RESULT_CODE", 0);
            if ((int) scanResultCode == 0) { // 返回结果成功
                HmsScan scanResult = (HmsScan) data.getParcelableExtra("SCAN_RESULT");
                if (scanResult != null) {
                    // originalValue holds the raw decoded text of the code.
                    String content = scanResult.originalValue;
                    Log.e("扫描结果content为:", content);
                    // The permission check comes before the content check, so a user without it
                    // sees the no-permission dialog whatever was scanned.
                    if (UserPermissionUtil.getPermission(getContext(), "TIJIANCARD", "TIJIANCARDMANAGEMENT", "APPOPERATE")) {
                        // Only the exact text checkcard_send is accepted; any other content,
                        // including empty, gets a toast.
                        if (!TextUtils.isEmpty(content) && "checkcard_send".equals(content)) {
                            intent = new Intent(this, CheckCardReportActivity.class);
                            // This screen is not finished, so going back returns here.
                            intent.putExtra("type", 0);
                            startActivity(intent);
                        } else {
                            showToast("请扫描正确的二维码！");
                        }
                    } else {
                        showNoPermissionDialog();
                    }

                }
            }
        }
    }

    /**
     * Both ids reach this method through the debounced listeners set up by the binding class.
     */
    @OnClick({R.id.iv_left, R.id.bt_confirm})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.bt_confirm:

                // Both inputs are trimmed, so whitespace-only entries count as empty. The values
                // stay in fields for verifyAccount and submit to read.
                account = tv_account.getText().toString().trim();
                password = tv_password.getText().toString().trim();
                if (TextUtils.isEmpty(account)) {
                    showToast("账号不能为空！");
                    return;
                }
                if (TextUtils.isEmpty(password)) {
                    showToast("密码不能为空！");
                    return;
                }
                // The scan permission is checked only after both inputs are non-empty.
                if (UserPermissionUtil.getPermission(getContext(), "BASICAUTHORITY", "GENERALEXTENSION", "APPSCANNING")) {
                    requestScanPermissions();
                } else {
                    showNoPermissionDialog();
                }
                break;
        }
    }

    private void showNoPermissionDialog() {
        permissionDialog = new CommonAuditFlowDeleteDialog(this, "暂无权限", false);
        // Both buttons only dismiss the dialog. The isShowing check and the try/catch stop a
        // dismiss on a closed or detached window from crashing the activity.
        permissionDialog.setOnDialogClickLisenter(new CommonAuditFlowDeleteDialog.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                try {
                    if (permissionDialog.isShowing()) {
                        permissionDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick() {
                try {
                    if (permissionDialog.isShowing()) {
                        permissionDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        permissionDialog.show();
    }

    /**
     * 验证账号
     */
    private void verifyAccount() {
        // Built fresh on each call; sure_person is sent only when the launcher supplied a
        // non-empty value.
        HashMap<String, String> params = new HashMap<>();
        params.put("phone", account);
        params.put("password", password);
        if (!TextUtils.isEmpty(surePerson)) {
            params.put("sure_person", surePerson);
        } else {
            params.remove("sure_person");
        }

        // On success the flow moves to SignatureActivity, and this screen finishes so that back
        // skips it.
        dgkPresenter.getData(dgkPresenter.dataManager.verifySafeMeasurePerson(params), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean data) {
                Intent intent = new Intent(PersonalInfoActivity.this, SignatureActivity.class);
                // positionLists is forwarded only when present and non-empty, so the receiver sees
                // no extra rather than an empty list.
                if (positionList != null && positionList.size() > 0) {
                    intent.putExtra("positionLists", positionList);
                }
                // Tells SignatureActivity that it was opened with startActivity, not for a result.
                intent.putExtra("isStartForResult", false);
                startActivity(intent);
                finish();
            }

            @Override
            public void onFailure(Throwable e) {
                // Failures without a message are dropped. Known server messages, matched by exact
                // text or substring, are shown in a ReportUpdateHintDialog, and any other message
                // becomes a toast.
                if (e != null && !TextUtils.isEmpty(e.getMessage())) {
                    if (e.getMessage().equals("账号或密码错误") || e.getMessage().contains("审核流程还未流转至您的审核环节")) {
                        new ReportUpdateHintDialog(PersonalInfoActivity.this, "账号密码不存在！", 17).show();
                    } else if (e.getMessage().equals("登录账号与已选的确认人账号不一致！")) {
                        new ReportUpdateHintDialog(PersonalInfoActivity.this, "当前账号与已选的确认人账号不一致！", 17).show();
                    } else {
                        showToast(e.getMessage());
                    }
                }
            }
        }, true, false);
    }

    private void submit() {
        HashMap<String, String> params = new HashMap<>();
        // Read through SpUtils, with an empty string as the default when nothing is stored.
        params.put("company_id", SpUtils.getString(this, "company_id", ""));
        params.put("account", account);
        params.put("password", password);
        params.put("dgk_id", dgkId);
        presenter.getData(presenter.dataManager.getVerifyAuditMethod(params), new BaseDataBridge<VerifyAuditMethodBean>() {
            @Override
            public void onSuccess(VerifyAuditMethodBean data) {
                // Navigation happens only when the response carries a data object. Its company_id
                // and user_id go to the audit screen together with the values taken from the
                // launching intent.
                if (data != null && data.getData() != null) {
                    Intent intent = new Intent(PersonalInfoActivity.this, StartUpCardAuditActivity.class);
                    intent.putExtra("verification_type", getVerificationType());
                    intent.putExtra("ID", getDgkId());
                    intent.putExtra("type_id", getTypeId());
                    intent.putExtra("company_id", data.getData().getCompany_id());
                    intent.putExtra("user_id", data.getData().getUser_id());
                    startActivity(intent);
                    finish();
                }
            }

            @Override
            public void onFailure(Throwable e) {
                if (e != null && !TextUtils.isEmpty(e.getMessage())) {
                    // Only these two server messages are handled; other failures produce nothing.
                    if (e.getMessage().contains("该账号不在审核流程中") || e.getMessage().contains("审核流程还未流转至您的审核环节")) {
                        CommonHintDialog dialog = new CommonHintDialog(PersonalInfoActivity.this, "", e.getMessage());
                        dialog.setOnDialogClickLisenter(() -> dialog.dismiss());
                    }
                }
            }
        });
    }

    /**
     * These accessors let submit's callback read the values that initView stored.
     */
    public int getVerificationType() {
        return verificationType;
    }

    public String getDgkId() {
        return dgkId;
    }

    public String getTypeId() {
        return typeId;
    }

}
