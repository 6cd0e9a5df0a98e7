/*
 * Lists energy isolation plans page by page from a server, lets the user filter, delete or void
 * them, and shares or downloads exported PDF reports. getData builds a request map from the filter
 * fields and the page counter. Its callback fills dataList, the same list the adapter renders, so
 * list changes reach the screen through notifyDataSetChanged. Filter values go to a filter screen
 * and come back through onActivityResult; delete, void, a new filter and EventBus refresh events
 * all restart at the first page. Exported reports arrive through the view callbacks, and sharing
 * or downloading first asks for storage permission, then builds a web link or saves the PDF.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.downloader.OnDownloadListener;
import com.downloader.PRDownloader;
import com.downloader.Progress;
import com.luck.picture.lib.utils.PictureFileUtils;
import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.FileUtil;
import com.veldelia.safe.common.utils.LoggerUtil;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.veldelia.safe.common.utils.ValidatorUtil;
import com.veldelia.safe.personalmanagement.dialog.AlertDialogProgress;
import com.gartania.asbm.base.constant.Constants;
import com.gartania.asbm.base.customview.dialog.AlertDialogToDelete;
import com.gartania.asbm.base.permission.NoHavePermissionActivity;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.presenter.VeldeLiaPresenter;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.view.IVeldeLiaView;
import com.gartania.asbm.startupcard.report.adapter.PowerQuarantineAdapter;
import com.gartania.asbm.startupcard.report.bean.PowerQuarantineListBean;
import com.gartania.asbm.startupcard.report.bean.StartUpCardDataOutPutBean;
import com.gartania.asbm.startupcard.report.bean.ThirdCompanyListBean;
import com.gartania.asbm.startupcard.report.dialog.DataOutPutFailDialog;
import com.gartania.asbm.startupcard.report.dialog.DataOutPutSuccessDialog;
import com.gartania.asbm.startupcard.report.dialog.ReportUpdateHintDialog2;
import com.gartania.asbm.startupcard.report.dialog.ReportUpdateHintDialog3;
import com.gartania.asbm.startupcard.report.dialog.SharedSucessDialog;
import com.gartania.asbm.startupcard.report.dialog.VoidHintDialog;
import com.gartania.asbm.startupcard.report.mvp.presenter.StartUpCardDataOutPuttPresenter;
import com.gartania.asbm.startupcard.report.mvp.view.IStartUpCardDataOutPutView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description: 能量隔离管理
 */
public class PowerQuarantineActivity extends BaseActivity implements IStartUpCardDataOutPutView, IVeldeLiaView {

    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right_second)
    public ImageView ivSecondRight;
    @BindView(R.id.iv_right_third)
    public ImageView ivSecondThird;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.iv_right)
    public ImageView iv_right;
    @BindView(R.id.iv_right_four)
    public ImageView iv_right_four;
    @BindView(R.id.tv_filter)
    public TextView tv_filter;
    @BindView(R.id.tv_last_config)
    public TextView tv_last_config;
    @BindView(R.id.tv_total_count)
    public TextView tv_total_count;
    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;
    /**
     * Kept in a field so the copy dialog's own button handlers can reach and dismiss it after it
     * is built.
     */
    public ReportUpdateHintDialog3 copyDialog;
    /**
     * Kept in a field so the hint dialog's button handlers can check isShowing and dismiss it.
     */
    private ReportUpdateHintDialog2 hintDialog;
    private PowerQuarantineAdapter adapter;
    private StartUpCardDataOutPuttPresenter startUpCardPresenter;
    private VeldeLiaPresenter veldeLiaPresenter;
    private Intent intent;
    /**
     * Action that onRefresh reacts to; delete and void successes call onRefresh directly with an
     * event carrying this action after a delay.
     */
    public static final String IS_REFRESH = "refresh_power_quarantine_card";
    /**
     * Action whose event refreshChooseWorker turns into the same first-page reload as IS_REFRESH.
     */
    public static final String CHOOSE_RELATED_WORK_REQUEST_CODE = "choose_related_work_request_code";
    /**
     * Assigned in initEvent and handed to the adapter in initData; the adapter gets whatever value
     * the field holds at the moment it is constructed.
     */
    private PowerQuarantineAdapter.OnClickListener onClickListener;
    /**
     * Paging starts at 1. Load-more adds one, a failed load-more takes it back, and every refresh
     * or applied filter resets it to FIRST_PAGE.
     */
    private static final int FIRST_PAGE = 1;
    private int page = FIRST_PAGE;
    /**
     * Rows requested per page; a reply with fewer rows than this marks the end of the list.
     */
    private int pageSize = 10;
    /**
     * Passed to the adapter as the same instance, so onSuccess changes it in place rather than
     * replacing it.
     */
    private List<PowerQuarantineListBean.DataBean.ListBean> dataList = new ArrayList<>();
    private AlertDialogToDelete deleteDialog;
    /**
     * Filter state starts empty. Each value is sent to the filter screen and read back from that
     * screen's result map.
     */
    private String status = "";
    private String isChange = "";
    private String reportPerson = "";
    private String changeStartTime = "";
    private String changeEndTime = "";
    private String startTime = "";
    private String endTime = "";
    private String reportUnit = "";
    private String reportUnitName = "";
    private boolean hasFilter;
    /**
     * Set to 1 once a filter result has been applied in onActivityResult.
     */
    private int filterFlag;
    /**
     * Set in initView from the ENERGYISOLATION AUDIT permission and sent with every list request
     * as is_auditor 1 or 0.
     */
    private boolean isAuditor;
    private Drawable normalIcon, checkedIcon;
    /**
     * Companies picked on the filter screen; they are passed back to that screen only when the
     * list is non-empty.
     */
    private ArrayList<ThirdCompanyListBean.DataBean> selectedThirdData;
    private String selectedId;
    @OnClick({R.id.iv_left, R.id.iv_right, R.id.iv_right_second, R.id.iv_right_third, R.id.tv_filter, R.id.tv_right, R.id.iv_right_four})
    public void viewClick(View view) {
        // Each header control has one branch. The add branch and the second-icon branch check the
        // same APPREPORT permission and send users without it to NoHavePermissionActivity.
        switch (view.getId()) {
            case R.id.iv_left:
                this.finish();
                break;
            case R.id.iv_right:
                boolean isReport = UserPermissionUtil.getPermission(this, "AQSC", "TSZYMANAGER", "APPREPORT");
                if (isReport) {
                    intent = new Intent(this, AddOrEditPowerQuarantineActivity.class);
                    // type 0 is handed to the add-or-edit screen, which decides what it means.
                    intent.putExtra("type", 0);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(getContext(), NoHavePermissionActivity.class));
                }
                break;
            case R.id.iv_right_four:
                intent = new Intent(getContext(), CustomCertificateNumberActivity.class);
                intent.putExtra("type", 0);
                startActivity(intent);
                break;
            case R.id.iv_right_second:
                // ivSecondRight is hidden in initView, so this branch runs only if that icon is
                // made visible again.
                boolean isReport1 = UserPermissionUtil.getPermission(this, "AQSC", "TSZYMANAGER", "APPREPORT");
                if(isReport1)
                {
                    intent = new Intent(this, CompanyHeadActivity.class);
                    startActivity(intent);
                }else
                {
                    startActivity(new Intent(getContext(), NoHavePermissionActivity.class));
                }
                break;
            case R.id.iv_right_third:
                intent = new Intent(this, MainSafetyPrecautionsActivity.class);
                intent.putExtra("title","预约审核-措施确认管理");
                startActivity(intent);
                break;
            case R.id.tv_filter:
                // Sends the current filter so the filter screen opens pre-filled. Request code 1
                // is matched in onActivityResult together with result code 2.
                intent = new Intent(this, PowerQuarantineFilterActivity.class);
                intent.putExtra("status", status);
                intent.putExtra("is_change", isChange);
                intent.putExtra("start_time", startTime);
                intent.putExtra("end_time", endTime);
                intent.putExtra("change_start_time", changeStartTime);
                intent.putExtra("change_end_time", changeEndTime);
                intent.putExtra("check_device_name", checkDeviceName);
                intent.putExtra("tszy_no", tszyNo);
                intent.putExtra("report", reportPerson);
                intent.putExtra("report_unit", reportUnit);
                intent.putExtra("report_unit_name", reportUnitName);
                if(selectedThirdData!=null&&selectedThirdData.size()>0){
                    intent.putExtra("selectedThirdData", selectedThirdData);
                }
                startActivityForResult(intent, 1);

                break;

        }
    }


    @Override
    public void initData(Context context) {
        // presenter is inherited and built here against the URL_BASE_ADDRESS_AQSC base. List
        // loading and deleting use it, while voiding goes through veldeLiaPresenter.
        presenter = new BasePresenter(this, this, "URL_BASE_ADDRESS_AQSC");
        startUpCardPresenter = new StartUpCardDataOutPuttPresenter(this, this);
        veldeLiaPresenter = new VeldeLiaPresenter(this, this);
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives onClickListener as it stands at this call, so row clicks reach the
        // handlers from initEvent only if that field is already assigned.
        adapter = new PowerQuarantineAdapter(this, 0, 1, dataList, null, onClickListener);
        swipeRecycleView.setAdapter(adapter);
        // First load, with page still at FIRST_PAGE and all filters empty.
        getData();
    }


    @Override
    public void initEvent(Context context) {
        // Row actions from the adapter. Select, copy, export and related-work clicks do nothing
        // here, while delete, hint and void each open a dialog.
        onClickListener = new PowerQuarantineAdapter.OnClickListener() {

            // Passes the reason confirmed in the void dialog on to voidBeginCard for the same row
            // position.
            private void voidWithReason(int position, String reason) {
                voidBeginCard(position, reason);
            }

            @Override
            public void onSelectedClick(int position) {

            }

            @Override
            public void onClickCopy(int position) {

            }




            @Override
            public void onDataExportClick(int position) {
            }



            @Override
            public void onRelatedWorkClick(int position) {
            }

            @Override
            public void onDelete(int position) {
                showDeleteDialog(position);
            }

            @Override
            public void onHint(int position) {
                // Shows a fixed notice that the newest analysis data has expired because it is
                // more than 30 minutes from the work start time; both buttons only dismiss it.
                hintDialog = new ReportUpdateHintDialog2(context,
                        "最新1份分析数据已失效！",
                        Gravity.CENTER,
                        "     作业开始时间与最新1份分析数据\n的分析时间间隔超过30min，请重\n新录入分析数据！",
                        3,
                        "",
                        false,
                        new ReportUpdateHintDialog2.OnDialogClickListener() {
                            @Override
                            public void cancelClick() {
                                if (hintDialog != null && hintDialog.isShowing()) {
                                    hintDialog.dismiss();
                                }
                            }
                            @Override
                            public void sureClick() {
                                if (hintDialog != null && hintDialog.isShowing()) {
                                    hintDialog.dismiss();
                                }
                            }
                        });
                hintDialog.show();
            }

            @Override
            public void onVoid(int position) {
                // The reason typed in the void dialog is forwarded on confirm; voidBeginCard
                // leaves out an empty reason.
                VoidHintDialog dialog = new VoidHintDialog(PowerQuarantineActivity.this, new VoidHintDialog.OnDiaLogClickListener() {
                    @Override
                    public void confirm(String value) {
                        voidWithReason(position,value);
                    }
                });
                dialog.show();
            }
        };

        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {
                // Asks for the next page, and onSuccess appends its rows to dataList. If the load
                // fails, onFailure rolls page back: going from page 2, page becomes 3, then
                // returns to 2 on failure, so the next load-more asks for page 3 again.
                page = page + 1;
                getData();
            }

            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts at page 1, so onSuccess clears the old rows before
                // adding new ones.
                page = FIRST_PAGE;
                getData();
            }
        });
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        // Keeps the launching intent; getData later writes the current filter values into it as
        // extras.
        intent = getIntent();
        tvTitle.setText("能量隔离管理");
        ivSecondRight.setVisibility(View.GONE);
        // This permission decides the is_auditor value for the rest of the activity's list
        // requests.
        boolean isAudit = UserPermissionUtil.getPermission(this, "AQSC", "ENERGYISOLATION", "AUDIT");
        if (isAudit) {
            isAuditor = true;
        } else {
            isAuditor = false;
        }
        tv_last_config.setVisibility(View.GONE);
        // Bounds are set explicitly because a Drawable loaded this way has empty bounds, and
        // drawing it as a compound drawable needs them.
        normalIcon = getResources().getDrawable(R.mipmap.ic_single_check_normal);
        normalIcon.setBounds(0, 0, normalIcon.getMinimumWidth(), normalIcon.getMinimumHeight());
        checkedIcon = getResources().getDrawable(R.mipmap.ic_single_check_blue);
        checkedIcon.setBounds(0, 0, checkedIcon.getMinimumWidth(), checkedIcon.getMinimumHeight());
    }


    @Override
    public int bindLayout() {
        return R.layout.activity_power_quarantine_asbm;
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded before the request-code check, so the share SDK sees every activity result
        // whatever its codes.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // Only result code 2 for request code 1 changes the filter; any other result leaves the
        // filter as it was.
        if (resultCode == 2 && requestCode == 1) {
            // Every key is read from the returned map. A key the filter screen leaves out sets its
            // field to null, which the TextUtils checks in getData treat as empty.
            HashMap<String, Object> map = (HashMap<String, Object>) data.getSerializableExtra("result");
            if (map != null) {
                status = (String) map.get("status");
                isChange = (String) map.get("is_change");
                startTime = (String) map.get("start_time");
                endTime = (String) map.get("end_time");
                changeStartTime = (String) map.get("change_start_time");
                changeEndTime = (String) map.get("change_end_time");
                checkDeviceName = (String) map.get("check_device_name");
                tszyNo = (String) map.get("tszy_no");
                reportPerson = (String) map.get("report");
                reportUnit = (String) map.get("report_unit");
                reportUnitName = (String) map.get("report_unit_name");
                filterFlag=1;
                selectedThirdData = (ArrayList<ThirdCompanyListBean.DataBean>) map.get("selectedThirdData");
                // An applied filter restarts paging, so the first reply replaces the old rows.
                page = FIRST_PAGE;
                getData();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses a delete dialog still on screen so it does not stay attached to the destroyed
        // activity.
        if (deleteDialog != null&&deleteDialog.isShowing()) {
            deleteDialog.dismiss();
            deleteDialog = null;
        }
    }

    /**
     * EventBus calls this on the main thread, and only the IS_REFRESH action triggers a first-page
     * reload. delete and voidBeginCard also call this method directly after their delay.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(BundleMessageEvent event) {
        if (event.getAction().equals(IS_REFRESH)) {
            page = FIRST_PAGE;
            getData();
        }
    }

    /**
     * Turns a related-work selection event into the same first-page reload through onRefresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshChooseWorker(BundleMessageEvent event) {
        if (event.getAction().equals(CHOOSE_RELATED_WORK_REQUEST_CODE)) {
            onRefresh(new BundleMessageEvent("", IS_REFRESH));
        }
    }

    public String tszyNo;


    public AlertDialogProgress progressDialog;




    /**
     * 更新下载progress
     *
     * @param progress
     */
    private void updateDownloadProgress(Progress progress) {
        // Passes byte counts to the progress dialog. handleDownloadPermission creates
        // progressDialog before calling downloadPdf, so the dialog exists when progress arrives.
        progressDialog.setDate(progress.currentBytes, progress.totalBytes);
    }

    private void onSharePermissionResult(int platform, StartUpCardDataOutPutBean dataOutPutBean, Boolean granted) throws Exception {
        // The permission hint is removed whatever the answer is.
        hidePermissionHintDialog();
        if (granted) {
            // platform selects the target in share: 1 means QQ, any other value means WeChat.
            share(platform, dataOutPutBean);
        } else {
            showToast(getString(R.string.permission_store));
        }
    }

    private void handleDownloadPermission(StartUpCardDataOutPutBean dataOutPutBean, Boolean granted) throws Exception {
        hidePermissionHintDialog();
        if (granted) {
            // An export without a PDF path does nothing, not even a toast.
            if (dataOutPutBean.getData() != null && !TextUtils.isEmpty(dataOutPutBean.getData().getPdfPath())) {
                showProgressDialog("正在下载", true);
                SimpleDateFormat simpleDateFormat;
                // The timestamp, written as year-month-day-hour-minute-second, goes between
                // fileNamePrefix and .pdf, so names differ for downloads started in different
                // seconds.
                simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
                long time = System.currentTimeMillis();
                String format = simpleDateFormat.format(time);
                String pdfName = fileNamePrefix + format + ".pdf";
                downloadPdf(dataOutPutBean.getData().getPdfPath(), pdfName, true);
            }
        } else {
            showToast(getString(R.string.permission_store));
        }
    }

    private String fileNamePrefix;

    private void requestSharePermission(int platform, StartUpCardDataOutPutBean dataOutPutBean) {
        RxPermissions rxPermissions = new RxPermissions(this);
        // The hint appears only while write access is missing, but the request runs every time;
        // RxPermissions emits true straight away when both permissions are already held.
        if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            showPermissionHintDialog(0, "为了实现分享动工卡信息功能");
        }
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    onSharePermissionResult(platform, dataOutPutBean, granted);
                });
    }


    /**
     * 响应下载权限
     *
     * @param dataOutPutBean
     */
    private void requestDownloadPermission(StartUpCardDataOutPutBean dataOutPutBean) {
        // Same permission flow as sharing, but the granted result leads to the download in
        // handleDownloadPermission.
        RxPermissions rxPermissions = new RxPermissions(this);
        if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            showPermissionHintDialog(0, "为了实现分享动工卡信息功能");
        }
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    handleDownloadPermission(dataOutPutBean, granted);
                });
    }


    /**
     * Export failure notice; its click listener adds nothing to the dialog's own behaviour.
     */
    private void showOutputFailDialog() {
        DataOutPutFailDialog dialog = new DataOutPutFailDialog(this);
        dialog.setOnDialogClickLisenter(value -> {

        });
        dialog.show();
    }


    /**
     * Every successful export goes straight to the share dialog.
     */
    private void showOutputResult(StartUpCardDataOutPutBean outPutBean) {
        showSuccessDialog(outPutBean);
    }
    /**
     * All four share callbacks are empty, so a share that succeeds, fails or is cancelled gives no
     * feedback from this activity.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {

        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
        }
    };
    private void showDeleteDialog(final int position) {
        // Returns early while a delete dialog is already showing, so a double tap cannot open two
        // of them.
        if (deleteDialog != null) {
            if (deleteDialog.isShowing()) {
                return;
            }
        }
        deleteDialog = new AlertDialogToDelete(PowerQuarantineActivity.this, R.mipmap.depart_to_history, "是否确认删除", "取消", "确认");
        deleteDialog.setOnDialogClickLisenter(new AlertDialogToDelete.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                try {
                    if (!isFinishing()) {
                        if (deleteDialog != null) {
                            if (deleteDialog.isShowing()) {
                                deleteDialog.dismiss();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick() {
                // The delete request is sent before the dismiss. The dismiss is skipped while the
                // activity is finishing, and any exception from it is only printed.
                delete(position);
                try {
                    if (!isFinishing()) {
                        if (deleteDialog != null) {
                            if (deleteDialog.isShowing()) {
                                deleteDialog.dismiss();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        deleteDialog.show();
    }

    /**
     * The QQ button passes platform 1 and the WeChat button platform 0 to requestSharePermission.
     */
    private void showSuccessDialog(final StartUpCardDataOutPutBean outPutBean) {
        DataOutPutSuccessDialog dialog = new DataOutPutSuccessDialog(this);
        dialog.setOnDialogClickLisenter(new DataOutPutSuccessDialog.OnDailogClickLisenter() {

            @Override
            public void onQQClick() {
                requestSharePermission(1, outPutBean);
            }

            @Override
            public void onWxClick() {
                requestSharePermission(0, outPutBean);
            }
        });
        dialog.show();
    }

    private void openDownloadedPdf(Context context, String pdfName) {
            LoggerUtil.i("lxl  updateApk->updateApk");
            // This is the folder downloadPdf saves into: the app-specific Downloads directory plus
            // pdfFile.
            String logPath = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                    + File.separator + "/pdfFile/";
            File file = new File(logPath, pdfName);

            if (context != null) {
                LoggerUtil.i("lxl  updateApk->absPath:" + file.getAbsolutePath());
                // The downloaded file is copied to a file from FileUtil.createCameraFile, and the
                // dialog shows the copy's path. The open action below still views the downloaded
                // original.
                File tempFile = FileUtil.createCameraFile(PowerQuarantineActivity.this, 4, pdfName, "", "");
                PictureFileUtils.copyFile(file.getAbsolutePath(), tempFile.getAbsolutePath());
                SharedSucessDialog updateDialog = new SharedSucessDialog(PowerQuarantineActivity.this, "文件位置：" + tempFile.getAbsolutePath(), 3);
                updateDialog.setOnDialogClickListener(new SharedSucessDialog.OnDialogClickListener() {
                    @Override
                    public void openClick() {
                        intent = new Intent(Intent.ACTION_VIEW);
                        Uri uri;
                        // From Android N on, a file URI cannot be handed to another app, so a
                        // FileProvider content URI with read permission granted is used; older
                        // versions pass the file URI directly.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            uri = FileProvider.getUriForFile(context.getApplicationContext(), "com.veldelia.safe.fileProvider", file);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            intent.setDataAndType(uri, "application/pdf");
                        } else {
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setDataAndType(Uri.fromFile(file), "application/pdf");
                        }
                        PackageManager packageManager = getPackageManager();
                        // resolveActivity returns null when no installed app handles
                        // application/pdf; startActivity would otherwise throw.
                        if (intent.resolveActivity(packageManager) != null) {
                            startActivity(intent);
                        } else {
                            showToast("当前应用没有支持打开PDF的应用程序！");
                        }
                    }

                    @Override
                    public void cancelClick() {

                    }

                    @Override
                    public void sureClick() {

                    }
                });
                updateDialog.show();

            } else {
                LoggerUtil.i("lxl  updateApk->null.");

                // The only shown caller, downloadPdf, passes the activity itself, so this branch
                // is not reached from there.
                throw new NullPointerException();
            }

    }


    /**
     * Builds a web link to the exported PDF and shares it to QQ when platform is 1 and to WeChat
     * otherwise. Both branches build the link, title and thumbnail the same way.
     */
    public void share(int platform, StartUpCardDataOutPutBean outPutBean) {
        if (platform == 1) {
            //QQ分享
            UMWeb web;
            // Only paths containing Chinese characters are rewritten: the text between the last
            // slash and the last dot is URL-encoded as UTF-8. For example, a/报告.pdf becomes
            // a/%E6%8A%A5%E5%91%8A.pdf, and a path with no dot makes substring throw.
            if (ValidatorUtil.isContainsChinese(outPutBean.getData().getPdfPath())) {
                String fileName = outPutBean.getData().getPdfPath().substring(outPutBean.getData().getPdfPath().lastIndexOf("/") + 1, outPutBean.getData().getPdfPath().lastIndexOf("."));
                String encode="";
                // UTF-8 is a charset every Java runtime supports, so this catch is not reached in
                // practice.
                try {
                   encode = URLEncoder.encode(fileName, "UTF-8");
                    Log.e("TAG", "encode: 1 "+encode );
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    Log.e("TAG", "encode: 2 "+encode );
                }
                // replaceFirst reads fileName literally and replaces its first occurrence
                // anywhere in the path, which may not be the last segment.
                web = new UMWeb(outPutBean.getData().getPdfPath().replaceFirst(Pattern.quote(fileName), encode).trim());
            } else {
                web = new UMWeb(outPutBean.getData().getPdfPath().trim());
            }
            // The title uses the template's card name when a template is loaded, and the fixed
            // fallback title otherwise; both end in the same export suffix.
            if(Constants.template!=null&&!TextUtils.isEmpty(Constants.template.getTh_donggongka())){
                web.setTitle(Constants.template.getTh_donggongka() + "导出");
            }else{
                web.setTitle("动工卡导出");
            }
            // fileNamePrefix, the same value used for downloaded file names, becomes the link's
            // description.
            web.setDescription(fileNamePrefix);
            web.setThumb(new UMImage((PowerQuarantineActivity.this), R.mipmap.icon_app));
            new ShareAction(PowerQuarantineActivity.this).withMedia(web).setPlatform(SHARE_MEDIA.QQ).setCallback(shareListener).share();
        } else {
            //微信分享
            UMWeb web;
            // Same encoding rule as the QQ branch; only the target platform differs.
            if (ValidatorUtil.isContainsChinese(outPutBean.getData().getPdfPath())) {
                  String fileName = outPutBean.getData().getPdfPath().substring(outPutBean.getData().getPdfPath().lastIndexOf("/") + 1, outPutBean.getData().getPdfPath().lastIndexOf("."));
                  String encode="";
                  try {
                      encode = URLEncoder.encode(fileName, "UTF-8");
                      Log.e("TAG", "encode: 1 "+encode );
                  } catch (UnsupportedEncodingException e) {
                      e.printStackTrace();
                      Log.e("TAG", "encode: 2 "+encode );
                  }
                  web = new UMWeb(outPutBean.getData().getPdfPath().replaceFirst(Pattern.quote(fileName), encode).trim());
            } else {
                web = new UMWeb(outPutBean.getData().getPdfPath().trim());
            }
            if(Constants.template!=null&&!TextUtils.isEmpty(Constants.template.getTh_donggongka())){
                web.setTitle(Constants.template.getTh_donggongka() + "导出");
            }else{
                web.setTitle("动工卡导出");
            }
            web.setDescription(fileNamePrefix);
            web.setThumb(new UMImage((PowerQuarantineActivity.this), R.mipmap.icon_app));
            new ShareAction(PowerQuarantineActivity.this).withMedia(web).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(shareListener).share();
        }
    }

    @Override
    public void GetStartUpCardDataOutPutFailResult() {
        showOutputFailDialog();
    }

    @Override
    public void showGetStartUpCardDataOutPutResult(StartUpCardDataOutPutBean outPutBean) {
        showOutputResult(outPutBean);
    }


    public String checkDeviceName;
    /**
     * Returns the field map declared below, not the local map that getData builds; the two only
     * share a name.
     */
    @Override
    public Map<String, String> getRequestStartUpCardDataOutPutHashMap() {
        return hashMap;
    }
    private Map<String, String> hashMap = new HashMap<>();
    /**
     * Builds the list request from the non-empty filters plus the auditor flag, company and user
     * ids, page and page size, then sends it through presenter. The filters sent are status, both
     * time ranges, device name, tszy_no and report_person.
     */
    private void getData() {
        // A new map is made on each call, so a filter cleared since the last request is simply
        // absent from it.
        Map<String, Object> hashMap = new HashMap<>();
        if (EmptyUtils.isNotEmpty(status)) {
            hashMap.put("status", status);
        } else {
            hashMap.remove("status");
        }
        if (!TextUtils.isEmpty(startTime)) {
            hashMap.put("start_time", startTime);
        } else {
            hashMap.remove("start_time");
        }
        if (!TextUtils.isEmpty(endTime)) {
            hashMap.put("end_time", endTime);
        } else {
            hashMap.remove("end_time");
        }
        if (!TextUtils.isEmpty(changeStartTime)) {
            hashMap.put("change_start_time", changeStartTime);
        } else {
            hashMap.remove("change_start_time");
        }
        if (!TextUtils.isEmpty(changeEndTime)) {
            hashMap.put("change_end_time", changeEndTime);
        } else {
            hashMap.remove("change_end_time");
        }
        // Copies the filter into the intent kept from initView; this does not change the request.
        intent.putExtra("is_change", isChange);
        intent.putExtra("start_time", startTime);
        intent.putExtra("end_time", endTime);
        intent.putExtra("change_start_time", changeStartTime);
        intent.putExtra("change_end_time", changeEndTime);
        intent.putExtra("check_device_name", checkDeviceName);
        intent.putExtra("tszy_no", tszyNo);
        intent.putExtra("report", reportPerson);
        intent.putExtra("report_unit", reportUnit);
        intent.putExtra("report_unit_name", reportUnitName);
        if (!TextUtils.isEmpty(checkDeviceName)) {
            hashMap.put("check_device_name", checkDeviceName);
        } else {
            hashMap.remove("check_device_name");
        }
        if (!TextUtils.isEmpty(tszyNo)) {
            hashMap.put("tszy_no", tszyNo);
        } else {
            hashMap.remove("tszy_no");
        }
        // The reportPerson value goes out under the key report_person, while the filter screen
        // exchange uses the key report.
        if (!TextUtils.isEmpty(reportPerson)) {
            hashMap.put("report_person", reportPerson);
        } else {
            hashMap.remove("report_person");
        }
        // These keys are always sent; an id missing from SpUtils goes out as an empty string.
        hashMap.put("is_auditor", (isAuditor ? "1" : "0"));
        hashMap.put("company_id", SpUtils.getString(this, "company_id", ""));
        hashMap.put("user_id", SpUtils.getString(this, "user_id", ""));
        hashMap.put("page", String.valueOf(page));
        hashMap.put("page_size", String.valueOf(pageSize));
        presenter.getData(presenter.dataManager.getEnergyIsolationList(hashMap), new BaseDataBridge<PowerQuarantineListBean>() {

            @Override
            public void onSuccess(PowerQuarantineListBean data) {
                // A null reply, data or list leaves the rows, the count and the loading indicator
                // untouched.
                if (data != null && data.getData() != null && data.getData().getList() != null) {
                    if (page == FIRST_PAGE) {
                        dataList.clear();
                    }
                    dataList.addAll(data.getData().getList());
                    // The server's total count is shown in red, rendered through Html.fromHtml.
                    tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + data.getData().getCount() + "</font>条信息满足条件"));
                    // With pageSize 10, a reply of 7 rows shows the end marker. A reply of exactly
                    // 10 rows keeps load-more open, even when the server has nothing left.
                    if (data.getData().getList().size() < pageSize) {
                        adapter.notifyDataSetChanged();
                        swipeRecycleView.onNoMore("-- the end --");
                        swipeRecycleView.complete();
                    } else {
                        adapter.notifyDataSetChanged();
                        swipeRecycleView.onNoMore("");
                        swipeRecycleView.complete();
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // Undoes the increment from onLoadMore; at page 1 there is nothing to undo.
                if (page > FIRST_PAGE) {
                    page = page - 1;
                }
                swipeRecycleView.complete();
            }

        });
    }



    /**
     * Asks the user to confirm copying a card, with a message that names the template's card type
     * when one is loaded. Back press and outside taps cannot close the dialog.
     */
    private void showCopyDialog(String msg,int position) {
        String message;
        if (Constants.template != null && !TextUtils.isEmpty(Constants.template.getTh_donggongka())) {
            message = "     复制后将生成一条内容完全一致的"+Constants.template.getTh_donggongka()+"，状态为待提报!";
        } else {
            message = "     复制后将生成一条内容完全一致的动工卡，状态为待提报!";
        }
        copyDialog = new ReportUpdateHintDialog3(this,
                message,
                3,
                "确认是否复制?",
                3,
                "",
                "",
                false,
                -1,
                -1,
                new ReportUpdateHintDialog3.OnDialogClickListener() {
                    @Override
                    public void cancelClick() {
                        if (copyDialog != null && copyDialog.isShowing()) {
                            copyDialog.dismiss();
                        }
                    }

                    @Override
                    public void sureClick() {
                        if (copyDialog != null && copyDialog.isShowing()) {
                            copyDialog.dismiss();
                            // selectedId is set and the list reloaded only when the dialog was
                            // still showing, because both steps sit inside the isShowing check.
                            selectedId=dataList.get(position).getId();
                            getData();

                        }
                    }
                });
        copyDialog.setCancelable(false);
        copyDialog.setCanceledOnTouchOutside(false);
        copyDialog.show();
    }

    /**
     * Deletes the plan at position, sending its id as plan_id. Success shows a toast and reloads
     * from page 1 after 1500 ms; failure shows nothing here.
     */
    public void delete(int position) {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("plan_id", dataList.get(position).getId());
        presenter.getData(presenter.dataManager.deleteEnergyIsolationPlan(hashMap), new BaseDataBridge<ResponseDefaultExtendsBean>() {

            @Override
            public void onSuccess(ResponseDefaultExtendsBean data) {
                showToast("删除成功！");
                // Handler() binds to the looper of the thread running this callback, and the
                // runnable goes through the same onRefresh path as an EventBus refresh.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        onRefresh(new BundleMessageEvent("", IS_REFRESH));
                    }
                }, 1500);

            }

            @Override
            public void onFailure(Throwable e) {
            }

        }, true);
    }

    /**
     * Voids the card at position through veldeLiaPresenter using its id, adding cancel_reason only
     * for a non-empty remark. Success behaves like delete: a toast, then a first-page reload after
     * 1500 ms.
     */
    public void voidBeginCard(int position,String remark) {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("id", dataList.get(position).getId());
        if(!TextUtils.isEmpty(remark)){
            hashMap.put("cancel_reason", remark);
        }

        veldeLiaPresenter.getData(veldeLiaPresenter.dataManager.voidBeginCard(hashMap), new BaseDataBridge<ResponseDefaultExtendsBean>() {

            @Override
            public void onSuccess(ResponseDefaultExtendsBean data) {
                showToast("作废成功！");
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        onRefresh(new BundleMessageEvent("", IS_REFRESH));
                    }
                }, 1500);

            }

            @Override
            public void onFailure(Throwable e) {
            }

        }, true);
    }

    /**
     * Downloads url into the app's Downloads/pdfFile folder under pdfName. Progress updates the
     * dialog, and completion closes it and starts the file dialog flow.
     */
    private void downloadPdf(String url, String pdfName, boolean isShowRefresh) {
        PRDownloader.download(url, getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + File.separator + "/pdfFile/", pdfName)
                .build()
                .setOnStartOrResumeListener(() -> {
                })
                .setOnPauseListener(() -> {
                })
                .setOnCancelListener(() -> {
                })
                .setOnProgressListener(progress -> updateDownloadProgress(progress))
                .start(new OnDownloadListener() {
                    @Override
                    public void onDownloadComplete() {
                        // The progress dialog is closed before openDownloadedPdf shows its own
                        // dialog.
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        openDownloadedPdf(PowerQuarantineActivity.this, pdfName);
                        LoggerUtil.i("lxl  updateApk->updateApk");
                    }

                    @Override
                    public void onError(com.downloader.Error error) {
                        showToast("下载失败");
                        if (progressDialog != null && progressDialog.isShowing()) {
                            // On failure the progress is reset to zero before the dialog is
                            // dismissed.
                            progressDialog.setDate(0L, 0L);
                            progressDialog.dismiss();
                        }
                    }
                });
    }

    /**
     * isShowRefresh decides whether back press or an outside tap can close the dialog; the
     * download path passes true.
     */
    private void showProgressDialog(String title, boolean isShowRefresh) {
        progressDialog = new AlertDialogProgress(PowerQuarantineActivity.this, title);
        progressDialog.setCancelable(isShowRefresh);
        progressDialog.setCanceledOnTouchOutside(isShowRefresh);
        progressDialog.show();
    }

}
