/*
 * Home screen of the app: it binds a dashboard layout, asks for storage and location permissions,
 * and routes clicks on the tiles and test buttons to other activities. A GetClassIDByUserPresenter
 * carries the server calls. The activity builds the request maps from values stored in SpUtils and
 * gets the results back through the IGetClassIDByUserView callbacks. On every resume it renews the
 * session, then loads the pre-warning badge count and checks for a version update. An event-bus
 * message tagged UPDATE can start a confirmation dialog that downloads the new APK and hands it to
 * UpdateApkUtil.
 */
package com.gartania.asbm.personmanage.mvp.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.downloader.OnCancelListener;
import com.downloader.OnDownloadListener;
import com.downloader.OnPauseListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.PRDownloader;
import com.downloader.Progress;
import com.veldelia.safe.R;
import com.gartania.asbm.base.customview.dialog.AlertDialogDefault;
import com.gartania.asbm.base.customview.dialog.AlertDialogProgress;
import com.gartania.asbm.base.location.GetLocation;
import com.gartania.asbm.base.location.OnLocationCallBack;
import com.gartania.asbm.base.utils.LoggerUtil;
import com.gartania.asbm.base.utils.PictureUtil;
import com.gartania.asbm.base.utils.SpUtils;
import com.gartania.asbm.base.utils.UpdateApkUtil;
import com.gartania.asbm.base.utils.UpdateUtil;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.analysis.StatisticalAnalysisEnterpriseEquipmentActivity;
import com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.mvp.activity.EquipmentManagerActivity;
import com.gartania.asbm.hiddentroublemanagement.postsafetyriskmanagement.PostSafetyRiskManageActivity;
import com.gartania.asbm.hiddentroublemanagement.safeproduction.mvp.StatisticalAnalysisActivity;
import com.gartania.asbm.hiddentroublemanagement.statisticanalysis.mvp.activity.MainStaticAnalysisActivity;
import com.gartania.asbm.personmanage.bean.ResponseGetClassIDByUserBean;
import com.gartania.asbm.personmanage.bean.ResponseGetVersionBean;
import com.gartania.asbm.personmanage.bean.ResponseNewSessionBean;
import com.gartania.asbm.personmanage.bean.ResponseVersionUpdateBean;
import com.gartania.asbm.personmanage.dialog.AlertDialogVersionUpdate;
import com.gartania.asbm.personmanage.mvp.presenter.GetClassIDByUserPresenter;
import com.gartania.asbm.personmanage.mvp.view.IGetClassIDByUserView;
import com.gartania.asbm.startupcard.report.mvp.activity.MainStartUpCardActivity;
import com.gartania.asbm.startupcard.review.activity.MainStartUpCardReviewListActivity;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import org.simple.eventbus.Subscriber;

import q.rorbin.badgeview.QBadgeView;

/**
 * Views are injected by ButterKnife from the layout returned by bindLayout. The presenter is
 * created in initData, so every method that uses it needs initData to have run first.
 */
public class MainActivity
        extends HttpBaseActivity<GetClassIDByUserPresenter>
        implements IGetClassIDByUserView {
    /**
     * Event-bus tag: posting a String with this tag calls updateToast.
     */
    public static final String UPDATE = "updateApk";
    @BindView(R.id.iv_index)
    ImageView ivIndex;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_test)
    TextView tvTest;
    @BindView(R.id.ll_start_up_card)
    LinearLayout llStartUpCard;
    @BindView(R.id.ll_pre_meeting)
    LinearLayout llPreMeeting;
    @BindView(R.id.ll_emergency_card)
    LinearLayout llEmergencyCard;
    @BindView(R.id.ll_physical_examination_card)
    LinearLayout llPhysicalExaminationCard;
    @BindView(R.id.iv_pre_meeting)
    ImageView ivPreMeeting;
    @BindView(R.id.iv_start_up_card)
    ImageView ivStartUpCard;
    @BindView(R.id.iv_emergency_card)
    ImageView ivEmergencyCard;
    @BindView(R.id.iv_physical_examination_card)
    ImageView ivPhysicalExaminationCard;
    @BindView(R.id.tv_pre_meeting)
    TextView tvPreMeeting;
    @BindView(R.id.tv_start_up_card)
    TextView tvStartUpCard;
    @BindView(R.id.tv_emergency_card)
    TextView tvEmergencyCard;
    @BindView(R.id.tv_physical_examination_card)
    TextView tvPhysicalExaminationCard;
    private long mExitTime;
    /**
     * Reused on every request; put overwrites the same keys each time, so the map never grows.
     */
    Map<String, String> requestHashMap = new HashMap<>();
    Map<String, String> requestNewSessionHashMap = new HashMap<>();
    private GetLocation getLocation;
    private AlertDialogProgress alertDialogProgress;
    private AlertDialogVersionUpdate alertDialogVersionUpdate;
    private String apkUrl;
    private String apkVersionCode;
    private String apkVersionName;
    /**
     * Shared by all click branches and overwritten on each click.
     */
    private Intent intent;
    @BindView(R.id.btn_test0)
    Button btnTest0;
    @BindView(R.id.btn_test1)
    Button btnTest1;
    @BindView(R.id.btn_test2)
    Button btnTest2;
    @BindView(R.id.btn_test3)
    Button btnTest3;
    @BindView(R.id.btn_test4)
    Button btnTest4;
    @BindView(R.id.btn_test5)
    Button btnTest5;
    @BindView(R.id.btn_test6)
    Button btnTest6;

    @Override
    public int bindLayout() {
        return R.layout.activity_main_asbm;
    }

    @Override
    public void initView(View view) {
        // getLocation must be created here because initEvent dereferences it. The update dialog's
        // listener reads presenter only when clicked, so it can be wired before initData creates
        // the presenter.
        requestPermissions();
        initAlertDialogVersionUpdate("检测到新版本，请立即更新!");
        getLocation = new GetLocation(this);

    }

    @Override
    public void initEvent(final Context mContext) {

        // Saves the resolved address under "location". Because initData only starts positioning
        // while that key is empty, one saved address stops later launches from locating again.
        getLocation.setLocationCallback(new OnLocationCallBack() {
            @Override
            public void onGetLocationSuccess(AMapLocation location) {
                SpUtils.putString(mContext, "location", location.getAddress());
            }
        });
    }

    @Override
    public void initData(Context context) {
        // The presenter is assigned here rather than in initView, and onResume calls it directly,
        // so this must run before the first onResume.
        presenter = new GetClassIDByUserPresenter(this, this);
        presenter.getClassIDByUserPresenter();
        // The automatic version-info request is off unless the "auto_update" preference was stored
        // as true.
        if (SpUtils.getBoolean(this, "auto_update", false)) {
            presenter.getVersionInfo();
        }
        //定位
        if (SpUtils.getString(this, "location", "").equals("")) {
            // Positioning runs only when no address has been cached yet.
            getLocation.getPositioning();
        }
    }

    @OnClick({2131297239, 2131297285, 2131299318, 2131296460, 2131296461, 2131296462, 2131296463, 2131296464,
            2131296465, 2131296466, 2131297632, 2131297681, 2131297523, 2131297622})
    public void viewClick(View view) {
        // Dispatches on the clicked view's id; ids not listed below fall through and do nothing.
        switch (view.getId()) {
            case R.id.iv_right:
                intent = new Intent(this, PreWarnListActivity.class);
                startActivity(intent);
                break;
            // All four card tiles open the same navigation screen.
            case R.id.ll_start_up_card:
            case R.id.ll_pre_meeting:
            case R.id.ll_emergency_card:
            case R.id.ll_physical_examination_card:
                intent = new Intent(this, MainNavigationActivity.class);
                startActivity(intent);
                break;
            // Each test button opens a separate module screen directly.
            case R.id.btn_test0:
                intent = new Intent(this, MainStartUpCardActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_test1:
                intent = new Intent(this, MainStartUpCardReviewListActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_test2:
                intent = new Intent(this, PostSafetyRiskManageActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_test3:
                intent = new Intent(this, MainStaticAnalysisActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_test4:
                intent = new Intent(this, EquipmentManagerActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_test5:
                intent = new Intent(this, StatisticalAnalysisEnterpriseEquipmentActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_test6:
                intent = new Intent(this, StatisticalAnalysisActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground. The session renewal answers in
        // showNewSessionSuccessResult, which then asks for the badge count, so the count always
        // follows a fresh session.
        presenter.getNewSession();
        presenter.getVersionUpdate();
    }

    @Override
    public Map<String, String> getRequestVersionUpdateHashMap() {
        // A fresh map is built on each call. "type" is fixed at "2", and "version" is the
        // installed version name.
        Map<String, String> map = new HashMap<>();
        map.put("type", "2");
        map.put("version", UpdateUtil.getVersionName(this));
        return map;
    }

    @Override
    public void responseGetVersionUpdateSuccess(ResponseVersionUpdateBean responseVersionUpdateBean) {
        // Only a data value of 1 shows the blocking update dialog; any other value leaves the
        // screen as is.
        if (responseVersionUpdateBean.getData() == 1) {
            alertDialogVersionUpdate.show();
        }
    }

    @Override
    public Map<String, String> getRequestHashMap() {
        // Missing preferences are sent as empty strings instead of being left out.
        requestHashMap.put("company_id", SpUtils.getString(this, "company_id", ""));
        requestHashMap.put("user_id", SpUtils.getString(this, "user_id", ""));
        return requestHashMap;
    }

    @Override
    public void showClassIDSuccessResult(ResponseGetClassIDByUserBean bean) {

    }

    @Override
    public void responseGetVersionSuccess(ResponseGetVersionBean bean) {

    }

    @Override
    public void showNewSessionSuccessResult(ResponseNewSessionBean bean) {
        // Chains the badge request onto a successful session renewal, using the same stored
        // user_id.
        presenter.getPreWarnCount(SpUtils.getString(this, "user_id", ""));
    }

    @Override
    public Map<String, String> getRequestNewSessionHashMap() {
        // The session request carries only the stored user_id.
        requestNewSessionHashMap.put("user_id", SpUtils.getString(this, "user_id", ""));
        return requestNewSessionHashMap;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void responsePreWarnCount(String badgeCount) {
        // The badge sits on ivRight, the icon that opens PreWarnListActivity. badgeCount must be
        // decimal text, for example "3" gives a badge of 3; Integer.parseInt throws
        // NumberFormatException on anything else.
        QBadgeView qBadgeView = new QBadgeView(this);
        qBadgeView.bindTarget(ivRight).setBadgeNumber(Integer.parseInt(badgeCount));
    }

    private void requestPermissions() {
        // requestEach emits one Permission per name. The result is only logged; nothing in this
        // class waits for or depends on a grant.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.INTERNET,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        // A granted permission is checked first. A denial that still allows a
                        // rationale means the dialog will show again next time; any other denial
                        // means the user chose never to be asked.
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

    private void downLoad(String apkUrl, final String apkVersionName) {
        // The APK is saved in a "runba" folder under the SD path, with apkVersionName as the file
        // name. UpdateApkUtil gets the same name, so it installs exactly that file.
        PRDownloader.download(apkUrl, PictureUtil.getSDPath() + "/runba/", apkVersionName)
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
                        // Feeds raw byte counts to the progress dialog. alertDialogProgress must
                        // already exist, which sureClick ensures by creating it before calling
                        // downLoad.
                        alertDialogProgress.setDate(progress.currentBytes, progress.totalBytes);
                    }
                })
                .start(new OnDownloadListener() {
                    @Override
                    public void onDownloadComplete() {
                        // The dialog is closed before the install step takes over the screen.
                        alertDialogProgress.dismiss();
                        UpdateApkUtil.updateApk(MainActivity.this, apkVersionName);
                    }

                    @Override
                    public void onError(com.downloader.Error error) {
                        showToast("下载失败");
                        // Progress is reset to 0 of 0 before dismissing, so the dialog does not
                        // keep stale numbers.
                        alertDialogProgress.setDate(0, 0);
                        alertDialogProgress.dismiss();
                    }

                });
    }

    /**
     * 默认弹窗
     */
    @Subscriber(tag = UPDATE)
    public void updateToast(String str) {
        LoggerUtil.e("" + apkVersionCode + String.valueOf(UpdateUtil.getVersionCode(this)));
        // An equal code only closes the update dialog. A higher server code asks the user whether
        // to update, for example "12" against an installed 10 opens the dialog. A lower code does
        // nothing. Integer.valueOf throws NumberFormatException if the code is not numeric text.
        if (apkVersionCode.equals(String.valueOf(UpdateUtil.getVersionCode(this)))) {
            if (alertDialogVersionUpdate != null) {
                alertDialogVersionUpdate.dismiss();
            }
        } else if (Integer.valueOf(apkVersionCode) > UpdateUtil.getVersionCode(this)) {
            final AlertDialogDefault alertDialogDefault = new AlertDialogDefault(this, "检测到新版本:" + apkVersionName, "是否更新", "取消", "确认");
            alertDialogDefault.setOnDialogClickLisenter(new AlertDialogDefault.OnDailogClickLisenter() {
                @Override
                public void cancelClick() {
                    // 关闭弹窗
                    try {
                        // Dismissing only while the activity is not finishing and the dialog is
                        // showing; any exception is caught and printed so a cancel never crashes
                        // the screen.
                        if (!MainActivity.this.isFinishing()) {
                            if (alertDialogDefault.isShowing()) {
                                alertDialogDefault.dismiss();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void sureClick() {
                    // The progress dialog is created before the download starts because the
                    // download listeners write to it.
                    initAlertDialogDialog("正在下载");
                    downLoad(apkUrl, apkVersionName);
                    alertDialogDefault.dismiss();
                }
            });
            alertDialogDefault.show();
        }
    }

    /**
     * 自定义 下载进度弹窗
     */
    private void initAlertDialogDialog(String content) {
        // Each call replaces the previous dialog reference, so listeners always reach the newest
        // one.
        alertDialogProgress = new AlertDialogProgress(this, content);
        alertDialogProgress.show();
    }

    /**
     * 自定义 版本升级弹窗
     */
    private void initAlertDialogVersionUpdate(String content) {
        alertDialogVersionUpdate = new AlertDialogVersionUpdate(this, content);
        // The dialog is made non-cancelable, so confirming is the only action this class provides.
        alertDialogVersionUpdate.setCancelable(false);
        alertDialogVersionUpdate.setOnDialogClickLisenter(new AlertDialogVersionUpdate.OnDailogClickLisenter() {
            @Override
            public void sureClick() {
                // Confirming makes the same version-info request that initData makes when
                // auto_update is on.
                presenter.getVersionInfo();
            }
        });
    }
}
