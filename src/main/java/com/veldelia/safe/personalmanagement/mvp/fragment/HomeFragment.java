package com.veldelia.safe.personalmanagement.mvp.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.nfc.NfcAdapter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseFragment;
import com.veldelia.safe.common.utils.LoggerUtil;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.veldelia.safe.personalmanagement.adapter.BannerHomeAdapter;
import com.veldelia.safe.personalmanagement.adapter.RecommendAdapter;
import com.veldelia.safe.personalmanagement.adapter.RecommendVideoAdapter;
import com.veldelia.safe.personalmanagement.bean.RecommendBean;
import com.veldelia.safe.personalmanagement.bean.RecommendVideoBean;
import com.veldelia.safe.personalmanagement.bean.ResponseUserInfoBean;
import com.veldelia.safe.personalmanagement.dialog.UnBindAccountDialog;
import com.veldelia.safe.personalmanagement.mvp.activity.LoginActivity;
import com.veldelia.safe.personalmanagement.mvp.activity.MainActivity;
import com.veldelia.safe.personalmanagement.mvp.activity.SnapshotPictureActivity;
import com.veldelia.safe.safecollege.activity.DataManagementActivity;
import com.veldelia.safe.safecollege.activity.PlayErrorActivity;
import com.veldelia.safe.safecollege.activity.SafePlayTopVideoActivity;
import com.gartania.asbm.base.permission.NoHavePermissionActivity;
import com.gartania.asbm.personmanage.mvp.activity.MainNavigationActivity;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.presenter.VeldeLiaPresenter;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.view.IVeldeLiaView;
import com.gartania.asbm.startupcard.report.dialog.CommonAuditFlowDeleteDialog;
import com.gartania.asbm.startupcard.report.mvp.activity.MessageActivity;
import com.gartania.asbm.startupcard.report.mvp.presenter.GetUserInfoPresenter;
import com.gartania.asbm.startupcard.report.mvp.presenter.MessageMainPresenter;
import com.gartania.asbm.startupcard.report.mvp.view.IGetUserInfoView;
import com.gartania.asbm.startupcard.report.mvp.view.IMessageMainView;
import com.gartania.asbm.trail.activity.ProductTrailListActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import q.rorbin.badgeview.QBadgeView;

/**
 * Home screen fragment. It implements the message, user info and IVeldeLia view callbacks, so the
 * matching presenters can report results back to it. Badge views, adapters and list contents are
 * kept as fields so they survive screen refreshes.
 */
public class HomeFragment extends BaseFragment implements IMessageMainView, IGetUserInfoView,IVeldeLiaView {
    @BindView(R.id.banner)
    public Banner banner;
    @BindView(R.id.ll_safe_college_second)
    public LinearLayout llSafeCollegeSecond;
    @BindView(R.id.ll_safe_college_third)
    public LinearLayout llSafeCollegeThird;
    @BindView(R.id.rv_video)
    public RecyclerView rv_video;
    @BindView(R.id.item_tv_iv_title)
    public TextView itemTvIvTitle;
    @BindView(R.id.ll_login_logo)
    public LinearLayout llLoginLogo;
    private PopupWindow popupWindow;
    @BindView(R.id.iv_login_logo)
    public ImageView ivLoginLogo;
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.item_iv_index_icon)
    public ImageView itemIvIndexIcon;
    @BindView(R.id.main_toolbar)
    public Toolbar main_toolbar;
    @BindView(R.id.ll_recommend)
    public LinearLayout ll_recommend;
    @BindView(R.id.ll_safe_college)
    public LinearLayout ll_safe_college;
    private MessageMainPresenter messagePresenter;
    public Map<View, QBadgeView> badgeViews = new HashMap<>();
    private RecommendAdapter recommendAdapter;
    public List<RecommendBean.DataBean> recommendList = new ArrayList<>();
    private RecommendVideoAdapter recommendVideoAdapter;
    public List<RecommendVideoBean.DataBean> recommendVideoList = new ArrayList<>();
    @BindView(R.id.iv_register)
    public ImageView iv_register;
    @BindView(R.id.iv_nfc)
    public ImageView iv_nfc;
    @BindView(R.id.iv_photo)
    public ImageView iv_photo;
    @BindView(R.id.iv_service)
    public ImageView iv_service;
    @BindView(R.id.tv_register)
    public TextView tv_register;
    @BindView(R.id.iv_scanner)
    public ImageView iv_scanner;
    @BindView(R.id.iv_record_01)
    public ImageView ivRecord01;
    @BindView(R.id.iv_record_02)
    public ImageView ivRecord02;
    @BindView(R.id.iv_record_03)
    public ImageView ivRecord03;
    @BindView(R.id.iv_menu)
    public ImageView iv_menu;
    @BindView(R.id.view_point)
    public View view_point;
    @BindView(R.id.tv_te)
    public TextView tv_te;
    @BindView(R.id.rv_recommend)
    public RecyclerView rv_recommend;
    private ArrayList<Integer> accessList;
    private int actionType;
    private int jumpFlag;
    private NfcAdapter nfcAdapter;
    private Intent intent;
    private String expireTime;
    private GetUserInfoPresenter userInfoPresenter;
    private VeldeLiaPresenter veldeLiaPresenter;
    public int has_iot=0;
    private CommonAuditFlowDeleteDialog auditDeleteDialog;
    public IWXAPI wxApi;
    @BindView(R.id.iv_right_second)
    public ImageView iv_right_second;
    private int currentPage = 1;
    public UnBindAccountDialog unBindDialog = null;
    /***
     * 初始化banner
     */
    @SuppressLint("NewApi")
    private void initBanner() {
        // The banner builds one page per list entry, so four entries give four pages. What each
        // page shows is decided by BannerHomeAdapter, not by these strings.
        List<String> data = new ArrayList<String>(){
            {
                add("");
                add("");
                add("");
                add("");
            }
        };
        BannerHomeAdapter bannerAdapter = new BannerHomeAdapter(mContext, data);
        banner.setAdapter(bannerAdapter);
        banner.setIndicator(new CircleIndicator(mContext));

    }

    /***
     * 设置未读消息
     * @param view
     * @param number
     */
    private void showBadge(View view, int number) {

        // Badges are cached per target view. Each view gets only one QBadgeView, created the first
        // time, and later calls only change its number.
        QBadgeView badgeView = badgeViews.get(view);
        if (badgeView == null) {
            badgeView = new QBadgeView(mContext);
            badgeView.bindTarget(view)
                    .setBadgeGravity(Gravity.END | Gravity.TOP)//徽章的位置为view右上角
                    .setShowShadow(false)//不显示阴影
                    .setBadgeTextSize(10, true)//文字大小(sp)
                    .setGravityOffset(0, 0, true)//边距
                    .setBadgeBackgroundColor(Color.parseColor("#E50013"))//背景颜色
                    .setBadgePadding(3, true);//文字到边界的距离
            badgeViews.put(view, badgeView);
        }
        // This runs for both a newly created badge and a cached one, so repeat calls update the
        // count instead of stacking a second badge on the same view.
        badgeView.setBadgeNumber(number);
    }

    /***
     * 用于处理跳转到视频界面，去播放视频
     * @param context
     * @param dataBean
     */
    private void openVideo(Context context, RecommendBean.DataBean dataBean) {
        // The intent field is reused by every navigation in this fragment and always holds the
        // most recent one.
        intent = new Intent(context, SafePlayTopVideoActivity.class);
        intent.putExtra("title", dataBean.getName());
        // The player receives the video source under "vid" and the display name under "title".
        intent.putExtra("vid", dataBean.getVideo_src());
        context.startActivity(intent);
    }

    /***
     * 处理扫码权限
     * @param aBoolean
     * @throws Exception
     */
    private void onScanPermissionResult(Boolean aBoolean) throws Exception {
        // On success this opens the HMS scanner. The cast requires the host to be MainActivity,
        // and currentPage is passed as the request code, so the scan result comes back to
        // MainActivity's result handling with that code.
        if (aBoolean) {//用户同意该权限
            hidePermissionHintDialog();

            LoggerUtil.e("用户已经同意该权限");
            //打开扫描界面，8191为全部码制
             HmsScanAnalyzerOptions options = new HmsScanAnalyzerOptions.Creator()
            .setHmsScanTypes(8191)
            .setViewType(1)
            .setErrorCheck(false)
            .create();
    //调用扫码接口
    ScanUtil.startScan((MainActivity)  mContext,currentPage, options);

        } else {//用户拒绝该权限
            // The hint dialog is hidden on both outcomes, so it never stays open after the system
            // prompt.
            hidePermissionHintDialog();

            showToast(getString(R.string.permission_camera_store));

        }
    }

    private void onScanClick(View view) {

        // Scanning needs the BASICAUTHORITY / GENERALEXTENSION / APPSCANNING permission stored
        // locally. Without it, a no-permission dialog is shown instead.
        if(UserPermissionUtil.getPermission(getContext(),"BASICAUTHORITY","GENERALEXTENSION","APPSCANNING")){
            //获取扫码权限
            requestScanPermission();
            // The popup is closed only when scanning goes ahead. If permission is missing, the
            // popup stays open behind the dialog.
            if (null != popupWindow && popupWindow.isShowing()) {
                popupWindow.dismiss(); // 隐藏popupWindow
            }
        }else{
            showNoPermissionDialog();
        }
    }
    private void onSnapshotClick(View view) {
        //拍照随手记
        boolean isLogin = SpUtils.getBoolean(mContext, "login_status", false);
        // If the login_status preference is missing, it reads as false, so the user is sent to
        // login first.
        if (!isLogin) {
            startActivity(new Intent(mContext, LoginActivity.class));
        } else {
            startActivity(new Intent(mContext, SnapshotPictureActivity.class));

        }
        // The popup is closed whether the user goes to login or to the target screen.
        if (null != popupWindow && popupWindow.isShowing()) {
            popupWindow.dismiss(); // 隐藏popupWindow
        }

    }
    private void onDataManagementClick(View view) {

        //资料管理
        boolean isLogin = SpUtils.getBoolean(mContext, "login_status", false);
        // Same login check as the snapshot entry. Without a stored login, the user goes to
        // LoginActivity instead.
        if (!isLogin) {
            startActivity(new Intent(mContext, LoginActivity.class));
        } else {
            intent = new Intent(mContext,DataManagementActivity.class);
            startActivity(intent);

        }

        if (null != popupWindow && popupWindow.isShowing()) {
            popupWindow.dismiss(); // 隐藏popupWindow
        }
    }
    private void onMessageClick(View view) {
        //消息

        boolean isLogin = SpUtils.getBoolean(mContext, "login_status", false);
        // Messages also require login.
        if (!isLogin) {
            startActivity(new Intent(mContext, LoginActivity.class));
        } else {
            startActivity(new Intent(mContext, MessageActivity.class));

        }

        // The popup is closed on both branches, as with the other menu entries.
        if (null != popupWindow && popupWindow.isShowing()) {
            popupWindow.dismiss(); // 隐藏popupWindow
        }
    }
    /***
     * 根据类型跳转页面
     */
    private void openByActionType() {
        // actionType selects the target screen. 1 opens the enterprise version screen or the
        // no-permission screen, 2 opens the expired screen with expireTime, and 3 opens the
        // product trial list. Any other value does nothing.
        if (actionType == 1) //企业版激活
        {

            // The navigation list is read from preferences and is expected to be non-null here. If
            // it is empty, the loop is skipped and the user goes to NoHavePermissionActivity.
            List<ResponseUserInfoBean.DataBean.NavBean> navList = SpUtils.getDataList(mContext, "navigation_list", ResponseUserInfoBean.DataBean.NavBean.class);
            boolean isEnterpriseVersion = false;
            if (navList.size() > 0) {
                for (int i = 0; i < navList.size(); i++) {
                    // Only the first entry whose product_id is "2" is checked, and the loop stops
                    // there. The enterprise version counts as active only if that entry has at
                    // least one child.
                    if ("2".equals(navList.get(i).getProduct_id())) {
                        if ((null != navList.get(i).getChild()) && (navList.get(i).getChild().size() > 0)) {
                            isEnterpriseVersion = true;
                        }
                        break;
                    }
                }
            }

            if (isEnterpriseVersion)//企业版
            {
                intent = new Intent(mContext, MainNavigationActivity.class);
            } else {
                intent = new Intent(mContext, NoHavePermissionActivity.class);
            }
            startActivity(intent);

        } else if (actionType == 2) {
            intent = new Intent(mContext, PlayErrorActivity.class);
            // The flags 1 and 1 tell PlayErrorActivity that it was opened because something
            // expired and where it was opened from. expire_time may be null if it was never set.
            intent.putExtra("expire", 1);
            intent.putExtra("from_type", 1);
            intent.putExtra("expire_time", expireTime);
            startActivity(intent);
        } else if (actionType == 3) {
            intent = new Intent(mContext, ProductTrailListActivity.class);
            startActivity(intent);
        }
    }
    /***
     * 申请权限
     */
    private void requestScanPermission() {
        // mContext must be an Activity here, or the cast throws.
        RxPermissions rxPermission = new RxPermissions((Activity) mContext);
        // The hint dialog is shown only when camera or write storage is not yet granted. The
        // request below is made every time either way.
        if (!rxPermission.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE) || !rxPermission.isGranted(Manifest.permission.CAMERA)) {
            showPermissionHintDialog(3, "为了实现扫一扫、识别、保存二维码功能");
        }
        rxPermission.request(Manifest.permission.CAMERA, Manifest
                        .permission.READ_EXTERNAL_STORAGE
                , Manifest
                        .permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(aBoolean -> {
                    // RxPermissions emits one boolean, which is true only when all three
                    // permissions are granted.
                    onScanPermissionResult(aBoolean);
                });
    }

    /***
     * 保存权限
     * @param responseUserInfoBean
     */
    private void savePermissions(ResponseUserInfoBean responseUserInfoBean) {

            // If the access list is null, nothing is written, and previously stored permission
            // values stay as they were.
            if (responseUserInfoBean.getData().get_ACCESS_LIST() != null) {//权限控制
                if (responseUserInfoBean.getData().get_ACCESS_LIST().getSECUREIOT() != null &&
                        responseUserInfoBean.getData().get_ACCESS_LIST().getSECUREIOT().getVIOLATIONWARNING() != null) {

                    // Each permission is written every time its group is present. A null or empty
                    // value is stored as "", which overwrites any older value instead of leaving
                    // it in place.
                    if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getSECUREIOT().getVIOLATIONWARNING().getINDEX())) {

                        UserPermissionUtil.savePermission(getContext(), "SECUREIOT", "VIOLATIONWARNING", "INDEX", responseUserInfoBean.getData().get_ACCESS_LIST().getSECUREIOT().getVIOLATIONWARNING().getINDEX());

                    } else {
                        UserPermissionUtil.savePermission(getContext(), "SECUREIOT", "VIOLATIONWARNING", "INDEX", "");
                    }

                    if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getSECUREIOT().getVIOLATIONWARNING().getSTATISTICS())) {

                        UserPermissionUtil.savePermission(getContext(), "SECUREIOT", "VIOLATIONWARNING", "STATISTICS", responseUserInfoBean.getData().get_ACCESS_LIST().getSECUREIOT().getVIOLATIONWARNING().getSTATISTICS());
                    } else {
                        UserPermissionUtil.savePermission(getContext(), "SECUREIOT", "VIOLATIONWARNING", "STATISTICS", "");

                    }
                }
                // Each SECUREIOT subgroup is checked on its own. A missing subgroup leaves only
                // its own stored keys untouched.
                if (responseUserInfoBean.getData().get_ACCESS_LIST().getSECUREIOT() != null && responseUserInfoBean.getData().get_ACCESS_LIST().getSECUREIOT().getALARMSETTING() != null) {
                    if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getSECUREIOT().getALARMSETTING().getFULLDATA())) {
                        UserPermissionUtil.savePermission(getContext(), "SECUREIOT", "ALARMSETTING", "FULLDATA", responseUserInfoBean.getData().get_ACCESS_LIST().getSECUREIOT().getALARMSETTING().getFULLDATA());
                    } else {
                        UserPermissionUtil.savePermission(getContext(), "SECUREIOT", "ALARMSETTING", "FULLDATA", "");
                    }

                    if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getSECUREIOT().getALARMSETTING().getSET())) {
                        UserPermissionUtil.savePermission(getContext(), "SECUREIOT", "ALARMSETTING", "SET", responseUserInfoBean.getData().get_ACCESS_LIST().getSECUREIOT().getALARMSETTING().getSET());
                    } else {
                        UserPermissionUtil.savePermission(getContext(), "SECUREIOT", "ALARMSETTING", "SET", "");
                    }

                }

                // Hazard management stores two keys, REPORTINGHIDDENDANGERS and HAZARDLIST, under
                // the same empty-value rule.
                if (responseUserInfoBean.getData().get_ACCESS_LIST().getSECUREIOT() != null && responseUserInfoBean.getData().get_ACCESS_LIST().getSECUREIOT().getHAZARDMANAGEMENT() != null) {
                    if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getSECUREIOT().getHAZARDMANAGEMENT().getREPORTINGHIDDENDANGERS())) {
                        UserPermissionUtil.savePermission(getContext(), "SECUREIOT", "HAZARDMANAGEMENT", "REPORTINGHIDDENDANGERS", responseUserInfoBean.getData().get_ACCESS_LIST().getSECUREIOT().getHAZARDMANAGEMENT().getREPORTINGHIDDENDANGERS());
                    } else {
                        UserPermissionUtil.savePermission(getContext(), "SECUREIOT", "HAZARDMANAGEMENT", "REPORTINGHIDDENDANGERS", "");
                    }

                    if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getSECUREIOT().getHAZARDMANAGEMENT().getHAZARDLIST())) {
                        UserPermissionUtil.savePermission(getContext(), "SECUREIOT", "HAZARDMANAGEMENT", "HAZARDLIST", responseUserInfoBean.getData().get_ACCESS_LIST().getSECUREIOT().getHAZARDMANAGEMENT().getHAZARDLIST());
                    } else {
                        UserPermissionUtil.savePermission(getContext(), "SECUREIOT", "HAZARDMANAGEMENT", "HAZARDLIST", "");
                    }
                }


            }
    }

}
