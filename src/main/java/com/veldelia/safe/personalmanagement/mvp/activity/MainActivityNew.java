/*
 * Drives the home screen: a rounded, auto-playing banner, a list of navigation items, and buttons
 * that route to login, safety-college, data-management and personal-centre screens depending on
 * the stored login state. Each time the screen resumes it reloads the user profile. It then resets
 * every stored module permission to empty and rewrites it from the response's access tree. Finally
 * it derives numeric access codes that decide whether the data-management button shows. At startup
 * it also checks for a newer APK, offers a forced or optional update, downloads the file with a
 * progress dialog and hands it to the system installer. The navigation callbacks and the update
 * flow share fields on the activity: the last intent, the jump flag, the expiry text, and the APK
 * url, name and code.
 */
package com.veldelia.safe.personalmanagement.mvp.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Outline;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.downloader.OnCancelListener;
import com.downloader.OnDownloadListener;
import com.downloader.OnPauseListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.PRDownloader;
import com.downloader.Progress;
import com.veldelia.safe.R;
import com.veldelia.safe.common.AppManager;
import com.veldelia.safe.common.customview.dialog.AlertDialogDefault;
import com.veldelia.safe.common.customview.dialog.AlertDialogDefaultToast;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.FileUtil;
import com.veldelia.safe.common.utils.LoggerUtil;
import com.veldelia.safe.common.utils.SHA1;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.common.utils.StatusBarUtil;
import com.veldelia.safe.common.utils.UpdateUtil;
import com.veldelia.safe.essentialinformation.enterprisefiles.mvp.activity.MainEnterPriseFilesActivity;
import com.veldelia.safe.lookbusiness.dialog.AlertDialogAdjustmentRange;
import com.veldelia.safe.personalmanagement.adapter.ExpandableListAdapter;
import com.veldelia.safe.personalmanagement.adapter.RVChildrenAdapter;
import com.veldelia.safe.personalmanagement.bean.RequestIndexNavigaionBean;
import com.veldelia.safe.personalmanagement.bean.ResponseGetVersionBean;
import com.veldelia.safe.personalmanagement.bean.ResponseIndexNavigationBean;
import com.veldelia.safe.personalmanagement.bean.ResponseNewSessionBean;
import com.veldelia.safe.personalmanagement.bean.ResponseUserInfoBean;
import com.veldelia.safe.personalmanagement.bean.ResponseVersionBean;
import com.veldelia.safe.personalmanagement.dialog.AlertDialogProgress;
import com.veldelia.safe.policy.dialog.AlertDialogHistoryName;
import com.veldelia.safe.policy.mvp.activity.InformationViewActivity;
import com.veldelia.safe.projectaccessassessment.mvp.activity.MainProjectAccessmentActivity;
import com.veldelia.safe.projectsummarylist.mvp.activity.MainAccessSummaryListActivity;
import com.veldelia.safe.resourcemanagement.housemanagement.mvp.activity.HouseManagementListActivity;
import com.veldelia.safe.resourcemanagement.operatingsite.mvp.activity.OperatingSiteManagementListActivity;
import com.veldelia.safe.resourcemanagement.plot.mvp.activity.PlotManagementListActivity;
import com.veldelia.safe.resourcemanagement.propertymanagement.mvp.activity.PropertyManagementListActivity;
import com.veldelia.safe.resourcemanagement.tenantmanagementlist.mvp.activity.TenantManagementListActivity;
import com.veldelia.safe.safecollege.activity.DataManagementActivity;
import com.veldelia.safe.safecollege.activity.MainSafeCollegeActivity;
import com.veldelia.safe.safecollege.activity.PlayErrorActivity;
import com.veldelia.safe.safecollege.activity.SafeCollegeTrailActivity;
import com.veldelia.safe.safecollege.activity.SafePlayTopVideoActivity;
import com.veldelia.safe.safecollege.bean.ResponseGetUiJumpBean;
import com.gartania.asbm.base.permission.NoHavePermissionActivity;
import com.gartania.asbm.base.utils.QxUserPermissionUtil;
import com.gartania.asbm.base.utils.UserPermissionUtil;
import com.gartania.asbm.personmanage.mvp.activity.MainNavigationActivity;
import com.gartania.asbm.trail.activity.ProductTrailListActivity;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Depends on BaseActivity for the presenter and userPresenter fields and for the bindLayout,
 * initView, initEvent and initData hooks it overrides. The annotated view fields are ButterKnife
 * targets inside activity_main_new, so their ids must exist in that layout.
 */
public class MainActivityNew extends BaseActivity {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rl_left)
    ConstraintLayout rlLeft;
    @BindView(R.id.rl_right)
    ConstraintLayout rlRight;
    /**
     * Receives an RVChildrenAdapter from responseIndexNavigation. That adapter is built from the
     * first navigation group only; items of later groups never reach this list.
     */
    @BindView(R.id.rv_application_list)
    RecyclerView rvApplicationList;
    /**
     * Entry to data management. initView makes it visible unconditionally, then getUserInfoSuccess
     * recomputes its visibility from access_list after every successful profile load, so it can
     * flash visible before the first response arrives.
     */
    @BindView(R.id.iv_right_second)
    ImageView iv_right_second;
    @BindView(R.id.tv_navigation)
    TextView tvNavigation;
    /**
     * Auto-playing image carousel. initBanner gives it an adapter and a rounded outline, and
     * onStart and onStop resume and pause its playback with the activity's visibility.
     */
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.ll_safe_college)
    LinearLayout ll_safe_college;
    /**
     * Progress dialog for the APK download. initAlertDialogDialog replaces it each time and the
     * download callbacks read it, so a download must not start before that method has run.
     */
    private AlertDialogProgress alertDialogProgress;
    /**
     * Click handler that maps a navigation item id to a target screen. initEvent assigns it, and
     * the adapter click in responseIndexNavigation calls it; a click that arrives before initEvent
     * would meet a null reference.
     */
    private ExpandableListAdapter.onViewClickListener listener;
    /**
     * One Intent slot reused by every navigation branch, including the asynchronous network
     * callbacks. Each branch overwrites it right before startActivity, so no value survives from
     * one navigation to the next.
     */
    private Intent intent;
    /**
     * Product expiry text copied from the jump-url response in responseJumpUrl. launchAnotherApp
     * reads it only when flag is 2, passing it to PlayErrorActivity.
     */
    private String expire_time;
    /**
     * Jump state set by responseJumpUrl and read by launchAnotherApp. Values 1, 2 and 3 pick a
     * branch; any other value makes the launch do nothing. getApplicationStatus uses a local
     * variable of the same name and never touches this field.
     */
    private int flag;
    /**
     * Adapter for rvApplicationList, recreated on each responseIndexNavigation call that has at
     * least one navigation group.
     */
    RVChildrenAdapter rvChildrenAdapter;
    public static final String NOTIFY_ACCESS = "notify_access";


    @Override
    public int bindLayout() {
        return R.layout.activity_main_new;
    }

    /**
     * Sets up the title bar, banner and status bar. The right-hand icons are made visible and the
     * text action is hidden, while the left icon gets its drawable as a background.
     */
    @Override
    public void initView(View view) {
        tvTitle.setText("");
        ivLeft.setBackgroundResource(R.mipmap.icon_title_left);
        rlRight.setVisibility(View.VISIBLE);
        ivRight.setVisibility(View.VISIBLE);
        iv_right_second.setVisibility(View.VISIBLE);
        tvRight.setVisibility(View.GONE);
        // The presenter must exist before any click handler or callback calls presenter.getData,
        // so it is created here rather than lazily.
        presenter = new BasePresenter<>(MainActivityNew.this, this);
        initPresenter("user_baseurl");
        // Banner setup runs here, before onStart, so that onStart's banner.start() acts on a
        // carousel that already has its adapter.
        initBanner();
        //设置状态的背景
        StatusBarUtil.INSTANCE.setCustom(MainActivityNew.this, R.color.white);
    }

    /**
     * One handler for eight clickable views. Most branches first check the stored 'login_status'
     * flag, which defaults to false when the key is missing, and send a user who is not logged in
     * to LoginActivity before the real target.
     */
    @OnClick({R.id.rl_left, R.id.ll_safe_college, R.id.rl_right, R.id.iv_right_second, R.id.tv_navigation, R.id.ll_safe_college_second, R.id.ll_safe_college_third, R.id.ll_play_video})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_play_video:
                startActivity(new Intent(MainActivityNew.this, SafePlayTopVideoActivity.class));
                break;
            case R.id.ll_safe_college:
                // Logged-in users do not open a screen directly. The server decides the target
                // asynchronously in getApplicationStatus.
                if (!SpUtils.getBoolean(this, "login_status", false)) {
                    startActivity(new Intent(MainActivityNew.this, LoginActivity.class));
                } else {
                    getApplicationStatus();
                }
                break;
            case R.id.ll_safe_college_second:
                if (!SpUtils.getBoolean(this, "login_status", false)) {
                    // This entry behaves differently from the others: a user who is not logged in
                    // goes to the product trial list, not to login, while a logged-in user follows
                    // the server-driven jump in guide().
                    startActivity(new Intent(MainActivityNew.this, ProductTrailListActivity.class));
                } else {
                    guide();
                }
                break;
            case R.id.ll_safe_college_third:
                // Shows a fixed notice dialog instead of navigating; see initAlertDialog.
                initAlertDialog("产品即将上线，敬请期待");
                break;
            //个人中心
            case R.id.rl_right:
                // The early break skips the personal centre, so only a logged-in user reaches
                // PersonalCenterActivity.
                if (!SpUtils.getBoolean(this, "login_status", false)) {
                    startActivity(new Intent(MainActivityNew.this, LoginActivity.class));
                    break;
                }
                startActivity(new Intent(MainActivityNew.this, PersonalCenterActivity.class));
                break;
            //资料管理
            case R.id.iv_right_second:
                if (!SpUtils.getBoolean(this, "login_status", false)) {
                    startActivity(new Intent(MainActivityNew.this, LoginActivity.class));
                    break;
                }
                // Passes the access codes collected in getUserInfoSuccess so that
                // DataManagementActivity can gate its own entries. Before the first successful
                // profile load the field has not been assigned yet.
                intent = new Intent(MainActivityNew.this, DataManagementActivity.class);
                intent.putExtra("access_list", access_list);
                startActivity(intent);
                break;
            case R.id.tv_navigation:
                // Opens InformationViewActivity with no extras, unlike the navigation-item path,
                // which adds product_id, is_yanshi and source.
                intent = new Intent(MainActivityNew.this, InformationViewActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Asks the server which safety-college screen fits the stored company and user, then routes on
     * the returned flag. Missing ids are sent as empty strings. On failure nothing happens and no
     * screen opens.
     */
    private void getApplicationStatus() {
        HashMap<String, String> map = new HashMap<>();
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        map.put("user_id", SpUtils.getString(this, "user_id", ""));
        presenter.getData(presenter.dataManager.getUiJump(map), new BaseDataBridge<ResponseGetUiJumpBean>() {
            @Override
            public void onSuccess(ResponseGetUiJumpBean bean) {
                // Local variables shadow the fields flag and expire_time, so this response never
                // changes the state that launchAnotherApp reads.
                int flag = bean.getData().getFlag();
                long expire_time = bean.getData().getExpire_time();
                // Routing by flag. For example, flag 3 opens MainSafeCollegeActivity with flag 3
                // and the numeric expire_time, and flag 4 opens SafeCollegeTrailActivity with flag
                // only. Flag 5 opens PlayErrorActivity with expire=1 and the product expiry. Any
                // other value, such as 0, opens nothing.
                switch (flag) {
                    case 1:
                    case 3:
                        intent = new Intent(MainActivityNew.this, MainSafeCollegeActivity.class);
                        intent.putExtra("flag", flag);
                        intent.putExtra("expire_time", expire_time);
                        startActivity(intent);
                        break;
                    case 2:
                    case 4:
                        intent = new Intent(MainActivityNew.this, SafeCollegeTrailActivity.class);
                        intent.putExtra("flag", flag);
                        startActivity(intent);
                        break;
                    case 5:
                        intent = new Intent(MainActivityNew.this, PlayErrorActivity.class);
                        // Here the expiry extra is the product expiry from the response, not the
                        // numeric expire_time used by the flag 1 and 3 branch.
                        intent.putExtra("expire", 1);
                        intent.putExtra("expire_time", bean.getData().getProduct_expire_time());
                        startActivity(intent);
                        break;
                }
                // Stored after the switch on every success, so even an unrouted flag such as 0
                // overwrites 'login_flag'.
                SpUtils.putInt(MainActivityNew.this, "login_flag", flag);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }


    /**
     * Acts on the flag and expire_time fields that responseJumpUrl has just written, so it must
     * run after them. Flag 1 checks stored module permissions, flag 2 shows the expiry screen and
     * flag 3 shows the product trial list. Any other flag does nothing.
     */
    private void launchAnotherApp() {
        if (flag == 1) {
            // Each matched module adds its index: 0 meeting, 1 medical card, 2 AQSC, 3 emergency,
            // 4 threat, 5 device. Only whether the list ends up empty affects what happens next.
            // For example, a user with only THREAT/THREATMANAGEMENT/INDEX set gets [4] and
            // proceeds to MainNavigationActivity.
            List<Integer> list = new ArrayList<>();
            //会议安排
            if (UserPermissionUtil.getPermission(getContext(), "MEETINGARRANGEMENT", "MEETINGARRANGEMENT", "INDEX") ||
                    UserPermissionUtil.getPermission(getContext(), "MEETINGARRANGEMENT", "MEETINGRECORD", "VIEW") ||
                    UserPermissionUtil.getPermission(getContext(), "MEETINGARRANGEMENT", "MEETING", "INDEX") ||
                    UserPermissionUtil.getPermission(getContext(), "MEETINGARRANGEMENT", "CLASSANALYSIS", "ANALYSIS") ||
                    UserPermissionUtil.getPermission(getContext(), "MEETINGARRANGEMENT", "TEACHINGPLAN", "INDEX") ||
                    UserPermissionUtil.getPermission(getContext(), "MEETINGARRANGEMENT", "ITEMS", "INDEX") ||
                    UserPermissionUtil.getPermission(getContext(), "MEETINGARRANGEMENT", "CHECKITEMS", "INDEX")
            ) {
                list.add(0);
            }
            //体检卡
            if (UserPermissionUtil.getPermission(getContext(), "TIJIANCARD", "TIJIANCARDSET", "INDEX") ||
                    UserPermissionUtil.getPermission(getContext(), "TIJIANCARD", "TIJIANCARDMANAGEMENT", "INDEX") ||
                    UserPermissionUtil.getPermission(getContext(), "TIJIANCARD", "ADMINTIJIANCARDMANAGEMENT", "INDEX") ||
                    UserPermissionUtil.getPermission(getContext(), "TIJIANCARD", "TIJIANCARDSTATICS", "STATICS") ||
                    UserPermissionUtil.getPermission(getContext(), "TIJIANCARD", "TIJIANCONTENT", "INDEX")
            ) {
                list.add(1);
            }
            //AQSC
            if (UserPermissionUtil.getPermission(getContext(), "AQSC", "TSZYENTERPRISE", "INDEX") ||
                    UserPermissionUtil.getPermission(getContext(), "AQSC", "TSZYEXAMINE", "VIEWCHECK") ||
                    UserPermissionUtil.getPermission(getContext(), "AQSC", "TSZYSTATISTICS", "COMPANYSTA")
            ) {
                // These keys are written in getUserInfoSuccess. TSZYENTERPRISE/INDEX comes from
                // the response's TSZYMANAGER view value, and TSZYSTATISTICS/COMPANYSTA holds the
                // fixed string 'companysta' whenever that group is present.
                list.add(2);
            }
            //应急管理
            if (QxUserPermissionUtil.getPermission(getContext(), "EMERGENCY_EMERGENCYDISPOSAL_INDEX") ||
                    QxUserPermissionUtil.getPermission(getContext(), "EMERGENCY_EMERGENCYPLAN_INDEX") ||
                    QxUserPermissionUtil.getPermission(getContext(), "EMERGENCY_EMERGENCYRECORD_INDEX") ||
                    QxUserPermissionUtil.getPermission(getContext(), "EMERGENCY_EMERGENCYSUPPLIES_INDEX") ||
                    QxUserPermissionUtil.getPermission(getContext(), "EMERGENCY_STATISTICS_INDEX") ||
                    QxUserPermissionUtil.getPermission(getContext(), "EMERGENCY_EMERGENCYDISPOSALDB_INDEX")) {
                // Emergency permissions use QxUserPermissionUtil's single flat keys rather than
                // the three-part module, group and action keys. setEmergency writes them as
                // 'index' or an empty string.
                list.add(3);
            }
            //安全隐患
            if (UserPermissionUtil.getPermission(getContext(), "THREAT", "THREATMANAGEMENT", "INDEX") ||
                    UserPermissionUtil.getPermission(getContext(), "THREAT", "THREATSTATICS", "INDEX") ||
                    UserPermissionUtil.getPermission(getContext(), "THREAT", "ROLESECURITY", "INDEX")
            ) {
                list.add(4);
            }
            //设备
            if (UserPermissionUtil.getPermission(getContext(), "DEVICE", "DEVICE", "INDEX") ||
                    UserPermissionUtil.getPermission(getContext(), "DEVICE", "DEVICEANALYSIS", "INDEX")) {
                list.add(5);
            }
            // No module matched, so the user is sent to NoHavePermissionActivity instead of the
            // navigation screen.
            if (list.size() == 0) {
                startActivity(new Intent(getContext(), NoHavePermissionActivity.class));
            } else {
                // Every extra is read from stored strings with an empty default, so a value that
                // was never saved, such as group_id, arrives as an empty string rather than null.
                // The 'user_name' extra carries the stored 'nick_name'.
                intent = new Intent(MainActivityNew.this, MainNavigationActivity.class);
                intent.putExtra("company_id", SpUtils.getString(this, "company_id", ""));
                intent.putExtra("user_id", SpUtils.getString(this, "user_id", ""));
                intent.putExtra("group_id", SpUtils.getString(this, "group_id", ""));
                intent.putExtra("is_admin", SpUtils.getString(this, "is_admin", ""));
                intent.putExtra("level", SpUtils.getString(this, "level", ""));
                intent.putExtra("user_name", SpUtils.getString(this, "nick_name", ""));
                intent.putExtra("company_name", SpUtils.getString(this, "company_name", ""));
                intent.putExtra("user_account", SpUtils.getString(this, "account", ""));
                startActivity(intent);
            }
        } else if (flag == 2) {
            // Expired case. PlayErrorActivity receives expire=1 and the product expiry text saved
            // by responseJumpUrl.
            intent = new Intent(MainActivityNew.this, PlayErrorActivity.class);
            intent.putExtra("expire", 1);
            intent.putExtra("expire_time", expire_time);
            startActivity(intent);
        } else if (flag == 3) {
            intent = new Intent(MainActivityNew.this, ProductTrailListActivity.class);
            startActivity(intent);
        }
    }


    /**
     * Starts another installed app by package name. If it is not installed, getInfo is called,
     * which fetches version info and offers to download and install.
     */
    private void launchApp(String packageName) {
        PackageManager packageManager = getPackageManager();
        // checkPackInfo returns true only when PackageManager knows the package, so
        // getLaunchIntentForPackage is called only for an installed package.
        if (checkPackInfo(packageName)) {
            startActivity(packageManager.getLaunchIntentForPackage(packageName));
        } else {
            getInfo();
        }
    }

    /**
     * Reloads the profile on every resume, so permission and access changes made on the server
     * appear when the user returns to this screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The default here is true, unlike the false default in viewClick. A device that has never
        // stored 'login_status' still requests user info.
        if (SpUtils.getBoolean(this, "login_status", true)) {
            getUserInfo();
        }
    }

    /**
     * Builds the banner from four bundled drawables in list order, so icon_banner_04 shows first,
     * then starts auto-play. The outline clip needs API 21, which is why NewApi is suppressed.
     */
    @SuppressLint("NewApi")
    private void initBanner() {
        List<Integer> list = new ArrayList<>();
        list.add(R.mipmap.icon_banner_04);
        list.add(R.mipmap.icon_banner_01);
        list.add(R.mipmap.icon_banner_02);
        list.add(R.mipmap.icon_banner_03);
        //设置图片加载器
        banner.setAdapter(new BannerImageAdapter<Integer>(list) {
            @Override
            public void onBindView(BannerImageHolder holder, Integer data, int position, int size) {
                // Glide rounds each bitmap by 4 px. The view outline set below separately clips
                // the whole banner with a 30 px radius.
                Glide.with(holder.itemView).load(data).apply(RequestOptions.bitmapTransform(new RoundedCorners(4))).into(holder.imageView);
            }
        }).start();
        //倒圆角半径
        banner.setOutlineProvider(new ViewOutlineProvider() {
            // Called by the framework whenever the outline is needed, so the rectangle follows the
            // current size. A 300×150 view gets a (0,0,300,150) rounded rectangle with a 30 px
            // corner radius, and setClipToOutline then trims the children to it.
            @Override
            public void getOutline(View view, Outline outline) {
                // 设置半径
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 30);
            }
        });
        //设置剪切后的圆角属性
        banner.setClipToOutline(true);
    }

    /**
     * Optional-update path. It fetches the latest version info and passes it to
     * responseGetVersionSuccess, which prompts only when the remote code is higher than the
     * installed one. Errors are ignored silently.
     */
    public void getVersionInfo() {
        HashMap<String, String> map = new HashMap<>();
        map.put("source_from", "3");
        userPresenter.getData(userPresenter.dataManager.getVersionInfo(map), new BaseDataBridge<ResponseGetVersionBean>() {
            @Override
            public void onSuccess(ResponseGetVersionBean bean) {
                responseGetVersionSuccess(bean);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        }, false);
    }

    //检测是否有版本更新
    public void getVersion() {
        // Entry point of the update check, called from initData. The request sends a fixed version
        // string and type, and the server's is_update value chooses between a forced dialog and an
        // optional check.
        HashMap<String, String> map = new HashMap<>();
        map.put("source_from", "3");
        map.put("version", "V5.0.8");
        map.put("type", "2");
        userPresenter.getData(userPresenter.dataManager.getVersion(map), new BaseDataBridge<ResponseVersionBean>() {
            @Override
            public void onSuccess(ResponseVersionBean bean) {
                // is_update 1 leads to the non-cancelable dialog through responseSuccess. A null
                // data object or any other value falls through to the optional path.
                if (bean.getData() != null && bean.getData().is_update() == 1) {
                    responseSuccess(bean);
                } else {
                    // The 'auto_update' preference defaults to true, so the optional check runs
                    // unless the user has turned it off. When it is off, nothing is shown.
                    if (SpUtils.getBoolean(MainActivityNew.this.getContext(), "auto_update", true)) {
                        getVersionInfo();
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        }, false);
    }

    //获取版本信息
    public void getInfo() {
        // Install-prompt path used by launchApp. It fetches version info and always shows the
        // download dialog in responseGetSuccess, without comparing version codes.
        HashMap<String, String> map = new HashMap<>();
        map.put("source_from", "3");
        userPresenter.getData(userPresenter.dataManager.getVersionInfo(map), new BaseDataBridge<ResponseGetVersionBean>() {
            @Override
            public void onSuccess(ResponseGetVersionBean bean) {
                responseGetSuccess(bean);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        }, false);
    }


    /**
     * Forced-update path. It fetches version info separately and then shows the non-cancelable
     * dialog in response; the bean argument itself is not read.
     */
    public void responseSuccess(ResponseVersionBean bean) {
        HashMap<String, String> map = new HashMap<>();
        map.put("source_from", "3");
        userPresenter.getData(userPresenter.dataManager.getVersionInfo(map), new BaseDataBridge<ResponseGetVersionBean>() {
            @Override
            public void onSuccess(ResponseGetVersionBean bean) {
                response(bean);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        }, false);
    }


    /**
     * Saves the APK url, code and name into the shared fields, then shows a dialog the user cannot
     * cancel. Its cancel handler is empty, so the only way forward is to confirm the download.
     */
    public void response(ResponseGetVersionBean bean) {
        apkUrl = bean.getData().getApk_url();
        apkVersionCode = bean.getData().getVersion_code();
        apkVersionName = bean.getData().getVersion();
        AlertDialogDefaultToast toast = new AlertDialogDefaultToast(MainActivityNew.this, "立即更新", "", "确定更新");
        toast.setCancelable(false);
        toast.setOnDialogClickLisenter(new AlertDialogDefaultToast.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {

            }

            // The progress dialog must exist before downLoadApk, because the progress and
            // completion callbacks dereference alertDialogProgress.
            @Override
            public void sureClick() {
                initAlertDialogDialog("正在下载");
                downLoadApk(apkUrl, apkVersionName);
                toast.dismiss();
            }
        });
        toast.show();
    }

    /**
     * Always offers to download the APK from the fetched url, whatever the installed version.
     * Cancelling only dismisses the dialog.
     */
    public void responseGetSuccess(ResponseGetVersionBean bean) {
        apkUrl = bean.getData().getApk_url();
        apkVersionCode = bean.getData().getVersion_code();
        apkVersionName = bean.getData().getVersion();
        AlertDialogDefault alertDialogText = new AlertDialogDefault(MainActivityNew.this, "提示", "立即安装“安全管家”，为企业安全保驾护航！", "取消", "确定");
        alertDialogText.setOnDialogClickLisenter(new AlertDialogDefault.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                try {
                    // The dialog is dismissed only while the activity is alive and the dialog is
                    // showing. Exceptions are caught and printed, so a late click after the window
                    // is gone does not crash.
                    if (!isFinishing() && alertDialogText.isShowing()) {
                        alertDialogText.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick() {
                initAlertDialogDialog("正在下载");
                downLoadApk(apkUrl, apkVersionName);
                alertDialogText.dismiss();
            }
        });
        alertDialogText.show();
    }


    /**
     * Optional-update prompt. It stores the fetched url, code and name, then asks only when the
     * remote code is higher. For example, remote '42' against installed 41 shows the dialog, while
     * 41 against 41 shows nothing.
     */
    public void responseGetVersionSuccess(ResponseGetVersionBean bean) {
        apkUrl = bean.getData().getApk_url();
        apkVersionCode = bean.getData().getVersion_code();
        apkVersionName = bean.getData().getVersion();
        // Integer.parseInt throws NumberFormatException if the server sends a non-numeric or null
        // version code, and that exception escapes the onSuccess callback.
        if (Integer.parseInt(apkVersionCode) > UpdateUtil.getVersionCode(MainActivityNew.this)) {
            AlertDialogDefault alertDialogText = new AlertDialogDefault(MainActivityNew.this, "检测到新版本:" + apkVersionName, "是否更新", "取消", "确定");
            alertDialogText.setOnDialogClickLisenter(new AlertDialogDefault.OnDailogClickLisenter() {
                @Override
                public void cancelClick() {
                    try {
                        if (!isFinishing() && alertDialogText.isShowing()) {
                            alertDialogText.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void sureClick() {
                    initAlertDialogDialog("正在下载");
                    downLoadApk(apkUrl, apkVersionName);
                    alertDialogText.dismiss();
                }
            });
            alertDialogText.show();
        }
    }


    /**
     * Downloads the APK into the 'runba' folder under FileUtil.getSDPath(), named after the
     * version name, then hands the file to updateApk. Only the progress, completion and error
     * callbacks act; the start, pause and cancel listeners are empty.
     */
    private void downLoadApk(String url, String fileName) {
        // The same directory and fileName are rebuilt in updateApk, so the two paths must stay
        // identical or the installer will not find the file.
        PRDownloader.download(url, FileUtil.getSDPath() + "/runba/", fileName)
                .build()
                .setOnStartOrResumeListener(new OnStartOrResumeListener() {
                    @Override
                    public void onStartOrResume() {

                    }
                })
                .setOnPauseListener(new OnPauseListener() {
                    @Override
                    public void onPause() {

                    }
                })
                .setOnCancelListener(new OnCancelListener() {
                    @Override
                    public void onCancel() {
                    }
                })
                .setOnProgressListener(new OnProgressListener() {
                    @Override
                    public void onProgress(Progress progress) {
                        // Forwards byte counts to the dialog on every progress event. For example,
                        // 5,242,880 of 10,485,760 bytes passes those two numbers, and how they are
                        // shown is up to AlertDialogProgress.
                        alertDialogProgress.setDate(progress.currentBytes, progress.totalBytes);
                    }
                })
                .start(new OnDownloadListener() {
                    @Override
                    public void onDownloadComplete() {
                        // The dialog is closed before the installer starts, so it does not remain
                        // on screen behind the install activity.
                        alertDialogProgress.dismiss();
                        updateApk(MainActivityNew.this, fileName);
                    }

                    @Override
                    public void onError(com.downloader.Error error) {
                        showToast("下载失败");
                        // The byte counts are reset before dismissing. No retry is offered, so the
                        // user has to trigger the update flow again.
                        alertDialogProgress.setDate(0, 0);
                        alertDialogProgress.dismiss();
                    }
                });
    }

    /**
     * Opens the downloaded APK with ACTION_VIEW and the package-archive MIME type, which Android
     * routes to its package installer. A null context is logged and then turned into a
     * NullPointerException.
     */
    private void updateApk(Context context, String fileName) {
        LoggerUtil.i("dev  updateApk->updateApk");
        File apkFile = new File(FileUtil.getSDPath() + "/runba/", fileName);
        Intent it = new Intent(Intent.ACTION_VIEW);
        Uri data;
        if (context == null) {
            LoggerUtil.i("dev  updateApk->null.");
            throw new NullPointerException();
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // The authority string must match a provider declared in the manifest, and the
                // runba folder must fall under that provider's configured paths, or getUriForFile
                // throws IllegalArgumentException.
                data = FileProvider.getUriForFile(context.getApplicationContext(), "com.veldelia.safe.fileProvider", apkFile);
                it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                it.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                it.setDataAndType(data, "application/vnd.android.package-archive");
            } else {
                it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Older releases accept a plain file Uri. NEW_TASK is still set, which keeps the
                // launch behaviour the same on both branches.
                it.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
            }
            startActivity(it);
        }
    }

    /**
     * Shared download target written by response, responseGetSuccess and
     * responseGetVersionSuccess. A dialog's confirm button reads these at click time, so a
     * response that arrives later overwrites what an earlier dialog will download.
     */
    private String apkUrl;
    private String apkVersionCode;
    private String apkVersionName;

    /**
     * Creates and shows a fresh progress dialog each time, replacing the previous reference. The
     * download callbacks then update whichever dialog was created last.
     */
    private void initAlertDialogDialog(String message) {
        alertDialogProgress = new AlertDialogProgress(MainActivityNew.this, message);
        alertDialogProgress.show();
    }

    /**
     * Reports whether a package is installed. getPackageInfo throws NameNotFoundException for an
     * unknown name; the catch prints the trace and leaves packageInfo null, so the result is
     * false.
     */
    private boolean checkPackInfo(String packName) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = getPackageManager().getPackageInfo(packName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageInfo != null;
    }

    /**
     * Logs the value returned by SHA1.GetReleaseSha1, then builds the listener that maps
     * navigation item ids to screens. It must run before any navigation item is clicked.
     */
    @Override
    public void initEvent(Context context) {
        LoggerUtil.e("SHA1-->" + SHA1.GetReleaseSha1(context));
        listener = new ExpandableListAdapter.onViewClickListener() {
            @Override
            public void onChildItemClick(String product_id, String is_yanshi, String id, String childTitle, int position) {
                // Ids are compared as strings exactly as the server sends them. An id with no
                // case, for example '9999', opens nothing. product_id and is_yanshi are passed on
                // only for the information-view entries that use them.
                switch (id) {
                    case "1778":
                        intent = new Intent(MainActivityNew.this, MainProjectAccessmentActivity.class);
                        startActivity(intent);
                        break;
                    case "1951":
                        intent = new Intent(MainActivityNew.this, MainAccessSummaryListActivity.class);
                        startActivity(intent);
                        break;
                    case "1857":
                        intent = new Intent(MainActivityNew.this, PlotManagementListActivity.class);
                        startActivity(intent);
                        break;
                    case "636":
                        intent = new Intent(MainActivityNew.this, TenantManagementListActivity.class);
                        startActivity(intent);
                        break;
                    case "797":
                        intent = new Intent(MainActivityNew.this, HouseManagementListActivity.class);
                        startActivity(intent);
                        break;
                    case "790":
                        intent = new Intent(MainActivityNew.this, OperatingSiteManagementListActivity.class);
                        startActivity(intent);
                        break;
                    case "1975":
                        intent = new Intent(MainActivityNew.this, PropertyManagementListActivity.class);
                        startActivity(intent);
                        break;
                    case "381":
                        intent = new Intent(MainActivityNew.this, MainEnterPriseFilesActivity.class);
                        startActivity(intent);
                        break;
                    // '1946' and '1943' open the same InformationViewActivity and differ only in
                    // the 'source' label. '1626' passes a source label without product_id or
                    // is_yanshi.
                    case "1946"://数据源站
                        intent = new Intent(MainActivityNew.this, InformationViewActivity.class);
                        intent.putExtra("product_id", product_id);
                        intent.putExtra("is_yanshi", is_yanshi);
                        intent.putExtra("source", "数据源站");
                        startActivity(intent);
                        break;
                    case "1943"://信息查看
                        intent = new Intent(MainActivityNew.this, InformationViewActivity.class);
                        intent.putExtra("product_id", product_id);
                        intent.putExtra("is_yanshi", is_yanshi);
                        intent.putExtra("source", "信息查看");
                        startActivity(intent);
                        break;
                    case "1626"://精准订阅
                        intent = new Intent(MainActivityNew.this, InformationViewActivity.class);
                        intent.putExtra("source", "精准订阅");
                        startActivity(intent);
                        break;
                }
            }
        };
    }

    /**
     * Resumes banner auto-play whenever the activity becomes visible again, pairing with the stop
     * in onStop.
     */
    @Override
    protected void onStart() {
        super.onStart();
        banner.start();
    }

    /**
     * Pauses banner auto-play while the activity is not visible.
     */
    @Override
    protected void onStop() {
        super.onStop();
        banner.stop();
    }

    /**
     * Runs the update check first, then asks for storage and settings permissions. Both are
     * asynchronous, so the update dialog and the permission prompts can appear in either order.
     */
    @Override
    public void initData(Context context) {
        getVersion();
        requestPermissions();
    }

    /**
     * Requests the profile for the stored user and company. A success rewrites all stored
     * permissions through getUserInfoSuccess, and a failure leaves the previously stored
     * permissions unchanged.
     */
    public void getUserInfo() {
        userPresenter.getData(userPresenter.dataManager.getUserInfo(getUserInfoHashMap()), new BaseDataBridge<ResponseUserInfoBean>() {
            @Override
            public void onSuccess(ResponseUserInfoBean bean) {
                getUserInfoSuccess(bean);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        }, true);
    }


    /**
     * Request parameters for the user-info call. It sends source_from '1', whereas the version and
     * jump-url requests send '3'. Missing ids go out as empty strings.
     */
    private Map<String, String> getUserInfoHashMap() {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", SpUtils.getString(this, "user_id", ""));
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        map.put("source_from", "1");
        return map;
    }

    /**
     * Turns the profile response into stored preferences, stored permission keys, the access_list
     * codes and the data-management button's visibility. The order matters: every permission key
     * is first reset to an empty string, so any key the response does not mention ends up denied
     * rather than kept from an earlier login.
     */
    private void getUserInfoSuccess(ResponseUserInfoBean bean) {
        // Resetting first means that when a whole group, such as the AQSC access tree, is absent,
        // no branch below writes its keys and they stay empty.
        clearPermission();
        // Publishes the raw profile object through LoginInfo.info before the preferences are
        // written.
        LoginInfo.info = bean.getData();
        // A group id equal to '0' is not stored, so an earlier non-zero value is kept. For
        // example, a stored '15' survives a response carrying '0'.
        if (!"0".equals(bean.getData().getGroup_id())) {
            SpUtils.putString(this, "group_id", bean.getData().getGroup_id() + "");
        }
        SpUtils.putString(MainActivityNew.this, "user_id", bean.getData().getUser_id() + "");
        SpUtils.putString(this, "level", bean.getData().getLevel() + "");
        SpUtils.putString(this, "nick_name", bean.getData().getNickname());
        // Same rule as the group id: a company id of '0' keeps the previously stored company_id.
        if (!"0".equals(bean.getData().getCompany_id())) {
            SpUtils.putString(this, "company_id", bean.getData().getCompany_id() + "");
        }
        SpUtils.putString(this, "company_name", bean.getData().getName());
        SpUtils.putString(MainActivityNew.this, "is_admin", bean.getData().getIs_admin() + "");
        // Marks the session as logged in, which the click handlers in viewClick test later.
        SpUtils.putBoolean(MainActivityNew.this, "login_status", true);
        SpUtils.putString(this, "user_logo", bean.getData().getLogo());
        SpUtils.putString(this, "user_logo_name", bean.getData().getLogo_name());
        SpUtils.putString(MainActivityNew.this, "is_admin_mobile", String.valueOf(bean.getData().getIs_admin_mobile()));
        // Rebuilt from scratch on every profile load, so codes from an earlier response never
        // linger.
        access_list = new ArrayList<>();
        if (EmptyUtils.isNotEmpty(bean.getData().get_ACCESS_LIST())) {
            //安全学院权限
            if (EmptyUtils.isNotEmpty(bean.getData().get_ACCESS_LIST().getSECURITYACADEMY())) {
                // Safety-academy sub-entries map to fixed codes: any non-empty BINDINGMEMBERS adds
                // 2305, MEMBERCOURSE 2306, GROUPMANAGEMENT 2307 and LEARNINGSTATISTICS 2308.
                // COMPUSH adds 2470, COMPANYSERVICERECORD 2433 and PRODUCTSPECIFICATION 2437.
                if (EmptyUtils.isNotEmpty(bean.getData().get_ACCESS_LIST().getSECURITYACADEMY().getBINDINGMEMBERS())) {
                    access_list.add(2305);
                }
                if (EmptyUtils.isNotEmpty(bean.getData().get_ACCESS_LIST().getSECURITYACADEMY().getMEMBERCOURSE())) {
                    access_list.add(2306);
                }
                if (EmptyUtils.isNotEmpty(bean.getData().get_ACCESS_LIST().getSECURITYACADEMY().getGROUPMANAGEMENT())) {
                    access_list.add(2307);
                }
                if (EmptyUtils.isNotEmpty(bean.getData().get_ACCESS_LIST().getSECURITYACADEMY().getLEARNINGSTATISTICS())) {
                    access_list.add(2308);
                }
                if (EmptyUtils.isNotEmpty(bean.getData().get_ACCESS_LIST().getSECURITYACADEMY().getCOMPUSH())) {
                    access_list.add(2470);
                }
                if (EmptyUtils.isNotEmpty(bean.getData().get_ACCESS_LIST().getSECURITYACADEMY().getCOMPANYSERVICERECORD())) {
                    access_list.add(2433);
                }
                if (EmptyUtils.isNotEmpty(bean.getData().get_ACCESS_LIST().getSECURITYACADEMY().getPRODUCTSPECIFICATION())) {
                    access_list.add(2437);
                }
            }
            //基础维护权限
            if (EmptyUtils.isNotEmpty(bean.getData().get_ACCESS_LIST().getBASICAUTHORITY())) {
                // Basic-authority sub-entries add 2299 (ORGANIZATIONAL), 2300 (AUTHORITY), 2311
                // (DATAMANAGEMENT) and 2476 (USEJOINAUDIT). These four codes decide the
                // data-management button below.
                if (EmptyUtils.isNotEmpty(bean.getData().get_ACCESS_LIST().getBASICAUTHORITY().getORGANIZATIONAL())) {
                    access_list.add(2299);
                }
                if (EmptyUtils.isNotEmpty(bean.getData().get_ACCESS_LIST().getBASICAUTHORITY().getAUTHORITY())) {
                    access_list.add(2300);
                }
                if (EmptyUtils.isNotEmpty(bean.getData().get_ACCESS_LIST().getBASICAUTHORITY().getDATAMANAGEMENT())) {
                    access_list.add(2311);
                }
                if (EmptyUtils.isNotEmpty(bean.getData().get_ACCESS_LIST().getBASICAUTHORITY().getUSEJOINAUDIT())) {
                    access_list.add(2476);
                }
            }
        }
        //增加权限判断
        if (EmptyUtils.isNotEmpty(bean.getData().get_ACCESS_LIST()) && EmptyUtils.isNotEmpty(bean.getData().get_ACCESS_LIST().getAQSC())) {
            // 统计
            if (!com.gartania.asbm.base.utils.EmptyUtils.isNotEmpty(bean.getData().get_ACCESS_LIST().getAQSC().getTSZYSTATISTICS())) {
                // This emptiness test uses the fully qualified EmptyUtils from the base utils
                // package, not the one imported at the top. The stored values are the fixed
                // lowercase names 'companysta' and 'statistics' when the group exists, and empty
                // strings when it does not.
                UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYSTATISTICS", "COMPANYSTA", "");
                UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYSTATISTICS", "STATISTICS", "");
            } else {
                UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYSTATISTICS", "COMPANYSTA", "companysta");
                UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYSTATISTICS", "STATISTICS", "statistics");
            }
            //审查
            if (EmptyUtils.isNotEmpty((bean.getData().get_ACCESS_LIST().getAQSC().getTSZYEXAMINE()))) {
                //分析资料
                if (bean.getData().get_ACCESS_LIST().getAQSC().getTSZYEXAMINE().getAPPADDANALYSISDATA() != null) {
                    // Within TSZYEXAMINE the checks are against null, not emptiness, so an empty
                    // string from the server is stored as is. Either way an empty string ends up
                    // stored.
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYEXAMINE", "ADDANALYSISDATA", bean.getData().get_ACCESS_LIST().getAQSC().getTSZYEXAMINE().getAPPADDANALYSISDATA());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYEXAMINE", "ADDANALYSISDATA", "");
                }
                //审查查看
                if (bean.getData().get_ACCESS_LIST().getAQSC().getTSZYEXAMINE().getAPPVIEW() != null) {
                    // VIEWCHECK, VIEWEXAMINELOG, AJAXVIEWTSZY, VIEWEXAMINE and EXAMINELIST all
                    // copy the same APPVIEW value, so granting view in the response grants all
                    // five keys at once.
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYEXAMINE", "VIEWCHECK", bean.getData().get_ACCESS_LIST().getAQSC().getTSZYEXAMINE().getAPPVIEW());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYEXAMINE", "VIEWCHECK", "");
                }
                //审查
                if (bean.getData().get_ACCESS_LIST().getAQSC().getTSZYEXAMINE().getAPPCHECK() != null) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYEXAMINE", "CHECK", bean.getData().get_ACCESS_LIST().getAQSC().getTSZYEXAMINE().getAPPCHECK());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYEXAMINE", "CHECK", "");
                }
                //项目审查
                if (bean.getData().get_ACCESS_LIST().getAQSC().getTSZYEXAMINE().getAPPEXAMINE() != null) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYEXAMINE", "PROJECTEXAMINE", bean.getData().get_ACCESS_LIST().getAQSC().getTSZYEXAMINE().getAPPEXAMINE());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYEXAMINE", "PROJECTEXAMINE", "");
                }
                //审查记录
                if (bean.getData().get_ACCESS_LIST().getAQSC().getTSZYEXAMINE().getAPPVIEW() != null) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYEXAMINE", "VIEWEXAMINELOG", bean.getData().get_ACCESS_LIST().getAQSC().getTSZYEXAMINE().getAPPVIEW());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYEXAMINE", "VIEWEXAMINELOG", "");
                }
                //台账
                if (bean.getData().get_ACCESS_LIST().getAQSC().getTSZYEXAMINE().getAPPVIEW() != null) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYEXAMINE", "AJAXVIEWTSZY", bean.getData().get_ACCESS_LIST().getAQSC().getTSZYEXAMINE().getAPPVIEW());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYEXAMINE", "AJAXVIEWTSZY", "");
                }
                //审查
                if (bean.getData().get_ACCESS_LIST().getAQSC().getTSZYEXAMINE().getAPPVIEW() != null) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYEXAMINE", "VIEWEXAMINE", bean.getData().get_ACCESS_LIST().getAQSC().getTSZYEXAMINE().getAPPVIEW());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYEXAMINE", "VIEWEXAMINE", "");
                }
                //审查项
                if (bean.getData().get_ACCESS_LIST().getAQSC().getTSZYEXAMINE().getAPPVIEW() != null) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYEXAMINE", "EXAMINELIST", bean.getData().get_ACCESS_LIST().getAQSC().getTSZYEXAMINE().getAPPVIEW());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYEXAMINE", "EXAMINELIST", "");
                }
            }
            //企业
            if (EmptyUtils.isNotEmpty((bean.getData().get_ACCESS_LIST().getAQSC().getTSZYMANAGER()))) {
                //单位抄送
                if (bean.getData().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getAPPREPORT() != null) {
                    // The response group is TSZYMANAGER, but its values are stored under the
                    // TSZYENTERPRISE key that launchAnotherApp and other readers check.
                    // PROJECTCOPY and PROJECTEXAMINE both come from APPREPORT.
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "PROJECTCOPY", bean.getData().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getAPPREPORT());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "PROJECTCOPY", "");
                }
                //分析资料
                if (bean.getData().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getAPPANALYSISDATA() != null) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "ADDANALYSISDATA", bean.getData().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getAPPANALYSISDATA());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "ADDANALYSISDATA", "");
                }
                //企业审查查看
                if (bean.getData().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getAPPVIEW() != null) {
                    // VIEWCHECK, VIEWEXAMINELOG, VIEWTSZY, VIEWEXAMINE and EXAMINELIST all mirror
                    // APPVIEW, and the null test means an empty APPVIEW is stored as an empty
                    // string.
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "VIEWCHECK", bean.getData().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getAPPVIEW());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "VIEWCHECK", "");
                }
                //企业报告审查
                if (bean.getData().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getAPPCHECK() != null) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "CHECK", bean.getData().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getAPPCHECK());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "CHECK", "");
                }
                //项目上报
                if (bean.getData().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getAPPREPORT() != null) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "PROJECTEXAMINE", bean.getData().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getAPPREPORT());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "PROJECTEXAMINE", "");
                }
                //上报记录
                if (bean.getData().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getAPPVIEW() != null) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "VIEWEXAMINELOG", bean.getData().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getAPPVIEW());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "VIEWEXAMINELOG", "");
                }
                //台账
                if (bean.getData().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getAPPVIEW() != null) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "VIEWTSZY", bean.getData().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getAPPVIEW());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "VIEWTSZY", "");
                }
                //审查
                if (bean.getData().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getAPPVIEW() != null) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "VIEWEXAMINE", bean.getData().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getAPPVIEW());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "VIEWEXAMINE", "");
                }
                //审查项
                if (bean.getData().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getAPPVIEW() != null) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "EXAMINELIST", bean.getData().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getAPPVIEW());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "EXAMINELIST", "");
                }
                //查看
                if (EmptyUtils.isNotEmpty(bean.getData().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getAPPVIEW())) {
                    // From here on the tests use EmptyUtils.isNotEmpty instead of a null check.
                    // INDEX is the key launchAnotherApp reads to decide whether AQSC counts as an
                    // available module.
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "INDEX", bean.getData().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getAPPVIEW());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "INDEX", "");
                }
                //台账
                if (EmptyUtils.isNotEmpty(bean.getData().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getAPPVIEW())) {
                    // VIEWTSZY is written a second time from the same APPVIEW, this time behind an
                    // emptiness test. The later write is the one that remains stored.
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "VIEWTSZY", bean.getData().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getAPPVIEW());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "VIEWTSZY", "");
                }
                //添加
                if (EmptyUtils.isNotEmpty(bean.getData().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getAPPREPORT())) {
                    // ADDTSZY and EDITTSZY both come from APPREPORT, so the report grant also
                    // covers adding and editing.
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "ADDTSZY", bean.getData().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getAPPREPORT());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "ADDTSZY", "");
                }
                //编辑
                if (EmptyUtils.isNotEmpty(bean.getData().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getAPPREPORT())) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "EDITTSZY", bean.getData().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getAPPREPORT());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "EDITTSZY", "");
                }

            }
        }
        // The module helpers dereference get_ACCESS_LIST() without their own null check, so they
        // are called only inside this guard. When the access list is absent, the empty values
        // written by clearPermission remain.
        if (EmptyUtils.isNotEmpty(bean.getData().get_ACCESS_LIST())) {
            //会议安排
            setMeetingArrangement(bean);
            //体检卡
            setTijianCard(bean);
            //应急管理
            setEmergency(bean);
            setUcenter(bean);
            //安全隐患
            setThreat(bean);
            //设备
            setDevice(bean);
            //风险管理
            setRiskmanagement(bean);
        }
        // The data-management icon is shown when any of 2299, 2300, 2311 or 2476 is present. For
        // example, [2311] shows it and [2305, 2306] hides it. The nested else gives the same
        // result as a single OR over the four codes.
        if (access_list.contains(2299) || access_list.contains(2300)) {
            //组织机构或者账号管理
            iv_right_second.setVisibility(View.VISIBLE);
        } else {
            if (access_list.contains(2311) || access_list.contains(2476)) {
                //数据管理
                iv_right_second.setVisibility(View.VISIBLE);
            } else {
                iv_right_second.setVisibility(View.GONE);
            }
        }
        // Publishes the fresh codes globally through AppManager, so other screens can read the
        // access list without the intent extra.
        AppManager.setAccess(access_list);
    }

    /**
     * Writes an empty string to every module permission key that the helpers below can set.
     * Because getUserInfoSuccess calls it first, a module missing from the response is denied
     * instead of keeping the previous user's grant. A new key added to a helper should also be
     * added here.
     */
    private void clearPermission() {
        UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYEXAMINE", "ADDANALYSISDATA", "");
        UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYEXAMINE", "VIEWCHECK", "");
        UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYEXAMINE", "CHECK", "");
        UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYEXAMINE", "PROJECTEXAMINE", "");
        UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYEXAMINE", "VIEWEXAMINELOG", "");
        UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYEXAMINE", "AJAXVIEWTSZY", "");
        UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYEXAMINE", "VIEWEXAMINE", "");
        UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYEXAMINE", "EXAMINELIST", "");
        UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "PROJECTCOPY", "");
        UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "ADDANALYSISDATA", "");
        UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "VIEWCHECK", "");
        UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "CHECK", "");
        UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "PROJECTEXAMINE", "");
        UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "VIEWEXAMINELOG", "");
        UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "VIEWTSZY", "");
        UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "VIEWEXAMINE", "");
        UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "EXAMINELIST", "");
        UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "INDEX", "");
        UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "ADDTSZY", "");
        UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "EDITTSZY", "");
        UserPermissionUtil.savePermission(getContext(), "MEETINGARRANGEMENT", "MEETINGARRANGEMENT", "INDEX", "");
        UserPermissionUtil.savePermission(getContext(), "MEETINGARRANGEMENT", "MEETINGARRANGEMENT", "TIMESET", "");
        UserPermissionUtil.savePermission(getContext(), "MEETINGARRANGEMENT", "MEETINGARRANGEMENT", "ADD", "");
        UserPermissionUtil.savePermission(getContext(), "MEETINGARRANGEMENT", "MEETINGARRANGEMENT", "EDIT", "");
        UserPermissionUtil.savePermission(getContext(), "MEETINGARRANGEMENT", "MEETINGARRANGEMENT", "DELETE", "");
        UserPermissionUtil.savePermission(getContext(), "MEETINGARRANGEMENT", "MEETINGRECORD", "INDEX", "");
        UserPermissionUtil.savePermission(getContext(), "MEETINGARRANGEMENT", "MEETINGRECORD", "DETAIL", "");
        UserPermissionUtil.savePermission(getContext(), "MEETINGARRANGEMENT", "MEETINGRECORD", "VIEW", "");
        UserPermissionUtil.savePermission(getContext(), "MEETINGARRANGEMENT", "MEETING", "INDEX", "");
        UserPermissionUtil.savePermission(getContext(), "MEETINGARRANGEMENT", "MEETING", "DETAIL", "");
        UserPermissionUtil.savePermission(getContext(), "MEETINGARRANGEMENT", "MEETING", "ADD", "");
        UserPermissionUtil.savePermission(getContext(), "MEETINGARRANGEMENT", "MEETING", "EDIT", "");
        UserPermissionUtil.savePermission(getContext(), "MEETINGARRANGEMENT", "MEETING", "DELETE", "");
        UserPermissionUtil.savePermission(getContext(), "MEETINGARRANGEMENT", "CLASSANALYSIS", "ANALYSIS", "");
        UserPermissionUtil.savePermission(getContext(), "MEETINGARRANGEMENT", "TEACHINGPLAN", "ADD", "");
        UserPermissionUtil.savePermission(getContext(), "MEETINGARRANGEMENT", "TEACHINGPLAN", "EDIT", "");
        UserPermissionUtil.savePermission(getContext(), "MEETINGARRANGEMENT", "TEACHINGPLAN", "INDEX", "");
        UserPermissionUtil.savePermission(getContext(), "MEETINGARRANGEMENT", "TEACHINGPLAN", "DELETE", "");
        UserPermissionUtil.savePermission(getContext(), "MEETINGARRANGEMENT", "ITEMS", "INDEX", "");
        UserPermissionUtil.savePermission(getContext(), "MEETINGARRANGEMENT", "ITEMS", "ADD", "");
        UserPermissionUtil.savePermission(getContext(), "MEETINGARRANGEMENT", "ITEMS", "EDIT", "");
        UserPermissionUtil.savePermission(getContext(), "MEETINGARRANGEMENT", "ITEMS", "VIEW", "");
        UserPermissionUtil.savePermission(getContext(), "MEETINGARRANGEMENT", "ITEMS", "DELETE", "");
        UserPermissionUtil.savePermission(getContext(), "MEETINGARRANGEMENT", "CHECKITEMS", "INDEX", "");
        UserPermissionUtil.savePermission(getContext(), "MEETINGARRANGEMENT", "CHECKITEMS", "ADD", "");
        UserPermissionUtil.savePermission(getContext(), "MEETINGARRANGEMENT", "CHECKITEMS", "EDIT", "");
        UserPermissionUtil.savePermission(getContext(), "MEETINGARRANGEMENT", "CHECKITEMS", "VIEW", "");
        UserPermissionUtil.savePermission(getContext(), "MEETINGARRANGEMENT", "CHECKITEMS", "DELETE", "");
        UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCARDSET", "INDEX", "");
        UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCARDSET", "ADD", "");
        UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCARDSET", "EDIT", "");
        UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCARDSET", "VIEW", "");
        UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCARDSET", "DEL", "");
        UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCARDMANAGEMENT", "TIBAO", "");
        UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCARDMANAGEMENT", "TIBAOLIST", "");
        UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCARDMANAGEMENT", "EDIT", "");
        UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCARDMANAGEMENT", "VIEW", "");
        UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCARDMANAGEMENT", "DETAIL", "");
        UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCARDMANAGEMENT", "INDEX", "");
        UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "ADMINTIJIANCARDMANAGEMENT", "MANAGE", "");
        UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "ADMINTIJIANCARDMANAGEMENT", "VIEW", "");
        UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "ADMINTIJIANCARDMANAGEMENT", "DETAIL", "");
        UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "ADMINTIJIANCARDMANAGEMENT", "INDEX", "");
        UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCARDSTATICS", "STATICS", "");
        UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCONTENT", "INDEX", "");
        UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCONTENT", "ADD", "");
        UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCONTENT", "EDIT", "");
        UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCONTENT", "DELETE", "");
        UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCONTENT", "VIEW", "");
        // Emergency keys are cleared through QxUserPermissionUtil's flat two-argument form,
        // matching how setEmergency writes them and how launchAnotherApp reads them.
        QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYDISPOSAL_ADD", "");
        QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYDISPOSAL_BATCHDEL", "");
        QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYDISPOSAL_DELETE", "");
        QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYDISPOSAL_EDIT", "");
        QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYDISPOSAL_GETDISPOSALDB", "");
        QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYDISPOSAL_INDEX", "");
        QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYDISPOSAL_VIEW", "");
        QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYDISPOSALDB_ADD", "");
        QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYDISPOSALDB_BATCHDEL", "");
        QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYDISPOSALDB_DELETE", "");
        QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYDISPOSALDB_EDIT", "");
        QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYDISPOSALDB_INDEX", "");
        QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYDISPOSALDB_VIEW", "");
        QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYPLAN_ADD", "");
        QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYPLAN_DELETE", "");
        QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYPLAN_INDEX", "");
        QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYPLAN_DELETEPLANITEM", "");
        QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYPLAN_DOWNLOADPLANFILE", "");
        QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYPLAN_GETPLANITEMLIST", "");
        QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYPLAN_SAVEITEM", "");
        QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYRECORD_ADD", "");
        QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYRECORD_DELETE", "");
        QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYRECORD_INDEX", "");
        QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYRECORD_DELETERECORDITEM", "");
        QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYRECORD_DOWNLOADRECORDFILE", "");
        QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYRECORD_GETRECORDITEMLIST", "");
        QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYRECORD_SAVEITEM", "");
        QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYSUPPLIES_ADD", "");
        QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYSUPPLIES_BATCHDEL", "");
        QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYSUPPLIES_DELETE", "");
        QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYSUPPLIES_EDIT", "");
        QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYSUPPLIES_INDEX", "");
        QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYSUPPLIES_VIEW", "");
        QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_STATISTICS_INDEX", "");
        // Device keys are reset here before setDevice runs, so a response without a DEVICE group
        // leaves INDEX empty and the device module is left out of launchAnotherApp's list.
        UserPermissionUtil.savePermission(getContext(), "DEVICE", "DEVICE", "INDEX", "");
        UserPermissionUtil.savePermission(getContext(), "DEVICE", "DEVICE", "OPERATE", "");
        UserPermissionUtil.savePermission(getContext(), "DEVICE", "DEVICE", "DELETE", "");
        UserPermissionUtil.savePermission(getContext(), "DEVICE", "DEVICEANALYSIS", "INDEX", "");
        // Threat keys, including the THREATMANAGEMENT, THREATSTATICS and ROLESECURITY index keys
        // checked in launchAnotherApp.
        UserPermissionUtil.savePermission(getContext(), "THREAT", "THREATMANAGEMENT", "INDEX", "");//安全隐患台账列表
        UserPermissionUtil.savePermission(getContext(), "THREAT", "THREATMANAGEMENT", "REFORM", "");//安全隐患整改记录添加
        UserPermissionUtil.savePermission(getContext(), "THREAT", "THREATMANAGEMENT", "INSPECT", "");//安全隐患验收记录添加
        UserPermissionUtil.savePermission(getContext(), "THREAT", "ROLESECURITY", "INDEX", "");//岗位安全管理列表
        UserPermissionUtil.savePermission(getContext(), "THREAT", "ROLESECURITY", "ADD", "");//岗位安全管理添加
        UserPermissionUtil.savePermission(getContext(), "THREAT", "THREATSTATICS", "INDEX", "");//安全统计管理列表
        UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYSTATISTICS", "COMPANYSTA", "");
        UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYSTATISTICS", "STATISTICS", "");
        UserPermissionUtil.savePermission(getContext(), "RISKMANAGEMENT", "RISKPOINTMANAGEMENT", "INDEX", "");//风险管理查询
    }

    /**
     * Copies device permissions into stored keys. DEVICE/DEVICE/INDEX comes from APPVIEW, OPERATE
     * from APPOPERATE and DELETE from APPDELETE. Keys are written only when the corresponding
     * group exists; otherwise the empty value from clearPermission stays.
     */
    private void setDevice(ResponseUserInfoBean bean) {
        if (EmptyUtils.isNotEmpty(bean.getData().get_ACCESS_LIST().getDEVICE())) {
            if (EmptyUtils.isNotEmpty(bean.getData().get_ACCESS_LIST().getDEVICE().getDEVICE())) {
                if (EmptyUtils.isNotEmpty(bean.getData().get_ACCESS_LIST().getDEVICE().getDEVICE().getAPPVIEW())) {
                    // The server string is stored as the permission value. Readers such as
                    // UserPermissionUtil.getPermission decide what counts as granted, so an empty
                    // APPVIEW is written as an empty string.
                    UserPermissionUtil.savePermission(getContext(), "DEVICE", "DEVICE", "INDEX", bean.getData().get_ACCESS_LIST().getDEVICE().getDEVICE().getAPPVIEW()); //查询
                } else {
                    UserPermissionUtil.savePermission(getContext(), "DEVICE", "DEVICE", "INDEX", ""); //查询
                }
                if (EmptyUtils.isNotEmpty(bean.getData().get_ACCESS_LIST().getDEVICE().getDEVICE().getAPPOPERATE())) {
                    UserPermissionUtil.savePermission(getContext(), "DEVICE", "DEVICE", "OPERATE", bean.getData().get_ACCESS_LIST().getDEVICE().getDEVICE().getAPPOPERATE());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "DEVICE", "DEVICE", "OPERATE", "");
                }
                if (EmptyUtils.isNotEmpty(bean.getData().get_ACCESS_LIST().getDEVICE().getDEVICE().getAPPDELETE())) {
                    UserPermissionUtil.savePermission(getContext(), "DEVICE", "DEVICE", "DELETE", bean.getData().get_ACCESS_LIST().getDEVICE().getDEVICE().getAPPDELETE()); //删除
                } else {
                    UserPermissionUtil.savePermission(getContext(), "DEVICE", "DEVICE", "DELETE", ""); //删除
                }
            }
            //设备分析
            if (EmptyUtils.isNotEmpty(bean.getData().get_ACCESS_LIST().getDEVICE().getDEVICEANALYSIS())) {
                // The analysis group carries no per-action values. Its mere presence stores the
                // fixed value 'index', so a present but otherwise empty DEVICEANALYSIS still
                // grants the analysis index.
                UserPermissionUtil.savePermission(getContext(), "DEVICE", "DEVICEANALYSIS", "INDEX", "index"); //查询
            } else {
                UserPermissionUtil.savePermission(getContext(), "DEVICE", "DEVICEANALYSIS", "INDEX", ""); //查询
            }
        }
    }

    /**
     * Copies the risk-point permissions. INDEX, OPERATION and VIEW are each taken from the
     * response's RISKPOINTMANAGEMENT entry whenever that entry is not empty, and each is set to an
     * empty string when it is.
     */
    private void setRiskmanagement(ResponseUserInfoBean bean) {
        if (EmptyUtils.isNotEmpty(bean.getData().get_ACCESS_LIST().getRISKMANAGEMENT())) {
            //风险管理
            if (EmptyUtils.isNotEmpty(bean.getData().get_ACCESS_LIST().getRISKMANAGEMENT().getRISKPOINTMANAGEMENT())) {
                // Unlike the other helpers, the value is passed through without a further
                // emptiness check, so whatever getINDEX returns is handed to savePermission.
                UserPermissionUtil.savePermission(getContext(), "RISKMANAGEMENT", "RISKPOINTMANAGEMENT", "INDEX",
                        bean.getData().get_ACCESS_LIST().getRISKMANAGEMENT().getRISKPOINTMANAGEMENT().getINDEX());
            } else {
                UserPermissionUtil.savePermission(getContext(), "RISKMANAGEMENT", "RISKPOINTMANAGEMENT", "INDEX", "");
            }
            if (EmptyUtils.isNotEmpty(bean.getData().get_ACCESS_LIST().getRISKMANAGEMENT().getRISKPOINTMANAGEMENT())) {
                UserPermissionUtil.savePermission(getContext(), "RISKMANAGEMENT", "RISKPOINTMANAGEMENT", "OPERATION",
                        bean.getData().get_ACCESS_LIST().getRISKMANAGEMENT().getRISKPOINTMANAGEMENT().getOPERATION());
            } else {
                UserPermissionUtil.savePermission(getContext(), "RISKMANAGEMENT", "RISKPOINTMANAGEMENT", "OPERATION", "");
            }
            if (EmptyUtils.isNotEmpty(bean.getData().get_ACCESS_LIST().getRISKMANAGEMENT().getRISKPOINTMANAGEMENT())) {
                UserPermissionUtil.savePermission(getContext(), "RISKMANAGEMENT", "RISKPOINTMANAGEMENT", "VIEW",
                        bean.getData().get_ACCESS_LIST().getRISKMANAGEMENT().getRISKPOINTMANAGEMENT().getVIEW());
            } else {
                UserPermissionUtil.savePermission(getContext(), "RISKMANAGEMENT", "RISKPOINTMANAGEMENT", "VIEW", "");
            }
        }
    }

    //安全隐患
    private void setThreat(ResponseUserInfoBean bean) {
        // Copies threat permissions. THREATMANAGEMENT maps APPVIEW to INDEX, APPREFORM to REFORM
        // and APPINSPECT to INSPECT, while ROLESECURITY maps APPVIEW to INDEX and APPADD to ADD.
        if (EmptyUtils.isNotEmpty(bean.getData().get_ACCESS_LIST().getTHREAT())) {
            if (EmptyUtils.isNotEmpty(bean.getData().get_ACCESS_LIST().getTHREAT().getTHREATMANAGEMENT())) {
                if (EmptyUtils.isNotEmpty(bean.getData().get_ACCESS_LIST().getTHREAT().getTHREATMANAGEMENT().getAPPVIEW())) {
                    // When the view value is non-empty, it is stored verbatim under INDEX, the key
                    // launchAnotherApp checks to include the threat module.
                    UserPermissionUtil.savePermission(getContext(), "THREAT", "THREATMANAGEMENT", "INDEX", bean.getData().get_ACCESS_LIST().getTHREAT().getTHREATMANAGEMENT().getAPPVIEW());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "THREAT", "THREATMANAGEMENT", "INDEX", "");
                }
                if (EmptyUtils.isNotEmpty(bean.getData().get_ACCESS_LIST().getTHREAT().getTHREATMANAGEMENT().getAPPREFORM())) {
                    UserPermissionUtil.savePermission(getContext(), "THREAT", "THREATMANAGEMENT", "REFORM", bean.getData().get_ACCESS_LIST().getTHREAT().getTHREATMANAGEMENT().getAPPREFORM());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "THREAT", "THREATMANAGEMENT", "REFORM", "");
                }
                if (EmptyUtils.isNotEmpty(bean.getData().get_ACCESS_LIST().getTHREAT().getTHREATMANAGEMENT().getAPPINSPECT())) {
                    UserPermissionUtil.savePermission(getContext(), "THREAT", "THREATMANAGEMENT", "INSPECT", bean.getData().get_ACCESS_LIST().getTHREAT().getTHREATMANAGEMENT().getAPPINSPECT());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "THREAT", "THREATMANAGEMENT", "INSPECT", "");
                }
            }
            if (EmptyUtils.isNotEmpty(bean.getData().get_ACCESS_LIST().getTHREAT().getTHREATSTATICS())) {
                // Statistics presence alone grants three fixed values ('index', 'reform',
                // 'inspect'), and absence writes all three as empty strings.
                UserPermissionUtil.savePermission(getContext(), "THREAT", "THREATSTATICS", "INDEX", "index"); //查询
                UserPermissionUtil.savePermission(getContext(), "THREAT", "THREATSTATICS", "REFORM", "reform");
                UserPermissionUtil.savePermission(getContext(), "THREAT", "THREATSTATICS", "INSPECT", "inspect");
            } else {
                UserPermissionUtil.savePermission(getContext(), "THREAT", "THREATSTATICS", "INDEX", ""); //查询
                UserPermissionUtil.savePermission(getContext(), "THREAT", "THREATSTATICS", "REFORM", "");
                UserPermissionUtil.savePermission(getContext(), "THREAT", "THREATSTATICS", "INSPECT", "");
            }

            if (EmptyUtils.isNotEmpty(bean.getData().get_ACCESS_LIST().getTHREAT().getROLESECURITY())) {
                if (EmptyUtils.isNotEmpty(bean.getData().get_ACCESS_LIST().getTHREAT().getROLESECURITY().getAPPVIEW())) {
                    UserPermissionUtil.savePermission(getContext(), "THREAT", "ROLESECURITY", "INDEX", bean.getData().get_ACCESS_LIST().getTHREAT().getROLESECURITY().getAPPVIEW());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "THREAT", "ROLESECURITY", "INDEX", "");
                }
                if (EmptyUtils.isNotEmpty(bean.getData().get_ACCESS_LIST().getTHREAT().getROLESECURITY().getAPPADD())) {
                    UserPermissionUtil.savePermission(getContext(), "THREAT", "ROLESECURITY", "ADD", bean.getData().get_ACCESS_LIST().getTHREAT().getROLESECURITY().getAPPADD());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "THREAT", "ROLESECURITY", "ADD", "");
                }
            }
        }
    }

    //体检卡权限提取
    private void setTijianCard(ResponseUserInfoBean bean) {
        // Copies medical-card permissions from the TIJIANCARD access tree, one sub-group at a
        // time. A sub-group missing from the response is skipped, leaving the empty values from
        // clearPermission.
        if (EmptyUtils.isNotEmpty(bean.getData().get_ACCESS_LIST().getTIJIANCARD())) {
            if (EmptyUtils.isNotEmpty(bean.getData().get_ACCESS_LIST().getTIJIANCARD().getTIJIANCARDSET())) {
                if (EmptyUtils.isNotEmpty(bean.getData().get_ACCESS_LIST().getTIJIANCARD().getTIJIANCARDSET().getAPPVIEW())) {
                    UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCARDSET", "INDEX", bean.getData().get_ACCESS_LIST().getTIJIANCARD().getTIJIANCARDSET().getAPPVIEW());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCARDSET", "INDEX", "");
                }
                if (EmptyUtils.isNotEmpty(bean.getData().get_ACCESS_LIST().getTIJIANCARD().getTIJIANCARDSET().getAPPOPERATE())) {
                    // In TIJIANCARDSET, ADD and EDIT both follow APPOPERATE, INDEX and VIEW follow
                    // APPVIEW, and DEL follows APPDELETE.
                    UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCARDSET", "ADD", bean.getData().get_ACCESS_LIST().getTIJIANCARD().getTIJIANCARDSET().getAPPOPERATE());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCARDSET", "ADD", "");
                }
                if (EmptyUtils.isNotEmpty(bean.getData().get_ACCESS_LIST().getTIJIANCARD().getTIJIANCARDSET().getAPPOPERATE())) {
                    UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCARDSET", "EDIT", bean.getData().get_ACCESS_LIST().getTIJIANCARD().getTIJIANCARDSET().getAPPOPERATE());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCARDSET", "EDIT", "");
                }
                // VIEW repeats the APPVIEW test used for INDEX, so the two keys are always granted
                // or cleared together.
                if (EmptyUtils.isNotEmpty(bean.getData().get_ACCESS_LIST().getTIJIANCARD().getTIJIANCARDSET().getAPPVIEW())) {
                    UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCARDSET", "VIEW", bean.getData().get_ACCESS_LIST().getTIJIANCARD().getTIJIANCARDSET().getAPPVIEW());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCARDSET", "VIEW", "");
                }
                if (EmptyUtils.isNotEmpty(bean.getData().get_ACCESS_LIST().getTIJIANCARD().getTIJIANCARDSET().getAPPDELETE())) {
                    UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCARDSET", "DEL", bean.getData().get_ACCESS_LIST().getTIJIANCARD().getTIJIANCARDSET().getAPPDELETE());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCARDSET", "DEL", "");
                }
            }
            //体检卡库

            if (EmptyUtils.isNotEmpty(bean.getData().get_ACCESS_LIST().getTIJIANCARD().getTIJIANCARDMANAGEMENT())) {
                if (EmptyUtils.isNotEmpty(bean.getData().get_ACCESS_LIST().getTIJIANCARD().getTIJIANCARDMANAGEMENT().getAPPOPERATE())) {
                    // In TIJIANCARDMANAGEMENT, TIBAO and EDIT come from APPOPERATE, while
                    // TIBAOLIST, VIEW, DETAIL and INDEX all come from APPVIEW.
                    UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCARDMANAGEMENT", "TIBAO", bean.getData().get_ACCESS_LIST().getTIJIANCARD().getTIJIANCARDMANAGEMENT().getAPPOPERATE());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCARDMANAGEMENT", "TIBAO", "");
                }
                // TIBAOLIST copies APPVIEW, so viewing rights also grant the list key.
                if (EmptyUtils.isNotEmpty(bean.getData().get_ACCESS_LIST().getTIJIANCARD().getTIJIANCARDMANAGEMENT().getAPPVIEW())) {
                    UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCARDMANAGEMENT", "TIBAOLIST", bean.getData().get_ACCESS_LIST().getTIJIANCARD().getTIJIANCARDMANAGEMENT().getAPPVIEW());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCARDMANAGEMENT", "TIBAOLIST", "");
                }
                if (EmptyUtils.isNotEmpty(bean.getData().get_ACCESS_LIST().getTIJIANCARD().getTIJIANCARDMANAGEMENT().getAPPOPERATE())) {
                    UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCARDMANAGEMENT", "EDIT", bean.getData().get_ACCESS_LIST().getTIJIANCARD().getTIJIANCARDMANAGEMENT().getAPPOPERATE());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCARDMANAGEMENT", "EDIT", "");
                }
                if (EmptyUtils.isNotEmpty(bean.getData().get_ACCESS_LIST().getTIJIANCARD().getTIJIANCARDMANAGEMENT().getAPPVIEW())) {
                    UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCARDMANAGEMENT", "VIEW", bean.getData().get_ACCESS_LIST().getTIJIANCARD().getTIJIANCARDMANAGEMENT().getAPPVIEW());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCARDMANAGEMENT", "VIEW", "");
                }
                if (EmptyUtils.isNotEmpty(bean.getData().get_ACCESS_LIST().getTIJIANCARD().getTIJIANCARDMANAGEMENT().getAPPVIEW())) {
                    UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCARDMANAGEMENT", "DETAIL", bean.getData().get_ACCESS_LIST().getTIJIANCARD().getTIJIANCARDMANAGEMENT().getAPPVIEW());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCARDMANAGEMENT", "DETAIL", "");
                }
                if (EmptyUtils.isNotEmpty(bean.getData().get_ACCESS_LIST().getTIJIANCARD().getTIJIANCARDMANAGEMENT().getAPPVIEW())) {
                    UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCARDMANAGEMENT", "INDEX", bean.getData().get_ACCESS_LIST().getTIJIANCARD().getTIJIANCARDMANAGEMENT().getAPPVIEW());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCARDMANAGEMENT", "INDEX", "");
                }
            }
            //体检管理
            if (EmptyUtils.isNotEmpty(bean.getData().get_ACCESS_LIST().getTIJIANCARD().getADMINTIJIANCARDMANAGEMENT())) {

                // The admin group has a separate response field for each action (APPMANAGE,
                // APPVIEW, APPDETAIL and APPINDEX), mapped one to one onto MANAGE, VIEW, DETAIL
                // and INDEX.
                if (EmptyUtils.isNotEmpty(bean.getData().get_ACCESS_LIST().getTIJIANCARD().getADMINTIJIANCARDMANAGEMENT().getAPPMANAGE())) {
                    UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "ADMINTIJIANCARDMANAGEMENT", "MANAGE", bean.getData().get_ACCESS_LIST().getTIJIANCARD().getADMINTIJIANCARDMANAGEMENT().getAPPMANAGE());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "ADMINTIJIANCARDMANAGEMENT", "MANAGE", "");
                }
                if (EmptyUtils.isNotEmpty(bean.getData().get_ACCESS_LIST().getTIJIANCARD().getADMINTIJIANCARDMANAGEMENT().getAPPVIEW())) {
                    UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "ADMINTIJIANCARDMANAGEMENT", "VIEW", bean.getData().get_ACCESS_LIST().getTIJIANCARD().getADMINTIJIANCARDMANAGEMENT().getAPPVIEW());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "ADMINTIJIANCARDMANAGEMENT", "VIEW", "");
                }
                if (EmptyUtils.isNotEmpty(bean.getData().get_ACCESS_LIST().getTIJIANCARD().getADMINTIJIANCARDMANAGEMENT().getAPPDETAIL())) {
                    UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "ADMINTIJIANCARDMANAGEMENT", "DETAIL", bean.getData().get_ACCESS_LIST().getTIJIANCARD().getADMINTIJIANCARDMANAGEMENT().getAPPDETAIL());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "ADMINTIJIANCARDMANAGEMENT", "DETAIL", "");
                }
                if (EmptyUtils.isNotEmpty(bean.getData().get_ACCESS_LIST().getTIJIANCARD().getADMINTIJIANCARDMANAGEMENT().getAPPINDEX())) {
                    UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "ADMINTIJIANCARDMANAGEMENT", "INDEX", bean.getData().get_ACCESS_LIST().getTIJIANCARD().getADMINTIJIANCARDMANAGEMENT().getAPPINDEX());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "ADMINTIJIANCARDMANAGEMENT", "INDEX", "");
                }
            }
            //体检统计
            if (EmptyUtils.isNotEmpty(bean.getData().get_ACCESS_LIST().getTIJIANCARD().getTIJIANCARDSTATICS())) {
                // Statistics presence stores the fixed uppercase value 'STATICS', unlike the
                // lowercase fixed values used for other groups.
                UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCARDSTATICS", "STATICS", "STATICS");
            } else {
                UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCARDSTATICS", "STATICS", "");
            }
            //体检内容
            if (EmptyUtils.isNotEmpty(bean.getData().get_ACCESS_LIST().getTIJIANCARD().getTIJIANCONTENT())) {
                // In TIJIANCONTENT, INDEX and VIEW follow APPVIEW, ADD and EDIT follow APPOPERATE,
                // and DELETE follows APPDELETE.
                if (EmptyUtils.isNotEmpty(bean.getData().get_ACCESS_LIST().getTIJIANCARD().getTIJIANCONTENT().getAPPVIEW())) {
                    UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCONTENT", "INDEX", bean.getData().get_ACCESS_LIST().getTIJIANCARD().getTIJIANCONTENT().getAPPVIEW());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCONTENT", "INDEX", "");
                }
                if (EmptyUtils.isNotEmpty(bean.getData().get_ACCESS_LIST().getTIJIANCARD().getTIJIANCONTENT().getAPPOPERATE())) {
                    UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCONTENT", "ADD", bean.getData().get_ACCESS_LIST().getTIJIANCARD().getTIJIANCONTENT().getAPPOPERATE());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCONTENT", "ADD", "");
                }
                // DELETE is checked between ADD and EDIT, but each key is written independently,
                // so the order of these writes does not change the result.
                if (EmptyUtils.isNotEmpty(bean.getData().get_ACCESS_LIST().getTIJIANCARD().getTIJIANCONTENT().getAPPDELETE())) {
                    UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCONTENT", "DELETE", bean.getData().get_ACCESS_LIST().getTIJIANCARD().getTIJIANCONTENT().getAPPDELETE());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCONTENT", "DELETE", "");
                }
                if (EmptyUtils.isNotEmpty(bean.getData().get_ACCESS_LIST().getTIJIANCARD().getTIJIANCONTENT().getAPPOPERATE())) {
                    UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCONTENT", "EDIT", bean.getData().get_ACCESS_LIST().getTIJIANCARD().getTIJIANCONTENT().getAPPOPERATE());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCONTENT", "EDIT", "");
                }
                if (EmptyUtils.isNotEmpty(bean.getData().get_ACCESS_LIST().getTIJIANCARD().getTIJIANCONTENT().getAPPVIEW())) {
                    UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCONTENT", "VIEW", bean.getData().get_ACCESS_LIST().getTIJIANCARD().getTIJIANCONTENT().getAPPVIEW());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCONTENT", "VIEW", "");
                }
            }
        }
    }


    /**
     * Copies meeting-arrangement permissions for each sub-group: arrangement, record, meeting
     * list, class analysis, teaching plan, items and check items. Each action key is either the
     * server string or an empty string.
     */
    private void setMeetingArrangement(ResponseUserInfoBean bean) {
        if (EmptyUtils.isNotEmpty(bean.getData().get_ACCESS_LIST().getMEETINGARRANGEMENT())) {
            //会议安排
            if (EmptyUtils.isNotEmpty(bean.getData().get_ACCESS_LIST().getMEETINGARRANGEMENT().getMEETINGARRANGEMENT())) {
                if (EmptyUtils.isNotEmpty(bean.getData().get_ACCESS_LIST().getMEETINGARRANGEMENT().getMEETINGARRANGEMENT().getAPPVIEW())) {
                    UserPermissionUtil.savePermission(getContext(), "MEETINGARRANGEMENT", "MEETINGARRANGEMENT", "INDEX", bean.getData().get_ACCESS_LIST().getMEETINGARRANGEMENT().getMEETINGARRANGEMENT().getAPPVIEW());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "MEETINGARRANGEMENT", "MEETINGARRANGEMENT", "INDEX", "");
                }
                if (EmptyUtils.isNotEmpty(bean.getData().get_ACCESS_LIST().getMEETINGARRANGEMENT().getMEETINGARRANGEMENT().getAPPOPERATE())) {
                    // TIMESET, ADD and EDIT all follow APPOPERATE, so a single operate grant
                    // enables time setting as well as adding and editing.
                    UserPermissionUtil.savePermission(getContext(), "MEETINGARRANGEMENT", "MEETINGARRANGEMENT", "TIMESET", bean.getData().get_ACCESS_LIST().getMEETINGARRANGEMENT().getMEETINGARRANGEMENT().getAPPOPERATE());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "MEETINGARRANGEMENT", "MEETINGARRANGEMENT", "TIMESET", "");
                }
                if (EmptyUtils.isNotEmpty(bean.getData().get_ACCESS_LIST().getMEETINGARRANGEMENT().getMEETINGARRANGEMENT().getAPPOPERATE())) {
                    UserPermissionUtil.savePermission(getContext(), "MEETINGARRANGEMENT", "MEETINGARRANGEMENT", "ADD", bean.getData().get_ACCESS_LIST().getMEETINGARRANGEMENT().getMEETINGARRANGEMENT().getAPPOPERATE());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "MEETINGARRANGEMENT", "MEETINGARRANGEMENT", "ADD", "");
                }
                if (EmptyUtils.isNotEmpty(bean.getData().get_ACCESS_LIST().getMEETINGARRANGEMENT().getMEETINGARRANGEMENT().getAPPOPERATE())) {
                    UserPermissionUtil.savePermission(getContext(), "MEETINGARRANGEMENT", "MEETINGARRANGEMENT", "EDIT", bean.getData().get_ACCESS_LIST().getMEETINGARRANGEMENT().getMEETINGARRANGEMENT().getAPPOPERATE());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "MEETINGARRANGEMENT", "MEETINGARRANGEMENT", "EDIT", "");
                }
                if (EmptyUtils.isNotEmpty(bean.getData().get_ACCESS_LIST().getMEETINGARRANGEMENT().getMEETINGARRANGEMENT().getAPPDELETE())) {
                    UserPermissionUtil.savePermission(getContext(), "MEETINGARRANGEMENT", "MEETINGARRANGEMENT", "DELETE", bean.getData().get_ACCESS_LIST().getMEETINGARRANGEMENT().getMEETINGARRANGEMENT().getAPPDELETE());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "MEETINGARRANGEMENT", "MEETINGARRANGEMENT", "DELETE", "");
                }
            }
            //会议记录
            if (EmptyUtils.isNotEmpty(bean.getData().get_ACCESS_LIST().getMEETINGARRANGEMENT().getMEETINGRECORD())) {
                // The record group has its own index, detail and view fields, each mapped one to
                // one onto INDEX, DETAIL and VIEW.
                if (EmptyUtils.isNotEmpty(bean.getData().get_ACCESS_LIST().getMEETINGARRANGEMENT().getMEETINGRECORD().getAPPINDEX())) {
                    UserPermissionUtil.savePermission(getContext(), "MEETINGARRANGEMENT", "MEETINGRECORD", "INDEX", bean.getData().get_ACCESS_LIST().getMEETINGARRANGEMENT().getMEETINGRECORD().getAPPINDEX());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "MEETINGARRANGEMENT", "MEETINGRECORD", "INDEX", "");
                }
                if (EmptyUtils.isNotEmpty(bean.getData().get_ACCESS_LIST().getMEETINGARRANGEMENT().getMEETINGRECORD().getAPPDETAIL())) {
                    UserPermissionUtil.savePermission(getContext(), "MEETINGARRANGEMENT", "MEETINGRECORD", "DETAIL", bean.getData().get_ACCESS_LIST().getMEETINGARRANGEMENT().getMEETINGRECORD().getAPPDETAIL());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "MEETINGARRANGEMENT", "MEETINGRECORD", "DETAIL", "");
                }
                if (EmptyUtils.isNotEmpty(bean.getData().get_ACCESS_LIST().getMEETINGARRANGEMENT().getMEETINGRECORD().getAPPVIEW())) {
                    UserPermissionUtil.savePermission(getContext(), "MEETINGARRANGEMENT", "MEETINGRECORD", "VIEW", bean.getData().get_ACCESS_LIST().getMEETINGARRANGEMENT().getMEETINGRECORD().getAPPVIEW());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "MEETINGARRANGEMENT", "MEETINGRECORD", "VIEW", "");
                }
            }
            //会议列表
            if (EmptyUtils.isNotEmpty(bean.getData().get_ACCESS_LIST().getMEETINGARRANGEMENT().getMEETING())) {
                // In the meeting list, INDEX and DETAIL both follow APPVIEW, while ADD and EDIT
                // follow APPOPERATE.
                if (EmptyUtils.isNotEmpty(bean.getData().get_ACCESS_LIST().getMEETINGARRANGEMENT().getMEETING().getAPPVIEW())) {
                    UserPermissionUtil.savePermission(getContext(), "MEETINGARRANGEMENT", "MEETING", "INDEX", bean.getData().get_ACCESS_LIST().getMEETINGARRANGEMENT().getMEETING().getAPPVIEW());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "MEETINGARRANGEMENT", "MEETING", "INDEX", "");
                }
                if (EmptyUtils.isNotEmpty(bean.getData().get_ACCESS_LIST().getMEETINGARRANGEMENT().getMEETING().getAPPVIEW())) {
                    UserPermissionUtil.savePermission(getContext(), "MEETINGARRANGEMENT", "MEETING", "DETAIL", bean.getData().get_ACCESS_LIST().getMEETINGARRANGEMENT().getMEETING().getAPPVIEW());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "MEETINGARRANGEMENT", "MEETING", "DETAIL", "");
                }
                if (EmptyUtils.isNotEmpty(bean.getData().get_ACCESS_LIST().getMEETINGARRANGEMENT().getMEETING().getAPPOPERATE())) {
                    UserPermissionUtil.savePermission(getContext(), "MEETINGARRANGEMENT", "MEETING", "ADD", bean.getData().get_ACCESS_LIST().getMEETINGARRANGEMENT().getMEETING().getAPPOPERATE());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "MEETINGARRANGEMENT", "MEETING", "ADD", "");
                }
                if (EmptyUtils.isNotEmpty(bean.getData().get_ACCESS_LIST().getMEETINGARRANGEMENT().getMEETING().getAPPOPERATE())) {
                    UserPermissionUtil.savePermission(getContext(), "MEETINGARRANGEMENT", "MEETING", "EDIT", bean.getData().get_ACCESS_LIST().getMEETINGARRANGEMENT().getMEETING().getAPPOPERATE());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "MEETINGARRANGEMENT", "MEETING", "EDIT", "");
                }
                if (EmptyUtils.isNotEmpty(bean.getData().get_ACCESS_LIST().getMEETINGARRANGEMENT().getMEETING().getAPPDELETE())) {
                    UserPermissionUtil.savePermission(getContext(), "MEETINGARRANGEMENT", "MEETING", "DELETE", bean.getData().get_ACCESS_LIST().getMEETINGARRANGEMENT().getMEETING().getAPPDELETE());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "MEETINGARRANGEMENT", "MEETING", "DELETE", "");
                }
            }

            //班别分析
            if (EmptyUtils.isNotEmpty(bean.getData().get_ACCESS_LIST().getMEETINGARRANGEMENT().getCLASSANALYSIS())) {
                // Class analysis has no per-action field. Its presence stores the fixed value
                // 'analysis' under ANALYSIS, the key launchAnotherApp checks.
                UserPermissionUtil.savePermission(getContext(), "MEETINGARRANGEMENT", "CLASSANALYSIS", "ANALYSIS", "analysis");
            } else {
                UserPermissionUtil.savePermission(getContext(), "MEETINGARRANGEMENT", "CLASSANALYSIS", "ANALYSIS", "");
            }

            //教学计划
            if (EmptyUtils.isNotEmpty(bean.getData().get_ACCESS_LIST().getMEETINGARRANGEMENT().getTEACHINGPLAN())) {
                // The teaching plan maps APPOPERATE to ADD and EDIT, APPVIEW to INDEX, and
                // APPDELETE to DELETE.
                if (EmptyUtils.isNotEmpty(bean.getData().get_ACCESS_LIST().getMEETINGARRANGEMENT().getTEACHINGPLAN().getAPPOPERATE())) {
                    UserPermissionUtil.savePermission(getContext(), "MEETINGARRANGEMENT", "TEACHINGPLAN", "ADD", bean.getData().get_ACCESS_LIST().getMEETINGARRANGEMENT().getTEACHINGPLAN().getAPPOPERATE());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "MEETINGARRANGEMENT", "TEACHINGPLAN", "ADD", "");
                }
                if (EmptyUtils.isNotEmpty(bean.getData().get_ACCESS_LIST().getMEETINGARRANGEMENT().getTEACHINGPLAN().getAPPOPERATE())) {
                    UserPermissionUtil.savePermission(getContext(), "MEETINGARRANGEMENT", "TEACHINGPLAN", "EDIT", bean.getData().get_ACCESS_LIST().getMEETINGARRANGEMENT().getTEACHINGPLAN().getAPPOPERATE());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "MEETINGARRANGEMENT", "TEACHINGPLAN", "EDIT", "");
                }
                if (EmptyUtils.isNotEmpty(bean.getData().get_ACCESS_LIST().getMEETINGARRANGEMENT().getTEACHINGPLAN().getAPPVIEW())) {
                    UserPermissionUtil.savePermission(getContext(), "MEETINGARRANGEMENT", "TEACHINGPLAN", "INDEX", bean.getData().get_ACCESS_LIST().getMEETINGARRANGEMENT().getTEACHINGPLAN().getAPPVIEW());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "MEETINGARRANGEMENT", "TEACHINGPLAN", "INDEX", "");
                }
                if (EmptyUtils.isNotEmpty(bean.getData().get_ACCESS_LIST().getMEETINGARRANGEMENT().getTEACHINGPLAN().getAPPDELETE())) {
                    UserPermissionUtil.savePermission(getContext(), "MEETINGARRANGEMENT", "TEACHINGPLAN", "DELETE", bean.getData().get_ACCESS_LIST().getMEETINGARRANGEMENT().getTEACHINGPLAN().getAPPDELETE());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "MEETINGARRANGEMENT", "TEACHINGPLAN", "DELETE", "");
                }
            }

            //项目
            if (EmptyUtils.isNotEmpty(bean.getData().get_ACCESS_LIST().getMEETINGARRANGEMENT().getITEMS())) {
                if (EmptyUtils.isNotEmpty(bean.getData().get_ACCESS_LIST().getMEETINGARRANGEMENT().getITEMS().getAPPVIEW())) {
                    UserPermissionUtil.savePermission(getContext(), "MEETINGARRANGEMENT", "ITEMS", "INDEX", bean.getData().get_ACCESS_LIST().getMEETINGARRANGEMENT().getITEMS().getAPPVIEW());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "MEETINGARRANGEMENT", "ITEMS", "INDEX", "");
                }
                if (EmptyUtils.isNotEmpty(bean.getData().get_ACCESS_LIST().getMEETINGARRANGEMENT().getITEMS().getAPPOPERATE())) {
                    UserPermissionUtil.savePermission(getContext(), "MEETINGARRANGEMENT", "ITEMS", "ADD", bean.getData().get_ACCESS_LIST().getMEETINGARRANGEMENT().getITEMS().getAPPOPERATE());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "MEETINGARRANGEMENT", "ITEMS", "ADD", "");
                }
                if (EmptyUtils.isNotEmpty(bean.getData().get_ACCESS_LIST().getMEETINGARRANGEMENT().getITEMS().getAPPOPERATE())) {
                    UserPermissionUtil.savePermission(getContext(), "MEETINGARRANGEMENT", "ITEMS", "EDIT", bean.getData().get_ACCESS_LIST().getMEETINGARRANGEMENT().getITEMS().getAPPOPERATE());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "MEETINGARRANGEMENT", "ITEMS", "EDIT", "");
                }
                if (EmptyUtils.isNotEmpty(bean.getData().get_ACCESS_LIST().getMEETINGARRANGEMENT().getITEMS().getAPPOPERATE())) {
                    // In the items group the VIEW key takes APPOPERATE rather than APPVIEW, so it
                    // follows the operate grant, while INDEX follows APPVIEW.
                    UserPermissionUtil.savePermission(getContext(), "MEETINGARRANGEMENT", "ITEMS", "VIEW", bean.getData().get_ACCESS_LIST().getMEETINGARRANGEMENT().getITEMS().getAPPOPERATE());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "MEETINGARRANGEMENT", "ITEMS", "VIEW", "");
                }
                if (EmptyUtils.isNotEmpty(bean.getData().get_ACCESS_LIST().getMEETINGARRANGEMENT().getITEMS().getAPPDELETE())) {
                    UserPermissionUtil.savePermission(getContext(), "MEETINGARRANGEMENT", "ITEMS", "DELETE", bean.getData().get_ACCESS_LIST().getMEETINGARRANGEMENT().getITEMS().getAPPDELETE());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "MEETINGARRANGEMENT", "ITEMS", "DELETE", "");
                }
            }

            //检查事项
            if (EmptyUtils.isNotEmpty(bean.getData().get_ACCESS_LIST().getMEETINGARRANGEMENT().getCHECKITEMS())) {
                if (EmptyUtils.isNotEmpty(bean.getData().get_ACCESS_LIST().getMEETINGARRANGEMENT().getCHECKITEMS().getAPPVIEW())) {
                    UserPermissionUtil.savePermission(getContext(), "MEETINGARRANGEMENT", "CHECKITEMS", "INDEX", bean.getData().get_ACCESS_LIST().getMEETINGARRANGEMENT().getCHECKITEMS().getAPPVIEW());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "MEETINGARRANGEMENT", "CHECKITEMS", "INDEX", "");
                }
                if (EmptyUtils.isNotEmpty(bean.getData().get_ACCESS_LIST().getMEETINGARRANGEMENT().getCHECKITEMS().getAPPOPERATE())) {
                    UserPermissionUtil.savePermission(getContext(), "MEETINGARRANGEMENT", "CHECKITEMS", "ADD", bean.getData().get_ACCESS_LIST().getMEETINGARRANGEMENT().getCHECKITEMS().getAPPOPERATE());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "MEETINGARRANGEMENT", "CHECKITEMS", "ADD", "");
                }
                if (EmptyUtils.isNotEmpty(bean.getData().get_ACCESS_LIST().getMEETINGARRANGEMENT().getCHECKITEMS().getAPPOPERATE())) {
                    UserPermissionUtil.savePermission(getContext(), "MEETINGARRANGEMENT", "CHECKITEMS", "EDIT", bean.getData().get_ACCESS_LIST().getMEETINGARRANGEMENT().getCHECKITEMS().getAPPOPERATE());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "MEETINGARRANGEMENT", "CHECKITEMS", "EDIT", "");
                }
                if (EmptyUtils.isNotEmpty(bean.getData().get_ACCESS_LIST().getMEETINGARRANGEMENT().getCHECKITEMS().getAPPOPERATE())) {
                    // As in the items group, check-item VIEW follows APPOPERATE, and INDEX follows
                    // APPVIEW.
                    UserPermissionUtil.savePermission(getContext(), "MEETINGARRANGEMENT", "CHECKITEMS", "VIEW", bean.getData().get_ACCESS_LIST().getMEETINGARRANGEMENT().getCHECKITEMS().getAPPOPERATE());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "MEETINGARRANGEMENT", "CHECKITEMS", "VIEW", "");
                }
                if (EmptyUtils.isNotEmpty(bean.getData().get_ACCESS_LIST().getMEETINGARRANGEMENT().getCHECKITEMS().getAPPDELETE())) {
                    UserPermissionUtil.savePermission(getContext(), "MEETINGARRANGEMENT", "CHECKITEMS", "DELETE", bean.getData().get_ACCESS_LIST().getMEETINGARRANGEMENT().getCHECKITEMS().getAPPDELETE());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "MEETINGARRANGEMENT", "CHECKITEMS", "DELETE", "");
                }

            }
        }

    }

    /** 用户中心权限提取
     *
     * @param bean
     */
    private void setUcenter(ResponseUserInfoBean bean) {
        // Stores the work pre-warning add and view flags under flat QxUserPermissionUtil keys,
        // using the fixed values 'add' and 'view' whenever the response field is not empty.
        if (EmptyUtils.isNotEmpty(bean.getData().get_ACCESS_LIST().getUCENTER())) {
            ResponseUserInfoBean.DataBean.ACCESSLISTBean.UCENTERBean ucenterBean = bean.getData().get_ACCESS_LIST().getUCENTER();
            // The bean was fetched only after the outer emptiness test, so the first half of this
            // condition repeats that test. The WORKPREWARN test is what actually gates the writes.
            if (EmptyUtils.isNotEmpty(ucenterBean) && EmptyUtils.isNotEmpty(ucenterBean.getWORKPREWARN())) {
                //WORKPREWARN->添加、查看
                if (EmptyUtils.isNotEmpty(ucenterBean.getWORKPREWARN().getADD())) {
                    // The response value itself is not stored. Any non-empty ADD becomes the fixed
                    // string 'add'.
                    QxUserPermissionUtil.savePermission(getContext(), "UCENTER_WORKPREWARN_ADD", "add");
                } else {
                    QxUserPermissionUtil.savePermission(getContext(), "UCENTER_WORKPREWARN_ADD", "");
                }

                if (EmptyUtils.isNotEmpty(ucenterBean.getWORKPREWARN().getVIEW())) {
                    QxUserPermissionUtil.savePermission(getContext(), "UCENTER_WORKPREWARN_VIEW", "view");
                } else {
                    QxUserPermissionUtil.savePermission(getContext(), "UCENTER_WORKPREWARN_VIEW", "");
                }

            }
        }


    }


    /**
     * 应急管理权限提取
     *
     * @param bean
     */
    public void setEmergency(ResponseUserInfoBean bean) {
        // Writes flat emergency keys through QxUserPermissionUtil. Each stored value is either a
        // fixed lowercase action name or an empty string, and the response strings themselves are
        // only tested for emptiness.
        if (EmptyUtils.isNotEmpty(bean.getData().get_ACCESS_LIST().getEMERGENCY())) {
            ResponseUserInfoBean.DataBean.ACCESSLISTBean.EMERGENCYBean EmergencyBean = bean.getData().get_ACCESS_LIST().getEMERGENCY();
            // Repeats the outer emptiness test on the extracted bean; the sub-group tests below
            // are what decide each write.
            if (EmptyUtils.isNotEmpty(EmergencyBean)) {

                //应急管理->应急处置->添加、批量删除、删除、编辑、获取处置底库、列表、查看
                if (EmptyUtils.isNotEmpty(EmergencyBean.getEMERGENCYDISPOSAL())) {
                    ResponseUserInfoBean.DataBean.ACCESSLISTBean.EMERGENCYBean.EMERGENCYDISPOSALBean EMERGENCYDISPOSALBean = EmergencyBean.getEMERGENCYDISPOSAL();
                    // For disposal, APPOPERATE grants ADD, BATCHDEL, EDIT and GETDISPOSALDB,
                    // APPDELETE grants DELETE, and APPVIEW grants INDEX and VIEW.
                    if (EmptyUtils.isNotEmpty(EMERGENCYDISPOSALBean.getAPPOPERATE())) {
                        QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYDISPOSAL_ADD", "add");
                    } else {
                        QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYDISPOSAL_ADD", "");
                    }
                    if (EmptyUtils.isNotEmpty(EMERGENCYDISPOSALBean.getAPPOPERATE())) {
                        QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYDISPOSAL_BATCHDEL", "batchdel");
                    } else {
                        QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYDISPOSAL_BATCHDEL", "");
                    }
                    if (EmptyUtils.isNotEmpty(EMERGENCYDISPOSALBean.getAPPDELETE())) {
                        QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYDISPOSAL_DELETE", "delete");
                    } else {
                        QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYDISPOSAL_DELETE", "");
                    }
                    if (EmptyUtils.isNotEmpty(EMERGENCYDISPOSALBean.getAPPOPERATE())) {
                        QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYDISPOSAL_EDIT", "edit");
                    } else {
                        QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYDISPOSAL_EDIT", "");
                    }
                    if (EmptyUtils.isNotEmpty(EMERGENCYDISPOSALBean.getAPPOPERATE())) {
                        QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYDISPOSAL_GETDISPOSALDB", "getdisposaldb");
                    } else {
                        QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYDISPOSAL_GETDISPOSALDB", "");
                    }
                    // The INDEX key set here is one of the keys launchAnotherApp checks to count
                    // the emergency module as available.
                    if (EmptyUtils.isNotEmpty(EMERGENCYDISPOSALBean.getAPPVIEW())) {
                        QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYDISPOSAL_INDEX", "index");
                    } else {
                        QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYDISPOSAL_INDEX", "");
                    }
                    if (EmptyUtils.isNotEmpty(EMERGENCYDISPOSALBean.getAPPVIEW())) {
                        QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYDISPOSAL_VIEW", "view");
                    } else {
                        QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYDISPOSAL_VIEW", "");
                    }
                }

                //应急管理->应急处置底库->添加、批量删除、删除、编辑、列表、查看
                if (EmptyUtils.isNotEmpty(EmergencyBean.getEMERGENCYDISPOSALDB())) {
                    ResponseUserInfoBean.DataBean.ACCESSLISTBean.EMERGENCYBean.EMERGENCYDISPOSALDBBean EMERGENCYDISPOSALDBBean = EmergencyBean.getEMERGENCYDISPOSALDB();
                    // The disposal base follows the same pattern without GETDISPOSALDB: APPOPERATE
                    // grants add, batch delete and edit, APPDELETE grants delete, and APPVIEW
                    // grants index and view.
                    if (EmptyUtils.isNotEmpty(EMERGENCYDISPOSALDBBean.getAPPOPERATE())) {
                        QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYDISPOSALDB_ADD", "add");
                    } else {
                        QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYDISPOSALDB_ADD", "");
                    }
                    if (EmptyUtils.isNotEmpty(EMERGENCYDISPOSALDBBean.getAPPOPERATE())) {
                        QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYDISPOSALDB_BATCHDEL", "batchdel");
                    } else {
                        QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYDISPOSALDB_BATCHDEL", "");
                    }
                    if (EmptyUtils.isNotEmpty(EMERGENCYDISPOSALDBBean.getAPPDELETE())) {
                        QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYDISPOSALDB_DELETE", "delete");
                    } else {
                        QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYDISPOSALDB_DELETE", "");
                    }
                    if (EmptyUtils.isNotEmpty(EMERGENCYDISPOSALDBBean.getAPPOPERATE())) {
                        QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYDISPOSALDB_EDIT", "edit");
                    } else {
                        QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYDISPOSALDB_EDIT", "");
                    }
                    if (EmptyUtils.isNotEmpty(EMERGENCYDISPOSALDBBean.getAPPVIEW())) {
                        QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYDISPOSALDB_INDEX", "index");
                    } else {
                        QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYDISPOSALDB_INDEX", "");
                    }
                    if (EmptyUtils.isNotEmpty(EMERGENCYDISPOSALDBBean.getAPPVIEW())) {
                        QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYDISPOSALDB_VIEW", "view");
                    } else {
                        QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYDISPOSALDB_VIEW", "");
                    }
                }

                //应急管理->应急预案
                if (EmptyUtils.isNotEmpty(EmergencyBean.getEMERGENCYPLAN())) {
                    ResponseUserInfoBean.DataBean.ACCESSLISTBean.EMERGENCYBean.EMERGENCYPLANBean EMERGENCYPLANBean = EmergencyBean.getEMERGENCYPLAN();
                    // For plans, APPOPERATE grants ADD, DOWNLOADPLANFILE, GETPLANITEMLIST and
                    // SAVEITEM, APPDELETE grants DELETE and DELETEPLANITEM, and APPVIEW grants
                    // INDEX.
                    if (EmptyUtils.isNotEmpty(EMERGENCYPLANBean.getAPPOPERATE())) {
                        QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYPLAN_ADD", "add");
                    } else {
                        QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYPLAN_ADD", "");
                    }
                    // Both plan delete keys follow the same APPDELETE value, so deleting a plan
                    // and deleting a plan item are granted together.
                    if (EmptyUtils.isNotEmpty(EMERGENCYPLANBean.getAPPDELETE())) {
                        QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYPLAN_DELETE", "delete");
                    } else {
                        QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYPLAN_DELETE", "");
                    }
                    if (EmptyUtils.isNotEmpty(EMERGENCYPLANBean.getAPPVIEW())) {
                        QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYPLAN_INDEX", "index");
                    } else {
                        QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYPLAN_INDEX", "");
                    }
                    if (EmptyUtils.isNotEmpty(EMERGENCYPLANBean.getAPPDELETE())) {
                        QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYPLAN_DELETEPLANITEM", "deleteplanitem");
                    } else {
                        QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYPLAN_DELETEPLANITEM", "");
                    }
                    if (EmptyUtils.isNotEmpty(EMERGENCYPLANBean.getAPPOPERATE())) {
                        QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYPLAN_DOWNLOADPLANFILE", "downloadplanfile");
                    } else {
                        QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYPLAN_DOWNLOADPLANFILE", "");
                    }
                    if (EmptyUtils.isNotEmpty(EMERGENCYPLANBean.getAPPOPERATE())) {
                        QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYPLAN_GETPLANITEMLIST", "etplanitemlist");
                    } else {
                        QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYPLAN_GETPLANITEMLIST", "");
                    }
                    if (EmptyUtils.isNotEmpty(EMERGENCYPLANBean.getAPPOPERATE())) {
                        QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYPLAN_SAVEITEM", "saveitem");
                    } else {
                        QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYPLAN_SAVEITEM", "");
                    }
                }

                //EMERGENCYRECORD
                if (EmptyUtils.isNotEmpty(EmergencyBean.getEMERGENCYRECORD())) {
                    ResponseUserInfoBean.DataBean.ACCESSLISTBean.EMERGENCYBean.EMERGENCYRECORDBean EMERGENCYRECORDPlanBean = EmergencyBean.getEMERGENCYRECORD();
                    // Records mirror plans: APPOPERATE grants ADD, DOWNLOADRECORDFILE,
                    // GETRECORDITEMLIST and SAVEITEM, APPDELETE grants DELETE and
                    // DELETERECORDITEM, and APPVIEW grants INDEX.
                    if (EmptyUtils.isNotEmpty(EMERGENCYRECORDPlanBean.getAPPOPERATE())) {
                        QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYRECORD_ADD", "add");
                    } else {
                        QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYRECORD_ADD", "");
                    }
                    if (EmptyUtils.isNotEmpty(EMERGENCYRECORDPlanBean.getAPPDELETE())) {
                        QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYRECORD_DELETE", "delete");
                    } else {
                        QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYRECORD_DELETE", "");
                    }
                    if (EmptyUtils.isNotEmpty(EMERGENCYRECORDPlanBean.getAPPVIEW())) {
                        QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYRECORD_INDEX", "index");
                    } else {
                        QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYRECORD_INDEX", "");
                    }
                    if (EmptyUtils.isNotEmpty(EMERGENCYRECORDPlanBean.getAPPDELETE())) {
                        QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYRECORD_DELETERECORDITEM", "deleterecorditem");
                    } else {
                        QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYRECORD_DELETERECORDITEM", "");
                    }
                    if (EmptyUtils.isNotEmpty(EMERGENCYRECORDPlanBean.getAPPOPERATE())) {
                        QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYRECORD_DOWNLOADRECORDFILE", "downloadrecordfile");
                    } else {
                        QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYRECORD_DOWNLOADRECORDFILE", "");
                    }
                    if (EmptyUtils.isNotEmpty(EMERGENCYRECORDPlanBean.getAPPOPERATE())) {
                        QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYRECORD_GETRECORDITEMLIST", "getrecorditemlist");
                    } else {
                        QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYRECORD_GETRECORDITEMLIST", "");
                    }
                    if (EmptyUtils.isNotEmpty(EMERGENCYRECORDPlanBean.getAPPOPERATE())) {
                        QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYRECORD_SAVEITEM", "saveitem");
                    } else {
                        QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYRECORD_SAVEITEM", "");
                    }
                }


                //应急管理->应急物资->添加、批量删除、删除、编辑、列表、查看
                if (EmptyUtils.isNotEmpty(EmergencyBean.getEMERGENCYSUPPLIES())) {
                    ResponseUserInfoBean.DataBean.ACCESSLISTBean.EMERGENCYBean.EMERGENCYSUPPLIESBean EMERGENCYSUPPLIESBean = EmergencyBean.getEMERGENCYSUPPLIES();
                    // Supplies use the disposal-base pattern: APPOPERATE grants add, batch delete
                    // and edit, APPDELETE grants delete, and APPVIEW grants index and view.
                    if (EmptyUtils.isNotEmpty(EMERGENCYSUPPLIESBean.getAPPOPERATE())) {
                        QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYSUPPLIES_ADD", "add");
                    } else {
                        QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYSUPPLIES_ADD", "");
                    }
                    if (EmptyUtils.isNotEmpty(EMERGENCYSUPPLIESBean.getAPPOPERATE())) {
                        QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYSUPPLIES_BATCHDEL", "batchdel");
                    } else {
                        QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYSUPPLIES_BATCHDEL", "");
                    }
                    if (EmptyUtils.isNotEmpty(EMERGENCYSUPPLIESBean.getAPPDELETE())) {
                        QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYSUPPLIES_DELETE", "delete");
                    } else {
                        QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYSUPPLIES_DELETE", "");
                    }
                    if (EmptyUtils.isNotEmpty(EMERGENCYSUPPLIESBean.getAPPOPERATE())) {
                        QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYSUPPLIES_EDIT", "edit");
                    } else {
                        QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYSUPPLIES_EDIT", "");
                    }
                    if (EmptyUtils.isNotEmpty(EMERGENCYSUPPLIESBean.getAPPVIEW())) {
                        QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYSUPPLIES_INDEX", "index");
                    } else {
                        QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYSUPPLIES_INDEX", "");
                    }
                    if (EmptyUtils.isNotEmpty(EMERGENCYSUPPLIESBean.getAPPVIEW())) {
                        QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYSUPPLIES_VIEW", "view");
                    } else {
                        QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYSUPPLIES_VIEW", "");
                    }
                }


                //应急统计
                if (EmptyUtils.isNotEmpty(EmergencyBean.getEMERGENCYSTATISTICS())) {
                    EmergencyBean.getEMERGENCYSTATISTICS();
                    // Statistics presence alone stores 'index' under EMERGENCY_STATISTICS_INDEX,
                    // which launchAnotherApp also checks.
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_STATISTICS_INDEX", "index");
                } else {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_STATISTICS_INDEX", "");
                }


            }

        }
    }

    /**
     * Shows a simple notice titled '提示' that a tap outside the dialog does not close.
     */
    private void initAlertDialog(String content) {
        AlertDialogHistoryName alertDialog = new AlertDialogHistoryName(getContext(), content, "提示");
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }

    private ArrayList<Integer> access_list;

    /**
     * Builds the range-adjustment dialog. The cancel button dismisses it only while it is showing,
     * catching any exception, and the confirm button dismisses it without reading the chosen
     * distance further.
     */
    private void initAlertDialogAdjustmentRange() {
        AlertDialogAdjustmentRange alertDialog = new AlertDialogAdjustmentRange(MainActivityNew.this);
        alertDialog.setOnDialogClickLisenter(new AlertDialogAdjustmentRange.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                try {
                    if (alertDialog.isShowing()) {
                        alertDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick(float distance) {
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }

    /**
     * 返回系列组装
     *
     * @param bean
     */
    public void responseIndexNavigation(ResponseIndexNavigationBean bean) {
        // Copies the navigation groups into new beans while filtering their child items, then
        // shows only the first group's children in rvApplicationList. Side effects: preference
        // flags are set for products that contain the information-view or data-source items.
        List<ResponseIndexNavigationBean.DataBean> dataBeanList = new ArrayList<>();
        // bean.getData() and each getChild_items() are dereferenced without null checks, so the
        // response must contain both lists, even if they are empty.
        for (int i = 0; i < bean.getData().size(); i++) {
            ResponseIndexNavigationBean.DataBean dataBean = new ResponseIndexNavigationBean.DataBean();
            List<ResponseIndexNavigationBean.DataBean.ChildItemsBean> childItems = new ArrayList<>();
            for (int j = 0; j < bean.getData().get(i).getChild_items().size(); j++) {
                // The '1943' and '1946' ids get a stored flag of true, keyed by label plus product
                // id. A product '12' containing '1943' stores '信息查看12'. The flag is written before
                // the filter below, so it is set even for an item that is then dropped.
                if (bean.getData().get(i).getChild_items().get(j).getId().equals("1943")) {
                    //信息查看
                    SpUtils.putBoolean(this, "信息查看" + bean.getData().get(i).getProduct_id(), true);
                }
                if (bean.getData().get(i).getChild_items().get(j).getId().equals("1946")) {
                    //数据源站
                    SpUtils.putBoolean(this, "数据源站" + bean.getData().get(i).getProduct_id(), true);
                }
                // Item '2018' is always dropped. Item '2171' is kept only when the stored level is
                // exactly '3'. For example, with level '2' the children ['1943','2018','2171']
                // become ['1943'], and with level '3' they become ['1943','2171'].
                if (bean.getData().get(i).getChild_items().get(j).getId().equals("2018") || (bean.getData().get(i).getChild_items().get(j).getId().equals("2171") && !SpUtils.getString(this, "level", "").equals("3"))) {
                    continue;
                }
                // Only id, icon, name and title are copied, so any other field of the child item
                // does not reach the adapter.
                ResponseIndexNavigationBean.DataBean.ChildItemsBean childItemsBean = new ResponseIndexNavigationBean.DataBean.ChildItemsBean();
                childItemsBean.setId(bean.getData().get(i).getChild_items().get(j).getId());
                childItemsBean.setIcon(bean.getData().get(i).getChild_items().get(j).getIcon());
                childItemsBean.setName(bean.getData().get(i).getChild_items().get(j).getName());
                childItemsBean.setTitle(bean.getData().get(i).getChild_items().get(j).getTitle());
                childItems.add(childItemsBean);
            }
            // The group's title, product_id and is_yanshi are copied, but the adapter below
            // receives only the child list of group 0.
            dataBean.setTitle(bean.getData().get(i).getTitle());
            dataBean.setProduct_id(bean.getData().get(i).getProduct_id());
            dataBean.setIs_yanshi(bean.getData().get(i).getIs_yanshi());
            dataBean.setChild_items(childItems);
            dataBeanList.add(dataBean);
        }
        // When there are no groups, no adapter is set and the list keeps whatever adapter it
        // already had.
        if (dataBeanList.size() > 0) {
            rvChildrenAdapter = new RVChildrenAdapter(this, dataBeanList.get(0).getChild_items());
            rvApplicationList.setAdapter(rvChildrenAdapter);
            rvChildrenAdapter.setOnClickItemListener(new RVChildrenAdapter.OnClickItemListener() {
                @Override
                public void onClickItem(int position) {
                    // The click passes empty strings for product_id and is_yanshi, so the '1943'
                    // and '1946' cases in the listener send empty extras from this path. The
                    // position indexes the same filtered child list the adapter was built from.
                    listener.onChildItemClick("", "", dataBeanList.get(0).getChild_items().get(position).getId(), dataBeanList.get(0).getChild_items().get(position).getTitle(), position);
                }
            });
        }
    }

    /**
     * Builds the navigation request from the stored company, group, admin flag and user id, using
     * empty strings for any key that was never saved.
     */
    public RequestIndexNavigaionBean requestIndexNavigation() {
        RequestIndexNavigaionBean requestIndexNavigaionBean = new RequestIndexNavigaionBean();
        requestIndexNavigaionBean.setCompany_id(SpUtils.getString(this, "company_id", ""));
        requestIndexNavigaionBean.setGroup_id(SpUtils.getString(this, "group_id", ""));
        requestIndexNavigaionBean.setIs_admin(SpUtils.getString(this, "is_admin", ""));
        requestIndexNavigaionBean.setUser_id(SpUtils.getString(this, "user_id", ""));
        return requestIndexNavigaionBean;
    }

    /**
     * Session-request parameters holding only the stored user id, or an empty string.
     */
    public HashMap<String, String> requestNewSession() {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", SpUtils.getString(MainActivityNew.this, "user_id", ""));
        return map;
    }

    /**
     * Parameters for the jump-url call in guide(): the stored user and company ids plus
     * source_from '3'.
     */
    public HashMap<String, String> requestJumpUrl() {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", SpUtils.getString(MainActivityNew.this, "user_id", ""));
        map.put("company_id", SpUtils.getString(MainActivityNew.this, "company_id", ""));
        map.put("source_from", "3");
        return map;
    }

    /**
     * Logged-in path of the second college entry. It asks the server for the jump flag;
     * responseJumpUrl stores the result and launches. A failure does nothing.
     */
    public void guide() {
        presenter.getData(presenter.dataManager.getJumpUrl(requestJumpUrl()), new BaseDataBridge<ResponseGetUiJumpBean>() {
            @Override
            public void onSuccess(ResponseGetUiJumpBean bean) {
                responseJumpUrl(bean);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * Writes the shared flag and expire_time fields before calling launchAnotherApp, which reads
     * them. For example, flag 2 with product expiry text leads to PlayErrorActivity showing that
     * text.
     */
    public void responseJumpUrl(ResponseGetUiJumpBean bean) {
        flag = bean.getData().getFlag();
        expire_time = bean.getData().getProduct_expire_time();
        launchAnotherApp();
    }

    public void responseNewSession(ResponseNewSessionBean bean) {

    }

    /**
     * Asks for storage and settings permissions at startup and only logs each outcome; nothing
     * here waits on or acts on the results. The returned Disposable is not kept, which is what the
     * CheckResult suppression covers.
     */
    @SuppressLint("CheckResult")
    private void requestPermissions() {
        // RxPermissions is bound to this activity, so the request must be made while the activity
        // is being set up, which is why it is called from initData.
        RxPermissions rxPermissions = new RxPermissions(this);
        // requestEach emits one Permission per name rather than a single combined result, so each
        // of the three names is logged separately.
        rxPermissions.requestEach("android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_SETTINGS")
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        // The three branches tell apart granted, denied while the prompt can still
                        // reappear, and denied with 'never ask again', in which case the system
                        // will not show the dialog again.
                        if (permission.granted) {
                            // 用户已经同意该权限
                            LoggerUtil.e("用户已经同意该权限" + permission.name);
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时，还会提示请求权限的对话框
                            LoggerUtil.e("用户拒绝了该权限，那么下次再次启动时，还会提示请求权限的对话框" + permission.name);
                        } else {
                            // 用户拒绝了该权限，并且选中『不再询问』
                            LoggerUtil.e("用户拒绝了该权限，并且选中『不再询问』" + permission.name);
                        }
                    }
                });
    }
}
