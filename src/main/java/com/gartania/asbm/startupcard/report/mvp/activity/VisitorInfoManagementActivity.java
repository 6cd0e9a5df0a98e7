/*
 * Shows a paged, filterable list of visitor records loaded from the server, with row actions and a
 * page-level QR code that can be shared or saved. initView reads the launching intent and sets
 * toolbar visibility from permissions, initEvent builds the row, search and paging listeners, and
 * initData creates the presenters and adapter and loads page 1. Every trigger (search box,
 * keyboard action, search icon, filter screen result, pull to refresh, load more, refresh event)
 * sets the shared page and filter fields and then calls getData, which rebuilds the request from
 * those fields. Cancel and delete send a request and, on success, reload page 1 after a short
 * delay. The QR image is downloaded on a worker thread, which reports back through messageHandler
 * on the thread that created the activity.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.utils.PictureFileUtils;
import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.gartania.asbm.base.customview.dialog.AlertDialogToDelete;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.dialog.PhotoQRDialog;
import com.gartania.asbm.startupcard.report.adapter.VisitorInfoManagermentAdapter;
import com.gartania.asbm.startupcard.report.bean.StartUpCardDataOutPutBean;
import com.gartania.asbm.startupcard.report.bean.ThirdCompanyListBean;
import com.gartania.asbm.startupcard.report.bean.VisitorInfoManagerListBean;
import com.gartania.asbm.startupcard.report.bean.VisitorUserManagerListBean;
import com.gartania.asbm.startupcard.report.dialog.DataOutPutFailDialog;
import com.gartania.asbm.startupcard.report.dialog.DataOutPutSuccessDialog;
import com.gartania.asbm.startupcard.report.mvp.presenter.StartUpCardDataOutPuttPresenter;
import com.gartania.asbm.startupcard.report.mvp.view.IStartUpCardDataOutPutView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.youth.banner.util.LogUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 访客信息管理
 */
public class VisitorInfoManagementActivity extends BaseActivity implements IStartUpCardDataOutPutView {

    //刷新列表的事件标识
    public static final String IS_REFRESH = "refresh_reservation_management_activity";
    /**
     * Request code for the filter screen started in viewClick; onActivityResult reads that
     * screen's data only when resultCode is 2 and the request code matches this value.
     */
    private static final int REQUEST_FILTER = 1;
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.iv_right_second)
    public ImageView iv_right_second;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;
    @BindView(R.id.search_view)
    public EditText search_view;
    @BindView(R.id.tv_total_count)
    public TextView tv_total_count;
    @BindView(R.id.ll_bottom)
    public LinearLayout ll_bottom;
    @BindView(R.id.ll_top)
    public LinearLayout ll_top;

    @BindView(R.id.ll_visitor_type)
    public LinearLayout ll_visitor_type;
    @BindView(R.id.ll_company_name)
    public LinearLayout ll_company_name;
    @BindView(R.id.ll_phone)
    public LinearLayout ll_phone;
    @BindView(R.id.tv_visitor_type)
    public TextView tv_visitor_type;
    @BindView(R.id.tv_company_name)
    public TextView tv_company_name;
    @BindView(R.id.tv_phone)
    public TextView tv_phone;
    @BindView(R.id.tv_name)
    public TextView tv_name;
    @BindView(R.id.tv_search)
    public TextView tv_search;
    @BindView(R.id.iv_search)
    public ImageView iv_search;

    /**
     * Holds the launching intent while initView reads its extras, then is reused for each outgoing
     * intent this screen builds.
     */
    private Intent pendingIntent;
    /**
     * Read from "from_type" only when the launching intent carries a non-empty "id", otherwise
     * stays 0; it is passed to the adapter when initData builds it.
     */
    private int fromType;
    private VisitorInfoManagermentAdapter listAdapter;
    private VisitorInfoManagermentAdapter.OnClickListener adapterListener;

    /**
     * visitorId limits the list to one record when set from the launching intent; searchKeyword
     * holds the search box text as last stored by its listeners.
     */
    private String visitorId, searchKeyword;//访客id、用户输入的搜索内容
    /**
     * Each filter value is sent only when TextUtils.isEmpty is false for it, so the fields that
     * start as null and the ones that start as "" are both left out of the request.
     */
    private String filterName,//访客姓名
            filterCompany,//访客所在单位
            filterPhone,//访客手机号
            filterIdCard,//访客身份证号
            departmentId = "",//拜访部门	 number
            departmentName = "",//拜访部门 名称
            visitUserId,//被访人员	number
            visitUserName,//被访人员 名称
            itemId,//三方类型	number
            itemName,//三方类型 名称
            roleId,//三方具体工种	number
            roleName,//三方具体工种 名称
            status = "",//状态	number
            auditStatus = "";//审核状态

    /**
     * One-based page index. Load more increments it, every other reload resets it to 1, and a
     * failed request steps it back.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * The same list instance is given to the adapter, so row positions from adapter callbacks
     * index straight into it; page 1 replaces its contents and later pages append.
     */
    private List<VisitorInfoManagerListBean.DataBean.ListBean> visitorList = new ArrayList<>();//访客列表
    /**
     * Returned as-is to the export presenter through getRequestStartUpCardDataOutPutHashMap; the
     * filter result in onActivityResult uses a local map of the same name and does not touch this
     * field.
     */
    private Map<String, String> requestParams = new HashMap<>();
    private StartUpCardDataOutPuttPresenter startUpCardPresenter;
    private loadDataThread loadDataThread;
    /**
     * QR link from the most recent list response that had a non-empty one; share and download read
     * it, and the QR button does nothing while it is empty.
     */
    private String qrCodeUrl;

    /**
     * Both this list and selectedThirdData come from the filter screen result and are sent back to
     * it only when non-empty, so the filter screen can show its earlier selection again.
     */
    private ArrayList<String> visitUserIds;
    private ArrayList<ThirdCompanyListBean.DataBean.ListBean> selectedThirdData; //选中的合作队伍

    /**
     * Field initializer, so the handler is created while the activity is constructed and runs on
     * that thread; the download thread uses it to reach the UI.
     */
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            switch (message.what) {
                // Sent by showLoadingImage after the file is written; obj carries the saved file
                // path shown in the toast.
                case 200:
                    String path = (String) message.obj;
                    showToast(getString(R.string.ps_save_success) + "\n" + path);
                    hideLoading();
                    break;
            }
        }
    };
    /**
     * The dialogs are kept in fields so that a second tap while one is already showing returns
     * early instead of stacking another.
     */
    private PhotoQRDialog qrCodeDialog;
    private AlertDialogToDelete deleteDialog;
    private AlertDialogToDelete cancelDialog;
    /**
     * Visitor passed in as "visitorBean"; initView uses its user id to decide whether the add
     * button shows, and the add screen receives it.
     */
    private VisitorUserManagerListBean.DataBean.ListBean selectedVisitor;

    @Override
    public int bindLayout() {
        return R.layout.activity_reservation_managerment_asbm;
    }

    @Override
    public void initData(Context context) {

        // presenter is inherited from BaseActivity and handles the list, cancel and delete
        // requests for the "URL_ACCESS_CONTROL" key; startUpCardPresenter serves the export
        // callbacks of IStartUpCardDataOutPutView.
        presenter = new BasePresenter<>(this, this, "URL_ACCESS_CONTROL");
        startUpCardPresenter = new StartUpCardDataOutPuttPresenter(this, this);

        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives the adapterListener field as it stands when this line runs,
        // together with fromType and the shared visitorList.
        listAdapter = new VisitorInfoManagermentAdapter(this, fromType, 1, visitorList, adapterListener);
        swipeRecycleView.setAdapter(listAdapter);
        // Initial load of page 1 with whatever visitorId initView took from the intent.
        getData();
    }

    /**
     * Builds a new parameter map on each call, so a key is present only when its source field is
     * non-empty; the remove calls leave the fresh map unchanged.
     */
    private void getData() {
        HashMap<String, Object> requestBeans = new HashMap<>();
        if (!TextUtils.isEmpty(visitorId))
            requestBeans.put("visitor_id", visitorId);//访客预约id
        else
            requestBeans.remove("visitor_id");
        requestBeans.put("company_id", SpUtils.getString(this, "company_id", ""));//公司id 数据权限
        requestBeans.put("user_id", SpUtils.getString(this, "user_id", ""));//用户id 数据权限
        // The search box has priority over the filter name. Example: searchKeyword "Li" and
        // filterName "Wang" send name=Li; an empty search box with filterName "Wang" sends
        // name=Wang.
        if (TextUtils.isEmpty(searchKeyword) && TextUtils.isEmpty(filterName))
            requestBeans.remove("name");
        else if (!TextUtils.isEmpty(searchKeyword))//搜索框
            requestBeans.put("name", searchKeyword);
        else if (!TextUtils.isEmpty(filterName))//筛选
            requestBeans.put("name", filterName);
        else
            requestBeans.remove("name");
        if (!TextUtils.isEmpty(filterPhone))//筛选，访客手机号
            requestBeans.put("visitor_phone", filterPhone);
        else
            requestBeans.remove("visitor_phone");
        if (!TextUtils.isEmpty(filterIdCard))//筛选，访客身份证号
            requestBeans.put("visitor_id_card", filterIdCard);
        else
            requestBeans.remove("visitor_id_card");
        if (!TextUtils.isEmpty(filterCompany))//筛选，访客所在单位
            requestBeans.put("visitor_company", filterCompany);
        else
            requestBeans.remove("visitor_company");
        if (!TextUtils.isEmpty(departmentId))//筛选
            requestBeans.put("department_id", departmentId);
        else
            requestBeans.remove("department_id");
        if (!TextUtils.isEmpty(visitUserId))//筛选
            requestBeans.put("visit_user_id", visitUserId);
        else
            requestBeans.remove("visit_user_id");
        if (!TextUtils.isEmpty(itemId))//筛选
            requestBeans.put("item_id", itemId);
        else
            requestBeans.remove("item_id");
        if (!TextUtils.isEmpty(roleId))//筛选
            requestBeans.put("role_id", roleId);
        else
            requestBeans.remove("role_id");
        if (!TextUtils.isEmpty(status))//筛选
            requestBeans.put("status", status);
        else
            requestBeans.remove("status");
        if (!TextUtils.isEmpty(auditStatus))//筛选
            requestBeans.put("audit_status", auditStatus);
        else
            requestBeans.remove("audit_status");
        // Paging values go as strings; page_size is always 10 here, which is also the threshold
        // for the end-of-list check below.
        requestBeans.put("page", String.valueOf(page));
        requestBeans.put("page_size", String.valueOf(pageSize));
        presenter.getData(
                presenter.dataManager.getVisitorInfoManagementList(requestBeans),
                new BaseDataBridge<VisitorInfoManagerListBean>() {
                    @Override
                    public void onSuccess(VisitorInfoManagerListBean bean) {
                        if (bean != null && bean.getData() != null) {
                            // An empty qrcode in a response leaves the previous link in place, so
                            // paging never clears a QR link already received.
                            if (!TextUtils.isEmpty(bean.getData().getQrcode()))
                                qrCodeUrl = bean.getData().getQrcode();
                            if (bean.getData().getList() != null) {
                                // Only page 1 clears the list, so refresh, search and filter
                                // replace the rows while load more appends to them.
                                if (page == 1)
                                    visitorList.clear();
                                visitorList.addAll(bean.getData().getList());

                                // The total count is rendered through Html so the number appears
                                // in red ahead of the fixed label.
                                tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + bean.getData().getTotal_count() + "</font>条信息满足条件"));
                                // A page shorter than pageSize is treated as the last one.
                                // Example: page 3 returns 7 rows, 7 < 10, so the "-- the end --"
                                // marker shows; a full page of 10 clears the marker so load more
                                // stays possible.
                                if (bean.getData().getList().size() < pageSize) {
                                    listAdapter.notifyDataSetChanged();
                                    swipeRecycleView.onNoMore("-- the end --");
                                    swipeRecycleView.complete();
                                } else {
                                    listAdapter.notifyDataSetChanged();
                                    swipeRecycleView.onNoMore("");
                                    swipeRecycleView.complete();
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // Undoes the increment made by onLoadMore, so the next load more asks for
                        // the same page again; a failing page 1 stays 1.
                        if (page > 1)
                            page--;
                        swipeRecycleView.complete();
                    }
                });
    }

    @Override
    public void initEvent(Context context) {
        // Row callbacks from the adapter; each position indexes visitorList.
        adapterListener = new VisitorInfoManagermentAdapter.OnClickListener() {
            @Override
            public void onSelectedClick(int position) {

            }

            @Override
            public void onSendQrCode(int position) {
                // The send-QR screen gets the row id and that row's own QR link, not the
                // page-level qrCodeUrl.
                pendingIntent = new Intent(VisitorInfoManagementActivity.this, SendReservationQrCodeActivity.class);
                pendingIntent.putExtra("id", visitorList.get(position).getId());
                pendingIntent.putExtra("qrUrl", visitorList.get(position).getQrcode());
                startActivity(pendingIntent);
            }

            @Override
            public void onVoid(int position) {
                showCancelDialog(position);
            }

            @Override
            public void onDelete(int position) {
                showDeleteDialog(position);
            }

            @Override
            public void onAudit(int position) {
                // Opens the audit screen for the row with fixed values: from_type 2, type_id "1",
                // verification_type "1".
                pendingIntent = new Intent(VisitorInfoManagementActivity.this, StartUpCardAuditActivity.class);
                pendingIntent.putExtra("ID", visitorList.get(position).getId());
                pendingIntent.putExtra("from_type", 2);
                pendingIntent.putExtra("type_id", "1");
                pendingIntent.putExtra("title", "审核");
                pendingIntent.putExtra("verification_type", "1");
                startActivity(pendingIntent);
            }

            @Override
            public void onAuditDetail(int position) {
                // Opens the audit detail screen with the row id and its examine_id, plus from_type
                // 2 and flow_type "1".
                pendingIntent = new Intent(VisitorInfoManagementActivity.this, AuditDetailsActivity.class);
                pendingIntent.putExtra("ID", visitorList.get(position).getId());
                pendingIntent.putExtra("from_type", 2);
                pendingIntent.putExtra("flow_type", "1");
                pendingIntent.putExtra("examine_id", visitorList.get(position).getExamine_id());
                startActivity(pendingIntent);
            }
        };
        //搜索框变化
        search_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Every keystroke stores the raw, untrimmed text, but only clearing the box
                // reloads the list; a non-empty search runs only from the keyboard action or the
                // search icon.
                searchKeyword = s.toString();
                if (searchKeyword.length() <= 0) {
                    page = 1;
                    getData();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //键盘搜索框
        search_view.setOnEditorActionListener((v, actionId, event) -> {
            // 按下发送按钮或回车键
            if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                // Accepts the SEND action or an Enter key event; the text is trimmed here, and an
                // empty result shows a toast but still returns true so the key event is consumed.
                searchKeyword = search_view.getText().toString().trim();
                LogUtils.e("search : " + searchKeyword);
                if (TextUtils.isEmpty(searchKeyword)) {
                    showToast("搜索内容不能为空!");
                    return true;
                }
                page = 1;
                getData();
                return true;
            }
            return false;
        });
        // Pull to refresh reloads from page 1; load more asks for the next page, and getData's
        // failure branch rolls that step back.
        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore() {
                page++;
                getData();
            }
        });
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        // The extras are read only when "id" is non-empty; without it visitorId stays null and the
        // full list is requested.
        pendingIntent = getIntent();
        if (EmptyUtils.isNotEmpty(pendingIntent.getStringExtra("id"))) {
            fromType = pendingIntent.getIntExtra("from_type", 0);
            visitorId = pendingIntent.getStringExtra("id");
            showQrcode = pendingIntent.getBooleanExtra("isShowQrcode", true);
            selectedVisitor = (VisitorUserManagerListBean.DataBean.ListBean) pendingIntent.getSerializableExtra("visitorBean");

        }

        tvTitle.setText("访客信息管理");
        search_view.setHint("请输入拜访人员、拜访部门");
        iv_right_second.setImageResource(R.mipmap.ic_qr_icon);

        // Add button: hidden without the ADDBYAPPOINTMENT permission; with it, shown unless
        // selectedVisitor has a non-empty user id that differs from the stored user_id, so a
        // missing visitor or one with an empty id still shows it.
        if (UserPermissionUtil.getPermission(this, "AQSC", "GUESTUSERMANAGEMENT", "ADDBYAPPOINTMENT")) {
            // 选中的访客信息是否为本人
            if (selectedVisitor != null && !TextUtils.isEmpty(selectedVisitor.getUser_id()) && !selectedVisitor.getUser_id().equals(SpUtils.getString(this, "user_id", "")))
                ivRight.setVisibility(View.GONE);
            else
                ivRight.setVisibility(View.VISIBLE);

        } else
            ivRight.setVisibility(View.GONE);

        // The QR button needs the GENERATEDCODE permission and also showQrcode, which the intent
        // can set to false through "isShowQrcode".
        if (UserPermissionUtil.getPermission(this, "AQSC", "GUESTUSERMANAGEMENT", "GENERATEDCODE")) {
            iv_right_second.setVisibility(showQrcode ? View.VISIBLE : View.GONE);
        } else
            iv_right_second.setVisibility(View.GONE);
    }

    /**
     * Its initializer runs when the activity object is built, before initView reads or overwrites
     * it, so it defaults to true when the intent gives no value.
     */
    private boolean showQrcode = true;

    /**
     * 导出失败时弹出提示
     */
    @Override
    public void GetStartUpCardDataOutPutFailResult() {
        // Export failure callback from the presenter; it only shows the failure dialog.
        showDataOutPutFailDialog();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to the share library first so that share callbacks are delivered,
        // whatever the result code.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

        // Only resultCode 2 is handled, so any other result leaves the filters and list unchanged.
        if (resultCode == 2) {
            switch (requestCode) {
                case REQUEST_FILTER:
                    // This local map shadows the requestParams field. A key missing from it sets
                    // the matching field to null, which getData then leaves out; type is read but
                    // not used afterwards.
                    HashMap<String, Object> requestParams = (HashMap<String, Object>) data.getSerializableExtra("result");
                    if (requestParams != null) {
                        String type = (String) requestParams.get("type");
                        filterName = (String) requestParams.get("name");
                        filterPhone = (String) requestParams.get("visitor_phone");
                        filterIdCard = (String) requestParams.get("visitor_id_card");
                        filterCompany = (String) requestParams.get("visitor_company");
                        departmentId = (String) requestParams.get("department_id");
                        departmentName = (String) requestParams.get("department_name");
                        visitUserId = (String) requestParams.get("visit_user_id");
                        visitUserName = (String) requestParams.get("visit_user_name");
                        visitUserIds = (ArrayList<String>) requestParams.get("visit_user_ids");
                        itemId = (String) requestParams.get("item_id");
                        itemName = (String) requestParams.get("item_name");
                        roleId = (String) requestParams.get("role_id");
                        roleName = (String) requestParams.get("role_name");
                        status = (String) requestParams.get("status");
                        auditStatus = (String) requestParams.get("audit_status");
                        selectedThirdData = (ArrayList<ThirdCompanyListBean.DataBean.ListBean>) requestParams.get("selectedThirdData");

                        // A new filter always restarts paging, so the list is replaced rather than
                        // appended.
                        page = 1;
                        getData();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Click handler bound by ButterKnife for the ids listed in the annotation.
     */
    @OnClick({R.id.tv_search, R.id.iv_search, R.id.iv_right_second, R.id.iv_right,
            R.id.iv_left})
    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_right_second:
                // The QR dialog opens only after a list response has supplied a QR link.
                if (!TextUtils.isEmpty(qrCodeUrl))
                    showQrCodeDialog();
                break;
            case R.id.tv_search:
                // The filter screen gets the current filter values so it can prefill its fields;
                // the two lists are added only when non-empty.
                pendingIntent = new Intent(this, VisitorInfoManagerFilterActivity.class);
                pendingIntent.putExtra("type", 0);
                pendingIntent.putExtra("name", filterName);
                pendingIntent.putExtra("visitor_phone", filterPhone);
                pendingIntent.putExtra("visitor_id_card", filterIdCard);
                pendingIntent.putExtra("visitor_company", filterCompany);
                pendingIntent.putExtra("department_id", departmentId);
                pendingIntent.putExtra("department_name", departmentName);
                pendingIntent.putExtra("visit_user_id", visitUserId);
                pendingIntent.putExtra("visit_user_name", visitUserName);
                if (visitUserIds != null && !visitUserIds.isEmpty())
                    pendingIntent.putExtra("visit_user_ids", visitUserIds);
                pendingIntent.putExtra("item_id", itemId);
                pendingIntent.putExtra("item_name", itemName);
                pendingIntent.putExtra("role_id", roleId);
                pendingIntent.putExtra("role_name", roleName);
                pendingIntent.putExtra("status", status);
                pendingIntent.putExtra("audit_status", auditStatus);
                if (selectedThirdData != null && selectedThirdData.size() > 0)
                    pendingIntent.putExtra("selectedThirdData", selectedThirdData);

                startActivityForResult(pendingIntent, REQUEST_FILTER);
                break;

            case R.id.iv_search:
                // Checks the untrimmed text stored by the text watcher, so text made only of
                // spaces passes here and is sent as the name, while the keyboard path would reject
                // it.
                if (TextUtils.isEmpty(searchKeyword)) {
                    showToast("搜索内容不能为空!");
                } else {
                    page = 1;
                    getData();
                }

                break;

            case R.id.iv_right:
                //添加
                pendingIntent = new Intent(this, AddOrEditVisitInfoActivity.class);
                pendingIntent.putExtra("type", 0);
                pendingIntent.putExtra("visitorBean", selectedVisitor);
                startActivity(pendingIntent);
                break;
        }
    }

    /**
     * 取消预约
     */
    private void showCancelDialog(final int position) {
        // Ignores the request while a cancel dialog is already showing.
        if (null != cancelDialog && cancelDialog.isShowing()) {
            return;
        }
        cancelDialog = new AlertDialogToDelete(VisitorInfoManagementActivity.this, R.mipmap.depart_to_history, "是否取消预约?", "取消", "确认");
        cancelDialog.setOnDialogClickLisenter(new AlertDialogToDelete.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                // Dismisses only while the activity is not finishing and the dialog is still
                // showing; any exception from dismiss is printed rather than thrown.
                try {
                    if (!isFinishing() && cancelDialog != null && cancelDialog.isShowing())
                        cancelDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick() {
                // The request goes out before the dialog closes, for the position captured when
                // the dialog was built.
                cancelReservation(position);
                try {
                    if (!isFinishing() && cancelDialog != null && cancelDialog.isShowing())
                        cancelDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        cancelDialog.show();
    }

    /**
     * 取消预约
     */
    public void cancelReservation(final int position) {
        Map<String, Object> requestBeans = new HashMap<>();
        // Cancel sends the row id under "visit_id", while delete sends it under "id".
        requestBeans.put("visit_id", visitorList.get(position).getId());
        presenter.getData(
                presenter.dataManager.cancelReservation(requestBeans),
                new BaseDataBridge<ResponseDefaultExtendsBean>() {
                    @Override
                    public void onSuccess(ResponseDefaultExtendsBean bean) {
                        showToast("取消预约成功！");
                        // Waits 1500 ms so the toast can be seen, then calls onRefresh directly
                        // with the IS_REFRESH action, which resets to page 1 and reloads.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                onRefresh(new BundleMessageEvent("", IS_REFRESH));
                            }
                        }, 1500);
                    }

                    // A failed cancel shows nothing here and leaves the list as it is.
                    @Override
                    public void onFailure(Throwable e) {

                    }
                },
                true);
    }

    /**
     * 删除
     */
    private void showDeleteDialog(final int position) {
        // Same guard, dismissal and ordering as the cancel dialog, but confirming calls delete.
        if (null != deleteDialog && deleteDialog.isShowing()) {
            return;
        }
        deleteDialog = new AlertDialogToDelete(VisitorInfoManagementActivity.this, R.mipmap.depart_to_history, "是否确认删除", "取消", "确认");
        deleteDialog.setOnDialogClickLisenter(new AlertDialogToDelete.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                try {
                    if (!isFinishing() && deleteDialog != null && deleteDialog.isShowing())
                        deleteDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick() {
                delete(position);
                try {
                    if (!isFinishing() && deleteDialog != null && deleteDialog.isShowing())
                        deleteDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        deleteDialog.show();
    }

    /**
     * 删除
     */
    public void delete(final int position) {
        Map<String, Object> requestBeans = new HashMap<>();
        // The row id is read when the request is built, so the list must not have changed since
        // the dialog opened.
        requestBeans.put("id", visitorList.get(position).getId());
        presenter.getData(
                presenter.dataManager.deleteReservation(requestBeans),
                new BaseDataBridge<ResponseDefaultExtendsBean>() {
                    @Override
                    public void onSuccess(ResponseDefaultExtendsBean bean) {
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
                },
                true);
    }

    private void showDataOutPutFailDialog() {
        // The dialog's click callback is empty, so any button only closes it through the dialog's
        // own handling.
        DataOutPutFailDialog dialog = new DataOutPutFailDialog(VisitorInfoManagementActivity.this);
        dialog.setOnDialogClickLisenter(s -> {
        });
        dialog.show();
    }


    /**
     * Opens a single QR dialog for the current link; a second open while it shows is ignored.
     */
    private void showQrCodeDialog() {
        if (null != qrCodeDialog && qrCodeDialog.isShowing())
            return;
        qrCodeDialog = new PhotoQRDialog(this, qrCodeUrl);
        qrCodeDialog.setOnDialogClickListener(new PhotoQRDialog.OnDiaLogClickListener() {
            @Override
            public void share_wechat() {
                // Type 0 is mapped to SHARE_MEDIA.WEIXIN in share, and type 1 to SHARE_MEDIA.QQ;
                // no export bean is involved here.
                requestStoragePermissionAndShare(0, null);
            }

            @Override
            public void share_qq() {
                requestStoragePermissionAndShare(1, null);
            }

            @Override
            public void download() {
                // The hint dialog appears only if write access is not yet granted; requestEach
                // then reports each permission on its own, and the image is saved once it is
                // granted.
                RxPermissions rxPermissions = new RxPermissions(VisitorInfoManagementActivity.this);
                if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE))
                    showPermissionHintDialog(0, "为了实现下载保存排查卡提报中隐患排查卡二维码图片功能");

                rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(permission -> {
                            if (permission.granted)
                                saveQrCodeImage();
                            else
                                showToast(getString(R.string.permission_store));
                        });
            }
        });
        qrCodeDialog.show();
    }

    /**
     * 申请存储权限后分享
     */
    private void requestStoragePermissionAndShare(int shareType, StartUpCardDataOutPutBean excuteBean) {
        // The hint dialog is shown only when write access is missing, and it is hidden again once
        // the request completes. request() emits one boolean that is true only when both read and
        // write are granted.
        RxPermissions rxPermissions = new RxPermissions(VisitorInfoManagementActivity.this);
        if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE))
            showPermissionHintDialog(0, "为了实现分享动工卡信息功能");
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    hidePermissionHintDialog();
                    if (granted) {
                        share(shareType, excuteBean);
                    } else {
                        showToast(getString(R.string.permission_store));
                    }
                });
    }

    /**
     * Shown after a successful export; its buttons lead to the same share path as the QR dialog.
     */
    private void showSuccessDialog(StartUpCardDataOutPutBean excuteBean) {
        DataOutPutSuccessDialog dialog = new DataOutPutSuccessDialog(VisitorInfoManagementActivity.this);
        dialog.setOnDialogClickLisenter(new DataOutPutSuccessDialog.OnDailogClickLisenter() {
            @Override
            public void onQQClick() {
                requestStoragePermissionAndShare(1, excuteBean);
            }

            @Override
            public void onWxClick() {
                requestStoragePermissionAndShare(0, excuteBean);
            }
        });
        dialog.show();
    }

    /**
     * Any shareType other than 1 shares to SHARE_MEDIA.WEIXIN. Both branches share qrCodeUrl as a
     * web link with a fixed title, description and the app icon as the thumbnail.
     */
    public void share(final int shareType, final StartUpCardDataOutPutBean excuteBean) {
        if (shareType == 1) {
            UMWeb web = new UMWeb(qrCodeUrl);
            web.setTitle("预约管理二维码");//标题
            web.setDescription("预约管理二维码");//描述
            UMImage thumb = new UMImage(this, R.mipmap.icon_app);
            web.setThumb(thumb);  //缩略图
            new ShareAction(this).withMedia(web)
                    .setPlatform(SHARE_MEDIA.QQ)
                    .setCallback(shareListener).share();
        } else {
            UMWeb web = new UMWeb(qrCodeUrl);
            web.setTitle("预约管理二维码");//标题
            web.setDescription("预约管理二维码");//描述
            UMImage thumb = new UMImage(this, R.mipmap.icon_app);
            web.setThumb(thumb);  //缩略图
            new ShareAction(this).withMedia(web)
                    .setPlatform(SHARE_MEDIA.WEIXIN)
                    .setCallback(shareListener).share();
        }
    }

    /**
     * Every share callback is empty, so success, error and cancel produce no feedback from this
     * screen.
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
     * Export success callback from the presenter; it routes to the success dialog.
     */
    @Override
    public void showGetStartUpCardDataOutPutResult(StartUpCardDataOutPutBean excuteBean) {
        showOutputResult(excuteBean);
    }

    /**
     * Hands the presenter the requestParams field itself, not a copy.
     */
    @Override
    public Map<String, String> getRequestStartUpCardDataOutPutHashMap() {
        return requestParams;
    }

    private void showOutputResult(StartUpCardDataOutPutBean excuteBean) {
        showSuccessDialog(excuteBean);
    }

    /**
     * A link that isHasHttp recognises is downloaded on a worker thread, and the loading indicator
     * is hidden when its message arrives; any other value is treated as a local path and copied at
     * once on the calling thread.
     */
    private void saveQrCodeImage() {
        showLoading();
        if (PictureMimeType.isHasHttp(qrCodeUrl)) {
            loadDataThread = new loadDataThread(qrCodeUrl);
            loadDataThread.start();
        } else {
            File file = PictureFileUtils.createCameraFile(this, 1, "", "", "");
            PictureFileUtils.copyFile(qrCodeUrl, file.getAbsolutePath());
            showToast(getString(R.string.ps_save_success) + "\n" + file.getAbsolutePath());
            hideLoading();
        }
    }

    // 在后台线程下载网络二维码图片
    public class loadDataThread extends Thread {

        private String imageUrl;

        public loadDataThread(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        @Override
        public void run() {
            try {
                showLoadingImage(imageUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Runs on the worker thread. It streams the link into a new file in 8 KB chunks and reports
     * the path with a what=200 message; an IOException is posted back to the main thread as an
     * error toast and hides the loading indicator.
     */
    public void showLoadingImage(String imagePath) {
        BufferedInputStream is = null;
        BufferedOutputStream bos = null;
        try {
            URL url = new URL(imagePath);
            File file = PictureFileUtils.createCameraFile(this, 1, "", "", "");

            int len;
            byte[] bytes = new byte[8 * 1024];
            long tmpTime = 0;

            int downloadLen = 0;
            long startTime = System.currentTimeMillis();

            is = new BufferedInputStream(url.openStream());
            bos = new BufferedOutputStream(new FileOutputStream(file.getAbsolutePath()));
            while ((len = is.read(bytes)) > -1) {
                bos.write(bytes, 0, len);
                downloadLen += len;

                tmpTime = System.currentTimeMillis();
                // Integer bytes per millisecond since the start; for example, 16384 bytes after 8
                // ms gives 2048.
                long downloadSpeed = (downloadLen) / (tmpTime - startTime);

            }
            // Flush and close happen before the path is reported, so the file is complete when the
            // success toast appears.
            bos.flush();
            bos.close();

            Message msg = messageHandler.obtainMessage();
            msg.what = 200;
            msg.obj = file.getAbsolutePath();
            messageHandler.sendMessage(msg);
        } catch (IOException e) {
            messageHandler.post(() -> {
                showToast(getString(R.string.ps_save_image_error) + "\n" + e.getMessage());
                hideLoading();
            });
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Dismisses the delete dialog if it is still showing and drops the reference.
        if (null != deleteDialog && deleteDialog.isShowing()) {
            deleteDialog.dismiss();
            deleteDialog = null;
        }

    }

    /**
     * EventBus subscriber delivered on the main thread, and also called directly after a cancel or
     * delete succeeds; only the IS_REFRESH action reloads, starting from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//可设置主线程或子线程
    public void onRefresh(BundleMessageEvent event) {
        if (event.getAction().equals(IS_REFRESH)) {
            page = 1;
            getData();
        }
    }

}
