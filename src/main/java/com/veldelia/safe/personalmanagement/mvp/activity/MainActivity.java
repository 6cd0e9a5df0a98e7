/*
 * Hosts the three-tab main screen and runs its startup jobs: binding the push account, checking
 * for an app update, showing a maintenance notice and routing push payloads. initView builds
 * parallel title, icon and fragment lists that feed both the pager adapter and the tab bar, and
 * listeners on each side keep the two in step. Push intents from onCreate or onNewIntent fill
 * extraMap and pagePath, which handlePushRedirect uses and then clears. The update path runs
 * getVersion, then responseSuccess, then an update dialog, a storage permission request,
 * downloadFile and installApk, with apkUrl, version and progressDialog shared between those steps.
 */
package com.veldelia.safe.personalmanagement.mvp.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.downloader.OnDownloadListener;
import com.downloader.PRDownloader;
import com.downloader.Progress;
import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.dialog.UpdateVersionDialog;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.LoggerUtil;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.common.utils.UpdateUtil;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.veldelia.safe.personalmanagement.bean.ResponseGetVersionBean;
import com.veldelia.safe.personalmanagement.bean.ResponseNoticeBean;
import com.veldelia.safe.personalmanagement.bean.ResponseVersionBean;
import com.veldelia.safe.personalmanagement.dialog.AlertDialogProgress;
import com.veldelia.safe.personalmanagement.dialog.MigrateHintDialog;
import com.veldelia.safe.personalmanagement.mvp.fragment.HomeFragment;
import com.veldelia.safe.personalmanagement.mvp.fragment.MessageFragment;
import com.veldelia.safe.personalmanagement.mvp.fragment.PersonalCenterFragment;
import com.veldelia.safe.personalmanagement.mvp.fragment.WorkBenchFragment;
import com.veldelia.safe.push.WebSchemeRedirect;
import com.veldelia.safe.tablayout.CommonTabLayout;
import com.veldelia.safe.tablayout.CustomViewPager;
import com.veldelia.safe.tablayout.TabEntity;
import com.veldelia.safe.tablayout.listener.CustomTabEntity;
import com.veldelia.safe.tablayout.listener.OnTabSelectListener;
import com.gartania.asbm.base.utils.DateUtil;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.UMShareAPI;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *
 * 主界面Activity
 */
public class MainActivity extends BaseActivity {

     /**
      * Paging is disabled in initLayout, so pages change only through the tab bar or
      * setCurrentItem calls.
      */
     public CustomViewPager viewPager;
    public CommonTabLayout tabLayout;
    /**
     * unselectedIcons, selectedIcons, fragments and titles are parallel lists that initLayout
     * fills in the same order, so index i of each describes tab i; tabEntities is built from them
     * afterwards.
     */
    private ArrayList<Integer> unselectedIcons = new ArrayList<>();
    private ArrayList<Integer> selectedIcons = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    private ArrayList<String> titles = new ArrayList<>();
    /**
     * Index of the second tab. It is used as the fragment argument and as the badge index in
     * showMessageCount, whether that tab holds the workbench or the message fragment.
     */
    private static final int MESSAGE_TAB_INDEX = 1;
    /**
     * Server version code kept as a string; responseSuccess parses it with Integer.parseInt before
     * comparing it to the installed code.
     */
    private String versionCode;
    //Apk下载地址
    private String apkUrl;
    //版本号
    private String version;
    /**
     * Replaced by a new dialog on every showProgress call; the download progress, completion and
     * error callbacks read whichever instance was created last.
     */
    private AlertDialogProgress progressDialog;
    /**
     * Holds the update dialog shown last; downloadFile changes its button labels once the download
     * completes.
     */
    public UpdateVersionDialog updateDialog;
    /**
     * Static, so it holds the page of the most recently laid out MainActivity; initLayout resets
     * it to 0 and onPageSelected updates it.
     */
    public static int CURRENT_HOST_POSITION;
    public Intent pendingIntent=null;
    /**
     * Non-null once a maintenance notice dialog has been built; showMigrateNotice checks it to
     * avoid stacking a second dialog, and onDestroy dismisses it.
     */
    public MigrateHintDialog migrateDialog=null;

    /**
     * Push payload taken from the intent's "extraMap" extra; it stays set until handlePushRedirect
     * dispatches it and clears it.
     */
    public Map<String,String> extraMap;
    public String pagePath;
    /**
     * Set true whenever the notice flow settles: request failure, notice skipped, a dialog button
     * pressed, or two seconds after the dialog appears.
     */
    public boolean isCanClick = false;

    @Override
    public int bindLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void initData(Context context) {
        // Push binding runs only when a user id is stored and no earlier bind has succeeded; the
        // flag is written by bindPushAccount's callback, so a failed bind is retried the next time
        // initData runs. The version check runs whether or not anyone is logged in.
        if (!TextUtils.isEmpty(SpUtils.getString(MainActivity.this, "user_id", ""))){
            //推送服务端账号与设备关联
            if (!SpUtils.getBoolean(MainActivity.this, "is_bind_push", false)){
                bindPushAccount();
            }
        }

        getVersion();
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        // Written as true on every view build, not only the first one.
        SpUtils.putBoolean(this,"first_in",true);
        // getUpdateNotice sends its request through this presenter, while getVersion and
        // responseSuccess send theirs through userPresenter.
        presenter = new BasePresenter(this,this);
        this.initPresenter("user_baseurl");
        viewPager = view.findViewById(R.id.viewPager);
        tabLayout = view.findViewById(R.id.tabLayout);
        // initLayout uses both views, so they must be looked up before it runs.
        initLayout();

    }

    @Override
    public void initEvent(Context context) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        ButterKnife.bind(MainActivity.this);

        // Handles a push that started the activity; onNewIntent handles pushes that arrive while
        // it is already running.
        if (getIntent()!= null){
            onPush(getIntent());
            Log.d("TAG:Main", "onCreate extraMap: "+extraMap );
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing a still-showing dialog before the activity goes away avoids a leaked-window
        // error from the window manager.
        if (migrateDialog!=null&&migrateDialog.isShowing()){
            migrateDialog.dismiss();
            migrateDialog=null;
        }
    }

    @Override
    public void onNewIntent(Intent intent){
        super.onNewIntent(intent);
        if (intent!=null){
            onPush(intent);
            Log.d("TAG:Main", "应用处于前台回调 onNewIntent extraMap: "+extraMap);
        }
    }

    /**
     * 处理推送消息的Intent
     * @param intent
     */
    public void onPush(Intent intent) {
        // An intent without this extra keeps the previous extraMap, so a payload that was not
        // redirected (for example because nobody was logged in) is tried again on the next intent.
        // The unchecked cast requires the extra to be a Map of strings.
        if (intent.getSerializableExtra("extraMap") != null)
            extraMap = (Map<String, String>) intent.getSerializableExtra("extraMap");
        // An empty map is treated like no payload and triggers no redirect.
        if (extraMap!=null&&extraMap.size()>0){
            pagePath = extraMap.get("pagePath");
            handlePushRedirect();
        }

    }

    /**
     * 处理推送，并跳转到指定路由
     */
    private void handlePushRedirect(){
        // Redirects only when the login flag is set and a user id is stored; otherwise extraMap
        // and pagePath are left as they are.
        if (SpUtils.getBoolean(MainActivity.this,"login_status",false)&&!TextUtils.isEmpty(SpUtils.getString(MainActivity.this, "user_id", ""))){
            if (!TextUtils.isEmpty(pagePath)) {
                Log.d("TAG:Main", " object: 处理推送跳转");
                Bundle bundle  = null;
                // This method is reached only from onPush after its non-empty check, so the bundle
                // is always built here and forwards the whole payload to the redirect target.
                if (extraMap!= null&&extraMap.size()>0){
                    bundle = new Bundle();
                    bundle .putSerializable("extraMap", (Serializable) extraMap);

                }
                WebSchemeRedirect.Companion.handleWebClickOne(MainActivity.this,pagePath,"",bundle);
                // Cleared after dispatch so that a later intent without extras does not repeat the
                // same redirect.
                extraMap = null;
                pagePath = "";
            }else {
                Log.d("TAG:Main", " 未接受到消息数据~");
            }
        }
    }



    /**
     * Builds tab 0 as home, tab 1 as either the workbench or the message tab, and tab 2 as the
     * personal center, then wires the adapter, the tab bar and the two-way listeners.
     */
    private void initLayout() {
        viewPager.setSlidingEnable(false);//设置禁止ViewPager左右滑动
        titles.add("首页");
        unselectedIcons.add(R.mipmap.icon_home_unselect);
        selectedIcons.add(R.mipmap.icon_home_select);
        fragments.add(HomeFragment.newInstance(0, titles.get(0)));

        // The workbench tab needs the stored HAS_WORK_BENCH flag plus at least one of the
        // STATISTICS or TASK permissions; if both permissions are missing, the message tab is used
        // even when the flag is set.
        if (SpUtils.getBoolean(this, "HAS_WORK_BENCH", false)
                && (UserPermissionUtil.getPermission(MainActivity.this,"WORKBENCH","WORKBENCH","STATISTICS")||UserPermissionUtil.getPermission(MainActivity.this,"WORKBENCH","WORKBENCH","TASK")) ){

            titles.add("工作台");
            unselectedIcons.add(R.mipmap.ic_work_normal);
            selectedIcons.add(R.mipmap.ic_work_light);
            fragments.add(WorkBenchFragment.newInstance(MESSAGE_TAB_INDEX));
        }else {
            titles.add("消息");
            unselectedIcons.add(R.mipmap.icon_message_normal);
            selectedIcons.add(R.mipmap.icon_message_light);
            // titles.get(1) reads the title added just above, so the add must come first.
            fragments.add(MessageFragment.newInstance(MESSAGE_TAB_INDEX, titles.get(1)));
        }

        titles.add("我的");
        unselectedIcons.add(R.mipmap.icon_personal_unselect);
        selectedIcons.add(R.mipmap.icon_personal_select);
        fragments.add(PersonalCenterFragment.newInstance(2, titles.get(2)));
        // Relies on the three lists having the same length; adding a tab means adding to all of
        // them in the same branch.
        for (int i = 0; i < titles.size(); i++) {
            tabEntities.add(new TabEntity(titles.get(i), selectedIcons.get(i), unselectedIcons.get(i)));
        }

        MyPagerAdapter mAdapter = new MyPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(mAdapter);
        tabLayout.setTabData(tabEntities);
        // A limit equal to the fragment count (3) keeps every page alive, so switching tabs never
        // recreates a fragment.
        viewPager.setOffscreenPageLimit(fragments.size());

        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Any tab other than home needs the login flag. When it is missing, the login
                // screen opens and this activity finishes, and setCurrentItem still runs on the
                // finishing activity.
                if (position!= 0){
                    if (!SpUtils.getBoolean(MainActivity.this,  "login_status",false)){
                        startActivity(new Intent(MainActivity.this, LoginActivity.class));
                        finish();
                    }
                }
                viewPager.setCurrentItem(position);


            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the static position and the tab highlight in step when pages change
                // through setCurrentItem, for example from onActivityResult.
                CURRENT_HOST_POSITION = position;
                tabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {


            }
        });


        // On a fresh pager already at item 0, setCurrentItem(0) does not dispatch onPageSelected,
        // so the static position is reset directly below.
        viewPager.setCurrentItem(0);

        CURRENT_HOST_POSITION = 0;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The notice is requested on every resume while logged in; the dismissed list and the
        // showing check in showMigrateNotice keep this from stacking dialogs.
        if (SpUtils.getBoolean(this, "login_status", false)){
            getUpdateNotice();
        }
    }

    /**
     * Run by the delayed handler two seconds after the notice dialog appears.
     */
    private void enableClick() {
        isCanClick = true;
    }

    /**
     * Stamps the stored company id onto the notice, then looks for a matching entry in the stored
     * "Migrate" list of dismissed notices. Type 1 is skipped when matched, type 2 always shows,
     * and any other type only sets isCanClick.
     */
    private void showMigrateNotice(ResponseNoticeBean noticeBean) {
        noticeBean.getData().setCompany_id(SpUtils.getString(MainActivity.this,"company_id",""));
        //type  1：升级预告 2：正在升级
        int  type = noticeBean.getData().getType();
        String dateStr = "";
        Spanned msg=null;

        boolean isCanShow = true;

        // Loaded once and later appended to by cancelClick, then saved whole, so the stored list
        // grows by one entry per cancel.
        List<ResponseNoticeBean.DataBean> migrateList =SpUtils.getDataList(MainActivity.this,"Migrate", ResponseNoticeBean.DataBean.class);

        for (ResponseNoticeBean.DataBean migrate : migrateList) {
            // A notice counts as dismissed only when company id, start time and end time all
            // match; a notice with a changed end time shows again.
            if (migrate.getCompany_id().equals(noticeBean.getData().getCompany_id())&&
                    migrate.getStart_time()==noticeBean.getData().getStart_time()&&
                    migrate.getEnd_time()== noticeBean.getData().getEnd_time()){
                isCanShow=false;
            }
        }

        switch (noticeBean.getData().getType()){
            case 1:
                if (!isCanShow) {
                    isCanClick = true;
                    return;
                }else {
                    dateStr = "系统升级暂停服务预告";
                    // Times arrive in seconds and are multiplied by 1000L to get milliseconds; the
                    // long literal keeps the product from overflowing int, since 3,000,000 seconds
                    // times 1000 is already past 2,147,483,647.
                    msg = Html.fromHtml("亲爱的用户，您好！<br> " +
                            "\t\t\t\tAPP系统将在<font color=\"#E02020\">"+ DateUtil.date2String(new Date(noticeBean.getData().getStart_time()*1000L),"yyyy年MM月dd日 HH:mm")+" </font>" +
                            "开始升级，预计于<font color=\"#E02020\">"+ DateUtil.date2String(new Date(noticeBean.getData().getEnd_time()*1000L),"yyyy年MM月dd日 HH:mm")+" </font>" +
                            "升级完成！<font color=\"#E02020\">在此期间，系统（含PC端）无法使用</font>，给您造成的不便深表歉意！<br><br>" +
                            "\t\t\t\t<font color=\"#E02020\">"+ DateUtil.date2String(new Date(noticeBean.getData().getStart_time()*1000L),"yyyy年MM月dd日 HH:mm")+" </font>前您仍然可以正常使用系统");
                }

                break;
            case 2:
                // The type 2 notice ignores isCanShow, so it appears on each resume while no
                // notice dialog is showing, even after a cancel has recorded it.
                dateStr = "系统升级暂停服务公告";
                msg = Html.fromHtml("亲爱的用户，您好！<br> " +
                        "\t\t\t\tAPP系统已于<font color=\"#E02020\">"+ DateUtil.date2String(new Date(noticeBean.getData().getStart_time()*1000L),"yyyy年MM月dd日 HH:mm")+" </font>" +
                        "开始升级，预计于<font color=\"#E02020\">"+ DateUtil.date2String(new Date(noticeBean.getData().getEnd_time()*1000L),"yyyy年MM月dd日 HH:mm")+" </font>" +
                        "升级完成！<font color=\"#E02020\">在此期间，系统（含PC端）无法使用</font>，给您造成的不便深表歉意！<br>");
                break;
            default:
                isCanClick = true;
                return;
        }
        // When a notice dialog is already showing, the method returns without touching isCanClick;
        // the earlier dialog's buttons or delay set it instead.
        if (migrateDialog!=null&&migrateDialog.isShowing()){
            return;
        }else {
             migrateDialog = new MigrateHintDialog(MainActivity.this,type, dateStr, msg);
            migrateDialog.setCanceledOnTouchOutside(false);
            migrateDialog.setOnDialogClickLisenter(new MigrateHintDialog.OnDailogClickLisenter() {
                @Override
                public void cancelClick() {
                    // Only the cancel button records the notice, so a type 1 notice closed with
                    // the other button shows again on the next resume.
                    migrateList.add(noticeBean.getData());
                    SpUtils.setDataList(MainActivity.this, "Migrate", migrateList);
                    isCanClick = true;
                    migrateDialog.dismiss();
                }

                @Override
                public void sureClick() {
                    isCanClick = true;
                    migrateDialog.dismiss();
                }
            });
            migrateDialog.show();
            if (migrateDialog.isShowing()){
                // Sets isCanClick after two seconds even if neither button is pressed.
                new Handler().postDelayed(() -> {
                   enableClick();
                }, 2000);
            }

        }
    }

    /**
     * 获取升级提醒
     */
    public void getUpdateNotice() {
        Map<String, String> newParams = new HashMap<>();
        presenter.getData(userPresenter.dataManager.getUpdateNotice(newParams), new BaseDataBridge<ResponseNoticeBean>() {
            @Override
            public void onSuccess(ResponseNoticeBean responseNoticeBean) {
                // The response is handed straight to showMigrateNotice; any failure only releases
                // isCanClick.
                showMigrateNotice(responseNoticeBean);

            }

            @Override
            public void onFailure(Throwable throwable) {
                isCanClick = true;
            }
        }, false);
    }

    /**
     * 获取版本号
     */
    public void getVersion() {
        Map<String, String> newParams = new HashMap<>();

        // Fixed request values sent with the current app version string.
        newParams.put("source_from", "1");
        newParams.put("version", "V8.3.5");
        newParams.put("type", "2");

        userPresenter.getData(userPresenter.dataManager.getVersion(newParams), new BaseDataBridge<ResponseVersionBean>() {
            @Override
            public void onSuccess(ResponseVersionBean responseVersionBean) {

                // A null response or null data ends the check silently, as does a request failure.
                if (responseVersionBean != null && responseVersionBean.getData() != null) {
                    responseSuccess(responseVersionBean);
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
            }
        }, false);
    }

    /**
     * 升级提示框
     * @param versionBean
     */
    public void responseSuccess(ResponseVersionBean versionBean) {
        // The stored auto_update flag fetches version info even when the server does not mark the
        // update as required; in that case only the suggest dialog can appear.
        boolean IS_DETECT_MODE = SpUtils.getBoolean(getContext(), "auto_update", false);
        if (versionBean.getData().is_update() == 1 || IS_DETECT_MODE) {
            Map<String, String> newParams = new HashMap<>();
            newParams.put("source_from", "1");
            userPresenter.getData(userPresenter.dataManager.getVersionInfo(newParams), new BaseDataBridge<ResponseGetVersionBean>() {
                @Override
                public void onSuccess(ResponseGetVersionBean bean) {
                    if (bean != null && bean.getData() != null){
                        apkUrl = bean.getData().getApk_url();
                        versionCode = bean.getData().getVersion_code();
                        version = bean.getData().getVersion();
                        // A dialog appears only when the server code is higher, for example 120
                        // against an installed 118; an equal or lower code shows nothing. A
                        // non-numeric version_code makes parseInt throw inside this callback.
                        if (Integer.parseInt(versionCode) > UpdateUtil.getVersionCode(MainActivity.this)) {
                            // is_update equal to 1 chooses the forced dialog; the suggest branch
                            // is reached only through the auto_update flag.
                            if (versionBean.getData().is_update() == 1) {
                                //强制更新弹框
                                showForceUpdateDiaLog(bean, versionBean.getData().getItem());
                            } else {
                                //建议更新弹框
                                showSuggestUpdateDialog(bean, versionBean.getData().getItem());
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Throwable throwable) {
                }
            }, false);
        }

    }

    /**
     * 强制更新弹框
     */
    public void showForceUpdateDiaLog(ResponseGetVersionBean getVersionBean, List<String> itemList) {

        // Built with cancel disabled and an empty cancel label; together with setCancelable(false)
        // below, back and outside touches cannot close it.
        updateDialog = new UpdateVersionDialog(MainActivity.this, "", itemList,
                false, "", "立即升级");
        updateDialog.setOnDialogClickListener(new UpdateVersionDialog.OnDialogClickListener() {
            @Override
            public void cancelClick() {
                try {
                    if (!isFinishing())
                        if (updateDialog.isShowing()) {
                            updateDialog.dismiss();
                        }
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }

            @Override
            public void sureClick(String actionName) {
                RxPermissions rxPermissions = new RxPermissions(MainActivity.this);
                // The explanation dialog appears only when storage permission is missing, but the
                // system request runs either way; RxPermissions emits a granted result at once
                // when it is already held.
                if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    showPermissionHintDialog(0, "记录随手拍隐患图片、位置信息、实现排查隐患功能");
                }
                rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(Permission permission) {
                                if (permission.granted) {
                                    // The action name matches the label downloadFile sets after a
                                    // completed download, so a second press installs the
                                    // already-downloaded file instead of downloading it again.
                                    if ("立即安装".equals(actionName)) {
                                        // The version string doubles as the APK file name, so
                                        // download and install refer to the same file.
                                        callInstallApk(MainActivity.this, MainActivity.this, MainActivity.getVersion2(MainActivity.this));
                                    } else {
                                        // The forced path shows a progress dialog that cannot be
                                        // cancelled; the suggest path below passes true and allows
                                        // cancelling.
                                        callShowProgress(MainActivity.this, "正在下载", false);
                                        callDownloadFile(MainActivity.this, MainActivity.getApkUrl(MainActivity.this), MainActivity.getVersion2(MainActivity.this), false);
                                    }

                                } else {
                                    showToast(getString(com.veldelia.safe.R.string.permission_store));
                                }
                            }
                        });

            }
        });
        updateDialog.setCancelable(false);
        updateDialog.setCanceledOnTouchOutside(false);
        updateDialog.show();
    }

    /**
     * 建议更新弹框
     */
    public void showSuggestUpdateDialog(ResponseGetVersionBean getVersionBean, List<String> itemList) {
        updateDialog = new UpdateVersionDialog(MainActivity.this, "", itemList
                , true, "残忍拒绝", "立即升级");

        updateDialog.setOnDialogClickListener(new UpdateVersionDialog.OnDialogClickListener() {
            @Override
            public void cancelClick() {
                try {
                    if (!isFinishing())
                        if (updateDialog.isShowing()) {
                            updateDialog.dismiss();
                        }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick(String actionName) {
                RxPermissions rxPermissions = new RxPermissions(MainActivity.this);
                // Same permission flow as the forced dialog, but the progress dialog can be
                // cancelled and the dialog itself stays cancelable.
                if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE))
                    showPermissionHintDialog(0, "为了实现应用升级下载保存文件功能");

                rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(Permission permission) {
                                if (permission.granted) {
                                    // `permission.name` is granted !
                                    if ("立即安装".equals(actionName)) {
                                        callInstallApk(MainActivity.this, MainActivity.this, MainActivity.getVersion2(MainActivity.this));
                                    } else {
                                        callShowProgress(MainActivity.this, "正在下载", true);
                                        callDownloadFile(MainActivity.this, MainActivity.getApkUrl(MainActivity.this), MainActivity.getVersion2(MainActivity.this), true);
                                    }
                                } else {
                                    showToast(getString(com.veldelia.safe.R.string.permission_store));
                                }
                            }
                        });
            }
        });
        updateDialog.show();
    }

    /**
     * 下载文件
     *
     *
     * @param URL
     * @param fileName
     */
    private void downloadFile(String URL, String fileName, boolean pressActionTocancel) {
        // App-specific external downloads folder; installApk rebuilds the same path, so both must
        // change together.
        String dirPath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + File.separator + "/runba/";
        // Only the progress and completion listeners do work; start, pause and cancel are ignored.
        PRDownloader.download(URL, dirPath, fileName)
                .build()
                .setOnStartOrResumeListener(() -> {
                })
                .setOnPauseListener(() -> {
                })
                .setOnCancelListener(() -> {
                })
                .setOnProgressListener(progress -> onDownloadProgress(progress))
                .start(new OnDownloadListener() {
                    @Override
                    public void onDownloadComplete() {
                        if (updateDialog != null && updateDialog.isShowing()) {
                            // Relabels the update dialog so its confirm button installs the
                            // finished file without downloading again.
                            updateDialog.setButtonText("残忍拒绝", "立即安装");
                        }
                        // The progress dialog is dismissed before the installer starts.
                        if (MainActivity.getProgressDialog(MainActivity.this) != null && MainActivity.getProgressDialog(MainActivity.this).isShowing()) {
                            MainActivity.getProgressDialog(MainActivity.this).dismiss();
                        }
                        callInstallApk(MainActivity.this, MainActivity.this, fileName);
                    }

                    @Override
                    public void onError(com.downloader.Error error) {
                        MainActivity.this.showToast("下载失败");
                        if (MainActivity.getProgressDialog(MainActivity.this) != null && MainActivity.getProgressDialog(MainActivity.this).isShowing()) {
                            // Progress is reset to zero before dismissing, so the dialog does not
                            // show a stale value.
                            MainActivity.getProgressDialog(MainActivity.this).setDate(0, 0);
                            MainActivity.getProgressDialog(MainActivity.this).dismiss();
                        }
                    }
                });
    }

    /**
     * Shows the badge on tab 1 whichever fragment it holds; a count of zero or less hides it, and
     * the margin values nudge the badge into place.
     */
    public void showMessageCount(int count) {
        if (count > 0) {
            tabLayout.showMsg(MESSAGE_TAB_INDEX, count);
            tabLayout.setMsgMargin(MESSAGE_TAB_INDEX, -5, 5);
        } else {
            tabLayout.hideMsg(MESSAGE_TAB_INDEX);
        }
    }

    /**
     * Pages come from the activity's fragments list and titles from its titles list, both read
     * through static accessors, so list order defines page order.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return MainActivity.getFragments(MainActivity.this).size();
        }

        @Override
        public Fragment getItem(int position) {
            return (Fragment) MainActivity.getFragments(MainActivity.this).get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return (CharSequence) MainActivity.getTitles(MainActivity.this).get(position);
        }
    }

    /**
     * Opens the system installer for the downloaded file. From Android N on, file URIs cannot be
     * shared with other apps, so a FileProvider content URI is used whose authority must match the
     * provider declared by the app, and read permission is granted to the installer. A null
     * context ends in a NullPointerException from throw null.
     */
    private void installApk(Context mContext, String fileName) {
        LoggerUtil.i("dbg  updateApk->updateApk");
        Intent intent;
        String dirPath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + File.separator + "/runba/";
        File file = new File(dirPath, fileName);
        intent = new Intent(Intent.ACTION_VIEW);
        if (mContext == null) {
            LoggerUtil.i("dbg  updateApk->null.");
            throw null;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri uriForFile = FileProvider.getUriForFile(mContext.getApplicationContext(),
                    "com.veldelia.safe.fileProvider", file);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//增加读权限
            intent.setDataAndType(uriForFile, "application/vnd.android.package-archive");
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        startActivity(intent);//引导安装
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share SDK receives every result before the tab logic runs.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // Result code 2 with request code 1 switches to the tab index in the "type" extra; result
        // code 2 with any other request code is ignored; every other result code is forwarded to
        // all tab fragments.
        switch (resultCode) {
            case 2:
                switch (requestCode) {
                    case 1:
                        viewPager.setCurrentItem(data.getIntExtra("type", 0));
                        tabLayout.setCurrentTab(data.getIntExtra("type", 0));
                        break;

                }
                break;

            default:
                if (fragments != null && !fragments.isEmpty()) {
                    for (int i = 0; i < fragments.size(); i++) {
                        fragments.get(i).onActivityResult(requestCode, resultCode, data);
                    }

                }
                break;
        }
    }

    private void bindPushAccount() {
        // Alias is the stored account and user id joined by an underscore, for example "abc" and
        // "42" give "abc_42"; an empty account gives "_42".
        String account = SpUtils.getString(MainActivity.this, "account","") + "_" + SpUtils.getString(MainActivity.this,"user_id","");
        PushServiceFactory.getCloudPushService().bindAccount(account, new CommonCallback() {
            @Override
            public void onSuccess(String s) {
                Log.e("TAG", "bind account success :");
                // Recording success lets initData skip binding from then on; a failure writes
                // false so the next initData retries.
                SpUtils.putBoolean(MainActivity.this, "is_bind_push", true);
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                Log.e("TAG", "bind account failed."+"errorCode: " + errorCode + ", errorMsg:" + errorMessage);
                SpUtils.putBoolean(MainActivity.this, "is_bind_push", false);

            }
        });
    }

    /**
     * Static accessors take the activity explicitly; the setters return the value just stored.
     */
    public static String getApkUrl(MainActivity mainActivity) {
        return mainActivity.apkUrl;
    }

    public static String setApkUrl(MainActivity mainActivity, String apkUrl) {
        mainActivity.apkUrl = apkUrl;
        return mainActivity.apkUrl;
    }

    public static String getVersion2(MainActivity mainActivity) {
        return mainActivity.version;
    }

    public static String setVersion(MainActivity mainActivity, String version) {
        mainActivity.version = version;
        return mainActivity.version;
    }

    /**
     * Forwards to the private installApk; the context argument is the one checked and used for
     * FileProvider.
     */
    public static void callInstallApk(MainActivity mainActivity, Context context, String fileName) {
        mainActivity.installApk(context, fileName);
    }

    /**
     * Forwards to showProgress; show sets both cancelable and cancel-on-touch-outside.
     */
    public static void callShowProgress(MainActivity mainActivity, String hintMsg, boolean show) {
        mainActivity.showProgress(hintMsg, show);
    }

    private void showProgress(String hintMsg, boolean show) {
        progressDialog = new AlertDialogProgress(this, hintMsg);
        progressDialog.setCancelable(show);
        progressDialog.setCanceledOnTouchOutside(show);// 是否允许点击外部取消对话框
        progressDialog.show();
    }

    public static void callDownloadFile(MainActivity mainActivity, String URL, String fileName, boolean pressActionTocancel) {
        mainActivity.downloadFile(URL, fileName, pressActionTocancel);
    }

    /**
     * Requires showProgress to have run first, since progressDialog is only assigned there.
     */
    private void onDownloadProgress(Progress progress) {

        progressDialog.setDate(progress.currentBytes, progress.totalBytes);
    }

    public static AlertDialogProgress getProgressDialog(MainActivity mainActivity) {

        return mainActivity.progressDialog;
    }

    /**
     * Lets callers outside this class show a maintenance notice through the same dedupe logic.
     */
    public static void callShowMigrateNotice(MainActivity mainActivity, ResponseNoticeBean updateNotice) {
        mainActivity.showMigrateNotice(updateNotice);
    }

    /**
     * Returns the live list, not a copy; the adapter reads pages from it.
     */
    public static ArrayList getFragments(MainActivity mainActivity) {

        return mainActivity.fragments;
    }

    public static ArrayList getTitles(MainActivity mainActivity) {
        return mainActivity.titles;
    }

    public static String getVersionCode(MainActivity mainActivity) {
        return mainActivity.versionCode;
    }

    public static String setVersionCode(MainActivity mainActivity, String versionCode) {
        mainActivity.versionCode = versionCode;
        return mainActivity.versionCode;
    }
}
