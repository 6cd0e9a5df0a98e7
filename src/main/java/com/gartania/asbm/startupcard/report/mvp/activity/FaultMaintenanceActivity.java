/*
 * Shows a paged, searchable list of repair requests and sends each row action to a dispatch,
 * completion or verification screen, or to a confirmed delete. getData builds one query from the
 * search text, the filter screen's result and the launch extras. It fills repairList, which the
 * adapter holds, and pageNum decides whether the rows replace or extend that list. A second path
 * handles an export result: it downloads the PDF with PRDownloader, then copies and offers to open
 * it, or shares its link through Umeng after RxPermissions asks for storage access. The adapter is
 * built in initData from clickListener, which initEvent assigns, so initEvent has to run first for
 * row clicks to reach this activity.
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
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.gyf.immersionbar.ImmersionBar;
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
import com.veldelia.safe.personalmanagement.bean.ResponseUserInfoBean;
import com.veldelia.safe.personalmanagement.dialog.AlertDialogProgress;
import com.gartania.asbm.base.constant.Constants;
import com.gartania.asbm.base.customview.dialog.AlertDialogToDelete;
import com.gartania.asbm.base.permission.NoHavePermissionActivity;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.presenter.VeldeLiaPresenter;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.view.IVeldeLiaView;
import com.gartania.asbm.startupcard.report.adapter.FaultMaintenanceAdapter;
import com.gartania.asbm.startupcard.report.bean.RepairAcceptListBean;
import com.gartania.asbm.startupcard.report.bean.ResponseDepartmentBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardListBean;
import com.gartania.asbm.startupcard.report.bean.StartUpCardDataOutPutBean;
import com.gartania.asbm.startupcard.report.dialog.DataOutPutFailDialog;
import com.gartania.asbm.startupcard.report.dialog.DataOutPutSuccessDialog;
import com.gartania.asbm.startupcard.report.dialog.ReportUpdateHintDialog2;
import com.gartania.asbm.startupcard.report.dialog.SharedSucessDialog;
import com.gartania.asbm.startupcard.report.mvp.presenter.StartUpCardDataOutPuttPresenter;
import com.gartania.asbm.startupcard.report.mvp.view.IStartUpCardDataOutPutView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.youth.banner.util.LogUtils;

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
 * 故障报修列表页面
 */
public class FaultMaintenanceActivity extends BaseActivity implements IStartUpCardDataOutPutView, IVeldeLiaView{

    @BindView(R.id.include_toolbar)
    public View include_toolbar;
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.iv_right)
    public ImageView ivRight;

    @BindView(R.id.tv_search)
    public TextView tv_search;

    @BindView(R.id.iv_search)
    public ImageView iv_search;

    @BindView(R.id.search_view)
    public EditText search_view;

    /**
     * List with pull-to-refresh and load-more; its OnLoadListener moves pageNum and calls getData.
     */
    @BindView(R.id.srv_start_up_card)
    public SwipeRecyclerView swipeRecycleView;
    /**
     * Shows the server's total match count, not the number of rows loaded so far.
     */
    @BindView(R.id.tv_total_count)
    public TextView tv_total_count;

    /**
     * Action that onRefresh reacts to; deleteRepairOrder and voidBeginCard also pass it to
     * onRefresh directly to reload page 1.
     */
    public static final String IS_REFRESH = "refresh_main_start_up_card";

    /**
     * Request code for the filter screen; onActivityResult reads a result only when it carries
     * this code.
     */
    private static final int FILTER_REQUEST_CODE = 1;

    /**
     * Action that onLoading reacts to by reloading page 1.
     */
    public static final String LOADING = "loading";
    /**
     * One-based page index. It is reset to 1 for every new query, raised by load-more, and lowered
     * again in onFailure so a failed page can be asked for again.
     */
    private int pageNum = 1;//	页面
    /**
     * Also the end-of-data threshold: a page with fewer rows than this ends the list.
     */
    private int pageSize = 10;//	分页大小
    /**
     * Filter selections returned by the filter screen and sent back to it as extras, so the screen
     * opens with the current choices.
     */
    public ArrayList<ResponseDepartmentBean.DataBean> emergencyLevels;
    public ArrayList<ResponseDepartmentBean.DataBean> auditStatuses;
    public ArrayList<ResponseDepartmentBean.DataBean> verifyStatuses;
    /**
     * Area id and name from the filter screen; only the id goes into the query, while both are
     * sent back to the filter screen.
     */
    private String areaId;
    private String areaName;
    private String data;
    private String reportPeople;
    private String deviceName;
    private String maintenanceNum;
    private Drawable checkNormalIcon;
    private Drawable checkBlueIcon;
    private String reportName,reportTitle;
    /**
     * Replaced by each showDownloadDialog call; updateDownloadProgress writes to whichever
     * instance is current.
     */
    public AlertDialogProgress progressDialog;
    private ReportUpdateHintDialog2 updateHintDialog;
    private VeldeLiaPresenter veldeLiaPresenter;
    /**
     * Export presenter; it reads its request map through getRequestStartUpCardDataOutPutHashMap
     * and reports back through the two result callbacks below.
     */
    private StartUpCardDataOutPuttPresenter dataOutPutPresenter;
    private Map<String, String> requestParams = new HashMap<>();
    /**
     * 显示下载中的dialog
     */
    private void showDownloadDialog(String content, boolean isCancel) {
        progressDialog = new AlertDialogProgress(FaultMaintenanceActivity.this, content);
        progressDialog.setCancelable(isCancel);
        progressDialog.setCanceledOnTouchOutside(isCancel);
        progressDialog.show();
    }

    /**
     * Read from the launch intent in initView. It is passed to the adapter and the filter screen
     * and picks which automatic jump getData may make.
     */
    private String businessId;

    /**
     * Saves into the app's external downloads directory under pdfFile. onDownloadComplete hands
     * openPdf the same fileName, and openPdf rebuilds the same directory, so both refer to one
     * file.
     */
    private void downloadPdf(String downloadUrl, String fileName, boolean isInstall) {
        PRDownloader.download(downloadUrl, getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + File.separator + "/pdfFile/", fileName)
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
                        // Progress reaches the dialog that onDownloadPermissionResult opened just
                        // before it called this method.
                        updateDownloadProgress(progress);
                    }
                })
                .start(new OnDownloadListener() {

                    @Override
                    public void onDownloadComplete() {
                        // The progress dialog is closed before openPdf shows its own dialog, so
                        // the two do not stack.
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }

                        openPdf(FaultMaintenanceActivity.this, fileName);
                        LoggerUtil.i("lxl  updateApk->updateApk");

                    }

                    @Override
                    public void onError(com.downloader.Error error) {
                        showToast("下载失败");
                        if (progressDialog != null && progressDialog.isShowing()) {
                            // Resets the bar to zero before closing, so a failed download does not
                            // leave a part-filled bar behind.
                            progressDialog.setDate(0, 0);
                            progressDialog.dismiss();
                        }
                    }

                });

    }
    /**
     * Expects progressDialog to be set; showDownloadDialog runs before downloadPdf in
     * onDownloadPermissionResult.
     */
    private void updateDownloadProgress(Progress progress) {
        progressDialog.setDate(progress.currentBytes, progress.totalBytes);
    }
    /**
     * 复制下载的文件并显示可用系统Intent打开文件的弹窗
     *
     * @param context
     */
    private void openPdf(Context context,String fileName) {
        LoggerUtil.i("lxl  updateApk->updateApk");
        String filePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + File.separator + "/pdfFile/";
        File file = new File(filePath, fileName);
        if (context != null) {
            LoggerUtil.i("lxl  updateApk->absPath:" + file.getAbsolutePath());
            File dcimFile = FileUtil.createCameraFile(FaultMaintenanceActivity.this, 4, fileName, "", "");

            PictureFileUtils.copyFile(file.getAbsolutePath(), dcimFile.getAbsolutePath());

            SharedSucessDialog sharedSucessDialog = new SharedSucessDialog(FaultMaintenanceActivity.this, "文件位置：" + dcimFile.getAbsolutePath(), 3);
            sharedSucessDialog.setOnDialogClickListener(new SharedSucessDialog.OnDialogClickListener() {
                @Override
                public void sureClick() {

                }

                @Override
                public void cancelClick() {

                }

                @Override
                public void openClick() {
                    // Overwrites the shared requestIntent field; the launch extras were already
                    // read in initView, so nothing still needs the old value.
                    requestIntent = new Intent(Intent.ACTION_VIEW);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //如果SDK版本>=24，即：Build.VERSION.SDK_INT >= 24
                        Uri contentUri = FileProvider.getUriForFile(context.getApplicationContext(), "com.veldelia.safe.fileProvider", file);
                        requestIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        //添加这一句表示对目标应用临时授权该Uri所代表的文件
                        requestIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        requestIntent.setDataAndType(contentUri, "application/pdf");
                    } else {
                        requestIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        requestIntent.setDataAndType(Uri.fromFile(file), "application/pdf");
                    }
                    // A null resolveActivity means no installed app handles application/pdf, so a
                    // toast is shown instead of a failing startActivity.
                    if (requestIntent.resolveActivity(getPackageManager()) != null) {
                        startActivity(requestIntent);
                    } else {
                        showToast("当前应用没有支持打开PDF的应用程序！");
                    }
                }
            });
            sharedSucessDialog.show();

        } else {
            LoggerUtil.i("lxl  updateApk->null.");
            throw new NullPointerException();
        }

    }
    /**
     * 报修列表数据
     */
    private List<RepairAcceptListBean.DataBean.ListBean> repairList = new ArrayList<>();

    /**
     * Fires on the IME send action or on an Enter key event that is not ACTION_UP, so a single key
     * press triggers one search. Returning true consumes the event. searchText is stored even when
     * empty, but only non-empty text starts a page-1 query.
     */
    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEND ||
                (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                        && event.getAction() != KeyEvent.ACTION_UP)) {
            String searchTxt = search_view.getText().toString().trim();
            searchText = searchTxt;
            LogUtils.e("search : " + searchTxt);
            if (TextUtils.isEmpty(searchTxt)) {
                showToast("搜索内容不能为空!");
            } else {
                pageNum = 1;
                getData();
            }
            return true;
        }
        return false;
    }


    //分享监听
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享启动
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }
        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {

        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {

        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };

    /**
     * 分享导出文件到QQ（1）或微信（其他）
     */
    public void share(int isWechatWebo, StartUpCardDataOutPutBean dataOutPutBean) {
        UMWeb web;
        if (ValidatorUtil.isContainsChinese(dataOutPutBean.getData().getPdfPath())) {

            String name = dataOutPutBean.getData().getPdfPath().substring(dataOutPutBean.getData().getPdfPath().lastIndexOf("/") + 1, dataOutPutBean.getData().getPdfPath().lastIndexOf("."));
            String encoded = "";
            try {
                encoded = URLEncoder.encode(name, "UTF-8"); //编码
                Log.e("TAG", "encode: 1 " + encoded);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                Log.e("TAG", "encode: 2 " + encoded);
            }

            // replaceFirst reads the name literally, and it replaces the first match anywhere in
            // the path. That match may fall in a directory part with the same text, not in the
            // file name itself. If encoding fails, the name is replaced with "".
            web = new UMWeb(dataOutPutBean.getData().getPdfPath().replaceFirst(Pattern.quote(name), encoded).trim());

        } else {
            web = new UMWeb(dataOutPutBean.getData().getPdfPath().trim());
        }

        // The share title uses the template's own label plus a suffix when the template has one,
        // and a fixed default otherwise.
        ResponseUserInfoBean.DataBean.NavBean.ChildBean.TemplateBean template = Constants.template;
        if (template != null && !TextUtils.isEmpty(template.getTh_donggongka())) {
            web.setTitle(Constants.template.getTh_donggongka()+"导出");
        } else {
            web.setTitle("动工卡导出");
        }
        web.setDescription(reportName);//描述

        // The thumbnail is the app icon resource, so every share shows the same image.
        web.setThumb(new UMImage(this, R.mipmap.icon_app));

        if (isWechatWebo == 1) {
            new ShareAction(this)
                    .withMedia(web)
                    .setPlatform(SHARE_MEDIA.QQ)//传入平台
                    .setCallback(shareListener)//回调监听器
                    .share();
        } else {
            new ShareAction(this)
                    .withMedia(web)
                    .setPlatform(SHARE_MEDIA.WEIXIN)//传入平台
                    .setCallback(shareListener)//回调监听器
                    .share();
        }
    }
    /**
     * The export presenter pulls its request parameters from this map instead of getting them as
     * an argument.
     */
    @Override
    public Map<String, String> getRequestStartUpCardDataOutPutHashMap() {
        return requestParams;
    }

    /**
     * A successful export opens the share dialog; its buttons start the permission request and
     * then share.
     */
    @Override
    public void showGetStartUpCardDataOutPutResult(StartUpCardDataOutPutBean dataOutPutBean) {
        handleDataOutPutResult(dataOutPutBean);
    }


    /**
     * A failed export only shows the failure dialog; its listener does nothing.
     */
    @Override
    public void GetStartUpCardDataOutPutFailResult() {
        showDataOutPutFailDialog();
    }

    /**
     * Kept so showDeleteDialog can refuse to open a second one and onDestroy can close one that is
     * still open.
     */
    private AlertDialogToDelete deleteDialog;

    /**
     * Launch extra from_type, defaulting to 0; only the value 1 allows the automatic jump in
     * getData.
     */
    private int fromType;

    /**
     * Compared with a row's maintenance person id before the completion screen is opened
     * automatically.
     */
    private String userId;

    private String title;

    /**
     * Holds the launch intent after initView, then is reused for every outgoing intent this screen
     * builds.
     */
    private Intent requestIntent;


    /**
     * The file name is reportName plus a timestamp in yyyy-MM-dd-HH-mm-ss format and .pdf, so
     * downloads made at different seconds get different names. Nothing is downloaded when the
     * result has no data or an empty PDF path.
     */
    private void onDownloadPermissionResult(StartUpCardDataOutPutBean dataOutPutBean,Boolean granted) throws Exception {
        // The hint may have been shown by the requesting method, so it is hidden whatever the
        // outcome.
        hidePermissionHintDialog();
        // RxPermissions request emits true only when every requested permission is granted.
        if (granted) {
            if (dataOutPutBean.getData() != null && !TextUtils.isEmpty(dataOutPutBean.getData().getPdfPath())) {
                showDownloadDialog("正在下载", true);

                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
                long currentTime = System.currentTimeMillis();
                String fileName = reportName + sdf.format(currentTime) + ".pdf";
                downloadPdf(dataOutPutBean.getData().getPdfPath(), fileName, true);
            }

        } else {
            showToast(getString(R.string.permission_store));
        }
    }
    private void onSharePermissionResult(int isWechatWebo, StartUpCardDataOutPutBean dataOutPutBean,Boolean granted) throws Exception {
        hidePermissionHintDialog();
        if (granted) {
            share(isWechatWebo,dataOutPutBean);

        } else {
            showToast(getString(R.string.permission_store));
        }
    }
    // 跳转到维修验证页面
    public static void startVerify(FaultMaintenanceActivity activity, int position) {
        activity.jumpVerify(position);
    }

    public static void startRepairDispatch(FaultMaintenanceActivity activity, int position) {
        activity.openRepairDispatch(position);
    }

    /**
     * The explanation hint appears only when write access is not yet held. Both storage
     * permissions are still requested, and the result goes to onDownloadPermissionResult, which
     * hides the hint.
     */
    private void requestDownloadPermission(StartUpCardDataOutPutBean dataOutPutBean) {
        RxPermissions rxPermissions = new RxPermissions(this);
        boolean isGranted1 = rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if(!isGranted1){
            showPermissionHintDialog(0,"为了实现分享动工卡信息功能");
        }
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> onDownloadPermissionResult(dataOutPutBean,granted));
    }

    /**
     * Same permission flow as requestDownloadPermission, but the result leads to share with the
     * chosen target.
     */
    private void requestSharePermission(int isWechatWebo, StartUpCardDataOutPutBean dataOutPutBean) {
        RxPermissions rxPermissions = new RxPermissions(this);
        boolean isGranted1 = rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if(!isGranted1){
            showPermissionHintDialog(0,"为了实现分享动工卡信息功能");
        }
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> onSharePermissionResult(isWechatWebo,dataOutPutBean,granted));
    }

    @Override
    public void initData(Context context) {
        presenter = new BasePresenter<>(this, this, "URL_BFF");
        dataOutPutPresenter = new StartUpCardDataOutPuttPresenter(this,this);
        veldeLiaPresenter = new VeldeLiaPresenter(this,this);
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));

        adapter = new FaultMaintenanceAdapter(this,businessId,-1, 1, repairList,clickListener);

        swipeRecycleView.setAdapter(adapter);

        // 拉取数据
        getData();

    }
    /**
     * Read from the launch extra isFirstRequest and cleared by every navigation method, so a jump
     * taken from getData is not repeated after the next refresh.
     */
    public boolean firstRequest;
    private FaultMaintenanceAdapter.OnClickListener clickListener;
    /**
     * Launch extra id, sent as the id filter on every query while it is non-empty.
     */
    public String reportId;
    private FaultMaintenanceAdapter adapter;

    /**
     * Launch extra status. The value "0" shows the right-hand add button, and any non-empty value
     * is the status filter whenever no audit status is chosen.
     */
    private String status;

    /**
     * Updated by the text watcher on every keystroke, so the search icon acts on the current text
     * even without the IME action.
     */
    private String searchText;

    @Override
    public void initEvent(Context context) {

        // Callbacks with empty bodies are row actions this screen ignores.
        clickListener = new FaultMaintenanceAdapter.OnClickListener() {
            @Override
            public void onDataExportClick(RepairAcceptListBean.DataBean.ListBean repairAcceptListBean) {

            }

            @Override
            public void onSelectedClick(int position) {

            }

            @Override
            public void onClickCopy(int position) {

            }

            @Override
            public void onRepair(int position) {
                startRepairDispatch(FaultMaintenanceActivity.this,position);
            }

            @Override
            public void onVerify(int position) {
                startVerify(FaultMaintenanceActivity.this,position);
            }

            @Override
            public void onVoid(RepairAcceptListBean.DataBean.ListBean repairAcceptListBean) {

            }

            @Override
            public void onDelete(RepairAcceptListBean.DataBean.ListBean repairAcceptListBean) {

                showDeleteDialog(repairAcceptListBean);
            }
            @Override
            public void onRelatedWorkClick(RepairAcceptListBean.DataBean.ListBean repairAcceptListBean) {

            }

            @Override
            public void onCompleteRepairClick(int position) {
                openRepairComplete(position);
            }

            @Override
            public void onHint(RepairAcceptListBean.DataBean.ListBean repairAcceptListBean) {
                // A new hint dialog is built on each tap and both of its buttons only dismiss it.
                updateHintDialog = new ReportUpdateHintDialog2(context,
                        "最新1份分析数据已失效！", 17, "     作业开始时间与最新1份分析数据\n的分析时间间隔超过30min，请重\n新录入分析数据！", 3, "", false, new ReportUpdateHintDialog2.OnDialogClickListener() {
                    @Override
                    public void cancelClick() {
                        if (updateHintDialog != null && updateHintDialog.isShowing()) {
                            updateHintDialog.dismiss();
                        }

                    }

                    @Override
                    public void sureClick() {
                        if (updateHintDialog != null && updateHintDialog.isShowing()) {
                            updateHintDialog.dismiss();
                        }
                    }
                });
                updateHintDialog.show();
            }
        };
        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {

            @Override
            public void onLoadMore() {
                // The page number is raised before the request; onFailure in getData lowers it
                // again, so a retry asks for the same page.
                pageNum++;
                getData();
            }

            @Override
            public void onRefresh() {
                pageNum = 1;
                getData();
            }
        });
        search_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Clearing the field reloads page 1, and getData leaves out report_name because
            // searchText is now empty. Non-empty text is only stored until a search is confirmed.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                searchText = s.toString();
                if (searchText.length() <= 0) {
                    pageNum = 1;
                    getData();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        search_view.setOnEditorActionListener((v, actionId, event) -> onSearchAction(v, actionId, event));
    }

    @Override
    public int bindLayout() { return R.layout.activity_fault_maintenance_asbm; }

    @Override
    public void initView(View view) {
        ImmersionBar.with(this).titleBar(include_toolbar).navigationBarAlpha(1).init();
        requestIntent = getIntent();

        userId = SpUtils.getString(this, "user_id", "");
        fromType = requestIntent.getIntExtra("from_type",0);
        title = requestIntent.getStringExtra("title");
        status = requestIntent.getStringExtra("status");
        businessId = requestIntent.getStringExtra("business_id");
        firstRequest = requestIntent.getBooleanExtra("isFirstRequest",false);
        reportId = requestIntent.getStringExtra("id");
        if(!TextUtils.isEmpty(title)){
            tvTitle.setText(title);
        }else{
            tvTitle.setText("故障报修");
        }

        search_view.setHint("请输入报修名称");

        // Both drawables get explicit bounds, which compound-drawable setters such as
        // setCompoundDrawables need before they draw.
        checkNormalIcon = getResources().getDrawable(R.mipmap.ic_single_check_normal);
        checkNormalIcon.setBounds(0, 0, checkNormalIcon.getMinimumWidth(), checkNormalIcon.getMinimumHeight());
        checkBlueIcon = getResources().getDrawable(R.mipmap.ic_single_check_blue);
        checkBlueIcon.setBounds(0, 0, checkBlueIcon.getMinimumWidth(), checkBlueIcon.getMinimumHeight());

        // Only a launch status of "0" shows the button that opens the repair-accept screen.
        if(!TextUtils.isEmpty(status) && "0".equals(status)){
            ivRight.setVisibility(View.VISIBLE);
        }else{
            ivRight.setVisibility(View.GONE);
        }
    }
    /**
     * Deletes by row id. On success it shows a toast and, 1500 ms later, reloads page 1 through
     * onRefresh with the IS_REFRESH action; a failure gives no feedback.
     */
    public void deleteRepairOrder(RepairAcceptListBean.DataBean.ListBean listBean){;
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("id",listBean.getId());
        presenter.getData(presenter.dataManager.deleteRepairOrder(objectMap), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean bean) {
                showToast("刪除成功！");
                Handler handler=new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        onRefresh(new BundleMessageEvent("", IS_REFRESH));
                    }
                }, 1500L);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        },true);
    }
    /**
     * Opens the dispatch screen with type 1 and the row's id, then clears firstRequest so the
     * automatic jump cannot fire again.
     */
    private void openRepairDispatch(int position) {
        requestIntent = new Intent(this,RepairDispatchActivity.class);
        requestIntent.putExtra("type",1);
        requestIntent.putExtra("id",repairList.get(position).getId());
        startActivity(requestIntent);
        firstRequest = false;
    }
    /**
     * Opens the completion screen with type 0. Each maintenance field is added only when
     * non-empty, so the target sees a missing extra instead of an empty string.
     */
    private void openRepairComplete(int position) {
        requestIntent = new Intent(this, RepairCompleteActivity.class);
        requestIntent.putExtra("type",0);
        requestIntent.putExtra("id",repairList.get(position).getId());
        if(!TextUtils.isEmpty(repairList.get(position).getMaintenancePersonId())){
            requestIntent.putExtra("maintenancePersonId",repairList.get(position).getMaintenancePersonId());
        }
        if(!TextUtils.isEmpty(repairList.get(position).getMaintenancePersonName())){
            requestIntent.putExtra("maintenancePersonName",repairList.get(position).getMaintenancePersonName());
        }
        if(!TextUtils.isEmpty(repairList.get(position).getMaintenancePersonDepartment())){
            requestIntent.putExtra("maintenancePersonDepartment",repairList.get(position).getMaintenancePersonDepartment());
        }
        if(!TextUtils.isEmpty(repairList.get(position).getMaintenancePersonDepartmentName())){
            requestIntent.putExtra("maintenancePersonDepartmentName",repairList.get(position).getMaintenancePersonDepartmentName());
        }
        startActivity(requestIntent);
        firstRequest = false;
    }
    /**
     * Returns early while a delete dialog is showing, so repeated taps cannot stack confirmations;
     * otherwise the field is replaced with a new dialog.
     */
    private void showDeleteDialog(RepairAcceptListBean.DataBean.ListBean listBean) {
        if (deleteDialog != null && deleteDialog.isShowing()) {
            return;
        }

        deleteDialog = new AlertDialogToDelete(this, R.mipmap.depart_to_history
                , "是否确认删除", "取消", "确认");

        deleteDialog.setOnDialogClickLisenter(new AlertDialogToDelete.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                try {
                    // Dismissing is skipped while the activity is finishing and is wrapped in try,
                    // so a closing window cannot crash the callback.
                    if (!isFinishing() && deleteDialog != null && deleteDialog.isShowing()) {
                        deleteDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void sureClick() {
                // The delete request is sent before the dialog is dismissed; the list reloads
                // later from deleteRepairOrder's delayed refresh.
                deleteRepairOrder(listBean);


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
    // 显示导出成功弹窗
    private void showDataOutPutSuccessDialog(StartUpCardDataOutPutBean dataOutPutBean) {
        DataOutPutSuccessDialog dialog = new DataOutPutSuccessDialog(this);
        dialog.setOnDialogClickLisenter(new DataOutPutSuccessDialog.OnDailogClickLisenter() {
            @Override
            public void onWxClick() {
                requestSharePermission(0, dataOutPutBean);
            }

            @Override
            public void onQQClick() {
                requestSharePermission(1, dataOutPutBean);
            }
        });
        dialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 2 && requestCode == FILTER_REQUEST_CODE) {
            HashMap<String, Object> map = (HashMap<String, Object>) data.getSerializableExtra("result");
            if (map != null) {
                String type = (String) map.get("type");
                deviceName = (String) map.get("device_name");
                maintenanceNum = (String) map.get("maintenance_num");
                areaId = (String)map.get("area_id");
                areaName = (String)map.get("area_name");
                emergencyLevels = (ArrayList<ResponseDepartmentBean.DataBean>) map.get("emergencyLevelSelectDataBeans");
                auditStatuses = (ArrayList<ResponseDepartmentBean.DataBean>) map.get("auditStatusSelectDataBeans");
                verifyStatuses = (ArrayList<ResponseDepartmentBean.DataBean>) map.get("verifyStatusSelectDataBeans");
                this.data = (String) map.get("data");
                reportPeople = (String) map.get("report_people");

                // New filters start again from page 1, so onSuccess clears the old rows instead of
                // appending to them.
                pageNum = 1;
                getData();
            }

        }
    }
    /**
     * Builds a new parameter map on every call: company and user ids from SpUtils, each filter
     * only when set, then page and page_size as strings. For example, pageNum 3 gives page "3" and
     * page_size "10".
     */
    private void getData() {

        HashMap<String, Object> _params = new HashMap<>();
        _params.put("company_id", SpUtils.getString(getContext(), "company_id", ""));
        _params.put("user_id", SpUtils.getString(getContext(), "user_id", ""));
        if (EmptyUtils.isNotEmpty(searchText)) {
            _params.put("report_name", searchText);
        } else {
            _params.remove("report_name");
        }
        if (EmptyUtils.isNotEmpty(reportId)) {
            _params.put("id", reportId);
        } else {
            _params.remove("id");
        }
        if(!TextUtils.isEmpty(deviceName)){
            _params.put("device_name", deviceName);
        }else{
            _params.remove("device_name");
        }
        if(!TextUtils.isEmpty(maintenanceNum)){
            _params.put("maintenance_num", maintenanceNum);
        }else{
            _params.remove("maintenance_num");
        }
        if(!TextUtils.isEmpty(areaId)){
            _params.put("area", areaId);
        }else{
            _params.remove("area");
        }

        if(emergencyLevels != null && !emergencyLevels.isEmpty()){
            for(int i=0;i<emergencyLevels.size();i++){
                _params.put("fault_level", emergencyLevels.get(i).getId());
            }
        }else{
            _params.remove("fault_level");
        }
        // Audit statuses picked in the filter screen take precedence; the launch status is used
        // only when none are picked.
        if(auditStatuses != null && !auditStatuses.isEmpty()){
            for(int i=0;i<auditStatuses.size();i++){
                _params.put("status", auditStatuses.get(i).getId());
            }
        }else
        if(!TextUtils.isEmpty(status)){
            _params.put("status", status);
        }else{
            _params.remove("status");
        }
        if(verifyStatuses != null && !verifyStatuses.isEmpty()){
            for(int i=0;i<verifyStatuses.size();i++){
                _params.put("check_status", verifyStatuses.get(i).getId());
            }
        }else{
            _params.remove("check_status");
        }
        if(!TextUtils.isEmpty(data)){
            _params.put("data", data);
        }else{
            _params.remove("data");
        }
        if(!TextUtils.isEmpty(reportPeople)){
            _params.put("report_people", reportPeople);
        }else{
            _params.remove("report_people");
        }
        _params.put("page", String.valueOf(pageNum));
        _params.put("page_size", String.valueOf(pageSize));

        presenter.getData(presenter.dataManager.getRepairRequestList(_params), new BaseDataBridge<RepairAcceptListBean>() {

            @Override
            public void onSuccess(RepairAcceptListBean repairAcceptListBean) {

                if (repairAcceptListBean != null && repairAcceptListBean.getData() != null && repairAcceptListBean.getData().getRepairRequests() != null) {
                    // Page 1 replaces the list, which covers refresh, a new search and a new
                    // filter; any later page is appended.
                    if(pageNum == 1){
                        repairList.clear();
                    }
                    repairList.addAll(repairAcceptListBean.getData().getRepairRequests());
                    // The total is wrapped in a red font tag and rendered with Html.fromHtml ahead
                    // of the fixed label.
                    tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + repairAcceptListBean.getData().getTotal() +"</font>条信息满足条件"));
                    // With pageSize 10, a page of 7 rows shows the end marker. A full page of 10
                    // keeps load-more open, even when the total is exactly 10; the next page then
                    // returns 0 rows and shows the marker.
                    if (repairAcceptListBean.getData().getRepairRequests().size() < pageSize) {
                        // 加载完成并且没有更多数据了
                        adapter.notifyDataSetChanged();
                        swipeRecycleView.onNoMore("-- the end --");

                        swipeRecycleView.complete();
                    } else {
                        // 加载完成
                        adapter.notifyDataSetChanged();
                        swipeRecycleView.onNoMore("");
                        swipeRecycleView.complete();
                    }

                    // 首次请求且只有一条数据时直接跳转到对应的处理页面
                    if(firstRequest &&  fromType == 1 && repairList != null && repairList.size() == 1){
                        if(!TextUtils.isEmpty(businessId) && "155".equals(businessId) && !TextUtils.isEmpty(repairList.get(0).getCheckStatus()) && ("1".equals(repairList.get(0).getCheckStatus()) || "2".equals(repairList.get(0).getCheckStatus())) && !TextUtils.isEmpty(repairList.get(0).getCheckButton()) && "1".equals(repairList.get(0).getCheckButton())){
                            startVerify(FaultMaintenanceActivity.this,0);
                        }else if((repairList.get(0).getStatus() == 1 || repairList.get(0).getStatus() == 4) && !TextUtils.isEmpty(businessId) && "152".equals(businessId)){
                            startRepairDispatch(FaultMaintenanceActivity.this,0);
                        }else if(repairList.get(0).getStatus() == 5 && !TextUtils.isEmpty(businessId) && "153".equals(businessId) && !TextUtils.isEmpty(repairList.get(0).getMaintenancePersonId()) && !TextUtils.isEmpty(userId) && userId.equals(repairList.get(0).getMaintenancePersonId())){
                            openRepairComplete(0);
                        }

                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // Undoes the load-more increment so the next attempt asks for the same page; page
                // 1 is never lowered.
                if (pageNum > 1) {
                    pageNum--;
                }
                swipeRecycleView.complete();
            }
        });
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (deleteDialog != null && deleteDialog.isShowing()) {
            deleteDialog.dismiss();
            deleteDialog = null;
        }

    }

    private void showDataOutPutFailDialog() {
        DataOutPutFailDialog dialog = new DataOutPutFailDialog(this);
        dialog.setOnDialogClickLisenter(result -> {
        });
        dialog.show();
    }
    private void handleDataOutPutResult(StartUpCardDataOutPutBean dataOutPutBean) {
        showDataOutPutSuccessDialog(dataOutPutBean);
    }

    /**
     * Runs on the main thread for BundleMessageEvent posts whose action equals LOADING; any other
     * action is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoading(BundleMessageEvent messageEvent) {
        if (messageEvent.getAction().equals(LOADING)) {
            pageNum = 1;
            getData();
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(BundleMessageEvent messageEvent) {
        if (messageEvent.getAction().equals(IS_REFRESH)) {
            pageNum = 1;
            getData();

        }
    }



    @OnClick({R.id.iv_left, R.id.iv_right, R.id.iv_right_second,R.id.tv_search,R.id.iv_search})

    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_right_second:
                // The company-head screen opens only when UserPermissionUtil grants these three
                // codes; otherwise the no-permission screen opens.
                if(UserPermissionUtil.getPermission(this,"AQSC","TSZYMANAGER","APPREPORT")){
                    requestIntent = new Intent(this, CompanyHeadActivity.class);
                    startActivity(requestIntent);
                }else{
                    startActivity(new Intent(getContext(), NoHavePermissionActivity.class));
                }
                break;
            case R.id.iv_right:
                requestIntent = new Intent(this, RepairAcceptActivity.class);
                requestIntent.putExtra("type",0);
                startActivity(requestIntent);
                break;
            case R.id.iv_search:
                // Uses searchText as kept by the text watcher, so empty input gets a toast instead
                // of a query.
                if(TextUtils.isEmpty(searchText)){
                    showToast("搜索内容不能为空!");
                }else{
                    pageNum = 1;
                    getData();
                }

                break;
            case R.id.tv_search:
                // Sends every current filter to the filter screen so it can show them; its result
                // comes back through onActivityResult under FILTER_REQUEST_CODE.
                requestIntent = new Intent(this,FaultMaintenanceFilterActivity.class);
                requestIntent.putExtra("type",0);
                requestIntent.putExtra("business_id",businessId);
                requestIntent.putExtra("device_name", deviceName);
                requestIntent.putExtra("maintenance_num",maintenanceNum);
                requestIntent.putExtra("area_id", areaId);
                requestIntent.putExtra("area_name", areaName);
                requestIntent.putExtra("emergencyLevelSelectDataBeans",emergencyLevels);
                requestIntent.putExtra("auditStatusSelectDataBeans",auditStatuses);
                requestIntent.putExtra("verifyStatusSelectDataBeans",verifyStatuses);
                requestIntent.putExtra("data",data);
                requestIntent.putExtra("report_people",reportPeople);
                startActivityForResult(requestIntent,FILTER_REQUEST_CODE);
                break;

        }

    }
    /**
     * Opens the verify screen for the row's id with from_type 3, then clears firstRequest like the
     * other navigation methods.
     */
    private void jumpVerify(int position) {

        requestIntent = new Intent(this,RepairVerifyActivity.class);
        requestIntent.putExtra("id",repairList.get(position).getId());
        requestIntent.putExtra("from_type",3);
        startActivity(requestIntent);
        firstRequest = false;

    }
    /**
     * Voids a startup card by id, adding cancel_reason only when it is non-empty. On success it
     * shows a toast and reloads page 1 after 1500 ms through onRefresh.
     */
    public void voidBeginCard(ResponseStartUpCardListBean.DataBean.ListBean listBean,String cancelReason){
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("id",listBean.getId());
        if(!TextUtils.isEmpty(cancelReason)){
            objectMap.put("cancel_reason",cancelReason);
        }
        veldeLiaPresenter.getData(veldeLiaPresenter.dataManager.voidBeginCard(objectMap), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean bean) {
                showToast("作废成功！");
                Handler handler=new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        onRefresh(new BundleMessageEvent("", IS_REFRESH));
                    }
                }, 1500L);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        },true);
    }
}
