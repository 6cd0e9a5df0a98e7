package com.veldelia.safe.personalmanagement.mvp.fragment;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.OnClick;
import com.veldelia.safe.R;
import com.veldelia.safe.common.AppManager;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.mvp.BaseFragment;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.veldelia.safe.personalmanagement.bean.ResponseUserInfoBean;
import com.veldelia.safe.personalmanagement.dialog.UnBindAccountDialog;
import com.veldelia.safe.personalmanagement.mvp.activity.LoginActivity;
import com.veldelia.safe.personalmanagement.mvp.activity.LoginInfo;
import com.veldelia.safe.personalmanagement.mvp.activity.MainActivity;
import com.veldelia.safe.personalmanagement.mvp.activity.NFCWriteActivity;
import com.veldelia.safe.personalmanagement.mvp.activity.SnapshotPictureActivity;
import com.veldelia.safe.push.NotificationManager;
import com.veldelia.safe.safecollege.activity.CompanyProhibitActivity;
import com.veldelia.safe.safecollege.activity.DataManagementActivity;
import com.veldelia.safe.safecollege.activity.SaasOverdueActivity;
import com.veldelia.safe.safecollege.bean.MessageNumBean;
import com.gartania.asbm.base.permission.NoHavePermissionActivity;
import com.gartania.asbm.personmanage.mvp.activity.SafeContentCoupletActivity;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.view.IVeldeLiaView;
import com.gartania.asbm.startupcard.report.mvp.view.IGetUserInfoView;
import com.gartania.asbm.startupcard.report.mvp.view.IMessageMainView;
import com.gartania.asbm.trail.activity.ProductTrailListActivity;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Home screen of the main activity. It applies the user-info response to local storage and the
 * visible icons, shows the message count from the message-number response, and routes header and
 * entry clicks. Click handling casts the host to MainActivity, so it must only be attached there.
 */
public class HomeFragment extends BaseFragment implements IMessageMainView, IGetUserInfoView, IVeldeLiaView {


    private Intent intent;

    @BindView(R.id.iv_menu)
    public ImageView iv_menu;
    @BindView(R.id.iv_photo)
    public ImageView iv_photo;
    @BindView(R.id.iv_right_second)
    public ImageView iv_right_second;

    /**
     * Filled with access ids by applyAccessPermissions. It is read for the data-management icon
     * and then handed to AppManager, so it must be complete before line 217.
     */
    private ArrayList<Integer> accessList;

    public IWXAPI wxApi;

    @Override
    public void initEvent(Context context) {

    }

    @Override
    public void successResult(ResponseUserInfoBean responseUserInfoBean) {

        // A new list on every response means ids from an earlier account or an earlier call never
        // leak into the visibility checks below.
        accessList = new ArrayList<>();
        savePermissions();

        // Stored globally before any screen is started below, so those screens read this response
        // and not the previous one.
        LoginInfo.info = responseUserInfoBean.getData();
        // Only the first company decides has_iot. With no company data the previous value stays,
        // which is 0 on a fresh fragment.
        if (null != LoginInfo.info && null != LoginInfo.info.getAllCompany()  && LoginInfo.info.getAllCompany().size() > 0){
            has_iot = LoginInfo.info.getAllCompany().get(0).getHas_iot();
        }
        //1.是否显示SaaS服务过期
        if (responseUserInfoBean.getData().getCorp_service_notify() != null && responseUserInfoBean.getData().getCorp_service_notify().getStatus() == 1 && !TextUtils.isEmpty(responseUserInfoBean.getData().getCorp_service_notify().getContent())) {
            intent = new Intent(mContext,SaasOverdueActivity.class);
            intent.putExtra("expire",1);
            intent.putExtra("from_type", 0);
            intent.putExtra("expire_time", 1);
            intent.putExtra("content", responseUserInfoBean.getData().getCorp_service_notify().getContent());
            startActivity(intent);
        }

        //2.部门列表保存到本地
        if (responseUserInfoBean.getData().getDepartments() != null && !responseUserInfoBean.getData().getDepartments().isEmpty()) {
            SpUtils.setDataList(mContext, "department_list", responseUserInfoBean.getData().getDepartments());
        } else {
            // Stored as null, not as an empty list, when there are no departments, so readers must
            // accept a missing list.
            SpUtils.putString(mContext, "department_list", null);
        }

        //3.组织id
        if (!("0").equals(responseUserInfoBean.getData().getGroup_id())) {
            SpUtils.putString(mContext, "group_id", responseUserInfoBean.getData().getGroup_id());
        }

        SpUtils.putString(mContext, "user_id", responseUserInfoBean.getData().getUser_id());
        SpUtils.putString(mContext, "level", responseUserInfoBean.getData().getLevel());

        //4.公司id
        if (!("0").equals(responseUserInfoBean.getData().getCompany_id())) {
            SpUtils.putString(mContext, "company_id", responseUserInfoBean.getData().getCompany_id() + "");
        }

        SpUtils.putString(mContext, "company_name", responseUserInfoBean.getData().getName());

        SpUtils.putString(mContext, "imei", responseUserInfoBean.getData().getImei());
        SpUtils.putString(mContext, "imei_alert", responseUserInfoBean.getData().getImei_alert());

        //管理员、管理员手机号
        SpUtils.putString(mContext, "is_admin", responseUserInfoBean.getData().getIs_admin() + "");
        // A null admin mobile is stored as "" so that readers never get null back.
        SpUtils.putString(mContext, "Admin_mobile", TextUtils.isEmpty(responseUserInfoBean.getData().getAdmin_mobile()) ? "" : responseUserInfoBean.getData().getAdmin_mobile());
        SpUtils.putString(mContext, "is_admin_mobile", String.valueOf(responseUserInfoBean.getData().getIs_admin_mobile()));

        //5.头像
        if (!TextUtils.isEmpty(responseUserInfoBean.getData().getLogo())) {
            SpUtils.putString(mContext, "user_logo", responseUserInfoBean.getData().getLogo());
        } else {
            SpUtils.putString(mContext, "user_logo", "");
        }

        //6.头像名称
        if (!TextUtils.isEmpty(responseUserInfoBean.getData().getLogo_name())) {
            SpUtils.putString(mContext, "user_logo_name", responseUserInfoBean.getData().getLogo_name());
        } else {
            SpUtils.putString(mContext, "user_logo_name", "");
        }

        //7.昵称
        if (!TextUtils.isEmpty(responseUserInfoBean.getData().getNickname())) {
            SpUtils.putString(mContext, "nick_name", responseUserInfoBean.getData().getNickname());
        } else {
            SpUtils.putString(mContext, "nick_name", "");
        }

        //8.账号
        if (!TextUtils.isEmpty(responseUserInfoBean.getData().getAccount())) {
            SpUtils.putString(mContext, "account", responseUserInfoBean.getData().getAccount());
        } else {
            SpUtils.putString(mContext, "account", "");
        }

        //9.导航栏
        if (responseUserInfoBean.getData().getNav() != null) {
            SpUtils.setDataList(mContext, "navigation_list", responseUserInfoBean.getData().getNav());
        }

        applyAccessPermissions(responseUserInfoBean);

        // The data-management icon shows when the user has at least one of these four access ids.
        // The ids are matched exactly as the server sends them.
        if (accessList != null && accessList.size() > 0 && (accessList.contains(2299) ||
                accessList.contains(2300) || accessList.contains(2312) ||  accessList.contains(2476))) {
            iv_right_second.setVisibility(View.VISIBLE);
        } else {
            iv_right_second.setVisibility(View.GONE);
        }

        // SAFETY INDEX is always written, as "" when either level is missing, so a right from an
        // earlier account cannot persist.
        if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getSAFETYMANAGEMENT())) {
            if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getSAFETYMANAGEMENT().getSAFETY())) {
                UserPermissionUtil.savePermission(getContext(), "SAFETYMANAGEMENT", "SAFETY", "INDEX", responseUserInfoBean.getData().get_ACCESS_LIST().getSAFETYMANAGEMENT().getSAFETY().getINDEX());
            } else {
                UserPermissionUtil.savePermission(getContext(), "SAFETYMANAGEMENT", "SAFETY", "INDEX", "");
            }
        } else {
            UserPermissionUtil.savePermission(getContext(), "SAFETYMANAGEMENT", "SAFETY", "INDEX", "");
        }


        saveLightningProtectionPermissions(responseUserInfoBean);

        saveAccessControlPermissions(responseUserInfoBean);

        saveAqscPermissions(responseUserInfoBean);

        saveModulePermissions(responseUserInfoBean);

        saveClassAccessPermissions(responseUserInfoBean);

        saveDangerousChemicalPermissions(responseUserInfoBean);

        saveSmallEnterprisePermissions(responseUserInfoBean);

        saveThreeColorRiskPermissions(responseUserInfoBean);

        saveEmergencyPermissions(responseUserInfoBean);

        setEmergency(responseUserInfoBean);
        setFourordersmanagement(responseUserInfoBean);
        setFourTokenSafeMeasure(responseUserInfoBean);
        setIntelligentinspection(responseUserInfoBean);
        saveProcessInstrumentPermissions(responseUserInfoBean);
        savePublicPipeNetworkPermissions(responseUserInfoBean);
        saveDevicePermissions(responseUserInfoBean);
        saveRiskAnalysisPermissions(responseUserInfoBean);
        saveRiskPointPermissions(responseUserInfoBean);

        // Reads the stored THREAT/TAKEPHOTO/SUBMIT right, so it must stay below the savers that
        // write it.
        if (UserPermissionUtil.getPermission(mContext, "THREAT", "TAKEPHOTO", "SUBMIT")) {
            iv_photo.setVisibility(View.VISIBLE);
        } else {
            iv_photo.setVisibility(View.GONE);
        }

        // The flag is cleared first and set only when some nav entry has product id "4". An empty
        // or null nav means no workbench.
        if (responseUserInfoBean.getData().getNav() != null && !responseUserInfoBean.getData().getNav().isEmpty()) {
            SpUtils.putBoolean(mContext, "HAS_WORK_BENCH", false);
            for (int i = 0; i < responseUserInfoBean.getData().getNav().size(); i++) {
                if ("4".equals(responseUserInfoBean.getData().getNav().get(i).getProduct_id())) {
                    SpUtils.putBoolean(mContext, "HAS_WORK_BENCH", true);
                    break;
                }
            }
        } else {
            SpUtils.putBoolean(mContext, "HAS_WORK_BENCH", false);
        }



        // Published and then broadcast with "refresh_layout", so listeners rebuild from the final
        // access list and the stored rights.
        AppManager.setAccess(accessList);
        EventBus.getDefault().post(new BundleMessageEvent("", "refresh_layout"));

        // Status "0" opens the prohibited-company screen with its update time. This happens after
        // all data is stored, so it does not stop the fields above from being saved.
        if (!TextUtils.isEmpty(responseUserInfoBean.getData().getStatus()) && "0".equals(responseUserInfoBean.getData().getStatus())) {
            intent = new Intent(mContext, CompanyProhibitActivity.class);
            intent.putExtra("status_update_time", responseUserInfoBean.getData().getStatus_update_time());
            startActivity(intent);
        }

    }

    /**
     * Clears the login flag, ids and token, drops LoginInfo and push binding, closes every
     * activity, then opens login. The login screen must start last, after finishAllActivity, or it
     * would be closed too.
     */
    @Override
    public void unbind() {
        showToast("当前账号已和设备解绑，请重新登录。");
        SpUtils.putBoolean(mContext, "login_status", false);
        SpUtils.putString(mContext, "company_id", "");
        SpUtils.putString(mContext, "group_id", "");
        SpUtils.putString(mContext, "token", "");
        LoginInfo.info = null;
        unbindPushAccount();
        NotificationManager.cancelAllNotify();
        AppManager.getInstance().finishAllActivity();
        startActivity(new Intent(mContext, LoginActivity.class));
    }

    public int has_iot = 0;

    public UnBindAccountDialog unBindDialog = null;


    /**
     * Raw resource ids. They must match the ids used in the switch, or the click reaches the
     * handler and nothing happens.
     */
    @OnClick({2131297769, 2131298770, 2131298771, 2131298772, 2131297670, 2131297752, 2131297753, 2131297754,
            2131297799, 2131297823, 2131297715, 2131302403, 2131297680, 2131297839})
    public void viewClick(View view) {
        MainActivity mainActivity = (MainActivity) getActivity();
        // A logged-in user is ignored while MainActivity blocks clicks. A logged-out user still
        // gets through, so the login redirects below keep working.
        if (mainActivity != null && !mainActivity.isCanClick) {
            if (SpUtils.getBoolean(mContext, "login_status", false)) { //已登录
                return;
            }
        }
        switch (view.getId()) {
            case R.id.iv_scanner:
                // Without the scanning right only the dialog is shown. With it, an open menu popup
                // is closed after the scan request starts.
                if (UserPermissionUtil.getPermission(getContext(), "BASICAUTHORITY", "GENERALEXTENSION",
                        "APPSCANNING")) {
                    requestScanPermission();
                    if (null != popupWindow && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                } else {
                    showNoPermissionDialog();
                }

                break;
            case R.id.iv_register:
                openExamCallback();
                break;
            //服务
            case R.id.iv_service:
                // wxApi is not set in this file. It must be assigned before this case runs, or the
                // call fails with a NullPointerException.
                if (!wxApi.isWXAppInstalled()) {
                    showToast("未安装微信,请稍后重试!");
                    return;
                }
                int wxSdkVersion = wxApi.getWXAppSupportAPI();
                // Customer-service chat needs a WeChat client whose supported API level is at
                // least this value. Older clients get a toast instead.
                if (wxSdkVersion >= 671090490) {
                    WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                    req.corpId = "YOUR_CORP_ID";
                    req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID";
                    wxApi.sendReq(req);
                } else {
                    showToast("当前微信版本太低,暂不支持拉起客服会话,请升级后重试!");
                }
                break;
            //菜单
            case R.id.iv_menu:
                showTipPopupWindow(iv_menu);
                break;
            case R.id.iv_nfc:   //NFC
                if (ifNFCUse()) {
                    startActivity(new Intent(mContext, NFCWriteActivity.class));
                }
                break;
            case R.id.ll_safe_college:
                if (!SpUtils.getBoolean(mContext, "login_status", false)) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                } else {

                    navigateByUiJump();

                }
                break;
            case R.id.iv_right_second:
                if (!SpUtils.getBoolean(mContext, "login_status", false)) { //未登录
                    startActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    startActivity(new Intent(mContext, DataManagementActivity.class));
                }
                break;
            case R.id.ll_safe_college_second:   //远程指导
                if (!SpUtils.getBoolean(mContext, "login_status", false)) { //未登录
                    // Unlike the other entries, a logged-out user goes to the product trial list,
                    // not to login.
                    startActivity(new Intent(mContext, ProductTrailListActivity.class));
                } else {
                    guide();
                }
                break;
            case R.id.ll_safe_college_third:   //安全内容对联
                boolean hascounter = false;
                if (!SpUtils.getBoolean(mContext, "login_status", false)) { //未登录
                    startActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    // Uses the stored navigation list from line 146. Access is allowed only when
                    // the first entry with product id "3" has children, and the search stops at
                    // that entry whether or not it has children.
                    List<ResponseUserInfoBean.DataBean.NavBean> dataList = SpUtils.getDataList(mContext, "navigation_list", ResponseUserInfoBean.DataBean.NavBean.class);
                    if (dataList.size() > 0) {
                        for (int i = 0; i < dataList.size(); i++) {
                            if ("3".equals(dataList.get(i).getProduct_id())) {
                                if (dataList.get(i).getChild() != null && dataList.get(i).getChild().size() > 0) {
                                    hascounter = true;
                                }
                                break;
                            }
                        }
                    }
                    if (!hascounter) {
                        startActivity(new Intent(mContext, NoHavePermissionActivity.class));
                    } else {
                        startActivity(new Intent(mContext, SafeContentCoupletActivity.class));
                    }
                }
                break;
            case R.id.iv_photo:
                if (!SpUtils.getBoolean(mContext, "login_status", false)) { //未登录
                    startActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    startActivity(new Intent(mContext, SnapshotPictureActivity.class));
                }
                break;
        }
    }

    private int jumpFlag;

    @Override
    public void successResult(MessageNumBean messageNumBean) {

        // The badge shows the sum of reminder, warning and notice counts. mContext must be a
        // MainActivity for the cast below to work.
        jumpFlag = messageNumBean.getData().getReminder_msg()
                + messageNumBean.getData().getWarning_msg()
                + messageNumBean.getData().getApp_notice();
        ((MainActivity) mContext).showMessageCount(jumpFlag);
    }

    private PopupWindow popupWindow;


    @Override
    public int bindLayout() {
        return R.layout.fragment_home;
    }

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

}
