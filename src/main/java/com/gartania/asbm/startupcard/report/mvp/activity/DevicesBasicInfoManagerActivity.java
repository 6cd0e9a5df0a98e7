/*
 * Shows a paged, filterable list of records, restores or saves the user's filter set, and exports
 * record data as a PDF to download or share. On start, initData asks the list presenter for the
 * saved conditions. showConditionsSettingResult copies any saved filters into the filter fields
 * and loads page 1, and getRequestStartUpCardListHashMap turns those fields into request
 * parameters. The filter screen gets the same fields as extras, and onActivityResult writes its
 * answer back into them before reloading. After a delete, a void or a copy succeeds, the list
 * reloads page 1 after a short delay through onRefresh, and an export result opens dialogs that
 * share the PDF link or download and open the file.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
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
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.presenter.VeldeLiaPresenter;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.view.IVeldeLiaView;
import com.gartania.asbm.startupcard.report.adapter.DevicesBasicInfoManagerAdapter;
import com.gartania.asbm.startupcard.report.bean.ConditionsSettingBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardListBean;
import com.gartania.asbm.startupcard.report.bean.StartUpCardDataOutPutBean;
import com.gartania.asbm.startupcard.report.bean.ThirdCompanyListBean;
import com.gartania.asbm.startupcard.report.dialog.DataOutPutFailDialog;
import com.gartania.asbm.startupcard.report.dialog.DataOutPutSuccessDialog;
import com.gartania.asbm.startupcard.report.dialog.ReportUpdateHintDialog2;
import com.gartania.asbm.startupcard.report.dialog.SharedSucessDialog;
import com.gartania.asbm.startupcard.report.mvp.presenter.GetStartUpCardListPresenter;
import com.gartania.asbm.startupcard.report.mvp.presenter.StartUpCardDataOutPuttPresenter;
import com.gartania.asbm.startupcard.report.mvp.view.IGetStartUpCardListView;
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
 * @Description 设备基础信息管理界面
 */

public class DevicesBasicInfoManagerActivity extends HttpBaseActivity<GetStartUpCardListPresenter> implements IGetStartUpCardListView, IStartUpCardDataOutPutView,IVeldeLiaView {

    /**
     * Event action that onRefresh answers. The delete, void and copy success paths build a
     * BundleMessageEvent with this action so that onRefresh reloads page 1.
     */
    public static final String IS_REFRESH = "refresh_main_start_up_card";
    /**
     * Request code for the filter screen. onActivityResult reads the filter answer only when this
     * code comes back with resultCode 2.
     */
    private static final int FILTER_REQUEST_CODE = 1;

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.iv_right_second)
    public ImageView ivSecondRight;
    /**
     * Button that opens the safety precautions screen. initView makes it visible only when the
     * SAFETYMANAGEMENT/SAFETY/INDEX permission is granted; otherwise it keeps the layout's own
     * visibility.
     */
    @BindView(R.id.iv_right_third)
    public ImageView ivSecondThird;
    @BindView(R.id.iv_right_four)
    public ImageView iv_right_four;

    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.srv_start_up_card)
    public SwipeRecyclerView srvStartUpCard;
    @BindView(R.id.tv_total_count)
    public TextView tv_total_count;
    @BindView(R.id.tv_filter)
    public TextView tv_filter;
    @BindView(R.id.tv_last_config)
    public TextView tv_last_config;

    /**
     * Shared Intent field. initView reads the launch extras from it, and each navigation click and
     * the PDF open action then replace it, so the launch intent is no longer held here after the
     * first of those.
     */
    private Intent intent;
    /**
     * Report time filter. It comes from the "time" launch extra or from the saved conditions, and
     * it is sent as report_time only when not empty.
     */
    private String reportTime;
    /**
     * One-based page index, sent as "p". Refresh, a new filter, a saved-conditions restore and a
     * failure reset it to 1; load-more increments it before the request.
     */
    private int pageNo = 1;
    /**
     * Page size, sent as list_rows. It is also the threshold in showGetStartUpCardListResult: a
     * page shorter than this marks the end of the list. A positive saved value can replace the
     * default of 10.
     */
    private int listRows = 10;
    private DevicesBasicInfoManagerAdapter adapter;
    /**
     * The same list instance is handed to the adapter in initData, so results are added to this
     * list in place and then shown by notifyDataSetChanged.
     */
    private List<ResponseStartUpCardListBean.DataBean.ListBean> cardList = new ArrayList<>();
    /**
     * Assigned in initEvent. The adapter built in initData receives whatever value this field
     * holds at the moment that method runs.
     */
    private DevicesBasicInfoManagerAdapter.OnClickListener adapterClickListener;
    // 筛选的类型ID
    private String typeId = "";
    /**
     * The filter fields below start as "" and are overwritten either by the filter screen result
     * or by the saved conditions. Any field that is empty or null is left out of the list request.
     */
    private String status = "";
    /**
     * Sent to the server only while typeId is "2", "3" or "4"; with any other type it is kept here
     * but not sent.
     */
    private String fenxiDataValid = "";
    private String cancelStatus = "";
    /**
     * Exchanged with the filter screen under "related_work_state" but sent to the list request as
     * "rel_type_id".
     */
    private String relTypeId = "";
    /**
     * Exchanged with the filter screen under "has_safe_measure" but sent to the list request as
     * "deal_status".
     */
    private String dealStatus = "";
    // 临时停止
    private String hasInterrupt = "";
    // 恢复作业
    private String hasResume = "";
    // 作业延期
    private String hasDelay = "";
    private String hasDevice = "";
    private String hasAlert = "";
    // 填报人员
    private String reportPerson = "";
    // 设备名称
    private String deviceName = "";

    /**
     * The four command flags, like deviceName, are only replaced by the filter result when the
     * result holds a non-null value, so a missing key keeps the previous choice.
     */
    private String hasCommand1 = "";
    private String hasCommand2 = "";
    private String hasCommand3 = "";
    private String hasCommand4 = "";
    /**
     * Two pairs of time-range bounds for working time and report time. Each bound is sent on its
     * own, so one end of a range can be set without the other.
     */
    private String searchWorkingStartTime1 = "";
    private String searchWorkingEndTime1 = "";
    private String searchReportTime1 = "";
    private String searchReportTime2 = "";
    // 填报单位
    private String reportUnit = "";
    //填报单位名称
    private String reportUnitName = "";
    /**
     * Third-company selection. It is passed to the filter screen only when it holds at least one
     * entry, and it is read back unchecked from the result map.
     */
    private ArrayList<ThirdCompanyListBean.DataBean> selectedThirdData;
    /**
     * Kept in a field so that a second tap cannot open another confirm dialog while one is
     * showing, and so that onDestroy can close it.
     */
    private AlertDialogToDelete deleteDialog;

    /**
     * Returned unchanged to the export presenter by getRequestStartUpCardDataOutPutHashMap.
     * Entries put here become the export request's parameters.
     */
    private Map<String, String> dataOutPutParams = new HashMap<>();

    /**
     * Callback given to both QQ and WEIXIN share actions in share(). Each of its callbacks takes
     * no action, so share start, success, error and cancel are not reported to the user.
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
    /**
     * Both start as null, unlike the other filter fields. TextUtils.isEmpty treats null as empty,
     * so they stay out of the list request until a filter result or saved conditions set them.
     */
    public String checkDeviceName;
    public String checkWorkName;
    /**
     * Radio-style icons for the save-conditions toggle. initView gives them bounds, which
     * setCompoundDrawables needs in order to draw them at a size.
     */
    private Drawable uncheckedIcon;
    private Drawable checkedIcon;
    /**
     * Whether the current filters should be saved on the server. The toggle click flips it before
     * posting it as save_flag "1" or "0", and the saved-conditions response replaces it with flag
     * == 1.
     */
    private boolean saveFlag;

    /**
     * Sent as "research". It starts at 0, is set to 1 once a filter result is applied, and is
     * otherwise taken from the saved conditions.
     */
    private int research;
    private ReportUpdateHintDialog2 reportUpdateHintDialog;
    private VeldeLiaPresenter veldeLiaPresenter;
    private StartUpCardDataOutPuttPresenter dataOutPutPresenter;
    private String copyCardId;
    private String searchCompanyId;
    private String fileNamePrefix;
    /**
     * Download progress dialog. showProgressDialog creates it before downloadPdf starts, and
     * progress updates and the completion and error paths use it afterwards.
     */
    public AlertDialogProgress progressDialog;

    /**
     * Asks for storage read and write, then shares on the platform chosen by share_index (0
     * WEIXIN, 1 QQ). The hint dialog appears only when write access is missing. The callback hides
     * it whatever the outcome, and on refusal it shows a toast and does not share.
     */
    private void requestSharePermission(int share_index, StartUpCardDataOutPutBean responseData) {
        RxPermissions rxPermissions = new RxPermissions(this);
        boolean hasPermissionStore = rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (!hasPermissionStore) {
            showPermissionHintDialog(0,"为了实现分享动工卡信息功能");
        }

        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
            hidePermissionHintDialog();
            if (granted) {
                share(share_index, responseData);
            } else {
                //直接提示：没有读写权限，无法获取文件，请开启
                showToast(getString(R.string.permission_store));
            }
        });
    }
    /**
     * Same permission flow as requestSharePermission, but a grant leads to a download of the
     * exported PDF instead of a share.
     */
    private void requestDownloadPermission(StartUpCardDataOutPutBean responseData) {
        RxPermissions rxPermissions = new RxPermissions(this);
        boolean hasPermissionStore = rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (!hasPermissionStore) {
            showPermissionHintDialog(0,"为了实现分享动工卡信息功能");
        }

        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
            hidePermissionHintDialog();
            if (granted) {
                // Nothing happens when the response has no data or an empty PDF path, so no
                // progress dialog is left open.
                if (responseData.getData() != null && !TextUtils.isEmpty(responseData.getData().getPdfPath())) {
                    showProgressDialog("正在下载", true);
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
                    long time = System.currentTimeMillis();
                    // Local file name: fileNamePrefix plus the current time in yyyy-MM-dd-HH-mm-ss
                    // form plus ".pdf". The timestamp keeps repeated exports of the same prefix
                    // from colliding except within the same second.
                    String fileName = fileNamePrefix + sdf.format(time) + ".pdf";
                    downloadPdf(responseData.getData().getPdfPath(), fileName, true);
                }
            } else {
                //直接提示：没有读写权限，无法获取文件，请开启
                showToast(getString(R.string.permission_store));
            }
        });
    }

    /**
     * Called by the export presenter when an export fails. It opens a dialog whose click handler
     * takes no further action.
     */
    @Override
    public void GetStartUpCardDataOutPutFailResult() {
        showDataOutPutFailDialog();
    }
    private void showDataOutPutFailDialog() {
        DataOutPutFailDialog dataOutPutFailDialog = new DataOutPutFailDialog(this);
        dataOutPutFailDialog.setOnDialogClickLisenter(which -> {
        });
        dataOutPutFailDialog.show();
    }
    private void handleDataOutPutResult(StartUpCardDataOutPutBean responseData) {
        showDataOutPutSuccessDialog(responseData);
    }

    /**
     * Shows the export success dialog. The WeChat button maps to share index 0 and the QQ button
     * to index 1, and both go through the storage permission request before sharing.
     */
    private void showDataOutPutSuccessDialog(StartUpCardDataOutPutBean responseData) {
        DataOutPutSuccessDialog dataOutPutSuccessDialog = new DataOutPutSuccessDialog(this);
        dataOutPutSuccessDialog.setOnDialogClickLisenter(new DataOutPutSuccessDialog.OnDailogClickLisenter() {
            @Override
            public void onWxClick() {
                requestSharePermission(0, responseData);
            }

            @Override
            public void onQQClick() {
                requestSharePermission(1, responseData);
            }
        });
        dataOutPutSuccessDialog.show();
    }

    /**
     * Asks for confirmation before deleting a record and returns at once if a confirm dialog is
     * already showing. Dismissal is wrapped in a try/catch and skipped while the activity is
     * finishing, so a click that arrives during teardown does not crash.
     */
    private void showDeleteConfirmDialog(ResponseStartUpCardListBean.DataBean.ListBean cardListBean) {
        if (deleteDialog != null && deleteDialog.isShowing()) {
            return;
        }
        deleteDialog = new AlertDialogToDelete(this, R.mipmap.depart_to_history, "是否确认删除", "取消", "确认");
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
                // The delete request is sent before the dialog closes. Its result arrives later
                // through veldeLiaPresenter.
                deleteBeginCard(cardListBean);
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
     * Copies the downloaded PDF from the app's download folder to the file that
     * FileUtil.createCameraFile returns, then shows the copy's path in a dialog. Its open button
     * views the file in an external PDF app.
     */
    private void openPdfFile(Context context, String targetName) {
        LoggerUtil.i("lxl  updateApk->updateApk");
        // This folder must match the one downloadPdf writes to, or the file looked up here will
        // not be the one just downloaded.
        String dir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + File.separator + "/pdfFile/";
        File file = new File(dir, targetName);
        if (context == null) {
            LoggerUtil.i("lxl  updateApk->null.");
            throw null;
        }
        LoggerUtil.i("lxl  updateApk->absPath:" + file.getAbsolutePath());

        // The copy target comes from FileUtil.createCameraFile. The dialog reports the copy's
        // path, while the open action below uses the original file in the app folder.
        File pdfFile = FileUtil.createCameraFile(this, 4, targetName, "", "");
        PictureFileUtils.copyFile(file.getAbsolutePath(), pdfFile.getAbsolutePath());

        SharedSucessDialog dialog = new SharedSucessDialog(this, "文件位置：" + pdfFile.getAbsolutePath(), 3);
        dialog.setOnDialogClickListener(new SharedSucessDialog.OnDialogClickListener() {
            @Override
            public void openClick() {
                intent = new Intent(Intent.ACTION_VIEW);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // This authority must equal the provider authority declared in the manifest,
                    // or getUriForFile throws.
                    Uri uri = FileProvider.getUriForFile(context.getApplicationContext(), "com.veldelia.safe.fileProvider", file);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setDataAndType(uri, "application/pdf");
                } else {
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setDataAndType(Uri.fromFile(file), "application/pdf");
                }
                // Checking for a handler first avoids ActivityNotFoundException when no installed
                // app can open PDFs; a toast is shown in that case.
                if (intent.resolveActivity(getPackageManager()) != null) {   //resolveActivity 查询哪个Activity满足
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
        dialog.show();
    }

    /**
     * Downloads path into the app-specific Downloads/pdfFile folder under targetName with
     * PRDownloader. Progress feeds updateDownloadProgress, and completion closes the progress
     * dialog and hands the file to openPdfFile. The start, pause and cancel listeners take no
     * action.
     */
    private void downloadPdf(final String path, final String targetName, boolean dialog) {
        PRDownloader.download(path, getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + File.separator + "/pdfFile/",
                targetName).build()
                .setOnStartOrResumeListener(() -> {
                })
                .setOnPauseListener(() -> {
                })
                .setOnCancelListener(() -> {
                })
                .setOnProgressListener(this::updateDownloadProgress)
                .start(new OnDownloadListener() {
                    @Override
                    public void onDownloadComplete() {
                        // The progress dialog is closed before openPdfFile shows its own dialog,
                        // so the two dialogs do not stack.
                        if (progressDialog != null) {
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                        }
                        openPdfFile(DevicesBasicInfoManagerActivity.this, targetName);
                        LoggerUtil.i("lxl  updateApk->updateApk");
                    }

                    @Override
                    public void onError(com.downloader.Error error) {
                        // On failure a toast is shown and the progress is reset to 0 of 0 before
                        // the dialog closes; nothing is retried.
                        showToast("下载失败");
                        if (progressDialog != null) {
                            if (progressDialog.isShowing()) {
                                progressDialog.setDate(0, 0);
                                progressDialog.dismiss();
                            }
                        }
                    }
                });
    }

    /**
     * Creates a new progress dialog each time and replaces the field. The flag decides whether
     * Back and outside taps can close it.
     */
    private void showProgressDialog(String singleResult, boolean dialog) {
        progressDialog = new AlertDialogProgress(this, singleResult);
        progressDialog.setCancelable(dialog);
        progressDialog.setCanceledOnTouchOutside(dialog);
        progressDialog.show();
    }

    /**
     * Relies on progressDialog having been created by showProgressDialog before the download
     * starts, as requestDownloadPermission does.
     */
    private void updateDownloadProgress(Progress progress) {
        progressDialog.setDate(progress.currentBytes, progress.totalBytes);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_fault_maintenance_asbm;
    }

    @Override
    public void initView(View view) {
        // Reads launch extras and sets up the title bar. Extras are copied only when not empty, so
        // an empty "time" or "search_company_id" leaves the field at its default or for the saved
        // conditions to fill.
        setStatusBar(R.color.runba_01);
        intent = getIntent();
        if (EmptyUtils.isNotEmpty(intent.getStringExtra("search_company_id"))) {
            searchCompanyId = intent.getStringExtra("search_company_id");
        }
        if (EmptyUtils.isNotEmpty(intent.getStringExtra("time"))) {
            // 填报时间
            reportTime = intent.getStringExtra("time");
        }
        tvTitle.setText("设备基础信息管理");
        ivSecondRight.setVisibility(View.GONE);
        iv_right_four.setImageResource(R.mipmap.ic_certificate_num);
        // The certificate-number button is shown or hidden strictly by the
        // AQSC/DGKOPERATIONCERTIFICATENUMBERMANAGEMENT/VIEW permission.
        if (UserPermissionUtil.getPermission(this, "AQSC", "DGKOPERATIONCERTIFICATENUMBERMANAGEMENT", "VIEW")) {
            iv_right_four.setVisibility(View.VISIBLE);
        } else {
            iv_right_four.setVisibility(View.GONE);
        }
        if (UserPermissionUtil.getPermission(this, "SAFETYMANAGEMENT", "SAFETY", "INDEX")) {
            ivSecondThird.setVisibility(View.VISIBLE);
        }
        tv_last_config.setVisibility(View.VISIBLE);
        // setCompoundDrawables draws a drawable at its current bounds, so each icon gets bounds
        // equal to its minimum size here, before the toggle uses it.
        uncheckedIcon = getResources().getDrawable(R.mipmap.ic_single_check_normal);
        uncheckedIcon.setBounds(0, 0, uncheckedIcon.getMinimumWidth(), uncheckedIcon.getMinimumHeight());
        checkedIcon = getResources().getDrawable(R.mipmap.ic_single_check_blue);
        checkedIcon.setBounds(0, 0, checkedIcon.getMinimumWidth(), checkedIcon.getMinimumHeight());
    }

    @Override
    public void initData(Context mContext) {
        // All three presenters are created before the first request. The list is not requested
        // here: getConditionsSetting runs first, and its result handler loads page 1 after any
        // saved filters are applied.
        presenter = new GetStartUpCardListPresenter(this, this);
        dataOutPutPresenter = new StartUpCardDataOutPuttPresenter(this,this);
        veldeLiaPresenter = new VeldeLiaPresenter(this,this);
        srvStartUpCard.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        // The adapter shares cardList with this activity. The listener argument is the field's
        // value at this call.
        adapter = new DevicesBasicInfoManagerAdapter(this, -1,1,cardList, adapterClickListener);
        srvStartUpCard.setAdapter(adapter);
        presenter.getConditionsSetting();
    }

    @Override
    public void initEvent(Context mContext) {
        // Wires the list's pull-to-refresh and load-more to the list presenter. The presenter
        // reads the page and filters back from getRequestStartUpCardListHashMap.
        adapterClickListener = new DevicesBasicInfoManagerAdapter.OnClickListener() {
            @Override
            public void onSelectedClick(int position) {
            }
        };
        srvStartUpCard.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {
                // Load-more: the next page number is set before the request, so the presenter
                // reads the advanced value from getRequestStartUpCardListHashMap.
                pageNo++;
                presenter.getStartUpCardPostList();
            }

            @Override
            public void onRefresh() {
                // Refresh starts from page 1, which makes showGetStartUpCardListResult clear the
                // old rows and update the total.
                pageNo = 1;
                presenter.getStartUpCardPostList();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to UMShareAPI so the share SDK can finish callbacks coming
        // back from the QQ or WeChat apps.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // The filter screen answers with resultCode 2 and request code 1; other results are
        // ignored here.
        if (resultCode == 2) {
            if (requestCode == FILTER_REQUEST_CODE) {
                // The "result" map holds the filter screen's choices under the same keys used as
                // extras in viewClick. A missing map leaves all filters unchanged.
                HashMap result = (HashMap) data.getSerializableExtra("result");
                if (result != null) {
                    // These fields are overwritten even when the key is missing, so an absent key
                    // turns a field into null. TextUtils.isEmpty then leaves it out of the
                    // request.
                    typeId = (String) result.get("type");
                    status = (String) result.get("state");
                    fenxiDataValid = (String) result.get("fenxi_data_valid");
                    cancelStatus = (String) result.get("cancel_status");
                    relTypeId = (String) result.get("related_work_state");
                    reportPerson = (String) result.get("report");
                    dealStatus = (String) result.get("has_safe_measure");
                    hasInterrupt = (String) result.get("has_interrupt");
                    hasResume = (String) result.get("has_resume");
                    hasDelay = (String) result.get("has_delay");
                    hasDevice = (String) result.get("has_device");
                    hasAlert = (String) result.get("has_alert");
                    // Only non-null values replace deviceName and the command flags, so these keep
                    // their earlier values when the result omits them.
                    if (result.get("device_name") != null) {
                        deviceName = (String) result.get("device_name");
                    }
                    if (result.get("has_command1") != null) {
                        hasCommand1 = (String) result.get("has_command1");
                    }
                    if (result.get("has_command2") != null) {
                        hasCommand2 = (String) result.get("has_command2");
                    }
                    if (result.get("has_command3") != null) {
                        hasCommand3 = (String) result.get("has_command3");
                    }
                    if (result.get("has_command4") != null) {
                        hasCommand4 = (String) result.get("has_command4");
                    }
                    searchWorkingStartTime1 = (String) result.get("search_working_start_time1");
                    searchWorkingEndTime1 = (String) result.get("search_working_end_time1");
                    searchReportTime1 = (String) result.get("search_report_time1");
                    searchReportTime2 = (String) result.get("search_report_time2");
                    reportUnit = (String) result.get("report_unit");
                    reportUnitName = (String) result.get("report_unit_name");
                    checkDeviceName = (String) result.get("check_device_name");
                    checkWorkName = (String) result.get("check_work_name");
                    // A filter applied from the filter screen always sends research=1.
                    research = 1;
                    selectedThirdData = (ArrayList<ThirdCompanyListBean.DataBean>) result.get("selectedThirdData");
                    // New filters start again from page 1, so the old rows are cleared when the
                    // result arrives.
                    pageNo = 1;
                    presenter.getStartUpCardPostList();
                }
            }
        }
    }

    /**
     * Handles the title-bar and filter clicks. Each navigation reuses the intent field; only the
     * filter screen is opened for a result.
     */
    @OnClick({R.id.tv_filter, R.id.iv_right, R.id.iv_right_four, R.id.iv_right_second, R.id.tv_last_config, R.id.iv_right_third, R.id.iv_left})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_right:
                // Without the AQSC/TSZYMANAGER/APPREPORT permission, the no-permission screen
                // opens instead and the break leaves the switch before the report form launches.
                if (!UserPermissionUtil.getPermission(this, "AQSC", "TSZYMANAGER", "APPREPORT")) {
                    startActivity(new Intent(getContext(), NoHavePermissionActivity.class));
                    break;
                }
                intent = new Intent(this, ReportFormActivity.class);
                intent.putExtra("type", 0);
                startActivity(intent);
                break;
            case R.id.iv_right_four:
                intent = new Intent(getContext(), CustomCertificateNumberActivity.class);
                intent.putExtra("type", 0);
                startActivity(intent);
                break;
            case R.id.iv_right_second:
                if (!UserPermissionUtil.getPermission(this, "AQSC", "TSZYMANAGER", "APPREPORT")) {
                    startActivity(new Intent(getContext(), NoHavePermissionActivity.class));
                    break;
                }
                intent = new Intent(this, CompanyHeadActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_right_third:
                intent = new Intent(this, MainSafetyPrecautionsActivity.class);
                intent.putExtra("title", "预约审核-措施确认管理");
                startActivity(intent);
                break;
            case R.id.tv_filter:
                // Sends every current filter to the filter screen under the keys that
                // onActivityResult reads back, so the screen opens with the current choices.
                intent = new Intent(this, FaultMaintenanceFilterActivity.class);
                intent.putExtra("type", typeId);
                intent.putExtra("state", status);
                intent.putExtra("fenxi_data_valid", fenxiDataValid);
                intent.putExtra("cancel_status", cancelStatus);
                intent.putExtra("related_work_state", relTypeId);
                intent.putExtra("report", reportPerson);
                intent.putExtra("has_safe_measure", dealStatus);
                intent.putExtra("has_interrupt", hasInterrupt);
                intent.putExtra("has_resume", hasResume);
                intent.putExtra("has_delay", hasDelay);
                intent.putExtra("has_device", hasDevice);
                intent.putExtra("has_alert", hasAlert);
                intent.putExtra("device_name", deviceName);
                intent.putExtra("has_command1", hasCommand1);
                intent.putExtra("has_command2", hasCommand2);
                intent.putExtra("has_command3", hasCommand3);
                intent.putExtra("has_command4", hasCommand4);
                intent.putExtra("search_working_start_time1", searchWorkingStartTime1);
                intent.putExtra("search_working_end_time1", searchWorkingEndTime1);
                intent.putExtra("search_report_time1", searchReportTime1);
                intent.putExtra("search_report_time2", searchReportTime2);
                intent.putExtra("report_unit", reportUnit);
                intent.putExtra("report_unit_name", reportUnitName);
                intent.putExtra("check_device_name", checkDeviceName);
                intent.putExtra("check_work_name", checkWorkName);
                // The third-company list is attached only when it has entries, so the filter
                // screen gets no extra for an empty or null selection.
                if (selectedThirdData != null && selectedThirdData.size() > 0) {
                    intent.putExtra("selectedThirdData", selectedThirdData);
                }
                startActivityForResult(intent, FILTER_REQUEST_CODE);
                break;
            case R.id.tv_last_config:
                // The toggle flips locally first and posts the new value.
                // postConditionsSettingResult then redraws the icon from saveFlag.
                saveFlag = !saveFlag;
                presenter.postConditionsSetting();
                break;
        }
    }

    @Override
    public Map<String, String> getConditionsSettingHashMap() {
        // Identity for reading saved conditions: company_id and user_id from shared preferences,
        // each "" when not stored.
        Map<String, String> params = new HashMap<String, String>();
        params.put("company_id", SpUtils.getString(this, "company_id", ""));
        params.put("user_id", SpUtils.getString(this, "user_id", ""));
        return params;
    }

    @Override
    public Map<String, String> postConditionsSettingHashMap() {
        Map<String, String> params = new HashMap<String, String>();
        // Same identity as getConditionsSettingHashMap plus the toggle, sent as "1" when saving
        // and "0" otherwise.
        params.put("save_flag", saveFlag ? "1" : "0");
        params.put("company_id", SpUtils.getString(this, "company_id", ""));
        params.put("user_id", SpUtils.getString(this, "user_id", ""));
        return params;
    }

    @Override
    public Map<String, String> getRequestStartUpCardListHashMap() {
        // Builds the list request from the filter fields. Each filter is added only when not
        // empty, so a fresh map simply lacks the key for any empty filter, and the paging and
        // identity keys are always present.
        Map<String, String> params = new HashMap<String, String>();
        if (EmptyUtils.isNotEmpty(reportTime)) {
            params.put("report_time", reportTime);
        } else {
            params.remove("report_time");
        }
        if (EmptyUtils.isNotEmpty(typeId)) {
            params.put("type_id", typeId);
        } else {
            params.remove("type_id");
        }
        if (EmptyUtils.isNotEmpty(searchCompanyId)) {
            params.put("search_company_id", searchCompanyId);
        } else {
            params.remove("search_company_id");
        }
        if (EmptyUtils.isNotEmpty(status)) {
            params.put("status", status);
        } else {
            params.remove("status");
        }
        if (!TextUtils.isEmpty(relTypeId)) {
            params.put("rel_type_id", relTypeId);
        } else {
            params.remove("rel_type_id");
        }
        // The fenxi_data_valid key needs both a type of "2", "3" or "4" and a non-empty value.
        // With typeId "1" and fenxiDataValid "0", the key is left out.
        if (!TextUtils.isEmpty(typeId) && ("2".equals(typeId) || "3".equals(typeId) || "4".equals(typeId)) && !TextUtils.isEmpty(fenxiDataValid)) {
            params.put("fenxi_data_valid", fenxiDataValid);
        } else {
            params.remove("fenxi_data_valid");
        }
        if (!TextUtils.isEmpty(cancelStatus)) {
            params.put("cancel_status", cancelStatus);
        } else {
            params.remove("cancel_status");
        }
        if (!TextUtils.isEmpty(dealStatus)) {
            params.put("deal_status", dealStatus);
        } else {
            params.remove("deal_status");
        }
        if (!TextUtils.isEmpty(hasInterrupt)) {
            params.put("has_interrupt", hasInterrupt);
        } else {
            params.remove("has_interrupt");
        }
        if (!TextUtils.isEmpty(hasResume)) {
            params.put("has_resume", hasResume);
        } else {
            params.remove("has_resume");
        }
        if (!TextUtils.isEmpty(hasDelay)) {
            params.put("has_delay", hasDelay);
        } else {
            params.remove("has_delay");
        }
        if (!TextUtils.isEmpty(hasDevice)) {
            params.put("has_device", hasDevice);
        } else {
            params.remove("has_device");
        }
        if (!TextUtils.isEmpty(hasAlert)) {
            params.put("has_alert", hasAlert);
        } else {
            params.remove("has_alert");
        }
        if (!TextUtils.isEmpty(searchWorkingStartTime1)) {
            params.put("search_working_start_time1", searchWorkingStartTime1);
        } else {
            params.remove("search_working_start_time1");
        }
        if (!TextUtils.isEmpty(searchWorkingEndTime1)) {
            params.put("search_working_end_time1", searchWorkingEndTime1);
        } else {
            params.remove("search_working_end_time1");
        }
        if (!TextUtils.isEmpty(searchReportTime1)) {
            params.put("search_report_time1", searchReportTime1);
        } else {
            params.remove("search_report_time1");
        }
        if (!TextUtils.isEmpty(searchReportTime2)) {
            params.put("search_report_time2", searchReportTime2);
        } else {
            params.remove("search_report_time2");
        }
        if (!TextUtils.isEmpty(reportUnit)) {
            params.put("report_unit", reportUnit);
        } else {
            params.remove("report_unit");
        }
        if (!TextUtils.isEmpty(reportPerson)) {
            params.put("report_person", reportPerson);
        } else {
            params.remove("report_person");
        }
        if (!TextUtils.isEmpty(deviceName)) {
            params.put("device_name", deviceName);
        } else {
            params.remove("device_name");
        }
        if (!TextUtils.isEmpty(hasCommand1)) {
            params.put("has_command1", hasCommand1);
        } else {
            params.remove("has_command1");
        }
        if (!TextUtils.isEmpty(hasCommand2)) {
            params.put("has_command2", hasCommand2);
        } else {
            params.remove("has_command2");
        }
        if (!TextUtils.isEmpty(hasCommand3)) {
            params.put("has_command3", hasCommand3);
        } else {
            params.remove("has_command3");
        }
        if (!TextUtils.isEmpty(hasCommand4)) {
            params.put("has_command4", hasCommand4);
        } else {
            params.remove("has_command4");
        }
        if (!TextUtils.isEmpty(checkDeviceName)) {
            params.put("check_device_name", checkDeviceName);
        } else {
            params.remove("check_device_name");
        }
        if (!TextUtils.isEmpty(checkWorkName)) {
            params.put("check_work_name", checkWorkName);
        } else {
            params.remove("check_work_name");
        }
        // Always-sent keys: research, the stored company_id, the stored user_id under the name
        // check_user_id, the page as "p" and the page size as "list_rows".
        params.put("research", String.valueOf(research));
        params.put("company_id", SpUtils.getString(this, "company_id", ""));
        params.put("check_user_id", SpUtils.getString(this, "user_id", ""));
        params.put("p", String.valueOf(pageNo));
        params.put("list_rows", String.valueOf(listRows));
        return params;
    }

    /**
     * Sends a delete request for the record's id through veldeLiaPresenter. On success it shows a
     * toast and reloads page 1 after 1500 ms; a failure is not reported.
     */
    public void deleteBeginCard(ResponseStartUpCardListBean.DataBean.ListBean cardListBean) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("id", cardListBean.getId());
        veldeLiaPresenter.getData(
                veldeLiaPresenter.dataManager.deleteBeginCard(params),
                new BaseDataBridge<ResponseDefaultExtendsBean>() {
                    @Override
                    public void onSuccess(ResponseDefaultExtendsBean bean) {
                        showToast("刪除成功！");
                        // The Handler is created on the thread running onSuccess and delays the
                        // reload by 1500 ms, letting the toast show before the list resets to page
                        // 1.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                onRefresh(new BundleMessageEvent("", IS_REFRESH));
                            }
                        }, 1500);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                    }
                }, true);
    }
    @Override
    public Map<String, String> getRequestStartUpCardCopyHashMap() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("id", copyCardId);
        return params;
    }

    @Override
    public Map<String, String> getRequestStartUpCardDataOutPutHashMap() {
        return dataOutPutParams;
    }

    @Override
    public void showFailResult() {
        // A failed request triggers a fresh load of page 1.
        pageNo = 1;
        presenter.getStartUpCardPostList();
    }

    @Override
    public void showGetStartUpCardListResult(ResponseStartUpCardListBean responseStartUpCardListBean) {
        // Page 1 replaces the list and updates the total shown above it; later pages only append.
        if (pageNo == 1) {
            cardList.clear();
            // The total count is wrapped in an HTML font tag so Html.fromHtml colours the number
            // alone.
            tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + responseStartUpCardListBean.getData().getCount() + "</font>条信息满足条件"));
        }
        // A short page marks the end. With listRows 10, a page of 7 rows shows "-- the end --",
        // while a full page of 10 clears the footer text so load-more can fetch page 2. If page 2
        // then returns 0 rows, the end marker appears there.
        if (responseStartUpCardListBean.getData().getList().size() < listRows) {
            cardList.addAll(responseStartUpCardListBean.getData().getList());
            adapter.notifyDataSetChanged();
            srvStartUpCard.onNoMore("-- the end --");
            srvStartUpCard.complete();
        } else {
            cardList.addAll(responseStartUpCardListBean.getData().getList());
            adapter.notifyDataSetChanged();
            srvStartUpCard.onNoMore("");
            srvStartUpCard.complete();
        }
    }

    @Override
    public void showConditionsSettingResult(ConditionsSettingBean responseConditionsSettingBean) {
        // The server flag decides the toggle's icon, and only a flag of 1 restores saved filters.
        // Each saved value replaces a field only when not empty, so launch extras such as "time"
        // survive an empty saved value.
        saveFlag = responseConditionsSettingBean.getData().getFlag() == 1;
        if (saveFlag) {
            tv_last_config.setCompoundDrawables(checkedIcon, null, null, null);
            // With flag 1 but no conditions object, only the icon changes and the filters stay as
            // they are.
            if (responseConditionsSettingBean.getData().getConditions() != null) {
                if (!TextUtils.isEmpty(responseConditionsSettingBean.getData().getConditions().getReport_time())) {
                    reportTime = responseConditionsSettingBean.getData().getConditions().getReport_time();
                }
                if (!TextUtils.isEmpty(responseConditionsSettingBean.getData().getConditions().getType_id())) {
                    typeId = responseConditionsSettingBean.getData().getConditions().getType_id();
                }
                if (!TextUtils.isEmpty(responseConditionsSettingBean.getData().getConditions().getSearch_company_id())) {
                    searchCompanyId = responseConditionsSettingBean.getData().getConditions().getSearch_company_id();
                }
                if (!TextUtils.isEmpty(responseConditionsSettingBean.getData().getConditions().getStatus())) {
                    status = responseConditionsSettingBean.getData().getConditions().getStatus();
                }
                if (!TextUtils.isEmpty(responseConditionsSettingBean.getData().getConditions().getRel_type_id())) {
                    relTypeId = responseConditionsSettingBean.getData().getConditions().getRel_type_id();
                }
                if (!TextUtils.isEmpty(responseConditionsSettingBean.getData().getConditions().getFenxi_data_valid())) {
                    fenxiDataValid = responseConditionsSettingBean.getData().getConditions().getFenxi_data_valid();
                }
                if (!TextUtils.isEmpty(responseConditionsSettingBean.getData().getConditions().getCancel_status())) {
                    cancelStatus = responseConditionsSettingBean.getData().getConditions().getCancel_status();
                }
                if (!TextUtils.isEmpty(responseConditionsSettingBean.getData().getConditions().getDeal_status())) {
                    dealStatus = responseConditionsSettingBean.getData().getConditions().getDeal_status();
                }
                if (!TextUtils.isEmpty(responseConditionsSettingBean.getData().getConditions().getHas_interrupt())) {
                    hasInterrupt = responseConditionsSettingBean.getData().getConditions().getHas_interrupt();
                }
                if (!TextUtils.isEmpty(responseConditionsSettingBean.getData().getConditions().getHas_resume())) {
                    hasResume = responseConditionsSettingBean.getData().getConditions().getHas_resume();
                }
                if (!TextUtils.isEmpty(responseConditionsSettingBean.getData().getConditions().getHas_delay())) {
                    hasDelay = responseConditionsSettingBean.getData().getConditions().getHas_delay();
                }
                if (!TextUtils.isEmpty(responseConditionsSettingBean.getData().getConditions().getHas_device())) {
                    hasDevice = responseConditionsSettingBean.getData().getConditions().getHas_device();
                }
                if (!TextUtils.isEmpty(responseConditionsSettingBean.getData().getConditions().getHas_alert())) {
                    hasAlert = responseConditionsSettingBean.getData().getConditions().getHas_alert();
                }
                if (!TextUtils.isEmpty(responseConditionsSettingBean.getData().getConditions().getSearch_working_start_time1())) {
                    searchWorkingStartTime1 = responseConditionsSettingBean.getData().getConditions().getSearch_working_start_time1();
                }
                if (!TextUtils.isEmpty(responseConditionsSettingBean.getData().getConditions().getSearch_working_end_time1())) {
                    searchWorkingEndTime1 = responseConditionsSettingBean.getData().getConditions().getSearch_working_end_time1();
                }
                if (!TextUtils.isEmpty(responseConditionsSettingBean.getData().getConditions().getSearch_report_time1())) {
                    searchReportTime1 = responseConditionsSettingBean.getData().getConditions().getSearch_report_time1();
                }
                if (!TextUtils.isEmpty(responseConditionsSettingBean.getData().getConditions().getSearch_report_time2())) {
                    searchReportTime2 = responseConditionsSettingBean.getData().getConditions().getSearch_report_time2();
                }
                if (!TextUtils.isEmpty(responseConditionsSettingBean.getData().getConditions().getReport_unit())) {
                    reportUnit = responseConditionsSettingBean.getData().getConditions().getReport_unit();
                }
                if (!TextUtils.isEmpty(responseConditionsSettingBean.getData().getConditions().getReport_person())) {
                    reportPerson = responseConditionsSettingBean.getData().getConditions().getReport_person();
                }
                if (!TextUtils.isEmpty(responseConditionsSettingBean.getData().getConditions().getDevice_name())) {
                    deviceName = responseConditionsSettingBean.getData().getConditions().getDevice_name();
                }
                if (!TextUtils.isEmpty(responseConditionsSettingBean.getData().getConditions().getHas_command1())) {
                    hasCommand1 = responseConditionsSettingBean.getData().getConditions().getHas_command1();
                }
                if (!TextUtils.isEmpty(responseConditionsSettingBean.getData().getConditions().getHas_command2())) {
                    hasCommand2 = responseConditionsSettingBean.getData().getConditions().getHas_command2();
                }
                if (!TextUtils.isEmpty(responseConditionsSettingBean.getData().getConditions().getHas_command3())) {
                    hasCommand3 = responseConditionsSettingBean.getData().getConditions().getHas_command3();
                }
                if (!TextUtils.isEmpty(responseConditionsSettingBean.getData().getConditions().getHas_command4())) {
                    hasCommand4 = responseConditionsSettingBean.getData().getConditions().getHas_command4();
                }
                if (!TextUtils.isEmpty(responseConditionsSettingBean.getData().getConditions().getCheck_device_name())) {
                    checkDeviceName = responseConditionsSettingBean.getData().getConditions().getCheck_device_name();
                }
                if (!TextUtils.isEmpty(responseConditionsSettingBean.getData().getConditions().getCheck_work_name())) {
                    checkWorkName = responseConditionsSettingBean.getData().getConditions().getCheck_work_name();
                }
                // A saved page size replaces the default only when positive; 0 keeps listRows 10.
                // The saved page is not used: the first load starts from page 1.
                if (responseConditionsSettingBean.getData().getConditions().getList_rows() > 0) {
                    listRows = responseConditionsSettingBean.getData().getConditions().getList_rows();
                }
                // research is always taken from the saved conditions here, with no empty check.
                research = responseConditionsSettingBean.getData().getConditions().getResearch();
            }
        } else {
            tv_last_config.setCompoundDrawables(uncheckedIcon, null, null, null);
        }
        // Both branches end in a page 1 load. This is the first list request after initData.
        pageNo = 1;
        presenter.getStartUpCardPostList();
    }

    @Override
    public void postConditionsSettingResult() {
        // Redraws the toggle from the local saveFlag set in viewClick; the server response content
        // is not read.
        if (saveFlag) {
            tv_last_config.setCompoundDrawables(checkedIcon, null, null, null);
        } else {
            tv_last_config.setCompoundDrawables(uncheckedIcon, null, null, null);
        }
    }
    /**
     * Marked for EventBus delivery on the main thread, and also called directly by the delayed
     * reloads. Events with any other action are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(BundleMessageEvent messageEvent) {
        // getAction() is dereferenced directly, so an event whose action is null would throw here.
        if (messageEvent.getAction().equals(IS_REFRESH)) {
            pageNo = 1;
            presenter.getStartUpCardPostList();
        }
    }

    /**
     * Voids a record by id, adding cancel_reason only when a reason is given. Success shows a
     * toast and reloads page 1 after 1500 ms, as deleteBeginCard does.
     */
    public void voidBeginCard(ResponseStartUpCardListBean.DataBean.ListBean cardListBean, String reason) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("id", cardListBean.getId());
        if(!TextUtils.isEmpty(reason)){
            params.put("cancel_reason", reason);
        }
        veldeLiaPresenter.getData(
                veldeLiaPresenter.dataManager.voidBeginCard(params),
                new BaseDataBridge<ResponseDefaultExtendsBean>() {
                    @Override
                    public void onSuccess(ResponseDefaultExtendsBean bean) {
                        showToast("作废成功！");
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                onRefresh(new BundleMessageEvent("", IS_REFRESH));
                            }
                        }, 1500);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                    }
                }, true);
    }

    @Override
    public void showGetStartUpCardDataOutPutResult(StartUpCardDataOutPutBean startUpCardDataOutPutBean) {
        handleDataOutPutResult(startUpCardDataOutPutBean);
    }

    /**
     * Called after a copy request succeeds; it reloads page 1 after 1500 ms so the new record
     * appears.
     */
    @Override
    public void showGetStartUpCardCopyResult() {
        showToast("复制成功！");
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                onRefresh(new BundleMessageEvent("", IS_REFRESH));
            }
        }, 1500);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A dialog still showing when the activity is destroyed is dismissed, which avoids a
        // leaked window. The field is cleared only in that case.
        if (deleteDialog != null) {
            if (deleteDialog.isShowing()) {
                deleteDialog.dismiss();
                deleteDialog = null;
            }
        }
    }

    /**
     * Shares the exported PDF link as a web card, to QQ when shareIndex is 1 and to WEIXIN for any
     * other value. The two branches differ only in the platform.
     */
    public void share(int shareIndex, StartUpCardDataOutPutBean responseData) {
        String encode = "";
        UMWeb web;
        if (shareIndex == 1) {
            // A Chinese file name in the link is URL-encoded. Only the segment between the last
            // "/" and the last "." is replaced, so the rest of the path and the ".pdf" extension
            // stay as they are.
            if (ValidatorUtil.isContainsChinese(responseData.getData().getPdfPath())) {
                String repacewPath = "";
                // For a path ending in "/名称.pdf" the segment is "名称". UTF-8 URL encoding turns it
                // into "%E5%90%8D%E7%A7%B0".
                String path = responseData.getData().getPdfPath().substring(responseData.getData().getPdfPath().lastIndexOf("/") + 1, responseData.getData().getPdfPath().lastIndexOf("."));
                try {
                    // If encoding fails, repacewPath stays "" and the file name is removed from
                    // the link.
                    repacewPath = encode = URLEncoder.encode(path, "UTF-8");
                    Log.e("TAG", "encode: 1 " + encode);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    Log.e("TAG", "encode: 2 " + encode);
                }
                // Pattern.quote makes the file name match literally, so regex characters in it are
                // not treated as a pattern. Only the first match in the whole path is replaced.
                String trim = responseData.getData().getPdfPath().replaceFirst(Pattern.quote(path), repacewPath).trim();
                web = new UMWeb(trim);
            } else {
                web = new UMWeb(responseData.getData().getPdfPath().trim());
            }
            // The title uses the template's custom name plus a suffix when one is configured, and
            // otherwise a fixed default title.
            if (Constants.template != null && !TextUtils.isEmpty(Constants.template.getTh_donggongka())) {
                web.setTitle(Constants.template.getTh_donggongka() + "导出");
            } else {
                web.setTitle("动工卡导出");
            }
            web.setDescription(fileNamePrefix);
            web.setThumb(new UMImage(this, R.mipmap.icon_app));
            // QQ branch: the card carries the link, the title, fileNamePrefix as its description
            // and the app icon as its thumbnail.
            new ShareAction(this)
                    .withMedia(web)
                    .setPlatform(SHARE_MEDIA.QQ)
                    .setCallback(shareListener)
                    .share();
        } else {
            // Same link encoding as the QQ branch above, applied to the WeChat share.
            if (ValidatorUtil.isContainsChinese(responseData.getData().getPdfPath())) {
                String repacewPath = "";
                String path = responseData.getData().getPdfPath().substring(responseData.getData().getPdfPath().lastIndexOf("/") + 1, responseData.getData().getPdfPath().lastIndexOf("."));
                try {
                    repacewPath = encode = URLEncoder.encode(path, "UTF-8");
                    Log.e("TAG", "encode: 1 " + encode);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    Log.e("TAG", "encode: 2 " + encode);
                }
                String trim = responseData.getData().getPdfPath().replaceFirst(Pattern.quote(path), repacewPath).trim();
                web = new UMWeb(trim);
            } else {
                web = new UMWeb(responseData.getData().getPdfPath().trim());
            }
            if (Constants.template != null && !TextUtils.isEmpty(Constants.template.getTh_donggongka())) {
                web.setTitle(Constants.template.getTh_donggongka() + "导出");
            } else {
                web.setTitle("动工卡导出");
            }
            web.setDescription(fileNamePrefix);
            web.setThumb(new UMImage(this, R.mipmap.icon_app));
            // WEIXIN branch: same card content as the QQ branch, sent to the WeChat platform.
            new ShareAction(this)
                    .withMedia(web)
                    .setPlatform(SHARE_MEDIA.WEIXIN)
                    .setCallback(shareListener)
                    .share();
        }
    }
}
