/*
 * Asks for an account and password and checks them with the server before the user moves on to an
 * audit screen or a signature screen. initView reads the launch extras, and actionType picks the
 * path taken on confirm. With 0, submit sends the company id, account, password and dgk id, then
 * opens StartUpCardAuditActivity with the company and user ids the server returned. With any other
 * value, write-storage permission is requested first, then verifyIdentity sends the phone,
 * password and optional confirmer and opens SignatureActivity. Either path closes this screen on
 * success, and on failure the message text decides between a dialog, a toast or nothing.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.startupcard.report.bean.VerifyAuditMethodBean;
import com.gartania.asbm.startupcard.report.dialog.CommonHintDialog;
import com.gartania.asbm.startupcard.report.dialog.ReportUpdateHintDialog;
import com.gartania.asbm.startupcard.report.mvp.presenter.DgkPresenter;
import com.gartania.asbm.startupcard.report.mvp.view.IDgkView;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 确认签字身份验证通用界面
 */
public class IdentityVerifyActivity extends BaseActivity implements IDgkView {
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.et_account)
    public EditText et_account;//账号
    @BindView(R.id.et_password)
    public EditText et_password;//密码
    @BindView(R.id.tv_hint)
    public TextView tv_hint;//备注
    @BindView(R.id.bt_confirm)
    public Button bt_confirm;//确认按钮
    private int fromType;
    private int actionType;//0：审核，其他：签字确认
    private String title;//标题
    /**
     * Read from the "ID" extra; sent as dgk_id in submit and passed on as "ID" to the audit
     * screen.
     */
    private String dgkId;
    /**
     * Passed on unchanged as "type_id" to the audit screen.
     */
    private String typeId;
    private String account;//账号
    private String password;//密码
    /**
     * Optional; added to the verifyIdentity request only when it is not empty.
     */
    private String surePerson;//确认人
    /**
     * Set to 1 when the launch intent has no "verification_type" extra; only passed on to the
     * audit screen.
     */
    private int verificationType;//身份验证方式
    /**
     * Replaced in initView by the "positionLists" extra, which is null when that extra is absent,
     * so readers must check for null as verifyIdentity does.
     */
    private ArrayList<Integer> positionList = new ArrayList<>();//签字位置
    /**
     * These static accessors let the anonymous network callbacks below read this activity's
     * private fields through IdentityVerifyActivity.this.
     */
    public static int getVerificationType(IdentityVerifyActivity identityVerifyActivity) {
        return identityVerifyActivity.verificationType;
    }

    public static String getDgkId(IdentityVerifyActivity identityVerifyActivity) {
        return identityVerifyActivity.dgkId;
    }

    public static String getTypeId(IdentityVerifyActivity identityVerifyActivity) {
        return identityVerifyActivity.typeId;
    }

    public static ArrayList getPositionList(IdentityVerifyActivity identityVerifyActivity) {
        return identityVerifyActivity.positionList;
    }

    private Intent intent;
    private DgkPresenter dgkPresenter;

    @Override
    public void initData(Context mContext) {
        // The generic presenter serves the audit check in submit, and dgkPresenter serves the
        // signature check in verifyIdentity.
        presenter = new BasePresenter<>(this, this, "user_baserbysgs");
        dgkPresenter = new DgkPresenter(this, this);
    }

    @Override
    public void initView(View rootView) {
        setStatusBar(R.color.runba_01);//设置状态栏
        intent = getIntent();
        fromType = intent.getIntExtra("from_type", 0);
        actionType = intent.getIntExtra("type", 0);
        dgkId = intent.getStringExtra("ID");
        title = intent.getStringExtra("title");
        typeId = intent.getStringExtra("type_id");
        verificationType = intent.getIntExtra("verification_type", 1);
        surePerson = intent.getStringExtra("sure_person");
        positionList = (ArrayList<Integer>) intent.getSerializableExtra("positionLists");
        tvTitle.setText(title);
        ivRight.setVisibility(View.GONE);
        // Here actionType changes only the hint and the button label; the actual branching happens
        // when confirm is tapped.
        if (actionType == 0) {
            tv_hint.setText("注：为保证审核的真实性和有效性，请输入您的账号及密码，在系统验证后即可进行审核操作。");
            bt_confirm.setText("确认");
        } else {
            tv_hint.setText("注：为保证预约审核-措施确认的真实性和有效性，请输入您的账号及密码，在系统验证后即可进行签字确认操作。");
            bt_confirm.setText("确认签字");
        }
    }

    /**
     * 点击事件
     */
    @OnClick({R.id.iv_left, R.id.bt_confirm})
    public void viewClick(View rootView) {
        switch (rootView.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.bt_confirm:
                // Both inputs are trimmed, so an input of only spaces counts as empty and is
                // rejected below.
                account = et_account.getText().toString().trim();
                password = et_password.getText().toString().trim();
                if (TextUtils.isEmpty(account)) {
                    showToast("账号不能为空！");
                    return;
                }
                if (TextUtils.isEmpty(password)) {
                    showToast("密码不能为空！");
                    return;
                }
                if (actionType == 0) {
                    submit();
                } else {
                    RxPermissions rxPermission = new RxPermissions(this);
                    // The hint dialog appears only while the permission is missing, but the
                    // request is made every time. RxPermissions emits a result even for a
                    // permission already granted, so verifyIdentity still runs.
                    if (!rxPermission.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE))
                        showPermissionHintDialog(0, "为了实现记录身份验证,签字人图片功能");
                    rxPermission.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(permission -> {
                                onPermissionResult(permission);
                            });
                }
                break;
            default:
                break;
        }
    }


    /**
     * 提交前身份验证(用于审核)
     */
    private void submit() {
        HashMap<String, String> paramMaps = new HashMap<>();
        // Shared preferences supply the company id, which is an empty string when none is stored.
        paramMaps.put("company_id", SpUtils.getString(this, "company_id", ""));//当前登录者所属单位id
        paramMaps.put("account", account);//登录者账号
        paramMaps.put("password", password);//登录者密码
        paramMaps.put("dgk_id", dgkId);
        presenter.getData(presenter.dataManager.getVerifyAuditMethod(paramMaps), new BaseDataBridge<VerifyAuditMethodBean>() {
            @Override
            public void onSuccess(VerifyAuditMethodBean verifyAuditMethodBean) {
                // A null bean or null data leaves the user on this screen with no message.
                if (verifyAuditMethodBean != null) {
                    if (verifyAuditMethodBean.getData() != null) {
                        Intent intent = new Intent(IdentityVerifyActivity.this, StartUpCardAuditActivity.class);
                        intent.putExtra("verification_type", IdentityVerifyActivity.getVerificationType(IdentityVerifyActivity.this));//身份验证方式
                        intent.putExtra("ID", IdentityVerifyActivity.getDgkId(IdentityVerifyActivity.this));
                        intent.putExtra("type_id", IdentityVerifyActivity.getTypeId(IdentityVerifyActivity.this));
                        // The next screen receives the company and user ids from the server's
                        // reply, not local values.
                        intent.putExtra("company_id", verifyAuditMethodBean.getData().getCompany_id());
                        intent.putExtra("user_id", verifyAuditMethodBean.getData().getUser_id());
                        startActivity(intent);
                        finish();
                    }
                }
            }

            @Override
            public void onFailure(Throwable error) {
                if (error != null) {
                    if (!TextUtils.isEmpty(error.getMessage())) {
                        // Only these two server messages produce a dialog; any other failure, or
                        // one without a message, shows nothing.
                        if (error.getMessage().contains("该账号不在审核流程中") || error.getMessage().contains("审核流程还未流转至您的审核环节")) {
                            CommonHintDialog dialog = new CommonHintDialog(IdentityVerifyActivity.this, "", error.getMessage());
                            // The dialog is shown after its click listener is set, like the
                            // signature-flow dialogs below.
                            dialog.setOnDialogClickLisenter(() -> {
                                dialog.dismiss();
                            });
                            dialog.show();
                        }
                    }
                }
            }
        });
    }

    /**
     * 申请存储权限回调
     */
    private void onPermissionResult(Permission permission) throws Exception {
        // When permission is denied, only a toast appears and nothing is sent; tapping confirm
        // again repeats the whole check.
        if (permission.granted) {
            //获得该权限
            verifyIdentity();
        } else {
            showToast(getString(R.string.permission_store));
        }
    }


    /**
     * 提交前身份验证（用于签字确认）
     */
    private void verifyIdentity() {
        HashMap<String, String> paramMaps = new HashMap<>();
        paramMaps.put("phone", account);
        paramMaps.put("password", password);
        // The confirmer key is sent only when a confirmer was passed in, so an empty value never
        // reaches the request.
        if (!TextUtils.isEmpty(surePerson)) {
            paramMaps.put("sure_person", surePerson);
        } else {
            paramMaps.remove("sure_person");
        }
        dgkPresenter.getData(dgkPresenter.dataManager.verifySafeMeasurePerson(paramMaps), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean responseDefaultExtendsBean) {
                //验证通过,跳转至签字
                Intent intent = new Intent(IdentityVerifyActivity.this, SignatureActivity.class);
                // The position list is forwarded only when it is present and not empty; otherwise
                // SignatureActivity gets no such extra.
                if (IdentityVerifyActivity.getPositionList(IdentityVerifyActivity.this) != null && IdentityVerifyActivity.getPositionList(IdentityVerifyActivity.this).size() > 0) {
                    intent.putExtra("positionLists", IdentityVerifyActivity.getPositionList(IdentityVerifyActivity.this));//签字位置
                }
                intent.putExtra("isStartForResult", false);
                startActivity(intent);
                // Finishing after the start removes this screen from the back stack, so Back from
                // the signature screen does not return here.
                finish();
            }

            @Override
            public void onFailure(Throwable error) {
                if (error!=null){
                    if (!TextUtils.isEmpty(error.getMessage())){
                        // The first message must match exactly, but the second only needs to be
                        // contained; both show the same dialog text.
                        if (error.getMessage().equals("账号或密码错误")||error.getMessage().contains("审核流程还未流转至您的审核环节")){
                            ReportUpdateHintDialog dialog=new ReportUpdateHintDialog(IdentityVerifyActivity.this,"账号密码不存在！",17);
                            dialog.show();
                        }else if (error.getMessage().equals("登录账号与已选的确认人账号不一致！")){
                            ReportUpdateHintDialog dialog=new ReportUpdateHintDialog(IdentityVerifyActivity.this,"当前账号与已选的确认人账号不一致！",17);
                            dialog.show();
                        }
                        else {
                            // Any other non-empty message is shown unchanged in a toast.
                            showToast(error.getMessage());
                        }
                    }
                }
            }
        }, true, false);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_identity_verify_asbm;
    }

    @Override
    public void initEvent(Context mContext) {

    }
}
