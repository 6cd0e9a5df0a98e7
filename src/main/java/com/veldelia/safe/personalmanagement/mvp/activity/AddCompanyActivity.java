/*
 * Runs the join-company form, which checks with the server whether the chosen company already has
 * an administrator before anything is submitted. The confirm button leads to validateJoinCompany,
 * and its result opens one of two dialogs: one offers to apply as administrator, the other names
 * the existing administrator and lets the user join or appeal. Joining then goes through
 * submitJoinCompany when joinType is 0, or through resubmitJoinCompany, which sends memberId
 * instead of the company and user ids. The static helpers forward to the private instance methods
 * used by the network and dialog callbacks. userId, companyId, joinType and memberId are set
 * during initialisation and read by every request.
 */
package com.veldelia.safe.personalmanagement.mvp.activity;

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
import com.veldelia.safe.common.customview.dialog.AlertDialogCompanyUserList;
import com.veldelia.safe.common.customview.dialog.AlertDialogDefaultToCenter;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.personalmanagement.bean.ResponseCompanyListBean;
import com.veldelia.safe.safecollege.activity.ApplicationMangerActivity;
import com.veldelia.safe.safecollege.activity.FindSuperMangerActivity;
import com.veldelia.safe.safecollege.bean.ResponseGetCompanyUserListBean;
import com.veldelia.safe.safecollege.bean.ResponseJoinCompanyValidateBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @desc 加入企业
 */
public class AddCompanyActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    public ImageView      ivLeft;
    @BindView(R.id.tv_title)
    public TextView       tvTitle;
    @BindView(R.id.iv_right)
    public ImageView      ivRight;
    @BindView(R.id.tv_right)
    public TextView       tvRight;
    @BindView(R.id.rl_left)
    public ConstraintLayout   rlLeft;
    @BindView(R.id.rl_right)
    public ConstraintLayout   rlRight;
    /**
     * Its comment says phone number. The value is sent under the "mobile" key.
     */
    @BindView(R.id.et_tel)
    public EditText       etTel;//手机号
    /**
     * Despite the name, this field holds the email address, sent under the "email" key.
     */
    @BindView(R.id.et_check_code)
    public EditText       etCheckCode;//邮箱
    @BindView(R.id.et_company_name)
    public EditText       etCompany;//公司名称
    @BindView(R.id.et_user_name)
    public EditText       etUser;//姓名
    @BindView(R.id.tv_company_sure)
    public TextView       tvSure;

    /**
     * Read from the "type" extra, defaulting to 0. It is read only when building a submit request
     * and when choosing between submit and resubmit.
     */
    private int         joinType; // 0 新增  1 重新提交
    /**
     * Read from the "id" extra, defaulting to 0. Only sent when joinType is not 0.
     */
    private int         memberId; // 只有重新提交才有的成员id
    /**
     * Starts empty and is refilled only when loadUserProfile succeeds, so tv_select shows an empty
     * picker until then.
     */
    private List<ResponseGetCompanyUserListBean.DataBean> userList = new ArrayList<>();
    /**
     * Stays 0 when the launching intent has no "bean" extra.
     */
    private int             companyId;
    /**
     * Read from shared preferences in initData, with "" as the default when no user_id is stored.
     */
    private String userId;

    @OnClick({R.id.iv_left, R.id.tv_company_sure, R.id.tv_select})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;

            // The confirm button never submits directly. Submission happens only from the
            // admin-exists dialog after validation.
            case R.id.tv_company_sure://先校验该企业是否已有管理员
                validateJoinCompany();
                break;
            case R.id.tv_select:
                showUserListDialog(userList);
                break;

        }
    }

    /**
     * Picking an entry copies its name, mobile and email into the form, then closes the dialog.
     */
    private void showUserListDialog(List<ResponseGetCompanyUserListBean.DataBean> userList) {
        AlertDialogCompanyUserList dialog = new AlertDialogCompanyUserList(this, userList);
        dialog.setOnDialogClickListener((bean)->{
            fillUserInfo(dialog, bean);
        });
        dialog.show();
    }

    /**
     * Fields are checked in the order company, name, phone, email, and only the first empty one is
     * reported. It repeats the checks from validateJoinCompany because the user can edit the form
     * while the dialog is open.
     */
    private void submitJoinCompany() {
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
            showToast("请输入邮箱");
            return;
        }

        HashMap<String, String> map = new HashMap<>();
        // A new join (joinType 0) identifies the company and the user. Any other value identifies
        // the existing membership by memberId. Example: type 1 with id 42 sends id=42 and no
        // company_id.
        if(joinType == 0){
            map.put("company_id", companyId + "");
            map.put("user_id", userId);
        }else{
            map.put("id", String.valueOf(memberId));
        }
        map.put("nickname", etUser.getText().toString().trim());
        map.put("email", etCheckCode.getText().toString().trim());
        map.put("mobile", etTel.getText().toString().trim());
        userPresenter.getData(userPresenter.dataManager.joinCompany(map), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean responseList) {
                // Posts "refresh_my_company_list" so any subscriber reloads its company list
                // before this screen closes.
                EventBus.getDefault().post(new BundleMessageEvent("","refresh_my_company_list"));
                finish();
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    private void fillUserInfo(AlertDialogCompanyUserList dialog, ResponseGetCompanyUserListBean.DataBean bean) {
        etUser.setText(bean.getNickname());
        etTel.setText(bean.getMobile());
        etCheckCode.setText(bean.getEmail());
        dialog.dismiss();
    }

    /**
     * Fetches the entries shown by the tv_select picker. Success replaces the list contents rather
     * than appending, so a repeated load leaves no duplicates.
     */
    private void loadUserProfile() {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", userId);
        userPresenter.getData(userPresenter.dataManager.userProfile(map), new BaseDataBridge<ResponseGetCompanyUserListBean>() {
            @Override
            public void onSuccess(ResponseGetCompanyUserListBean responseList) {
                userList.clear();
                userList.addAll(responseList.getData());
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }


    /**
     * Builds the same map as submitJoinCompany but calls userResubmit instead of joinCompany.
     */
    private void resubmitJoinCompany() {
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
            showToast("请输入邮箱");
            return;
        }

        HashMap<String, String> map = new HashMap<>();
        if(joinType == 0){
            map.put("company_id", companyId + "");
            map.put("user_id", userId);
        }else{
            map.put("id", String.valueOf(memberId));
        }
        map.put("nickname", etUser.getText().toString().trim());
        map.put("email", etCheckCode.getText().toString().trim());
        map.put("mobile", etTel.getText().toString().trim());
        userPresenter.getData(userPresenter.dataManager.userResubmit(map), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean responseList) {
                EventBus.getDefault().post(new BundleMessageEvent("","refresh_my_company_list"));
                finish();
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    /**
     * Unlike submit, this always sends company_id and user_id, whatever joinType is. It also
     * passes the trimmed phone and name on to the apply dialog.
     */
    private void validateJoinCompany() {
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
            showToast("请输入邮箱");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("company_id",  companyId + "");
        map.put("nickname", etUser.getText().toString().trim());
        map.put("user_id", userId);
        map.put("email", etCheckCode.getText().toString().trim());
        map.put("mobile", etTel.getText().toString().trim());
        userPresenter.getData(userPresenter.dataManager.joinCompanyValidate(map), new BaseDataBridge<ResponseJoinCompanyValidateBean>() {
            @Override
            public void onSuccess(ResponseJoinCompanyValidateBean responseDefaultBean) {
                //0 企业没有管理员，其余情况提示已有管理员
                if(responseDefaultBean.getData().getHas_admin_mobile() == 0){
                    openApplyAdminDialog(AddCompanyActivity.this, responseDefaultBean.getData().getId(), responseDefaultBean.getData().getCompany_name(), etTel.getText().toString().trim(), etUser.getText().toString().trim());
                }else{
                    openAdminExistsDialog(AddCompanyActivity.this, responseDefaultBean.getData().getAdmin_mobile());
                }
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    /**
     * Cancel posts the refresh event and closes the screen without applying. Confirm hands the
     * validated company id and name, plus the typed phone and nickname, to
     * ApplicationMangerActivity, then refreshes and closes.
     */
    private void showApplyAdminDialog(int id, String companyName, String tel, String nickname){
        AlertDialogDefaultToCenter dialog = new AlertDialogDefaultToCenter(this, "您当前加入的企业还没有管理员，是否申请管理员", "取消", "确认");
        dialog.setOnDialogClickLisenter(new AlertDialogDefaultToCenter.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                try{
                    EventBus.getDefault().post(new BundleMessageEvent("","refresh_my_company_list"));
                    finish();
                    if (!isFinishing() && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick() {
                Intent intent = new Intent(getContext(), ApplicationMangerActivity.class);
                intent.putExtra("company_name", companyName);
                intent.putExtra("id", id);
                intent.putExtra("tel", tel);
                intent.putExtra("nickname", nickname);
                startActivity(intent);
                dialog.dismiss();
                EventBus.getDefault().post(new BundleMessageEvent("","refresh_my_company_list"));
                finish();
            }
        });
        dialog.show();
    }

    /**
     * The left button ("去申诉") posts the refresh event and opens FindSuperMangerActivity while this
     * screen stays open. The right button submits or resubmits depending on joinType.
     */
    private void showAdminExistsDialog(String mobile) {
        String message = "您当前加入的企业存在管理员"+mobile+"，提交后管理员将审核您的资料，审核通过后加入企业。\n如果有任何疑问，您也可进行申诉。";
        AlertDialogDefaultToCenter dialog = new AlertDialogDefaultToCenter(this, message, "去申诉", "确认加入");
        dialog.setOnDialogClickLisenter(new AlertDialogDefaultToCenter.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                try{
                    EventBus.getDefault().post(new BundleMessageEvent("","refresh_my_company_list"));
                    startActivity(new Intent(getContext(), FindSuperMangerActivity.class));
                    if (!isFinishing() && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick() {
                if(getJoinType(AddCompanyActivity.this) == 0){
                    submitJoinCompanyFor(AddCompanyActivity.this);
                }else {
                    resubmitJoinCompanyFor(AddCompanyActivity.this);
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public static void openApplyAdminDialog(AddCompanyActivity activity, int id, String companyName, String tel, String nickname){
        activity.showApplyAdminDialog(id, companyName, tel, nickname);
    }

    public static void openAdminExistsDialog(AddCompanyActivity activity, String mobile){
        activity.showAdminExistsDialog(mobile);
    }

    public static int getJoinType(AddCompanyActivity activity) {
        return activity.joinType;
    }

    public static void submitJoinCompanyFor(AddCompanyActivity activity) {
        activity.submitJoinCompany();
    }

    public static void resubmitJoinCompanyFor(AddCompanyActivity activity) {
        activity.resubmitJoinCompany();
    }

    /**
     * Returns the activity's own list object, not a copy, so changes through it affect the picker.
     */
    public static List getUserList(AddCompanyActivity activity) {
        return  activity.userList;
    }
    @Override
    public int bindLayout() {
        return R.layout.activity_add_company;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        Intent intent = getIntent();
        // Both extras default to 0 when absent, which makes a plain launch a new join with no
        // member id.
        joinType = intent.getIntExtra("type", 0);
        memberId = intent.getIntExtra("id", 0);
        ResponseCompanyListBean.DataBean bean = (ResponseCompanyListBean.DataBean) intent.getSerializableExtra("bean");
        // Without a serializable "bean" extra, the company field keeps its layout text and
        // companyId stays 0.
        if (bean != null) {
            etCompany.setText(bean.getName());
            companyId = bean.getCompany_id();
        }

        rlRight.setVisibility(View.GONE);
        tvTitle.setText("加入企业");
        // Uses the "user_baseurl" key. The requests in this class go through userPresenter.
        this.initPresenter("user_baseurl");
    }

    @Override
    public void initData(Context context) {
        // userId must be read before loadUserProfile, because that request sends it as user_id.
        userId = SpUtils.getString(this, "user_id", "");
        //获取用户简要信息
        loadUserProfile();

    }

    @Override
    public void initEvent(Context context) {

    }
}
