/*
 * Shows a paged, filterable list of start-up cards and the actions available on each card. On
 * start the saved filter conditions are requested first; their result, or a failure, resets pageNo
 * to 1 and loads the first page, and later pages are appended as the list scrolls. The filter
 * state lives in many string fields that the filter screen, the saved conditions and
 * getRequestStartUpCardListHashMap all read or write, and every list request rebuilds its
 * parameters from them. Card actions such as copy, delete, void, export and the fence check run
 * through three presenters and several dialogs, and a successful copy, delete or void reloads page
 * 1 after a 1500 ms delay.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.downloader.OnCancelListener;
import com.downloader.OnDownloadListener;
import com.downloader.OnPauseListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.PRDownloader;
import com.downloader.Progress;
import com.luck.picture.lib.utils.PictureFileUtils;
import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.bean.HashMapEvent;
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
import com.gartania.asbm.base.basemvp.publicactivity.WebViewActivity;
import com.gartania.asbm.base.constant.Constants;
import com.gartania.asbm.base.customview.dialog.AlertDialogToDelete;
import com.gartania.asbm.base.permission.NoHavePermissionActivity;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.personmanage.mvp.activity.BehaviorReportManagerActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.CheckSetBean;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.activity.EditDangerCheckTableActivity;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.presenter.VeldeLiaPresenter;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.view.IVeldeLiaView;
import com.gartania.asbm.startupcard.report.adapter.RVMainStartUpCardAdapter;
import com.gartania.asbm.startupcard.report.bean.ConditionsSettingBean;
import com.gartania.asbm.startupcard.report.bean.ElectronicFenceBean;
import com.gartania.asbm.startupcard.report.bean.ResponseFenceVerifyBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardListBean;
import com.gartania.asbm.startupcard.report.bean.StartUpCardDataOutPutBean;
import com.gartania.asbm.startupcard.report.bean.ThirdCompanyListBean;
import com.gartania.asbm.startupcard.report.dialog.DataOutPutFailDialog;
import com.gartania.asbm.startupcard.report.dialog.DataOutPutSuccessDialog;
import com.gartania.asbm.startupcard.report.dialog.PhotoMainStartCardDialog;
import com.gartania.asbm.startupcard.report.dialog.ReportUpdateHintDialog2;
import com.gartania.asbm.startupcard.report.dialog.ReportUpdateHintDialog3;
import com.gartania.asbm.startupcard.report.dialog.SharedSucessDialog;
import com.gartania.asbm.startupcard.report.dialog.VoidHintDialog;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 动工卡管理列表页面
 */

public class MainStartUpCardActivity extends HttpBaseActivity<GetStartUpCardListPresenter> implements IGetStartUpCardListView, IStartUpCardDataOutPutView, IVeldeLiaView {


    /**
     * Action string for BundleMessageEvent: onRefresh only reloads when an event carries exactly
     * this action, and the copy, delete and void success paths post it to themselves after their
     * delay.
     */
    public static final String IS_REFRESH = "refresh_main_start_up_card";
    /**
     * Action that refreshChooseWorker listens for; it is turned into an IS_REFRESH reload, so the
     * list reloads page 1 whenever another screen posts it.
     */
    public static final String CHOOSE_RELATED_WORK_REQUEST_CODE = "choose_related_work_request_code";

    /**
     * Request code for the filter screen; onActivityResult applies filter results only when it
     * comes back with this code and result code 2.
     */
    private static final int FILTER_REQUEST_CODE = 1;

    /**
     * 1-based page sent as "p"; reset to 1 by every refresh path and increased by one before each
     * load-more request, so it always names the page being requested.
     */
    private int pageNo = 1;
    /**
     * Rows per page, sent as "list_rows" and also used in showGetStartUpCardListResult to decide
     * whether the last page was reached; saved conditions can replace it only with a positive
     * value.
     */
    private int pageSize = 10;
    /**
     * Optional card id from the "id" intent extra; when non-empty it is sent as the "id" list
     * filter on every request.
     */
    public String cardId;
    private RVMainStartUpCardAdapter cardAdapter;
    /**
     * Backing list shared with the adapter; it is cleared on page 1 and appended to on later
     * pages, and every position passed from the adapter is an index into it.
     */
    private List<ResponseStartUpCardListBean.DataBean.ListBean> cardList = new ArrayList<>();
    private PopupWindow menuPopup;
    private Intent intent;
    /**
     * Status filter, sent as "status"; it starts empty so it is left out of the request until the
     * filter screen or saved conditions set it.
     */
    private String status = "";// 状态
    /**
     * Report time filter from the "time" extra or saved conditions; it stays null until one of
     * them sets it and is left out of the request while empty.
     */
    private String reportTime;// 申报时间
    private String pageTitle;
    /**
     * Read from the "from_type" extra with default 0; the automatic jump after the first load only
     * happens when it is 1.
     */
    private int fromType;//页面来源
    /**
     * Set from the "isFirstRequest" extra and cleared by jumpDangerCheck and
     * jumpSafeMeasureConfirm, so an automatic jump into a single card happens at most once.
     */
    public boolean firstRequest;//是否首次请求

    @BindView(R.id.iv_left)
    public ImageView ivLeft;

    @BindView(R.id.tv_title)
    public TextView tvTitle;

    @BindView(R.id.iv_right)
    public ImageView iv_right;

    @BindView(R.id.tv_right)
    public TextView tvRight;

    @BindView(R.id.srv_start_up_card)
    public SwipeRecyclerView srvStartUpCard;

    @BindView(R.id.tv_total_count)
    public TextView tv_total_count;

    @BindView(R.id.tv_last_config)
    public TextView tv_last_config;

    @BindView(R.id.tv_filter)
    public TextView tv_filter;

    @BindView(R.id.iv_right_second)
    public ImageView ivSecondRight;

    @BindView(R.id.iv_right_third)
    public ImageView ivSecondThird;

    @BindView(R.id.iv_right_four)
    public ImageView iv_right_four;//自编号


    /**
     * The filter fields below all start empty or null, and getRequestStartUpCardListHashMap sends
     * each one only when it is non-empty, so an unset filter never reaches the server.
     */
    private String typeId = "";
    private String relatedWorkState = "";//关联作业状态
    private String fenxiDataValid = "";
    private String cancelStatus = "";
    private String safeMeasureState = "";//安全措施状态
    private String hasInterrupt = "";
    private String hasResume = "";
    private String hasDelay = "";
    private String hasDevice = "";
    private String hasAlert = "";
    private String hasFence = "";//是否有电子围栏
    private String fenceWarningStatus = "";//电子围栏告警状态
    private String isChange = "";//是否变更
    private String changeType = "";//变更类型
    private String reportPerson = "";//申报人
    private String deviceName = "";//使用设备名称
    private String hasCommand1 = "";//指令是否下达
    private String hasCommand2 = "";
    private String hasCommand3 = "";
    private String hasCommand4 = "";
    private String changeStartTime = "";//变更开始时间
    private String changeEndTime = "";//变更结束时间
    private String workingStartTime = "";//作业开始时间
    private String workingEndTime = "";//作业结束时间
    private String searchReportTime1 = "";//申报开始时间
    private String searchReportTime2 = "";//申报结束时间
    private String reportUnit = "";//申报单位
    /**
     * Display name of the chosen report unit; it is only passed back to the filter screen and is
     * not part of the list request, which uses reportUnit.
     */
    private String reportUnitName = "";
    /**
     * Company filter from the "search_company_id" extra or saved conditions, sent as
     * "search_company_id".
     */
    private String searchCompanyId;
    public String checkDeviceName;
    public String checkWorkName;
    public String tszyNo;
    public String workingDetail;
    private String fenceId;
    /**
     * Like reportUnitName, only carried back to the filter screen; fenceId is what the list
     * request sends.
     */
    private String fenceName;
    private String highWorkLevel;
    private String hotWorkLevel;
    private String pendingReportStage;
    /**
     * Sent as "research" on every list request; it stays 0 until a filter result sets it to 1 or
     * saved conditions supply a value.
     */
    private int researchFlag;
    /**
     * Flow filters from the "flow_type" and "flow_id" extras, which saved conditions can override
     * when non-empty.
     */
    private String flowType;
    private String flowId;
    /**
     * Check icons for tv_last_config; bounds are set once in initView because setCompoundDrawables
     * draws nothing for a drawable without bounds.
     */
    private Drawable uncheckedIcon;
    private Drawable checkedIcon;
    /**
     * Whether the current filter should be kept for next time; it is toggled in viewClick before
     * being posted and read back from the server in showConditionsSettingResult.
     */
    private boolean conditionsSaved;//是否保存了上次条件
    private AlertDialogToDelete deleteDialog;
    /**
     * Selections made on the filter screen, handed back to it on the next visit; they are passed
     * only when non-empty.
     */
    private ArrayList<ThirdCompanyListBean.DataBean> selectedThirdCompanyList;
    public ArrayList<ElectronicFenceBean.DataBean.ListBean> selectedAddressList;
    private VeldeLiaPresenter veldeLiaPresenter;
    /**
     * Id of the card waiting to be copied; it must be set before presenter.getStartUpCardCopy runs
     * because getRequestStartUpCardCopyHashMap reads it.
     */
    private String copyCardId;
    public ReportUpdateHintDialog3 copyHintDialog;
    /**
     * Shared download progress dialog; showProgressDialog replaces it and the download callbacks
     * update and dismiss whatever instance it holds.
     */
    public AlertDialogProgress progressDialog;
    /**
     * Permission flags cached in initView and used only by the automatic jump in
     * showGetStartUpCardListResult.
     */
    private boolean canReport;//动工卡申报权限
    private boolean canSafetyIndex;//动工卡查看首页权限
    private boolean canDangerCheck;//施工安全检查-动工卡-操作权限
    /**
     * Type name of the card last exported; it becomes the PDF file name prefix and the share
     * description.
     */
    private String exportTitle;

    private PhotoMainStartCardDialog photoDialog;

    /**
     * Export parameters kept as one reused map: onDataExportClick clears and refills it, and
     * getRequestStartUpCardDataOutPutHashMap returns this same instance.
     */
    private Map<String, String> dataOutPutParams = new HashMap<>();
    private StartUpCardDataOutPuttPresenter dataOutPutPresenter;

    /**
     * Downloads url into the app's external Downloads directory under pdfFile, showing progress in
     * progressDialog, and on success hands the file name to openDownloadedPdf, which rebuilds the
     * same directory path to find it.
     */
    private void downloadPdf(String url, final String fileName, boolean isShowed) {
        // The directory string is built the same way in openDownloadedPdf; if one changes, the
        // other must match or the finished file will not be found.
        PRDownloader.download(url, getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + File.separator + "/pdfFile/", fileName).build().setOnStartOrResumeListener(new OnStartOrResumeListener() {
            @Override
            public void onStartOrResume() {

            }
        }).setOnPauseListener(new OnPauseListener() {
            @Override
            public void onPause() {

            }
        }).setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel() {

            }
        }).setOnProgressListener(new OnProgressListener() {
            @Override
            public void onProgress(Progress progress) {
                // Each progress tick writes bytes done and total into progressDialog, so
                // showProgressDialog must run before the download starts or this call has no
                // dialog to update.
                updateDownloadProgress(progress);
            }
        }).start(new OnDownloadListener() {
            @Override
            public void onDownloadComplete() {
                // The dialog is closed before the file is copied and the result dialog appears, so
                // the two dialogs never overlap.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                openDownloadedPdf(MainStartUpCardActivity.this, fileName);
                LoggerUtil.i("lxl  updateApk->updateApk");
            }

            @Override
            public void onError(com.downloader.Error error) {
                // On failure the progress is reset to 0 of 0 before dismissing, so no stale
                // figures remain on the dialog instance.
                showToast("下载失败");
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.setDate(0L, 0L);
                    progressDialog.dismiss();
                }
            }
        });
    }

    //措施确认前校验电子围栏
    private void checkFenceBeforeConfirm(int pos) {
        // Asks the server whether the user may confirm measures for the card at pos given its
        // fence; it is only reached from jumpSafeMeasureConfirm, which has already checked that
        // the card has a fence with a non-empty id.
        HashMap<String, String> paramsMap = new HashMap<>();
        if (!TextUtils.isEmpty(cardList.get(pos).getFence().getId())) {
            paramsMap.put("id", cardList.get(pos).getFence().getId());
        } else {
            paramsMap.remove("id");
        }
        // The verification is tied to the current user and the "measure_confirm" type, so the same
        // endpoint can serve other checks with another type.
        paramsMap.put("user_id", SpUtils.getString(MainStartUpCardActivity.this, "user_id", ""));
        paramsMap.put("type", "measure_confirm");
        veldeLiaPresenter.getData(veldeLiaPresenter.dataManager.getStartUpCardAuditVerifyConfirm(paramsMap), new BaseDataBridge<ResponseFenceVerifyBean>() {
            @Override
            public void onSuccess(ResponseFenceVerifyBean bean) {
                // Only a data value of exactly "0" blocks the confirmation; a null bean, null data
                // or any other value opens the confirmation screen.
                if (bean != null && bean.getData() != null && "0".equals(bean.getData())) {
                    showFenceOutOfRangeHint();
                } else {
                    // The card is read from cardList at pos when the reply arrives, so this
                    // depends on the list still holding the same card at that index; the extras
                    // match the direct path in jumpSafeMeasureConfirm.
                    intent = new Intent(MainStartUpCardActivity.this, ReportFormCheckActivity.class);
                    intent.putExtra("title", "预约审核-措施确认");
                    intent.putExtra("ID", cardList.get(pos).getId());
                    intent.putExtra("type_id", cardList.get(pos).getType_id());
                    intent.putExtra("verification_type", cardList.get(pos).getVerification_type());
                    startActivity(intent);
                }

            }

            // A failed request shows nothing and does not navigate, leaving the user on the list.
            @Override
            public void onFailure(Throwable throwable) {

            }
        });

    }

    //获取审核设置并弹框
    private void loadCheckSet() {
        // Loads the company's photo-check settings for biz_type "2", the same type saveCheckSet
        // writes, and opens the settings dialog with them.
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("company_id", SpUtils.getString(MainStartUpCardActivity.this, "company_id", ""));
        paramsMap.put("biz_type", "2");
        veldeLiaPresenter.getData(veldeLiaPresenter.dataManager.getCheckSet(paramsMap), new BaseDataBridge<CheckSetBean>() {
            @Override
            public void onSuccess(CheckSetBean bean) {
                // The dialog opens only when data is present, so an empty or failed reply leaves
                // the menu action with no visible result.
                if (bean != null && bean.getData() != null) {
                    showPhotoDialog(bean);
                }
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }

    //复制提示框
    private void showCopyHintDialog(String typeStr, final int pos) {
        // Builds the confirmation text with the template's card name when one is configured,
        // falling back to the default name otherwise.
        String message = "";
        if (Constants.template != null && !TextUtils.isEmpty(Constants.template.getTh_donggongka())) {
            message = "     复制后将生成一条内容完全一致的" + Constants.template.getTh_donggongka() + "，状态为待提报!";
        } else {
            message = "     复制后将生成一条内容完全一致的动工卡，状态为待提报!";
        }
        copyHintDialog = new ReportUpdateHintDialog3(MainStartUpCardActivity.this, message, 3, "确认是否复制?", 3
                , "", "", false, -1, -1, new ReportUpdateHintDialog3.OnDialogClickListener() {
            @Override
            public void cancelClick() {
                if (copyHintDialog != null && copyHintDialog.isShowing()) {
                    copyHintDialog.dismiss();
                }
            }

            @Override
            public void sureClick() {
                // copyCardId is recorded only when the dialog was still showing, and before the
                // copy request, because the presenter builds its parameters from
                // getRequestStartUpCardCopyHashMap.
                if (copyHintDialog != null && copyHintDialog.isShowing()) {
                    copyHintDialog.dismiss();
                    copyCardId = cardList.get(pos).getId();
                    presenter.getStartUpCardCopy();
                }
            }
        });
        // Back and outside taps are disabled, so the user has to choose one of the two buttons.
        copyHintDialog.setCancelable(false);
        copyHintDialog.setCanceledOnTouchOutside(false);
        copyHintDialog.show();
    }

    /**
     * Creates a new progress dialog each time and stores it in progressDialog, which the download
     * callbacks reference; canBack controls whether back or outside taps can close it.
     */
    private void showProgressDialog(String text, boolean canBack) {
        progressDialog = new AlertDialogProgress(MainStartUpCardActivity.this, text);
        progressDialog.setCancelable(canBack);
        progressDialog.setCanceledOnTouchOutside(canBack);
        progressDialog.show();
    }

    private void updateDownloadProgress(Progress progress) {
        // progress.currentBytes and totalBytes are passed straight through, so the dialog has to
        // cope with a total that is not yet known.
        progressDialog.setDate(progress.currentBytes, progress.totalBytes);
    }


    /**
     * Shared callback for both share targets; every method is empty, so share outcomes are not
     * reported to the user.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };

    /**
     * Runs when the storage permission request resolves; the hint dialog is hidden first, then
     * value, which is true only when every requested permission was granted, decides between
     * sharing and a permission toast.
     */
    private void handleSharePermission(int type, StartUpCardDataOutPutBean bean, Boolean value) throws Exception {
        hidePermissionHintDialog();
        if (value) {
            share(type, bean);
        } else {
            showToast(getString(R.string.permission_store));
        }
    }


    /**
     * On permission, builds a file name of exportTitle followed by the current time in the pattern
     * yyyy-MM-dd-HH-mm-ss and ".pdf", then downloads the export's PDF; an empty pdfPath does
     * nothing and shows no message.
     */
    private void handleDownloadPermission(StartUpCardDataOutPutBean bean, Boolean value) throws Exception {
        hidePermissionHintDialog();
        if (value) {
            if (bean.getData() != null && !TextUtils.isEmpty(bean.getData().getPdfPath())) {
                // The progress dialog must exist before downloadPdf starts, because its progress
                // and completion callbacks use progressDialog.
                showProgressDialog("正在下载", true);
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
                long dateTime = System.currentTimeMillis();
                String dateTimeStr = simpleDateFormat.format(dateTime);
                String fileName = exportTitle + dateTimeStr + ".pdf";
                downloadPdf(bean.getData().getPdfPath(), fileName, true);
            }
        } else {
            showToast(getString(R.string.permission_store));
        }
    }

    /**
     * Each menu handler opens its screen and then dismisses menuPopup if it is still showing,
     * since the popup is not focusable and would stay open otherwise.
     */
    private void onAnalysisTabClick(View view) {
        intent = new Intent(getContext(), ChooseWorkAnalysisTabManagerActivity.class);
        intent.putExtra("type", 0);
        startActivity(intent);

        if (menuPopup != null && menuPopup.isShowing()) {
            menuPopup.dismiss();
        }
    }

    private void onSettingClick(View view) {
        // The settings dialog appears later, when loadCheckSet's request succeeds; the menu closes
        // at once.
        loadCheckSet();
        if (menuPopup != null && menuPopup.isShowing()) {
            menuPopup.dismiss();
        }
    }

    private void onReportClick(View view) {
        // Users without the report permission are sent to the no-permission screen instead of the
        // report form, and the menu closes in either case.
        if (UserPermissionUtil.getPermission(this, "AQSC", "TSZYMANAGER", "APPREPORT")) {
            intent = new Intent(MainStartUpCardActivity.this, ReportFormActivity.class);
            intent.putExtra("type", 0);
            startActivity(intent);
        } else {
            startActivity(new Intent(getContext(), NoHavePermissionActivity.class));
        }
        if (menuPopup != null && menuPopup.isShowing()) {
            menuPopup.dismiss();
        }
    }

    private void onSafetyMeasureClick(View view) {
        intent = new Intent(MainStartUpCardActivity.this, MainSafetyPrecautionsActivity.class);
        intent.putExtra("title", "预约审核-措施确认管理");
        startActivity(intent);
        if (menuPopup != null && menuPopup.isShowing()) {
            menuPopup.dismiss();
        }
    }

    private void onCertificateClick(View view) {
        intent = new Intent(getContext(), CustomCertificateNumberActivity.class);
        intent.putExtra("type", 0);
        startActivity(intent);
        if (menuPopup != null && menuPopup.isShowing()) {
            menuPopup.dismiss();
        }
    }

    //权限处理
    private void requestSharePermission(int type, StartUpCardDataOutPutBean bean) {
        // Shows the rationale dialog only when write storage is not yet granted, but always issues
        // the request; handleSharePermission hides the dialog once the result arrives.
        RxPermissions rxPermissions = new RxPermissions(this);
        if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            showPermissionHintDialog(0, "为了实现分享动工卡信息功能");
        }
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(value -> handleSharePermission(type, bean, value));
    }

    private void requestDownloadPermission(StartUpCardDataOutPutBean bean) {
        // Same flow as requestSharePermission, ending in handleDownloadPermission, and it reuses
        // the same rationale text.
        RxPermissions rxPermissions = new RxPermissions(this);
        if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            showPermissionHintDialog(0, "为了实现分享动工卡信息功能");
        }
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(value -> handleDownloadPermission(bean, value));
    }

    //保存审核设置
    private void saveCheckSet(int checkMode, int photoStatus, int isSubmitTake, int isAuditTake, int isAccepterTake) {
        // Sends checkMode as has_photo and the last three arguments as must_photo_submit,
        // must_photo_examine and must_photo_accept, with biz_type fixed to "2" to match
        // loadCheckSet.
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("company_id", SpUtils.getString(MainStartUpCardActivity.this, "company_id", ""));
        paramsMap.put("has_photo", checkMode);
        paramsMap.put("must_photo_submit", isSubmitTake);
        paramsMap.put("must_photo_examine", isAuditTake);
        paramsMap.put("must_photo_accept", isAccepterTake);
        paramsMap.put("biz_type", "2");
        veldeLiaPresenter.getData(veldeLiaPresenter.dataManager.saveCheckSet(paramsMap), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean bean) {
                // The settings dialog is closed only on success, so after a failed save it stays
                // open with the user's choices.
                showToast("保存成功！");
                if (photoDialog != null && photoDialog.isShowing()) {
                    photoDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
            }
        });
    }

    //导出失败提示弹框
    private void showOutPutFailDialog() {
        // Shown through GetStartUpCardDataOutPutFailResult when the export request fails; its
        // click handler does no further work.
        DataOutPutFailDialog failShareDialog = new DataOutPutFailDialog(MainStartUpCardActivity.this);
        failShareDialog.setOnDialogClickLisenter(message -> {
        });
        failShareDialog.show();
    }

    //导出成功的提示弹框
    private void showOutPutSuccessDialog(StartUpCardDataOutPutBean bean) {

        // A successful export goes straight to the share choice; downloading the PDF instead uses
        // requestDownloadPermission and handleDownloadPermission.
        showOutPutSuccessChoice(bean);

    }

    //删除弹框
    private void showDeleteDialog(ResponseStartUpCardListBean.DataBean.ListBean bean) {
        // An open delete dialog is kept and no second one is created, so repeated taps cannot
        // stack confirmations.
        if (deleteDialog != null && deleteDialog.isShowing()) {
            return;
        }
        deleteDialog = new AlertDialogToDelete(MainStartUpCardActivity.this, R.mipmap.depart_to_history, "是否确认删除", "取消", "确认");
        deleteDialog.setOnDialogClickLisenter(new AlertDialogToDelete.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                try {
                    // Dismissal is skipped while the activity is finishing and any exception is
                    // swallowed, so closing the dialog during teardown cannot crash the screen.
                    if (!isFinishing() && deleteDialog != null && deleteDialog.isShowing()) {
                        deleteDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick() {
                // The delete request starts before the dialog closes; its result arrives later
                // through deleteBeginCard's callbacks.
                deleteBeginCard(bean);
                try {
                    if (!isFinishing() && deleteDialog != null && deleteDialog.isShowing()) {
                        deleteDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        deleteDialog.show();
    }

    //不在电子围栏范围内提示
    private void showFenceOutOfRangeHint() {
        // Both buttons only close the dialog, so the user stays on the list and must move into the
        // fence before retrying.
        fenceHintDialog = new ReportUpdateHintDialog2(MainStartUpCardActivity.this, "", 17, "     当前位置不在电子围栏范围内，不可确认！请确保您已经到达作业现场并在电子围栏内，再进行预约审核-措施确认处理！", 3, "知道了", false, new ReportUpdateHintDialog2.OnDialogClickListener() {
            @Override
            public void cancelClick() {
                if (fenceHintDialog != null && fenceHintDialog.isShowing()) {
                    fenceHintDialog.dismiss();
                }
            }

            @Override
            public void sureClick() {
                if (fenceHintDialog != null && fenceHintDialog.isShowing()) {
                    fenceHintDialog.dismiss();
                }
            }
        });
        fenceHintDialog.show();
    }

    /**
     * Held as a field so the dialog's own button callbacks can reach and dismiss it.
     */
    private ReportUpdateHintDialog2 fenceHintDialog;

    /**
     * Opens the photo-check settings dialog for bean unless one is already showing; confirming
     * saves through saveCheckSet, and the dialog stays open until that save succeeds.
     */
    private void showPhotoDialog(CheckSetBean bean) {
        if (photoDialog != null && photoDialog.isShowing()) {
            return;
        }
        photoDialog = new PhotoMainStartCardDialog(MainStartUpCardActivity.this, bean);
        photoDialog.setOnDialogClickListener(new PhotoMainStartCardDialog.OnDiaLogClickListener() {
            @Override
            public void cancelClick() {
                photoDialog.dismiss();
            }

            @Override
            public void sureClick(int bizType, int hasPhoto, int mustPhotoSubmit, int mustPhotoExamine, int mustPhotoAccept) {
                saveCheckSet(bizType, hasPhoto, mustPhotoSubmit, mustPhotoExamine, mustPhotoAccept);
            }
        });
        photoDialog.show();
    }

    //分享选择弹框
    private void showOutPutSuccessChoice(StartUpCardDataOutPutBean bean) {
        // QQ maps to share type 1 and WeChat to type 0, the values share uses to pick the
        // platform; both go through the storage permission request first.
        DataOutPutSuccessDialog dialog = new DataOutPutSuccessDialog(MainStartUpCardActivity.this);
        dialog.setOnDialogClickLisenter(new DataOutPutSuccessDialog.OnDailogClickLisenter() {
            @Override
            public void onQQClick() {
                requestSharePermission(1, bean);
            }

            @Override
            public void onWxClick() {
                requestSharePermission(0, bean);
            }

        });
        dialog.show();
    }


    /**
     * Copies the downloaded PDF from the pdfFile directory to a file from
     * FileUtil.createCameraFile and shows that copy's path; the open button still opens the
     * original in the download directory.
     */
    private void openDownloadedPdf(Context context, String fileName) {
        LoggerUtil.i("lxl  updateApk->updateApk");
        String pdfPath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + File.separator + "/pdfFile/";
        File absPath = new File(pdfPath, fileName);
        // A null context throws at once, because the open action later needs context to build the
        // content URI.
        if (context == null) {
            LoggerUtil.i("lxl  updateApk->null.");
            throw new NullPointerException();
        }
        LoggerUtil.i("lxl  updateApk->absPath:" + absPath.getAbsolutePath());
        // Type 4 and the two empty strings are passed to FileUtil as they stand; the returned file
        // is the copy target whose path is shown to the user.
        File pictureFile = FileUtil.createCameraFile(MainStartUpCardActivity.this, 4, fileName, "", "");
        PictureFileUtils.copyFile(absPath.getAbsolutePath(), pictureFile.getAbsolutePath());
        SharedSucessDialog shardSuccessDialog = new SharedSucessDialog(MainStartUpCardActivity.this, "文件位置：" + pictureFile.getAbsolutePath(), 3);
        shardSuccessDialog.setOnDialogClickListener(new SharedSucessDialog.OnDialogClickListener() {
            @Override
            public void openClick() {
                intent = new Intent(Intent.ACTION_VIEW);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Uri uriForFile = FileProvider.getUriForFile(context.getApplicationContext(), "com.veldelia.safe.fileProvider", absPath);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setDataAndType(uriForFile, "application/pdf");
                } else {
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setDataAndType(Uri.fromFile(absPath), "application/pdf");
                }
                // resolveActivity returns null when no installed app can view application/pdf, so
                // the toast replaces a launch that would otherwise throw.
                if (intent.resolveActivity(getPackageManager()) != null) {
                    // 当前有应用程序支持打开PDF
                    startActivity(intent);
                } else {
                    // 当前没有应用程序支持打开PDF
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
        shardSuccessDialog.show();

    }

    /**
     * Failure side of the export request; success arrives in showGetStartUpCardDataOutPutResult.
     */
    @Override
    public void GetStartUpCardDataOutPutFailResult() {
        showOutPutFailDialog();
    }


    //删除接口
    public void deleteBeginCard(ResponseStartUpCardListBean.DataBean.ListBean bean) {
        // Deletes the card by id; on success it shows a toast and reloads page 1 after 1500 ms
        // through onRefresh with IS_REFRESH, and a failure shows nothing.
        Map<String, Object> map = new HashMap<>();
        map.put("id", bean.getId());
        veldeLiaPresenter.getData(veldeLiaPresenter.dataManager.deleteBeginCard(map), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean ResponseDefaultExtendsBean) {
                showToast("刪除成功！");
                // The Handler is created on the thread running this callback and needs that
                // thread's Looper; the delay lets the toast show before the list reloads.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        MainStartUpCardActivity.this.onRefresh(new BundleMessageEvent("", IS_REFRESH));
                    }
                }, 1500);
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        }, true);
    }

    @Override
    public Map<String, String> getConditionsSettingHashMap() {
        // Parameters for reading the saved filter conditions: current company and user from
        // SpUtils, with source "1", the same value postConditionsSettingHashMap sends.
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("company_id", SpUtils.getString(MainStartUpCardActivity.this, "company_id", ""));
        paramsMap.put("user_id", SpUtils.getString(MainStartUpCardActivity.this, "user_id", ""));
        paramsMap.put("source", "1");
        return paramsMap;
    }

    @Override
    public Map<String, String> getRequestStartUpCardCopyHashMap() {
        // The copy is attributed to the current user by nick name and user id; id is whatever
        // copyCardId held when the copy dialog was confirmed.
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("id", copyCardId);
        paramsMap.put("report_person", SpUtils.getString(getContext(), "nick_name", ""));
        paramsMap.put("report_person_id", SpUtils.getString(getContext(), "user_id", ""));
        return paramsMap;
    }

    @Override
    public Map<String, String> getRequestStartUpCardDataOutPutHashMap() {

        // Returns the shared map itself, so its content is whatever onDataExportClick last put in.
        return dataOutPutParams;
    }

    @Override
    public Map<String, String> getRequestStartUpCardListHashMap() {
        // Builds a fresh map for each list request from the current filter fields, adding a key
        // only when its field is non-empty, so both null and "" are left out; the fixed keys at
        // the end are always sent.
        Map<String, String> paramsMap = new HashMap<>();
        if (EmptyUtils.isNotEmpty(cardId)) {
            paramsMap.put("id", cardId);
        } else {
            paramsMap.remove("id");
        }
        if (EmptyUtils.isNotEmpty(reportTime)) {
            paramsMap.put("report_time", reportTime);
        } else {
            paramsMap.remove("report_time");
        }
        if (EmptyUtils.isNotEmpty(typeId)) {
            paramsMap.put("type_id", typeId);
        } else {
            paramsMap.remove("type_id");
        }
        if (EmptyUtils.isNotEmpty(searchCompanyId)) {
            paramsMap.put("search_company_id", searchCompanyId);
        } else {
            paramsMap.remove("search_company_id");
        }
        if (EmptyUtils.isNotEmpty(status)) {
            paramsMap.put("status", status);
        } else {
            paramsMap.remove("status");
        }
        if (!TextUtils.isEmpty(relatedWorkState)) {
            paramsMap.put("rel_type_id", relatedWorkState);
        } else {
            paramsMap.remove("rel_type_id");
        }
        // fenxi_data_valid is sent only when the type filter is "2", "3" or "4" and the value is
        // set; for any other type the stored value is kept but not sent.
        if (!TextUtils.isEmpty(typeId) && ("2".equals(typeId) || "3".equals(typeId) || "4".equals(typeId))
                && !TextUtils.isEmpty(fenxiDataValid)) {
            paramsMap.put("fenxi_data_valid", fenxiDataValid);
        } else {
            paramsMap.remove("fenxi_data_valid");
        }
        if (!TextUtils.isEmpty(cancelStatus)) {
            paramsMap.put("cancel_status", cancelStatus);
        } else {
            paramsMap.remove("cancel_status");
        }
        if (!TextUtils.isEmpty(safeMeasureState)) {
            paramsMap.put("deal_status", safeMeasureState);
        } else {
            paramsMap.remove("deal_status");
        }
        if (!TextUtils.isEmpty(hasInterrupt)) {
            paramsMap.put("has_interrupt", hasInterrupt);
        } else {
            paramsMap.remove("has_interrupt");
        }
        if (!TextUtils.isEmpty(hasResume)) {
            paramsMap.put("has_resume", hasResume);
        } else {
            paramsMap.remove("has_resume");
        }
        if (!TextUtils.isEmpty(hasDelay)) {
            paramsMap.put("has_delay", hasDelay);
        } else {
            paramsMap.remove("has_delay");
        }
        if (!TextUtils.isEmpty(hasDevice)) {
            paramsMap.put("has_device", hasDevice);
        } else {
            paramsMap.remove("has_device");
        }
        if (!TextUtils.isEmpty(hasAlert)) {
            paramsMap.put("has_alert", hasAlert);
        } else {
            paramsMap.remove("has_alert");
        }
        if (!TextUtils.isEmpty(hasFence)) {
            paramsMap.put("has_fence", hasFence);
        } else {
            paramsMap.remove("has_fence");
        }
        if (!TextUtils.isEmpty(fenceWarningStatus)) {
            paramsMap.put("fence_warning_status", fenceWarningStatus);
        } else {
            paramsMap.remove("fence_warning_status");
        }
        if (!TextUtils.isEmpty(isChange)) {
            paramsMap.put("is_change", isChange);
        } else {
            paramsMap.remove("is_change");
        }
        if (!TextUtils.isEmpty(changeType)) {
            paramsMap.put("change_type", changeType);
        } else {
            paramsMap.remove("change_type");
        }
        if (!TextUtils.isEmpty(changeStartTime)) {
            paramsMap.put("change_start_time", changeStartTime);
        } else {
            paramsMap.remove("change_start_time");
        }
        if (!TextUtils.isEmpty(changeEndTime)) {
            paramsMap.put("change_end_time", changeEndTime);
        } else {
            paramsMap.remove("change_end_time");
        }
        if (!TextUtils.isEmpty(workingStartTime)) {
            paramsMap.put("search_working_start_time1", workingStartTime);
        } else {
            paramsMap.remove("search_working_start_time1");
        }
        if (!TextUtils.isEmpty(workingEndTime)) {
            paramsMap.put("search_working_end_time1", workingEndTime);
        } else {
            paramsMap.remove("search_working_end_time1");
        }
        if (!TextUtils.isEmpty(searchReportTime1)) {
            paramsMap.put("search_report_time1", searchReportTime1);
        } else {
            paramsMap.remove("search_report_time1");
        }
        if (!TextUtils.isEmpty(searchReportTime2)) {
            paramsMap.put("search_report_time2", searchReportTime2);
        } else {
            paramsMap.remove("search_report_time2");
        }
        if (!TextUtils.isEmpty(reportUnit)) {
            paramsMap.put("report_unit", reportUnit);
        } else {
            paramsMap.remove("report_unit");
        }
        if (!TextUtils.isEmpty(reportPerson)) {
            paramsMap.put("report_person", reportPerson);
        } else {
            paramsMap.remove("report_person");
        }
        if (!TextUtils.isEmpty(deviceName)) {
            paramsMap.put("device_name", deviceName);
        } else {
            paramsMap.remove("device_name");
        }
        if (!TextUtils.isEmpty(hasCommand1)) {
            paramsMap.put("has_command1", hasCommand1);
        } else {
            paramsMap.remove("has_command1");
        }
        if (!TextUtils.isEmpty(hasCommand2)) {
            paramsMap.put("has_command2", hasCommand2);
        } else {
            paramsMap.remove("has_command2");
        }
        if (!TextUtils.isEmpty(hasCommand3)) {
            paramsMap.put("has_command3", hasCommand3);
        } else {
            paramsMap.remove("has_command3");
        }
        if (!TextUtils.isEmpty(hasCommand4)) {
            paramsMap.put("has_command4", hasCommand4);
        } else {
            paramsMap.remove("has_command4");
        }
        if (!TextUtils.isEmpty(checkDeviceName)) {
            paramsMap.put("check_device_name", checkDeviceName);
        } else {
            paramsMap.remove("check_device_name");
        }
        if (!TextUtils.isEmpty(checkWorkName)) {
            paramsMap.put("check_work_name", checkWorkName);
        } else {
            paramsMap.remove("check_work_name");
        }
        if (!TextUtils.isEmpty(tszyNo)) {
            paramsMap.put("tszy_no", tszyNo);
        } else {
            paramsMap.remove("tszy_no");
        }
        if (!TextUtils.isEmpty(workingDetail)) {
            paramsMap.put("working_detail", workingDetail);
        } else {
            paramsMap.remove("working_detail");
        }
        if (!TextUtils.isEmpty(fenceId)) {
            paramsMap.put("fence_id", fenceId);
        } else {
            paramsMap.remove("fence_id");
        }
        if (!TextUtils.isEmpty(flowType)) {
            paramsMap.put("flow_type", flowType);
        } else {
            paramsMap.remove("flow_type");
        }
        if (!TextUtils.isEmpty(flowId)) {
            paramsMap.put("flow_id", flowId);
        } else {
            paramsMap.remove("flow_id");
        }
        if (!TextUtils.isEmpty(highWorkLevel)) {
            paramsMap.put("high_work_level", highWorkLevel);
        } else {
            paramsMap.remove("high_work_level");
        }
        if (!TextUtils.isEmpty(hotWorkLevel)) {
            paramsMap.put("hot_work_level", hotWorkLevel);
        } else {
            paramsMap.remove("hot_work_level");
        }
        if (!TextUtils.isEmpty(pendingReportStage)) {
            paramsMap.put("pending_report_stage", pendingReportStage);
        } else {
            paramsMap.remove("pending_report_stage");
        }
        // research is always present, as "0" until a filter result or saved conditions change it;
        // p and list_rows come from pageNo and pageSize, so page 3 with size 10 sends p="3" and
        // list_rows="10".
        paramsMap.put("research", String.valueOf(researchFlag));
        paramsMap.put("company_id", SpUtils.getString(MainStartUpCardActivity.this, "company_id", ""));
        paramsMap.put("check_user_id", SpUtils.getString(MainStartUpCardActivity.this, "user_id", ""));
        paramsMap.put("p", String.valueOf(pageNo));
        paramsMap.put("list_rows", String.valueOf(pageSize));
        return paramsMap;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_main_start_up_card_post_asbm;
    }

    @Override
    public void initView(View view) {
        // Reads the launch extras; search_company_id and time only override when non-empty, so an
        // empty extra keeps the field unset.
        setStatusBar(R.color.runba_01);
        if (EmptyUtils.isNotEmpty(getIntent().getStringExtra("search_company_id"))) {
            searchCompanyId = getIntent().getStringExtra("search_company_id");
        }
        if (EmptyUtils.isNotEmpty(getIntent().getStringExtra("time"))) {
            reportTime = getIntent().getStringExtra("time");
        }
        pageTitle = getIntent().getStringExtra("title");
        fromType = getIntent().getIntExtra("from_type", 0);
        // firstRequest, pageTitle and fromType together decide whether the first load may jump
        // straight into a single card.
        firstRequest = getIntent().getBooleanExtra("isFirstRequest", false);
        cardId = getIntent().getStringExtra("id");
        flowType = getIntent().getStringExtra("flow_type");
        flowId = getIntent().getStringExtra("flow_id");
        // The title uses the template's configured card name when present, followed by the suffix
        // meaning management.
        if (Constants.template != null && !TextUtils.isEmpty(Constants.template.getTh_donggongka())) {
            tvTitle.setText(Constants.template.getTh_donggongka() + "管理");
        } else {
            tvTitle.setText("动工卡管理");
        }
        // The second right icon is hidden, though viewClick still handles it; the first right icon
        // opens the menu popup.
        ivSecondRight.setVisibility(View.GONE);
        iv_right.setBackgroundResource(R.mipmap.ic_work_card_menu);
        tv_last_config.setVisibility(View.VISIBLE);
        // Bounds are set to the intrinsic minimum size because tv_last_config uses
        // setCompoundDrawables, which relies on bounds set beforehand.
        uncheckedIcon = getResources().getDrawable(R.mipmap.ic_single_check_normal);
        uncheckedIcon.setBounds(0, 0, uncheckedIcon.getMinimumWidth(), uncheckedIcon.getMinimumHeight());
        checkedIcon = getResources().getDrawable(R.mipmap.ic_single_check_blue);
        checkedIcon.setBounds(0, 0, checkedIcon.getMinimumWidth(), checkedIcon.getMinimumHeight());
        // Each flag is set from a permission triple; canReport uses the same triple that the
        // report menu entry checks.
        if (UserPermissionUtil.getPermission(MainStartUpCardActivity.this, "AQSC", "TSZYMANAGER", "APPREPORT")) {
            canReport = true;
        } else {
            canReport = false;
        }
        if (UserPermissionUtil.getPermission(MainStartUpCardActivity.this, "SAFETYMANAGEMENT", "SAFETY", "INDEX")) {
            canSafetyIndex = true;
        } else {
            canSafetyIndex = false;
        }
        if (UserPermissionUtil.getPermission(MainStartUpCardActivity.this, "AQSC", "CONSTRUCTIONINSPECTIONCARDMANAGEMENT", "APPOPERATE")) {
            canDangerCheck = true;
        } else {
            canDangerCheck = false;
        }
    }

    @Override
    public void initData(Context context) {
        // Creates the three presenters: the list and conditions presenter, the export presenter
        // and the general data presenter behind delete, void, copy-check and fence calls.
        presenter = new GetStartUpCardListPresenter(this, this);
        dataOutPutPresenter = new StartUpCardDataOutPuttPresenter(MainStartUpCardActivity.this, this);
        veldeLiaPresenter = new VeldeLiaPresenter(this, this);

        srvStartUpCard.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        // The adapter shares cardList with this activity, so every change to the list has to be
        // followed by a notify call on the adapter.
        cardAdapter = new RVMainStartUpCardAdapter(this, 0, 1, cardList, null, cardClickListener);
        srvStartUpCard.setAdapter(cardAdapter);
        // The first list page is not requested here: showConditionsSettingResult and
        // showFailResult both load page 1 once the saved conditions reply or fail, so saved
        // filters apply to the first load.
        presenter.getConditionsSetting();
    }

    private RVMainStartUpCardAdapter.OnClickListener cardClickListener;

    @Override
    public void initEvent(Context context) {
        // Card callbacks from the adapter; positions index into cardList as it was when the row
        // was bound.
        cardClickListener = new RVMainStartUpCardAdapter.OnClickListener() {
            @Override
            public void onSelectedClick(int pos) {

            }

            @Override
            public void onAppointmentReview(int pos) {
                jumpSafeMeasureConfirm(pos);
            }


            @Override
            public void onHint(ResponseStartUpCardListBean.DataBean.ListBean bean) {
                // Both buttons only close the hint; the text says the latest analysis data is over
                // 30 minutes away from the work start time.
                analysisHintDialog = new ReportUpdateHintDialog2(context, "最新1份分析数据已失效！", 17, "     作业开始时间与最新1份分析数据\n的分析时间间隔超过30min，请重\n新录入分析数据！", 3, "", false, new ReportUpdateHintDialog2.OnDialogClickListener() {
                    @Override
                    public void cancelClick() {
                        if (analysisHintDialog != null && analysisHintDialog.isShowing()) {
                            analysisHintDialog.dismiss();
                        }
                    }

                    @Override
                    public void sureClick() {
                        if (analysisHintDialog != null && analysisHintDialog.isShowing()) {
                            analysisHintDialog.dismiss();
                        }
                    }
                });
                analysisHintDialog.show();
            }

            @Override
            public void onDangerCheck(int pos) {
                jumpDangerCheck(pos);
            }

            @Override
            public void onAnalysisHint(ResponseStartUpCardListBean.DataBean.ListBean bean) {
                // Same dismiss-only dialog as onHint but with an icon and a text about the
                // two-hour analysis data rule.
                analysisHintDialog = new ReportUpdateHintDialog2(context, R.mipmap.ic_analysis_hint, "     依据GB30871文件要求：作业时必须\n每2小时记录1次分析数据！", 3, "     当前未检测到2小时内的分析数据！数\n据未记录将直接判定为高风险作业，可能\n导致审批失效、监管追责！请及时填写分\n析数据或作废该票证终止作业，重新办\n理！", 3, "知道了", false, new ReportUpdateHintDialog2.OnDialogClickListener() {
                    @Override
                    public void cancelClick() {
                        if (analysisHintDialog != null && analysisHintDialog.isShowing()) {
                            analysisHintDialog.dismiss();
                        }
                    }

                    @Override
                    public void sureClick() {
                        if (analysisHintDialog != null && analysisHintDialog.isShowing()) {
                            analysisHintDialog.dismiss();
                        }
                    }
                });
                analysisHintDialog.show();
            }

            @Override
            public void onClickCopy(int pos) {
                // Confirmation comes first; the copy request runs only from the dialog's confirm
                // button.
                showCopyHintDialog("作业类型：" + cardList.get(pos).getType(), pos);
            }


            @Override
            public void onElectronicFence(ResponseStartUpCardListBean.DataBean.ListBean bean) {
                // Reads getFence() without a null check, so the adapter is expected to raise this
                // only for cards that have a fence.
                showToast("电子围栏：" + bean.getFence().getFence_name());
            }

            @Override
            public void onRelatedWorkClick(ResponseStartUpCardListBean.DataBean.ListBean cardBean) {
                // When the card already has related cards, their ids are posted as a sticky event
                // before the screen starts, so the new screen gets them even though it registers
                // with EventBus later.
                intent = new Intent(MainStartUpCardActivity.this, ChooseRelatedWorkActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("dgk_id", cardBean.getId());
                if (cardBean.getRel_dgk_id() != null && !cardBean.getRel_dgk_id().isEmpty()) {
                    Map<String, Object> data = new HashMap<>();
                    // This local list shadows the cardList field; it holds placeholder beans with
                    // only the id set.
                    ArrayList<ResponseStartUpCardListBean.DataBean.ListBean> cardList = new ArrayList<>();
                    for (int i = 0; i < cardBean.getRel_dgk_id().size(); i++) {
                        ResponseStartUpCardListBean.DataBean.ListBean card = new ResponseStartUpCardListBean.DataBean.ListBean();
                        card.setId(cardBean.getRel_dgk_id().get(i));
                        cardList.add(card);
                    }
                    data.put("rel_dgk_list", cardList);
                    EventBus.getDefault().postSticky(new HashMapEvent(data));
                }
                startActivity(intent);
            }

            @Override
            public void onDelete(ResponseStartUpCardListBean.DataBean.ListBean bean) {
                showDeleteDialog(bean);
            }

            @Override
            public void onDataExportClick(ResponseStartUpCardListBean.DataBean.ListBean bean) {
                // The map is cleared first so keys from a previous export, such as work_num,
                // cannot carry over to this one.
                dataOutPutParams.clear();
                exportTitle = bean.getType();
                dataOutPutParams.put("id", bean.getId());
                // Type id "9" is sent to the export as type "27"; every other type id is passed
                // through unchanged.
                if ("9".equals(bean.getType_id())) {
                    dataOutPutParams.put("type", "27");
                } else {
                    dataOutPutParams.put("type", bean.getType_id());
                }

                dataOutPutParams.put("company_id", SpUtils.getString(MainStartUpCardActivity.this, "company_id", ""));
                // work_num is added only when the template defines that name, otherwise the key is
                // left out.
                if (Constants.template != null && !TextUtils.isEmpty(Constants.template.getTh_zuoyezheng())) {
                    dataOutPutParams.put("work_num", Constants.template.getTh_zuoyezheng());
                }
                // The presenter reads dataOutPutParams through
                // getRequestStartUpCardDataOutPutHashMap, so the map must be complete before this
                // call.
                dataOutPutPresenter.getStartUpCardOutPut();


            }


            @Override
            public void onShowElectronicAlarm(ResponseStartUpCardListBean.DataBean.ListBean bean) {
                // Opens the alarm list for this card with navigation type "5"; fence_id is added
                // only when the card has one.
                intent = new Intent(MainStartUpCardActivity.this, BehaviorReportManagerActivity.class);
                intent.putExtra("navigation_type", "5");
                intent.putExtra("dgk_id", bean.getId());
                if (!TextUtils.isEmpty(bean.getFence_id())) {
                    intent.putExtra("fence_id", bean.getFence_id());
                }
                intent.putExtra("title", "查看电子围栏报警");
                startActivity(intent);
            }

            @Override
            public void onShowFenceQrCode(ResponseStartUpCardListBean.DataBean.ListBean bean) {
                // Cards without a fence or without a QR code URL do nothing, so the web page is
                // never opened with an empty URL.
                if (bean.getFence() == null || TextUtils.isEmpty(bean.getFence().getCheck_qrcode_url())) {
                    return;
                }
                intent = new Intent(MainStartUpCardActivity.this, WebViewActivity.class);
                intent.putExtra("title", "电子围栏二维码");
                intent.putExtra("webUrl", bean.getFence().getCheck_qrcode_url());
                startActivity(intent);
            }

            @Override
            public void onVoid(ResponseStartUpCardListBean.DataBean.ListBean bean) {
                // The dialog returns the entered reason, which voidBeginCard sends only when it is
                // non-empty.
                VoidHintDialog voidHintDialog = new VoidHintDialog(MainStartUpCardActivity.this, reason -> voidBeginCard(bean, reason));
                voidHintDialog.show();
            }
        };

        srvStartUpCard.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {
                // pageNo is raised before the request because getRequestStartUpCardListHashMap
                // reads it when building parameters; showGetStartUpCardListResult then appends the
                // page instead of clearing.
                pageNo++;
                if (presenter != null) {
                    presenter.getStartUpCardPostList();
                }
            }

            @Override
            public void onRefresh() {
                // A pull to refresh resets to page 1, which makes the result handler clear
                // cardList and scroll to the top.
                pageNo = 1;
                if (presenter != null) {
                    presenter.getStartUpCardPostList();
                }
            }
        });
    }

    private ReportUpdateHintDialog2 analysisHintDialog;

    /**
     * 跳转到隐患排查
     */
    public void jumpDangerCheck(int pos) {
        // Opens the danger check screen for the card at pos and clears firstRequest so later loads
        // do not jump again.
        intent = new Intent(this, EditDangerCheckTableActivity.class);
        intent.putExtra("ID", cardList.get(pos).getId());
        startActivity(intent);
        firstRequest = false;
    }

    /**
     * 跳转到预约审核
     */
    public void jumpSafeMeasureConfirm(int pos) {
        // A card with a fence id goes through the server fence check first; a card without one
        // opens the confirmation screen directly; firstRequest is cleared in both cases.
        if (cardList.get(pos).getFence() != null && !TextUtils.isEmpty(cardList.get(pos).getFence().getId())) {
            checkFenceBeforeConfirm(pos);
        } else {
            intent = new Intent(this, ReportFormCheckActivity.class);
            intent.putExtra("title", "预约审核-措施确认");
            intent.putExtra("ID", cardList.get(pos).getId());
            intent.putExtra("type_id", cardList.get(pos).getType_id());
            intent.putExtra("verification_type", cardList.get(pos).getVerification_type());
            startActivity(intent);
        }
        firstRequest = false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share SDK needs this forwarding to deliver results from QQ or WeChat back to
        // shareListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // Filter results are applied only for FILTER_REQUEST_CODE with result code 2; any other
        // return leaves the current filters and list unchanged.
        if (resultCode == 2 && requestCode == FILTER_REQUEST_CODE) {
            // The result is a serializable HashMap keyed with the same names used for the filter
            // screen's extras.
            HashMap<String, Object> choiceStatus = (HashMap<String, Object>) data.getSerializableExtra("result");
            if (choiceStatus != null) {
                // Most fields are overwritten even with null, which then drops them from the next
                // request; the device name and the four command flags below change only when their
                // keys are present.
                typeId = (String) choiceStatus.get("type");//筛选类型
                status = (String) choiceStatus.get("state");//筛选状态
                fenxiDataValid = (String) choiceStatus.get("fenxi_data_valid");
                cancelStatus = (String) choiceStatus.get("cancel_status");
                relatedWorkState = (String) choiceStatus.get("related_work_state");
                reportPerson = (String) choiceStatus.get("report");
                safeMeasureState = (String) choiceStatus.get("has_safe_measure");
                hasInterrupt = (String) choiceStatus.get("has_interrupt");
                hasResume = (String) choiceStatus.get("has_resume");
                hasDelay = (String) choiceStatus.get("has_delay");
                hasDevice = (String) choiceStatus.get("has_device");
                hasAlert = (String) choiceStatus.get("has_alert");
                hasFence = (String) choiceStatus.get("has_fence");
                fenceWarningStatus = (String) choiceStatus.get("fence_warning_status");
                isChange = (String) choiceStatus.get("is_change");
                if (choiceStatus.get("device_name") != null) {
                    deviceName = (String) choiceStatus.get("device_name");
                }
                if (choiceStatus.get("has_command1") != null) {
                    hasCommand1 = (String) choiceStatus.get("has_command1");
                }
                if (choiceStatus.get("has_command2") != null) {
                    hasCommand2 = (String) choiceStatus.get("has_command2");
                }
                if (choiceStatus.get("has_command3") != null) {
                    hasCommand3 = (String) choiceStatus.get("has_command3");
                }
                if (choiceStatus.get("has_command4") != null) {
                    hasCommand4 = (String) choiceStatus.get("has_command4");
                }
                changeType = (String) choiceStatus.get("change_type");
                changeStartTime = (String) choiceStatus.get("change_start_time");
                changeEndTime = (String) choiceStatus.get("change_end_time");
                workingStartTime = (String) choiceStatus.get("search_working_start_time1");
                workingEndTime = (String) choiceStatus.get("search_working_end_time1");
                searchReportTime1 = (String) choiceStatus.get("search_report_time1");
                searchReportTime2 = (String) choiceStatus.get("search_report_time2");
                reportUnit = (String) choiceStatus.get("report_unit");
                reportUnitName = (String) choiceStatus.get("report_unit_name");
                checkDeviceName = (String) choiceStatus.get("check_device_name");
                checkWorkName = (String) choiceStatus.get("check_work_name");
                tszyNo = (String) choiceStatus.get("tszy_no");
                workingDetail = (String) choiceStatus.get("working_detail");
                fenceId = (String) choiceStatus.get("fence_id");
                fenceName = (String) choiceStatus.get("fence_name");
                selectedAddressList = (ArrayList<ElectronicFenceBean.DataBean.ListBean>) choiceStatus.get("selectedAddressData");
                highWorkLevel = (String) choiceStatus.get("high_work_level");
                hotWorkLevel = (String) choiceStatus.get("hot_work_level");
                pendingReportStage = (String) choiceStatus.get("pending_report_stage");
                // Applying a filter always sets research to 1, which is then sent on every later
                // request.
                researchFlag = 1;
                selectedThirdCompanyList = (ArrayList<ThirdCompanyListBean.DataBean>) choiceStatus.get("selectedThirdData");
                // The new filters apply from page 1, so the reload replaces the list instead of
                // appending.
                pageNo = 1;
                if (presenter != null) {
                    presenter.getStartUpCardPostList();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The delete dialog is closed here so it does not outlive the activity window.
        if (deleteDialog != null && deleteDialog.isShowing()) {
            deleteDialog.dismiss();
            deleteDialog = null;
        }
    }

    /**
     * Every BundleMessageEvent reaches both this method and refreshChooseWorker; each one acts
     * only on its own action and expects the action to be non-null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(BundleMessageEvent event) {
        String action = event.getAction();
        if (action.equals(IS_REFRESH)) {
            pageNo = 1;
            if (presenter != null) {
                presenter.getStartUpCardPostList();
            }
        }
    }

    @Override
    public Map<String, String> postConditionsSettingHashMap() {
        // save_flag is "1" when conditionsSaved is true; viewClick flips the flag before this is
        // read, so it carries the new choice.
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("save_flag", conditionsSaved ? "1" : "0");
        paramsMap.put("company_id", SpUtils.getString(MainStartUpCardActivity.this, "company_id", ""));
        paramsMap.put("user_id", SpUtils.getString(MainStartUpCardActivity.this, "user_id", ""));
        paramsMap.put("source", "1");
        return paramsMap;
    }

    @Override
    public void postConditionsSettingResult() {
        // The icon follows conditionsSaved after the server accepts the change; until then it
        // still shows the previous state.
        if (conditionsSaved) {
            tv_last_config.setCompoundDrawables(checkedIcon, null, null, null);
        } else {
            tv_last_config.setCompoundDrawables(uncheckedIcon, null, null, null);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshChooseWorker(BundleMessageEvent event) {
        String action = event.getAction();
        if (action.equals(CHOOSE_RELATED_WORK_REQUEST_CODE)) {
            onRefresh(new BundleMessageEvent("", IS_REFRESH));
        }
    }

    //分享
    public void share(int type, StartUpCardDataOutPutBean bean) {
        // type 1 shares to QQ and any other value to WeChat; both branches build the same link,
        // title and description.
        String encode = "";
        if (type == 1) {
            UMWeb web;
            // A path with Chinese characters has its file name, the text between the last "/" and
            // the last ".", URL-encoded, so "/export/动火.pdf" becomes
            // "/export/%E5%8A%A8%E7%81%AB.pdf"; the path needs a "." after its last "/" or
            // substring throws.
            if (ValidatorUtil.isContainsChinese(bean.getData().getPdfPath())) {
                String prePath = bean.getData().getPdfPath().substring(bean.getData().getPdfPath().lastIndexOf("/") + 1, bean.getData().getPdfPath().lastIndexOf("."));
                try {
                    encode = URLEncoder.encode(prePath, "UTF-8");
                    Log.e("TAG", "encode: 1 " + encode);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    Log.e("TAG", "encode: 2 " + encode);
                }
                // replaceFirst reads prePath literally, so regex characters in the file name don't
                // change what gets matched.
                web = new UMWeb(bean.getData().getPdfPath().replaceFirst(Pattern.quote(prePath), encode).trim());
            } else {
                web = new UMWeb(bean.getData().getPdfPath().trim());
            }

            // The share title uses the template's card name when configured; the description is
            // the type name of the exported card.
            if (Constants.template != null && !TextUtils.isEmpty(Constants.template.getTh_donggongka())) {
                web.setTitle(Constants.template.getTh_donggongka() + "导出");
            } else {
                web.setTitle("动工卡导出");
            }
            web.setDescription(exportTitle);
            web.setThumb(new UMImage(MainStartUpCardActivity.this, R.mipmap.icon_app));  //缩略图
            new ShareAction(MainStartUpCardActivity.this).withMedia(web)
                    .setPlatform(SHARE_MEDIA.QQ)//传入平台
                    .setCallback(shareListener)//回调监听器
                    .share();
        } else {
            UMWeb web;
            // Same file name encoding as the QQ branch, so both platforms get the same link.
            if (ValidatorUtil.isContainsChinese(bean.getData().getPdfPath())) {
                String prePath = bean.getData().getPdfPath().substring(bean.getData().getPdfPath().lastIndexOf("/") + 1, bean.getData().getPdfPath().lastIndexOf("."));
                try {
                    encode = URLEncoder.encode(prePath, "UTF-8");
                    Log.e("TAG", "encode: 1 " + encode);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    Log.e("TAG", "encode: 2 " + encode);
                }
                web = new UMWeb(bean.getData().getPdfPath().replaceFirst(Pattern.quote(prePath), encode).trim());
            } else {
                web = new UMWeb(bean.getData().getPdfPath().trim());
            }

            if (Constants.template != null && !TextUtils.isEmpty(Constants.template.getTh_donggongka())) {
                web.setTitle(Constants.template.getTh_donggongka() + "导出");
            } else {
                web.setTitle("动工卡导出");
            }
            web.setDescription(exportTitle);
            web.setThumb(new UMImage(MainStartUpCardActivity.this, R.mipmap.icon_app));  //缩略图
            new ShareAction(MainStartUpCardActivity.this).withMedia(web)
                    .setPlatform(SHARE_MEDIA.WEIXIN)//传入平台
                    .setCallback(shareListener)//回调监听器
                    .share();
        }
    }

    @Override
    public void showConditionsSettingResult(ConditionsSettingBean conditionsSettingBean) {
        conditionsSaved = conditionsSettingBean.getData().getFlag() == 1;
        if (conditionsSaved) {
            tv_last_config.setCompoundDrawables(checkedIcon, null, null, null);
            if (conditionsSettingBean.getData().getConditions() != null) {
                if (!TextUtils.isEmpty(conditionsSettingBean.getData().getConditions().getReport_time())) {
                    reportTime = conditionsSettingBean.getData().getConditions().getReport_time();
                }
                if (!TextUtils.isEmpty(conditionsSettingBean.getData().getConditions().getType_id())) {
                    typeId = conditionsSettingBean.getData().getConditions().getType_id();
                }
                if (!TextUtils.isEmpty(conditionsSettingBean.getData().getConditions().getSearch_company_id())) {
                    searchCompanyId = conditionsSettingBean.getData().getConditions().getSearch_company_id();
                }
                if (!TextUtils.isEmpty(conditionsSettingBean.getData().getConditions().getStatus())) {
                    status = conditionsSettingBean.getData().getConditions().getStatus();
                }
                if (!TextUtils.isEmpty(conditionsSettingBean.getData().getConditions().getRel_type_id())) {
                    relatedWorkState = conditionsSettingBean.getData().getConditions().getRel_type_id();
                }
                if (!TextUtils.isEmpty(conditionsSettingBean.getData().getConditions().getFenxi_data_valid())) {
                    fenxiDataValid = conditionsSettingBean.getData().getConditions().getFenxi_data_valid();
                }
                if (!TextUtils.isEmpty(conditionsSettingBean.getData().getConditions().getCancel_status())) {
                    cancelStatus = conditionsSettingBean.getData().getConditions().getCancel_status();
                }
                if (!TextUtils.isEmpty(conditionsSettingBean.getData().getConditions().getDeal_status())) {
                    safeMeasureState = conditionsSettingBean.getData().getConditions().getDeal_status();
                }
                if (!TextUtils.isEmpty(conditionsSettingBean.getData().getConditions().getHas_interrupt())) {
                    hasInterrupt = conditionsSettingBean.getData().getConditions().getHas_interrupt();
                }
                if (!TextUtils.isEmpty(conditionsSettingBean.getData().getConditions().getHas_resume())) {
                    hasResume = conditionsSettingBean.getData().getConditions().getHas_resume();
                }
                if (!TextUtils.isEmpty(conditionsSettingBean.getData().getConditions().getHas_delay())) {
                    hasDelay = conditionsSettingBean.getData().getConditions().getHas_delay();
                }
                if (!TextUtils.isEmpty(conditionsSettingBean.getData().getConditions().getHas_device())) {
                    hasDevice = conditionsSettingBean.getData().getConditions().getHas_device();
                }
                if (!TextUtils.isEmpty(conditionsSettingBean.getData().getConditions().getHas_alert())) {
                    hasAlert = conditionsSettingBean.getData().getConditions().getHas_alert();
                }
                if (!TextUtils.isEmpty(conditionsSettingBean.getData().getConditions().getHas_fence())) {
                    hasFence = conditionsSettingBean.getData().getConditions().getHas_fence();
                }
                if (!TextUtils.isEmpty(conditionsSettingBean.getData().getConditions().getFence_warning_status())) {
                    fenceWarningStatus = conditionsSettingBean.getData().getConditions().getFence_warning_status();
                }
                if (!TextUtils.isEmpty(conditionsSettingBean.getData().getConditions().is_change())) {
                    isChange = conditionsSettingBean.getData().getConditions().is_change();
                }
                if (!TextUtils.isEmpty(conditionsSettingBean.getData().getConditions().getChange_type())) {
                    changeType = conditionsSettingBean.getData().getConditions().getChange_type();
                }
                if (!TextUtils.isEmpty(conditionsSettingBean.getData().getConditions().getChange_start_time())) {
                    changeStartTime = conditionsSettingBean.getData().getConditions().getChange_start_time();
                }
                if (!TextUtils.isEmpty(conditionsSettingBean.getData().getConditions().getChange_end_time())) {
                    changeEndTime = conditionsSettingBean.getData().getConditions().getChange_end_time();
                }
                if (!TextUtils.isEmpty(conditionsSettingBean.getData().getConditions().getSearch_working_start_time1())) {
                    workingStartTime = conditionsSettingBean.getData().getConditions().getSearch_working_start_time1();
                }
                if (!TextUtils.isEmpty(conditionsSettingBean.getData().getConditions().getSearch_working_end_time1())) {
                    workingEndTime = conditionsSettingBean.getData().getConditions().getSearch_working_end_time1();
                }
                if (!TextUtils.isEmpty(conditionsSettingBean.getData().getConditions().getSearch_report_time1())) {
                    searchReportTime1 = conditionsSettingBean.getData().getConditions().getSearch_report_time1();
                }
                if (!TextUtils.isEmpty(conditionsSettingBean.getData().getConditions().getSearch_report_time2())) {
                    searchReportTime2 = conditionsSettingBean.getData().getConditions().getSearch_report_time2();
                }
                if (!TextUtils.isEmpty(conditionsSettingBean.getData().getConditions().getReport_unit())) {
                    reportUnit = conditionsSettingBean.getData().getConditions().getReport_unit();
                }
                if (!TextUtils.isEmpty(conditionsSettingBean.getData().getConditions().getReport_person())) {
                    reportPerson = conditionsSettingBean.getData().getConditions().getReport_person();
                }
                if (!TextUtils.isEmpty(conditionsSettingBean.getData().getConditions().getDevice_name())) {
                    deviceName = conditionsSettingBean.getData().getConditions().getDevice_name();
                }
                if (!TextUtils.isEmpty(conditionsSettingBean.getData().getConditions().getHas_command1())) {
                    hasCommand1 = conditionsSettingBean.getData().getConditions().getHas_command1();
                }
                if (!TextUtils.isEmpty(conditionsSettingBean.getData().getConditions().getHas_command2())) {
                    hasCommand2 = conditionsSettingBean.getData().getConditions().getHas_command2();
                }
                if (!TextUtils.isEmpty(conditionsSettingBean.getData().getConditions().getHas_command3())) {
                    hasCommand3 = conditionsSettingBean.getData().getConditions().getHas_command3();
                }
                if (!TextUtils.isEmpty(conditionsSettingBean.getData().getConditions().getHas_command4())) {
                    hasCommand4 = conditionsSettingBean.getData().getConditions().getHas_command4();
                }
                if (!TextUtils.isEmpty(conditionsSettingBean.getData().getConditions().getCheck_device_name())) {
                    checkDeviceName = conditionsSettingBean.getData().getConditions().getCheck_device_name();
                }
                if (!TextUtils.isEmpty(conditionsSettingBean.getData().getConditions().getCheck_work_name())) {
                    checkWorkName = conditionsSettingBean.getData().getConditions().getCheck_work_name();
                }
                if (!TextUtils.isEmpty(conditionsSettingBean.getData().getConditions().getTszy_no())) {
                    tszyNo = conditionsSettingBean.getData().getConditions().getTszy_no();
                }
                if (!TextUtils.isEmpty(conditionsSettingBean.getData().getConditions().getWorking_detail())) {
                    workingDetail = conditionsSettingBean.getData().getConditions().getWorking_detail();
                }
                // A stored fence_id of "0" counts as no fence; otherwise the fence is kept by id
                // with an empty name, and selectedAddressList is rebuilt only if it already
                // exists, since it starts as null.
                if (!TextUtils.isEmpty(conditionsSettingBean.getData().getConditions().getFence_id()) && !"0".equals(conditionsSettingBean.getData().getConditions().getFence_id())) {
                    fenceId = conditionsSettingBean.getData().getConditions().getFence_id();
                    fenceName = "";
                    if (selectedAddressList != null) {
                        selectedAddressList.clear();
                        selectedAddressList.add(new ElectronicFenceBean.DataBean.ListBean(fenceId,
                                "", "", "", null, null, null, "", null, true));
                    }
                }
                // A stored page size is used only when positive, so a zero or missing value keeps
                // the default of 10. The stored page is not used: the first load starts from page 1.
                if (conditionsSettingBean.getData().getConditions().getList_rows() > 0) {
                    pageSize = conditionsSettingBean.getData().getConditions().getList_rows();
                }
                if (!TextUtils.isEmpty(conditionsSettingBean.getData().getConditions().getFlow_type())) {
                    flowType = conditionsSettingBean.getData().getConditions().getFlow_type();
                }
                if (!TextUtils.isEmpty(conditionsSettingBean.getData().getConditions().getFlow_id())) {
                    flowId = conditionsSettingBean.getData().getConditions().getFlow_id();
                }
                // research is taken as stored, even when zero, unlike the string fields that are
                // only set when non-empty.
                researchFlag = conditionsSettingBean.getData().getConditions().getResearch();
            }
        } else {
            tv_last_config.setCompoundDrawables(uncheckedIcon, null, null, null);
        }
        pageNo = 1;
        if (presenter != null) {
            presenter.getStartUpCardPostList();
        }
    }

    @Override
    public void showFailResult() {
        pageNo = 1;
        if (presenter != null) {
            presenter.getStartUpCardPostList();
        }
    }

    @Override
    public void showGetStartUpCardCopyResult() {
        showToast("复制成功！");
        new Handler().postDelayed(new Runnable() {
            public void run() {
                onRefresh(new BundleMessageEvent("", IS_REFRESH));
            }
        }, 1500);
    }

    @Override
    public void showGetStartUpCardDataOutPutResult(StartUpCardDataOutPutBean bean) {
        showOutPutSuccessDialog(bean);
    }

    @Override
    public void showGetStartUpCardListResult(ResponseStartUpCardListBean responseStartUpCardListBean) {
        if (pageNo == 1) {
            cardList.clear();
            tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + responseStartUpCardListBean.getData().getCount() + "</font>条信息满足条件"));
        }
        if (responseStartUpCardListBean.getData().getList().size() < pageSize) {
            cardList.addAll(responseStartUpCardListBean.getData().getList());
            cardAdapter.notifyDataSetChanged();
            srvStartUpCard.onNoMore("-- the end --");
            srvStartUpCard.complete();
        } else {
            cardList.addAll(responseStartUpCardListBean.getData().getList());
            cardAdapter.notifyDataSetChanged();
            srvStartUpCard.onNoMore("");
            srvStartUpCard.complete();
        }
        if (pageNo == 1) {
            // Only a fresh first page scrolls to the top, so loading more keeps the current scroll
            // position.
            srvStartUpCard.getRecyclerView().scrollToPosition(0);
        }
        // The automatic jump needs firstRequest, from_type 1, a title and exactly one card; if the
        // checks below fail, firstRequest stays true and a later page-1 result with one card can
        // still jump.
        if (firstRequest && fromType == 1 && !TextUtils.isEmpty(pageTitle) && cardList != null && cardList.size() == 1) {
            if ("安全措施-预约审核".equals(pageTitle)) {
                // The safety-measure title jumps when the card's safe button is enabled for a
                // reporter or it has safety measures for a user with the index permission, and its
                // cancel status is non-empty and not "1".
                if (((canReport && !TextUtils.isEmpty(cardList.get(0).getSafeBtnDisplay()) && "1".equals(cardList.get(0).getSafeBtnDisplay()))
                        || (!TextUtils.isEmpty(cardList.get(0).getHas_safe()) && "1".equals(cardList.get(0).getHas_safe()) && canSafetyIndex))) {
                    if (!TextUtils.isEmpty(cardList.get(0).getCancel_status()) && !"1".equals(cardList.get(0).getCancel_status())) {
                        jumpSafeMeasureConfirm(0);
                    }
                }
            } else if ("隐患排查".equals(pageTitle)) {
                // The danger-check title needs the operate permission, a status other than "0",
                // has_threats equal to 1 and the same cancel status rule.
                if (canDangerCheck && !"0".equals(cardList.get(0).getStatusX()) && cardList.get(0).getHas_threats() == 1) {
                    if (!TextUtils.isEmpty(cardList.get(0).getCancel_status()) && !"1".equals(cardList.get(0).getCancel_status())) {
                        jumpDangerCheck(0);
                    }
                }
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public void showTipPopupWindow(View anchorView) {
        final View popupView = LayoutInflater.from(this).inflate(R.layout.popuw_main_start_card_menu, null);
        LinearLayout ll_report = popupView.findViewById(R.id.ll_report);
        View view_report = popupView.findViewById(R.id.view_report);
        LinearLayout ll_audit = popupView.findViewById(R.id.ll_audit);
        View view_audit = popupView.findViewById(R.id.view_audit);
        LinearLayout ll_diy_num = popupView.findViewById(R.id.ll_diy_num);
        View view_diy_num = popupView.findViewById(R.id.view_diy_num);
        LinearLayout ll_analysis_tab = popupView.findViewById(R.id.ll_analysis_tab);
        View view_analysis_tab = popupView.findViewById(R.id.view_analysis_tab);
        LinearLayout ll_setting = popupView.findViewById(R.id.ll_setting);
        View view_setting = popupView.findViewById(R.id.view_setting);
        if (UserPermissionUtil.getPermission(MainStartUpCardActivity.this, "SAFETYMANAGEMENT", "SAFETY", "INDEX")) {
            ll_audit.setVisibility(View.VISIBLE);
            view_audit.setVisibility(View.VISIBLE);
        } else {
            ll_audit.setVisibility(View.VISIBLE);
            view_audit.setVisibility(View.VISIBLE);
        }
        if (UserPermissionUtil.getPermission(MainStartUpCardActivity.this, "AQSC", "DGKOPERATIONCERTIFICATENUMBERMANAGEMENT", "VIEW")) {
            ll_diy_num.setVisibility(View.VISIBLE);
            view_diy_num.setVisibility(View.VISIBLE);
        } else {
            ll_diy_num.setVisibility(View.GONE);
            view_diy_num.setVisibility(View.GONE);
        }
        if (UserPermissionUtil.getPermission(MainStartUpCardActivity.this, "AQSC", "SAFETYANALYSISFORMMANAGEMENT", "INDEX")) {
            ll_analysis_tab.setVisibility(View.VISIBLE);
            view_analysis_tab.setVisibility(View.VISIBLE);
        } else {
            ll_analysis_tab.setVisibility(View.GONE);
            view_analysis_tab.setVisibility(View.GONE);
        }
        if (UserPermissionUtil.getPermission(MainStartUpCardActivity.this, "AQSC", "TSZYMANAGER", "SET")) {
            ll_setting.setVisibility(View.VISIBLE);
            view_setting.setVisibility(View.VISIBLE);
        } else {
            ll_setting.setVisibility(View.GONE);
            view_setting.setVisibility(View.GONE);
        }
        ll_report.setOnClickListener(this::onReportClick);
        ll_audit.setOnClickListener(this::onSafetyMeasureClick);
        ll_diy_num.setOnClickListener(this::onCertificateClick);
        ll_analysis_tab.setOnClickListener(this::onAnalysisTabClick);
        ll_setting.setOnClickListener(this::onSettingClick);
        int height = LinearLayout.LayoutParams.WRAP_CONTENT;
        int width = LinearLayout.LayoutParams.MATCH_PARENT;
        // The popup is not focusable but is touchable outside; the background drawable is what
        // lets an outside touch dismiss it.
        menuPopup = new PopupWindow(popupView, width, height, false);
        menuPopup.setBackgroundDrawable(new ColorDrawable());
        menuPopup.setOutsideTouchable(true);
        menuPopup.setTouchable(true);
        menuPopup.setFocusable(false);
        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);
        menuPopup.showAsDropDown(anchorView);
    }

    @OnClick({R.id.iv_left, R.id.iv_right_second, R.id.iv_right_third, R.id.tv_filter, R.id.tv_last_config, R.id.iv_right, R.id.iv_right_four})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left://返回
                finish();
                break;
            case R.id.iv_right_second://右边第二个
                // Uses the same report permission as onReportClick, sending users without it to
                // the no-permission screen.
                if (UserPermissionUtil.getPermission(MainStartUpCardActivity.this, "AQSC", "TSZYMANAGER", "APPREPORT")) {
                    intent = new Intent(MainStartUpCardActivity.this, CompanyHeadActivity.class);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(getContext(), NoHavePermissionActivity.class));
                }
                break;
            case R.id.iv_right_third:
                intent = new Intent(MainStartUpCardActivity.this, MainSafetyPrecautionsActivity.class);
                intent.putExtra("title", "预约审核-措施确认管理");
                startActivity(intent);
                break;
            case R.id.iv_right_four:
                intent = new Intent(getContext(), CustomCertificateNumberActivity.class);
                intent.putExtra("type", 0);
                startActivity(intent);
                break;
            case R.id.iv_right://右边第一个
                showTipPopupWindow(iv_right);
                break;
            case R.id.tv_filter://筛选
                // The filter screen gets every current filter value so it can open with them
                // preselected; the chosen values come back in onActivityResult.
                intent = new Intent(MainStartUpCardActivity.this, MainStartUpCardFilterActivity.class);
                intent.putExtra("type", typeId);
                intent.putExtra("state", status);
                intent.putExtra("fenxi_data_valid", fenxiDataValid);
                intent.putExtra("cancel_status", cancelStatus);
                intent.putExtra("related_work_state", relatedWorkState);
                intent.putExtra("report", reportPerson);
                intent.putExtra("has_safe_measure", safeMeasureState);
                intent.putExtra("has_interrupt", hasInterrupt);
                intent.putExtra("has_resume", hasResume);
                intent.putExtra("has_delay", hasDelay);
                intent.putExtra("has_device", hasDevice);
                intent.putExtra("has_alert", hasAlert);
                intent.putExtra("has_fence", hasFence);
                intent.putExtra("fence_warning_status", fenceWarningStatus);
                intent.putExtra("is_change", isChange);
                intent.putExtra("change_type", changeType);
                intent.putExtra("device_name", deviceName);
                intent.putExtra("has_command1", hasCommand1);
                intent.putExtra("has_command2", hasCommand2);
                intent.putExtra("has_command3", hasCommand3);
                intent.putExtra("has_command4", hasCommand4);
                intent.putExtra("change_start_time", changeStartTime);
                intent.putExtra("change_end_time", changeEndTime);
                intent.putExtra("search_working_start_time1", workingStartTime);
                intent.putExtra("search_working_end_time1", workingEndTime);
                intent.putExtra("search_report_time1", searchReportTime1);
                intent.putExtra("search_report_time2", searchReportTime2);
                intent.putExtra("report_unit", reportUnit);
                intent.putExtra("report_unit_name", reportUnitName);
                intent.putExtra("check_device_name", checkDeviceName);
                intent.putExtra("check_work_name", checkWorkName);
                intent.putExtra("tszy_no", tszyNo);
                intent.putExtra("working_detail", workingDetail);
                // The two selection lists are passed only when non-empty, so the filter screen
                // sees no extra for an empty selection.
                if (selectedThirdCompanyList != null && selectedThirdCompanyList.size() > 0) {
                    intent.putExtra("selectedThirdData", selectedThirdCompanyList);
                }
                intent.putExtra("fence_id", fenceId);
                intent.putExtra("fence_name", fenceName);
                if (selectedAddressList != null && selectedAddressList.size() > 0) {
                    intent.putExtra("selectedAddressData", selectedAddressList);
                }
                intent.putExtra("high_work_level", highWorkLevel);
                intent.putExtra("hot_work_level", hotWorkLevel);
                intent.putExtra("pending_report_stage", pendingReportStage);
                startActivityForResult(intent, FILTER_REQUEST_CODE);
                break;
            case R.id.tv_last_config:
                // The flag is flipped before posting because postConditionsSettingHashMap reads
                // it; the icon changes only when postConditionsSettingResult runs.
                conditionsSaved = !conditionsSaved;
                presenter.postConditionsSetting();
                break;
        }
    }

    //作废接口
    public void voidBeginCard(ResponseStartUpCardListBean.DataBean.ListBean bean, String reason) {
        // Voids the card by id, sending cancel_reason only when a reason was entered; success
        // reloads page 1 after 1500 ms like delete, and a failure shows nothing.
        Map<String, Object> map = new HashMap<>();
        map.put("id", bean.getId());
        if (!TextUtils.isEmpty(reason)) {
            map.put("cancel_reason", reason);
        }
        veldeLiaPresenter.getData(veldeLiaPresenter.dataManager.voidBeginCard(map), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean ResponseDefaultExtendsBean) {
                showToast("作废成功！");
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        MainStartUpCardActivity.this.onRefresh(new BundleMessageEvent("", IS_REFRESH));
                    }
                }, 1500);
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        }, true);
    }
}
