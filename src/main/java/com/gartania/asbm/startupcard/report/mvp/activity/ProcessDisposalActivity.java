/*
 * Shows a paged, filterable list of process-adjustment disposal cards and lets the user export,
 * share, delete or void them. On start, initData asks the list presenter for the user's saved
 * filter conditions. showConditionsSettingResult applies them and requests page 1. The presenters
 * pull their request parameters back from this activity through the get…HashMap methods and
 * deliver results to the matching show…Result callbacks. The paging and filter fields are shared
 * by the refresh, load-more and filter-result paths, and every one of these paths resets pageNo to
 * 1 except load-more. An export fills dataOutPutParams, and a successful export opens a dialog
 * that requests storage permission and then shares the PDF link to QQ or WeChat through the Umeng
 * share API.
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
import com.gartania.asbm.startupcard.report.adapter.ProcessDisposalAdapter;
import com.gartania.asbm.startupcard.report.bean.ConditionsSettingBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardListBean;
import com.gartania.asbm.startupcard.report.bean.StartUpCardDataOutPutBean;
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
 * Implements three view interfaces so that each presenter can call back into this activity; the
 * generic parameter makes the inherited presenter field the list presenter, which is assigned in
 * initData.
 */
public class ProcessDisposalActivity extends HttpBaseActivity<GetStartUpCardListPresenter>
        implements IGetStartUpCardListView,
        IStartUpCardDataOutPutView,
        IVeldeLiaView {

    /**
     * Toolbar views bound by ButterKnife; which right-hand icons are visible is decided by the
     * permission checks in initView.
     */
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;

    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.iv_right_second)
    public ImageView ivSecondRight;
    /**
     * Bound to iv_right_third and made visible only when the SAFETYMANAGEMENT/SAFETY/INDEX
     * permission is granted; otherwise the layout's own visibility stays in effect.
     */
    @BindView(R.id.iv_right_third)
    public ImageView ivSecondThird;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.iv_right_four)
    public ImageView iv_right_four;

    /**
     * Updated only when a page-1 response arrives, so loading more pages keeps the total from the
     * first page.
     */
    @BindView(R.id.tv_total_count)
    public TextView tv_total_count;
    /**
     * Toggles whether the current filter conditions are saved on the server; its left drawable
     * mirrors lastConfigSaved once the server replies.
     */
    @BindView(R.id.tv_last_config)
    public TextView tv_last_config;

    @BindView(R.id.tv_filter)
    public TextView tv_filter;
    /**
     * Pull-to-refresh and load-more on this view drive pageNo through the listener set in
     * initEvent.
     */
    @BindView(R.id.srv_start_up_card)
    public SwipeRecyclerView srvStartUpCard;

    /**
     * Used only for the delete and void requests, which go through its dataManager.
     */
    private VeldeLiaPresenter veldeLiaPresenter;
    /**
     * One-based page index sent as "p". It is reset to 1 on refresh, on a filter change and after
     * delete, void or copy, and incremented only by load-more.
     */
    private int pageNo = 1;
    /**
     * Sent as list_rows, and also used as the threshold that detects the last page in
     * showGetStartUpCardListResult; saved conditions can replace it with a positive value.
     */
    private int pageSize = 10;
    private ProcessDisposalAdapter adapter;
    private ProcessDisposalAdapter.OnClickListener clickListener;
    /**
     * The adapter is built on this same list instance, so clearing or appending here followed by
     * notifyDataSetChanged is what updates the screen.
     */
    private List<ResponseStartUpCardListBean.DataBean.ListBean> dataList = new ArrayList<>();
    /**
     * Reused for every navigation; until the first click it holds the launching intent read in
     * initView.
     */
    private Intent navIntent;
    /**
     * Matched in onActivityResult together with result code 2 before any filter values are read.
     */
    private static final int REQUEST_FILTER = 1;
    /**
     * Sent as type_id when non-empty, and exchanged with the filter screen under the key
     * exception_hand; saved conditions overwrite it with their type_id.
     */
    private String typeId = "0";
    /**
     * Sent as status when non-empty, and exchanged with the filter screen under the key
     * adjust_optimization.
     */
    private String statusFilter = "0";
    /**
     * Passed to and from the filter screen as "type" and restored from saved conditions; the list
     * request map does not include it.
     */
    private String filterType = "";
    /**
     * Sent as check_device_name when non-empty; filled either by the filter screen or by the saved
     * check_device_name.
     */
    public String overhaulDeviceName;
    public String checkDeviceName;
    public String checkWorkName;
    private String searchCompanyId;
    /**
     * Passed to the filter screen and back unchanged, and sent as start_time and end_time only
     * when non-empty.
     */
    public String startTime;
    public String endTime;
    /**
     * Flipped locally before the save request is posted; the icon is changed only in
     * postConditionsSettingResult, after the server answers.
     */
    private boolean lastConfigSaved;
    private Drawable uncheckedIcon;
    private Drawable checkedIcon;
    /**
     * Sent as "id" in the copy request map.
     */
    private String copyId;

    private StartUpCardDataOutPuttPresenter dataOutPutPresenter;
    /**
     * Cleared and refilled on each export click and handed to the export presenter by reference,
     * so the request always carries the last card that was clicked.
     */
    private Map<String, String> dataOutPutParams = new HashMap<>();
    /**
     * Action string checked by onRefresh; an event carrying any other action is ignored.
     */
    public static final String IS_REFRESH = "refresh_main_start_up_card";
    private AlertDialogToDelete deleteDialog;
    private ReportUpdateHintDialog2 hintDialog;
    /**
     * Type of the card last exported; used as the share description and as the prefix of a
     * downloaded PDF's file name.
     */
    private String reportType;
    /**
     * Recreated by each showProgressDialog call; the download progress and completion callbacks
     * write into whichever instance is current.
     */
    public AlertDialogProgress progressDialog;

    @Override
    public int bindLayout() {
        return R.layout.activity_process_disposal_asbm;
    }

    /**
     * Reads the optional search_company_id extra, sets the title and shows or hides toolbar icons
     * by permission. It also prepares the two check drawables for the save-conditions toggle.
     */
    @Override
    public void initView(View v) {
        setStatusBar(R.color.runba_01);
        navIntent = getIntent();
        if (EmptyUtils.isNotEmpty(navIntent.getStringExtra("search_company_id"))) {
            searchCompanyId = navIntent.getStringExtra("search_company_id");
        }
        tvTitle.setText("工艺运行调整处置");
        ivSecondRight.setVisibility(View.GONE);
        iv_right_four.setImageResource(R.mipmap.ic_certificate_num);
        // The certificate-number icon is visible only with the
        // DGKOPERATIONCERTIFICATENUMBERMANAGEMENT view permission and is hidden otherwise.
        if (UserPermissionUtil.getPermission(this, "AQSC", "DGKOPERATIONCERTIFICATENUMBERMANAGEMENT", "VIEW")) {
            iv_right_four.setVisibility(View.VISIBLE);
        } else {
            iv_right_four.setVisibility(View.GONE);
        }
        if (UserPermissionUtil.getPermission(this, "SAFETYMANAGEMENT", "SAFETY", "INDEX")) {
            ivSecondThird.setVisibility(View.VISIBLE);
        }
        tv_last_config.setVisibility(View.VISIBLE);
        // Bounds are set by hand because setCompoundDrawables, used later on tv_last_config, draws
        // nothing for a drawable whose bounds are empty.
        uncheckedIcon = getResources().getDrawable(R.mipmap.ic_single_check_normal);
        uncheckedIcon.setBounds(0, 0, uncheckedIcon.getMinimumWidth(), uncheckedIcon.getMinimumHeight());
        checkedIcon = getResources().getDrawable(R.mipmap.ic_single_check_blue);
        checkedIcon.setBounds(0, 0, checkedIcon.getMinimumWidth(), checkedIcon.getMinimumHeight());
    }

    /**
     * Creates the three presenters and attaches the adapter to the shared dataList.
     */
    @Override
    public void initData(Context mContext) {
        presenter = new GetStartUpCardListPresenter(this, this);
        dataOutPutPresenter = new StartUpCardDataOutPuttPresenter(this, this);
        veldeLiaPresenter = new VeldeLiaPresenter(ProcessDisposalActivity.this, this);
        srvStartUpCard.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        adapter = new ProcessDisposalAdapter(this, -1, 1, dataList, clickListener);
        srvStartUpCard.setAdapter(adapter);
        // The list is not requested here; showConditionsSettingResult requests page 1 after the
        // saved conditions arrive, so the first page already uses them.
        presenter.getConditionsSetting();
    }

    /**
     * Builds the adapter's row callbacks and wires pull-to-refresh and load-more to the list
     * presenter.
     */
    @Override
    public void initEvent(Context mContext) {
        clickListener = new ProcessDisposalAdapter.OnClickListener() {
            @Override
            public void onSelectedClick(int position) {

            }

            @Override
            public void onClickCopy(int position) {

            }

            @Override
            public void onRelatedWorkClick(ResponseStartUpCardListBean.DataBean.ListBean dataBean) {

            }

            // Rebuilds the export parameters from the clicked card and then starts the export
            // request.
            @Override
            public void onDataExportClick(ResponseStartUpCardListBean.DataBean.ListBean dataBean) {
                dataOutPutParams.clear();
                reportType = dataBean.getType();
                dataOutPutParams.put("id", dataBean.getId());
                // A card whose type_id is "9" is exported with type 27; any other type_id is sent
                // unchanged.
                if ("9".equals(dataBean.getType_id())) {
                    dataOutPutParams.put("type", String.valueOf(27));
                } else {
                    dataOutPutParams.put("type", dataBean.getType_id());
                }
                dataOutPutParams.put("company_id", SpUtils.getString(ProcessDisposalActivity.this, "company_id", ""));
                // work_num is added only when the global template exists and its th_zuoyezheng
                // value is non-empty.
                if (!(Constants.template == null || TextUtils.isEmpty(Constants.template.getTh_zuoyezheng()))) {
                    dataOutPutParams.put("work_num", String.valueOf(Constants.template.getTh_zuoyezheng()));
                }
                // The presenter reads the parameters back through
                // getRequestStartUpCardDataOutPutHashMap and answers with either the success or
                // the failure callback.
                dataOutPutPresenter.getStartUpCardOutPut();
            }

            @Override
            public void onDelete(ResponseStartUpCardListBean.DataBean.ListBean dataBean) {
                showDeleteConfirm(dataBean);
            }

            // The dialog collects a reason text; confirming passes it through voidCard to
            // voidBeginCard, which sends it only if it is non-empty.
            @Override
            public void onVoid(ResponseStartUpCardListBean.DataBean.ListBean dataBean) {
                VoidHintDialog hintDialog = new VoidHintDialog(ProcessDisposalActivity.this,
                        textContent -> voidCard(dataBean, textContent));
                hintDialog.show();
            }

            private void voidCard(ResponseStartUpCardListBean.DataBean.ListBean dataBean, String textContent) {
                voidBeginCard(dataBean, textContent);
            }

            // Shows a fixed warning that the latest analysis data has expired; both buttons only
            // dismiss the dialog.
            @Override
            public void onHint(ResponseStartUpCardListBean.DataBean.ListBean dataBean) {
                hintDialog = new ReportUpdateHintDialog2(mContext, "最新1份分析数据已失效！", 17, "     作业开始时间与最新1份分析数据\n的分析时间间隔超过30min，请重\n新录入分析数据！", 3, "", false, new ReportUpdateHintDialog2.OnDialogClickListener() {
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
        };
        // Load-more increments pageNo before the request, so after page 1 the next request asks
        // for p=2. Refresh goes back to p=1, which makes showGetStartUpCardListResult clear the
        // list.
        srvStartUpCard.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {
                pageNo++;
                presenter.getStartUpCardPostList();
            }

            @Override
            public void onRefresh() {
                pageNo = 1;
                presenter.getStartUpCardPostList();
            }
        });
    }

    /**
     * The copy request carries only the card id stored in copyId.
     */
    @Override
    public Map<String, String> getRequestStartUpCardCopyHashMap() {
        Map<String, String> map = new HashMap<>();
        map.put("id", copyId);
        return map;
    }

    /**
     * Shows a toast, then reloads page 1 through onRefresh after a 1500 ms delay.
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

    /**
     * On a failed request the list is reloaded from page 1.
     */
    @Override
    public void showFailResult() {
        pageNo = 1;
        presenter.getStartUpCardPostList();
    }

    /**
     * Builds a fresh map on each call, so the remove calls change nothing; in effect each filter
     * key is sent only when its value is non-empty. Example: typeId "0", statusFilter "0", no
     * device name or times, pageNo 2 and pageSize 10 give type_id=0, status=0, company_id,
     * check_user_id, p=2 and list_rows=10.
     */
    @Override
    public Map<String, String> getRequestStartUpCardListHashMap() {
        Map<String, String> map = new HashMap<>();
        if (EmptyUtils.isNotEmpty(typeId)) {
            map.put("type_id", typeId);
        } else {
            map.remove("type_id");
        }
        if (EmptyUtils.isNotEmpty(statusFilter)) {
            map.put("status", statusFilter);
        } else {
            map.remove("status");
        }
        if (!TextUtils.isEmpty(overhaulDeviceName)) {
            map.put("check_device_name", overhaulDeviceName);
        } else {
            map.remove("check_device_name");
        }
        if (!TextUtils.isEmpty(startTime)) {
            map.put("start_time", startTime);
        } else {
            map.remove("start_time");
        }
        if (!TextUtils.isEmpty(endTime)) {
            map.put("end_time", endTime);
        } else {
            map.remove("end_time");
        }
        // Company and user ids come from SpUtils with "" as the default when nothing is stored.
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        map.put("check_user_id", SpUtils.getString(this, "user_id", ""));

        map.put("p", String.valueOf(pageNo));
        map.put("list_rows", String.valueOf(pageSize));
        return map;
    }

    @Override
    public Map<String, String> getConditionsSettingHashMap() {
        Map<String, String> map = new HashMap<>();
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        map.put("user_id", SpUtils.getString(this, "user_id", ""));
        return map;
    }

    /**
     * On page 1 it clears the shared list and shows the total count; every page is then appended.
     * With pageSize 10, a response of 7 rows sets the "-- the end --" footer. A response of 10
     * rows sets an empty footer text, and if that was the last page, the next load-more returns 0
     * rows and ends the list.
     */
    @Override
    public void showGetStartUpCardListResult(ResponseStartUpCardListBean data) {

        if (pageNo == 1) {
            dataList.clear();
            // The count is wrapped in a red font tag and rendered through Html.fromHtml.
            tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + data.getData().getCount() + "</font>条信息满足条件"));
        }

        if (data.getData().getList().size() < pageSize) {
            dataList.addAll(data.getData().getList());
            adapter.notifyDataSetChanged();
            srvStartUpCard.onNoMore("-- the end --");
            srvStartUpCard.complete();
        } else {
            dataList.addAll(data.getData().getList());
            adapter.notifyDataSetChanged();
            srvStartUpCard.onNoMore("");
            srvStartUpCard.complete();
        }
    }

    /**
     * Routes the toolbar and filter clicks. The add icon (iv_right) and iv_right_second first
     * check the APPREPORT permission and open NoHavePermissionActivity instead when it is missing.
     */
    @OnClick({R.id.iv_left, R.id.iv_right, R.id.iv_right_four, R.id.iv_right_second, R.id.iv_right_third, R.id.tv_filter, R.id.tv_last_config})
    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_right:
                if (!UserPermissionUtil.getPermission(this, "AQSC", "TSZYMANAGER", "APPREPORT")) {
                    startActivity(new Intent(getContext(), NoHavePermissionActivity.class));
                    break;
                }
                navIntent = new Intent(this, AddOrEditProcessDisposalActivity.class);
                navIntent.putExtra("type", 0);
                startActivity(navIntent);
                break;
            case R.id.iv_right_four:
                navIntent = new Intent(getContext(), CustomCertificateNumberActivity.class);
                navIntent.putExtra("type", 0);
                startActivity(navIntent);
                break;
            case R.id.iv_right_second:
                if (!UserPermissionUtil.getPermission(this, "AQSC", "TSZYMANAGER", "APPREPORT")) {
                    startActivity(new Intent(getContext(), NoHavePermissionActivity.class));
                    break;
                }
                navIntent = new Intent(this, CompanyHeadActivity.class);
                startActivity(navIntent);
                break;
            case R.id.iv_right_third:
                navIntent = new Intent(this, MainSafetyPrecautionsActivity.class);
                navIntent.putExtra("title", "预约审核-措施确认管理");
                startActivity(navIntent);
                break;
            // Flips the save flag and posts it; the icon changes only after the server confirms.
            case R.id.tv_last_config:
                lastConfigSaved = !lastConfigSaved;
                presenter.postConditionsSetting();
                break;
            // Sends the current filter values so the filter screen can prefill them; its answer
            // comes back in onActivityResult with result code 2.
            case R.id.tv_filter:
                navIntent = new Intent(this, ProcessDisposalFilterActivity.class);
                navIntent.putExtra("type", filterType);
                navIntent.putExtra("overhaul_device_name", overhaulDeviceName);
                navIntent.putExtra("exception_hand", typeId);
                navIntent.putExtra("adjust_optimization", statusFilter);
                navIntent.putExtra("start_time", startTime);
                navIntent.putExtra("end_time", endTime);
                startActivityForResult(navIntent, REQUEST_FILTER);
                break;
            default:
                break;
        }
    }

    /**
     * Runs on the main thread when delivered by EventBus, and is also called directly by the
     * delayed reloads after delete, void and copy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(BundleMessageEvent message) {
        if (message.getAction().equals(IS_REFRESH)) {
            pageNo = 1;
            presenter.getStartUpCardPostList();
        }
    }

    /**
     * Umeng needs the activity result forwarded first so that share callbacks complete. Only then
     * is a filter result handled, and only for result code 2 on REQUEST_FILTER.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (resultCode == 2 && requestCode == REQUEST_FILTER) {
            HashMap<String, String> map = (HashMap<String, String>) data.getSerializableExtra("result");
            if (map != null) {
                // A key missing from the returned map gives null. For the fields checked with
                // TextUtils.isEmpty, null means the key is left out of the next list request.
                filterType = map.get("type");
                overhaulDeviceName = map.get("overhaul_device_name");
                typeId = map.get("exception_hand");
                statusFilter = map.get("adjust_optimization");
                startTime = map.get("start_time");
                endTime = map.get("end_time");
                pageNo = 1;
                presenter.getStartUpCardPostList();
            }
        }
    }

    /**
     * save_flag is "1" when lastConfigSaved is true and "0" otherwise, together with the current
     * company and user ids.
     */
    @Override
    public Map<String, String> postConditionsSettingHashMap() {
        Map<String, String> map = new HashMap<>();
        map.put("save_flag", lastConfigSaved ? "1" : "0");
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        map.put("user_id", SpUtils.getString(this, "user_id", ""));
        return map;
    }

    /**
     * Makes the toggle icon match lastConfigSaved after the save request succeeds.
     */
    @Override
    public void postConditionsSettingResult() {
        if (lastConfigSaved) {
            tv_last_config.setCompoundDrawables(checkedIcon, null, null, null);
        } else {
            tv_last_config.setCompoundDrawables(uncheckedIcon, null, null, null);
        }
    }

    /**
     * A saved flag of 1 marks the conditions as kept. Each non-empty saved condition then
     * overwrites its default: type_id fills both filterType and typeId, and check_device_name
     * fills both checkDeviceName and overhaulDeviceName.
     */
    @Override
    public void showConditionsSettingResult(ConditionsSettingBean data) {
        lastConfigSaved = data.getData().getFlag() == 1;
        if (lastConfigSaved) {
            tv_last_config.setCompoundDrawables(checkedIcon, null, null, null);
            if (data.getData().getConditions() != null) {
                if (!TextUtils.isEmpty(data.getData().getConditions().getType_id())) {
                    filterType = data.getData().getConditions().getType_id();
                    typeId = filterType;
                }
                if (!TextUtils.isEmpty(data.getData().getConditions().getSearch_company_id())) {
                    searchCompanyId = data.getData().getConditions().getSearch_company_id();
                }
                if (!TextUtils.isEmpty(data.getData().getConditions().getCheck_device_name())) {
                    checkDeviceName = data.getData().getConditions().getCheck_device_name();
                    overhaulDeviceName = checkDeviceName;
                }
                if (!TextUtils.isEmpty(data.getData().getConditions().getCheck_work_name())) {
                    checkWorkName = data.getData().getConditions().getCheck_work_name();
                }
                // Saved page size replaces the default only when it is above zero. For example,
                // list_rows=20 makes the first request ask for page 1 with 20 rows. The saved page
                // is not used: the first load starts from page 1, so earlier rows and the total
                // count are shown.
                if (data.getData().getConditions().getList_rows() > 0) {
                    pageSize = data.getData().getConditions().getList_rows();
                }
            }
        } else {
            tv_last_config.setCompoundDrawables(uncheckedIcon, null, null, null);
        }
        // Page 1 is requested whether or not conditions were saved; this is the first list load
        // after start.
        pageNo = 1;
        presenter.getStartUpCardPostList();
    }

    /**
     * A delete dialog still showing is dismissed here so that it does not outlive the activity's
     * window.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (deleteDialog != null && deleteDialog.isShowing()) {
            deleteDialog.dismiss();
            deleteDialog = null;
        }
    }

    /**
     * Returns the live map that the last export click filled.
     */
    @Override
    public Map<String, String> getRequestStartUpCardDataOutPutHashMap() {
        return dataOutPutParams;
    }

    /**
     * A successful export opens the share dialog through showDataOutPutResult.
     */
    @Override
    public void showGetStartUpCardDataOutPutResult(StartUpCardDataOutPutBean startUpCardListbean) {
        showDataOutPutResult(startUpCardListbean);
    }

    /**
     * Shows a hint dialog when write storage is not yet granted, then requests read and write
     * storage together. On grant it hides the hint and shares with type (1 for QQ, otherwise
     * WeChat); on denial it hides the hint and shows a toast.
     */
    private void requestSharePermission(int type, StartUpCardDataOutPutBean startUpCardListbean) {
        RxPermissions rxPermissions = new RxPermissions(this);
        if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            showPermissionHintDialog(0, "为了实现分享动工卡信息功能");
        }
        rxPermissions.request(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).subscribe(aBoolean -> {
            if (aBoolean) {
                hidePermissionHintDialog();
                share(type, startUpCardListbean);
            } else {
                hidePermissionHintDialog();
                showToast(getString(R.string.permission_store));
            }
        });
    }

    /**
     * Uses the same permission flow as sharing. When permission is granted and the PDF path is
     * non-empty, it shows a progress dialog and downloads to a file named reportType, then the
     * time in the pattern yyyy-MM-dd-HH-mm-ss, then ".pdf". An empty path does nothing.
     */
    private void requestDownloadPermission(StartUpCardDataOutPutBean startUpCardListbean) {
        RxPermissions rxPermissions = new RxPermissions(this);
        if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            showPermissionHintDialog(0, "为了实现分享动工卡信息功能");
        }
        rxPermissions.request(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).subscribe(aBoolean -> {
            if (aBoolean) {
                hidePermissionHintDialog();
                if (startUpCardListbean.getData() != null && !TextUtils.isEmpty(startUpCardListbean.getData().getPdfPath())) {
                    showProgressDialog("正在下载", true);
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
                    long now = System.currentTimeMillis();
                    String reportName = reportType + sdf.format(now) + ".pdf";
                    downloadPdf(startUpCardListbean.getData().getPdfPath(), reportName, true);
                }
            } else {
                hidePermissionHintDialog();
                showToast(getString(R.string.permission_store));
            }
        });
    }

    /**
     * The dialog's option callback is empty, so the dialog only informs the user.
     */
    private void showDataOutPutFailDialog() {
        DataOutPutFailDialog dataOutPutFailDialog = new DataOutPutFailDialog(this);
        dataOutPutFailDialog.setOnDialogClickLisenter(options -> {


        });
        dataOutPutFailDialog.show();
    }

    private void showDataOutPutResult(StartUpCardDataOutPutBean startUpCardListbean) {
        showDataOutPutSuccessDialog(startUpCardListbean);
    }

    /**
     * If a delete dialog is already showing, nothing happens, so repeated taps cannot stack
     * dialogs. Confirming sends the delete first and then dismisses the dialog.
     */
    private void showDeleteConfirm(ResponseStartUpCardListBean.DataBean.ListBean dataBean) {
        if (deleteDialog != null && deleteDialog.isShowing()) {

        } else {
            deleteDialog = new AlertDialogToDelete(this, R.mipmap.depart_to_history, "是否确认删除", "取消", "确认");
            deleteDialog.setOnDialogClickLisenter(new AlertDialogToDelete.OnDailogClickLisenter() {
                @Override
                public void cancelClick() {
                    try {
                        // The isFinishing check and the catch keep dismissal from throwing while
                        // the activity is closing.
                        if (!isFinishing() && deleteDialog != null && deleteDialog.isShowing()) {
                            deleteDialog.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void sureClick() {
                    deleteBeginCard(dataBean);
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
    }


    /**
     * All callbacks are empty, so the outcome of a share is not reported to the user.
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
     * Type 1 shares to QQ and any other value to WeChat. Both branches build a UMWeb link to the
     * exported PDF with a template-based title, reportType as the description and the app icon as
     * the thumbnail.
     */
    public void share(int type, StartUpCardDataOutPutBean startUpCardListbean) {
        if (type == 1) {
            //QQ
            String shareText = "";
            UMWeb umWeb;

            // When the path contains Chinese, the file name between the last '/' and the last '.'
            // is URL-encoded as UTF-8 and put back into the path. For example, a name 报告 becomes
            // %E6%8A%A5%E5%91%8A; URLEncoder also turns spaces into '+'.
            if (ValidatorUtil.isContainsChinese(startUpCardListbean.getData().getPdfPath())) {
                String shareName = startUpCardListbean.getData().getPdfPath().substring(startUpCardListbean.getData().getPdfPath().lastIndexOf("/") + 1, startUpCardListbean.getData().getPdfPath().lastIndexOf("."));
                try {
                    shareText = URLEncoder.encode(shareName, "UTF-8");
                    Log.e("TAG", "encode: 1 " + shareText);

                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    Log.e("TAG", "encode: 2 " + shareText);
                }

                // replaceFirst reads shareName literally and replaces its first
                // match in the whole path, not only in the last segment.
                String pdfPath = startUpCardListbean.getData().getPdfPath().replaceFirst(Pattern.quote(shareName), shareText).trim();
                umWeb = new UMWeb(pdfPath);
            } else {
                umWeb = new UMWeb(startUpCardListbean.getData().getPdfPath().trim());
            }

            // The title uses the template's th_donggongka text plus the export suffix when it
            // exists, and a fixed default otherwise.
            if (Constants.template != null && !TextUtils.isEmpty(Constants.template.getTh_donggongka())) {
                umWeb.setTitle(Constants.template.getTh_donggongka() + "导出");
            } else {
                umWeb.setTitle("动工卡导出");
            }
            umWeb.setDescription(reportType);
            UMImage image = new UMImage(this, R.mipmap.icon_app);
            umWeb.setThumb(image);
            new ShareAction(this).withMedia(umWeb).setPlatform(SHARE_MEDIA.QQ).setCallback(shareListener).share();
        } else {
            //微信分享
            UMWeb mWeb;
            // Same encoding and link construction as the QQ branch; only the target platform
            // differs.
            if (ValidatorUtil.isContainsChinese(startUpCardListbean.getData().getPdfPath())) {
                String shareName = startUpCardListbean.getData().getPdfPath().substring(startUpCardListbean.getData().getPdfPath().lastIndexOf("/") + 1, startUpCardListbean.getData().getPdfPath().lastIndexOf("."));
                String shareText = "";
                try {
                    shareText = URLEncoder.encode(shareName, "UTF-8");
                    Log.e("TAG", "encode: 1 " + shareText);

                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    Log.e("TAG", "encode: 2 " + shareText);
                }

                String pdfPath = startUpCardListbean.getData().getPdfPath().replaceFirst(Pattern.quote(shareName), shareText).trim();
                mWeb = new UMWeb(pdfPath);
            } else {
                mWeb = new UMWeb(startUpCardListbean.getData().getPdfPath().trim());
            }
            if (Constants.template != null && !TextUtils.isEmpty(Constants.template.getTh_donggongka())) {
                mWeb.setTitle(Constants.template.getTh_donggongka() + "导出");
            } else {
                mWeb.setTitle("动工卡导出");
            }
            mWeb.setDescription(reportType);
            UMImage image = new UMImage(this, R.mipmap.icon_app);
            mWeb.setThumb(image);

            new ShareAction(this).withMedia(mWeb)
                    .setPlatform(SHARE_MEDIA.WEIXIN)
                    .setCallback(shareListener)
                    .share();
        }


    }

    /**
     * 显示带有QQ、微信分享按钮的导出成功弹窗
     */
    private void showDataOutPutSuccessDialog(StartUpCardDataOutPutBean startUpCardListbean) {
        DataOutPutSuccessDialog dataOutPutSuccessDialog = new DataOutPutSuccessDialog(this);
        dataOutPutSuccessDialog.setOnDialogClickLisenter(new DataOutPutSuccessDialog.OnDailogClickLisenter() {
            @Override
            public void onQQClick() {
                // Type 1 selects the QQ branch in share, and type 0 on the WeChat button selects
                // the WeChat branch.
                requestSharePermission(1, startUpCardListbean);
            }

            @Override
            public void onWxClick() {
                requestSharePermission(0, startUpCardListbean);
            }

        });
        dataOutPutSuccessDialog.show();
    }

    /**
     * 删除动工卡
     */
    public void deleteBeginCard(ResponseStartUpCardListBean.DataBean.ListBean bean) {
        // Sends only the card id. On success it shows a toast and reloads page 1 after 1500 ms; a
        // failure is ignored without feedback.
        Map<String, Object> deleteParams = new HashMap<>();
        deleteParams.put("id", bean.getId());
        veldeLiaPresenter.getData(veldeLiaPresenter.dataManager.deleteBeginCard(deleteParams),
                new BaseDataBridge<ResponseDefaultExtendsBean>() {

                    @Override
                    public void onSuccess(ResponseDefaultExtendsBean data) {
                        showToast("刪除成功！");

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
     * 动工卡作废
     */
    public void voidBeginCard(ResponseStartUpCardListBean.DataBean.ListBean bean, String textContent) {
        // cancel_reason is added only for non-empty text. Success follows the same
        // toast-then-delayed-reload path as delete.
        Map<String, Object> voidParams = new HashMap<>();
        voidParams.put("id", bean.getId());
        if (!TextUtils.isEmpty(textContent)) {
            voidParams.put("cancel_reason", textContent);
        }
        veldeLiaPresenter.getData(veldeLiaPresenter.dataManager.voidBeginCard(voidParams),
                new BaseDataBridge<ResponseDefaultExtendsBean>() {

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
     * Called by the export presenter when the export fails.
     */
    @Override
    public void GetStartUpCardDataOutPutFailResult() {
        showDataOutPutFailDialog();
    }

    /**
     * Copies the downloaded PDF to a file created by FileUtil.createCameraFile and shows its
     * location; the open button views the original downloaded file, not the copy.
     */
    private void openDownloadedPdf(Context context, final String reportName) {
        LoggerUtil.i("lxl  updateApk->updateApk");
        // This directory string must match the one downloadPdf writes to, or the downloaded file
        // is not found.
        String filePath = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + File.separator + "/pdfFile/";
        File pdfFile = new File(filePath, reportName);

        // context is needed later for the FileProvider URI, so a null context fails here with a
        // NullPointerException.
        if (context == null) {
            LoggerUtil.i("lxl  updateApk->null.");
            throw new NullPointerException();
        }
        LoggerUtil.i("lxl  updateApk->absPath:" + pdfFile.getAbsolutePath());
        final File pdfFileDir = FileUtil.createCameraFile(this, 4, reportName, "", "");
        PictureFileUtils.copyFile(pdfFile.getAbsolutePath(), pdfFileDir.getAbsolutePath());

        SharedSucessDialog sharedSucessDialog = new SharedSucessDialog(this, "文件位置：" + pdfFileDir.getAbsolutePath(), 3);
        sharedSucessDialog.setOnDialogClickListener(new SharedSucessDialog.OnDialogClickListener() {
            @Override
            public void sureClick() {
            }

            @Override
            public void openClick() {
                ///打开报告
                navIntent = new Intent(Intent.ACTION_VIEW);

                if (Build.VERSION.SDK_INT >= 24) {
                    Uri apkUri = FileProvider.getUriForFile(context.getApplicationContext(), "com.veldelia.safe.fileProvider", pdfFile);
                    navIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    navIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    navIntent.setDataAndType(apkUri, "application/pdf");
                } else {
                    navIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    navIntent.setDataAndType(Uri.fromFile(pdfFile), "application/pdf");
                }
                // If no installed app can view PDFs, a toast is shown instead of starting an
                // activity that cannot be resolved.
                if (navIntent.resolveActivity(getPackageManager()) != null) {
                    startActivity(navIntent);
                } else {
                    showToast("当前应用没有支持打开PDF的应用程序！");
                }

            }

            @Override
            public void cancelClick() {
            }
        });
        sharedSucessDialog.show();
    }

    /**
     * Downloads with PRDownloader into the same directory that openDownloadedPdf reads from.
     * Progress updates feed the progress dialog; completion dismisses it and opens the file, and
     * an error zeroes the progress, dismisses the dialog and shows a toast.
     */
    private void downloadPdf(String pdfPath, final String reportName, boolean showProgress) {
        PRDownloader.download(pdfPath, getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + File.separator + "/pdfFile/", reportName)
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
                        updateDownloadProgress(progress);
                    }
                })
                .start(new OnDownloadListener() {
                    @Override
                    public void onDownloadComplete() {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        openDownloadedPdf(ProcessDisposalActivity.this, reportName);
                        LoggerUtil.i("lxl  updateApk->updateApk");
                    }

                    @Override
                    public void onError(com.downloader.Error error) {
                        showToast("下载失败");
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.setDate(0, 0);
                            progressDialog.dismiss();
                        }
                    }
                });
    }

    /**
     * A new dialog is created on each call; falg sets both back-button cancel and cancel on
     * outside touch.
     */
    private void showProgressDialog(String date, boolean falg) {

        progressDialog = new AlertDialogProgress(this, date);
        progressDialog.setCancelable(falg);
        progressDialog.setCanceledOnTouchOutside(falg);
        progressDialog.show();
    }

    /**
     * progressDialog must already exist, which holds because showProgressDialog runs before
     * downloadPdf starts.
     */
    private void updateDownloadProgress(Progress progress) {
        progressDialog.setDate(progress.currentBytes, progress.totalBytes);
    }
}
