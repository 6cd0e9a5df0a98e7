/*
 * Shows a server-side, paged list of change records that can be searched by keyword and narrowed
 * by a filter screen, with export, share, delete and void actions on each row. The presenters call
 * back into this activity for their request parameters (the get...HashMap methods) and hand
 * results to the show... methods. The fields pageIndex, searchKeyword and the filter strings are
 * the state those parameter maps are built from. A load started by getData first requests the
 * conditions setting, and the list request follows from showConditionsSettingResult; refresh,
 * load-more, filter results and refresh events request the list directly. An export result opens a
 * dialog whose buttons request storage permission and then share the PDF link to WeChat or QQ
 * through the Umeng share API.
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
import android.view.Gravity;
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
import com.veldelia.safe.personalmanagement.bean.ResponseUserInfoBean;
import com.veldelia.safe.personalmanagement.dialog.AlertDialogProgress;
import com.gartania.asbm.base.constant.Constants;
import com.gartania.asbm.base.customview.dialog.AlertDialogToDelete;
import com.gartania.asbm.base.permission.NoHavePermissionActivity;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.presenter.VeldeLiaPresenter;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.view.IVeldeLiaView;
import com.gartania.asbm.startupcard.report.adapter.ChangeManagerAdapter;
import com.gartania.asbm.startupcard.report.bean.ConditionsSettingBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardListBean;
import com.gartania.asbm.startupcard.report.bean.StartUpCardDataOutPutBean;
import com.gartania.asbm.startupcard.report.bean.ThirdCompanyListBean;
import com.gartania.asbm.startupcard.report.dialog.DataOutPutFailDialog;
import com.gartania.asbm.startupcard.report.dialog.DataOutPutSuccessDialog;
import com.gartania.asbm.startupcard.report.dialog.ReportUpdateHintDialog2;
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
import com.youth.banner.util.LogUtils;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 变更管理
 */
public class ChangeManagerActivity extends HttpBaseActivity<GetStartUpCardListPresenter> implements IGetStartUpCardListView, IStartUpCardDataOutPutView, IVeldeLiaView {

    /**
     * Action string checked by onRefresh; an event carrying it resets to page 1 and reloads.
     * Delete, void and copy success build such an event and call onRefresh directly after a 1500
     * ms delay.
     */
    public static final String IS_REFRESH = "refresh_main_start_up_card";
    /**
     * First page number. showGetStartUpCardListResult compares pageIndex with it to decide between
     * replacing the list and appending to it.
     */
    private static final int DEFAULT_PAGE = 1;

    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;

    //筛选管理
    @BindView(R.id.tv_total_count)
    public TextView tv_total_count;
    @BindView(R.id.tv_search)
    public TextView tv_search;

    //查询部分
    @BindView(R.id.search_view)
    public EditText search_view;
    @BindView(R.id.iv_search)
    public ImageView iv_search;

    @BindView(R.id.srv_start_up_card)
    public SwipeRecyclerView srvStartUpCard;

    /**
     * Both icons are loaded in initView and given bounds equal to their minimum width and height.
     */
    private Drawable checkNormalIcon;
    private Drawable checkBlueIcon;
    /**
     * 1-based page sent as "p". Every new search, filter result, refresh and refresh event resets
     * it to DEFAULT_PAGE, and load-more raises it by one through nextPageIndex.
     */
    private int pageIndex = DEFAULT_PAGE;
    /**
     * Page size sent as "list_rows". A response with fewer rows than this is treated as the last
     * page.
     */
    private int listRows = 10;
    /**
     * Backing list handed to the adapter in initData. It is cleared and appended in place, so the
     * adapter sees the new rows once notifyDataSetChanged is called.
     */
    private List<ResponseStartUpCardListBean.DataBean.ListBean> startUpCardList = new ArrayList<>();
    private ChangeManagerAdapter adapter;
    /**
     * Assigned in initEvent. The adapter receives whatever this field holds at the moment initData
     * constructs it.
     */
    private ChangeManagerAdapter.OnClickListener adapterClickListener;

    //筛选条件
    private String searchKeyword;
    /**
     * Filter values copied from the filter screen's result in onActivityResult. An empty value is
     * left out of the list request, and the current values are sent back to the filter screen so
     * it can prefill.
     */
    private String stateFilter = "";
    private String changeTypeFilter = "";
    private String applyStartTime = "";
    private String applyEndTime = "";
    private String approveStartTime = "";
    private String approveEndTime = "";
    private String applicantId = "";
    private String departmentId = "";
    private String reportUnitName = "";
    /**
     * Starts at 0 and becomes 1 once a filter result has been applied. It is sent as "research" on
     * every list request.
     */
    private int researchFlag;
    /**
     * Third-party selection from the filter result. It is passed back to the filter screen only
     * when it holds at least one item.
     */
    private ArrayList<ThirdCompanyListBean.DataBean> selectedThirdData;
    /**
     * One map reused for every export: it is cleared and refilled on each export click, and
     * getRequestStartUpCardDataOutPutHashMap returns this same instance to the presenter.
     */
    private Map<String, String> dataOutPutHashMap = new HashMap<>();
    /**
     * Sent as "id" by getRequestStartUpCardCopyHashMap.
     */
    private String startUpCardId;
    /**
     * Taken from the launching intent's "search_company_id" extra, and only when that extra is
     * non-empty.
     */
    private String searchCompanyId;
    /**
     * Set to the exported row's type text and used as the share description in share.
     */
    private String shareDescription;

    //要跳转的具体页面
    private Intent pendingIntent;
    /**
     * Kept so that a second delete tap while the dialog is showing is ignored, and so that
     * onDestroy can dismiss it.
     */
    private AlertDialogToDelete deleteDialog;
    private VeldeLiaPresenter veldeLiaPresenter;
    private ReportUpdateHintDialog2 updateHintDialog;
    /**
     * Replaced by every showProgressDialog call.
     */
    public AlertDialogProgress progressDialog;
    private StartUpCardDataOutPuttPresenter dataOutPutPresenter;


    /**
     * 申请存储权限后分享
     *
     * @param shareTYpe
     * @param startUpCardDataOutPutBean
     */
    private void requestStoragePermissionAndShare(int shareTYpe, StartUpCardDataOutPutBean startUpCardDataOutPutBean) {
        RxPermissions rxPermissions = new RxPermissions(this);
        // The explanatory hint is shown only if write access is not yet granted.
        // onStoragePermissionResult hides it whatever the outcome.
        if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            showPermissionHintDialog(0, "为了实现分享动工卡信息功能");
        }
        // Read and write storage are requested together, and the result arrives asynchronously.
        // RxPermissions emits true here only when both are granted, and only then does sharing go
        // ahead.
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> onStoragePermissionResult(shareTYpe, startUpCardDataOutPutBean, granted));

    }

    private void showDataOutPutFailDialog() {
        // The click listener is empty, so the dialog only informs the user.
        DataOutPutFailDialog dataOutPutFailDialog = new DataOutPutFailDialog(this);
        dataOutPutFailDialog.setOnDialogClickLisenter(content -> {
        });
        dataOutPutFailDialog.show();

    }

    private void showDeleteConfirmDialog(ResponseStartUpCardListBean.DataBean.ListBean listBean) {
        // Returns early while a delete dialog is already visible, so confirmation dialogs do not
        // stack.
        if (deleteDialog != null) {
            if (deleteDialog.isShowing()) {
                return;
            }
        }

        // A new dialog is built on each call, and its callbacks capture this row's listBean.
        deleteDialog = new AlertDialogToDelete(this, R.mipmap.depart_to_history, "是否确认删除", "取消", "确认");
        deleteDialog.setOnDialogClickLisenter(new AlertDialogToDelete.OnDailogClickLisenter() {
            @Override
            public void sureClick() {
                // The delete request is sent first, and the dialog is then dismissed regardless of
                // how the request turns out.
                deleteBeginCard(listBean);
                try {
                    // The isFinishing check avoids dismissing into a window that is being torn
                    // down; any exception is only printed.
                    if (!isFinishing() && deleteDialog != null && deleteDialog.isShowing()) {
                        deleteDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void cancelClick() {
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

    private void showDataOutPutSuccessDialog(StartUpCardDataOutPutBean startUpCardDataOutPutBean) {

        // The WeChat button passes type 0 and the QQ button type 1. In share, 1 selects QQ and any
        // other value selects WeChat.
        DataOutPutSuccessDialog dataOutPutSuccessDialog = new DataOutPutSuccessDialog(this);
        dataOutPutSuccessDialog.setOnDialogClickLisenter(new DataOutPutSuccessDialog.OnDailogClickLisenter() {
            @Override
            public void onWxClick() {
                shareStartUpCardPdf(ChangeManagerActivity.this, 0, startUpCardDataOutPutBean);
            }

            @Override
            public void onQQClick() {
                shareStartUpCardPdf(ChangeManagerActivity.this, 1, startUpCardDataOutPutBean);
            }
        });
        dataOutPutSuccessDialog.show();

    }

    private void handleDataOutPutResult(StartUpCardDataOutPutBean bean) {
        showDataOutPutSuccessDialog(bean);
    }

    /**
     * Reacts to the IME send action, or to an Enter key event whose action is not ACTION_UP.
     * Returning true consumes the event; returning false leaves it to the default editor handling.
     */
    private boolean onSearchEditorAction(TextView v, int actionId, KeyEvent event) {
        if ((actionId == EditorInfo.IME_ACTION_SEND) || ((event != null) && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) && (event.getAction() != KeyEvent.ACTION_UP))) {
            // The keyword is re-read from the view and trimmed, so input made only of spaces
            // counts as empty.
            searchKeyword = this.search_view.getText().toString().trim();
            LogUtils.e("search : " + searchKeyword);
            if (TextUtils.isEmpty(searchKeyword)) {
                showToast("搜索内容不能为空!");
                return true;
            }

            // Resetting to page 1 makes the response replace the list instead of being appended to
            // it.
            pageIndex = DEFAULT_PAGE;
            // The list request does not start here: getData asks for the conditions setting, and
            // showConditionsSettingResult then requests the list.
            getData();//类型,名称,状态,申报单位，申报人
            return true;
        }
        return false;
    }

    private void onStoragePermissionResult(int shareTYpe, StartUpCardDataOutPutBean startUpCardDataOutPutBean, Boolean grantResult) throws Exception {
        // The hint is hidden before branching, so it disappears whether permission was granted or
        // refused.
        hidePermissionHintDialog();
        if (grantResult) {
            share(shareTYpe, startUpCardDataOutPutBean);
        } else {
            //拒绝权限
            showToast(getString(R.string.permission_store));
        }
    }

    /**
     * 获取表格中的条件设置
     */
    private void getData() {
        // First step of a load; the list request follows in showConditionsSettingResult.
        presenter.getConditionsSetting();
    }

    /**
     * Static helpers that take the activity explicitly and forward to its private members; the
     * anonymous listeners below call them.
     */
    public static void shareStartUpCardPdf(ChangeManagerActivity activity, int shareTYpe, StartUpCardDataOutPutBean startUpCardDataOutPutBean) {
        activity.requestStoragePermissionAndShare(shareTYpe, startUpCardDataOutPutBean);
    }

    //上拉加载更多
    public static int nextPageIndex(ChangeManagerActivity activity) {
        // Post-increment returns the old value and advances the field. For example, a pageIndex of
        // 2 returns 2 and leaves 3, so the next list request asks for page 3. onLoadMore ignores
        // the returned value.
        return activity.pageIndex++;
    }

    public static void reloadConditionsSetting(ChangeManagerActivity activity) {
        activity.getData();
    }

    public static StartUpCardDataOutPuttPresenter getDataOutPutPresenter(ChangeManagerActivity activity) {
        return activity.dataOutPutPresenter;
    }

    public static void showDeleteConfirm(ChangeManagerActivity activity, ResponseStartUpCardListBean.DataBean.ListBean listBean) {
        activity.showDeleteConfirmDialog(listBean);
    }

    /**
     * Both getters return the same list presenter as its base type, and the callers cast it back
     * to GetStartUpCardListPresenter.
     */
    public static HttpBasePresenter getRefreshPresenter(ChangeManagerActivity activity) {
        return activity.presenter;
    }

    public static HttpBasePresenter getLoadMorePresenter(ChangeManagerActivity activity) {
        return activity.presenter;
    }

    /**
     * 展示正在加载提示框
     *
     * @param msg
     */
    private void showProgressDialog(String msg, boolean isCanceledOnTouchOutside) {
        // A single flag controls both back-button cancel and cancel on an outside touch.
        progressDialog = new AlertDialogProgress(this, msg);
        progressDialog.setCancelable(isCanceledOnTouchOutside);
        progressDialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside);
        progressDialog.show();
    }

    /**
     * 特殊处理复制操作
     */
    private void specialHandleCopyOperate() {
        showToast("复制成功！");
        // new Handler() binds to the looper of the calling thread. After 1500 ms it reloads page 1
        // through onRefresh with the IS_REFRESH action.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                onRefresh(new BundleMessageEvent("", IS_REFRESH));
            }
        }, 1500);
    }

    /**
     * 删除
     */
    public void deleteBeginCard(ResponseStartUpCardListBean.DataBean.ListBean bean) {
        Map<String, Object> ops = new HashMap<>();
        // Only the row id is sent. With isShowLoading set to true, the presenter is asked to show
        // its loading indicator during the call.
        ops.put("id", bean.getId());
        boolean isShowLoading = true;
        veldeLiaPresenter.getData(veldeLiaPresenter.dataManager.deleteBeginCard(ops), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean beginCardBean) {
                showToast("刪除成功！");
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        onRefresh(new BundleMessageEvent("", IS_REFRESH));
                    }
                }, 1500);

            }

            @Override
            public void onFailure(Throwable error) {
            }
        }, isShowLoading);
    }

    private void openPdfFile(Context context, String fileName) {

        LoggerUtil.i("dev  updateApk->updateApk");

        // Source folder is "pdfFile" inside the app-specific Downloads directory; fileName is
        // resolved inside it.
        File cacheDir = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + File.separator + "/pdfFile/");
        File apkFile = new File(cacheDir, fileName);
        // Both File objects are built before this check, and a null context ends the method with a
        // NullPointerException before any copy is made.
        if (context == null) {
            LoggerUtil.i("dev  updateApk->null.");
            throw new NullPointerException();
        }
        LoggerUtil.i("dev  updateApk->absPath:" + apkFile.getAbsolutePath());

        // The PDF is copied to the location returned by FileUtil.createCameraFile, and that copy's
        // path is what the dialog shows.
        File pdfFile = FileUtil.createCameraFile(this, 4, fileName, "", "");
        PictureFileUtils.copyFile(apkFile.getAbsolutePath(), pdfFile.getAbsolutePath());

        SharedSucessDialog sharedSucessDialog = new SharedSucessDialog(this, "文件位置：" + pdfFile.getAbsolutePath(), 3);
        sharedSucessDialog.setOnDialogClickListener(new SharedSucessDialog.OnDialogClickListener() {
            @Override
            public void openClick() {
                // The open action views apkFile, the file in the app-specific folder, not the
                // copy.
                pendingIntent = new Intent(Intent.ACTION_VIEW);
                Uri uri;
                if (Build.VERSION.SDK_INT >= 24) {
                    //N以上或包含N都进该方法
                    //通过FileProvider创建一个content类型的Uri
                    uri = FileProvider.getUriForFile(context.getApplicationContext(), "com.veldelia.safe" + ".fileProvider", apkFile);
                    pendingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // 给目标文件一个临时的授权
                    pendingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // 设置Uri和类型
                    pendingIntent.setDataAndType(uri, "application/pdf");
                } else {
                    pendingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    pendingIntent.setDataAndType(Uri.fromFile(apkFile), "application/pdf");
                }
                // 跳转
                if (pendingIntent.resolveActivity(getPackageManager()) != null) {
                    startActivity(pendingIntent);
                } else {
                    showToast("当前应用没有支持打开PDF的应用程序！");
                }
            }

            @Override
            public void sureClick() {
            }

            @Override
            public void cancelClick() {
            }
        });
        sharedSucessDialog.show();
    }

    /**
     * Every callback is empty, so share progress, success, errors and cancellation produce no
     * feedback here.
     */
    private UMShareListener mShareListener = new UMShareListener() {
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

    @Override
    public int bindLayout() {
        return R.layout.activity_change_manager_asbm;
    }

    /**
     * 初始化数据
     *
     * @param context
     */
    @Override
    public void initData(Context context) {
        // All three presenters are created before getData, because the first load and the row
        // actions use them.
        presenter = new GetStartUpCardListPresenter(this, this);
        dataOutPutPresenter = new StartUpCardDataOutPuttPresenter(this, this);
        veldeLiaPresenter = new VeldeLiaPresenter(this, this);
        srvStartUpCard.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        adapter = new ChangeManagerAdapter(this, -1, 1, startUpCardList, adapterClickListener);
        srvStartUpCard.setAdapter(adapter);
        // Starts the first load when the screen opens.
        getData();
    }

    @Override
    public void initEvent(Context context) {

        search_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Stores the untrimmed text on every change. Only clearing the field triggers a
                // request, which reloads the unfiltered first page; non-empty text waits for the
                // search action or the search icon.
                searchKeyword = s.toString();
                if (searchKeyword.length() <= 0) {
                    pageIndex = DEFAULT_PAGE;
                    getData();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

        });
        search_view.setOnEditorActionListener((v, actionId, event) -> onSearchEditorAction(v, actionId, event));//判断点击搜索按钮

        adapterClickListener = new ChangeManagerAdapter.OnClickListener() {
            @Override
            public void onRelatedWorkClick(ResponseStartUpCardListBean.DataBean.ListBean bean) {

            }

            @Override
            public void onSelectedClick(int position) {

            }

            @Override
            public void onDataExportClick(ResponseStartUpCardListBean.DataBean.ListBean bean) {
                // The shared map is cleared first so that no key from a previous export, such as
                // work_num, is carried over.
                dataOutPutHashMap.clear();
                shareDescription = bean.getType();
                dataOutPutHashMap.put("id", bean.getId());
                // A type_id of "9" is sent as type "27"; every other type_id is sent unchanged.
                if ("9".equals(bean.getType_id())) {
                    dataOutPutHashMap.put("type", "27");
                } else {
                    dataOutPutHashMap.put("type", bean.getType_id());
                }
                // company_id comes from SharedPreferences and is sent as "" when it is not stored.
                dataOutPutHashMap.put("company_id", SpUtils.getString(ChangeManagerActivity.this, "company_id", ""));
                ResponseUserInfoBean.DataBean.NavBean.ChildBean.TemplateBean templateBean = Constants.template;

                // work_num is added only when the global template exists and has a non-empty
                // work-permit label.
                if (templateBean != null && !TextUtils.isEmpty(templateBean.getTh_zuoyezheng())) {
                    dataOutPutHashMap.put("work_num", Constants.template.getTh_zuoyezheng());
                }

                // The presenter pulls its parameters back through
                // getRequestStartUpCardDataOutPutHashMap; success then lands in
                // showGetStartUpCardDataOutPutResult and failure in
                // GetStartUpCardDataOutPutFailResult.
                dataOutPutPresenter.getStartUpCardOutPut();
            }

            @Override
            public void onClickCopy(int position) {

            }

            @Override
            public void onDelete(ResponseStartUpCardListBean.DataBean.ListBean bean) {
                // Goes through the static helper to the guarded confirmation dialog, so the delete
                // request is sent only after the user confirms.
                showDeleteConfirm(ChangeManagerActivity.this, bean);
            }

            @Override
            public void onHint(ResponseStartUpCardListBean.DataBean.ListBean bean) {
                // A new dialog replaces the field on each tap, and both of its buttons only
                // dismiss it.
                updateHintDialog = new ReportUpdateHintDialog2(context, "最新1份分析数据已失效！", Gravity.CENTER, "     作业开始时间与最新1份分析数据\n" + "的分析时间间隔超过30min，请重\n" + "新录入分析数据！", 3, "", false, new ReportUpdateHintDialog2.OnDialogClickListener() {

                    @Override
                    public void sureClick() {
                        if (updateHintDialog != null && updateHintDialog.isShowing()) {
                            updateHintDialog.dismiss();
                        }
                    }

                    @Override
                    public void cancelClick() {
                        if (updateHintDialog != null && updateHintDialog.isShowing()) {
                            updateHintDialog.dismiss();
                        }
                    }
                });
                updateHintDialog.show();
            }

            @Override
            public void onVoid(ResponseStartUpCardListBean.DataBean.ListBean bean) {

                // The reason typed into the void dialog is passed on to voidWithReason.
                new VoidHintDialog(ChangeManagerActivity.this, content -> voidWithReason(bean, content)).show();
            }
        };

        srvStartUpCard.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            /**
             * 刷新请求
             */
            @Override
            public void onRefresh() {
                // The refresh starts again from page 1 and goes straight to the list request,
                // skipping the conditions setting.
                pageIndex = DEFAULT_PAGE;
                ((GetStartUpCardListPresenter) getRefreshPresenter(ChangeManagerActivity.this)).getStartUpCardPostList();
            }

            /**
             * 加载更多请求
             */
            @Override
            public void onLoadMore() {
                // The page number is advanced before the request, so the presenter reads the new
                // page number when it builds its parameters.
                nextPageIndex(ChangeManagerActivity.this);
                ((GetStartUpCardListPresenter) getLoadMorePresenter(ChangeManagerActivity.this)).getStartUpCardPostList();
            }
        });
    }

    private void voidWithReason(ResponseStartUpCardListBean.DataBean.ListBean bean, String content) {
        voidBeginCard(bean, content);
    }

    /**
     * 作废
     */
    public void voidBeginCard(ResponseStartUpCardListBean.DataBean.ListBean bean, String content) {
        Map<String, Object> ops = new HashMap<>();
        ops.put("id", bean.getId());
        // cancel_reason is sent only when a reason was entered; otherwise only the id is sent.
        if (!TextUtils.isEmpty(content)) {
            ops.put("cancel_reason", content);
        }
        boolean isShowLoading = true;
        veldeLiaPresenter.getData(veldeLiaPresenter.dataManager.voidBeginCard(ops), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean beginCardBean) {
                showToast("作废成功！");
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Reloads page 1 after 1500 ms, in the same way as after a delete.
                        onRefresh(new BundleMessageEvent("", IS_REFRESH));
                    }
                }, 1500);
            }

            @Override
            public void onFailure(Throwable error) {

            }
        }, isShowLoading);
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);

        // The field holds the launching intent until a click handler or the PDF open action
        // replaces it.
        pendingIntent = getIntent();
        if (EmptyUtils.isNotEmpty(pendingIntent.getStringExtra("search_company_id"))) {
            searchCompanyId = pendingIntent.getStringExtra("search_company_id");
        }
        tvTitle.setText("变更管理");
        // The hint lists name and number as searchable fields, and the keyword itself is sent as
        // "name".
        search_view.setHint("请输入变更名称、编号");

        checkNormalIcon = getResources().getDrawable(R.mipmap.ic_single_check_normal);
        checkNormalIcon.setBounds(0, 0, checkNormalIcon.getMinimumWidth(), checkNormalIcon.getMinimumHeight());
        checkBlueIcon = getResources().getDrawable(R.mipmap.ic_single_check_blue);
        checkBlueIcon.setBounds(0, 0, checkBlueIcon.getMinimumWidth(), checkBlueIcon.getMinimumHeight());

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to UMShareAPI before this activity's own handling.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // Only requestCode 1 (the filter screen launched from tv_search) with resultCode 2 is
        // handled; every other result is ignored here.
        if (resultCode == 2 && requestCode == 1) {
            // The result map uses the same keys as the extras sent in viewClick. Any missing key
            // sets its field to null, which TextUtils.isEmpty in the request builder treats as
            // empty.
            HashMap<String, Object> searchMap = (HashMap<String, Object>) data.getSerializableExtra("result");
            if (searchMap != null) {
                String type = (String) searchMap.get("type");
                stateFilter = (String) searchMap.get("state");
                changeTypeFilter = (String) searchMap.get("change_type");
                applyStartTime = (String) searchMap.get("start_time");
                applyEndTime = (String) searchMap.get("end_time");
                approveStartTime = (String) searchMap.get("search_report_time1");
                approveEndTime = (String) searchMap.get("search_report_time2");
                applicantId = (String) searchMap.get("report");
                departmentId = (String) searchMap.get("report_unit");
                reportUnitName = (String) searchMap.get("report_unit_name");
                // From here on the list request carries research=1.
                researchFlag = 1;
                selectedThirdData = (ArrayList<ThirdCompanyListBean.DataBean>) searchMap.get("selectedThirdData");
                pageIndex = DEFAULT_PAGE;

                // Goes straight to the list request from page 1, without the conditions-setting
                // step.
                presenter.getStartUpCardPostList();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A dialog still showing while the activity is destroyed is dismissed, to avoid a leaked
        // window. The field is cleared only in that case.
        if (deleteDialog != null) {
            if (deleteDialog.isShowing()) {
                deleteDialog.dismiss();
                deleteDialog = null;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(BundleMessageEvent bundleMsg) {
        // Events with any other action are ignored.
        if (bundleMsg.getAction().equals(IS_REFRESH)) {
            pageIndex = DEFAULT_PAGE;
            presenter.getStartUpCardPostList();
        }
    }

    @Override
    public Map<String, String> getConditionsSettingHashMap() {
        // Contains only the stored company and user ids, each defaulting to "".
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("company_id", SpUtils.getString(this, "company_id", ""));
        hashMap.put("user_id", SpUtils.getString(this, "user_id", ""));
        return hashMap;
    }

    /**
     * 获取复制请求的参数
     *
     * @return
     */
    @Override
    public Map<String, String> getRequestStartUpCardCopyHashMap() {
        // Holds only the id, which is null when startUpCardId has not been set.
        HashMap<String, String> map = new HashMap<>();
        map.put("id", startUpCardId);
        return map;
    }

    /**
     * 获取数据导出请求的参数
     *
     * @return
     */
    @Override
    public Map<String, String> getRequestStartUpCardDataOutPutHashMap() {
        // Returns the live shared map, so the presenter sees whatever the last export click put
        // into it.
        return dataOutPutHashMap;
    }

    /**
     * 获取条件参数
     *
     * @return
     */
    @Override
    public Map<String, String> getRequestStartUpCardListHashMap() {
        // The map is created fresh on each call, so a filter key is present only when its value is
        // non-empty.
        Map<String, String> hashMap = new HashMap<>();

        if (EmptyUtils.isNotEmpty(searchKeyword)) {
            hashMap.put("name", searchKeyword);
        } else {
            hashMap.remove("name");
        }

        if (EmptyUtils.isNotEmpty(stateFilter)) {
            hashMap.put("status", stateFilter);
        } else {
            hashMap.remove("status");
        }

        if (EmptyUtils.isNotEmpty(changeTypeFilter)) {
            hashMap.put("type", changeTypeFilter);
        } else {
            hashMap.remove("type");
        }

        if (!TextUtils.isEmpty(applyStartTime)) {
            hashMap.put("apply_time1", applyStartTime);
        } else {
            hashMap.remove("apply_time1");
        }

        if (!TextUtils.isEmpty(applyEndTime)) {
            hashMap.put("apply_time2", applyEndTime);
        } else {
            hashMap.remove("apply_time2");
        }

        if (!TextUtils.isEmpty(approveStartTime)) {
            hashMap.put("approve_time1", approveStartTime);
        } else {
            hashMap.remove("approve_time1");
        }

        if (!TextUtils.isEmpty(approveEndTime)) {
            hashMap.put("approve_time2", approveEndTime);
        } else {
            hashMap.remove("approve_time2");
        }

        if (!TextUtils.isEmpty(applicantId)) {
            hashMap.put("applicant_id", applicantId);
        } else {
            hashMap.remove("applicant_id");
        }

        if (!TextUtils.isEmpty(departmentId)) {
            hashMap.put("department_id", departmentId);
        } else {
            hashMap.remove("department_id");
        }

        // research, company_id, check_user_id, p and list_rows are sent on every request. For
        // example, the third page of 10 rows sends p="3" and list_rows="10".
        hashMap.put("research", String.valueOf(researchFlag));
        hashMap.put("company_id", SpUtils.getString(this, "company_id", ""));
        hashMap.put("check_user_id", SpUtils.getString(this, "user_id", ""));
        hashMap.put("p", String.valueOf(pageIndex));
        hashMap.put("list_rows", String.valueOf(listRows));

        return hashMap;
    }

    /**
     * 分享动工卡
     *
     * @param type
     */
    public void share(int type, StartUpCardDataOutPutBean startUpCardDataOutPutBean) {


        // 1 selects QQ and any other value selects WeChat. Both branches build the same link and
        // differ only in the target platform.
        if (type == 1) {
            //qq

            UMWeb web;
            // When the link contains Chinese characters, the name between its last '/' and last
            // '.' is URL-encoded as UTF-8. For example, in a link ending "/docs/名称.pdf", the
            // segment between '/' and '.' is replaced by its percent-encoded form and everything
            // else is kept. The path must contain a '.' after its last '/'.
            if (ValidatorUtil.isContainsChinese(startUpCardDataOutPutBean.getData().getPdfPath())) {
                String pdfName = startUpCardDataOutPutBean.getData().getPdfPath().substring(startUpCardDataOutPutBean.getData().getPdfPath().lastIndexOf("/") + 1, startUpCardDataOutPutBean.getData().getPdfPath().lastIndexOf("."));
                String encode = "";
                try {
                    encode = URLEncoder.encode(pdfName, "UTF-8");
                    Log.e("TAG", "encode: 1 " + encode);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    Log.e("TAG", "encode: 2 " + encode);
                }
                // Pattern.quote makes replaceFirst treat the name as literal text, not as a regex,
                // and only its first occurrence in the link is replaced.
                web = new UMWeb(startUpCardDataOutPutBean.getData().getPdfPath().replaceFirst(Pattern.quote(pdfName), encode).trim());
            } else {
                web = new UMWeb(startUpCardDataOutPutBean.getData().getPdfPath().trim());//连接地址
            }

            ResponseUserInfoBean.DataBean.NavBean.ChildBean.TemplateBean templateBean = Constants.template;
            // The title uses the template's start-card label followed by "导出" when that label is
            // non-empty, and the default title otherwise.
            if (templateBean != null && !TextUtils.isEmpty(templateBean.getTh_donggongka())) {
                web.setTitle(templateBean.getTh_donggongka() + "导出");//标题
            } else {
                web.setTitle("动工卡导出");//标题
            }

            web.setDescription(shareDescription);//描述
            web.setThumb(new UMImage(this, R.mipmap.icon_app));  //缩略图


            // Sharing runs asynchronously, and its outcome goes to mShareListener, whose callbacks
            // do nothing.
            new ShareAction(this)
                    .withMedia(web)
                    .setPlatform(SHARE_MEDIA.QQ)
                    .setCallback(mShareListener)
                    .share();

        } else {
            UMWeb web;
            // Same link encoding as the QQ branch.
            if (ValidatorUtil.isContainsChinese(startUpCardDataOutPutBean.getData().getPdfPath())) {
                String pdfName = startUpCardDataOutPutBean.getData().getPdfPath().substring(startUpCardDataOutPutBean.getData().getPdfPath().lastIndexOf("/") + 1, startUpCardDataOutPutBean.getData().getPdfPath().lastIndexOf("."));
                String encode = "";
                try {
                    encode = URLEncoder.encode(pdfName, "UTF-8");
                    Log.e("TAG", "encode: 1 " + encode);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    Log.e("TAG", "encode: 2 " + encode);
                }
                web = new UMWeb(startUpCardDataOutPutBean.getData().getPdfPath().replaceFirst(Pattern.quote(pdfName), encode).trim());
            } else {
                web = new UMWeb(startUpCardDataOutPutBean.getData().getPdfPath().trim());//连接地址
            }

            ResponseUserInfoBean.DataBean.NavBean.ChildBean.TemplateBean templateBean = Constants.template;
            if (templateBean != null && !TextUtils.isEmpty(templateBean.getTh_donggongka())) {
                web.setTitle(templateBean.getTh_donggongka() + "导出");//标题
            } else {
                web.setTitle("动工卡导出");//标题
            }
            web.setDescription(shareDescription);//描述
            web.setThumb(new UMImage(this, R.mipmap.icon_app));  //缩略图
            // Same share call as the QQ branch, but targeting WeChat.
            new ShareAction(this)
                    .withMedia(web)
                    .setPlatform(SHARE_MEDIA.WEIXIN)
                    .setCallback(mShareListener)
                    .share();

        }
    }

    @Override
    public void showConditionsSettingResult(ConditionsSettingBean bean) {
        // The conditions result itself is not read; it only triggers the list request with the
        // current pageIndex.
        presenter.getStartUpCardPostList();
    }


    @Override
    public void showFailResult() {
        // On this failure callback the list is still loaded, starting again from page 1.
        pageIndex = DEFAULT_PAGE;
        presenter.getStartUpCardPostList();
    }

    @Override
    public void showGetStartUpCardCopyResult() {
        // Shows the success toast and reloads page 1 after 1500 ms.
        specialHandleCopyOperate();
    }

    @Override
    public void showGetStartUpCardDataOutPutResult(StartUpCardDataOutPutBean startUpCardDataOutPutBean) {
        // A successful export leads to the WeChat/QQ share dialog.
        handleDataOutPutResult(startUpCardDataOutPutBean);
    }

    @Override
    public void GetStartUpCardDataOutPutFailResult() {
        showDataOutPutFailDialog();
    }

    @Override
    public void showGetStartUpCardListResult(ResponseStartUpCardListBean responseStartUpCardListBean) {
        // On the first page the old rows are dropped and the total count is shown with the number
        // in red, rendered through Html.fromHtml.
        if (pageIndex == DEFAULT_PAGE) {
            startUpCardList.clear();

            tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + responseStartUpCardListBean.getData().getCount() + "</font>条信息满足条件"));

        }

        // A short page marks the end. With listRows of 10, a response of 7 rows shows the "-- the
        // end --" footer; a full page of 10 clears the footer text so that load-more can continue.
        if (responseStartUpCardListBean.getData().getList().size() < listRows) {
            startUpCardList.addAll(responseStartUpCardListBean.getData().getList());
            adapter.notifyDataSetChanged();
            srvStartUpCard.onNoMore("-- the end --");
            srvStartUpCard.complete();
        } else {
            startUpCardList.addAll(responseStartUpCardListBean.getData().getList());
            adapter.notifyDataSetChanged();
            srvStartUpCard.onNoMore("");
            srvStartUpCard.complete();
        }
    }

    @Override
    public Map<String, String> postConditionsSettingHashMap() {
        // Has the same content as getConditionsSettingHashMap.
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("company_id", SpUtils.getString(this, "company_id", ""));
        hashMap.put("user_id", SpUtils.getString(this, "user_id", ""));
        return hashMap;
    }

    @Override
    public void postConditionsSettingResult() {

    }

    @OnClick({R.id.iv_left, R.id.iv_right, R.id.iv_search, R.id.tv_search})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_right:
                //新增变更管理
                if (!UserPermissionUtil.getPermission(this, "AQSC", "TSZYMANAGER", "APPREPORT")) {
                    this.startActivity(new Intent(getContext(), NoHavePermissionActivity.class));
                    return;
                }
                // Opens the report form with type 0.
                pendingIntent = new Intent(this, ReportFormActivity.class);
                pendingIntent.putExtra("type", 0);
                startActivity(pendingIntent);
                break;

            case R.id.iv_search:
                //点击查询事件
                if (TextUtils.isEmpty(searchKeyword)) {
                    showToast("搜索内容不能为空!");
                    return;
                }
                // Resets to page 1 before getData, in the same way as the IME search path.
                pageIndex = DEFAULT_PAGE;
                getData();//类型,名称,状态,申报单位，申报人
                break;

            case R.id.tv_search:
                //跳转到筛选界面
                pendingIntent = new Intent(this, ChangeManagerFilterActivity.class);
                pendingIntent.putExtra("type", 0);

                pendingIntent.putExtra("state", stateFilter);
                pendingIntent.putExtra("change_type", changeTypeFilter);
                pendingIntent.putExtra("start_time", applyStartTime);
                pendingIntent.putExtra("end_time", applyEndTime);
                pendingIntent.putExtra("search_report_time1", approveStartTime);
                pendingIntent.putExtra("search_report_time2", approveEndTime);
                pendingIntent.putExtra("report", applicantId);
                pendingIntent.putExtra("report_unit", departmentId);
                pendingIntent.putExtra("report_unit_name", reportUnitName);
                // The third-party selection is attached only when it holds at least one item.
                if (selectedThirdData != null && selectedThirdData.size() > 0) {
                    pendingIntent.putExtra("selectedThirdData", selectedThirdData);
                }
                startActivityForResult(pendingIntent, 1);
                break;

        }
    }


}
