/*
 * Drives the app's home screen as a fragment that is the view for three presenters: message
 * counts, user info, and the card and fence requests. On every resume, while the stored login flag
 * is true, it asks for the work type, the user info and the message count. The user-info reply
 * first resets a long list of stored permission keys to empty. It then stores profile fields,
 * rewrites those keys from the reply's access list, collects home-block codes into accessList, and
 * shows or hides header icons. Header and popup-menu clicks open other screens, mostly after a
 * login-flag or stored-permission check. The scan path asks for camera and storage rights and
 * starts the scanner with request code currentPage; onActivityResult turns the scanned text into a
 * card report, a fence check or a card binding, and shares the intent, accessList and jumpFlag
 * fields with the rest of the class.
 */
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
import com.veldelia.safe.common.utils.EmptyUtils;
import com.gartania.asbm.base.utils.QxUserPermissionUtil;
import android.os.Bundle;
import android.util.Log;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.gartania.asbm.startupcard.report.mvp.activity.AuthenticationActivity;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.gyf.immersionbar.ImmersionBar;
import com.huawei.hms.ml.scan.HmsScan;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.safecollege.activity.MainSafeCollegeActivity;
import com.veldelia.safe.safecollege.activity.SafeCollegeTrailActivity;
import com.veldelia.safe.safecollege.bean.ResponseGetUiJumpBean;
import com.gartania.asbm.base.basemvp.publicactivity.WebViewActivity;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.activity.CheckCardReportActivity;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import butterknife.OnClick;
import com.veldelia.safe.common.AppManager;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.personalmanagement.mvp.activity.LoginInfo;
import com.veldelia.safe.personalmanagement.mvp.activity.NFCWriteActivity;
import com.veldelia.safe.push.NotificationManager;
import com.veldelia.safe.safecollege.activity.CompanyProhibitActivity;
import com.veldelia.safe.safecollege.activity.SaasOverdueActivity;
import com.veldelia.safe.safecollege.bean.MessageNumBean;
import com.gartania.asbm.personmanage.mvp.activity.SafeContentCoupletActivity;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import org.greenrobot.eventbus.EventBus;

/*
 * 首页
 */
/**
 * Home screen fragment. It implements the message, user info and IVeldeLia view callbacks, so the
 * matching presenters can report results back to it. Badge views, adapters and list contents are
 * kept as fields so they survive screen refreshes.
 *
 * Home screen fragment that acts as the view for message, user-info and IVeldeLiaView callbacks.
 *
 * 描述：    首页
 *
 * Fragment for the home screen. It serves as the view for message, user-info and the IVeldeLiaView
 * callbacks at once, so one instance gets all three kinds of callbacks.
 *
 * 功    能：主页
 *
 * Home screen of the main activity. It applies the user-info response to local storage and the
 * visible icons, shows the message count from the message-number response, and routes header and
 * entry clicks. Click handling casts the host to MainActivity, so it must only be attached there.
 */
public class HomeFragment extends BaseFragment implements IMessageMainView, IGetUserInfoView,IVeldeLiaView {
    /**
     * Top carousel. initBanner gives it its adapter and indicator once, onStart starts its
     * rotation and onStop stops it, so it only rotates while the fragment is started.
     */
    @BindView(R.id.banner)
    public Banner banner;
    /**
     * viewClick has a case for this view's id. Logged-out users go to the product trial list, and
     * logged-in users go through guide(), which opens a page chosen by the server's flag.
     */
    @BindView(R.id.ll_safe_college_second)
    public LinearLayout llSafeCollegeSecond;
    /**
     * viewClick has a case for this view's id. It opens the safety-content page only when the
     * stored navigation list has a product "3" entry with children; otherwise it opens the
     * no-permission screen.
     */
    @BindView(R.id.ll_safe_college_third)
    public LinearLayout llSafeCollegeThird;
    /**
     * Vertical list backed by recommendVideoList. initData sets its layout manager and adapter
     * before the company videos are requested, so the first reply already has an adapter to
     * notify.
     */
    @BindView(R.id.rv_video)
    public RecyclerView rv_video;
    @BindView(R.id.item_tv_iv_title)
    public TextView itemTvIvTitle;
    @BindView(R.id.ll_login_logo)
    public LinearLayout llLoginLogo;
    /**
     * Home menu popup. It stays null until showTipPopupWindow first runs, so every handler checks
     * for null before asking whether it is showing and dismissing it.
     */
    private PopupWindow popupWindow;
    @BindView(R.id.iv_login_logo)
    public ImageView ivLoginLogo;
    /**
     * Its background is set to the back-arrow icon in initView.
     */
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.item_iv_index_icon)
    public ImageView itemIvIndexIcon;
    /**
     * Passed to ImmersionBar as the title bar in initImmersionBar, so the status-bar setup is laid
     * out around this toolbar.
     */
    @BindView(R.id.main_toolbar)
    public Toolbar main_toolbar;
    //推荐视频
    @BindView(R.id.ll_recommend)
    public LinearLayout ll_recommend;
    /**
     * viewClick has a case for this view's id. Logged-in users go through navigateByUiJump, where
     * the server decides the target page; logged-out users go to login.
     */
    @BindView(R.id.ll_safe_college)
    public LinearLayout ll_safe_college;
    /**
     * Created in initView. refreshPage calls getMessageCount on it, and the reply comes back
     * through successResult(MessageNumBean), which updates jumpFlag.
     */
    private MessageMainPresenter messagePresenter;
    //每个控件对应一个角标
    //获取需要设置消息监听的锚点View map<view,QBadgeView>
    public Map<View, QBadgeView> badgeViews = new HashMap<>();
    /**
     * Adapter of the horizontal recommendation list. loadRecommendedVideos notifies it after
     * refilling recommendList in place.
     */
    private RecommendAdapter recommendAdapter;
    /**
     * Given to RecommendAdapter in initData and afterwards only changed in place with clear and
     * addAll, never reassigned, so the adapter and this field keep pointing at the same list
     * object.
     */
    public List<RecommendBean.DataBean> recommendList = new ArrayList<>();
    /**
     * Adapter of rv_video. loadCompanyRecommendedVideos notifies it after appending a non-empty
     * reply.
     */
    private RecommendVideoAdapter recommendVideoAdapter;
    //视频列表
    public List<RecommendVideoBean.DataBean> recommendVideoList = new ArrayList<>();
    /**
     * Exam-registration icon. initView hides it; applyAccessPermissions shows it only when the
     * access list carries a non-empty SECURITYACADEMY/EXAMINATION/INDEX. Its click asks the server
     * for the exam URL through openExamCallback.
     */
    @BindView(R.id.iv_register)
    public ImageView iv_register;
    /**
     * Visible only while the last reply granted TIJIANCARD/NFC/NEARFIELDCOMMUNICATION. Its click
     * runs ifNFCUse first and opens the NFC write screen only when NFC is present and switched on.
     */
    @BindView(R.id.iv_nfc)
    public ImageView iv_nfc;
    /**
     * Shown or hidden at the end of successResult, after savePermissions2 has saved
     * THREAT/TAKEPHOTO/SUBMIT and the value has been read back from storage.
     */
    @BindView(R.id.iv_photo)
    public ImageView iv_photo;
    /**
     * Customer-service icon. Its viewClick case needs WeChat installed and at a high enough API
     * level before it sends the chat request; each failed check shows a toast.
     */
    @BindView(R.id.iv_service)
    public ImageView iv_service;
    /**
     * Label paired with iv_register; every place that changes one of them changes the other the
     * same way.
     */
    @BindView(R.id.tv_register)
    public TextView tv_register;
    /**
     * Its visibility follows BASICAUTHORITY/GENERALEXTENSION/APPSCANNING in
     * applyAccessPermissions. Tapping it runs the same permission gate and scan flow as the
     * popup's scan entry.
     */
    @BindView(R.id.iv_scanner)
    public ImageView iv_scanner;
    @BindView(R.id.iv_record_01)
    public ImageView ivRecord01;
    @BindView(R.id.iv_record_02)
    public ImageView ivRecord02;
    @BindView(R.id.iv_record_03)
    public ImageView ivRecord03;
    /**
     * Anchor for the home menu; viewClick passes it to showTipPopupWindow, which drops the popup
     * below it.
     */
    @BindView(R.id.iv_menu)
    public ImageView iv_menu;
    @BindView(R.id.view_point)
    public View view_point;
    @BindView(R.id.tv_te)
    public TextView tv_te;
    /**
     * Horizontal list of recommended videos. Tapping an item calls openVideo with that item's name
     * and video source.
     */
    @BindView(R.id.rv_recommend)
    public RecyclerView rv_recommend;
    // Codes of the home-screen blocks the user is allowed to see
    private ArrayList<Integer> accessList;
    /**
     * Selects the branch in openByActionType: 1 checks the enterprise navigation entry, 2 opens
     * the expiry page, 3 opens the trial list, and any other value opens nothing. guide() and
     * setActionType write it.
     */
    private int actionType;
    /**
     * Sum of the three unread counts from the last message reply. It stays 0 until that reply
     * arrives, and the menu badge shows whatever value it holds when the popup opens.
     */
    private int jumpFlag;
    //nfc
    //NFC
    private NfcAdapter nfcAdapter;
    /**
     * Last intent built by any navigation path. Each path overwrites it before use and intentOf
     * reads it back, so a caller must read it right after assigning it, before another path can
     * replace it.
     */
    private Intent intent;
    /**
     * Product expiry text from the guide() reply. openByActionType passes it as expire_time when
     * actionType is 2.
     */
    private String expireTime;
    /**
     * Created in initView. getWorkType and getUserInfo on it lead to
     * successResult(ResponseUserInfoBean), where the permissions and profile fields are stored.
     */
    private GetUserInfoPresenter userInfoPresenter;
    /**
     * Created in initView. bindCard and checkFenceStatus send their requests through its getData
     * method and dataManager.
     */
    private VeldeLiaPresenter veldeLiaPresenter;
    /**
     * has_iot of the first company in the user-info reply. When that list is null or empty, the
     * field keeps its previous value, which starts at 0.
     */
    public int has_iot=0;
    /**
     * Current no-permission dialog. Each showNoPermissionDialog call replaces it with a new
     * dialog, and onDestroy dismisses it when it is still showing.
     */
    private CommonAuditFlowDeleteDialog auditDeleteDialog;
    /**
     * Created in initView. The service icon uses it to check that WeChat is installed, read its
     * API level and send the customer-service request.
     */
    public IWXAPI wxApi;
    /**
     * Shown only when accessList holds one of the codes 2299, 2300, 2312 or 2476. Its click opens
     * data management for logged-in users and login for others.
     */
    @BindView(R.id.iv_right_second)
    public ImageView iv_right_second;
    //startActivityForResult
    private int currentPage = 1;
    /**
     * Dialog built by the latest showUnBindAccountDialog call; its button handlers dismiss the
     * dialog held in this field.
     */
    public UnBindAccountDialog unBindDialog = null;
    private String actionContent;
    /***
     * 初始化banner
     */
    @SuppressLint("NewApi")
    private void initBanner() {
        // Four empty strings set the page count to four; what each page shows is up to
        // BannerHomeAdapter, which receives only these entries. The double-brace block builds an
        // anonymous ArrayList subclass and adds the entries in its initializer.
        List<String> data = new ArrayList<String>(){
            {
                add("");
                add("");
                add("");
                add("");
            }
        };
        // The adapter and the circle indicator are set once here; afterwards onStart and onStop
        // only start and stop the rotation.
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

        // A view seen before reuses its badge from badgeViews. A new view gets a badge bound to it
        // with top-right placement, no shadow, small text and a red background, and is cached
        // before the number is set.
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
        // Runs for both new and cached badges, so a repeated call with the same view only updates
        // the number shown.
        badgeView.setBadgeNumber(number);
    }

    /***
     * 用于处理跳转到视频界面，去播放视频
     * @param context
     * @param dataBean
     */
    private void openVideo(Context context, RecommendBean.DataBean dataBean) {
        // Stores the intent in the shared field, then starts the player with the item's name as
        // title and its video_src as vid. The context is the one initData passed to the adapter's
        // click listener.
        intent = new Intent(context, SafePlayTopVideoActivity.class);
        intent.putExtra("title", dataBean.getName());
        intent.putExtra("vid", dataBean.getVideo_src());
        context.startActivity(intent);
    }

    /***
     * 处理扫码权限
     * @param aBoolean
     * @throws Exception
     */
    private void onScanPermissionResult(Boolean aBoolean) throws Exception {
        // aBoolean is the single combined answer from RxPermissions.request: true only when
        // camera, read storage and write storage are all granted, false when any is refused.
        if (aBoolean) {//用户同意该权限
            // Closes the hint dialog that requestScanPermission may have opened; both branches
            // close it before acting on the result.
            hidePermissionHintDialog();

            // The scanner is started with the host cast to MainActivity and currentPage as the
            // request code, and onActivityResult below handles replies that carry that code. The
            // view type and error-check flags are passed to the scan kit as they are.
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
            // On refusal only a toast with the camera-and-storage permission text is shown; no new
            // request is made.
            hidePermissionHintDialog();

            showToast(getString(R.string.permission_camera_store));

        }
    }

    /**
     * Popup-menu scan entry. The stored BASICAUTHORITY/GENERALEXTENSION/APPSCANNING value decides
     * between starting the permission request and showing the no-permission dialog.
     */
    private void onScanClick(View view) {

        if(UserPermissionUtil.getPermission(getContext(),"BASICAUTHORITY","GENERALEXTENSION","APPSCANNING")){
            //获取扫码权限
            requestScanPermission();
            // The popup is closed only on the allowed path; without permission it stays open under
            // the dialog.
            if (null != popupWindow && popupWindow.isShowing()) {
                popupWindow.dismiss(); // 隐藏popupWindow
            }
        }else{
            showNoPermissionDialog();
        }
    }
    /**
     * Popup-menu photo entry. Logged-out users go to login instead of the snapshot screen, and the
     * popup is closed in both cases.
     */
    private void onSnapshotClick(View view) {
        //拍照随手记
        boolean isLogin = SpUtils.getBoolean(mContext, "login_status", false);
        if (!isLogin) {
            startActivity(new Intent(mContext, LoginActivity.class));
        } else {
            startActivity(new Intent(mContext, SnapshotPictureActivity.class));

        }
        if (null != popupWindow && popupWindow.isShowing()) {
            popupWindow.dismiss(); // 隐藏popupWindow
        }

    }
    /**
     * Popup-menu data-management entry, gated on the stored login flag in the same way as the
     * photo entry.
     */
    private void onDataManagementClick(View view) {

        //资料管理
        boolean isLogin = SpUtils.getBoolean(mContext, "login_status", false);
        if (!isLogin) {
            startActivity(new Intent(mContext, LoginActivity.class));
        } else {
            // Written to the shared intent field, unlike the neighbouring entries, which start
            // their intents directly.
            intent = new Intent(mContext,DataManagementActivity.class);
            startActivity(intent);

        }

        if (null != popupWindow && popupWindow.isShowing()) {
            popupWindow.dismiss(); // 隐藏popupWindow
        }
    }
    /**
     * Popup-menu message entry: the login screen when logged out, the message list when logged in,
     * then the popup is closed.
     */
    private void onMessageClick(View view) {
        //消息

        boolean isLogin = SpUtils.getBoolean(mContext, "login_status", false);
        if (!isLogin) {
            startActivity(new Intent(mContext, LoginActivity.class));
        } else {
            startActivity(new Intent(mContext, MessageActivity.class));

        }

        if (null != popupWindow && popupWindow.isShowing()) {
            popupWindow.dismiss(); // 隐藏popupWindow
        }
    }
    /***
     * 根据类型跳转页面
     */
    private void openByActionType() {
        // actionType 1: searches the stored navigation list for the first entry with product_id
        // "2", and the loop stops at that entry whether or not it has children. For example,
        // [{"1"}, {"2", child [a]}] sets isEnterpriseVersion and opens MainNavigationActivity,
        // while [{"2", child []}] opens NoHavePermissionActivity.
        if (actionType == 1) //企业版激活
        {

            List<ResponseUserInfoBean.DataBean.NavBean> navList = SpUtils.getDataList(mContext, "navigation_list", ResponseUserInfoBean.DataBean.NavBean.class);
            boolean isEnterpriseVersion = false;
            // An empty stored list leaves isEnterpriseVersion false, so the user lands on the
            // no-permission screen.
            if (navList.size() > 0) {
                for (int i = 0; i < navList.size(); i++) {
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
            // Both branches end here, so type 1 always starts exactly one activity.
            startActivity(intent);

        } else if (actionType == 2) {
            // actionType 2 opens the expiry page with expire 1, from_type 1 and the expireTime
            // that guide() stored just before calling this method.
            intent = new Intent(mContext, PlayErrorActivity.class);
            intent.putExtra("expire", 1);
            intent.putExtra("from_type", 1);
            intent.putExtra("expire_time", expireTime);
            startActivity(intent);
        } else if (actionType == 3) {
            // actionType 3 opens the product trial list; values other than 1, 2 and 3 start
            // nothing.
            intent = new Intent(mContext, ProductTrailListActivity.class);
            startActivity(intent);
        }
    }
    /***
     * 申请权限
     */
    private void requestScanPermission() {
        // RxPermissions is built from the host cast to Activity, so mContext must be an Activity
        // when this runs.
        RxPermissions rxPermission = new RxPermissions((Activity) mContext);
        // The hint dialog appears only while write storage or camera is missing. Read storage is
        // not part of this test, so when only it is missing the request runs without the hint.
        if (!rxPermission.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE) || !rxPermission.isGranted(Manifest.permission.CAMERA)) {
            showPermissionHintDialog(3, "为了实现扫一扫、识别、保存二维码功能");
        }
        // Asks for all three permissions and hands the combined result to onScanPermissionResult.
        // The lambda may throw because RxJava's Consumer.accept declares Exception.
        rxPermission.request(Manifest.permission.CAMERA, Manifest
                        .permission.READ_EXTERNAL_STORAGE
                , Manifest
                        .permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(aBoolean -> {
                    onScanPermissionResult(aBoolean);
                });
    }

    /***
     * 保存权限
     * @param responseUserInfoBean
     */
    private void savePermissions(ResponseUserInfoBean responseUserInfoBean) {

            // Writes the SECUREIOT keys: each non-empty value is stored as it is, each empty one
            // as "". Nothing runs when the access list is null, and a missing sub-group leaves its
            // keys at the "" that savePermissions() wrote at the start of successResult.
            if (responseUserInfoBean.getData().get_ACCESS_LIST() != null) {//权限控制
                // VIOLATIONWARNING gives INDEX and STATISTICS, each tested with TextUtils.isEmpty.
                if (responseUserInfoBean.getData().get_ACCESS_LIST().getSECUREIOT() != null &&
                        responseUserInfoBean.getData().get_ACCESS_LIST().getSECUREIOT().getVIOLATIONWARNING() != null) {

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
                // ALARMSETTING gives FULLDATA and SET under the same rule: a non-empty value is
                // stored, otherwise "".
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

                // HAZARDMANAGEMENT gives REPORTINGHIDDENDANGERS and HAZARDLIST, again the value or
                // "".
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
    // Stores the AQSC permissions of the user; a missing permission is stored as ""
    private void saveUserPermissions(ResponseUserInfoBean responseUserInfoBean) {
        // Each access below goes through getData().get_ACCESS_LIST() with no null test of its own,
        // so the method relies on the reply carrying an access list. A missing AQSC group skips
        // the whole method and leaves these keys at the "" written by savePermissions().
        if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC())) {
            // Both TSZYSTATISTICS keys check only that the group exists and then store the
            // getter's value directly, with no emptiness test on the value itself.
            if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYSTATISTICS())) {//特殊作业统计应用
                UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYSTATISTICS", "APPCOMPANYSTATISTICS", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYSTATISTICS().getAPPCOMPANYSTATISTICS());
            } else {
                UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYSTATISTICS", "APPCOMPANYSTATISTICS", "");
            }
            if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYSTATISTICS())) {//特殊作业统计应用
                UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYSTATISTICS", "APPSTATISTICS", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYSTATISTICS().getAPPSTATISTICS());
            } else {
                UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYSTATISTICS", "APPSTATISTICS", "");
            }
            // DGKCHECK contributes only its INDEX key, the value or "".
            if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getDGKCHECK())) {//登高证检查
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getDGKCHECK().getINDEX())) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "DGKCHECK", "INDEX", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getDGKCHECK().getINDEX());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "DGKCHECK", "INDEX", "");
                }
            }
            // IOT monitoring management gives three keys: ALARMPROCESSING, IOTSET and VIEW, each
            // the value or "".
            if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getIOTMONITORINGMANAGEMENT())) {//IOT监控管理
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getIOTMONITORINGMANAGEMENT().getALARMPROCESSING())) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "IOTMONITORINGMANAGEMENT", "ALARMPROCESSING", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getIOTMONITORINGMANAGEMENT().getALARMPROCESSING());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "IOTMONITORINGMANAGEMENT", "ALARMPROCESSING", "");
                }
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getIOTMONITORINGMANAGEMENT().getIOTSET())) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "IOTMONITORINGMANAGEMENT", "IOTSET", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getIOTMONITORINGMANAGEMENT().getIOTSET());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "IOTMONITORINGMANAGEMENT", "IOTSET", "");
                }
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getIOTMONITORINGMANAGEMENT().getVIEW())) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "IOTMONITORINGMANAGEMENT", "VIEW", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getIOTMONITORINGMANAGEMENT().getVIEW());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "IOTMONITORINGMANAGEMENT", "VIEW", "");
                }

            }
            // Construction inspection cards give APPOPERATE, APPVIEW and EXPORT, each stored under
            // the getter's own name.
            if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getCONSTRUCTIONINSPECTIONCARDMANAGEMENT())) {//施工检查卡管理
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getCONSTRUCTIONINSPECTIONCARDMANAGEMENT().getAPPOPERATE())) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "CONSTRUCTIONINSPECTIONCARDMANAGEMENT", "APPOPERATE", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getCONSTRUCTIONINSPECTIONCARDMANAGEMENT().getAPPOPERATE());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "CONSTRUCTIONINSPECTIONCARDMANAGEMENT", "APPOPERATE", "");
                }
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getCONSTRUCTIONINSPECTIONCARDMANAGEMENT().getAPPVIEW())) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "CONSTRUCTIONINSPECTIONCARDMANAGEMENT", "APPVIEW", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getCONSTRUCTIONINSPECTIONCARDMANAGEMENT().getAPPVIEW());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "CONSTRUCTIONINSPECTIONCARDMANAGEMENT", "APPVIEW", "");
                }
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getCONSTRUCTIONINSPECTIONCARDMANAGEMENT().getEXPORT())) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "CONSTRUCTIONINSPECTIONCARDMANAGEMENT", "EXPORT", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getCONSTRUCTIONINSPECTIONCARDMANAGEMENT().getEXPORT());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "CONSTRUCTIONINSPECTIONCARDMANAGEMENT", "EXPORT", "");
                }

            }
            // Safety analysis forms give seven keys: ADD, APPVIEW, DEFAULT, DELETE, EDIT, EXPORT
            // and INDEX, each stored under the getter's own name.
            if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getSAFETYANALYSISFORMMANAGEMENT())) {//安措中心 分析表管理
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getSAFETYANALYSISFORMMANAGEMENT().getADD())) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "SAFETYANALYSISFORMMANAGEMENT", "ADD", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getSAFETYANALYSISFORMMANAGEMENT().getADD());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "SAFETYANALYSISFORMMANAGEMENT", "ADD", "");
                }
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getSAFETYANALYSISFORMMANAGEMENT().getAPPVIEW())) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "SAFETYANALYSISFORMMANAGEMENT", "APPVIEW", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getSAFETYANALYSISFORMMANAGEMENT().getAPPVIEW());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "SAFETYANALYSISFORMMANAGEMENT", "APPVIEW", "");
                }
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getSAFETYANALYSISFORMMANAGEMENT().getDEFAULT())) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "SAFETYANALYSISFORMMANAGEMENT", "DEFAULT", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getSAFETYANALYSISFORMMANAGEMENT().getDEFAULT());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "SAFETYANALYSISFORMMANAGEMENT", "DEFAULT", "");
                }
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getSAFETYANALYSISFORMMANAGEMENT().getDELETE())) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "SAFETYANALYSISFORMMANAGEMENT", "DELETE", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getSAFETYANALYSISFORMMANAGEMENT().getDELETE());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "SAFETYANALYSISFORMMANAGEMENT", "DELETE", "");
                }
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getSAFETYANALYSISFORMMANAGEMENT().getEDIT())) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "SAFETYANALYSISFORMMANAGEMENT", "EDIT", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getSAFETYANALYSISFORMMANAGEMENT().getEDIT());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "SAFETYANALYSISFORMMANAGEMENT", "EDIT", "");
                }
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getSAFETYANALYSISFORMMANAGEMENT().getEXPORT())) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "SAFETYANALYSISFORMMANAGEMENT", "EXPORT", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getSAFETYANALYSISFORMMANAGEMENT().getEXPORT());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "SAFETYANALYSISFORMMANAGEMENT", "EXPORT", "");
                }
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getSAFETYANALYSISFORMMANAGEMENT().getINDEX())) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "SAFETYANALYSISFORMMANAGEMENT", "INDEX", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getSAFETYANALYSISFORMMANAGEMENT().getINDEX());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "SAFETYANALYSISFORMMANAGEMENT", "INDEX", "");
                }

            }
            // Check-content keys APPVIEW, APPOPERATE and APPDELETE, each tested with
            // EmptyUtils.isNotEmpty and stored as the value or "".
            if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getJIANCHACONTENT())) { //检查内容应用
                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getJIANCHACONTENT().getAPPVIEW())) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "JIANCHACONTENT", "APPVIEW", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getJIANCHACONTENT().getAPPVIEW());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "JIANCHACONTENT", "APPVIEW", "");
                }
                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getJIANCHACONTENT().getAPPOPERATE())) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "JIANCHACONTENT", "APPOPERATE", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getJIANCHACONTENT().getAPPOPERATE());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "JIANCHACONTENT", "APPOPERATE", "");
                }
                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getJIANCHACONTENT().getAPPDELETE())) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "JIANCHACONTENT", "APPDELETE", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getJIANCHACONTENT().getAPPDELETE());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "JIANCHACONTENT", "APPDELETE", "");
                }
            }
            // Risk notification cards give APPOPERATE, APPVIEW and EXPORT.
            if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getRISKNOTIFICATIONCARDMANAGEMENT())) {//风险告知卡应用
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getRISKNOTIFICATIONCARDMANAGEMENT().getAPPOPERATE())) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "RISKNOTIFICATIONCARDMANAGEMENT", "APPOPERATE", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getRISKNOTIFICATIONCARDMANAGEMENT().getAPPOPERATE());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "RISKNOTIFICATIONCARDMANAGEMENT", "APPOPERATE", "");
                }
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getRISKNOTIFICATIONCARDMANAGEMENT().getAPPVIEW())) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "RISKNOTIFICATIONCARDMANAGEMENT", "APPVIEW", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getRISKNOTIFICATIONCARDMANAGEMENT().getAPPVIEW());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "RISKNOTIFICATIONCARDMANAGEMENT", "APPVIEW", "");
                }
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getRISKNOTIFICATIONCARDMANAGEMENT().getEXPORT())) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "RISKNOTIFICATIONCARDMANAGEMENT", "EXPORT", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getRISKNOTIFICATIONCARDMANAGEMENT().getEXPORT());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "RISKNOTIFICATIONCARDMANAGEMENT", "EXPORT", "");
                }
            }
            // Enterprise keys are tested only for null, so an empty string from the reply is
            // stored as "", the same value the else branch would write.
            if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYENTERPRISE())) {
                if (responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYENTERPRISE().getADDHOMEWORKLOCATION() != null) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "ADDHOMEWORKLOCATION", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYENTERPRISE().getADDHOMEWORKLOCATION());
                } else {

                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "ADDHOMEWORKLOCATION", "");
                }
                if (responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYENTERPRISE().getEDITHOMEWORKLOCATION() != null) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "EDITHOMEWORKLOCATION", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYENTERPRISE().getEDITHOMEWORKLOCATION());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "EDITHOMEWORKLOCATION", "");
                }
                if (responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYENTERPRISE().getDELETEHOMEWORKLOCATION() != null) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "DELETEHOMEWORKLOCATION", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYENTERPRISE().getDELETEHOMEWORKLOCATION());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "DELETEHOMEWORKLOCATION", "");
                }
                if (responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYENTERPRISE().getADDPERSON() != null) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "ADDPERSON", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYENTERPRISE().getADDPERSON());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "ADDPERSON", "");
                }
                if (responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYENTERPRISE().getEDITCOMPANYEMPLOYEE() != null) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "EDITCOMPANYEMPLOYEE", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYENTERPRISE().getEDITCOMPANYEMPLOYEE());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "EDITCOMPANYEMPLOYEE", "");
                }
                if (responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYENTERPRISE().getDELETEPERSONRECORD() != null) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "DELETEPERSONRECORD", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYENTERPRISE().getDELETEPERSONRECORD());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "DELETEPERSONRECORD", "");
                }
                if (responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYENTERPRISE().getADDTHIRDPARTEMPLOYEE() != null) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "ADDTHIRDPARTEMPLOYEE", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYENTERPRISE().getADDTHIRDPARTEMPLOYEE());
                } else {

                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "ADDTHIRDPARTEMPLOYEE", "");
                }
                if (responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYENTERPRISE().getEDITTHIRDPARTEMPLOYEE() != null) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "EDITTHIRDPARTEMPLOYEE", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYENTERPRISE().getEDITTHIRDPARTEMPLOYEE());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "EDITTHIRDPARTEMPLOYEE", "");
                }
                if (responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYENTERPRISE().getDELETETHIRDPERSONRECORD() != null) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "DELETETHIRDPERSONRECORD", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYENTERPRISE().getDELETETHIRDPERSONRECORD());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "DELETETHIRDPERSONRECORD", "");
                }
                if (responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYENTERPRISE().getADDTHIRDPART() != null) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "ADDTHIRDPART", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYENTERPRISE().getADDTHIRDPART());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "ADDTHIRDPART", "");
                }
                if (responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYENTERPRISE().getEDITTHIRDPART() != null) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "EDITTHIRDPART", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYENTERPRISE().getEDITTHIRDPART());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "EDITTHIRDPART", "");
                }
                if (responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYENTERPRISE().getDELETETHIRDPARTRECORD() != null) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "DELETETHIRDPARTRECORD", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYENTERPRISE().getDELETETHIRDPARTRECORD());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "DELETETHIRDPARTRECORD", "");
                }
                if (responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYENTERPRISE().getUTENSIL() != null) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "UTENSIL", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYENTERPRISE().getUTENSIL());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "UTENSIL", "");
                }
                if (responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYENTERPRISE().getMAJORAPPLIANCEREMOVAL() != null) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "MAJORAPPLIANCEREMOVAL", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYENTERPRISE().getMAJORAPPLIANCEREMOVAL());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "MAJORAPPLIANCEREMOVAL", "");
                }
                if (responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYENTERPRISE().getPROTECTIVEREMOVAL() != null) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "PROTECTIVEREMOVAL", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYENTERPRISE().getPROTECTIVEREMOVAL());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "PROTECTIVEREMOVAL", "");
                }
                if (responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYENTERPRISE().getIDENTIFYDELETE() != null) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "IDENTIFYDELETE", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYENTERPRISE().getIDENTIFYDELETE());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "IDENTIFYDELETE", "");
                }
                if (responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYENTERPRISE().getHOTDELETE() != null) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "HOTDELETE", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYENTERPRISE().getHOTDELETE());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "HOTDELETE", "");
                }

            }
            // In this group two keys are renamed when saved: APPADDANALYSISDATA is stored as
            // ADDANALYSISDATA and APPCHECK as CHECK. Readers must look up the stored names, not
            // the getter names.
            if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYEXAMINE())) {
                if (responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYEXAMINE().getAPPADDANALYSISDATA() != null) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYEXAMINE", "ADDANALYSISDATA", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYEXAMINE().getAPPADDANALYSISDATA());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYEXAMINE", "ADDANALYSISDATA", "");
                }
                if (responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYEXAMINE().getAPPVIEW() != null) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYEXAMINE", "APPVIEW", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYEXAMINE().getAPPVIEW());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYEXAMINE", "APPVIEW", "");
                }
                if (responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYEXAMINE().getAPPCHECK() != null) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYEXAMINE", "CHECK", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYEXAMINE().getAPPCHECK());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYEXAMINE", "CHECK", "");
                }
                if (responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYEXAMINE().getAPPEXAMINE() != null) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYEXAMINE", "APPEXAMINE", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYEXAMINE().getAPPEXAMINE());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYEXAMINE", "APPEXAMINE", "");
                }

            }
            // Special-operation manager keys. APPANALYSISDATA is stored as ADDANALYSISDATA; every
            // other key keeps the getter's name. The first four values are tested with EmptyUtils
            // and the rest with TextUtils, but the stored result is the value or "" either way.
            if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYMANAGER())) {
                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getAPPREPORT())) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "APPREPORT", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getAPPREPORT());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "APPREPORT", "");
                }
                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getAPPANALYSISDATA())) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "ADDANALYSISDATA", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getAPPANALYSISDATA());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "ADDANALYSISDATA", "");
                }
                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getAPPVIEW())) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "APPVIEW", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getAPPVIEW());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "APPVIEW", "");
                }
                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getAPPCHECK())) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "APPCHECK", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getAPPCHECK());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "APPCHECK", "");
                }
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getAPPEXPORT())) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "APPEXPORT", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getAPPEXPORT());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "APPEXPORT", "");
                }
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getASSOCIATEDJOB())) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "ASSOCIATEDJOB", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getASSOCIATEDJOB());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "ASSOCIATEDJOB", "");
                }
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getWORKINTERRUPT())) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "WORKINTERRUPT", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getWORKINTERRUPT());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "WORKINTERRUPT", "");
                }
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getWORKRESUMPTION())) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "WORKRESUMPTION", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getWORKRESUMPTION());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "WORKRESUMPTION", "");
                }
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getWORKDELAY())) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "WORKDELAY", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getWORKDELAY());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "WORKDELAY", "");
                }
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getWORKCANCEL())) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "WORKCANCEL", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getWORKCANCEL());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "WORKCANCEL", "");
                }
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getWORKRECORD())) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "WORKRECORD", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getWORKRECORD());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "WORKRECORD", "");
                }
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getCOPY())) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "COPY", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getCOPY());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "COPY", "");
                }
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getDANGE())) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "DANGE", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getDANGE());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "DANGE", "");
                }
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getDELETE())) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "DELETE", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getDELETE());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "DELETE", "");
                }
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getCANCELLATION())) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "CANCELLATION", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getCANCELLATION());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "CANCELLATION", "");
                }
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getORDERTOCOMMENCE())) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "ORDERTOCOMMENCE", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getORDERTOCOMMENCE());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "ORDERTOCOMMENCE", "");
                }
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getFLARECOMMAND())) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "FLARECOMMAND", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getFLARECOMMAND());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "FLARECOMMAND", "");
                }
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getCEASEWORKORDER())) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "CEASEWORKORDER", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getCEASEWORKORDER());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "CEASEWORKORDER", "");
                }
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getRETURNTOWORKORDER())) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "RETURNTOWORKORDER", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getRETURNTOWORKORDER());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "RETURNTOWORKORDER", "");
                }
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getPARTICULARS())) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "PARTICULARS", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getPARTICULARS());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "PARTICULARS", "");
                }
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getFIREORDERDETAILS())) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "FIREORDERDETAILS", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getFIREORDERDETAILS());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "FIREORDERDETAILS", "");
                }
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getSTOPRESUMEORDERRECORDS())) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "STOPRESUMEORDERRECORDS", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getSTOPRESUMEORDERRECORDS());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "STOPRESUMEORDERRECORDS", "");
                }
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getFENCEQRCODE())) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "FENCEQRCODE", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getFENCEQRCODE());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "FENCEQRCODE", "");
                }
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getGUARDIAN())) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "GUARDIAN", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getGUARDIAN());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "GUARDIAN", "");
                }
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getSET())) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "SET", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getSET());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "SET", "");
                }
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getFENCEALARM())) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "FENCEALARM", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getFENCEALARM());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "FENCEALARM", "");
                }


            }
            // Here the group test and the value test sit in one condition, so when
            // PROCESSMANAGEMENT is absent each key is still written, as "", unlike the nested
            // groups above, which write nothing then.
            if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getPROCESSMANAGEMENT()) && !TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getPROCESSMANAGEMENT().getAPPINDEX())) {
                UserPermissionUtil.savePermission(getContext(), "AQSC", "PROCESSMANAGEMENT", "APPINDEX", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getPROCESSMANAGEMENT().getAPPINDEX());
            } else {
                UserPermissionUtil.savePermission(getContext(), "AQSC", "PROCESSMANAGEMENT", "APPINDEX", "");
            }
            if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getPROCESSMANAGEMENT()) && !TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getPROCESSMANAGEMENT().getADD())) {
                UserPermissionUtil.savePermission(getContext(), "AQSC", "PROCESSMANAGEMENT", "ADD", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getPROCESSMANAGEMENT().getADD());
            } else {
                UserPermissionUtil.savePermission(getContext(), "AQSC", "PROCESSMANAGEMENT", "ADD", "");
            }
            if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getPROCESSMANAGEMENT()) && !TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getPROCESSMANAGEMENT().getEDIT())) {
                UserPermissionUtil.savePermission(getContext(), "AQSC", "PROCESSMANAGEMENT", "EDIT", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getPROCESSMANAGEMENT().getEDIT());
            } else {
                UserPermissionUtil.savePermission(getContext(), "AQSC", "PROCESSMANAGEMENT", "EDIT", "");
            }
            if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getPROCESSMANAGEMENT()) && !TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getPROCESSMANAGEMENT().getDELETE())) {
                UserPermissionUtil.savePermission(getContext(), "AQSC", "PROCESSMANAGEMENT", "DELETE", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getPROCESSMANAGEMENT().getDELETE());
            } else {
                UserPermissionUtil.savePermission(getContext(), "AQSC", "PROCESSMANAGEMENT", "DELETE", "");
            }
            if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getPROCESSMANAGEMENT()) && !TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getPROCESSMANAGEMENT().getCOPY())) {
                UserPermissionUtil.savePermission(getContext(), "AQSC", "PROCESSMANAGEMENT", "COPY", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getPROCESSMANAGEMENT().getCOPY());
            } else {
                UserPermissionUtil.savePermission(getContext(), "AQSC", "PROCESSMANAGEMENT", "COPY", "");
            }
            // Acceptance management follows the same combined-condition pattern for APPINDEX,
            // EDIT, DELETE and COPY.
            if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getACCEPTANCEMANAGEMENT()) && !TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getACCEPTANCEMANAGEMENT().getAPPINDEX())) {
                UserPermissionUtil.savePermission(getContext(), "AQSC", "ACCEPTANCEMANAGEMENT", "APPINDEX", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getACCEPTANCEMANAGEMENT().getAPPINDEX());
            } else {
                UserPermissionUtil.savePermission(getContext(), "AQSC", "ACCEPTANCEMANAGEMENT", "APPINDEX", "");
            }
            if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getACCEPTANCEMANAGEMENT()) && !TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getACCEPTANCEMANAGEMENT().getEDIT())) {
                UserPermissionUtil.savePermission(getContext(), "AQSC", "ACCEPTANCEMANAGEMENT", "EDIT", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getACCEPTANCEMANAGEMENT().getEDIT());
            } else {
                UserPermissionUtil.savePermission(getContext(), "AQSC", "ACCEPTANCEMANAGEMENT", "EDIT", "");
            }
            if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getACCEPTANCEMANAGEMENT()) && !TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getACCEPTANCEMANAGEMENT().getDELETE())) {
                UserPermissionUtil.savePermission(getContext(), "AQSC", "ACCEPTANCEMANAGEMENT", "DELETE", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getACCEPTANCEMANAGEMENT().getDELETE());
            } else {
                UserPermissionUtil.savePermission(getContext(), "AQSC", "ACCEPTANCEMANAGEMENT", "DELETE", "");
            }
            if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getACCEPTANCEMANAGEMENT()) && !TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getACCEPTANCEMANAGEMENT().getCOPY())) {
                UserPermissionUtil.savePermission(getContext(), "AQSC", "ACCEPTANCEMANAGEMENT", "COPY", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getACCEPTANCEMANAGEMENT().getCOPY());
            } else {
                UserPermissionUtil.savePermission(getContext(), "AQSC", "ACCEPTANCEMANAGEMENT", "COPY", "");
            }
            if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getAPPROACHCONTROL()) && !TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getAPPROACHCONTROL().getINDEX())) {
                UserPermissionUtil.savePermission(getContext(), "AQSC", "ACCEPTANCEMANAGEMENT", "INDEX", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getAPPROACHCONTROL().getINDEX());
            } else {
                UserPermissionUtil.savePermission(getContext(), "AQSC", "ACCEPTANCEMANAGEMENT", "INDEX", "");
            }
            // Operation certificate numbers give VIEW and OPERATION, each the value or "".
            if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getDGKOPERATIONCERTIFICATENUMBERMANAGEMENT())) {
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getDGKOPERATIONCERTIFICATENUMBERMANAGEMENT().getVIEW())) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "DGKOPERATIONCERTIFICATENUMBERMANAGEMENT", "VIEW", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getDGKOPERATIONCERTIFICATENUMBERMANAGEMENT().getVIEW());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "DGKOPERATIONCERTIFICATENUMBERMANAGEMENT", "VIEW", "");
                }
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getDGKOPERATIONCERTIFICATENUMBERMANAGEMENT().getOPERATION())) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "DGKOPERATIONCERTIFICATENUMBERMANAGEMENT", "OPERATION", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getDGKOPERATIONCERTIFICATENUMBERMANAGEMENT().getOPERATION());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "DGKOPERATIONCERTIFICATENUMBERMANAGEMENT", "OPERATION", "");
                }
            }
            // Energy isolation gives seven keys: AUDIT, DELETE, INDEX, ISOLATIONTEST, SUBMIT,
            // TAGGINGANDLOCKING and UNLOCKINGANDRESTORATION.
            if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getENERGYISOLATION())) {
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getENERGYISOLATION().getAUDIT())) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "ENERGYISOLATION", "AUDIT", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getENERGYISOLATION().getAUDIT());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "ENERGYISOLATION", "AUDIT", "");
                }
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getENERGYISOLATION().getDELETE())) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "ENERGYISOLATION", "DELETE", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getENERGYISOLATION().getDELETE());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "ENERGYISOLATION", "DELETE", "");
                }
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getENERGYISOLATION().getINDEX())) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "ENERGYISOLATION", "INDEX", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getENERGYISOLATION().getINDEX());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "ENERGYISOLATION", "INDEX", "");
                }
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getENERGYISOLATION().getISOLATIONTEST())) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "ENERGYISOLATION", "ISOLATIONTEST", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getENERGYISOLATION().getISOLATIONTEST());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "ENERGYISOLATION", "ISOLATIONTEST", "");
                }
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getENERGYISOLATION().getSUBMIT())) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "ENERGYISOLATION", "SUBMIT", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getENERGYISOLATION().getSUBMIT());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "ENERGYISOLATION", "SUBMIT", "");
                }
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getENERGYISOLATION().getTAGGINGANDLOCKING())) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "ENERGYISOLATION", "TAGGINGANDLOCKING", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getENERGYISOLATION().getTAGGINGANDLOCKING());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "ENERGYISOLATION", "TAGGINGANDLOCKING", "");
                }
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getENERGYISOLATION().getUNLOCKINGANDRESTORATION())) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "ENERGYISOLATION", "UNLOCKINGANDRESTORATION", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getENERGYISOLATION().getUNLOCKINGANDRESTORATION());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "ENERGYISOLATION", "UNLOCKINGANDRESTORATION", "");
                }
            }
            // Guest-user management gives thirteen keys, covering the locator card, editing,
            // deletion, codes, the appointment list and reservations, each the value or "".
            if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getGUESTUSERMANAGEMENT())) {
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getGUESTUSERMANAGEMENT().getBINDINGLOCATORCARD())) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "GUESTUSERMANAGEMENT", "BINDINGLOCATORCARD", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getGUESTUSERMANAGEMENT().getBINDINGLOCATORCARD());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "GUESTUSERMANAGEMENT", "BINDINGLOCATORCARD", "");
                }
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getGUESTUSERMANAGEMENT().getCOMPILE())) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "GUESTUSERMANAGEMENT", "COMPILE", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getGUESTUSERMANAGEMENT().getCOMPILE());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "GUESTUSERMANAGEMENT", "COMPILE", "");
                }
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getGUESTUSERMANAGEMENT().getDELETE())) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "GUESTUSERMANAGEMENT", "DELETE", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getGUESTUSERMANAGEMENT().getDELETE());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "GUESTUSERMANAGEMENT", "DELETE", "");
                }
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getGUESTUSERMANAGEMENT().getGENERATETWODIMENSIONAL())) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "GUESTUSERMANAGEMENT", "GENERATETWODIMENSIONAL", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getGUESTUSERMANAGEMENT().getGENERATETWODIMENSIONAL());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "GUESTUSERMANAGEMENT", "GENERATETWODIMENSIONAL", "");
                }
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getGUESTUSERMANAGEMENT().getINDEX())) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "GUESTUSERMANAGEMENT", "INDEX", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getGUESTUSERMANAGEMENT().getINDEX());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "GUESTUSERMANAGEMENT", "INDEX", "");
                }
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getGUESTUSERMANAGEMENT().getNEWLYINCREASED())) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "GUESTUSERMANAGEMENT", "NEWLYINCREASED", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getGUESTUSERMANAGEMENT().getNEWLYINCREASED());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "GUESTUSERMANAGEMENT", "NEWLYINCREASED", "");
                }
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getGUESTUSERMANAGEMENT().getAPPOINTMENTLIST())) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "GUESTUSERMANAGEMENT", "APPOINTMENTLIST", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getGUESTUSERMANAGEMENT().getAPPOINTMENTLIST());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "GUESTUSERMANAGEMENT", "APPOINTMENTLIST", "");
                }
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getGUESTUSERMANAGEMENT().getGENERATEDCODE())) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "GUESTUSERMANAGEMENT", "GENERATEDCODE", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getGUESTUSERMANAGEMENT().getGENERATEDCODE());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "GUESTUSERMANAGEMENT", "GENERATEDCODE", "");
                }
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getGUESTUSERMANAGEMENT().getADDBYAPPOINTMENT())) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "GUESTUSERMANAGEMENT", "ADDBYAPPOINTMENT", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getGUESTUSERMANAGEMENT().getADDBYAPPOINTMENT());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "GUESTUSERMANAGEMENT", "ADDBYAPPOINTMENT", "");
                }
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getGUESTUSERMANAGEMENT().getEDITBYAPPOINTMENT())) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "GUESTUSERMANAGEMENT", "EDITBYAPPOINTMENT", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getGUESTUSERMANAGEMENT().getEDITBYAPPOINTMENT());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "GUESTUSERMANAGEMENT", "EDITBYAPPOINTMENT", "");
                }
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getGUESTUSERMANAGEMENT().getRESERVATIONDELETION())) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "GUESTUSERMANAGEMENT", "RESERVATIONDELETION", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getGUESTUSERMANAGEMENT().getRESERVATIONDELETION());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "GUESTUSERMANAGEMENT", "RESERVATIONDELETION", "");
                }
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getGUESTUSERMANAGEMENT().getRESERVATIONTOSENDQRCODE())) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "GUESTUSERMANAGEMENT", "RESERVATIONTOSENDQRCODE", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getGUESTUSERMANAGEMENT().getRESERVATIONTOSENDQRCODE());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "GUESTUSERMANAGEMENT", "RESERVATIONTOSENDQRCODE", "");
                }
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getGUESTUSERMANAGEMENT().getCANCELTHERESERVATION())) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "GUESTUSERMANAGEMENT", "CANCELTHERESERVATION", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getGUESTUSERMANAGEMENT().getCANCELTHERESERVATION());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "GUESTUSERMANAGEMENT", "CANCELTHERESERVATION", "");
                }
            }
        }
    }
    
    /**
     * @description 保存危化权限
     * @param responseUserInfoBean 用户信息
     */
    private void saveDangerousChemicalPermissions(ResponseUserInfoBean responseUserInfoBean) {

        // Everything in this method depends on DELIVERGOODS being present. Without it none of the
        // eight INDEX keys is written here, and all of them keep the "" set by savePermissions().
        if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getDANGEROUSCHEMI()) &&
                /* 出货 */EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getDANGEROUSCHEMI().getDELIVERGOODS())){

            // INDEX 列表页权限
            if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getDANGEROUSCHEMI().getDELIVERGOODS().getINDEX())) {
                // The delivery INDEX value is stored when non-empty, otherwise "".
                UserPermissionUtil.savePermission(getContext(),"DANGEROUSCHEMI","DELIVERGOODS","INDEX",responseUserInfoBean.getData().get_ACCESS_LIST().getDANGEROUSCHEMI().getDELIVERGOODS().getINDEX());
            } else {
                UserPermissionUtil.savePermission(getContext(),"DANGEROUSCHEMI","DELIVERGOODS","INDEX","");
            }


            // 出库
            // INDEX 列表页权限
            if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getDANGEROUSCHEMI().getGOODSOUTOF())
                    && EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getDANGEROUSCHEMI().getGOODSOUTOF().getINDEX())) {
                // Each of the other seven sub-groups stores its INDEX when both the sub-group and
                // the value are present, otherwise "". The same pattern repeats for transfer,
                // warehousing, chemicals, return delivery, return receipt and pickup.
                UserPermissionUtil.savePermission(getContext(),"DANGEROUSCHEMI","GOODSOUTOF","INDEX",responseUserInfoBean.getData().get_ACCESS_LIST().getDANGEROUSCHEMI().getGOODSOUTOF().getINDEX());
            } else {
                UserPermissionUtil.savePermission(getContext(),"DANGEROUSCHEMI","GOODSOUTOF","INDEX","");
            }

            // 调运
            // INDEX 列表页权限
            if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getDANGEROUSCHEMI().getGOODSTRANSFER())
                    && EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getDANGEROUSCHEMI().getGOODSTRANSFER().getINDEX())) {
                UserPermissionUtil.savePermission(getContext(),"DANGEROUSCHEMI","GOODSTRANSFER","INDEX",responseUserInfoBean.getData().get_ACCESS_LIST().getDANGEROUSCHEMI().getGOODSTRANSFER().getINDEX());
            } else {
                UserPermissionUtil.savePermission(getContext(),"DANGEROUSCHEMI","GOODSTRANSFER","INDEX","");
            }

            // 入库
            // INDEX 列表页权限
            if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getDANGEROUSCHEMI().getGOODSWAREHOUSING())
                    && EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getDANGEROUSCHEMI().getGOODSWAREHOUSING().getINDEX())) {
                UserPermissionUtil.savePermission(getContext(),"DANGEROUSCHEMI","GOODSWAREHOUSING","INDEX",responseUserInfoBean.getData().get_ACCESS_LIST().getDANGEROUSCHEMI().getGOODSWAREHOUSING().getINDEX());
            } else {
                UserPermissionUtil.savePermission(getContext(),"DANGEROUSCHEMI","GOODSWAREHOUSING","INDEX","");
            }

            // 危化品
            // INDEX 列表页权限
            if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getDANGEROUSCHEMI().getHAZARDOUSCHEMICALS())
                    && EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getDANGEROUSCHEMI().getHAZARDOUSCHEMICALS().getINDEX())) {
                UserPermissionUtil.savePermission(getContext(),"DANGEROUSCHEMI","HAZARDOUSCHEMICALS","INDEX",responseUserInfoBean.getData().get_ACCESS_LIST().getDANGEROUSCHEMI().getHAZARDOUSCHEMICALS().getINDEX());
            } else {
                UserPermissionUtil.savePermission(getContext(),"DANGEROUSCHEMI","HAZARDOUSCHEMICALS","INDEX","");
            }

            // 返配送
            // INDEX 列表页权限
            if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getDANGEROUSCHEMI().getRETURNDELIVERY())
                    && EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getDANGEROUSCHEMI().getRETURNDELIVERY().getINDEX())) {
                UserPermissionUtil.savePermission(getContext(),"DANGEROUSCHEMI","RETURNDELIVERY","INDEX",responseUserInfoBean.getData().get_ACCESS_LIST().getDANGEROUSCHEMI().getRETURNDELIVERY().getINDEX());
            } else {
                UserPermissionUtil.savePermission(getContext(),"DANGEROUSCHEMI","RETURNDELIVERY","INDEX","");
            }

            // 返入库
            // INDEX 列表页权限
            if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getDANGEROUSCHEMI().getRETURNRECEIPT())
                    && EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getDANGEROUSCHEMI().getRETURNRECEIPT().getINDEX())) {
                UserPermissionUtil.savePermission(getContext(),"DANGEROUSCHEMI","RETURNRECEIPT","INDEX",responseUserInfoBean.getData().get_ACCESS_LIST().getDANGEROUSCHEMI().getRETURNRECEIPT().getINDEX());
            } else {
                UserPermissionUtil.savePermission(getContext(),"DANGEROUSCHEMI","RETURNRECEIPT","INDEX","");
            }

            // 取货
            // INDEX 列表页权限
            if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getDANGEROUSCHEMI().getTAKEOFGOODS())
                    && EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getDANGEROUSCHEMI().getTAKEOFGOODS().getINDEX())) {
                UserPermissionUtil.savePermission(getContext(),"DANGEROUSCHEMI","TAKEOFGOODS","INDEX",responseUserInfoBean.getData().get_ACCESS_LIST().getDANGEROUSCHEMI().getTAKEOFGOODS().getINDEX());
            } else {
                UserPermissionUtil.savePermission(getContext(),"DANGEROUSCHEMI","TAKEOFGOODS","INDEX","");
            }
        }

    }

    /**
     * @description 保存设备设施权限和技术档案权限
     * @param responseUserInfoBean 用户信息
     */
    private void saveDevicePermissions(ResponseUserInfoBean responseUserInfoBean) {

        // DEVICE group. When it is absent these keys keep the "" set by savePermissions().
        if (EmptyUtils
                .isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getDEVICE())) {
            /* 设备设施基础权限 */if (EmptyUtils
                    .isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getDEVICE().getDEVICE())) {
                /* APPVIEW 移动端查看权限 */  if (EmptyUtils
                        .isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getDEVICE().getDEVICE().getAPPVIEW())) {
                    // APPVIEW is stored under its own name.
                    UserPermissionUtil.savePermission(getContext(),"DEVICE","DEVICE","APPVIEW",responseUserInfoBean.getData().get_ACCESS_LIST().getDEVICE().getDEVICE().getAPPVIEW());
                } else {
                    UserPermissionUtil.savePermission(getContext(),"DEVICE","DEVICE","APPVIEW","");
                }
                /* APPOPERATE 移动端操作权限 */if (EmptyUtils
                        .isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getDEVICE().getDEVICE().getAPPOPERATE())) {
                    // APPOPERATE is stored as OPERATE, and in the next block APPDELETE is stored
                    // as DELETE; readers look these up by the stored names.
                    UserPermissionUtil.savePermission(getContext(),"DEVICE","DEVICE","OPERATE",responseUserInfoBean.getData().get_ACCESS_LIST().getDEVICE().getDEVICE().getAPPOPERATE());
                } else {
                    UserPermissionUtil.savePermission(getContext(),"DEVICE","DEVICE","OPERATE","");
                }
                /* APPDELETE 移动端删除权限 */if (EmptyUtils
                        .isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getDEVICE().getDEVICE().getAPPDELETE())) {
                    UserPermissionUtil.savePermission(getContext(),"DEVICE","DEVICE","DELETE",responseUserInfoBean.getData().get_ACCESS_LIST().getDEVICE().getDEVICE().getAPPDELETE());
                } else {
                    UserPermissionUtil.savePermission(getContext(),"DEVICE","DEVICE","DELETE","");
                }

                /* APPEXPORT 移动端导出权限 */  if (EmptyUtils
                        .isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getDEVICE().getDEVICE().getAPPEXPORT())) {
                    // APPEXPORT and, below, CODE keep their names.
                    UserPermissionUtil.savePermission(getContext(),"DEVICE","DEVICE","APPEXPORT",responseUserInfoBean.getData().get_ACCESS_LIST().getDEVICE().getDEVICE().getAPPEXPORT());
                } else {
                    UserPermissionUtil.savePermission(getContext(),"DEVICE","DEVICE","APPEXPORT","");
                }

                /* CODE 移动端编码权限 */if (EmptyUtils
                        .isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getDEVICE().getDEVICE().getCODE())) {
                    UserPermissionUtil.savePermission(getContext(),"DEVICE","DEVICE","CODE",responseUserInfoBean.getData().get_ACCESS_LIST().getDEVICE().getDEVICE().getCODE());
                } else {
                    UserPermissionUtil.savePermission(getContext(),"DEVICE","DEVICE","CODE","");
                }
            }

            /* 设备设施技术档案权限 */if (EmptyUtils
                    .isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getDEVICE().getDEVICEANALYSIS())) {
                // For technical files, the sub-group's presence alone grants access, stored as the
                // literal "index" rather than a value from the reply.
                UserPermissionUtil.savePermission(getContext(),"DEVICE","DEVICEANALYSIS","INDEX","index");
            } else{
                UserPermissionUtil.savePermission(getContext(),"DEVICE","DEVICEANALYSIS","INDEX","");
            }
        }
    }

    /**
     * @description 保存安全生产隐患权限
     * @param responseUserInfoBean 用户信息
     */
    private void saveAqscPermissions(ResponseUserInfoBean responseUserInfoBean){
        // AQSC hazard analysis: VIEW, OPERATE, EXPORT and INDEX, each the reply's value or "" when
        // empty, written only when both AQSC and HAZARDANALYSIS exist.
        if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC()) &&
                EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getHAZARDANALYSIS())){
            //隐患查看权限
            if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getHAZARDANALYSIS().getVIEW())){
                UserPermissionUtil.savePermission(getContext(), "AQSC",
                        "HAZARDANALYSIS", "VIEW",
                        responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getHAZARDANALYSIS().getVIEW());
            }else{
                UserPermissionUtil.savePermission(getContext(), "AQSC",
                        "HAZARDANALYSIS", "VIEW","");
            }

            //隐患操作权限
            if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getHAZARDANALYSIS().getOPERATE())){
                UserPermissionUtil.savePermission(getContext(), "AQSC",
                        "HAZARDANALYSIS", "OPERATE",
                        responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getHAZARDANALYSIS().getOPERATE());
            }else{
                UserPermissionUtil.savePermission(getContext(), "AQSC",
                        "HAZARDANALYSIS", "OPERATE","");
            }

            //隐患导出权限
            if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getHAZARDANALYSIS().getEXPORT())){
                UserPermissionUtil.savePermission(getContext(), "AQSC",
                        "HAZARDANALYSIS", "EXPORT",
                        responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getHAZARDANALYSIS().getEXPORT());
            }else{
                UserPermissionUtil.savePermission(getContext(), "AQSC",
                        "HAZARDANALYSIS", "EXPORT","");
            }

            //隐患首页权限
            if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getHAZARDANALYSIS().getINDEX())){
                UserPermissionUtil.savePermission(getContext(), "AQSC",
                        "HAZARDANALYSIS", "INDEX",
                        responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getHAZARDANALYSIS().getINDEX());
            }else{
                UserPermissionUtil.savePermission(getContext(), "AQSC",
                        "HAZARDANALYSIS", "INDEX","");
            }
        }
    }
    private void saveClassAccessPermissions(ResponseUserInfoBean responseUserInfoBean) {
        // Team (CLASSES) permissions. Several stored keys come from one reply field, so one server
        // flag can enable more than one action.
        if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getCLASSES())) {//班组
            if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getCLASSES().getMEETINGARRANGEMENT())) {//班前安排
                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getCLASSES().getMEETINGARRANGEMENT().getAPPVIEW()))//查看
                    UserPermissionUtil.savePermission(getContext(), "CLASSES", "MEETINGARRANGEMENT", "APPVIEW", responseUserInfoBean.getData().get_ACCESS_LIST().getCLASSES().getMEETINGARRANGEMENT().getAPPVIEW());
                else
                    UserPermissionUtil.savePermission(getContext(), "CLASSES", "MEETINGARRANGEMENT", "APPVIEW", "");
                // APPOPERATE feeds three keys: TIMESET, ADD and EDIT. For example, APPOPERATE "x"
                // stores "x" under all three, and an empty one stores "" under all three.
                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getCLASSES().getMEETINGARRANGEMENT().getAPPOPERATE()))//设定时间与计划内容
                    UserPermissionUtil.savePermission(getContext(), "CLASSES", "MEETINGARRANGEMENT", "TIMESET", responseUserInfoBean.getData().get_ACCESS_LIST().getCLASSES().getMEETINGARRANGEMENT().getAPPOPERATE());
                else
                    UserPermissionUtil.savePermission(getContext(), "CLASSES", "MEETINGARRANGEMENT", "TIMESET", "");
                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getCLASSES().getMEETINGARRANGEMENT().getAPPOPERATE()))//添加班前教育
                    UserPermissionUtil.savePermission(getContext(), "CLASSES", "MEETINGARRANGEMENT", "ADD", responseUserInfoBean.getData().get_ACCESS_LIST().getCLASSES().getMEETINGARRANGEMENT().getAPPOPERATE());
                else
                    UserPermissionUtil.savePermission(getContext(), "CLASSES", "MEETINGARRANGEMENT", "ADD", "");
                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getCLASSES().getMEETINGARRANGEMENT().getAPPOPERATE()))//编辑班前教育
                    UserPermissionUtil.savePermission(getContext(), "CLASSES", "MEETINGARRANGEMENT", "EDIT", responseUserInfoBean.getData().get_ACCESS_LIST().getCLASSES().getMEETINGARRANGEMENT().getAPPOPERATE());
                else
                    UserPermissionUtil.savePermission(getContext(), "CLASSES", "MEETINGARRANGEMENT", "EDIT", "");
                // APPDELETE is stored as DELETE.
                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getCLASSES().getMEETINGARRANGEMENT().getAPPDELETE()))//删除班前教育
                    UserPermissionUtil.savePermission(getContext(), "CLASSES", "MEETINGARRANGEMENT", "DELETE", responseUserInfoBean.getData().get_ACCESS_LIST().getCLASSES().getMEETINGARRANGEMENT().getAPPDELETE());
                else
                    UserPermissionUtil.savePermission(getContext(), "CLASSES", "MEETINGARRANGEMENT", "DELETE", "");
            }

            if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getCLASSES().getCLASS())) {//班组
                // APPINDEX is stored as INDEX and APPDETAIL as DETAIL; APPVIEW and APPEXPORT keep
                // their names.
                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getCLASSES().getCLASS().getAPPINDEX()))//查看班组
                    UserPermissionUtil.savePermission(getContext(), "CLASSES", "CLASS", "INDEX", responseUserInfoBean.getData().get_ACCESS_LIST().getCLASSES().getCLASS().getAPPINDEX());
                else
                    UserPermissionUtil.savePermission(getContext(), "CLASSES", "CLASS", "INDEX", "");
                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getCLASSES().getCLASS().getAPPDETAIL()))//班组详情
                    UserPermissionUtil.savePermission(getContext(), "CLASSES", "CLASS", "DETAIL", responseUserInfoBean.getData().get_ACCESS_LIST().getCLASSES().getCLASS().getAPPDETAIL());
                else
                    UserPermissionUtil.savePermission(getContext(), "CLASSES", "CLASS", "DETAIL", "");
                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getCLASSES().getCLASS().getAPPVIEW()))//查看班组
                    UserPermissionUtil.savePermission(getContext(), "CLASSES", "CLASS", "APPVIEW", responseUserInfoBean.getData().get_ACCESS_LIST().getCLASSES().getCLASS().getAPPVIEW());
                else
                    UserPermissionUtil.savePermission(getContext(), "CLASSES", "CLASS", "APPVIEW", "");
                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getCLASSES().getCLASS().getAPPEXPORT()))//导出
                    UserPermissionUtil.savePermission(getContext(), "CLASSES", "CLASS", "APPEXPORT", responseUserInfoBean.getData().get_ACCESS_LIST().getCLASSES().getCLASS().getAPPEXPORT());
                else
                    UserPermissionUtil.savePermission(getContext(), "CLASSES", "CLASS", "APPEXPORT", "");
            }

            if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getCLASSES().getMEETING())) {//班前教育
                // Meetings: APPVIEW feeds both APPVIEW and DETAIL, APPOPERATE feeds ADD and EDIT,
                // APPDELETE is stored as DELETE, and SIGNIN keeps its name.
                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getCLASSES().getMEETING().getAPPVIEW()))//查看班前教育
                    UserPermissionUtil.savePermission(getContext(), "CLASSES", "MEETING", "APPVIEW", responseUserInfoBean.getData().get_ACCESS_LIST().getCLASSES().getMEETING().getAPPVIEW());
                else
                    UserPermissionUtil.savePermission(getContext(), "CLASSES", "MEETING", "APPVIEW", "");
                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getCLASSES().getMEETING().getAPPVIEW()))//班前教育详情
                    UserPermissionUtil.savePermission(getContext(), "CLASSES", "MEETING", "DETAIL", responseUserInfoBean.getData().get_ACCESS_LIST().getCLASSES().getMEETING().getAPPVIEW());
                else
                    UserPermissionUtil.savePermission(getContext(), "CLASSES", "MEETING", "DETAIL", "");
                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getCLASSES().getMEETING().getAPPOPERATE()))//添加班前教育
                    UserPermissionUtil.savePermission(getContext(), "CLASSES", "MEETING", "ADD", responseUserInfoBean.getData().get_ACCESS_LIST().getCLASSES().getMEETING().getAPPOPERATE());
                else
                    UserPermissionUtil.savePermission(getContext(), "CLASSES", "MEETING", "ADD", "");
                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getCLASSES().getMEETING().getAPPOPERATE()))//编辑班前教育
                    UserPermissionUtil.savePermission(getContext(), "CLASSES", "MEETING", "EDIT", responseUserInfoBean.getData().get_ACCESS_LIST().getCLASSES().getMEETING().getAPPOPERATE());
                else
                    UserPermissionUtil.savePermission(getContext(), "CLASSES", "MEETING", "EDIT", "");
                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getCLASSES().getMEETING().getAPPDELETE()))//删除班前教育
                    UserPermissionUtil.savePermission(getContext(), "CLASSES", "MEETING", "DELETE", responseUserInfoBean.getData().get_ACCESS_LIST().getCLASSES().getMEETING().getAPPDELETE());
                else
                    UserPermissionUtil.savePermission(getContext(), "CLASSES", "MEETING", "DELETE", "");
                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getCLASSES().getMEETING().getSIGNIN()))//签到
                    UserPermissionUtil.savePermission(getContext(), "CLASSES", "MEETING", "SIGNIN", responseUserInfoBean.getData().get_ACCESS_LIST().getCLASSES().getMEETING().getSIGNIN());
                else
                    UserPermissionUtil.savePermission(getContext(), "CLASSES", "MEETING", "SIGNIN", "");
            }

            // Statistics: when the sub-group exists, APPANALYSIS is stored as returned, without an
            // emptiness test on the value.
            if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getCLASSES().getCLASSANALYSIS()))//统计分析
                UserPermissionUtil.savePermission(getContext(), "CLASSES", "CLASSANALYSIS", "APPANALYSIS", responseUserInfoBean.getData().get_ACCESS_LIST().getCLASSES().getCLASSANALYSIS().getAPPANALYSIS());//统计分析
            else
                UserPermissionUtil.savePermission(getContext(), "CLASSES", "CLASSANALYSIS", "APPANALYSIS", "");//统计分析

            if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getCLASSES().getTEACHINGPLANS())) {//教育计划
                // Teaching plans: APPOPERATE feeds ADD and EDIT, while APPVIEW and APPDELETE are
                // stored as APPVIEW and DELETE.
                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getCLASSES().getTEACHINGPLANS().getAPPOPERATE()))//添加教育计划
                    UserPermissionUtil.savePermission(getContext(), "CLASSES", "TEACHINGPLANS", "ADD", responseUserInfoBean.getData().get_ACCESS_LIST().getCLASSES().getTEACHINGPLANS().getAPPOPERATE());
                else
                    UserPermissionUtil.savePermission(getContext(), "CLASSES", "TEACHINGPLANS", "ADD", "");
                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getCLASSES().getTEACHINGPLANS().getAPPOPERATE()))//编辑教育计划
                    UserPermissionUtil.savePermission(getContext(), "CLASSES", "TEACHINGPLANS", "EDIT", responseUserInfoBean.getData().get_ACCESS_LIST().getCLASSES().getTEACHINGPLANS().getAPPOPERATE());
                else
                    UserPermissionUtil.savePermission(getContext(), "CLASSES", "TEACHINGPLANS", "EDIT", "");
                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getCLASSES().getTEACHINGPLANS().getAPPVIEW()))//查看教育计划
                    UserPermissionUtil.savePermission(getContext(), "CLASSES", "TEACHINGPLANS", "APPVIEW", responseUserInfoBean.getData().get_ACCESS_LIST().getCLASSES().getTEACHINGPLANS().getAPPVIEW());
                else
                    UserPermissionUtil.savePermission(getContext(), "CLASSES", "TEACHINGPLANS", "APPVIEW", "");
                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getCLASSES().getTEACHINGPLANS().getAPPDELETE()))//删除教育计划
                    UserPermissionUtil.savePermission(getContext(), "CLASSES", "TEACHINGPLANS", "DELETE", responseUserInfoBean.getData().get_ACCESS_LIST().getCLASSES().getTEACHINGPLANS().getAPPDELETE());
                else
                    UserPermissionUtil.savePermission(getContext(), "CLASSES", "TEACHINGPLANS", "DELETE", "");
            }

            if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getCLASSES().getITEMS())) {//班前教育（事项）
                // Items: APPOPERATE feeds ADD, EDIT and VIEW, so VIEW here follows the operate
                // flag rather than APPVIEW.
                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getCLASSES().getITEMS().getAPPVIEW()))//查看事务列表
                    UserPermissionUtil.savePermission(getContext(), "CLASSES", "ITEMS", "APPVIEW", responseUserInfoBean.getData().get_ACCESS_LIST().getCLASSES().getITEMS().getAPPVIEW());
                else
                    UserPermissionUtil.savePermission(getContext(), "CLASSES", "ITEMS", "APPVIEW", "");
                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getCLASSES().getITEMS().getAPPOPERATE()))//添加事项
                    UserPermissionUtil.savePermission(getContext(), "CLASSES", "ITEMS", "ADD", responseUserInfoBean.getData().get_ACCESS_LIST().getCLASSES().getITEMS().getAPPOPERATE());
                else
                    UserPermissionUtil.savePermission(getContext(), "CLASSES", "ITEMS", "ADD", "");
                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getCLASSES().getITEMS().getAPPOPERATE()))//编辑事项
                    UserPermissionUtil.savePermission(getContext(), "CLASSES", "ITEMS", "EDIT", responseUserInfoBean.getData().get_ACCESS_LIST().getCLASSES().getITEMS().getAPPOPERATE());
                else
                    UserPermissionUtil.savePermission(getContext(), "CLASSES", "ITEMS", "EDIT", "");
                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getCLASSES().getITEMS().getAPPOPERATE()))//查看事项
                    UserPermissionUtil.savePermission(getContext(), "CLASSES", "ITEMS", "VIEW", responseUserInfoBean.getData().get_ACCESS_LIST().getCLASSES().getITEMS().getAPPOPERATE());
                else
                    UserPermissionUtil.savePermission(getContext(), "CLASSES", "ITEMS", "VIEW", "");
                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getCLASSES().getITEMS().getAPPDELETE()))//删除事项
                    UserPermissionUtil.savePermission(getContext(), "CLASSES", "ITEMS", "DELETE", responseUserInfoBean.getData().get_ACCESS_LIST().getCLASSES().getITEMS().getAPPDELETE());
                else
                    UserPermissionUtil.savePermission(getContext(), "CLASSES", "ITEMS", "DELETE", "");
            }

            if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getCLASSES().getCHECKITEMS())) {//班前教育（核查项）
                // Check items use the same mapping as items: APPOPERATE feeds ADD, EDIT and VIEW.
                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getCLASSES().getCHECKITEMS().getAPPVIEW()))//查看核查项列表
                    UserPermissionUtil.savePermission(getContext(), "CLASSES", "CHECKITEMS", "APPVIEW", responseUserInfoBean.getData().get_ACCESS_LIST().getCLASSES().getCHECKITEMS().getAPPVIEW());
                else
                    UserPermissionUtil.savePermission(getContext(), "CLASSES", "CHECKITEMS", "APPVIEW", "");
                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getCLASSES().getCHECKITEMS().getAPPOPERATE()))//添加核查项
                    UserPermissionUtil.savePermission(getContext(), "CLASSES", "CHECKITEMS", "ADD", responseUserInfoBean.getData().get_ACCESS_LIST().getCLASSES().getCHECKITEMS().getAPPOPERATE());
                else
                    UserPermissionUtil.savePermission(getContext(), "CLASSES", "CHECKITEMS", "ADD", "");
                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getCLASSES().getCHECKITEMS().getAPPOPERATE()))//编辑核查项
                    UserPermissionUtil.savePermission(getContext(), "CLASSES", "CHECKITEMS", "EDIT", responseUserInfoBean.getData().get_ACCESS_LIST().getCLASSES().getCHECKITEMS().getAPPOPERATE());
                else
                    UserPermissionUtil.savePermission(getContext(), "CLASSES", "CHECKITEMS", "EDIT", "");
                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getCLASSES().getCHECKITEMS().getAPPOPERATE()))//查看核查项
                    UserPermissionUtil.savePermission(getContext(), "CLASSES", "CHECKITEMS", "VIEW", responseUserInfoBean.getData().get_ACCESS_LIST().getCLASSES().getCHECKITEMS().getAPPOPERATE());
                else
                    UserPermissionUtil.savePermission(getContext(), "CLASSES", "CHECKITEMS", "VIEW", "");
                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getCLASSES().getCHECKITEMS().getAPPDELETE()))//删除核查项
                    UserPermissionUtil.savePermission(getContext(), "CLASSES", "CHECKITEMS", "DELETE", responseUserInfoBean.getData().get_ACCESS_LIST().getCLASSES().getCHECKITEMS().getAPPDELETE());
                else
                    UserPermissionUtil.savePermission(getContext(), "CLASSES", "CHECKITEMS", "DELETE", "");
            }
        }
    }

    private void saveModulePermissions(ResponseUserInfoBean responseUserInfoBean) {
        // Module visibility comes from the list of module names, tested with List.contains, so the
        // match is exact and case-sensitive. For modules ["imei", "contractor"], IMEI and
        // CONTRACTOR get "VISIBILITY" and the other four get "". A null or empty list writes
        // nothing, leaving all six at the "" from savePermissions().
        if (responseUserInfoBean.getData().getModules()!=null&&responseUserInfoBean.getData().getModules().size()>0){
            //modules字段
            if (responseUserInfoBean.getData().getModules().contains("ConstructionInspectionCardManagement")){//施工检查卡
                UserPermissionUtil.savePermission(getContext(),"MODULES","CONSTRUCTIONINSPECTIONCARDMANAGEMENT","VISIBILITY","VISIBILITY");
            }else UserPermissionUtil.savePermission(getContext(),"MODULES","CONSTRUCTIONINSPECTIONCARDMANAGEMENT","VISIBILITY","");
            if (responseUserInfoBean.getData().getModules().contains("RiskNotificationCardManagement")){//风险告知卡
                UserPermissionUtil.savePermission(getContext(),"MODULES","RISKNOTIFICATIONCARDMANAGEMENT","VISIBILITY","VISIBILITY");
            }else UserPermissionUtil.savePermission(getContext(),"MODULES","RISKNOTIFICATIONCARDMANAGEMENT","VISIBILITY","");
            if (responseUserInfoBean.getData().getModules().contains("SafetyAnalysisFormManagement")){//安全分析表模块
                UserPermissionUtil.savePermission(getContext(),"MODULES","SAFETYANALYSISFORMMANAGEMENT","VISIBILITY","VISIBILITY");
            }else UserPermissionUtil.savePermission(getContext(),"MODULES","SAFETYANALYSISFORMMANAGEMENT","VISIBILITY","");
            if (responseUserInfoBean.getData().getModules().contains("HazardAnalysis")){//危险源辨识模块
                UserPermissionUtil.savePermission(getContext(),"MODULES","HAZARDANALYSIS","VISIBILITY","VISIBILITY");
            }else UserPermissionUtil.savePermission(getContext(),"MODULES","HAZARDANALYSIS","VISIBILITY","");
            // This module name is written in lower case, unlike the first four.
            if (responseUserInfoBean.getData().getModules().contains("imei")){//IMEI模块
                UserPermissionUtil.savePermission(getContext(),"MODULES","IMEI","VISIBILITY","VISIBILITY");
            }else UserPermissionUtil.savePermission(getContext(),"MODULES","IMEI","VISIBILITY","");
            if (responseUserInfoBean.getData().getModules().contains("contractor")){//承包商模块
                UserPermissionUtil.savePermission(getContext(),"MODULES","CONTRACTOR","VISIBILITY","VISIBILITY");
            }else UserPermissionUtil.savePermission(getContext(),"MODULES","CONTRACTOR","VISIBILITY","");
        }
    }

    private void saveRiskAnalysisPermissions(ResponseUserInfoBean responseUserInfoBean) {
        // Risk analysis unit: APPVIEW, DELETE, EXPORT and OPERATION, written only when both nested
        // RISKANALYSEUNIT levels are present.
        if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getRISKANALYSEUNIT())
                && EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getRISKANALYSEUNIT().getRISKANALYSEUNIT())) {

            if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getRISKANALYSEUNIT().getRISKANALYSEUNIT().getAPPVIEW())) {
                UserPermissionUtil.savePermission(getContext(), "RISKANALYSEUNIT", "RISKANALYSEUNIT", "APPVIEW", responseUserInfoBean.getData().get_ACCESS_LIST().getRISKANALYSEUNIT().getRISKANALYSEUNIT().getAPPVIEW());
            } else {
                UserPermissionUtil.savePermission(getContext(), "RISKANALYSEUNIT", "RISKANALYSEUNIT", "APPVIEW", "");
            }
            if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getRISKANALYSEUNIT().getRISKANALYSEUNIT().getDELETE())) {
                UserPermissionUtil.savePermission(getContext(), "RISKANALYSEUNIT", "RISKANALYSEUNIT", "DELETE", responseUserInfoBean.getData().get_ACCESS_LIST().getRISKANALYSEUNIT().getRISKANALYSEUNIT().getDELETE());
            } else {
                UserPermissionUtil.savePermission(getContext(), "RISKANALYSEUNIT", "RISKANALYSEUNIT", "DELETE", "");
            }
            if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getRISKANALYSEUNIT().getRISKANALYSEUNIT().getEXPORT())) {
                UserPermissionUtil.savePermission(getContext(), "RISKANALYSEUNIT", "RISKANALYSEUNIT", "EXPORT", responseUserInfoBean.getData().get_ACCESS_LIST().getRISKANALYSEUNIT().getRISKANALYSEUNIT().getEXPORT());
            } else {
                UserPermissionUtil.savePermission(getContext(), "RISKANALYSEUNIT", "RISKANALYSEUNIT", "EXPORT", "");
            }
            if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getRISKANALYSEUNIT().getRISKANALYSEUNIT().getOPERATION())) {
                UserPermissionUtil.savePermission(getContext(), "RISKANALYSEUNIT", "RISKANALYSEUNIT", "OPERATION", responseUserInfoBean.getData().get_ACCESS_LIST().getRISKANALYSEUNIT().getRISKANALYSEUNIT().getOPERATION());
            } else {
                UserPermissionUtil.savePermission(getContext(), "RISKANALYSEUNIT", "RISKANALYSEUNIT", "OPERATION", "");
            }
        }
    }

    private void saveRiskPointPermissions(ResponseUserInfoBean responseUserInfoBean) {
        // Risk points: INDEX, OPERATION, VIEW and APPEXPORT, under the same two-level presence
        // test.
        if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getRISKMANAGEMENT()) &&
                EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getRISKMANAGEMENT().getRISKPOINTMANAGEMENT())) {

            if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getRISKMANAGEMENT().getRISKPOINTMANAGEMENT().getINDEX())) {
                UserPermissionUtil.savePermission(getContext(), "RISKMANAGEMENT", "RISKPOINTMANAGEMENT", "INDEX", responseUserInfoBean.getData().get_ACCESS_LIST().getRISKMANAGEMENT().getRISKPOINTMANAGEMENT().getINDEX());
            } else {
                UserPermissionUtil.savePermission(getContext(), "RISKMANAGEMENT", "RISKPOINTMANAGEMENT", "INDEX", "");
            }
            if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getRISKMANAGEMENT().getRISKPOINTMANAGEMENT().getOPERATION())) {
                UserPermissionUtil.savePermission(getContext(), "RISKMANAGEMENT", "RISKPOINTMANAGEMENT", "OPERATION", responseUserInfoBean.getData().get_ACCESS_LIST().getRISKMANAGEMENT().getRISKPOINTMANAGEMENT().getOPERATION());
            } else {
                UserPermissionUtil.savePermission(getContext(), "RISKMANAGEMENT", "RISKPOINTMANAGEMENT", "OPERATION", "");
            }
            if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getRISKMANAGEMENT().getRISKPOINTMANAGEMENT().getVIEW())) {
                UserPermissionUtil.savePermission(getContext(), "RISKMANAGEMENT", "RISKPOINTMANAGEMENT", "VIEW", responseUserInfoBean.getData().get_ACCESS_LIST().getRISKMANAGEMENT().getRISKPOINTMANAGEMENT().getVIEW());
            } else {
                UserPermissionUtil.savePermission(getContext(), "RISKMANAGEMENT", "RISKPOINTMANAGEMENT", "VIEW", "");
            }
            if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getRISKMANAGEMENT().getRISKPOINTMANAGEMENT().getAPPEXPORT())) {
                UserPermissionUtil.savePermission(getContext(), "RISKMANAGEMENT", "RISKPOINTMANAGEMENT", "APPEXPORT", responseUserInfoBean.getData().get_ACCESS_LIST().getRISKMANAGEMENT().getRISKPOINTMANAGEMENT().getAPPEXPORT());
            } else {
                UserPermissionUtil.savePermission(getContext(), "RISKMANAGEMENT", "RISKPOINTMANAGEMENT", "APPEXPORT", "");
            }
        }
    }

    private void applyAccessPermissions(ResponseUserInfoBean responseUserInfoBean) {
        // Returns at once when the access list is empty. Otherwise it adds fixed codes to
        // accessList and saves some keys; accessList must already be non-null, which successResult
        // ensures by creating it first.
        if (!EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST())) {
            return;
        }

            // Each present SECURITYACADEMY sub-group adds its own fixed code to accessList; the
            // codes are only compared elsewhere, never computed.
            if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getSECURITYACADEMY())) {
                //企业培训
                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getSECURITYACADEMY().getBINDINGMEMBERS())) {
                    accessList.add(2305);
                }
                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getSECURITYACADEMY().getMEMBERCOURSE())) {
                    accessList.add(2306);
                }
                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getSECURITYACADEMY().getGROUPMANAGEMENT())) {
                    accessList.add(2307);
                }
                // Learning statistics adds its code and also stores its two export keys, each the
                // value or "".
                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getSECURITYACADEMY().getLEARNINGSTATISTICS())) {
                    accessList.add(2308);
                    if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getSECURITYACADEMY().getLEARNINGSTATISTICS().getASYNCHRONOUSEXPORT())) {
                        UserPermissionUtil.savePermission(getContext(), "SECURITYACADEMY", "LEARNINGSTATISTICS", "ASYNCHRONOUSEXPORT", responseUserInfoBean.getData().get_ACCESS_LIST().getSECURITYACADEMY().getLEARNINGSTATISTICS().getASYNCHRONOUSEXPORT());
                    } else {
                        UserPermissionUtil.savePermission(getContext(), "SECURITYACADEMY", "LEARNINGSTATISTICS", "ASYNCHRONOUSEXPORT", "");
                    }
                    if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getSECURITYACADEMY().getLEARNINGSTATISTICS().getEXPORT())) {
                        UserPermissionUtil.savePermission(getContext(), "SECURITYACADEMY", "LEARNINGSTATISTICS", "EXPORT", responseUserInfoBean.getData().get_ACCESS_LIST().getSECURITYACADEMY().getLEARNINGSTATISTICS().getEXPORT());
                    } else {
                        UserPermissionUtil.savePermission(getContext(), "SECURITYACADEMY", "LEARNINGSTATISTICS", "EXPORT", "");
                    }
                }
                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getSECURITYACADEMY().getCOMPUSH())) {
                    accessList.add(2470);
                }
                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getSECURITYACADEMY().getCOMPANYSERVICERECORD())) {
                    accessList.add(2433);
                }
                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getSECURITYACADEMY().getPRODUCTSPECIFICATION())) {
                    accessList.add(2437);
                }

                //试卷管理
                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getSECURITYACADEMY().getTESTPAPERMANAGEMENT())) {
                    // For test papers the code depends on INDEX, while the four action keys are
                    // saved whenever the sub-group exists.
                    if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getSECURITYACADEMY().getTESTPAPERMANAGEMENT().getINDEX())) {
                        accessList.add(2587);
                    }
                    if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getSECURITYACADEMY().getTESTPAPERMANAGEMENT().getNEWLYINCREASED())) {
                        UserPermissionUtil.savePermission(getContext(), "SECURITYACADEMY", "TESTPAPERMANAGEMENT", "NEWLYINCREASED", responseUserInfoBean.getData().get_ACCESS_LIST().getSECURITYACADEMY().getTESTPAPERMANAGEMENT().getNEWLYINCREASED());
                    } else {
                        UserPermissionUtil.savePermission(getContext(), "SECURITYACADEMY", "TESTPAPERMANAGEMENT", "NEWLYINCREASED", "");
                    }
                    if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getSECURITYACADEMY().getTESTPAPERMANAGEMENT().getVIEW())) {
                        UserPermissionUtil.savePermission(getContext(), "SECURITYACADEMY", "TESTPAPERMANAGEMENT", "VIEW", responseUserInfoBean.getData().get_ACCESS_LIST().getSECURITYACADEMY().getTESTPAPERMANAGEMENT().getVIEW());
                    } else {
                        UserPermissionUtil.savePermission(getContext(), "SECURITYACADEMY", "TESTPAPERMANAGEMENT", "VIEW", "");
                    }
                    if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getSECURITYACADEMY().getTESTPAPERMANAGEMENT().getEDIT())) {
                        UserPermissionUtil.savePermission(getContext(), "SECURITYACADEMY", "TESTPAPERMANAGEMENT", "EDIT", responseUserInfoBean.getData().get_ACCESS_LIST().getSECURITYACADEMY().getTESTPAPERMANAGEMENT().getEDIT());
                    } else {
                        UserPermissionUtil.savePermission(getContext(), "SECURITYACADEMY", "TESTPAPERMANAGEMENT", "EDIT", "");
                    }
                    if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getSECURITYACADEMY().getTESTPAPERMANAGEMENT().getDELETE())) {
                        UserPermissionUtil.savePermission(getContext(), "SECURITYACADEMY", "TESTPAPERMANAGEMENT", "DELETE", responseUserInfoBean.getData().get_ACCESS_LIST().getSECURITYACADEMY().getTESTPAPERMANAGEMENT().getDELETE());
                    } else {
                        UserPermissionUtil.savePermission(getContext(), "SECURITYACADEMY", "TESTPAPERMANAGEMENT", "DELETE", "");
                    }
                }

                //考试安排
                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getSECURITYACADEMY().getEXAMINATIONARRANGEMENT())) {
                    // Exam arrangement follows the same rule as test papers: INDEX adds the code,
                    // and the four action keys are saved whenever the sub-group exists.
                    if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getSECURITYACADEMY().getEXAMINATIONARRANGEMENT().getINDEX())) {
                        accessList.add(2591);
                    }
                    if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getSECURITYACADEMY().getEXAMINATIONARRANGEMENT().getNEWLYINCREASED())) {
                        UserPermissionUtil.savePermission(getContext(), "SECURITYACADEMY", "EXAMINATIONARRANGEMENT", "NEWLYINCREASED", responseUserInfoBean.getData().get_ACCESS_LIST().getSECURITYACADEMY().getEXAMINATIONARRANGEMENT().getNEWLYINCREASED());
                    } else {
                        UserPermissionUtil.savePermission(getContext(), "SECURITYACADEMY", "EXAMINATIONARRANGEMENT", "NEWLYINCREASED", "");
                    }
                    if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getSECURITYACADEMY().getEXAMINATIONARRANGEMENT().getVIEW())) {
                        UserPermissionUtil.savePermission(getContext(), "SECURITYACADEMY", "EXAMINATIONARRANGEMENT", "VIEW", responseUserInfoBean.getData().get_ACCESS_LIST().getSECURITYACADEMY().getEXAMINATIONARRANGEMENT().getVIEW());
                    } else {
                        UserPermissionUtil.savePermission(getContext(), "SECURITYACADEMY", "EXAMINATIONARRANGEMENT", "VIEW", "");
                    }
                    if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getSECURITYACADEMY().getEXAMINATIONARRANGEMENT().getEDIT())) {
                        UserPermissionUtil.savePermission(getContext(), "SECURITYACADEMY", "EXAMINATIONARRANGEMENT", "EDIT", responseUserInfoBean.getData().get_ACCESS_LIST().getSECURITYACADEMY().getEXAMINATIONARRANGEMENT().getEDIT());
                    } else {
                        UserPermissionUtil.savePermission(getContext(), "SECURITYACADEMY", "EXAMINATIONARRANGEMENT", "EDIT", "");
                    }
                    if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getSECURITYACADEMY().getEXAMINATIONARRANGEMENT().getDELETE())) {
                        UserPermissionUtil.savePermission(getContext(), "SECURITYACADEMY", "EXAMINATIONARRANGEMENT", "DELETE", responseUserInfoBean.getData().get_ACCESS_LIST().getSECURITYACADEMY().getEXAMINATIONARRANGEMENT().getDELETE());
                    } else {
                        UserPermissionUtil.savePermission(getContext(), "SECURITYACADEMY", "EXAMINATIONARRANGEMENT", "DELETE", "");
                    }
                }

                //考试统计
                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getSECURITYACADEMY().getEXAMINATIONSTATISTICS())) {
                    // Exam statistics: the sub-group's presence adds the code, and the
                    // asynchronous export key is stored as well.
                    accessList.add(2592);
                    if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getSECURITYACADEMY().getEXAMINATIONSTATISTICS().getASYNCHRONOUSEXPORT())) {
                        UserPermissionUtil.savePermission(getContext(), "SECURITYACADEMY", "EXAMINATIONSTATISTICS", "ASYNCHRONOUSEXPORT", responseUserInfoBean.getData().get_ACCESS_LIST().getSECURITYACADEMY().getEXAMINATIONSTATISTICS().getASYNCHRONOUSEXPORT());
                    } else {
                        UserPermissionUtil.savePermission(getContext(), "SECURITYACADEMY", "EXAMINATIONSTATISTICS", "ASYNCHRONOUSEXPORT", "");
                    }
                }

                //我的考试
                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getSECURITYACADEMY().getMYEXAM())) {
                    accessList.add(2594);
                }

                //考试报名
                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getSECURITYACADEMY().getEXAMINATION())) {
                    // Exam registration sets both the stored key and the register icon and label:
                    // a non-empty INDEX shows them, anything else hides them.
                    if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getSECURITYACADEMY().getEXAMINATION().getINDEX())) {
                        UserPermissionUtil.savePermission(getContext(), "SECURITYACADEMY", "EXAMINATION", "INDEX", responseUserInfoBean.getData().get_ACCESS_LIST().getSECURITYACADEMY().getEXAMINATION().getINDEX());
                        tv_register.setVisibility(View.VISIBLE);
                        iv_register.setVisibility(View.VISIBLE);
                    } else {
                        UserPermissionUtil.savePermission(getContext(), "SECURITYACADEMY", "EXAMINATION", "INDEX", "");
                        tv_register.setVisibility(View.GONE);
                        iv_register.setVisibility(View.GONE);
                    }
                } else {
                    // With SECURITYACADEMY present but no EXAMINATION sub-group, the register
                    // views are hidden too; with SECURITYACADEMY absent they keep their last
                    // state.
                    tv_register.setVisibility(View.GONE);
                    iv_register.setVisibility(View.GONE);
                }
            }

            //（特别）调查模块
            if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getSPECIALINVESTIGATION())) {
                // Special investigation: INDEX and TIBAO come from the nested INDEX bean, each the
                // value or "".
                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getSPECIALINVESTIGATION().getINDEX())) {
                    if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getSPECIALINVESTIGATION().getINDEX().getINDEX())) {
                        UserPermissionUtil.savePermission(getContext(), "SPECIALINVESTIGATION", "INDEX", "INDEX", responseUserInfoBean.getData().get_ACCESS_LIST().getSPECIALINVESTIGATION().getINDEX().getINDEX());
                    } else {
                        UserPermissionUtil.savePermission(getContext(), "SPECIALINVESTIGATION", "INDEX", "INDEX", "");
                    }
                    if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getSPECIALINVESTIGATION().getINDEX().getTIBAO())) {
                        UserPermissionUtil.savePermission(getContext(), "SPECIALINVESTIGATION", "INDEX", "TIBAO", responseUserInfoBean.getData().get_ACCESS_LIST().getSPECIALINVESTIGATION().getINDEX().getTIBAO());
                    } else {
                        UserPermissionUtil.savePermission(getContext(), "SPECIALINVESTIGATION", "INDEX", "TIBAO", "");
                    }
                }
            }

            // These four codes are the ones that showTipPopupWindow and successResult test to show
            // the data-management entry and iv_right_second.
            if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getBASICAUTHORITY())) {
                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getBASICAUTHORITY().getORGANIZATIONAL())) {
                    accessList.add(2299);
                }

                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getBASICAUTHORITY().getAUTHORITY())) {
                    accessList.add(2300);
                }

                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getBASICAUTHORITY().getDATAMANAGEMENT())) {
                    accessList.add(2312);
                }

                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getBASICAUTHORITY().getUSEJOINAUDIT())) {
                    accessList.add(2476);
                }

                //扫一扫
                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getBASICAUTHORITY().getGENERALEXTENSION()) &&
                        EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getBASICAUTHORITY().getGENERALEXTENSION().getAPPSCANNING())) {
                    // The scanning permission both stores the key read by the scan click handlers
                    // and shows or hides iv_scanner. Without BASICAUTHORITY the icon keeps its
                    // last state.
                    UserPermissionUtil.savePermission(getContext(), "BASICAUTHORITY", "GENERALEXTENSION", "APPSCANNING", responseUserInfoBean.getData().get_ACCESS_LIST().getBASICAUTHORITY().getGENERALEXTENSION().getAPPSCANNING());
                    iv_scanner.setVisibility(View.VISIBLE);
                } else {
                    UserPermissionUtil.savePermission(getContext(), "BASICAUTHORITY", "GENERALEXTENSION", "APPSCANNING", "");
                    iv_scanner.setVisibility(View.GONE);
                }
            }


    }


    // Exposes the fragment's context to helper classes.
    public static Context contextOf(HomeFragment fragment) {
        // Static accessor for the inherited mContext; the other static context accessors further
        // down return the same field.
        return fragment.mContext;
    }




    // Exposes the fragment's intent to helper classes.
    public static Intent intentOf(HomeFragment fragment) {
        // Returns whatever intent the last navigation path stored, so it must be read right after
        // the caller has assigned intent.
        return fragment.intent;
    }



    // Stores the user's THREAT module permissions; a missing permission is saved as "".
    private void savePermissions2(ResponseUserInfoBean responseUserInfoBean) {
        // Each present THREAT sub-group writes its keys, with the reply's value when non-empty and
        // "" otherwise.
        if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getTHREAT())) {
            if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getTHREAT().getTHREATMANAGEMENT())) {

                // Threat management keeps every getter name: APPVIEW, APPACCEPT, APPREFORM,
                // APPINSPECT, APPEXPORT, BATCHEXPORT, CHECK and ALLTHREATDATA.
                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getTHREAT().getTHREATMANAGEMENT().getAPPVIEW())) {
                    UserPermissionUtil.savePermission(getContext(),"THREAT","THREATMANAGEMENT","APPVIEW",responseUserInfoBean.getData().get_ACCESS_LIST().getTHREAT().getTHREATMANAGEMENT().getAPPVIEW());
                } else {
                    UserPermissionUtil.savePermission(getContext(),"THREAT","THREATMANAGEMENT","APPVIEW","");
                }
                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getTHREAT().getTHREATMANAGEMENT().getAPPACCEPT())) {
                    UserPermissionUtil.savePermission(getContext(),"THREAT","THREATMANAGEMENT","APPACCEPT",responseUserInfoBean.getData().get_ACCESS_LIST().getTHREAT().getTHREATMANAGEMENT().getAPPACCEPT());
                } else {
                    UserPermissionUtil.savePermission(getContext(),"THREAT","THREATMANAGEMENT","APPACCEPT","");

                }
                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getTHREAT().getTHREATMANAGEMENT().getAPPREFORM())) {
                    UserPermissionUtil.savePermission(getContext(),"THREAT","THREATMANAGEMENT","APPREFORM",responseUserInfoBean.getData().get_ACCESS_LIST().getTHREAT().getTHREATMANAGEMENT().getAPPREFORM());

                } else {
                    UserPermissionUtil.savePermission(getContext(),"THREAT","THREATMANAGEMENT","APPREFORM","");

                }
                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getTHREAT().getTHREATMANAGEMENT().getAPPINSPECT())) {
                    UserPermissionUtil.savePermission(getContext(),"THREAT","THREATMANAGEMENT","APPINSPECT",responseUserInfoBean.getData().get_ACCESS_LIST().getTHREAT().getTHREATMANAGEMENT().getAPPINSPECT());

                } else {
                    UserPermissionUtil.savePermission(getContext(),"THREAT","THREATMANAGEMENT","APPINSPECT","");

                }
                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getTHREAT().getTHREATMANAGEMENT().getAPPEXPORT())) {
                    UserPermissionUtil.savePermission(getContext(),"THREAT","THREATMANAGEMENT","APPEXPORT",responseUserInfoBean.getData().get_ACCESS_LIST().getTHREAT().getTHREATMANAGEMENT().getAPPEXPORT());
                } else {
                    UserPermissionUtil.savePermission(getContext(),"THREAT","THREATMANAGEMENT","APPEXPORT","");

                }
                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getTHREAT().getTHREATMANAGEMENT().getBATCHEXPORT())) {
                    UserPermissionUtil.savePermission(getContext(),"THREAT","THREATMANAGEMENT","BATCHEXPORT",responseUserInfoBean.getData().get_ACCESS_LIST().getTHREAT().getTHREATMANAGEMENT().getBATCHEXPORT());

                } else {
                    UserPermissionUtil.savePermission(getContext(),"THREAT","THREATMANAGEMENT","BATCHEXPORT","");

                }
                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getTHREAT().getTHREATMANAGEMENT().getCHECK())) {
                    UserPermissionUtil.savePermission(getContext(),"THREAT","THREATMANAGEMENT","CHECK",responseUserInfoBean.getData().get_ACCESS_LIST().getTHREAT().getTHREATMANAGEMENT().getCHECK());

                } else {
                    UserPermissionUtil.savePermission(getContext(),"THREAT","THREATMANAGEMENT","CHECK","");

                }
                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getTHREAT().getTHREATMANAGEMENT().getALLTHREATDATA())) {
                    UserPermissionUtil.savePermission(getContext(),"THREAT","THREATMANAGEMENT","ALLTHREATDATA",responseUserInfoBean.getData().get_ACCESS_LIST().getTHREAT().getTHREATMANAGEMENT().getALLTHREATDATA());


                } else {
                    UserPermissionUtil.savePermission(getContext(),"THREAT","THREATMANAGEMENT","ALLTHREATDATA","");

                }

            }
            if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getTHREAT().getTHREATSTATICS())) {
                // When statistics is present, fixed lower-case words are stored for INDEX, REFORM
                // and INSPECT instead of values from the reply; when it is absent, all three are
                // stored as "".
                UserPermissionUtil.savePermission(getContext(),"THREAT","THREATSTATICS","INDEX","index");
                UserPermissionUtil.savePermission(getContext(),"THREAT","THREATSTATICS","REFORM","reform");
                UserPermissionUtil.savePermission(getContext(),"THREAT","THREATSTATICS","INSPECT","inspect");
            } else {
                UserPermissionUtil.savePermission(getContext(),"THREAT","THREATSTATICS","INDEX","");
                UserPermissionUtil.savePermission(getContext(),"THREAT","THREATSTATICS","REFORM","");
                UserPermissionUtil.savePermission(getContext(),"THREAT","THREATSTATICS","INSPECT","");
            }
            // Role security: APPVIEW keeps its name and APPADD is stored as ADD.
            if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getTHREAT().getROLESECURITY())) {

                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getTHREAT().getROLESECURITY().getAPPVIEW())) {
                    UserPermissionUtil.savePermission(getContext(),"THREAT","ROLESECURITY","APPVIEW",responseUserInfoBean.getData().get_ACCESS_LIST().getTHREAT().getROLESECURITY().getAPPVIEW());
                } else {
                    UserPermissionUtil.savePermission(getContext(),"THREAT","ROLESECURITY","APPVIEW","");

                }
                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getTHREAT().getROLESECURITY().getAPPADD())) {
                    UserPermissionUtil.savePermission(getContext(),"THREAT","ROLESECURITY","ADD",responseUserInfoBean.getData().get_ACCESS_LIST().getTHREAT().getROLESECURITY().getAPPADD());

                } else {
                    UserPermissionUtil.savePermission(getContext(),"THREAT","ROLESECURITY","ADD","");

                }

            }
            if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getTHREAT().getTAKEPHOTO())) {

                // TAKEPHOTO/SUBMIT is the key read back for iv_photo and for the popup's photo
                // entry.
                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getTHREAT().getTAKEPHOTO().getSUBMIT())) {

                    UserPermissionUtil.savePermission(getContext(),"THREAT","TAKEPHOTO","SUBMIT",responseUserInfoBean.getData().get_ACCESS_LIST().getTHREAT().getTAKEPHOTO().getSUBMIT());

                } else {
                    UserPermissionUtil.savePermission(getContext(),"THREAT","TAKEPHOTO","SUBMIT","");

                }
                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getTHREAT().getTAKEPHOTO().getDELETEPIC())) {

                    UserPermissionUtil.savePermission(getContext(),"THREAT","TAKEPHOTO","DELETEPIC",responseUserInfoBean.getData().get_ACCESS_LIST().getTHREAT().getTAKEPHOTO().getDELETEPIC());
                } else {
                    UserPermissionUtil.savePermission(getContext(),"THREAT","TAKEPHOTO","DELETEPIC","");

                }

            }
            if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getTHREAT().getTHREATDISPOSALMANAGEMENT())) {
                // Disposal management: APPVIEW and APPOPERATE, each the value or "".
                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getTHREAT().getTHREATDISPOSALMANAGEMENT().getAPPVIEW())) {

                    UserPermissionUtil.savePermission(getContext(),"THREAT","THREATDISPOSALMANAGEMENT","APPVIEW",responseUserInfoBean.getData().get_ACCESS_LIST().getTHREAT().getTHREATDISPOSALMANAGEMENT().getAPPVIEW());

                } else {
                    UserPermissionUtil.savePermission(getContext(),"THREAT","THREATDISPOSALMANAGEMENT","APPVIEW","");

                }
                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getTHREAT().getTHREATDISPOSALMANAGEMENT().getAPPOPERATE())) {

                    UserPermissionUtil.savePermission(getContext(),"THREAT","THREATDISPOSALMANAGEMENT","APPOPERATE",responseUserInfoBean.getData().get_ACCESS_LIST().getTHREAT().getTHREATDISPOSALMANAGEMENT().getAPPOPERATE());

                } else {
                    UserPermissionUtil.savePermission(getContext(),"THREAT","THREATDISPOSALMANAGEMENT","APPOPERATE","");

                }
            }
            if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getTHREAT().getEXPERTSSCREEN())) {
                // Expert screening: EXPORT, OPERATE and VIEW, each the value or "".
                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getTHREAT().getEXPERTSSCREEN().getEXPORT())) {

                    UserPermissionUtil.savePermission(getContext(),"THREAT","EXPERTSSCREEN","EXPORT",responseUserInfoBean.getData().get_ACCESS_LIST().getTHREAT().getEXPERTSSCREEN().getEXPORT());

                } else {
                    UserPermissionUtil.savePermission(getContext(),"THREAT","EXPERTSSCREEN","EXPORT","");

                }
                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getTHREAT().getEXPERTSSCREEN().getOPERATE())) {

                    UserPermissionUtil.savePermission(getContext(),"THREAT","EXPERTSSCREEN","OPERATE",responseUserInfoBean.getData().get_ACCESS_LIST().getTHREAT().getEXPERTSSCREEN().getOPERATE());
                } else {
                    UserPermissionUtil.savePermission(getContext(),"THREAT","EXPERTSSCREEN","OPERATE","");

                }
                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getTHREAT().getEXPERTSSCREEN().getVIEW())) {

                    UserPermissionUtil.savePermission(getContext(),"THREAT","EXPERTSSCREEN","VIEW",responseUserInfoBean.getData().get_ACCESS_LIST().getTHREAT().getEXPERTSSCREEN().getVIEW());
                } else {
                    UserPermissionUtil.savePermission(getContext(),"THREAT","EXPERTSSCREEN","VIEW","");

                }
            }

        }


    }

    /**
     * 保存用户的体检卡相关权限
     */
    private void saveTijianCardPermissions(ResponseUserInfoBean getUserInfoBean) {
        // Health-check card permissions; as in other groups, several stored keys come from one
        // reply field.
        if (EmptyUtils.isNotEmpty(getUserInfoBean.getData().get_ACCESS_LIST().getTIJIANCARD())) {
            if (EmptyUtils.isNotEmpty(getUserInfoBean.getData().get_ACCESS_LIST().getTIJIANCARD().getTIJIANCARDSET())) {
                // Card set: APPVIEW fills both APPVIEW and VIEW, APPOPERATE fills ADD and EDIT,
                // APPDELETE is stored as DEL, and CLOSE and OPEN keep their names.
                if (EmptyUtils.isNotEmpty(getUserInfoBean.getData().get_ACCESS_LIST().getTIJIANCARD().getTIJIANCARDSET().getAPPVIEW())) {
                    UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCARDSET", "APPVIEW", getUserInfoBean.getData().get_ACCESS_LIST().getTIJIANCARD().getTIJIANCARDSET().getAPPVIEW());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCARDSET", "APPVIEW", "");
                }

                if (EmptyUtils.isNotEmpty(getUserInfoBean.getData().get_ACCESS_LIST().getTIJIANCARD().getTIJIANCARDSET().getAPPOPERATE())) {
                    UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCARDSET", "ADD", getUserInfoBean.getData().get_ACCESS_LIST().getTIJIANCARD().getTIJIANCARDSET().getAPPOPERATE());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCARDSET", "ADD", "");
                }

                if (EmptyUtils.isNotEmpty(getUserInfoBean.getData().get_ACCESS_LIST().getTIJIANCARD().getTIJIANCARDSET().getAPPOPERATE())) {
                    UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCARDSET", "EDIT", getUserInfoBean.getData().get_ACCESS_LIST().getTIJIANCARD().getTIJIANCARDSET().getAPPOPERATE());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCARDSET", "EDIT", "");
                }

                if (EmptyUtils.isNotEmpty(getUserInfoBean.getData().get_ACCESS_LIST().getTIJIANCARD().getTIJIANCARDSET().getAPPVIEW())) {
                    UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCARDSET", "VIEW", getUserInfoBean.getData().get_ACCESS_LIST().getTIJIANCARD().getTIJIANCARDSET().getAPPVIEW());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCARDSET", "VIEW", "");
                }

                if (EmptyUtils.isNotEmpty(getUserInfoBean.getData().get_ACCESS_LIST().getTIJIANCARD().getTIJIANCARDSET().getAPPDELETE())) {
                    UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCARDSET", "DEL", getUserInfoBean.getData().get_ACCESS_LIST().getTIJIANCARD().getTIJIANCARDSET().getAPPDELETE());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCARDSET", "DEL", "");
                }

                if (EmptyUtils.isNotEmpty(getUserInfoBean.getData().get_ACCESS_LIST().getTIJIANCARD().getTIJIANCARDSET().getCLOSE())) {
                    UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCARDSET", "CLOSE", getUserInfoBean.getData().get_ACCESS_LIST().getTIJIANCARD().getTIJIANCARDSET().getCLOSE());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCARDSET", "CLOSE", "");
                }

                if (EmptyUtils.isNotEmpty(getUserInfoBean.getData().get_ACCESS_LIST().getTIJIANCARD().getTIJIANCARDSET().getOPEN())) {
                    UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCARDSET", "OPEN", getUserInfoBean.getData().get_ACCESS_LIST().getTIJIANCARD().getTIJIANCARDSET().getOPEN());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCARDSET", "OPEN", "");
                }
            }

            if (EmptyUtils.isNotEmpty(getUserInfoBean.getData().get_ACCESS_LIST().getTIJIANCARD().getTIJIANCARDMANAGEMENT())) {
                // Card management. APPOPERATE here is the key onActivityResult checks before it
                // opens the card report for a "checkcard_send" scan.
                if (EmptyUtils.isNotEmpty(getUserInfoBean.getData().get_ACCESS_LIST().getTIJIANCARD().getTIJIANCARDMANAGEMENT().getAPPOPERATE())) {
                    UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCARDMANAGEMENT", "APPOPERATE", getUserInfoBean.getData().get_ACCESS_LIST().getTIJIANCARD().getTIJIANCARDMANAGEMENT().getAPPOPERATE());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCARDMANAGEMENT", "APPOPERATE", "");
                }

                if (EmptyUtils.isNotEmpty(getUserInfoBean.getData().get_ACCESS_LIST().getTIJIANCARD().getTIJIANCARDMANAGEMENT().getAPPVIEW())) {
                    UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCARDMANAGEMENT", "APPVIEW", getUserInfoBean.getData().get_ACCESS_LIST().getTIJIANCARD().getTIJIANCARDMANAGEMENT().getAPPVIEW());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCARDMANAGEMENT", "APPVIEW", "");
                }

                if (EmptyUtils.isNotEmpty(getUserInfoBean.getData().get_ACCESS_LIST().getTIJIANCARD().getTIJIANCARDMANAGEMENT().getSCENEPIC())) {
                    UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCARDMANAGEMENT", "SCENEPIC", getUserInfoBean.getData().get_ACCESS_LIST().getTIJIANCARD().getTIJIANCARDMANAGEMENT().getSCENEPIC());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCARDMANAGEMENT", "SCENEPIC", "");
                }

                if (EmptyUtils.isNotEmpty(getUserInfoBean.getData().get_ACCESS_LIST().getTIJIANCARD().getTIJIANCARDMANAGEMENT().getDANGE())) {
                    UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCARDMANAGEMENT", "DANGE", getUserInfoBean.getData().get_ACCESS_LIST().getTIJIANCARD().getTIJIANCARDMANAGEMENT().getDANGE());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCARDMANAGEMENT", "DANGE", "");
                }
            }

            if (EmptyUtils.isNotEmpty(getUserInfoBean.getData().get_ACCESS_LIST().getTIJIANCARD().getADMINTIJIANCARDMANAGEMENT())) {
                // Admin card management: APPMANAGE becomes MANAGE, APPVIEW becomes VIEW and
                // APPDETAIL becomes DETAIL, while APPINDEX and APPEXPORT keep their names.
                if (EmptyUtils.isNotEmpty(getUserInfoBean.getData().get_ACCESS_LIST().getTIJIANCARD().getADMINTIJIANCARDMANAGEMENT().getAPPMANAGE())) {
                    UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "ADMINTIJIANCARDMANAGEMENT", "MANAGE", getUserInfoBean.getData().get_ACCESS_LIST().getTIJIANCARD().getADMINTIJIANCARDMANAGEMENT().getAPPMANAGE());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "ADMINTIJIANCARDMANAGEMENT", "MANAGE", "");
                }

                if (EmptyUtils.isNotEmpty(getUserInfoBean.getData().get_ACCESS_LIST().getTIJIANCARD().getADMINTIJIANCARDMANAGEMENT().getAPPVIEW())) {
                    UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "ADMINTIJIANCARDMANAGEMENT", "VIEW", getUserInfoBean.getData().get_ACCESS_LIST().getTIJIANCARD().getADMINTIJIANCARDMANAGEMENT().getAPPVIEW());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "ADMINTIJIANCARDMANAGEMENT", "VIEW", "");
                }

                if (EmptyUtils.isNotEmpty(getUserInfoBean.getData().get_ACCESS_LIST().getTIJIANCARD().getADMINTIJIANCARDMANAGEMENT().getAPPDETAIL())) {
                    UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "ADMINTIJIANCARDMANAGEMENT", "DETAIL", getUserInfoBean.getData().get_ACCESS_LIST().getTIJIANCARD().getADMINTIJIANCARDMANAGEMENT().getAPPDETAIL());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "ADMINTIJIANCARDMANAGEMENT", "DETAIL", "");
                }

                if (EmptyUtils.isNotEmpty(getUserInfoBean.getData().get_ACCESS_LIST().getTIJIANCARD().getADMINTIJIANCARDMANAGEMENT().getAPPINDEX())) {
                    UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "ADMINTIJIANCARDMANAGEMENT", "APPINDEX", getUserInfoBean.getData().get_ACCESS_LIST().getTIJIANCARD().getADMINTIJIANCARDMANAGEMENT().getAPPINDEX());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "ADMINTIJIANCARDMANAGEMENT", "APPINDEX", "");
                }

                if (EmptyUtils.isNotEmpty(getUserInfoBean.getData().get_ACCESS_LIST().getTIJIANCARD().getADMINTIJIANCARDMANAGEMENT().getAPPEXPORT())) {
                    UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "ADMINTIJIANCARDMANAGEMENT", "APPEXPORT", getUserInfoBean.getData().get_ACCESS_LIST().getTIJIANCARD().getADMINTIJIANCARDMANAGEMENT().getAPPEXPORT());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "ADMINTIJIANCARDMANAGEMENT", "APPEXPORT", "");
                }
            }

            if (EmptyUtils.isNotEmpty(getUserInfoBean.getData().get_ACCESS_LIST().getTIJIANCARD().getTIJIANCARDSTATICS())) {
                // The statistics value is stored as returned whenever the sub-group exists,
                // otherwise "".
                UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCARDSTATICS", "APPSTATICS", getUserInfoBean.getData().get_ACCESS_LIST().getTIJIANCARD().getTIJIANCARDSTATICS().getAPPSTATICS());
            } else {
                UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCARDSTATICS", "APPSTATICS", "");
            }
            if (EmptyUtils.isNotEmpty(getUserInfoBean.getData().get_ACCESS_LIST().getTIJIANCARD().getTIMEFRAMEMANAGEMENT())) {
                // Time frames store only non-empty values and have no else branch, so a missing
                // value keeps the "" set by savePermissions().
                if (EmptyUtils.isNotEmpty(getUserInfoBean.getData().get_ACCESS_LIST().getTIJIANCARD().getTIMEFRAMEMANAGEMENT().getNEWLYINCREASED())) {
                    UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIMEFRAMEMANAGEMENT", "NEWLYINCREASED", getUserInfoBean.getData().get_ACCESS_LIST().getTIJIANCARD().getTIMEFRAMEMANAGEMENT().getNEWLYINCREASED());
                }
                if (EmptyUtils.isNotEmpty(getUserInfoBean.getData().get_ACCESS_LIST().getTIJIANCARD().getTIMEFRAMEMANAGEMENT().getEDIT())) {
                    UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIMEFRAMEMANAGEMENT", "EDIT", getUserInfoBean.getData().get_ACCESS_LIST().getTIJIANCARD().getTIMEFRAMEMANAGEMENT().getEDIT());
                }
                if (EmptyUtils.isNotEmpty(getUserInfoBean.getData().get_ACCESS_LIST().getTIJIANCARD().getTIMEFRAMEMANAGEMENT().getDELETE())) {
                    UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIMEFRAMEMANAGEMENT", "DELETE", getUserInfoBean.getData().get_ACCESS_LIST().getTIJIANCARD().getTIMEFRAMEMANAGEMENT().getDELETE());
                }
                if (EmptyUtils.isNotEmpty(getUserInfoBean.getData().get_ACCESS_LIST().getTIJIANCARD().getTIMEFRAMEMANAGEMENT().getINDEX())) {
                    UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIMEFRAMEMANAGEMENT", "INDEX", getUserInfoBean.getData().get_ACCESS_LIST().getTIJIANCARD().getTIMEFRAMEMANAGEMENT().getINDEX());
                }
            }
            if (EmptyUtils.isNotEmpty(getUserInfoBean.getData().get_ACCESS_LIST().getTIJIANCARD().getNFC())) {
                // The NFC write permission also shows or hides iv_nfc. Without the NFC sub-group
                // the icon is hidden; without TIJIANCARD it keeps its last state.
                if (EmptyUtils.isNotEmpty(getUserInfoBean.getData().get_ACCESS_LIST().getTIJIANCARD().getNFC().getNEARFIELDCOMMUNICATION())) {
                    UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "NFC", "NEARFIELDCOMMUNICATION", getUserInfoBean.getData().get_ACCESS_LIST().getTIJIANCARD().getNFC().getNEARFIELDCOMMUNICATION());
                    iv_nfc.setVisibility(View.VISIBLE);
                } else {
                    UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "NFC", "NEARFIELDCOMMUNICATION", "");
                    iv_nfc.setVisibility(View.GONE);
                }
            } else {
                iv_nfc.setVisibility(View.GONE);
            }

            if (EmptyUtils.isNotEmpty(getUserInfoBean.getData().get_ACCESS_LIST().getTIJIANCARD().getTIJIANCONTENT())) {
                // Card content: APPVIEW, APPOPERATE and APPDELETE, each the value or "".
                if (EmptyUtils.isNotEmpty(getUserInfoBean.getData().get_ACCESS_LIST().getTIJIANCARD().getTIJIANCONTENT().getAPPVIEW())) {
                    UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCONTENT", "APPVIEW", getUserInfoBean.getData().get_ACCESS_LIST().getTIJIANCARD().getTIJIANCONTENT().getAPPVIEW());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCONTENT", "APPVIEW", "");
                }
                if (EmptyUtils.isNotEmpty(getUserInfoBean.getData().get_ACCESS_LIST().getTIJIANCARD().getTIJIANCONTENT().getAPPOPERATE())) {
                    UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCONTENT", "APPOPERATE", getUserInfoBean.getData().get_ACCESS_LIST().getTIJIANCARD().getTIJIANCONTENT().getAPPOPERATE());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCONTENT", "APPOPERATE", "");
                }
                if (EmptyUtils.isNotEmpty(getUserInfoBean.getData().get_ACCESS_LIST().getTIJIANCARD().getTIJIANCONTENT().getAPPDELETE())) {
                    UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCONTENT", "APPDELETE", getUserInfoBean.getData().get_ACCESS_LIST().getTIJIANCARD().getTIJIANCONTENT().getAPPDELETE());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCONTENT", "APPDELETE", "");
                }
            }
        }
    }

    /**
     * 保存用户的工作台相关权限
     */
    private void saveWorkbenchPermissions(ResponseUserInfoBean getUserInfoBean) {
        // Workbench STATISTICS and TASK, written only when both WORKBENCH levels are present.
        if (EmptyUtils.isNotEmpty(getUserInfoBean.getData().get_ACCESS_LIST().getWORKBENCH())) {
            if (EmptyUtils.isNotEmpty(getUserInfoBean.getData().get_ACCESS_LIST().getWORKBENCH().getWORKBENCH())) {
                if (EmptyUtils.isNotEmpty(getUserInfoBean.getData().get_ACCESS_LIST().getWORKBENCH().getWORKBENCH().getSTATISTICS())) {
                    UserPermissionUtil.savePermission(getContext(), "WORKBENCH", "WORKBENCH", "STATISTICS", getUserInfoBean.getData().get_ACCESS_LIST().getWORKBENCH().getWORKBENCH().getSTATISTICS());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "WORKBENCH", "WORKBENCH", "STATISTICS", "");
                }
                if (EmptyUtils.isNotEmpty(getUserInfoBean.getData().get_ACCESS_LIST().getWORKBENCH().getWORKBENCH().getTASK())) {
                    UserPermissionUtil.savePermission(getContext(), "WORKBENCH", "WORKBENCH", "TASK", getUserInfoBean.getData().get_ACCESS_LIST().getWORKBENCH().getWORKBENCH().getTASK());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "WORKBENCH", "WORKBENCH", "TASK", "");
                }
            }
        }
    }

    /**
     * 保存到访人员审核权限
     */
    private void saveVisitorExaminePermission(ResponseUserInfoBean getUserInfoBean) {
        // Visitor review: EXAMINE from the visitor-information sub-group of ACCESSCONTROL, written
        // only when both are present.
        if (EmptyUtils.isNotEmpty(getUserInfoBean.getData().get_ACCESS_LIST().getACCESSCONTROL()) && EmptyUtils.isNotEmpty(getUserInfoBean.getData().get_ACCESS_LIST().getACCESSCONTROL().getVISITORINFORMATIONMANAGEMENT())) {
            if (EmptyUtils.isNotEmpty(getUserInfoBean.getData().get_ACCESS_LIST().getACCESSCONTROL().getVISITORINFORMATIONMANAGEMENT().getEXAMINE())) {
                UserPermissionUtil.savePermission(getContext(), "ACCESSCONTROL", "VISITORINFORMATIONMANAGEMENT", "EXAMINE", getUserInfoBean.getData().get_ACCESS_LIST().getACCESSCONTROL().getVISITORINFORMATIONMANAGEMENT().getEXAMINE());
            } else {
                UserPermissionUtil.savePermission(getContext(), "ACCESSCONTROL", "VISITORINFORMATIONMANAGEMENT", "EXAMINE", "");
            }
        }
    }

    /**
     * 用户中心作业预警权限
     */
    private void saveWorkPrewarnPermissions(ResponseUserInfoBean getUserInfoBean) {
        // Uses the flat-key store QxUserPermissionUtil instead of the three-part keys. The
        // presence of ADD or VIEW stores the fixed word "add" or "view", their absence stores "",
        // and a missing UCENTER group leaves both keys untouched.
        ResponseUserInfoBean.DataBean.ACCESSLISTBean.UCENTERBean ucenter = getUserInfoBean.getData().get_ACCESS_LIST().getUCENTER();
        if (EmptyUtils.isNotEmpty(ucenter)) {
            ResponseUserInfoBean.DataBean.ACCESSLISTBean.UCENTERBean.WORKPREWARNBean workprewarnBean = ucenter.getWORKPREWARN();
            if (EmptyUtils.isNotEmpty(workprewarnBean)) {
                if (EmptyUtils.isNotEmpty(workprewarnBean.getADD())) {
                    QxUserPermissionUtil.savePermission(getContext(), "UCENTER_WORKPREWARN_ADD", "add");
                } else {
                    QxUserPermissionUtil.savePermission(getContext(), "UCENTER_WORKPREWARN_ADD", "");
                }
                if (EmptyUtils.isNotEmpty(workprewarnBean.getVIEW())) {
                    QxUserPermissionUtil.savePermission(getContext(), "UCENTER_WORKPREWARN_VIEW", "view");
                } else {
                    QxUserPermissionUtil.savePermission(getContext(), "UCENTER_WORKPREWARN_VIEW", "");
                }
            }
        }
    }

    /**
     * 显示暂无权限的提示 dialog
     */
    private void showNoPermissionDialog() {
        // Builds a new dialog titled "no permission" on every call and keeps it in
        // auditDeleteDialog so onDestroy can close it.
        auditDeleteDialog = new CommonAuditFlowDeleteDialog(mContext, "暂无权限", false);
        auditDeleteDialog.setOnDialogClickLisenter(new CommonAuditFlowDeleteDialog.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                // Both buttons only dismiss the dialog; any exception while dismissing is printed
                // and swallowed.
                try {
                    if (auditDeleteDialog.isShowing()) {
                        auditDeleteDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick() {
                try {
                    if (auditDeleteDialog.isShowing()) {
                        auditDeleteDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });
        auditDeleteDialog.show();
    }

    public static void callShowUnBindAccountDialog(HomeFragment fragment, String title, String content,
            String cancelBtnTxt, String sureBtnTxt, int imageId, boolean isShowCloseIc, int bgColor, int time_out,
            boolean isEnable) {
        // Static bridge that lets helper code reach the private showUnBindAccountDialog with the
        // same arguments.
        fragment.showUnBindAccountDialog(title, content, cancelBtnTxt, sureBtnTxt, imageId, isShowCloseIc, bgColor,
                time_out, isEnable);
    }

    private void showUnBindAccountDialog(String title, String content, String cancelBtnTxt, String sureBtnTxt, int
            imageId, boolean isShowCloseIc, int bgColor, int time_out, boolean isEnable) {
        // The dialog's colour argument is taken from R.color.color_333333.
        unBindDialog = new UnBindAccountDialog(mContext, title, content, cancelBtnTxt, sureBtnTxt, imageId,
                isShowCloseIc, getResources().getColor(R.color.color_333333), time_out, isEnable);
        unBindDialog.setOnDialogClickLisenter(new UnBindAccountDialog.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                try {
                    if (unBindDialog.isShowing()) {
                        unBindDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick() {
                try {
                    if (unBindDialog.isShowing()) {
                        unBindDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void unBindSuccess() {
                // A successful unbind closes the dialog through the same path as the confirm
                // button.
                sureClick();
            }
        });
        unBindDialog.show();
    }

    public static CommonAuditFlowDeleteDialog getAuditDeleteDialog(HomeFragment fragment) {
        // Returns the current no-permission dialog, which is null before the first one is shown.
        return fragment.auditDeleteDialog;
    }

    private void unbindPushAccount() {
        // Both callbacks set is_bind_push to false, so the stored flag ends false whether the push
        // service unbinds or fails; only the log line differs.
        PushServiceFactory.getCloudPushService().unbindAccount(new CommonCallback() {
            @Override
            public void onSuccess(String s) {
                Log.e("TAG", "unbind account success :");
                SpUtils.putBoolean(mContext, "is_bind_push", false);
            }

            @Override
            public void onFailed(String code, String info) {
                Log.e("TAG", "unbind account failed.errorCode: " + code + ", errorMsg:" + info);
                SpUtils.putBoolean(mContext, "is_bind_push", false);
            }
        });
    }

    public static Context contextForUnbindSuccess(HomeFragment fragment) {
        // Same field as contextOf, under another name.
        return fragment.mContext;
    }

    public static Context contextForUnbindFailure(HomeFragment fragment) {
        return fragment.mContext;
    }

    public static Context accessContext(HomeFragment fragment) {
        return fragment.mContext;
    }

    public static Context hostContext(HomeFragment fragment) {
        return fragment.mContext;
    }

    public static Context ownerContext(HomeFragment fragment) {
        return fragment.mContext;
    }

    public static Context currentContext(HomeFragment fragment) {
        return fragment.mContext;
    }

    public static HomeFragment newInstance(int actionType, String param1) {
        // Builds the fragment with an empty argument Bundle; the branch for openByActionType is
        // set later through setActionType.
        Bundle bundle = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static Context viewContext(HomeFragment fragment) {
        return fragment.mContext;
    }

    public static Context attachedContext(HomeFragment fragment) {
        return fragment.mContext;
    }

    public static int setActionType(HomeFragment fragment, int actionType) {
        // Stores the branch for openByActionType and returns the same value.
        fragment.actionType = actionType;
        return actionType;
    }

    public static String setActionContent(HomeFragment fragment, String actionContent) {
        // Stores actionContent on the fragment and returns it unchanged.
        fragment.actionContent = actionContent;
        return actionContent;
    }

    public static void callRefreshPage(HomeFragment fragment) {
        // Static bridge to the private refreshPage.
        fragment.refreshPage();
    }

    private void bindCard(String deviceId) {
        // Request body for card binding: the scanned code as mac, the stored user_id and
        // nick_name, and type 1.
        Map<String, Object> params = new HashMap<>();
        params.put("mac", deviceId);
        params.put("user_id", SpUtils.getString(mContext, "user_id", ""));
        params.put("type", 1);
        params.put("name", SpUtils.getString(mContext, "nick_name", ""));
        // Sent through veldeLiaPresenter; the two trailing flags are passed to getData as they
        // are.
        veldeLiaPresenter.getData(
                veldeLiaPresenter.dataManager.bindCardTwo(params),
                new BaseDataBridge<ResponseDefaultExtendsBean>() {
                    @Override
                    public void onSuccess(ResponseDefaultExtendsBean responseBasePointBeans) {
                        // A non-empty server message is shown in the unbind-style dialog with the
                        // "back to home in 3 s" button text and no image; an empty message shows
                        // nothing.
                        if (responseBasePointBeans != null && !TextUtils.isEmpty(responseBasePointBeans.getMsg()))
                            showUnBindAccountDialog(
                                    responseBasePointBeans.getMsg(),
                                    "", "3S后返回APP首页", "",
                                    -1, true, -1, -1, false);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        // A failure message uses the same dialog with the depart_to_history image;
                        // a throwable without a message shows nothing.
                        String message = throwable.getMessage();
                        if (!TextUtils.isEmpty(message)) {
                            showUnBindAccountDialog(
                                    message,
                                    "", "3S后返回APP首页", "",
                                    R.mipmap.depart_to_history, true, -1, -1, false);

                        }
                    }
                },
                true,
                false);
    }

    /*
     * 检查电子围栏
     * */
    private void checkFenceStatus(String code, String token) {
        // Request body for the fence check: the scanned id and token.
        Map<String, Object> params = new HashMap<>();
        params.put("id", code);
        params.put("token", token);
        veldeLiaPresenter.getData(
                veldeLiaPresenter.dataManager.checkFence(params),
                new BaseDataBridge<ResponseDefaultExtendsBean>() {
                    @Override
                    public void onSuccess(ResponseDefaultExtendsBean responseBasePointBeans) {
                        // Any non-null data opens AuthenticationActivity with type 0 and the fence
                        // id. The field is assigned first, so intentOf returns this new intent.
                        if (responseBasePointBeans != null
                                && responseBasePointBeans.getData() != null) {
                            intent = new Intent(mContext, AuthenticationActivity.class);
                            intentOf(HomeFragment.this).putExtra("type", 0);
                            intentOf(HomeFragment.this).putExtra("id", code);
                            startActivity(intentOf(HomeFragment.this));
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        String message = throwable.getMessage();
                        if (!TextUtils.isEmpty(message)) {
                            // One exact server message, meaning no job is linked to this fence,
                            // gets the dialog; any other message becomes a toast.
                            if ("当前电子围栏不存在关联作业".equals(throwable.getMessage())) {
                                showUnBindAccountDialog(
                                        message,
                                        "", "3S后返回APP首页", "",
                                        R.mipmap.depart_to_history, true, -1, -1, false);
                            } else {
                                showToast(message);
                            }
                        }
                    }
                },
                true,
                false);
    }

    /**
     * 保存各模块的使用权限
     */
    private void savePermissions() {
        // Resets a long list of stored permission keys to "" before each user-info reply is
        // applied, so a permission the new reply leaves out does not carry over from an earlier
        // reply or account. successResult calls it before any of the group save methods.
        UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYEXAMINE", "ADDANALYSISDATA", "");

        //建设项目三违监察记录查询
        UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYEXAMINE", "APPVIEW", "");
        //隐患数据审核
        UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYEXAMINE", "CHECK", "");

        // Special-operation review and manager keys, matching the names saveUserPermissions
        // writes, including the renamed ADDANALYSISDATA and CHECK.
        UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYEXAMINE", "APPEXAMINE", "");

        //建设项目三违监察分析统计,添加
        UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "ADDANALYSISDATA", "");

        //建设项目三违监察分析统计,复查
        UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "APPCHECK", "");
        //建设项目三违监察分析统计,查看
        UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "APPVIEW", "");
        //项目三违记录分析数据导出,记录导出
        UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "APPREPORT", "");
        //项目三违记录分析数据导出,分析数据导出
        UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "APPEXPORT", "");

        //作业中止权限
        UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "WORKINTERRUPT", "");

        //作业恢复权限
        UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "WORKRESUMPTION", "");
        //作业延期权限
        UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "WORKDELAY", "");

        //作业取消权限
        UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "WORKCANCEL", "");

        //三检记录权限
        UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "WORKRECORD", "");

        //联单权限
        UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "COPY", "");
        // DANGE and the later TSZYMANAGER keys are cleared in the same way; saveUserPermissions
        // restores those the reply grants.
        UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "DANGE", "");

        //开工下令
        UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "ORDERTOCOMMENCE", "");

        //动火命令
        UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "FLARECOMMAND", "");

        //停工下令
        UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "CEASEWORKORDER", "");
        //复工下令
        UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "RETURNTOWORKORDER", "");

        //施工下令查看详情权限
        UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "PARTICULARS", "");


        //动火令详情综合
        UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "FIREORDERDETAILS", "");


        //停复工记录查询
        UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "STOPRESUMEORDERRECORDS", "");


        //电子围栏二维码页面
        UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "FENCEQRCODE", "");
        UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "GUARDIAN", "");
        UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "SET", "");
        UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "FENCEALARM", "");
        UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "CANCELLATION", "");
        UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "DELETE", "");

        //工艺管理模块
        UserPermissionUtil.savePermission(getContext(), "AQSC", "PROCESSMANAGEMENT", "APPINDEX", "");
        // Process and acceptance management keys; saveUserPermissions writes them again on every
        // reply because of its combined conditions.
        UserPermissionUtil.savePermission(getContext(), "AQSC", "PROCESSMANAGEMENT", "ADD", "");
        UserPermissionUtil.savePermission(getContext(), "AQSC", "PROCESSMANAGEMENT", "EDIT", "");
        UserPermissionUtil.savePermission(getContext(), "AQSC", "PROCESSMANAGEMENT", "DELETE", "");
        UserPermissionUtil.savePermission(getContext(), "AQSC", "PROCESSMANAGEMENT", "COPY", "");

        //验收管理模块
        UserPermissionUtil.savePermission(getContext(), "AQSC", "ACCEPTANCEMANAGEMENT", "APPINDEX", "");
        UserPermissionUtil.savePermission(getContext(), "AQSC", "ACCEPTANCEMANAGEMENT", "EDIT", "");
        UserPermissionUtil.savePermission(getContext(), "AQSC", "ACCEPTANCEMANAGEMENT", "DELETE", "");
        UserPermissionUtil.savePermission(getContext(), "AQSC", "ACCEPTANCEMANAGEMENT", "COPY", "");
        UserPermissionUtil.savePermission(getContext(), "AQSC", "ACCEPTANCEMANAGEMENT", "INDEX", "");

        //特种作业模块提交证号
        UserPermissionUtil.savePermission(getContext(), "AQSC", "DGKOPERATIONCERTIFICATENUMBERMANAGEMENT", "VIEW", "");
        UserPermissionUtil.savePermission(getContext(), "AQSC", "DGKOPERATIONCERTIFICATENUMBERMANAGEMENT", "OPERATION", "");

        //能源隔离
        UserPermissionUtil.savePermission(getContext(), "AQSC", "ENERGYISOLATION", "AUDIT", "");
        // Energy isolation keys, all seven cleared together.
        UserPermissionUtil.savePermission(getContext(), "AQSC", "ENERGYISOLATION", "DELETE", "");
        UserPermissionUtil.savePermission(getContext(), "AQSC", "ENERGYISOLATION", "INDEX", "");
        UserPermissionUtil.savePermission(getContext(), "AQSC", "ENERGYISOLATION", "ISOLATIONTEST", "");
        UserPermissionUtil.savePermission(getContext(), "AQSC", "ENERGYISOLATION", "SUBMIT", "");
        UserPermissionUtil.savePermission(getContext(), "AQSC", "ENERGYISOLATION", "TAGGINGANDLOCKING", "");
        UserPermissionUtil.savePermission(getContext(), "AQSC", "ENERGYISOLATION", "UNLOCKINGANDRESTORATION", "");
        //来宾用户管理
        UserPermissionUtil.savePermission(getContext(), "AQSC", "GUESTUSERMANAGEMENT", "BINDINGLOCATORCARD", "");
        // Guest-user keys cleared here; saveGuest values come from saveUserPermissions when the
        // sub-group exists.
        UserPermissionUtil.savePermission(getContext(), "AQSC", "GUESTUSERMANAGEMENT", "COMPILE", "");
        UserPermissionUtil.savePermission(getContext(), "AQSC", "GUESTUSERMANAGEMENT", "DELETE", "");
        UserPermissionUtil.savePermission(getContext(), "AQSC", "GUESTUSERMANAGEMENT", "GENERATETWODIMENSIONAL", "");
        UserPermissionUtil.savePermission(getContext(), "AQSC", "GUESTUSERMANAGEMENT", "INDEX", "");
        UserPermissionUtil.savePermission(getContext(), "AQSC", "GUESTUSERMANAGEMENT", "NEWLYINCREASED", "");
        UserPermissionUtil.savePermission(getContext(), "AQSC", "GUESTUSERMANAGEMENT", "APPOINTMENTLIST", "");
        UserPermissionUtil.savePermission(getContext(), "AQSC", "GUESTUSERMANAGEMENT", "GENERATEDCODE", "");

        //预约访客
        UserPermissionUtil.savePermission(getContext(), "AQSC", "GUESTUSERMANAGEMENT", "ADDBYAPPOINTMENT", "");
        UserPermissionUtil.savePermission(getContext(), "AQSC", "GUESTUSERMANAGEMENT", "EDITBYAPPQINTMENT", "");
        UserPermissionUtil.savePermission(getContext(), "AQSC", "GUESTUSERMANAGEMENT", "RESERVATIONDELETION", "");
        UserPermissionUtil.savePermission(getContext(), "AQSC", "GUESTUSERMANAGEMENT", "RESERVATIONTOSENDQRCODE", "");
        UserPermissionUtil.savePermission(getContext(), "AQSC", "GUESTUSERMANAGEMENT", "CANCELTHERESERVATION", "");

        //访客信息审核
        UserPermissionUtil.savePermission(getContext(), "ACCESSCONTROL", "VISITORINFORMATIONMANAGEMENT", "EXAMINE", "");
        //风险分析
        UserPermissionUtil.savePermission(getContext(), "AQSC", "HAZARDANALYSIS", "EXPORT", "");
        // Hazard analysis keys, which saveAqscPermissions restores when present.
        UserPermissionUtil.savePermission(getContext(), "AQSC", "HAZARDANALYSIS", "OPERATE", "");
        UserPermissionUtil.savePermission(getContext(), "AQSC", "HAZARDANALYSIS", "VIEW", "");
        UserPermissionUtil.savePermission(getContext(), "AQSC", "HAZARDANALYSIS", "INDEX", "");
        // DGKCHECK INDEX, restored by saveUserPermissions when its sub-group exists.
        UserPermissionUtil.savePermission(getContext(), "AQSC", "DGKCHECK", "INDEX", "");
        //IOT监控管理
        UserPermissionUtil.savePermission(getContext(), "AQSC", "IOTMONITORINGMANAGEMENT", "ALARMPROCESSING", "");
        UserPermissionUtil.savePermission(getContext(), "AQSC", "IOTMONITORINGMANAGEMENT", "IOTSET", "");
        UserPermissionUtil.savePermission(getContext(), "AQSC", "IOTMONITORINGMANAGEMENT", "VIEW", "");
        //施工检查卡管理
        UserPermissionUtil.savePermission(getContext(), "AQSC", "CONSTRUCTIONINSPECTIONCARDMANAGEMENT", "APPOPERATE", "");
        UserPermissionUtil.savePermission(getContext(), "AQSC", "CONSTRUCTIONINSPECTIONCARDMANAGEMENT", "APPVIEW", "");
        UserPermissionUtil.savePermission(getContext(), "AQSC", "CONSTRUCTIONINSPECTIONCARDMANAGEMENT", "EXPORT", "");
        //安全分析表模板管理
        UserPermissionUtil.savePermission(getContext(), "AQSC", "SAFETYANALYSISFORMMANAGEMENT", "ADD", "");
        UserPermissionUtil.savePermission(getContext(), "AQSC", "SAFETYANALYSISFORMMANAGEMENT", "APPVIEW", "");
        UserPermissionUtil.savePermission(getContext(), "AQSC", "SAFETYANALYSISFORMMANAGEMENT", "DEFAULT", "");
        UserPermissionUtil.savePermission(getContext(), "AQSC", "SAFETYANALYSISFORMMANAGEMENT", "DELETE", "");
        UserPermissionUtil.savePermission(getContext(), "AQSC", "SAFETYANALYSISFORMMANAGEMENT", "EDIT", "");
        UserPermissionUtil.savePermission(getContext(), "AQSC", "SAFETYANALYSISFORMMANAGEMENT", "EXPORT", "");
        UserPermissionUtil.savePermission(getContext(), "AQSC", "SAFETYANALYSISFORMMANAGEMENT", "INDEX", "");
        //风险提示卡管理
        UserPermissionUtil.savePermission(getContext(), "AQSC", "RISKNOTIFICATIONCARDMANAGEMENT", "APPOPERATE", "");
        UserPermissionUtil.savePermission(getContext(), "AQSC", "RISKNOTIFICATIONCARDMANAGEMENT", "APPVIEW", "");
        UserPermissionUtil.savePermission(getContext(), "AQSC", "RISKNOTIFICATIONCARDMANAGEMENT", "EXPORT", "");

        //企业信息管理模块
        UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "ADDHOMEWORKLOCATION", "");//	新增工作地点
        // Enterprise keys, one per TSZYENTERPRISE action written in saveUserPermissions.
        UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "EDITHOMEWORKLOCATION", "");// 编辑工作地点
        UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "DELETEHOMEWORKLOCATION", "");// 删除工作地点
        UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "ADDPERSON", "");// 新增人员记录
        UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "EDITCOMPANYEMPLOYEE", "");// 编辑人员记录
        UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "DELETEPERSONRECORD", "");// 删除人员记录
        UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "ADDTHIRDPARTEMPLOYEE", "");// 新增第三方员工记录
        UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "EDITTHIRDPARTEMPLOYEE", "");// 编辑第三方员工记录
        UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "DELETETHIRDPERSONRECORD", "");// 删除第三方员工记录
        UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "ADDTHIRDPART", "");// 新增第三方企业
        UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "EDITTHIRDPART", "");// 编辑第三方企业
        UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "DELETETHIRDPARTRECORD", "");// 删除第三方企业记录
        UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "UTENSIL", "");// 器具维护
        UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "MAJORAPPLIANCEREMOVAL", "");// 大型器具移出维护
        UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "PROTECTIVEREMOVAL", "");// 劳保用品出入库维护
        UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "IDENTIFYDELETE", "");// 身份标识进出人员（删除）
        UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "HOTDELETE", "");// 热点标识进出人员（删除）

        //模块管理
        //施工检查卡管理
        UserPermissionUtil.savePermission(getContext(), "MODULES", "CONSTRUCTIONINSPECTIONCARDMANAGEMENT", "VISIBILITY", "");
        //风险提示卡管理
        UserPermissionUtil.savePermission(getContext(), "MODULES", "RISKNOTIFICATIONCARDMANAGEMENT", "VISIBILITY", "");
        //安全分析表模板管理
        UserPermissionUtil.savePermission(getContext(), "MODULES", "SAFETYANALYSISFORMMANAGEMENT", "VISIBILITY", "");
        //风险分析
        UserPermissionUtil.savePermission(getContext(), "MODULES", "HAZARDANALYSIS", "VISIBILITY", "");
        //IMEI
        UserPermissionUtil.savePermission(getContext(), "MODULES", "IMEI", "VISIBILITY", "");
        //外包商
        UserPermissionUtil.savePermission(getContext(), "MODULES", "CONTRACTOR", "VISIBILITY", "");

        //班组管理
        UserPermissionUtil.savePermission(getContext(), "CLASSES", "MEETINGARRANGEMENT", "APPVIEW", "");
        // Team keys, including the derived names TIMESET, DETAIL and VIEW that
        // saveClassAccessPermissions produces.
        UserPermissionUtil.savePermission(getContext(), "CLASSES", "MEETINGARRANGEMENT", "TIMESET", "");
        UserPermissionUtil.savePermission(getContext(), "CLASSES", "MEETINGARRANGEMENT", "ADD", "");
        UserPermissionUtil.savePermission(getContext(), "CLASSES", "MEETINGARRANGEMENT", "EDIT", "");
        UserPermissionUtil.savePermission(getContext(), "CLASSES", "MEETINGARRANGEMENT", "DELETE", "");

        UserPermissionUtil.savePermission(getContext(), "CLASSES", "CLASS", "INDEX", "");
        UserPermissionUtil.savePermission(getContext(), "CLASSES", "CLASS", "DETAIL", "");
        UserPermissionUtil.savePermission(getContext(), "CLASSES", "CLASS", "APPVIEW", "");
        UserPermissionUtil.savePermission(getContext(), "CLASSES", "CLASS", "APPEXPORT", "");

        UserPermissionUtil.savePermission(getContext(), "CLASSES", "MEETING", "APPVIEW", "");
        UserPermissionUtil.savePermission(getContext(), "CLASSES", "MEETING", "DETAIL", "");
        UserPermissionUtil.savePermission(getContext(), "CLASSES", "MEETING", "ADD", "");
        UserPermissionUtil.savePermission(getContext(), "CLASSES", "MEETING", "EDIT", "");
        UserPermissionUtil.savePermission(getContext(), "CLASSES", "MEETING", "DELETE", "");
        UserPermissionUtil.savePermission(getContext(), "CLASSES", "MEETING", "SIGNIN", "");


        UserPermissionUtil.savePermission(getContext(), "CLASSES", "CLASSANALYSIS", "APPANALYSIS", "");
        UserPermissionUtil.savePermission(getContext(), "CLASSES", "TEACHINGPLANS", "ADD", "");
        UserPermissionUtil.savePermission(getContext(), "CLASSES", "TEACHINGPLANS", "EDIT", "");
        UserPermissionUtil.savePermission(getContext(), "CLASSES", "TEACHINGPLANS", "APPVIEW", "");
        UserPermissionUtil.savePermission(getContext(), "CLASSES", "TEACHINGPLANS", "DELETE", "");

        UserPermissionUtil.savePermission(getContext(), "CLASSES", "ITEMS", "APPVIEW", "");
        UserPermissionUtil.savePermission(getContext(), "CLASSES", "ITEMS", "ADD", "");
        UserPermissionUtil.savePermission(getContext(), "CLASSES", "ITEMS", "EDIT", "");
        UserPermissionUtil.savePermission(getContext(), "CLASSES", "ITEMS", "VIEW", "");
        UserPermissionUtil.savePermission(getContext(), "CLASSES", "ITEMS", "DELETE", "");

        UserPermissionUtil.savePermission(getContext(), "CLASSES", "CHECKITEMS", "APPVIEW", "");
        UserPermissionUtil.savePermission(getContext(), "CLASSES", "CHECKITEMS", "ADD", "");
        UserPermissionUtil.savePermission(getContext(), "CLASSES", "CHECKITEMS", "EDIT", "");
        UserPermissionUtil.savePermission(getContext(), "CLASSES", "CHECKITEMS", "VIEW", "");
        UserPermissionUtil.savePermission(getContext(), "CLASSES", "CHECKITEMS", "DELETE", "");


        //危化品管理
        UserPermissionUtil.savePermission(getContext(), "DANGEROUSCHEMI", "DELIVERGOODS", "INDEX", "");
        // Dangerous-chemical INDEX keys; these stay "" unless DELIVERGOODS is present in the
        // reply.
        UserPermissionUtil.savePermission(getContext(), "DANGEROUSCHEMI", "GOODSOUTOF", "INDEX", "");
        UserPermissionUtil.savePermission(getContext(), "DANGEROUSCHEMI", "GOODSTRANSFER", "INDEX", "");
        UserPermissionUtil.savePermission(getContext(), "DANGEROUSCHEMI", "GOODSWAREHOUSING", "INDEX", "");
        UserPermissionUtil.savePermission(getContext(), "DANGEROUSCHEMI", "HAZARDOUSCHEMICALS", "INDEX", "");
        UserPermissionUtil.savePermission(getContext(), "DANGEROUSCHEMI", "RETURNDELIVERY", "INDEX", "");
        UserPermissionUtil.savePermission(getContext(), "DANGEROUSCHEMI", "RETURNRECEIPT", "INDEX", "");
        UserPermissionUtil.savePermission(getContext(), "DANGEROUSCHEMI", "TAKEOFGOODS", "INDEX", "");


        //安全iot，违规预警
        UserPermissionUtil.savePermission(getContext(), "SECUREIOT", "VIOLATIONWARNING", "INDEX", "");
        // Secure IOT keys, restored by savePermissions(ResponseUserInfoBean).
        UserPermissionUtil.savePermission(getContext(), "SECUREIOT", "VIOLATIONWARNING", "STATISTICS", "");

        //安全iot，预警设置
        UserPermissionUtil.savePermission(getContext(), "SECUREIOT", "ALARMSETTING", "FULLDATA", "");
        UserPermissionUtil.savePermission(getContext(), "SECUREIOT", "ALARMSETTING", "SET", "");

        //iot，隐患管理
        UserPermissionUtil.savePermission(getContext(), "SECUREIOT", "HAZARDMANAGEMENT", "REPORTINGHIDDENDANGERS", "");
        UserPermissionUtil.savePermission(getContext(), "SECUREIOT", "HAZARDMANAGEMENT", "HAZARDLIST", "");


        //体检卡管理
        UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCARDSET", "APPVIEW", "");
        // Health-check card keys, including the derived VIEW, ADD, EDIT and DEL names.
        UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCARDSET", "ADD", "");
        UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCARDSET", "EDIT", "");
        UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCARDSET", "VIEW", "");
        UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCARDSET", "DEL", "");
        UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCARDSET", "CLOSE", "");
        UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCARDSET", "OPEN", "");
        UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCARDMANAGEMENT", "APPOPERATE", "");
        UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCARDMANAGEMENT", "APPVIEW", "");
        UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCARDMANAGEMENT", "SCENEPIC", "");
        UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCARDMANAGEMENT", "DANGE", "");
        UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "ADMINTIJIANCARDMANAGEMENT", "MANAGE", "");
        UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "ADMINTIJIANCARDMANAGEMENT", "VIEW", "");
        //查看详情
        UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "ADMINTIJIANCARDMANAGEMENT", "DETAIL", "");
        //加载体检卡列表

        UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "ADMINTIJIANCARDMANAGEMENT", "APPINDEX", "");

        //导出体检记录
        UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "ADMINTIJIANCARDMANAGEMENT", "APPEXPORT", "");

        //体检卡统计权限
        UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCARDSTATICS", "APPSTATICS", "");

        //体检时段
        UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIMEFRAMEMANAGEMENT", "NEWLYINCREASED", "");//新增
        UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIMEFRAMEMANAGEMENT", "EDIT", "");//编辑
        UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIMEFRAMEMANAGEMENT", "DELETE", "");//删除
        UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIMEFRAMEMANAGEMENT", "INDEX", "");//获取列表


        //nfc
        UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "NFC", "NEARFIELDCOMMUNICATION", "");//体检卡的nfc写入功能

        //体检内容

        UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCONTENT", "APPVIEW", "");//体检内容查看权限
        UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCONTENT", "APPOPERATE", "");//体检内容新增和编辑权限
        UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCONTENT", "APPDELETE", "");//体检内容删除权限


        //工作台
        UserPermissionUtil.savePermission(getContext(), "WORKBENCH", "WORKBENCH", "STATISTICS", "");//工作台首页统计权限
        UserPermissionUtil.savePermission(getContext(), "WORKBENCH", "WORKBENCH", "TASK", "");//工作台首页任务权限

        //检查内容
        UserPermissionUtil.savePermission(getContext(), "AQSC", "JIANCHACONTENT", "APPVIEW", "");//查看权限
        UserPermissionUtil.savePermission(getContext(), "AQSC", "JIANCHACONTENT", "APPOPERATE", "");//修改或新增权限
        UserPermissionUtil.savePermission(getContext(), "AQSC", "JIANCHACONTENT", "APPDELETE", "");//删除权限


        //智能巡检
        UserPermissionUtil.savePermission(getContext(), "INTELLIGENTINSPECTION", "INSPECTIONMANAGEMENT", "APPDETAIL", "");
        UserPermissionUtil.savePermission(getContext(), "INTELLIGENTINSPECTION", "INSPECTIONMANAGEMENT", "APPEXPORT", "");
        UserPermissionUtil.savePermission(getContext(), "INTELLIGENTINSPECTION", "INSPECTIONMANAGEMENT", "APPINDEX", "");
        UserPermissionUtil.savePermission(getContext(), "INTELLIGENTINSPECTION", "INSPECTIONMANAGEMENT", "APPMANAGE", "");
        UserPermissionUtil.savePermission(getContext(), "INTELLIGENTINSPECTION", "INSPECTIONMANAGEMENT", "APPVIEW", "");
        //巡检统计
        UserPermissionUtil.savePermission(getContext(), "INTELLIGENTINSPECTION", "INSPECTIONSTATISTICS", "APPSTATICS", "");
        //巡检任务
        UserPermissionUtil.savePermission(getContext(), "INTELLIGENTINSPECTION", "INSPECTIONTASK", "APPOPERATE", "");
        UserPermissionUtil.savePermission(getContext(), "INTELLIGENTINSPECTION", "INSPECTIONTASK", "APPVIEW", "");
        UserPermissionUtil.savePermission(getContext(), "INTELLIGENTINSPECTION", "INSPECTIONTASK", "SCENEPIC", "");
        UserPermissionUtil.savePermission(getContext(), "INTELLIGENTINSPECTION", "INSPECTIONTASK", "TIBAO", "");


        //应急管理

        //应急处置记录权限
        QxUserPermissionUtil.savePermission(getContext(),"EMERGENCY_EMERGENCYDISPOSAL_ADD","");
        // Flat emergency keys of QxUserPermissionUtil, restored by setEmergency when the matching
        // sub-group is present.
        QxUserPermissionUtil.savePermission(getContext(),"EMERGENCY_EMERGENCYDISPOSAL_BATCHDEL","");
        QxUserPermissionUtil.savePermission(getContext(),"EMERGENCY_EMERGENCYDISPOSAL_DELETE","");
        QxUserPermissionUtil.savePermission(getContext(),"EMERGENCY_EMERGENCYDISPOSAL_EDIT","");
        QxUserPermissionUtil.savePermission(getContext(),"EMERGENCY_EMERGENCYDISPOSAL_GETDISPOSALDB","");
        QxUserPermissionUtil.savePermission(getContext(),"EMERGENCY_EMERGENCYDISPOSAL_INDEX","");
        QxUserPermissionUtil.savePermission(getContext(),"EMERGENCY_EMERGENCYDISPOSAL_VIEW","");
        QxUserPermissionUtil.savePermission(getContext(),"EMERGENCY_EMERGENCYDISPOSAL_APPEXPORT","");
        //应急处置库权限
        QxUserPermissionUtil.savePermission(getContext(),"EMERGENCY_EMERGENCYDISPOSALDB_ADD","");
        QxUserPermissionUtil.savePermission(getContext(),"EMERGENCY_EMERGENCYDISPOSALDB_BATCHDEL","");
        QxUserPermissionUtil.savePermission(getContext(),"EMERGENCY_EMERGENCYDISPOSALDB_DELETE","");
        QxUserPermissionUtil.savePermission(getContext(),"EMERGENCY_EMERGENCYDISPOSALDB_EDIT","");
        QxUserPermissionUtil.savePermission(getContext(),"EMERGENCY_EMERGENCYDISPOSALDB_INDEX","");
        QxUserPermissionUtil.savePermission(getContext(),"EMERGENCY_EMERGENCYDISPOSALDB_VIEW","");
        //应急预案权限
        QxUserPermissionUtil.savePermission(getContext(),"EMERGENCY_EMERGENCYPLAN_ADD","");
        QxUserPermissionUtil.savePermission(getContext(),"EMERGENCY_EMERGENCYPLAN_DELETE","");
        QxUserPermissionUtil.savePermission(getContext(),"EMERGENCY_EMERGENCYPLAN_INDEX","");
        QxUserPermissionUtil.savePermission(getContext(),"EMERGENCY_EMERGENCYPLAN_DELETEPLANITEM","");
        QxUserPermissionUtil.savePermission(getContext(),"EMERGENCY_EMERGENCYPLAN_DOWNLOADPLANFILE","");
        QxUserPermissionUtil.savePermission(getContext(),"EMERGENCY_EMERGENCYPLAN_GETPLANITEMLIST","");
        QxUserPermissionUtil.savePermission(getContext(),"EMERGENCY_EMERGENCYPLAN_SAVEITEM","");
        //应急记录权限
        QxUserPermissionUtil.savePermission(getContext(),"EMERGENCY_EMERGENCYRECORD_ADD","");
        QxUserPermissionUtil.savePermission(getContext(),"EMERGENCY_EMERGENCYRECORD_DELETE","");
        QxUserPermissionUtil.savePermission(getContext(),"EMERGENCY_EMERGENCYRECORD_INDEX","");
        QxUserPermissionUtil.savePermission(getContext(),"EMERGENCY_EMERGENCYRECORD_DELETERECORDITEM","");
        QxUserPermissionUtil.savePermission(getContext(),"EMERGENCY_EMERGENCYRECORD_DOWNLOADRECORDFILE","");
        QxUserPermissionUtil.savePermission(getContext(),"EMERGENCY_EMERGENCYRECORD_GETRECORDITEMLIST","");
        QxUserPermissionUtil.savePermission(getContext(),"EMERGENCY_EMERGENCYRECORD_SAVEITEM","");
        //应急物资权限
        QxUserPermissionUtil.savePermission(getContext(),"EMERGENCY_EMERGENCYSUPPLIES_ADD","");
        QxUserPermissionUtil.savePermission(getContext(),"EMERGENCY_EMERGENCYSUPPLIES_BATCHDEL","");
        QxUserPermissionUtil.savePermission(getContext(),"EMERGENCY_EMERGENCYSUPPLIES_DELETE","");
        QxUserPermissionUtil.savePermission(getContext(),"EMERGENCY_EMERGENCYSUPPLIES_EDIT","");
        QxUserPermissionUtil.savePermission(getContext(),"EMERGENCY_EMERGENCYSUPPLIES_INDEX","");
        QxUserPermissionUtil.savePermission(getContext(),"EMERGENCY_EMERGENCYSUPPLIES_VIEW","");

        //应急统计
        QxUserPermissionUtil.savePermission(getContext(),"EMERGENCY_STATISTICS_INDEX","");



        //四单管理
        //四单 取消权限
        UserPermissionUtil.savePermission(getContext(), "FOURORDERSMANAGEMENT", "FOURORDERSMANAGEMENT", "CANCELLATION", "");
        //四单 删除权限
        UserPermissionUtil.savePermission(getContext(), "FOURORDERSMANAGEMENT", "FOURORDERSMANAGEMENT", "DELETE", "");
        //四单 导出权限
        UserPermissionUtil.savePermission(getContext(), "FOURORDERSMANAGEMENT", "FOURORDERSMANAGEMENT", "EXPORT", "");
        //四单 提交权限
        UserPermissionUtil.savePermission(getContext(), "FOURORDERSMANAGEMENT", "FOURORDERSMANAGEMENT", "PUTFORWARD", "");
        //四单 查看权限
        UserPermissionUtil.savePermission(getContext(), "FOURORDERSMANAGEMENT", "FOURORDERSMANAGEMENT", "VIEW", "");
        //四个必须 权限
        UserPermissionUtil.savePermission(getContext(), "FOURSAFETYMEASURES", "FOURSAFETYMEASURES", "INDEX", "");
        //四单审核
        UserPermissionUtil.savePermission(getContext(), "FOURORDERSMANAGEMENT", "FOURORDERSREVIEW", "AUDITING", "");
        //四单审核查看
        UserPermissionUtil.savePermission(getContext(), "FOURORDERSMANAGEMENT", "FOURORDERSREVIEW", "VIEW", "");

        //四单审批
        UserPermissionUtil.savePermission(getContext(), "FOURORDERSMANAGEMENT", "FOURORDERSREVIEWPROCESS", "INDEX", "");

        //四单验收
        UserPermissionUtil.savePermission(getContext(), "FOURORDERSMANAGEMENT", "FOURORDERSACCEPTANCE", "INDEX", "");
        //四单验收
        UserPermissionUtil.savePermission(getContext(), "FOURORDERSMANAGEMENT", "FOURORDERSACCEPTANCEPROCESS", "APPINDEX", "");

        //演练
        QxUserPermissionUtil.savePermission(getContext(),"APPEXPORTPLANDRILLMANAGEMENT","");
        // Drill keys in the same flat store, filled by the PLANDRILLPLAN, EMERGENCYPLANMANAGEMENT
        // and PLANDRILLSTATISTICS blocks of setEmergency.
        QxUserPermissionUtil.savePermission(getContext(),"PLANDRILLMANAGEMENTDELETE","");
        QxUserPermissionUtil.savePermission(getContext(),"PLANDRILLMANAGEMENTEDIT","");
        QxUserPermissionUtil.savePermission(getContext(),"PLANDRILLMANAGEMENTEXERCISEEVALUATION","");
        QxUserPermissionUtil.savePermission(getContext(),"PLANDRILLMANAGEMENTNEWLYINCREASED","");
        QxUserPermissionUtil.savePermission(getContext(),"PLANDRILLMANAGEMENTPERSONNELSIGNIN","");
        QxUserPermissionUtil.savePermission(getContext(),"PLANDRILLMANAGEMENTVIEW","");

        QxUserPermissionUtil.savePermission(getContext(),"PLANDRILLPLANAPPEXPORT","");
        QxUserPermissionUtil.savePermission(getContext(),"PLANDRILLPLANCANCELLATION","");
        QxUserPermissionUtil.savePermission(getContext(),"PLANDRILLPLANDELETE","");
        QxUserPermissionUtil.savePermission(getContext(),"PLANDRILLPLANDUPLICATION","");
        QxUserPermissionUtil.savePermission(getContext(),"PLANDRILLPLANEDIT","");
        QxUserPermissionUtil.savePermission(getContext(),"PLANDRILLPLANINDEX","");
        QxUserPermissionUtil.savePermission(getContext(),"PLANDRILLPLANNEWLYINCREASED","");
        QxUserPermissionUtil.savePermission(getContext(),"PLANDRILLPLANSIGNATURE","");
        QxUserPermissionUtil.savePermission(getContext(),"PLANDRILLPLANVIEW","");
        QxUserPermissionUtil.savePermission(getContext(),"PLANDRILLSTATISTICSINDEX","");

        //演练管理 index
        QxUserPermissionUtil.savePermission(getContext(),"PLANDRILLMANAGEMENTINDEX","");


        //设备台账查看
        UserPermissionUtil.savePermission(getContext(), "DEVICE", "DEVICE", "APPVIEW", "");
        //设备台账新增、编辑、详情
        UserPermissionUtil.savePermission(getContext(), "DEVICE", "DEVICE", "OPERATE", "");
        //设备台账删除
        UserPermissionUtil.savePermission(getContext(), "DEVICE", "DEVICE", "DELETE", "");
        //设备台账导出
        UserPermissionUtil.savePermission(getContext(), "DEVICE", "DEVICE", "APPEXPORT", "");
        // 根据码获取详情    打印码
        UserPermissionUtil.savePermission(getContext(), "DEVICE", "DEVICE", "CODE", "");

        //设备台账分析
        UserPermissionUtil.savePermission(getContext(), "DEVICE", "DEVICEANALYSIS", "INDEX", "");


        //工艺威胁管理
        UserPermissionUtil.savePermission(getContext(), "THREAT", "THREATMANAGEMENT", "APPVIEW", "");//查看威胁
        // Threat keys, restored by savePermissions2.
        UserPermissionUtil.savePermission(getContext(), "THREAT", "THREATMANAGEMENT", "APPACCEPT", "");//接收威胁
        UserPermissionUtil.savePermission(getContext(), "THREAT", "THREATMANAGEMENT", "APPREFORM", "");//威胁整改
        UserPermissionUtil.savePermission(getContext(), "THREAT", "THREATMANAGEMENT", "APPINSPECT", "");//复查威胁
        UserPermissionUtil.savePermission(getContext(), "THREAT", "THREATMANAGEMENT", "APPEXPORT", "");//威胁导出
        UserPermissionUtil.savePermission(getContext(), "THREAT", "THREATMANAGEMENT", "BATCHEXPORT", "");//批量导出
        UserPermissionUtil.savePermission(getContext(), "THREAT", "THREATMANAGEMENT", "CHECK", "");
        UserPermissionUtil.savePermission(getContext(), "THREAT", "THREATMANAGEMENT", "ALLTHREATDATA", "");//获取全部威胁数据

        UserPermissionUtil.savePermission(getContext(), "THREAT", "ROLESECURITY", "APPVIEW", "");//角色安全查看
        UserPermissionUtil.savePermission(getContext(), "THREAT", "ROLESECURITY", "ADD", "");//角色安全添加


        UserPermissionUtil.savePermission(getContext(), "THREAT", "TAKEPHOTO", "SUBMIT", "");//拍照页面已整改提交
        UserPermissionUtil.savePermission(getContext(), "THREAT", "TAKEPHOTO", "DELETEPIC", "");//删除图片

        //工艺威胁整改统计页面
        UserPermissionUtil.savePermission(getContext(), "THREAT", "THREATSTATICS", "INDEX", "");//根据是否有此权限显隐 威胁整改统计页面
        UserPermissionUtil.savePermission(getContext(), "THREAT", "THREATDISPOSALMANAGEMENT", "APPVIEW", "");//查看权限
        UserPermissionUtil.savePermission(getContext(), "THREAT", "THREATDISPOSALMANAGEMENT", "APPOPERATE", "");//编辑权限

        UserPermissionUtil.savePermission(getContext(), "THREAT", "EXPERTSSCREEN", "EXPORT", "");//专家库筛选导出权限
        UserPermissionUtil.savePermission(getContext(), "THREAT", "EXPERTSSCREEN", "OPERATE", "");//编辑权限
        UserPermissionUtil.savePermission(getContext(), "THREAT", "EXPERTSSCREEN", "VIEW", "");//查看权限




        //安全管理新模板
        UserPermissionUtil.savePermission(getContext(), "SAFETYMANAGEMENT", "SAFETY", "INDEX", "");


        //企业统计模板
        UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYSTATISTICS", "APPCOMPANYSTATISTICS", "");
        UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYSTATISTICS", "APPSTATISTICS", "");


        //风险管理

        UserPermissionUtil.savePermission(getContext(), "RISKMANAGEMENT", "RISKPOINTMANAGEMENT", "INDEX", "");
        // Risk point and risk analysis unit keys, restored by their two save methods.
        UserPermissionUtil.savePermission(getContext(), "RISKMANAGEMENT", "RISKPOINTMANAGEMENT", "OPERATION", "");
        UserPermissionUtil.savePermission(getContext(), "RISKMANAGEMENT", "RISKPOINTMANAGEMENT", "VIEW", "");
        UserPermissionUtil.savePermission(getContext(), "RISKMANAGEMENT", "RISKPOINTMANAGEMENT", "APPEXPORT", "");
        //风险分析单元 权限
        UserPermissionUtil.savePermission(getContext(), "RISKANALYSEUNIT", "RISKANALYSEUNIT", "APPVIEW", "");
        UserPermissionUtil.savePermission(getContext(), "RISKANALYSEUNIT", "RISKANALYSEUNIT", "DELETE", "");
        UserPermissionUtil.savePermission(getContext(), "RISKANALYSEUNIT", "RISKANALYSEUNIT", "EXPORT", "");
        UserPermissionUtil.savePermission(getContext(), "RISKANALYSEUNIT", "RISKANALYSEUNIT", "OPERATION", "");


        //基础权限管理
        UserPermissionUtil.savePermission(getContext(), "BASICAUTHORITY", "GENERALEXTENSION", "APPSCANNING", "");


        //安全学院
        UserPermissionUtil.savePermission(getContext(), "SECURITYACADEMY", "EXAMINATIONSTATISTICS", "ASYNCHRONOUSEXPORT", "");//导出考试列表
        UserPermissionUtil.savePermission(getContext(), "SECURITYACADEMY", "LEARNINGSTATISTICS", "ASYNCHRONOUSEXPORT", "");//导出学习列表

        // Exam registration and special investigation keys; applyAccessPermissions restores them,
        // and the register icon follows the exam key.
        UserPermissionUtil.savePermission(getContext(), "SECURITYACADEMY", "EXAMINATION", "INDEX", "");
        UserPermissionUtil.savePermission(getContext(), "SPECIALINVESTIGATION", "INDEX", "INDEX", "");
        UserPermissionUtil.savePermission(getContext(), "SPECIALINVESTIGATION", "INDEX", "TIBAO", "");

        UserPermissionUtil.savePermission(getContext(), "SECURITYACADEMY", "LEARNINGSTATISTICS", "EXPORT", "");


        // 培训
        UserPermissionUtil.savePermission(getContext(), "SECURITYACADEMY", "TESTPAPERMANAGEMENT", "NEWLYINCREASED", "");//试卷新增
        UserPermissionUtil.savePermission(getContext(), "SECURITYACADEMY", "TESTPAPERMANAGEMENT", "VIEW", "");//试卷查看
        UserPermissionUtil.savePermission(getContext(), "SECURITYACADEMY", "TESTPAPERMANAGEMENT", "EDIT", "");//试卷编辑
        UserPermissionUtil.savePermission(getContext(), "SECURITYACADEMY", "TESTPAPERMANAGEMENT", "DELETE", "");//试卷删除

        UserPermissionUtil.savePermission(getContext(), "SECURITYACADEMY", "EXAMINATIONARRANGEMENT", "NEWLYINCREASED", "");//考试新增
        UserPermissionUtil.savePermission(getContext(), "SECURITYACADEMY", "EXAMINATIONARRANGEMENT", "VIEW", "");//考试查看
        UserPermissionUtil.savePermission(getContext(), "SECURITYACADEMY", "EXAMINATIONARRANGEMENT", "EDIT", "");//考试编辑
        UserPermissionUtil.savePermission(getContext(), "SECURITYACADEMY", "EXAMINATIONARRANGEMENT", "DELETE", "");//考试删除
    }

    @Override
    public void initImmersionBar() {

        // Sets the status bar up with dark icons and an opaque navigation bar, using main_toolbar
        // as the title bar.
        ImmersionBar.with(this)
                .titleBar(main_toolbar)
                .navigationBarAlpha(1.0f)
                .statusBarDarkFont(true)
                .init();
        // Skips the requests while initView has not yet created userInfoPresenter; once it exists,
        // a logged-in user triggers the work-type and user-info requests.
        if (userInfoPresenter != null) {
            if (SpUtils.getBoolean(mContext, "login_status", false)) {
                userInfoPresenter.getWorkType();
                userInfoPresenter.getUserInfo();
            }
        }
    }

    @Override
    public void initView(View view) {

        ivLeft.setBackgroundResource(R.mipmap.icon_title_left);
        // Creates the base presenter and the three view presenters, each with this fragment as the
        // callback target, before any data can be requested.
        presenter = new BasePresenter(getActivity(), this);
        messagePresenter = new MessageMainPresenter(mContext, this);
        userInfoPresenter = new GetUserInfoPresenter(mContext, this);
        veldeLiaPresenter = new VeldeLiaPresenter(mContext, this);

        initBanner();
        // NfcAdapter.getDefaultAdapter returns null on devices without NFC, which ifNFCUse reports
        // as unsupported.
        nfcAdapter = NfcAdapter.getDefaultAdapter(mContext);
        // WeChat API handle, used only by the service icon.
        wxApi = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");

        // The register entry starts hidden; applyAccessPermissions may show it.
        tv_register.setVisibility(View.GONE);
        iv_register.setVisibility(View.GONE);
    }

    @Override
    public void initData(Context context) {
        // Horizontal recommendation list; its adapter gets recommendList, which
        // loadRecommendedVideos refills in place.
        rv_recommend.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        recommendAdapter = new RecommendAdapter(context, recommendList);
        rv_recommend.setAdapter(recommendAdapter);
        // Item taps open the player for that item, using the context initData received.
        recommendAdapter.setOnItemClickListener(bean -> openVideo(context, bean));
        // Vertical list of company videos, backed by recommendVideoList.
        rv_video.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        recommendVideoAdapter = new RecommendVideoAdapter(context, recommendVideoList);
        rv_video.setAdapter(recommendVideoAdapter);
        // Both loads run on every initData call: the first replaces its list, the second appends
        // to its own.
        loadRecommendedVideos();
        loadCompanyRecommendedVideos();
    }

    private void navigateByUiJump() {
        // Asks the server which safety-college page to open for the stored company and user.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("company_id", SpUtils.getString(mContext, "company_id", ""));
        hashMap.put("user_id", SpUtils.getString(mContext, "user_id", ""));
        presenter.getData(presenter.dataManager.getUiJump(hashMap), new BaseDataBridge<ResponseGetUiJumpBean>() {
            @Override
            public void onSuccess(ResponseGetUiJumpBean data) {
                // flag picks the target: 1 or 3 needs a stored navigation entry with product_id
                // "1" and children, 2 or 4 opens the trial page, 5 opens the expiry page, and any
                // other value opens nothing.
                int flag = data.getData().getFlag();
                long exprieTime = data.getData().getExpire_time();
                boolean hasSaveModel = false;
                switch (flag) {
                    case 1:
                    case 3:
                        List<ResponseUserInfoBean.DataBean.NavBean> lists = SpUtils.getDataList(contextOf(HomeFragment.this), "navigation_list", ResponseUserInfoBean.DataBean.NavBean.class);
                        if (lists.size() > 0) {
                            // Unlike openByActionType, this loop keeps searching past a "1" entry
                            // without children and stops only at one that has some.
                            for (int k = 0; k < lists.size(); k++) {
                                if ("1".equals(lists.get(k).getProduct_id())) {
                                    if (lists.get(k).getChild() != null && lists.get(k).getChild().size() > 0) {
                                        hasSaveModel = true;
                                        break;
                                    }
                                }
                            }
                        }
                        if (hasSaveModel) {
                            //已经设置权限
                            intent = new Intent(mContext, MainSafeCollegeActivity.class);
                            // The expiry from getExpire_time travels with the flag to
                            // MainSafeCollegeActivity; the no-permission branch adds no extras.
                            intentOf(HomeFragment.this).putExtra("flag", flag);
                            intentOf(HomeFragment.this).putExtra("expire_time", exprieTime);
                        } else {
                            //没有设置权限  防跳过权限控制
                            intent = new Intent(mContext, NoHavePermissionActivity.class);

                        }
                        // Starts whichever intent the branch above stored.
                        startActivity(intentOf(HomeFragment.this));
                        break;
                    case 2:
                    case 4:
                        intent = new Intent(mContext, SafeCollegeTrailActivity.class);
                        intentOf(HomeFragment.this).putExtra("flag", flag);
                        startActivity(intentOf(HomeFragment.this));
                        break;
                    case 5:
                        intent = new Intent(mContext, PlayErrorActivity.class);
                        intentOf(HomeFragment.this).putExtra("expire", 1);
                        intentOf(HomeFragment.this).putExtra("from_type", 0);
                        // Case 5 sends getProduct_expire_time rather than getExpire_time.
                        intentOf(HomeFragment.this).putExtra("expire_time", data.getData().getProduct_expire_time());
                        startActivity(intentOf(HomeFragment.this));
                        break;
                }
                // The flag is stored for every reply, including values that start no activity.
                SpUtils.putInt(mContext, "login_flag", flag);
            }

            // Failures are ignored: no toast and no navigation.
            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    private void openExamCallback() {
        // The request body identifies the user as type "1" and carries the stored company, user,
        // account as mobile, and nickname.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("company_id", SpUtils.getString(mContext, "company_id", ""));
        hashMap.put("user_type", "1");
        hashMap.put("user_id", SpUtils.getString(mContext, "user_id", ""));
        hashMap.put("mobile", SpUtils.getString(mContext, "account", ""));
        hashMap.put("name", SpUtils.getString(mContext, "nick_name", ""));
        presenter.getData(presenter.dataManager.getExamCallbackUrl(hashMap), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean data) {
                // getData() is cast to String, so the endpoint must answer with a string URL; it
                // opens in WebViewActivity under the exam-training title.
                if (data != null && data.getData() != null) {
                    intent = new Intent(mContext, WebViewActivity.class);
                    intentOf(HomeFragment.this).putExtra("title", "注册安全工程师线上培训考试");
                    intentOf(HomeFragment.this).putExtra("webUrl", (String) data.getData());
                    startActivity(intentOf(HomeFragment.this));
                }
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    /**
     * 推荐视频
     **/
    private void loadRecommendedVideos() {
        // Requests recommendations for the stored company and user.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("company_id", SpUtils.getString(mContext, "company_id", ""));
        hashMap.put("user_id", SpUtils.getString(mContext, "user_id", ""));
        presenter.getData(presenter.dataManager.recommendedVideos(hashMap), new BaseDataBridge<RecommendBean>() {
            @Override
            public void onSuccess(RecommendBean data) {
                // Replaces the list contents in place so the adapter sees the new items; the
                // section is visible only when there is at least one item.
                recommendList.clear();
                recommendList.addAll(data.getData());
                if (ll_recommend != null) {
                    ll_recommend.setVisibility(recommendList.size() > 0 ? View.VISIBLE : View.GONE);
                }
                recommendAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Throwable e) {
                // On failure the list keeps its previous items, and the section's visibility
                // follows them.
                if (ll_recommend != null) {
                    ll_recommend.setVisibility(recommendList.size() > 0 ? View.VISIBLE : View.GONE);
                }
            }
        });
    }

    private void loadCompanyRecommendedVideos() {
        // Sent with an empty parameter map.
        HashMap<String, String> hashMap = new HashMap<>();
        presenter.getData(presenter.dataManager.recommendedVideosForCompany(hashMap), new BaseDataBridge<RecommendVideoBean>() {
            @Override
            public void onSuccess(RecommendVideoBean data) {
                // Only a non-empty reply is appended; an empty or null reply leaves the list and
                // adapter as they are.
                if (data != null && data.getData() != null && data.getData().size() > 0) {
                    recommendVideoList.addAll(data.getData());
                    if (recommendVideoAdapter != null) {
                        recommendVideoAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    public void guide() {
        // Fetches the jump target with source_from "3"; the reply fills actionType and expireTime
        // before openByActionType runs, and a failure does nothing.
        presenter.getData(presenter.dataManager.getJumpUrl(requestJumpUrl()), new BaseDataBridge<ResponseGetUiJumpBean>() {
            @Override
            public void onSuccess(ResponseGetUiJumpBean data) {
                // Flag and expiry are stored before openByActionType runs, which reads them.
                actionType = data.getData().getFlag();
                expireTime = data.getData().getProduct_expire_time();
                openByActionType();
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    @Override
    public Map<String, String> requestHashMap() {
        // Parameters the presenters ask this view for: the stored user_id and company_id, "" when
        // missing.
        Map<String, String> sdata = new HashMap<>();
        sdata.put("user_id", SpUtils.getString(mContext, "user_id", ""));
        sdata.put("company_id", SpUtils.getString(mContext, "company_id", ""));
        return sdata;
    }

    public HashMap<String, String> requestJumpUrl() {
        // The same ids plus source_from "3", used by guide().
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("user_id", SpUtils.getString(mContext, "user_id", ""));
        hashMap.put("company_id", SpUtils.getString(mContext, "company_id", ""));
        hashMap.put("source_from", "3");
        return hashMap;
    }

    @Override
    public Map<String, String> requestUserInfoHashMap() {
        // The same ids with source_from "1", for the user-info request.
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("user_id", SpUtils.getString(mContext, "user_id", ""));
        hashMap.put("company_id", SpUtils.getString(mContext, "company_id", ""));
        hashMap.put("source_from", "1");
        return hashMap;
    }

    public Boolean ifNFCUse() {

        // Returns true only when the device has an NFC adapter and it is switched on; each failing
        // case shows its own toast and returns false.
        Boolean hasNfc = false;

        if (nfcAdapter == null) {

            showToast("当前设备不支持NFC！");

        } else if (nfcAdapter != null && !nfcAdapter.isEnabled()) {

            showToast("请在系统设置中先开启NFC功能！");

        } else {
            hasNfc = true;
        }

        return hasNfc;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Handles only replies with request code currentPage and non-null data; anything else goes
        // only to the base class.
        super.onActivityResult(requestCode, resultCode, data);
        String content;
        if (requestCode == currentPage && data != null) {
            // A missing SCAN_RESULT_CODE reads as 0, which is treated as success.
            int errorCode = data.getIntExtra("SCAN_RESULT_CODE", 0);
            if (errorCode == 0) {
                // A null HmsScan ends handling without any message.
                HmsScan hmsScan = data.getParcelableExtra("SCAN_RESULT");
                if (hmsScan != null) {
                    content = hmsScan.originalValue;
                    Log.e("扫描结果content为:", content);
                    if (!TextUtils.isEmpty(content)) {
                        // The fixed text "checkcard_send" opens a new card report, but only with
                        // the TIJIANCARDMANAGEMENT/APPOPERATE permission; otherwise the
                        // no-permission dialog appears.
                        if ("checkcard_send".equals(content)) {
                            //说明扫描的是体检卡
                            if (UserPermissionUtil.getPermission(getContext(), "TIJIANCARD", "TIJIANCARDMANAGEMENT", "APPOPERATE")) {
                                intent = new Intent(mContext, CheckCardReportActivity.class);
                                intent.putExtra("type", 0);
                                startActivity(intent);
                            } else {
                                showNoPermissionDialog();
                            }
                        } else if (((content.contains("type") && content.contains("device")) || (content.contains("type") && content.contains("area"))) && content.contains("&")) {
                            //表示扫描的是体检卡设备二维码
                            String[] split = content.split("&");
                            // Device or area code: the text must split on "&" into exactly two
                            // parts. type is the text before "=" in the first part and the id is
                            // the text after "=" in the second; "type=1&device=A12" gives type
                            // "type" and device_id "A12". Text containing "area" instead fills
                            // area_id, and any other number of parts leads to the wrong-code
                            // toast.
                            String type = "";
                            String device_id = "";
                            String area_id = "";
                            if (split.length == 2) {
                                if (!TextUtils.isEmpty(split[0]) && split[0].contains("=")) {
                                    type = split[0].substring(0, split[0].indexOf("=")).trim();//类型
                                }
                                if (!TextUtils.isEmpty(split[1]) && split[1].contains("=")) {
                                    if (content.contains("device")) {
                                        device_id = split[1].substring(split[1].indexOf("=") + 1).trim();//设备编号
                                    } else {
                                        area_id = split[1].substring(split[1].indexOf("=") + 1).trim();//区域编号
                                    }
                                }
                            }
                            // The report opens with whichever id was found and set_type "0".
                            if (!TextUtils.isEmpty(type) && (!TextUtils.isEmpty(area_id) || !TextUtils.isEmpty(device_id))) {
                                intent = new Intent(mContext, CheckCardReportActivity.class);
                                if (!TextUtils.isEmpty(area_id)) {
                                    intent.putExtra("area_id", area_id);
                                }
                                if (!TextUtils.isEmpty(device_id)) {
                                    intent.putExtra("device_id", device_id);
                                }
                                intent.putExtra("set_type", "0");
                                startActivity(intent);
                            } else {
                                showToast("请扫描正确的二维码！");
                            }
                        } else {
                            // Web text: the query after the first "?" is split on "&", and each
                            // part into key and value; a part without exactly one "=" is kept with
                            // value "". Only non-empty id and token with source "fence" start the
                            // fence check, so the query id=7&token=ab&source=fence calls
                            // checkFenceStatus("7", "ab").
                            if (content.startsWith("http") || content.startsWith("https")) {
                                Map<String, String> paramsMap = new HashMap<>();

                                String[] arr = null;
                                if (content.contains("?")) {
                                    String[] urlArr = content.split("\\?", -1);
                                    String content_url = urlArr[1];
                                    arr = content_url.split("&");
                                } else if (content.contains("&")) {
                                    // Without "?", parsing starts at the first "&"; the leading
                                    // "&" gives an empty first part, which the empty-key test
                                    // skips.
                                    String content_url = content.substring(content.indexOf("&"), content.length());
                                    arr = content_url.split("&");
                                }
                                if (arr != null) {
                                    for (String tempKey : arr) {
                                        String[] tempArr = tempKey.split("=");
                                        // Empty keys are dropped, so stray "&" separators add
                                        // nothing.
                                        if (!TextUtils.isEmpty(tempArr[0])) {
                                            if (tempArr.length != 2) {
                                                paramsMap.put(tempArr[0], "");
                                            } else {
                                                paramsMap.put(tempArr[0], tempArr[1]);
                                            }
                                        }
                                    }
                                    String id = "";
                                    if (paramsMap.get("id") != null) {
                                        id = paramsMap.get("id");
                                    }
                                    String token = "";
                                    if (paramsMap.get("token") != null) {
                                        token = paramsMap.get("token");
                                    }
                                    String source = "";
                                    if (paramsMap.get("source") != null) {
                                        source = paramsMap.get("source");
                                    }
                                    if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(token) && !TextUtils.isEmpty(source) && "fence".equals(source)) {
                                        checkFenceStatus(id, token);
                                    } else {
                                        showToast("请扫描正确的二维码！");
                                    }
                                } else {
                                    showToast("请扫描正确的二维码！");
                                }
                            } else {
                                if (content.startsWith("http") && content.startsWith("https")) {
                                    if (content.contains(" ")) {
                                        showUnBindAccountDialog("请扫描正确的电子围栏二维码！", "", "3S后返回APP首页", "", R.mipmap.depart_to_history, true, -1, -1, false);
                                    } else {
                                        showToast("请扫描正确的二维码！");
                                    }
                                } else {
                                    // For text with two or more spaces, the card code is the part
                                    // between the first and last space. For example, "X 123 Y" gives "123".
                                    if (content.indexOf(" ") < content.lastIndexOf(" ")) {
                                        String bindCardCode = content.substring(content.indexOf(" ") + 1, content.lastIndexOf(" "));
                                        bindCard(bindCardCode);
                                    } else {
                                        // Other text is used as the card code as it is.
                                        bindCard(content);
                                    }
                                }
                            }
                        }
                    } else {
                        // Empty scanned text gets the wrong-code toast.
                        showToast("请扫描正确的二维码！");
                    }
                }
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed and the field cleared only when it is still showing; a dialog
        // already closed stays referenced.
        if (auditDeleteDialog != null) {
            if (auditDeleteDialog.isShowing()) {
                auditDeleteDialog.dismiss();
                auditDeleteDialog = null;
            }
        }
        //清除徽章数据
        badgeViews.clear();
        // Badges are dropped and the map set to null; showBadge must not run after this.
        badgeViews = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes on every resume, so returning from any screen requests user info and the
        // message count again.
        refreshPage();
    }

    private void refreshPage() {
        // A logged-out user triggers no requests; the presenters used here are the ones initView
        // created.
        if (SpUtils.getBoolean(mContext, "login_status", false)) {
            userInfoPresenter.getWorkType();
            userInfoPresenter.getUserInfo();
            messagePresenter.getMessageCount();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The banner rotates only while the fragment is started; onStop halts it.
        if (banner != null) {
            //开始轮播
            banner.start();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (banner != null) {
            //结束轮播
            banner.stop();
        }

    }

    /*
     * Saves the user's emergency-related permissions from the user information response.
     */
    public void setEmergency(ResponseUserInfoBean responseUserInfoBean) {
        // Emergency permissions go to the flat-key store QxUserPermissionUtil, mostly as fixed
        // lower-case words chosen by which reply field is present.
        ResponseUserInfoBean.DataBean.ACCESSLISTBean.EMERGENCYBean emergencyBean = responseUserInfoBean.getData().get_ACCESS_LIST().getEMERGENCY();
        if (EmptyUtils.isNotEmpty(emergencyBean)) {
            if (EmptyUtils.isNotEmpty(emergencyBean.getEMERGENCYDISPOSAL())) {
                ResponseUserInfoBean.DataBean.ACCESSLISTBean.EMERGENCYBean.EMERGENCYDISPOSALBean disposalBean = emergencyBean.getEMERGENCYDISPOSAL();
                // Disposal records: APPOPERATE grants ADD, BATCHDEL, EDIT and GETDISPOSALDB;
                // APPDELETE grants DELETE; APPVIEW grants INDEX and VIEW; APPEXPORT stores
                // "APPEXPORT".
                if (EmptyUtils.isNotEmpty(disposalBean.getAPPOPERATE())) {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYDISPOSAL_ADD", "add");
                } else {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYDISPOSAL_ADD", "");
                }
                if (EmptyUtils.isNotEmpty(disposalBean.getAPPOPERATE())) {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYDISPOSAL_BATCHDEL", "batchdel");
                } else {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYDISPOSAL_BATCHDEL", "");
                }
                if (EmptyUtils.isNotEmpty(disposalBean.getAPPDELETE())) {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYDISPOSAL_DELETE", "delete");
                } else {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYDISPOSAL_DELETE", "");
                }
                if (EmptyUtils.isNotEmpty(disposalBean.getAPPOPERATE())) {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYDISPOSAL_EDIT", "edit");
                } else {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYDISPOSAL_EDIT", "");
                }
                if (EmptyUtils.isNotEmpty(disposalBean.getAPPOPERATE())) {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYDISPOSAL_GETDISPOSALDB", "getdisposaldb");
                } else {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYDISPOSAL_GETDISPOSALDB", "");
                }
                if (EmptyUtils.isNotEmpty(disposalBean.getAPPVIEW())) {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYDISPOSAL_INDEX", "index");
                } else {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYDISPOSAL_INDEX", "");
                }
                if (EmptyUtils.isNotEmpty(disposalBean.getAPPVIEW())) {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYDISPOSAL_VIEW", "view");
                } else {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYDISPOSAL_VIEW", "");
                }
                if (EmptyUtils.isNotEmpty(disposalBean.getAPPEXPORT())) {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYDISPOSAL_APPEXPORT", "APPEXPORT");
                } else {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYDISPOSAL_APPEXPORT", "");
                }
            }
            if (EmptyUtils.isNotEmpty(emergencyBean.getEMERGENCYDISPOSALDB())) {
                ResponseUserInfoBean.DataBean.ACCESSLISTBean.EMERGENCYBean.EMERGENCYDISPOSALDBBean disposaldbBean = emergencyBean.getEMERGENCYDISPOSALDB();
                // Disposal library: APPOPERATE grants ADD, BATCHDEL and EDIT, APPDELETE grants
                // DELETE, and APPVIEW grants INDEX and VIEW.
                if (EmptyUtils.isNotEmpty(disposaldbBean.getAPPOPERATE())) {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYDISPOSALDB_ADD", "add");
                } else {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYDISPOSALDB_ADD", "");
                }
                if (EmptyUtils.isNotEmpty(disposaldbBean.getAPPOPERATE())) {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYDISPOSALDB_BATCHDEL", "batchdel");
                } else {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYDISPOSALDB_BATCHDEL", "");
                }
                if (EmptyUtils.isNotEmpty(disposaldbBean.getAPPDELETE())) {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYDISPOSALDB_DELETE", "delete");
                } else {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYDISPOSALDB_DELETE", "");
                }
                if (EmptyUtils.isNotEmpty(disposaldbBean.getAPPOPERATE())) {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYDISPOSALDB_EDIT", "edit");
                } else {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYDISPOSALDB_EDIT", "");
                }
                if (EmptyUtils.isNotEmpty(disposaldbBean.getAPPVIEW())) {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYDISPOSALDB_INDEX", "index");
                } else {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYDISPOSALDB_INDEX", "");
                }
                if (EmptyUtils.isNotEmpty(disposaldbBean.getAPPVIEW())) {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYDISPOSALDB_VIEW", "view");
                } else {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYDISPOSALDB_VIEW", "");
                }
            }
            if (EmptyUtils.isNotEmpty(emergencyBean.getEMERGENCYPLAN())) {
                ResponseUserInfoBean.DataBean.ACCESSLISTBean.EMERGENCYBean.EMERGENCYPLANBean emergencyplanBean = emergencyBean.getEMERGENCYPLAN();
                // Plans: APPOPERATE grants ADD, DOWNLOADPLANFILE, GETPLANITEMLIST and SAVEITEM;
                // APPDELETE grants DELETE and DELETEPLANITEM; APPVIEW grants INDEX.
                if (EmptyUtils.isNotEmpty(emergencyplanBean.getAPPOPERATE())) {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYPLAN_ADD", "add");
                } else {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYPLAN_ADD", "");
                }
                if (EmptyUtils.isNotEmpty(emergencyplanBean.getAPPDELETE())) {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYPLAN_DELETE", "delete");
                } else {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYPLAN_DELETE", "");
                }
                if (EmptyUtils.isNotEmpty(emergencyplanBean.getAPPVIEW())) {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYPLAN_INDEX", "index");
                } else {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYPLAN_INDEX", "");
                }
                if (EmptyUtils.isNotEmpty(emergencyplanBean.getAPPDELETE())) {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYPLAN_DELETEPLANITEM", "deleteplanitem");
                } else {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYPLAN_DELETEPLANITEM", "");
                }
                if (EmptyUtils.isNotEmpty(emergencyplanBean.getAPPOPERATE())) {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYPLAN_DOWNLOADPLANFILE", "downloadplanfile");
                } else {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYPLAN_DOWNLOADPLANFILE", "");
                }
                if (EmptyUtils.isNotEmpty(emergencyplanBean.getAPPOPERATE())) {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYPLAN_GETPLANITEMLIST", "etplanitemlist");
                } else {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYPLAN_GETPLANITEMLIST", "");
                }
                if (EmptyUtils.isNotEmpty(emergencyplanBean.getAPPOPERATE())) {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYPLAN_SAVEITEM", "saveitem");
                } else {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYPLAN_SAVEITEM", "");
                }
            }
            if (EmptyUtils.isNotEmpty(emergencyBean.getPLANDRILLPLAN())) {
                ResponseUserInfoBean.DataBean.ACCESSLISTBean.EMERGENCYBean.PLANDRILLPLANBean plandrillplanBean = emergencyBean.getPLANDRILLPLAN();
                // Drill plans store the reply's own values under PLANDRILLPLAN-prefixed keys
                // rather than fixed words.
                if (EmptyUtils.isNotEmpty(plandrillplanBean.getEXPORT())) {
                    QxUserPermissionUtil.savePermission(getContext(), "PLANDRILLPLANAPPEXPORT", plandrillplanBean.getEXPORT());
                } else {
                    QxUserPermissionUtil.savePermission(getContext(), "PLANDRILLPLANAPPEXPORT", "");
                }
                if (EmptyUtils.isNotEmpty(plandrillplanBean.getCANCELLATION())) {
                    QxUserPermissionUtil.savePermission(getContext(), "PLANDRILLPLANCANCELLATION", plandrillplanBean.getCANCELLATION());
                } else {
                    QxUserPermissionUtil.savePermission(getContext(), "PLANDRILLPLANCANCELLATION", "");
                }
                if (EmptyUtils.isNotEmpty(plandrillplanBean.getDELETE())) {
                    QxUserPermissionUtil.savePermission(getContext(), "PLANDRILLPLANDELETE", plandrillplanBean.getDELETE());
                } else {
                    QxUserPermissionUtil.savePermission(getContext(), "PLANDRILLPLANDELETE", "");
                }
                if (EmptyUtils.isNotEmpty(plandrillplanBean.getDUPLICATION())) {
                    QxUserPermissionUtil.savePermission(getContext(), "PLANDRILLPLANDUPLICATION", plandrillplanBean.getDUPLICATION());
                } else {
                    QxUserPermissionUtil.savePermission(getContext(), "PLANDRILLPLANDUPLICATION", "");
                }
                if (EmptyUtils.isNotEmpty(plandrillplanBean.getEDIT())) {
                    QxUserPermissionUtil.savePermission(getContext(), "PLANDRILLPLANEDIT", plandrillplanBean.getEDIT());
                } else {
                    QxUserPermissionUtil.savePermission(getContext(), "PLANDRILLPLANEDIT", "");
                }
                if (EmptyUtils.isNotEmpty(plandrillplanBean.getINDEX())) {
                    QxUserPermissionUtil.savePermission(getContext(), "PLANDRILLPLANINDEX", plandrillplanBean.getINDEX());
                } else {
                    QxUserPermissionUtil.savePermission(getContext(), "PLANDRILLPLANINDEX", "");
                }
                if (EmptyUtils.isNotEmpty(plandrillplanBean.getNEWLYINCREASED())) {
                    QxUserPermissionUtil.savePermission(getContext(), "PLANDRILLPLANNEWLYINCREASED", plandrillplanBean.getNEWLYINCREASED());
                } else {
                    QxUserPermissionUtil.savePermission(getContext(), "PLANDRILLPLANNEWLYINCREASED", "");
                }
                if (EmptyUtils.isNotEmpty(plandrillplanBean.getSIGNATURE())) {
                    QxUserPermissionUtil.savePermission(getContext(), "PLANDRILLPLANSIGNATURE", plandrillplanBean.getSIGNATURE());
                } else {
                    QxUserPermissionUtil.savePermission(getContext(), "PLANDRILLPLANSIGNATURE", "");
                }
                if (EmptyUtils.isNotEmpty(plandrillplanBean.getVIEW())) {
                    QxUserPermissionUtil.savePermission(getContext(), "PLANDRILLPLANVIEW", plandrillplanBean.getVIEW());
                } else {
                    QxUserPermissionUtil.savePermission(getContext(), "PLANDRILLPLANVIEW", "");
                }
            }
            if (EmptyUtils.isNotEmpty(emergencyBean.getEMERGENCYPLANMANAGEMENT())) {
                ResponseUserInfoBean.DataBean.ACCESSLISTBean.EMERGENCYBean.EMERGENCYPLANMANAGEMENTBean emergencyplanmanagementBean = emergencyBean.getEMERGENCYPLANMANAGEMENT();
                // Drill management writes PLANDRILLMANAGEMENT keys; MANOEUVREASSESS is stored as
                // EXERCISEEVALUATION and EXPORT as APPEXPORTPLANDRILLMANAGEMENT.
                if (EmptyUtils.isNotEmpty(emergencyplanmanagementBean.getINDEX())) {
                    QxUserPermissionUtil.savePermission(getContext(), "PLANDRILLMANAGEMENTINDEX", emergencyplanmanagementBean.getINDEX());
                } else {
                    QxUserPermissionUtil.savePermission(getContext(), "PLANDRILLMANAGEMENTINDEX", "");
                }
                if (EmptyUtils.isNotEmpty(emergencyplanmanagementBean.getEXPORT())) {
                    QxUserPermissionUtil.savePermission(getContext(), "APPEXPORTPLANDRILLMANAGEMENT", emergencyplanmanagementBean.getEXPORT());
                } else {
                    QxUserPermissionUtil.savePermission(getContext(), "APPEXPORTPLANDRILLMANAGEMENT", "");
                }
                if (EmptyUtils.isNotEmpty(emergencyplanmanagementBean.getDELETE())) {
                    QxUserPermissionUtil.savePermission(getContext(), "PLANDRILLMANAGEMENTDELETE", emergencyplanmanagementBean.getDELETE());
                } else {
                    QxUserPermissionUtil.savePermission(getContext(), "PLANDRILLMANAGEMENTDELETE", "");
                }
                if (EmptyUtils.isNotEmpty(emergencyplanmanagementBean.getEDIT())) {
                    QxUserPermissionUtil.savePermission(getContext(), "PLANDRILLMANAGEMENTEDIT", emergencyplanmanagementBean.getEDIT());
                } else {
                    QxUserPermissionUtil.savePermission(getContext(), "PLANDRILLMANAGEMENTEDIT", "");
                }
                if (EmptyUtils.isNotEmpty(emergencyplanmanagementBean.getMANOEUVREASSESS())) {
                    QxUserPermissionUtil.savePermission(getContext(), "PLANDRILLMANAGEMENTEXERCISEEVALUATION", emergencyplanmanagementBean.getMANOEUVREASSESS());
                } else {
                    QxUserPermissionUtil.savePermission(getContext(), "PLANDRILLMANAGEMENTEXERCISEEVALUATION", "");
                }
                if (EmptyUtils.isNotEmpty(emergencyplanmanagementBean.getNEWLYINCREASED())) {
                    QxUserPermissionUtil.savePermission(getContext(), "PLANDRILLMANAGEMENTNEWLYINCREASED", emergencyplanmanagementBean.getNEWLYINCREASED());
                } else {
                    QxUserPermissionUtil.savePermission(getContext(), "PLANDRILLMANAGEMENTNEWLYINCREASED", "");
                }
                if (EmptyUtils.isNotEmpty(emergencyplanmanagementBean.getPERSONNELSIGNIN())) {
                    QxUserPermissionUtil.savePermission(getContext(), "PLANDRILLMANAGEMENTPERSONNELSIGNIN", emergencyplanmanagementBean.getPERSONNELSIGNIN());
                } else {
                    QxUserPermissionUtil.savePermission(getContext(), "PLANDRILLMANAGEMENTPERSONNELSIGNIN", "");
                }
                if (EmptyUtils.isNotEmpty(emergencyplanmanagementBean.getVIEW())) {
                    QxUserPermissionUtil.savePermission(getContext(), "PLANDRILLMANAGEMENTVIEW", emergencyplanmanagementBean.getVIEW());
                } else {
                    QxUserPermissionUtil.savePermission(getContext(), "PLANDRILLMANAGEMENTVIEW", "");
                }
            }
            if (EmptyUtils.isNotEmpty(emergencyBean.getPLANDRILLSTATISTICS())) {
                ResponseUserInfoBean.DataBean.ACCESSLISTBean.EMERGENCYBean.PLANDRILLSTATISTICSBean plandrillstatisticsBean = emergencyBean.getPLANDRILLSTATISTICS();
                // The drill statistics INDEX value, stored as returned when non-empty.
                if (EmptyUtils.isNotEmpty(plandrillstatisticsBean.getINDEX())) {
                    QxUserPermissionUtil.savePermission(getContext(), "PLANDRILLSTATISTICSINDEX", plandrillstatisticsBean.getINDEX());
                } else {
                    QxUserPermissionUtil.savePermission(getContext(), "PLANDRILLSTATISTICSINDEX", "");
                }
            }
            if (EmptyUtils.isNotEmpty(emergencyBean.getEMERGENCYRECORD())) {
                ResponseUserInfoBean.DataBean.ACCESSLISTBean.EMERGENCYBean.EMERGENCYRECORDBean emergencyrecordBean = emergencyBean.getEMERGENCYRECORD();
                // Emergency records follow the plan pattern: APPOPERATE grants ADD,
                // DOWNLOADRECORDFILE, GETRECORDITEMLIST and SAVEITEM; APPDELETE grants DELETE and
                // DELETERECORDITEMITEM's record-item delete key; APPVIEW grants INDEX.
                if (EmptyUtils.isNotEmpty(emergencyrecordBean.getAPPOPERATE())) {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYRECORD_ADD", "add");
                } else {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYRECORD_ADD", "");
                }
                if (EmptyUtils.isNotEmpty(emergencyrecordBean.getAPPDELETE())) {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYRECORD_DELETE", "delete");
                } else {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYRECORD_DELETE", "");
                }
                if (EmptyUtils.isNotEmpty(emergencyrecordBean.getAPPVIEW())) {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYRECORD_INDEX", "index");
                } else {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYRECORD_INDEX", "");
                }
                if (EmptyUtils.isNotEmpty(emergencyrecordBean.getAPPDELETE())) {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYRECORD_DELETERECORDITEM", "deleterecorditem");
                } else {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYRECORD_DELETERECORDITEM", "");
                }
                if (EmptyUtils.isNotEmpty(emergencyrecordBean.getAPPOPERATE())) {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYRECORD_DOWNLOADRECORDFILE", "downloadrecordfile");
                } else {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYRECORD_DOWNLOADRECORDFILE", "");
                }
                if (EmptyUtils.isNotEmpty(emergencyrecordBean.getAPPOPERATE())) {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYRECORD_GETRECORDITEMLIST", "getrecorditemlist");
                } else {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYRECORD_GETRECORDITEMLIST", "");
                }
                if (EmptyUtils.isNotEmpty(emergencyrecordBean.getAPPOPERATE())) {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYRECORD_SAVEITEM", "saveitem");
                } else {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYRECORD_SAVEITEM", "");
                }
            }
            if (EmptyUtils.isNotEmpty(emergencyBean.getEMERGENCYSUPPLIES())) {
                ResponseUserInfoBean.DataBean.ACCESSLISTBean.EMERGENCYBean.EMERGENCYSUPPLIESBean emergencysuppliesBean = emergencyBean.getEMERGENCYSUPPLIES();
                // Supplies use the same mapping as the disposal library.
                if (EmptyUtils.isNotEmpty(emergencysuppliesBean.getAPPOPERATE())) {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYSUPPLIES_ADD", "add");
                } else {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYSUPPLIES_ADD", "");
                }
                if (EmptyUtils.isNotEmpty(emergencysuppliesBean.getAPPOPERATE())) {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYSUPPLIES_BATCHDEL", "batchdel");
                } else {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYSUPPLIES_BATCHDEL", "");
                }
                if (EmptyUtils.isNotEmpty(emergencysuppliesBean.getAPPDELETE())) {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYSUPPLIES_DELETE", "delete");
                } else {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYSUPPLIES_DELETE", "");
                }
                if (EmptyUtils.isNotEmpty(emergencysuppliesBean.getAPPOPERATE())) {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYSUPPLIES_EDIT", "edit");
                } else {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYSUPPLIES_EDIT", "");
                }
                if (EmptyUtils.isNotEmpty(emergencysuppliesBean.getAPPVIEW())) {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYSUPPLIES_INDEX", "index");
                } else {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYSUPPLIES_INDEX", "");
                }
                if (EmptyUtils.isNotEmpty(emergencysuppliesBean.getAPPVIEW())) {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYSUPPLIES_VIEW", "view");
                } else {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYSUPPLIES_VIEW", "");
                }
            }
            if (EmptyUtils.isNotEmpty(emergencyBean.getEMERGENCYSTATISTICS())) {
                ResponseUserInfoBean.DataBean.ACCESSLISTBean.EMERGENCYBean.EMERGENCYSTATISTICSBean emergencystatisticsBean = emergencyBean.getEMERGENCYSTATISTICS();
                // Statistics tests APPINDEX with TextUtils and stores the reply's value under
                // EMERGENCY_STATISTICS_INDEX.
                if (!TextUtils.isEmpty(emergencystatisticsBean.getAPPINDEX())) {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_STATISTICS_INDEX", emergencystatisticsBean.getAPPINDEX());
                } else {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_STATISTICS_INDEX", "");
                }
            }
        }
    }

    public void setFourTokenSafeMeasure(ResponseUserInfoBean responseUserInfoBean) {
        // Stores FOURSAFETYMEASURES/INDEX, only when both nested levels exist.
        ResponseUserInfoBean.DataBean.ACCESSLISTBean.FOURSAFETYMEASURESBean fourSafetyMeasuresBean = responseUserInfoBean.getData().get_ACCESS_LIST().getFOURSAFETYMEASURES();
        if (EmptyUtils.isNotEmpty(fourSafetyMeasuresBean) && EmptyUtils.isNotEmpty(fourSafetyMeasuresBean.getFOURSAFETYMEASURES())) {
            ResponseUserInfoBean.DataBean.ACCESSLISTBean.FOURSAFETYMEASURESBean.FOURSAFETYMEASURESBean2 FOURSAFETYMEASURES = fourSafetyMeasuresBean.getFOURSAFETYMEASURES();
            if (!TextUtils.isEmpty(FOURSAFETYMEASURES.getINDEX())) {
                UserPermissionUtil.savePermission(getContext(), "FOURSAFETYMEASURES", "FOURSAFETYMEASURES", "INDEX", FOURSAFETYMEASURES.getINDEX());
            } else {
                UserPermissionUtil.savePermission(getContext(), "FOURSAFETYMEASURES", "FOURSAFETYMEASURES", "INDEX", "");
            }
        }
    }

    public void setFourordersmanagement(ResponseUserInfoBean responseUserInfoBean) {
        // Four-orders group: each of its five sub-groups writes its own keys only when present.
        ResponseUserInfoBean.DataBean.ACCESSLISTBean.FOURORDERSMANAGEMENTBean fourordersmanagementBean = responseUserInfoBean.getData().get_ACCESS_LIST().getFOURORDERSMANAGEMENT();
        if (EmptyUtils.isNotEmpty(fourordersmanagementBean)) {
            if (EmptyUtils.isNotEmpty(fourordersmanagementBean.getFOURORDERSMANAGEMENT())) {
                ResponseUserInfoBean.DataBean.ACCESSLISTBean.FOURORDERSMANAGEMENTBean.FOURORDERSMANAGEMENTBean2 FOURORDERSMANAGEMENT = fourordersmanagementBean.getFOURORDERSMANAGEMENT();
                // CANCELLATION, DELETE, EXPORT, PUTFORWARD and VIEW keep their names.
                if (!TextUtils.isEmpty(FOURORDERSMANAGEMENT.getCANCELLATION())) {
                    UserPermissionUtil.savePermission(getContext(), "FOURORDERSMANAGEMENT", "FOURORDERSMANAGEMENT", "CANCELLATION", FOURORDERSMANAGEMENT.getCANCELLATION());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "FOURORDERSMANAGEMENT", "FOURORDERSMANAGEMENT", "CANCELLATION", "");
                }
                if (!TextUtils.isEmpty(FOURORDERSMANAGEMENT.getDELETE())) {
                    UserPermissionUtil.savePermission(getContext(), "FOURORDERSMANAGEMENT", "FOURORDERSMANAGEMENT", "DELETE", FOURORDERSMANAGEMENT.getDELETE());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "FOURORDERSMANAGEMENT", "FOURORDERSMANAGEMENT", "DELETE", "");
                }
                if (!TextUtils.isEmpty(FOURORDERSMANAGEMENT.getEXPORT())) {
                    UserPermissionUtil.savePermission(getContext(), "FOURORDERSMANAGEMENT", "FOURORDERSMANAGEMENT", "EXPORT", FOURORDERSMANAGEMENT.getEXPORT());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "FOURORDERSMANAGEMENT", "FOURORDERSMANAGEMENT", "EXPORT", "");
                }
                if (!TextUtils.isEmpty(FOURORDERSMANAGEMENT.getPUTFORWARD())) {
                    UserPermissionUtil.savePermission(getContext(), "FOURORDERSMANAGEMENT", "FOURORDERSMANAGEMENT", "PUTFORWARD", FOURORDERSMANAGEMENT.getPUTFORWARD());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "FOURORDERSMANAGEMENT", "FOURORDERSMANAGEMENT", "PUTFORWARD", "");
                }
                if (!TextUtils.isEmpty(FOURORDERSMANAGEMENT.getVIEW())) {
                    UserPermissionUtil.savePermission(getContext(), "FOURORDERSMANAGEMENT", "FOURORDERSMANAGEMENT", "VIEW", FOURORDERSMANAGEMENT.getVIEW());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "FOURORDERSMANAGEMENT", "FOURORDERSMANAGEMENT", "VIEW", "");
                }
            }
            if (EmptyUtils.isNotEmpty(fourordersmanagementBean.getFOURORDERSREVIEW())) {
                ResponseUserInfoBean.DataBean.ACCESSLISTBean.FOURORDERSMANAGEMENTBean.FOURORDERSREVIEWBean FOURORDERSREVIEW = fourordersmanagementBean.getFOURORDERSREVIEW();
                // Review: VIEW and AUDITING.
                if (!TextUtils.isEmpty(FOURORDERSREVIEW.getVIEW())) {
                    UserPermissionUtil.savePermission(getContext(), "FOURORDERSMANAGEMENT", "FOURORDERSREVIEW", "VIEW", FOURORDERSREVIEW.getVIEW());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "FOURORDERSMANAGEMENT", "FOURORDERSREVIEW", "VIEW", "");
                }
                if (!TextUtils.isEmpty(FOURORDERSREVIEW.getAUDITING())) {
                    UserPermissionUtil.savePermission(getContext(), "FOURORDERSMANAGEMENT", "FOURORDERSREVIEW", "AUDITING", FOURORDERSREVIEW.getAUDITING());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "FOURORDERSMANAGEMENT", "FOURORDERSREVIEW", "AUDITING", "");
                }
            }
            if (EmptyUtils.isNotEmpty(fourordersmanagementBean.getFOURORDERSREVIEWPROCESS())) {
                ResponseUserInfoBean.DataBean.ACCESSLISTBean.FOURORDERSMANAGEMENTBean.FOURORDERSREVIEWPROCESSBean FOURORDERSREVIEWPROCESS = fourordersmanagementBean.getFOURORDERSREVIEWPROCESS();
                // Review process: INDEX.
                if (!TextUtils.isEmpty(FOURORDERSREVIEWPROCESS.getINDEX())) {
                    UserPermissionUtil.savePermission(getContext(), "FOURORDERSMANAGEMENT", "FOURORDERSREVIEWPROCESS", "INDEX", FOURORDERSREVIEWPROCESS.getINDEX());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "FOURORDERSMANAGEMENT", "FOURORDERSREVIEWPROCESS", "INDEX", "");
                }
            }
            if (EmptyUtils.isNotEmpty(fourordersmanagementBean.getFOURORDERSACCEPTANCE())) {
                ResponseUserInfoBean.DataBean.ACCESSLISTBean.FOURORDERSMANAGEMENTBean.FOURORDERSACCEPTANCEBean FOURORDERSACCEPTANCE = fourordersmanagementBean.getFOURORDERSACCEPTANCE();
                // Acceptance: INDEX.
                if (!TextUtils.isEmpty(FOURORDERSACCEPTANCE.getINDEX())) {
                    UserPermissionUtil.savePermission(getContext(), "FOURORDERSMANAGEMENT", "FOURORDERSACCEPTANCE", "INDEX", FOURORDERSACCEPTANCE.getINDEX());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "FOURORDERSMANAGEMENT", "FOURORDERSACCEPTANCE", "INDEX", "");
                }
            }
            if (EmptyUtils.isNotEmpty(fourordersmanagementBean.getFOURORDERSACCEPTANCEPROCESS())) {
                ResponseUserInfoBean.DataBean.ACCESSLISTBean.FOURORDERSMANAGEMENTBean.FOURORDERSACCEPTANCEPROCESSBean FOURORDERSACCEPTANCEPROCESS = fourordersmanagementBean.getFOURORDERSACCEPTANCEPROCESS();
                // Acceptance process: APPINDEX.
                if (!TextUtils.isEmpty(FOURORDERSACCEPTANCEPROCESS.getAPPINDEX())) {
                    UserPermissionUtil.savePermission(getContext(), "FOURORDERSMANAGEMENT", "FOURORDERSACCEPTANCEPROCESS", "APPINDEX", FOURORDERSACCEPTANCEPROCESS.getAPPINDEX());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "FOURORDERSMANAGEMENT", "FOURORDERSACCEPTANCEPROCESS", "APPINDEX", "");
                }
            }
        }
    }

    public void setIntelligentinspection(ResponseUserInfoBean responseUserInfoBean) {
        // Smart inspection: the management, statistics and task sub-groups each store their keys
        // under the getter's name.
        if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getINTELLIGENTINSPECTION())) {
            if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getINTELLIGENTINSPECTION().getINSPECTIONMANAGEMENT())) {
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getINTELLIGENTINSPECTION().getINSPECTIONMANAGEMENT().getAPPDETAIL())) {
                    UserPermissionUtil.savePermission(getContext(), "INTELLIGENTINSPECTION", "INSPECTIONMANAGEMENT", "APPDETAIL", responseUserInfoBean.getData().get_ACCESS_LIST().getINTELLIGENTINSPECTION().getINSPECTIONMANAGEMENT().getAPPDETAIL());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "INTELLIGENTINSPECTION", "INSPECTIONMANAGEMENT", "APPDETAIL", "");
                }
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getINTELLIGENTINSPECTION().getINSPECTIONMANAGEMENT().getAPPEXPORT())) {
                    UserPermissionUtil.savePermission(getContext(), "INTELLIGENTINSPECTION", "INSPECTIONMANAGEMENT", "APPEXPORT", responseUserInfoBean.getData().get_ACCESS_LIST().getINTELLIGENTINSPECTION().getINSPECTIONMANAGEMENT().getAPPEXPORT());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "INTELLIGENTINSPECTION", "INSPECTIONMANAGEMENT", "APPEXPORT", "");
                }
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getINTELLIGENTINSPECTION().getINSPECTIONMANAGEMENT().getAPPINDEX())) {
                    UserPermissionUtil.savePermission(getContext(), "INTELLIGENTINSPECTION", "INSPECTIONMANAGEMENT", "APPINDEX", responseUserInfoBean.getData().get_ACCESS_LIST().getINTELLIGENTINSPECTION().getINSPECTIONMANAGEMENT().getAPPINDEX());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "INTELLIGENTINSPECTION", "INSPECTIONMANAGEMENT", "APPINDEX", "");
                }
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getINTELLIGENTINSPECTION().getINSPECTIONMANAGEMENT().getAPPMANAGE())) {
                    UserPermissionUtil.savePermission(getContext(), "INTELLIGENTINSPECTION", "INSPECTIONMANAGEMENT", "APPMANAGE", responseUserInfoBean.getData().get_ACCESS_LIST().getINTELLIGENTINSPECTION().getINSPECTIONMANAGEMENT().getAPPMANAGE());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "INTELLIGENTINSPECTION", "INSPECTIONMANAGEMENT", "APPMANAGE", "");
                }
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getINTELLIGENTINSPECTION().getINSPECTIONMANAGEMENT().getAPPVIEW())) {
                    UserPermissionUtil.savePermission(getContext(), "INTELLIGENTINSPECTION", "INSPECTIONMANAGEMENT", "APPVIEW", responseUserInfoBean.getData().get_ACCESS_LIST().getINTELLIGENTINSPECTION().getINSPECTIONMANAGEMENT().getAPPVIEW());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "INTELLIGENTINSPECTION", "INSPECTIONMANAGEMENT", "APPVIEW", "");
                }
            }

            if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getINTELLIGENTINSPECTION().getINSPECTIONSTATISTICS())) {
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getINTELLIGENTINSPECTION().getINSPECTIONSTATISTICS().getAPPSTATICS())) {
                    UserPermissionUtil.savePermission(getContext(), "INTELLIGENTINSPECTION", "INSPECTIONSTATISTICS", "APPSTATICS", responseUserInfoBean.getData().get_ACCESS_LIST().getINTELLIGENTINSPECTION().getINSPECTIONSTATISTICS().getAPPSTATICS());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "INTELLIGENTINSPECTION", "INSPECTIONSTATISTICS", "APPSTATICS", "");
                }
            }

            if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getINTELLIGENTINSPECTION().getINSPECTIONTASK())) {
                // Task keys: APPOPERATE, APPVIEW, SCENEPIC and TIBAO.
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getINTELLIGENTINSPECTION().getINSPECTIONTASK().getAPPOPERATE())) {
                    UserPermissionUtil.savePermission(getContext(), "INTELLIGENTINSPECTION", "INSPECTIONTASK", "APPOPERATE", responseUserInfoBean.getData().get_ACCESS_LIST().getINTELLIGENTINSPECTION().getINSPECTIONTASK().getAPPOPERATE());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "INTELLIGENTINSPECTION", "INSPECTIONTASK", "APPOPERATE", "");
                }
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getINTELLIGENTINSPECTION().getINSPECTIONTASK().getAPPVIEW())) {
                    UserPermissionUtil.savePermission(getContext(), "INTELLIGENTINSPECTION", "INSPECTIONTASK", "APPVIEW", responseUserInfoBean.getData().get_ACCESS_LIST().getINTELLIGENTINSPECTION().getINSPECTIONTASK().getAPPVIEW());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "INTELLIGENTINSPECTION", "INSPECTIONTASK", "APPVIEW", "");
                }
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getINTELLIGENTINSPECTION().getINSPECTIONTASK().getSCENEPIC())) {
                    UserPermissionUtil.savePermission(getContext(), "INTELLIGENTINSPECTION", "INSPECTIONTASK", "SCENEPIC", responseUserInfoBean.getData().get_ACCESS_LIST().getINTELLIGENTINSPECTION().getINSPECTIONTASK().getSCENEPIC());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "INTELLIGENTINSPECTION", "INSPECTIONTASK", "SCENEPIC", "");
                }
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getINTELLIGENTINSPECTION().getINSPECTIONTASK().getTIBAO())) {
                    UserPermissionUtil.savePermission(getContext(), "INTELLIGENTINSPECTION", "INSPECTIONTASK", "TIBAO", responseUserInfoBean.getData().get_ACCESS_LIST().getINTELLIGENTINSPECTION().getINSPECTIONTASK().getTIBAO());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "INTELLIGENTINSPECTION", "INSPECTIONTASK", "TIBAO", "");
                }
            }
        }
    }

    /**
     * 首页菜单弹框
     *
     * @param view 弹框显示在其下方的控件
     */
    @SuppressLint("ClickableViewAccessibility")
    public void showTipPopupWindow(View view) {
        // Inflates a fresh menu on each call, so entry visibility and the badge reflect the
        // permissions and message count stored at that moment.
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.popuw_home_menu, null);
        LinearLayout llScanner = contentView.findViewById(R.id.ll_scanner);//扫一扫
        contentView.findViewById(R.id.view_scanner);
        LinearLayout llPicture = contentView.findViewById(R.id.ll_photo);//拍照
        View viewPhoto = contentView.findViewById(R.id.view_photo);
        LinearLayout llPermission = contentView.findViewById(R.id.ll_permission);//数据管理
        View viewPermission = contentView.findViewById(R.id.view_permission);
        LinearLayout llMessage = contentView.findViewById(R.id.ll_message);//消息
        RelativeLayout rl_badge_view = contentView.findViewById(R.id.rl_message);
        //拍照
        if (UserPermissionUtil.getPermission(mContext, "THREAT", "TAKEPHOTO", "SUBMIT")) {
            // The photo entry and its divider need THREAT/TAKEPHOTO/SUBMIT.
            llPicture.setVisibility(View.VISIBLE);
            viewPhoto.setVisibility(View.VISIBLE);
        } else {
            llPicture.setVisibility(View.GONE);
            viewPhoto.setVisibility(View.GONE);
        }
        // The data-management entry needs one of the four BASICAUTHORITY codes in accessList; a
        // null accessList, before the first user-info reply, hides it.
        if (accessList != null && accessList.size() > 0
                && (accessList.contains(2299)
                || accessList.contains(2300)
                || accessList.contains(2312)
                || accessList.contains(2476))
        ) {
            llPermission.setVisibility(View.VISIBLE);
            viewPermission.setVisibility(View.VISIBLE);
        } else {
            llPermission.setVisibility(View.GONE);
            viewPermission.setVisibility(View.GONE);
        }
        // The message row gets a badge with jumpFlag, the unread total from the last message
        // reply.
        showBadge(rl_badge_view, jumpFlag);
        // Entries route to the four handlers above: scan, snapshot, data management and messages.
        llScanner.setOnClickListener(v -> onScanClick(v));
        llPicture.setOnClickListener(v -> onSnapshotClick(v));
        llPermission.setOnClickListener(v -> onDataManagementClick(v));
        llMessage.setOnClickListener(v -> onMessageClick(v));
        // Full width and wrapping height, not focusable; the empty ColorDrawable background
        // together with outside touch lets a tap outside close it.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        // 外面可以被点击
        popupWindow.setOutsideTouchable(true);
        // 允许触摸
        popupWindow.setTouchable(true);
        // 不获取焦点
        popupWindow.setFocusable(false);

        int[] mTemp = new int[2];
        view.getLocationOnScreen(mTemp);
        // Drops down directly below the anchor view.
        popupWindow.showAsDropDown(view);
    }

    @Override
    public void initEvent(Context context) {

    }

    @Override
    public void successResult(ResponseUserInfoBean responseUserInfoBean) {

        // Order matters: a new accessList and the reset of permission keys come before anything is
        // stored, so nothing from an earlier reply carries over.
        accessList = new ArrayList<>();
        savePermissions();

        // The reply data is kept in the static LoginInfo.info for other screens; unbind clears it.
        LoginInfo.info = responseUserInfoBean.getData();
        if (null != LoginInfo.info && null != LoginInfo.info.getAllCompany()  && LoginInfo.info.getAllCompany().size() > 0){
            // has_iot is read from the first company only.
            has_iot = LoginInfo.info.getAllCompany().get(0).getHas_iot();
        }
        //1.是否显示SaaS服务过期
        if (responseUserInfoBean.getData().getCorp_service_notify() != null && responseUserInfoBean.getData().getCorp_service_notify().getStatus() == 1 && !TextUtils.isEmpty(responseUserInfoBean.getData().getCorp_service_notify().getContent())) {
            // A service notice with status 1 and non-empty content opens the SaaS expiry page with
            // that content.
            intent = new Intent(mContext,SaasOverdueActivity.class);
            intent.putExtra("expire",1);
            intent.putExtra("from_type", 0);
            intent.putExtra("expire_time", 1);
            intent.putExtra("content", responseUserInfoBean.getData().getCorp_service_notify().getContent());
            startActivity(intent);
        }

        //2.部门列表保存到本地
        if (responseUserInfoBean.getData().getDepartments() != null && !responseUserInfoBean.getData().getDepartments().isEmpty()) {
            // Departments are stored as a list; when absent or empty the key is overwritten with
            // null.
            SpUtils.setDataList(mContext, "department_list", responseUserInfoBean.getData().getDepartments());
        } else {
            SpUtils.putString(mContext, "department_list", null);
        }

        //3.组织id
        if (!("0").equals(responseUserInfoBean.getData().getGroup_id())) {
            // A group_id of "0" is not stored, so the previous group id stays.
            SpUtils.putString(mContext, "group_id", responseUserInfoBean.getData().getGroup_id());
        }

        SpUtils.putString(mContext, "user_id", responseUserInfoBean.getData().getUser_id());
        SpUtils.putString(mContext, "level", responseUserInfoBean.getData().getLevel());

        //4.公司id
        if (!("0").equals(responseUserInfoBean.getData().getCompany_id())) {
            // The same for company_id: "0" keeps the stored one.
            SpUtils.putString(mContext, "company_id", responseUserInfoBean.getData().getCompany_id() + "");
        }

        SpUtils.putString(mContext, "company_name", responseUserInfoBean.getData().getName());

        SpUtils.putString(mContext, "imei", responseUserInfoBean.getData().getImei());
        SpUtils.putString(mContext, "imei_alert", responseUserInfoBean.getData().getImei_alert());

        //管理员、管理员手机号
        SpUtils.putString(mContext, "is_admin", responseUserInfoBean.getData().getIs_admin() + "");
        // The admin mobile is stored as "" when empty.
        SpUtils.putString(mContext, "Admin_mobile", TextUtils.isEmpty(responseUserInfoBean.getData().getAdmin_mobile()) ? "" : responseUserInfoBean.getData().getAdmin_mobile());
        SpUtils.putString(mContext, "is_admin_mobile", String.valueOf(responseUserInfoBean.getData().getIs_admin_mobile()));

        //5.头像
        if (!TextUtils.isEmpty(responseUserInfoBean.getData().getLogo())) {
            // Logo, logo name, nickname and account each fall back to "" when empty, so stale
            // values are overwritten.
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
            // Navigation is stored only when present; a null keeps the previous list, which
            // openByActionType, navigateByUiJump and viewClick read.
            SpUtils.setDataList(mContext, "navigation_list", responseUserInfoBean.getData().getNav());
        }

        // Must run after accessList is created and before the visibility test below reads it.
        applyAccessPermissions(responseUserInfoBean);

        if (accessList != null && accessList.size() > 0 && (accessList.contains(2299) ||
                accessList.contains(2300) || accessList.contains(2312) ||  accessList.contains(2476))) {
            // Data-management icon: the same four-code test as the popup entry.
            iv_right_second.setVisibility(View.VISIBLE);
        } else {
            iv_right_second.setVisibility(View.GONE);
        }

        if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getSAFETYMANAGEMENT())) {
            if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getSAFETYMANAGEMENT().getSAFETY())) {
                // SAFETYMANAGEMENT/SAFETY/INDEX is stored as returned when the sub-group exists,
                // otherwise "".
                UserPermissionUtil.savePermission(getContext(), "SAFETYMANAGEMENT", "SAFETY", "INDEX", responseUserInfoBean.getData().get_ACCESS_LIST().getSAFETYMANAGEMENT().getSAFETY().getINDEX());
            } else {
                UserPermissionUtil.savePermission(getContext(), "SAFETYMANAGEMENT", "SAFETY", "INDEX", "");
            }
        } else {
            UserPermissionUtil.savePermission(getContext(), "SAFETYMANAGEMENT", "SAFETY", "INDEX", "");
        }


        // The group save methods run after the reset, and each writes only the groups present in
        // this reply.
        savePermissions(responseUserInfoBean);

        saveVisitorExaminePermission(responseUserInfoBean);

        saveAqscPermissions(responseUserInfoBean);

        saveModulePermissions(responseUserInfoBean);

        saveClassAccessPermissions(responseUserInfoBean);

        saveDangerousChemicalPermissions(responseUserInfoBean);

        saveUserPermissions(responseUserInfoBean);

        savePermissions2(responseUserInfoBean);

        saveTijianCardPermissions(responseUserInfoBean);

        setEmergency(responseUserInfoBean);
        setFourordersmanagement(responseUserInfoBean);
        setFourTokenSafeMeasure(responseUserInfoBean);
        setIntelligentinspection(responseUserInfoBean);
        saveWorkbenchPermissions(responseUserInfoBean);
        saveWorkPrewarnPermissions(responseUserInfoBean);
        saveDevicePermissions(responseUserInfoBean);
        saveRiskAnalysisPermissions(responseUserInfoBean);
        saveRiskPointPermissions(responseUserInfoBean);

        // Reads back the key that savePermissions2 just wrote, so this must stay after it.
        if (UserPermissionUtil.getPermission(mContext, "THREAT", "TAKEPHOTO", "SUBMIT")) {
            iv_photo.setVisibility(View.VISIBLE);
        } else {
            iv_photo.setVisibility(View.GONE);
        }

        if (responseUserInfoBean.getData().getNav() != null && !responseUserInfoBean.getData().getNav().isEmpty()) {
            // HAS_WORK_BENCH is true only when some navigation entry has product_id "4"; an empty
            // or missing list stores false.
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



        // Shares the collected codes app-wide, then posts "refresh_layout" so subscribers rebuild
        // with them.
        AppManager.setAccess(accessList);
        EventBus.getDefault().post(new BundleMessageEvent("", "refresh_layout"));

        if (!TextUtils.isEmpty(responseUserInfoBean.getData().getStatus()) && "0".equals(responseUserInfoBean.getData().getStatus())) {
            // Status "0" opens the company-prohibited page with the status update time; any other
            // status, or none, goes on normally.
            intent = new Intent(mContext, CompanyProhibitActivity.class);
            intent.putExtra("status_update_time", responseUserInfoBean.getData().getStatus_update_time());
            startActivity(intent);
        }

    }

    @Override
    public void unbind() {
        // Tells the user the device was unbound, then clears the login flag, company, group, token
        // and the static user info.
        showToast("当前账号已和设备解绑，请重新登录。");
        SpUtils.putBoolean(mContext, "login_status", false);
        SpUtils.putString(mContext, "company_id", "");
        SpUtils.putString(mContext, "group_id", "");
        SpUtils.putString(mContext, "token", "");
        LoginInfo.info = null;
        // Push unbinding, removal of notifications and closing of all activities happen before the
        // login screen starts.
        unbindPushAccount();
        NotificationManager.cancelAllNotify();
        AppManager.getInstance().finishAllActivity();
        startActivity(new Intent(mContext, LoginActivity.class));
    }


    @OnClick({2131297769, 2131298770, 2131298771, 2131298772, 2131297670, 2131297752, 2131297753, 2131297754,
            2131297799, 2131297823, 2131297715, 2131302403, 2131297680, 2131297839})
    public void viewClick(View view) {
        // Click ids come from the numeric @OnClick list, and the cases compare them against R.id
        // values. The host is cast to MainActivity, so this fragment must sit in that activity.
        MainActivity mainActivity = (MainActivity) getActivity();
        // While the host's isCanClick is false, clicks by a logged-in user are ignored; logged-out
        // users still get through, and the cases send them to login where needed.
        if (mainActivity != null && !mainActivity.isCanClick) {
            if (SpUtils.getBoolean(mContext, "login_status", false)) { //已登录
                return;
            }
        }
        switch (view.getId()) {
            case R.id.iv_scanner:
                // Same gate as onScanClick: the stored scanning permission starts the camera
                // permission request, otherwise the no-permission dialog appears.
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
                // Opens the exam page through the URL the server returns.
                openExamCallback();
                break;
            //服务
            case R.id.iv_service:
                // Needs WeChat installed and an API level at or above the fixed threshold before
                // the customer-service request is sent; each failed check shows a toast.
                if (!wxApi.isWXAppInstalled()) {
                    showToast("未安装微信,请稍后重试!");
                    return;
                }
                int wxSdkVersion = wxApi.getWXAppSupportAPI();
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
                // Shows the home menu below iv_menu.
                showTipPopupWindow(iv_menu);
                break;
            case R.id.iv_nfc:   //NFC
                // Opens the NFC writer only when ifNFCUse passes.
                if (ifNFCUse()) {
                    startActivity(new Intent(mContext, NFCWriteActivity.class));
                }
                break;
            case R.id.ll_safe_college:
                if (!SpUtils.getBoolean(mContext, "login_status", false)) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                } else {

                    // Logged-in users go through navigateByUiJump.
                    navigateByUiJump();

                }
                break;
            case R.id.iv_right_second:
                if (!SpUtils.getBoolean(mContext, "login_status", false)) { //未登录
                    startActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    // Logged in: data management; logged out: login.
                    startActivity(new Intent(mContext, DataManagementActivity.class));
                }
                break;
            case R.id.ll_safe_college_second:   //远程指导
                if (!SpUtils.getBoolean(mContext, "login_status", false)) { //未登录
                    // Logged-out users see the product trial list rather than login; logged-in
                    // users go through guide().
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
                    // Finds the first stored navigation entry with product_id "3"; as in
                    // openByActionType, the search stops there, and only children on that entry
                    // open the couplet page.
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
                    // Photo icon: login when logged out, the snapshot screen otherwise.
                    startActivity(new Intent(mContext, SnapshotPictureActivity.class));
                }
                break;
        }
    }

    @Override
    public void successResult(MessageNumBean messageNumBean) {

        // jumpFlag is the sum of the reminder, warning and notice counts, so 2, 3 and 1 give 6.
        // The host must be MainActivity, which shows the total.
        jumpFlag = messageNumBean.getData().getReminder_msg()
                + messageNumBean.getData().getWarning_msg()
                + messageNumBean.getData().getApp_notice();
        ((MainActivity) mContext).showMessageCount(jumpFlag);
    }


    @Override
    public int bindLayout() {
        // Layout inflated for this fragment.
        return R.layout.fragment_home;
    }

    @Override
    public boolean immersionBarEnabled() {
        // Returns true, enabling the immersion bar for this fragment.
        return true;
    }

}
