/*
 * Renders the signed-in user's profile, current company, role-dependent menu rows and update
 * settings, reading everything from SpUtils preferences and the static LoginInfo.info. getUserInfo
 * fetches fresh data through basePresenter, handleUserInfo writes it back to those same
 * preferences and to LoginInfo.info, then calls initData again, so the preferences are the shared
 * state between the network results and the views. EventBus events either re-render from the
 * preferences (REFRESH_LAYOUT) or re-fetch for a given company (UPDATE_PERSON_CENTER). The update
 * flow runs getVersionInfo, responseGetVersionSuccess, updateToast, showVersionCheckResult,
 * getVersion, showSuggestUpdateDialog, then downloadApk and installApk, both of which check the
 * file name with isInDirectory. initView must run before any network call, because it creates
 * basePresenter.
 */
package com.veldelia.safe.personalmanagement.mvp.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.bumptech.glide.Glide;
import com.downloader.OnDownloadListener;
import com.downloader.PRDownloader;
import com.downloader.Progress;
import com.gyf.immersionbar.ImmersionBar;
import com.veldelia.safe.R;
import com.veldelia.safe.common.AppManager;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.customview.dialog.AlertDialogDefaultToCenter;
import com.veldelia.safe.common.customview.dialog.AlertDialogText;
import com.veldelia.safe.common.customview.dialog.UpdateVersionDialog;
import com.veldelia.safe.common.mvp.BaseFragment;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.DevicesUtil;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.LoggerUtil;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.common.utils.UpdateUtil;
import com.veldelia.safe.personalmanagement.bean.ResponseGetVersionBean;
import com.veldelia.safe.personalmanagement.bean.ResponseUserInfoBean;
import com.veldelia.safe.personalmanagement.bean.ResponseVersionBean;
import com.veldelia.safe.personalmanagement.dialog.AlertDialogCompany;
import com.veldelia.safe.personalmanagement.dialog.AlertDialogOneButton;
import com.veldelia.safe.personalmanagement.dialog.AlertDialogProgress;
import com.veldelia.safe.personalmanagement.mvp.activity.BindDeviceActivity;
import com.veldelia.safe.personalmanagement.mvp.activity.ChangePasswordOneStepActivity;
import com.veldelia.safe.personalmanagement.mvp.activity.HelpAndFeedbackActivity;
import com.veldelia.safe.personalmanagement.mvp.activity.LoginActivity;
import com.veldelia.safe.personalmanagement.mvp.activity.LoginInfo;
import com.veldelia.safe.personalmanagement.mvp.activity.MainActivity;
import com.veldelia.safe.personalmanagement.mvp.activity.VersionHistoryActivity;
import com.veldelia.safe.personalmanagement.mvp.dialog.EditIMEIHintDialog;
import com.veldelia.safe.personalmanagement.mvp.presenter.PersonalCenterPresenter;
import com.veldelia.safe.personalmanagement.mvp.view.IPersonalCenterView;
import com.veldelia.safe.push.NotificationManager;
import com.veldelia.safe.safecollege.activity.AccountCancelActivity;
import com.veldelia.safe.safecollege.activity.CompanyProhibitActivity;
import com.veldelia.safe.safecollege.activity.MyCompanyActivity;
import com.veldelia.safe.safecollege.activity.VerifySuperMangerActivity;
import com.gartania.asbm.base.basemvp.publicactivity.WebViewActivity;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonalCenterFragment extends BaseFragment<PersonalCenterPresenter> implements IPersonalCenterView {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.mine_toolbar)
    public Toolbar mine_toolbar;
    @BindView(R.id.ll_add_company)
    public LinearLayout ll_add_company;
    @BindView(R.id.ll_bind_device)
    public LinearLayout ll_bind_device;
    @BindView(R.id.ll_change_phone)
    public LinearLayout ll_change_phone;
    @BindView(R.id.ll_super_manger)
    public LinearLayout ll_super_manger;
    @BindView(R.id.ll_switch_account)
    public LinearLayout llSwitchAccount;
    @BindView(R.id.tv_company)
    public TextView tvCompany;
    @BindView(R.id.tv_company_name)
    public TextView tvCompanyName;
    @BindView(R.id.tv_person_icon)
    public TextView tv_person_icon;
    @BindView(R.id.tv_user_name)
    public TextView tv_user_name;
    @BindView(R.id.tv_user_account)
    public TextView tv_user_account;
    @BindView(R.id.iv_personal_logo)
    public CircleImageView iv_personal_logo;
    @BindView(R.id.v_add_company)
    public View v_add_company;
    @BindView(R.id.v_bind_device)
    public View v_bind_device;
    @BindView(R.id.v_change_phone)
    public View v_change_phone;
    @BindView(R.id.v_super_manger)
    public View v_super_manger;

    @BindView(R.id.iv_arrow_bottom)
    public ImageView arrowBottom;
    @BindView(R.id.switch_auto)
    public Switch switch_auto;
    @BindView(R.id.ll_user_agreement)
    public LinearLayout llUserAgreement;
    @BindView(R.id.ll_privacy_policy)
    public LinearLayout llPrivacyPolicy;
    @BindView(R.id.ll_help_feedback)
    public LinearLayout llHelpFeedback;
    @BindView(R.id.ll_account_exit)
    public LinearLayout ll_account_exit;
    @BindView(R.id.ll_account_cancel)
    public LinearLayout ll_account_cancel;
    @BindView(R.id.ll_change_password)
    public LinearLayout llChangePassword;
    @BindView(R.id.ll_version_history)
    public LinearLayout ll_version_history;

    @BindView(R.id.ll_icp)
    public LinearLayout ll_icp;
    @BindView(R.id.tv_privacy_policy)
    public TextView tvPrivacyPolicy;
    @BindView(R.id.tv_user_agreement)
    public TextView tvUserAgreement;
    @BindView(R.id.tv_version_name)
    public TextView tvVersionName;
    @BindView(R.id.ll_version_update)
    public LinearLayout llVersionUpdate;

    @BindView(R.id.tv_version_history_name)
    public TextView tv_version_history_name;
    @BindView(R.id.ll_imei)
    public LinearLayout ll_imei;
    /**
     * EventBus action that makes updateCenter re-fetch user info; the event's payload must be the
     * company id as a String.
     */
    public static final String UPDATE_PERSON_CENTER = "update_person_center";
    /**
     * Kept as a field so showEditImeiDialog can refuse to open a second copy and saveImei's
     * success callback can dismiss it.
     */
    public EditIMEIHintDialog imeiDialog;
    /**
     * Replaced on every showProgressDialog call; updateProgress uses it without a null check, so
     * it must exist before download progress arrives.
     */
    private AlertDialogProgress progressDialog;
    /**
     * A no-argument Handler is bound to the looper of the thread that constructs the fragment;
     * updateToast posts the version result onto it.
     */
    public Handler handler = new Handler();

    public static final String REFRESH_LAYOUT = "refresh_layout";
    /**
     * One Intent field is reused by every navigation branch, and each branch overwrites it just
     * before startActivity.
     */
    private Intent launchIntent;
    /**
     * Cached from LoginInfo.info; more than one entry both shows the dropdown arrow and lets a tap
     * open the company picker.
     */
    public List<ResponseUserInfoBean.DataBean.AllCompanyBean> allCompanies = null;

    public static final String UPDATE = "personal_center_update";
    /**
     * Created in initView with the "user_baseurl" key; it carries the user-info, IMEI and both
     * version requests.
     */
    private BasePresenter basePresenter;
    /**
     * versionCode, versionName and apkUrl are filled together by responseGetVersionSuccess;
     * versionName is also the file name used for the download and the install.
     */
    private String versionCode;
    private String versionName;
    private String apkUrl;
    /**
     * Kept so that a finished download can relabel its confirm button, which changes what the next
     * tap does.
     */
    public UpdateVersionDialog updateDialog;

    /**
     * Builds a fragment with an empty argument Bundle.
     */
    public static PersonalCenterFragment newInstance(int containerId, String title) {
        Bundle args = new Bundle();
        PersonalCenterFragment fragment = new PersonalCenterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData(Context context) {
        // Only the stored string "1" counts as admin; a missing key defaults to "0". Admins see
        // the change-phone row and a fixed avatar, while add-company and bind-device are hidden.
        boolean is_admin = SpUtils.getString(context, "is_admin", "0").equals("1") ? true : false;
        if (is_admin) {
            //是管理员
            ll_change_phone.setVisibility(View.VISIBLE);
            v_change_phone.setVisibility(View.VISIBLE);
            ll_add_company.setVisibility(View.GONE);
            ll_bind_device.setVisibility(View.GONE);
            v_add_company.setVisibility(View.GONE);
            v_bind_device.setVisibility(View.GONE);
            Glide.with(context).load(R.mipmap.icon_super_manger_photo).into(iv_personal_logo);
            tv_person_icon.setVisibility(View.GONE);
        } else {
            //不是管理员
            ll_add_company.setVisibility(View.VISIBLE);
            ll_bind_device.setVisibility(View.VISIBLE);
            v_add_company.setVisibility(View.VISIBLE);
            v_bind_device.setVisibility(View.VISIBLE);
            ll_change_phone.setVisibility(View.GONE);
            v_change_phone.setVisibility(View.GONE);
            // Avatar precedence for non-admins: a stored logo URL wins and hides the text badge;
            // otherwise a stored user_logo_name is shown as text; with neither, both views keep
            // their previous state.
            if (EmptyUtils.isNotEmpty(SpUtils.getString(context, "user_logo", ""))) {
                Glide.with(context).load(SpUtils.getString(context, "user_logo", "")).into(iv_personal_logo);
                tv_person_icon.setVisibility(View.GONE);
            } else {
                if (EmptyUtils.isNotEmpty(SpUtils.getString(context, "user_logo_name", ""))) {
                    tv_person_icon.setVisibility(View.VISIBLE);
                    tv_person_icon.setText(SpUtils.getString(context, "user_logo_name", ""));
                }
            }

        }
        // This flag is read independently of is_admin, so the super-manager row can appear for
        // either role.
        boolean is_admin_mobile = SpUtils.getString(context, "is_admin_mobile", "0").equals("1") ? true : false;
        if (is_admin_mobile) {
            ll_super_manger.setVisibility(View.VISIBLE);
            v_super_manger.setVisibility(View.VISIBLE);
        } else {
            ll_super_manger.setVisibility(View.GONE);
            v_super_manger.setVisibility(View.GONE);
        }
        if (EmptyUtils.isNotEmpty(SpUtils.getString(context, "nick_name", ""))) {
            tv_user_name.setText(SpUtils.getString(context, "nick_name", ""));
        } else {
            tv_user_name.setText("");
        }
        // The "" prefix turns the stored value into text without any further formatting.
        tv_user_account.setText("" + SpUtils.getString(context, "account", ""));
        tvCompanyName.setText("" + SpUtils.getString(context, "company_name", ""));
        //查询公司
        if (LoginInfo.info != null) {
            // allCompanies is refreshed only while LoginInfo.info is set; after a logout cleared
            // it, the old list stays in the field.
            allCompanies = LoginInfo.info.getAllCompany();
        }
        // Example: two companies make the arrow visible; one company or a null list hides it. The
        // same "> 1" test guards the picker in viewClick.
        if (allCompanies != null && allCompanies.size() > 1) {
            arrowBottom.setVisibility(View.VISIBLE);
        } else {
            arrowBottom.setVisibility(View.GONE);
        }
        //是否自动更新
        if (SpUtils.getBoolean(context, "auto_update", false)) {
            // Mirrors the stored auto_update flag; initEvent's listener writes every later toggle
            // back.
            switch_auto.setChecked(true);
        } else {
            switch_auto.setChecked(false);
        }
        tvVersionName.setText("当前版本：" + UpdateUtil.getVersionName(context));
    }

    /**
     * user_id comes from the preferences (empty if never stored), company_id from the caller, and
     * source_from is always "1".
     */
    private Map<String, String> buildUserInfoParams(String companyId) {
        Map<String, String> userInfoMap = new HashMap<>();
        String userId = SpUtils.getString(mContext, "user_id", "");
        userInfoMap.put("user_id", userId);
        userInfoMap.put("company_id", companyId);
        userInfoMap.put("source_from", "1");
        return userInfoMap;
    }

    private void handleUserInfo(ResponseUserInfoBean bean) {
        //判断是否是已经解绑设备
        if ((null != bean.getData().getBound_devices() && bean.getData().getBound_devices().getStatus() == 2) ||
                (null != bean.getData().getBound_devices() && !TextUtils.isEmpty(bean.getData().getBound_devices().getDevice_name()) &&
                        !DevicesUtil.uuid2(mContext).trim().equals(bean.getData().getBound_devices().getDevice_name().trim()))) {
            // The session is ended when the bound device has status 2, or when it carries a
            // non-empty device name that differs from DevicesUtil.uuid2 after both are trimmed.
            // For example, a server name "abc " and a local "abc" match, so that branch is not
            // taken.
            showToast("当前账号已和设备解绑，请重新登录。");
            exit();
        } else {
            LoginInfo.info = bean.getData();
            // A server value of "0" for group_id or company_id leaves the previously stored value
            // in place; all other fields are overwritten every time.
            if (!("0").equals(bean.getData().getGroup_id())) {
                SpUtils.putString(mContext, "group_id", bean.getData().getGroup_id());
            }
            SpUtils.putString(mContext, "user_id", bean.getData().getUser_id());
            SpUtils.putString(mContext, "nick_name", bean.getData().getNickname());

            if (!("0").equals(bean.getData().getCompany_id())) {
                SpUtils.putString(mContext, "company_id", bean.getData().getCompany_id() + "");
            }
            SpUtils.putString(mContext, "company_name", bean.getData().getName());
            SpUtils.putString(mContext, "imei", bean.getData().getImei());
            SpUtils.putString(mContext, "imei_alert", bean.getData().getImei_alert());
            // Stored through String.valueOf so that initData's comparison with "1" works on it; a
            // missing admin mobile is stored as "".
            SpUtils.putString(mContext, "is_admin", String.valueOf(bean.getData().getIs_admin()));
            SpUtils.putString(mContext, "Admin_mobile", TextUtils.isEmpty(bean.getData().getAdmin_mobile()) ? "" : bean.getData().getAdmin_mobile());
            SpUtils.putBoolean(mContext, "login_status", true);
            //是不是超级管理员
            SpUtils.putString(mContext, "is_admin_mobile", String.valueOf(bean.getData().getIs_admin_mobile()));
            // Must come after all the puts above, because initData reads only from the preferences
            // and would otherwise show stale values.
            initData(mContext);
            //账号状态为0时跳转到禁用提示页
            if (!TextUtils.isEmpty(bean.getData().getStatus()) && "0".equals(bean.getData().getStatus())) {
                // A non-empty status of exactly "0" opens the prohibit screen, with the server's
                // status_update_time passed along; the profile data has already been saved at this
                // point.
                launchIntent = new Intent(mContext, CompanyProhibitActivity.class);
                launchIntent.putExtra("status_update_time", bean.getData().getStatus_update_time());
                startActivity(launchIntent);
            }
        }
    }

    /**
     * Ends the session: it clears the login flag, company, group and token, drops LoginInfo.info,
     * unbinds push, cancels notifications, closes every activity and opens login. The exit and
     * switch-account dialogs repeat this same sequence inline, so any change here must be made
     * there too.
     */
    public void exit() {
        SpUtils.putBoolean(mContext, "login_status", false);
        SpUtils.putString(mContext, "company_id", "");
        SpUtils.putString(mContext, "group_id", "");
        SpUtils.putString(mContext, "token", "");
        LoginInfo.info = null;
        unbindPushAccount();
        NotificationManager.cancelAllNotify();
        AppManager.getInstance().finishAllActivity();
        launchIntent = new Intent(mContext, LoginActivity.class);
        startActivity(launchIntent);
    }

    public void getUserInfo(String companyId) {
        // Failures are ignored, and a null bean or null data is skipped, so the screen keeps
        // whatever it already showed.
        basePresenter.getData(basePresenter.dataManager.getUserInfo(buildUserInfoParams(companyId)), new BaseDataBridge<ResponseUserInfoBean>() {
            @Override
            public void onSuccess(ResponseUserInfoBean bean) {
                if (bean != null && bean.getData() != null) {
                    handleUserInfo(bean);
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    private void showExitDialog(String message) {
        AlertDialogText exitDialog = new AlertDialogText(mContext, message, "", "取消", "确认");
        // Touching outside does not close this dialog; only its two buttons act on it.
        exitDialog.setCanceledOnTouchOutside(false);
        exitDialog.setOnDialogClickLisenter(new AlertDialogText.OnDialogClickLisenter() {
            @Override
            public void cancelClick() {
                try {
                    // Dismisses only while the host activity is not finishing; any exception, such
                    // as getActivity() returning null after detach, is caught and printed.
                    if (!getActivity().isFinishing() && exitDialog != null && exitDialog.isShowing()) {
                        exitDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void sureClick() {
                SpUtils.putBoolean(mContext, "login_status", false);
                SpUtils.putString(mContext, "company_id", "");
                SpUtils.putString(mContext, "group_id", "");
                SpUtils.putString(mContext, "token", "");
                LoginInfo.info = null;
                unbindPushAccount();
                NotificationManager.cancelAllNotify();
                AppManager.getInstance().finishAllActivity();
                launchIntent = new Intent(mContext, LoginActivity.class);
                startActivity(launchIntent);
            }
        });
        exitDialog.show();
    }

    private void showSwitchAccountDialog() {
        AlertDialogDefaultToCenter switchDialog = new AlertDialogDefaultToCenter(mContext, "是否切换账号", "取消", "确认");
        switchDialog.setOnDialogClickLisenter(new AlertDialogDefaultToCenter.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                try {
                    if (!getActivity().isFinishing() && switchDialog != null && switchDialog.isShowing()) {
                        switchDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void sureClick() {
                // Unlike the exit dialog, this one is dismissed before the activities are
                // finished.
                switchDialog.dismiss();
                SpUtils.putBoolean(mContext, "login_status", false);
                SpUtils.putString(mContext, "company_id", "");
                SpUtils.putString(mContext, "group_id", "");
                SpUtils.putString(mContext, "token", "");
                LoginInfo.info = null;
                unbindPushAccount();
                NotificationManager.cancelAllNotify();
                AppManager.getInstance().finishAllActivity();
                launchIntent = new Intent(mContext, LoginActivity.class);
                startActivity(launchIntent);
            }
        });
        switchDialog.show();
    }

    private void showProgressDialog(String message, boolean cancel) {
        // The cancel flag sets both back-key and outside-touch cancellation; the download path
        // passes true.
        progressDialog = new AlertDialogProgress(mContext, message);
        progressDialog.setCancelable(cancel);
        progressDialog.setCanceledOnTouchOutside(cancel);
        progressDialog.show();
    }

    private void showCompanyDialog(List<ResponseUserInfoBean.DataBean.AllCompanyBean> allCompanies) {
        AlertDialogCompany company = new AlertDialogCompany(mContext, allCompanies);
        // The picked company id goes to selectCompany, which fetches user info for that company;
        // handleUserInfo then stores it and re-renders.
        company.setOnDialogClickLisenter(companyId -> selectCompany(companyId));
        company.show();
    }

    @Override
    public void initEvent(Context context) {
        // Every toggle writes straight to the preferences, so no separate save step exists.
        switch_auto.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                SpUtils.putBoolean(context, "auto_update", true);
            } else {
                SpUtils.putBoolean(context, "auto_update", false);
            }
        });
    }

    private void updateProgress(Progress progress) {
        // Passes the current and total byte counts straight to the dialog, which is expected to
        // scale its bar from them.
        progressDialog.setDate(progress.currentBytes, progress.totalBytes);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshLayout(BundleMessageEvent event) {
        // Both subscribers receive every BundleMessageEvent and filter on the action string;
        // main-thread delivery is required because they touch views.
        if (event.getAction().equals(REFRESH_LAYOUT)) {
            initData(mContext);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateCenter(BundleMessageEvent event) {
        if (event.getAction().equals(UPDATE_PERSON_CENTER)) {
            // A payload of any other type than String throws ClassCastException here.
            String companyId = (String) event.getData();
            getUserInfo(companyId);
        }
    }

    private void selectCompany(String companyId) {
        getUserInfo(companyId);
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_personal_center;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView(View view) {
        tvTitle.setText("个人中心");
        // Both presenters need the hosting activity, so this runs once the view is bound;
        // basePresenter stays null until then.
        presenter = new PersonalCenterPresenter(getActivity(), this);
        basePresenter = new BasePresenter<>(getActivity(), this, "user_baseurl");
    }

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    @Override
    public void initImmersionBar() {
        // Uses the toolbar as the title bar so it sits below the status bar, with an opaque
        // navigation bar.
        ImmersionBar.with(this).titleBar(mine_toolbar).navigationBarAlpha(1f).init();
        // Unlike initData, a stored logo URL is applied here whatever the admin flag, and the
        // account text is only set when it is non-empty.
        if (EmptyUtils.isNotEmpty(SpUtils.getString(mContext, "user_logo", ""))) {
            Glide.with(mContext).load(SpUtils.getString(mContext, "user_logo", "")).into(iv_personal_logo);
            tv_person_icon.setVisibility(View.GONE);
        }
        //备注：   1. 如果当前登录者不是管理者而且用户没有头像
        if (!SpUtils.getString(mContext, "is_admin", "0").equals("1") &&
                EmptyUtils.isEmpty(SpUtils.getString(mContext, "user_logo", ""))) {
            //如果有用户名称
            if (EmptyUtils.isNotEmpty(SpUtils.getString(mContext, "user_logo_name", ""))) {
                // Runs only for non-admins without a logo URL, and only when a logo name exists;
                // otherwise the badge's visibility is left as it was.
                tv_person_icon.setVisibility(View.VISIBLE);
                //显示用户名称
                tv_person_icon.setText(SpUtils.getString(mContext, "user_logo_name", ""));
            }
        }
        if (EmptyUtils.isNotEmpty(SpUtils.getString(mContext, "nick_name", ""))) {
            tv_user_name.setText(SpUtils.getString(mContext, "nick_name", ""));
        } else {
            tv_user_name.setText("");
        }
        if (EmptyUtils.isNotEmpty(SpUtils.getString(mContext, "account", ""))) {
            tv_user_account.setText(SpUtils.getString(mContext, "account", ""));
        }
    }

    @Override
    public void responseGetVersionSuccess(ResponseGetVersionBean bean) {
        // Saves the server's APK URL, version code and name for the later download and comparison,
        // then starts the check.
        apkUrl = bean.getData().getApk_url();
        versionCode = bean.getData().getVersion_code();
        versionName = bean.getData().getVersion();
        updateToast(bean.getData().getVersion_code());
    }


    @OnClick({R.id.iv_arrow_bottom, R.id.tv_company, R.id.tv_company_name, R.id.ll_add_company,
            R.id.ll_bind_device, R.id.ll_account_exit, R.id.ll_user_agreement, R.id.ll_privacy_policy,
            R.id.ll_help_feedback, R.id.ll_change_password, R.id.ll_change_phone, R.id.ll_switch_account,
            R.id.ll_version_update, R.id.ll_version_history, R.id.ll_icp, R.id.ll_account_cancel, R.id.ll_imei,
            R.id.ll_super_manger})
    public void viewClick(View view) {
        // One handler serves every bound row and dispatches on the clicked view's id.
        switch (view.getId()) {
            case R.id.ll_account_cancel://注销账号
                launchIntent = new Intent(mContext, AccountCancelActivity.class);
                startActivity(launchIntent);
                break;
            // The arrow and the company label share one branch; nothing happens unless
            // LoginInfo.info holds more than one company.
            case R.id.iv_arrow_bottom:
            case R.id.tv_company: {
                //切换公司
                if (LoginInfo.info != null) {
                    allCompanies = LoginInfo.info.getAllCompany();
                    if (allCompanies != null && allCompanies.size() > 1) {
                        showCompanyDialog(allCompanies);
                    }
                }
            }
            break;

            // Same picker rule as above for the company-name label.
            case R.id.tv_company_name: {
                //切换公司
                if (LoginInfo.info != null) {
                    allCompanies = LoginInfo.info.getAllCompany();
                    if (allCompanies != null && allCompanies.size() > 1) {
                        showCompanyDialog(allCompanies);
                    }
                }
            }
            break;
            case R.id.ll_account_exit: {
                showExitDialog("是否确认退出程序?");
            }
            break;
            case R.id.ll_switch_account: {
                showSwitchAccountDialog();
            }
            break;
            case R.id.ll_add_company: {
                launchIntent = new Intent(mContext, MyCompanyActivity.class);
                startActivity(launchIntent);
            }
            break;
            case R.id.ll_bind_device: {
                launchIntent = new Intent(mContext, BindDeviceActivity.class);
                startActivity(launchIntent);
            }
            break;
            case R.id.ll_change_password: {
                //判断是不是超级管理员
                if (SpUtils.getString(mContext, "is_admin", "0").equals("1")) {
                    // Admins must first pass super-manager verification; the "type" extra tells
                    // that screen which flow started it (1 here, 0 from change-phone, 2 from the
                    // super-manager row).
                    launchIntent = new Intent(mContext, VerifySuperMangerActivity.class);
                    launchIntent.putExtra("type", 1);
                } else {
                    launchIntent = new Intent(mContext, ChangePasswordOneStepActivity.class);
                }
                startActivity(launchIntent);
            }
            break;
            case R.id.ll_change_phone: {
                //验证超级管理员
                launchIntent = new Intent(mContext, VerifySuperMangerActivity.class);
                launchIntent.putExtra("type", 0);
                startActivity(launchIntent);
            }
            break;
            case R.id.ll_super_manger: {
                //验证超级管理员
                launchIntent = new Intent(mContext, VerifySuperMangerActivity.class);
                launchIntent.putExtra("type", 2);
                startActivity(launchIntent);
            }
            break;
            case R.id.ll_user_agreement: {
                //用户协议
                launchIntent = new Intent(mContext, WebViewActivity.class);
                // The title and page address travel as "title" and "webUrl" extras for
                // WebViewActivity to load.
                launchIntent.putExtra("title", "用户协议");
                launchIntent.putExtra("webUrl", "http://bucket.example/app_user_privacy_agreement/agreement.html");
                mContext.startActivity(launchIntent);
            }
            break;
            case R.id.ll_privacy_policy: {
                //隐私政策
                launchIntent = new Intent(mContext, WebViewActivity.class);
                launchIntent.putExtra("title", "隐私政策");
                launchIntent.putExtra("webUrl", "https://bucket.example/app_user_privacy_agreement/privacy.html");
                startActivity(launchIntent);
            }
            break;
            case R.id.ll_help_feedback: {
                //帮助反馈
                launchIntent = new Intent(mContext, HelpAndFeedbackActivity.class);
                startActivity(launchIntent);
            }
            break;
            case R.id.ll_version_update: {
                //版本更新
                getVersionInfo();
            }
            break;
            case R.id.ll_version_history: {
                //版本历史
                launchIntent = new Intent(mContext, VersionHistoryActivity.class);
                startActivity(launchIntent);
                break;
            }
            case R.id.ll_icp: {
                //ICP
                Uri uri = Uri.parse("https://beian.miit.gov.cn/#/home");
                // ACTION_VIEW with a web URI lets the system pick a browser outside the app.
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
                break;
            }
            case R.id.ll_imei: {
                //App登录需要绑定的IMEI号 显示  编辑  保存
                //获取sp中保存的imei
                String sp_imei = SpUtils.getString(mContext, "imei", "");
                // The dialog is pre-filled with the stored IMEI, or an empty string if none was
                // saved.
                showEditImeiDialog(sp_imei);
                break;
            }
        }
    }

    private void saveImei(final String imei) {
        // Sends user_id and the new IMEI. Only on success is the stored IMEI replaced, the toast
        // shown and the dialog dismissed; a failure leaves the stored value unchanged and shows
        // nothing.
        Map<String, String> maps = new HashMap<>();
        String userId = SpUtils.getString(mContext, "user_id", "");
        maps.put("user_id", userId);
        maps.put("imei", imei);
        basePresenter.getData(basePresenter.dataManager.saveIMEI(maps), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean bean) {
                SpUtils.putString(mContext, "imei", imei);
                showToast("保存成功！");
                try {
                    if (imeiDialog != null && imeiDialog.isShowing()) {
                        imeiDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    private void showEditImeiDialog(String imei) {
        // Returns early so that repeated taps cannot stack dialogs.
        if (imeiDialog != null && imeiDialog.isShowing()) {
            return;
        }
        // The callback closes the dialog before saving, so the dismiss in saveImei's success path
        // finds it already closed.
        imeiDialog = new EditIMEIHintDialog(mContext, imei, imei1 -> {
            try {
                if (imeiDialog != null && imeiDialog.isShowing()) {
                    imeiDialog.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            saveImei(imei1);
        });

        imeiDialog.show();
    }

    public void getVersion() {
        Map<String, String> map = new HashMap<>();
        // All request parameters are fixed strings; the third getData argument is false here and
        // true in getVersionInfo.
        map.put("source_from", "1");
        map.put("version", "V8.3.5");
        map.put("type", "2");
        basePresenter.getData(basePresenter.dataManager.getVersion(map), new BaseDataBridge<ResponseVersionBean>() {
            @Override
            public void onSuccess(ResponseVersionBean responseVersionBean) {
                // A null body or null data shows nothing; otherwise the list of update notes goes
                // to the suggest dialog.
                if (responseVersionBean == null || responseVersionBean.getData() == null) {
                    return;
                }
                responseSuccess(responseVersionBean);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        }, false);
    }

    public void getVersionInfo() {
        Map<String, String> map = new HashMap<>();
        map.put("source_from", "1");
        // On success the result goes straight to responseGetVersionSuccess, which reads getData()
        // without a null check.
        basePresenter.getData(basePresenter.dataManager.getVersionInfo(map), new BaseDataBridge<ResponseGetVersionBean>() {
            @Override
            public void onSuccess(ResponseGetVersionBean responseGetVersionBean) {
                responseGetVersionSuccess(responseGetVersionBean);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        }, true);
    }

    public void responseSuccess(ResponseVersionBean list) {
        // The dialog gets the notes list only; a null bean is passed for the first parameter.
        showSuggestUpdateDialog(null, list.getData().getItem());
    }

    public void showSuggestUpdateDialog(ResponseGetVersionBean bean, List<String> getData) {
        // The confirm button's label doubles as state: it starts as the upgrade label, and
        // onDownloadComplete switches it to the install label.
        updateDialog = new UpdateVersionDialog(mContext, "", getData, true, "残忍拒绝", "立即升级");
        updateDialog.setOnDialogClickListener(new UpdateVersionDialog.OnDialogClickListener() {
            @Override
            public void cancelClick() {
                try {
                    if (updateDialog != null && updateDialog.isShowing()) {
                        updateDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick(final String buttonText) {
                //检测储存权限
                RxPermissions rxPermissions = new RxPermissions((MainActivity) mContext);
                // Casting mContext to MainActivity requires this fragment to be hosted by
                // MainActivity, or a ClassCastException follows. The hint is shown only when
                // permission is missing, but the request below always runs.
                if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    showPermissionHintDialog(0, "为了实现应用升级下载保存文件功能");
                }
                rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(Permission permission) {
                                // requestEach emits one Permission per requested name, here just
                                // one. A grant acts on the button label, and a denial shows the
                                // storage-permission toast.
                                if (permission.granted) {
                                    // This equality ties to the exact label set in
                                    // onDownloadComplete: after a finished download the same tap
                                    // installs the saved file instead of downloading it again.
                                    if ("立即安装".equals(buttonText)) {
                                        installApk(((MainActivity) mContext), versionName);
                                    } else {
                                        //点击下载时显示进度对话框
                                        showProgressDialog("正在下载", true);
                                        // The progress dialog must open before the download,
                                        // because updateProgress writes into progressDialog.
                                        downloadApk(apkUrl, versionName, true);
                                    }

                                } else {
                                    showToast(getString(R.string.permission_store));
                                }
                            }
                        });
            }
        });
        updateDialog.show();
    }

    private void downloadApk(String apkUrl, final String version_name, boolean mustUpgrade) {
        // The same directory string is rebuilt in installApk; the two must stay identical, or
        // install would look in a different place from where download saved.
        String downloadDirPath = mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + File.separator + "/runba/";
        if (!isInDirectory(downloadDirPath, version_name)) {
            showToast("下载失败");
            // A rejected file name is treated like a failed download: toast, progress bar reset to
            // zero, dialog closed, and no request is made.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.setDate(0, 0);
                progressDialog.dismiss();
            }
            return;
        }
        // The start, pause and cancel listeners are left empty; only progress, completion and
        // error change the UI.
        PRDownloader.download(apkUrl, downloadDirPath, version_name)
                .build()
                .setOnStartOrResumeListener(() -> {

                })
                .setOnPauseListener(() -> {

                })
                .setOnCancelListener(() -> {

                })
                .setOnProgressListener(progress -> {
                    updateProgress(progress);
                }).start(new OnDownloadListener() {
                    @Override
                    public void onDownloadComplete() {
                        // Relabelling the still-open update dialog lets the user retry the install
                        // later without downloading again.
                        if (updateDialog != null && updateDialog.isShowing()) {
                            updateDialog.setButtonText("残忍拒绝", "立即安装");
                        }
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        // The install starts immediately after the file is written, using the name
                        // it was saved under.
                        installApk(mContext, version_name);

                    }

                    @Override
                    public void onError(com.downloader.Error error) {
                        // Zeroes the bar before dismissing, so a reused dialog would not show
                        // stale progress.
                        showToast("下载失败");
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.setDate(0, 0);
                            progressDialog.dismiss();
                        }
                    }
                });
    }

    public void updateToast(String newVersionCode) {
        // An empty server code stops the check with no message; otherwise the result is shown on a
        // later pass of the handler's message loop.
        if (TextUtils.isEmpty(versionCode)) {
            return;
        }
        handler.post(() -> showVersionCheckResult());

    }

    private void showVersionCheckResult() {
        // Example with installed code 835: server "836" differs, 835 <= 836 and 836 > 835, so
        // getVersion fetches the notes. Server "835" is equal, and server "834" fails the <= test,
        // so both show the already-latest dialog. A non-numeric server code that differs throws
        // NumberFormatException.
        if (!versionCode.equals(UpdateUtil.getVersionCode(mContext) + "")
                && UpdateUtil.getVersionCode(mContext) <= Integer.parseInt(versionCode)) {
            if (Integer.parseInt(versionCode) > UpdateUtil.getVersionCode(mContext)) {
                getVersion();
            }
        } else {
            // Showing can throw if the window is already gone, so the exception is caught and
            // printed.
            AlertDialogOneButton update = new AlertDialogOneButton(mContext, "当前已是最新版本", "确认");
            update.setOnDialogClickLisenter(() -> dismissOneButtonDialog(update));
            try {
                update.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void dismissOneButtonDialog(AlertDialogOneButton update) {
        try {
            // Skips the dismiss while the activity is finishing; a null getActivity() throws
            // inside the try and is only printed.
            if (!getActivity().isFinishing() && update != null && update.isShowing()) {
                update.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 解绑推送账号
     */
    private void unbindPushAccount() {

        PushServiceFactory.getCloudPushService().unbindAccount(new CommonCallback() {
            @Override
            public void onSuccess(String s) {
                // Both outcomes clear is_bind_push, so the local flag reads unbound even when the
                // server rejected the unbind.
                Log.e("TAG", "unbind account success :");
                SpUtils.putBoolean(mContext, "is_bind_push", false);
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                Log.e("TAG", "unbind account failed.errorCode: " + errorCode + ", errorMsg:" + errorMessage);
                SpUtils.putBoolean(mContext, "is_bind_push", false);
            }
        });
    }

    private void installApk(Context context, String apkName) {
        LoggerUtil.i("dev  updateApk->updateApk");
        // Rebuilds the download directory and re-validates the name, so the install can never
        // point outside that folder.
        String updateApkFilePath = mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + File.separator + "/runba/";
        if (!isInDirectory(updateApkFilePath, apkName)) {
            LoggerUtil.i("dev  updateApk->invalid name.");
            return;
        }
        // The name is only checked for staying inside the folder; whether the file exists is not
        // checked before the install intent is built.
        File updateApkFile = new File(updateApkFilePath, apkName);

        Intent intent = new Intent(Intent.ACTION_VIEW);

        //上下文为空
        if (context == null) {
            LoggerUtil.i("dev  updateApk->null.");
            // The null check comes after the path work above, so a null context is logged and then
            // rejected with an explicit NullPointerException.
            throw new NullPointerException();
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //参数1 上下文, 参数2 在AndroidManifest中的authorities, 参数3  共享的文件
            Uri apkUri = FileProvider.getUriForFile(context.getApplicationContext(), "com.veldelia.safe.fileProvider", updateApkFile);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            //添加这一句表示对目标应用临时授权该Uri所代表的文件
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            // Before API 24 a plain file URI is accepted by the installer.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(Uri.fromFile(updateApkFile), "application/vnd.android.package-archive");
        }

        // Starting an activity from a fragment that is not attached throws IllegalStateException,
        // so a download finishing after the fragment left does nothing here.
        if (isAdded()) {
            startActivity(intent);
        }
    }

    private boolean isInDirectory(String dirPath, String fileName) {
        // A null or empty name is rejected before any path is built.
        if (TextUtils.isEmpty(fileName)) {
            return false;
        }
        try {
            // Canonical paths resolve "..", "." and symbolic links before the comparison. Example:
            // base /d/runba with name "a.apk" gives /d/runba/a.apk and passes; "../a.apk" gives
            // /d/a.apk and fails; "." gives the base itself, which fails because a separator is
            // required after it. An IOException also returns false.
            String base = new File(dirPath).getCanonicalPath();
            String target = new File(dirPath, fileName).getCanonicalPath();
            return target.startsWith(base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }
}
