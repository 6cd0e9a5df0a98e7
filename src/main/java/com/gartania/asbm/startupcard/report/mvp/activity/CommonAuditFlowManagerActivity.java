/*
 * Shows a paged, searchable list of audit or acceptance flows for one module, with actions on each
 * row to switch validity, copy, delete, edit and expand. initView reads the launch extras into
 * fields (module kind, flow kind, type, second type, departments), and every request reuses them
 * to build its "from", "flow_type" and filter parameters. getData is the single loader: page 1
 * replaces the list and the total, and later pages append to it. Resume, pull-to-refresh,
 * load-more, search, the contractor dialog, EventBus "refresh" events, delete and copy all reset
 * or advance page and then call it. Leaving the screen posts a refresh event before finishing.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.veldelia.safe.safecollege.activity.PermissionAddOrEditCheckActivity;
import com.veldelia.safe.safecollege.bean.ResponseCheckListBean;
import com.veldelia.safe.safecollege.bean.ResponseCommonAuditListBean;
import com.gartania.asbm.startupcard.report.adapter.CommonAuditFlowListAdapter;
import com.gartania.asbm.startupcard.report.bean.TurnstileDepartmentListBean;
import com.gartania.asbm.startupcard.report.dialog.AlertDialogCommonAuditVerify;
import com.gartania.asbm.startupcard.report.dialog.CommonAuditFlowConfirmDeleteDialog;
import com.gartania.asbm.startupcard.report.dialog.CommonAuditFlowDeleteDialog;
import com.gartania.asbm.startupcard.report.dialog.ReportUpdateHintDialog3;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the adapter's ViewClickListener, so each row's actions (validity switch, copy, delete,
 * edit, expand) come back here with the row position, which indexes the same order as dataList.
 */
public class CommonAuditFlowManagerActivity extends BaseActivity implements CommonAuditFlowListAdapter.ViewClickListener {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.rl_left)
    public ConstraintLayout rlLeft;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.rl_right)
    public ConstraintLayout rlRight;
    @BindView(R.id.search_view)
    public EditText search_view;
    @BindView(R.id.tv_search)
    public TextView tv_search;
    @BindView(R.id.iv_search)
    public ImageView iv_search;
    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;
    @BindView(R.id.ll_department)
    public LinearLayout ll_department;
    @BindView(R.id.tv_department)
    public TextView tv_department;
    @BindView(R.id.tv_person_type)
    public TextView tv_person_type;
    @BindView(R.id.tv_total_count)
    public TextView tv_total_count;

    /**
     * Holds the launching Intent for reading extras; onEdit later replaces it, and onSpecialClick
     * re-targets whichever Intent it holds, so that Intent's extras are carried along.
     */
    private Intent intent;
    /**
     * getData also maps 3 and 4 to their own tags, and any other value falls through to the last
     * tag.
     */
    public int fromType;       //跳转类型   0：标准  1：安全四统一  2：门禁闸机
    /**
     * Stays 1 when the extra is missing; any value other than 1 is treated as acceptance in titles
     * and dialog texts.
     */
    public int flowType = 1;        //流程类型  1：审核流程  2：验收流程
    public String type;     //审核流程类型
    public String typeName;
    /**
     * Null until the contractor dialog is confirmed; while empty, the has_contractor parameter is
     * left out of the list request. It is also handed to the dialog as its current choice.
     */
    private String hasContractor ;    //是否接受承包商申请
    /**
     * Only decides whether tv_search, the entry to the contractor dialog, is shown.
     */
    private boolean hasContractorPermission;//是否有是否承包商的权限
    public String searchKeyword;   //检索内容
    /**
     * 1-based page number sent with each list request; every fresh query resets it to 1, load-more
     * raises it, and a failed load rolls it back.
     */
    private int page = 1;
    /**
     * Sent as listRows; a response shorter than this marks the end of the list.
     */
    private int pageSize = 10;
    /**
     * Rows shown by the adapter, which is built with this list; positions from adapter callbacks
     * index into it.
     */
    public List<ResponseCheckListBean.DataBean> dataList = new ArrayList<>();      //流程列表
    /**
     * Replaced in initView by the cast extra, so it is null when the caller passed no list. Only
     * the first element's id, name and role are ever used.
     */
    private ArrayList<TurnstileDepartmentListBean.DataBean> departmentList = new ArrayList<>();//闸机类型时传入的部门列表集合
    public String secondType;      //二级类型

    public CommonAuditFlowListAdapter adapter;
    /**
     * Dialogs are kept in fields so repeat opens can be skipped (hintDialog, verifyDialog) and so
     * a successful delete can close the confirm dialog from its network callback.
     */
    public CommonAuditFlowConfirmDeleteDialog confirmDeleteDialog;
    public ReportUpdateHintDialog3 hintDialog;
    public AlertDialogCommonAuditVerify verifyDialog = null;

    @Override
    public int bindLayout() {
        return R.layout.activity_common_audit_florw_check;
    }

    @Override
    public void initView(View view) {
        // Missing extras fall back to from_type 0 and flow_type 1; the string extras become null.
        setStatusBar(R.color.runba_01);
        intent = getIntent();
        fromType = intent.getIntExtra("from_type",0);
        flowType = intent.getIntExtra("flow_type",1);
        type = intent.getStringExtra("type");
        typeName = intent.getStringExtra("type_name");
        secondType = intent.getStringExtra("second_type");
        departmentList = (ArrayList<TurnstileDepartmentListBean.DataBean>) intent.getSerializableExtra("departmentList");
        // The contractor permission only controls the visibility of the contractor filter entry.
        if(UserPermissionUtil.getPermission(this, "MODULES", "CONTRACTOR", "VISIBILITY")){
            hasContractorPermission = true;
        } else {
            hasContractorPermission = false;
        }
        // The right-hand area is shown with its text hidden; only its icon is gated, by the ADD
        // permission further down.
        rlRight.setVisibility(View.VISIBLE);
        tvRight.setVisibility(View.GONE);
        //区分是否有是否承包商的权限
        tv_search.setVisibility(hasContractorPermission ? View.VISIBLE : View.GONE);
        // The title is the type name plus the flow-kind suffix, or the suffix alone when no type
        // name was passed.
        if (flowType == 1){
            if(!TextUtils.isEmpty(typeName)){
                tvTitle.setText(typeName+"审核流程管理");
            } else {
                tvTitle.setText("审核流程管理");
            }
            search_view.setHint("输入审核流名称");
        } else {
            if(!TextUtils.isEmpty(typeName)){
                tvTitle.setText(typeName+"验收流程管理");
            } else {
                tvTitle.setText("验收流程管理");
            }
            search_view.setHint("输入验收流名称");
        }
        //门禁闸机部门选择和身份选择
        if (fromType == 2){
            ll_department.setVisibility(View.VISIBLE);
            //设置部门名称和身份选择
            if (departmentList != null && !departmentList.isEmpty()){
                if (!TextUtils.isEmpty(departmentList.get(0).getDepartment_name())){
                    tv_department.setText(departmentList.get(0).getDepartment_name());
                }
                if (!TextUtils.isEmpty(departmentList.get(0).getVisitor_role_name())){
                    tv_person_type.setText(departmentList.get(0).getVisitor_role_name());
                }
            }
        } else {
            ll_department.setVisibility(View.GONE);
        }
        //权限处理 新增按钮
        if(UserPermissionUtil.getPermission(this, "AQSC", "PROCESSMANAGEMENT", "ADD")){
            ivRight.setVisibility(View.VISIBLE);
        } else {
            ivRight.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData(Context mContext) {
        // getData returns early while presenter is null, so list loading depends on this having
        // run.
        presenter = new BasePresenter<>(this, this, "user_baserbysgs");
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(mContext));
        // fromType and flowType are passed so the adapter can vary rows by module and flow kind;
        // this activity receives the row callbacks.
        adapter = new CommonAuditFlowListAdapter(mContext,fromType,flowType,dataList,this);
        swipeRecycleView.setAdapter(adapter);
    }

    @Override
    public void initEvent(Context mContext) {
        //搜索编辑框
        search_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                searchKeyword = s.toString();
                if (searchKeyword.length() <= 0){
                    page = 1;
                    getData();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        //点击软键盘的搜索
        search_view.setOnEditorActionListener((v, actionId, event) -> onSearchAction(v, actionId, event));
        //滑动刷新的监听
        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {
                // The page is raised before the request, and onFailure lowers it again so the same
                // page is retried next time.
                page++;
                getData();
            }

            @Override
            public void onRefresh() {
                page = 1;
                getData();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        page = 1;
        getData();
    }

    /**
     * 获取数据
     */
    private void getData(){
        if (presenter == null){
            return;
        }
        //参数处理
        HashMap<String, String> data = new HashMap<String, String>();
        if (!TextUtils.isEmpty(type)){
            data.put("type",type);
        } else {
            data.remove("type");
        }
        // The company id comes from shared preferences, with an empty string when none is stored.
        data.put("company_id",SpUtils.getString(this, "company_id", ""));
        //跳转类型   0：标准  1：安全四统一  2：门禁闸机   3：设备报修    4：点检维保 （from_type必传）
        if (fromType == 0){
            data.put("from","veldelia");
        } else if (fromType == 1){
            data.put("from","four_command");
        } else if (fromType == 2){
            data.put("from","turnstile");
        } else if (fromType == 3){
            data.put("from","device_repair");
        } else if (fromType == 4){
            data.put("from","device_maintain_task");
        } else {
            data.put("from", "alarm");
        }
        // A missing second type is sent as "0", not left out.
        data.put("second_type",!TextUtils.isEmpty(secondType) ? secondType : "0");
        //流程类型  1：审核流程  2：验收流程
        data.put("flow_type",String.valueOf(flowType));
        if (!TextUtils.isEmpty(searchKeyword)){
            data.put("search",searchKeyword);
        } else {
            data.remove("search");
        }
        // Only the first department's id is used as the filter, and only when it is non-empty.
        if (departmentList != null && !departmentList.isEmpty() &&  !TextUtils.isEmpty(departmentList.get(0).getId())){
            data.put("department_id",departmentList.get(0).getId());
        } else {
            data.remove("department_id");
        }
        if (!TextUtils.isEmpty(hasContractor)){
            data.put("has_contractor",hasContractor);
        } else {
            data.remove("has_contractor");
        }
        data.put("page",String.valueOf(page));
        data.put("listRows",String.valueOf(pageSize));

        //请求获取列表
        presenter.getData(presenter.dataManager.getCommonExaList(data), new BaseDataBridge<ResponseCommonAuditListBean>() {
            @Override
            public void onSuccess(ResponseCommonAuditListBean bean) {
                // Only the first page clears the old rows and sets the total, which is shown in
                // red from the server's count.
                if(page == 1){
                    dataList.clear();
                    tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">"+bean.getData().getCount()+"</font>条信息满足条件"));
                }
                dataList.addAll(bean.getData().getList());
                // On page 1 every row is collapsed and only the first is expanded; rows appended
                // by later pages keep whatever expansion state the server objects carry.
                if(page == 1 && dataList.size() != 0){
                    for (int i = 0; i < dataList.size(); i++) {
                        dataList.get(i).setExpanded(false);
                    }
                    dataList.get(0).setExpanded(true);
                }
                // Example with pageSize 10: 7 rows back ends the list with the end marker and
                // disables load-more, while exactly 10 rows keeps load-more on, even if the next
                // page turns out empty.
                if(bean.getData().getList().size() < pageSize){
                    adapter.notifyDataSetChanged();
                    swipeRecycleView.onNoMore("-- the end --");
                    swipeRecycleView.completeWithNoLoadMore();
                } else {
                    adapter.notifyDataSetChanged();
                    swipeRecycleView.onNoMore("");
                    swipeRecycleView.complete();
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // Example: a failed load of page 3 sets page back to 2, so the next load-more asks
                // for 3 again. A failed page 1 stays at 1.
                if (page > 1) {
                    page--;
                }
                swipeRecycleView.complete();
            }
        });
    }

    /**
     *  获取设置是否接受承包商申请
     */
    private void showVerifyDialog(){
        // Prevents a second contractor dialog stacking on one already showing.
        if (verifyDialog != null &&  verifyDialog.isShowing()){
            return;
        }
        verifyDialog = new AlertDialogCommonAuditVerify(CommonAuditFlowManagerActivity.this, hasContractor);
        verifyDialog.setCanceledOnTouchOutside(false);
        verifyDialog.setOnDialogClickLisenter(new AlertDialogCommonAuditVerify.OnDailogClickLisenter() {
            @Override
            public void resetClick() {
                //重置
                verifyDialog.dismiss();
            }

            @Override
            public void sureClick(String hasContractor) {
                //确定
                CommonAuditFlowManagerActivity.this.hasContractor = hasContractor;
                page = 1;
                getData();
                verifyDialog.dismiss();
            }
        });
        verifyDialog.show();
    }

    /**
     * 搜索框点击事件
     */
    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        // Handles the IME send action and a hardware Enter key; for IME actions event may be null.
        // Returning true consumes the action.
        if (actionId == EditorInfo.IME_ACTION_SEND ||
                (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            //只在按键松开时才查询
            if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
                //收起键盘
                hideKeyboard(search_view);
                // The text is trimmed here, so a whitespace-only entry gets the empty-search toast
                // instead of a query.
                searchKeyword = search_view.getText().toString().trim();
                LogUtils.e("search : "+searchKeyword);
                if (TextUtils.isEmpty(searchKeyword)) {
                    showToast("搜索内容不能为空!");
                } else {
                    //查询
                    page = 1;
                    getData();
                }
            }
            return true;
        }
        return false;
    }

    /**
     * 删除流程项的提示Dialog
     * @param error 文案说明
     */
    private void showDeleteHintDialog(final int position , String error){
        // The last argument tells the dialog whether the module is fromType 0. Both buttons only
        // dismiss it, guarded against a finishing activity.
        final CommonAuditFlowDeleteDialog deleteDialog = new CommonAuditFlowDeleteDialog(this,error,true,fromType == 0);
        deleteDialog.setOnDialogClickLisenter(new CommonAuditFlowDeleteDialog.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                try {
                    if (!isFinishing() && deleteDialog.isShowing()) {
                        deleteDialog.dismiss();
                    }
                } catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick() {
                try {
                    if (!isFinishing() && deleteDialog.isShowing()) {
                        deleteDialog.dismiss();
                    }
                } catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
        deleteDialog.setOnSpecialClickListener(new CommonAuditFlowDeleteDialog.OnSpecialClickListener() {
            @Override
            public void onSpecialClick() {
                //跳转修改页面
                intent.setClass(CommonAuditFlowManagerActivity.this, MainStartUpCardActivity.class);
                intent.putExtra("flow_type", String.valueOf(flowType));
                intent.putExtra("flow_id",dataList.get(position).getId());
                startActivity(intent);
            }
        });
        deleteDialog.show();
    }

    /**
     * 删除确认Dialog
     */
    private void showDeleteConfirmDialog(String id, int position,String error){
        // The message joins the row's error text with the flow-kind word chosen from flowType.
        confirmDeleteDialog = new CommonAuditFlowConfirmDeleteDialog(this,"确认删除","确认删除"+error+(flowType == 1 ? "审核流？":"验收流？"),true);
        confirmDeleteDialog.setOnDialogClickLisenter(new CommonAuditFlowConfirmDeleteDialog.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                try {
                    if (!isFinishing() && confirmDeleteDialog.isShowing()) {
                        confirmDeleteDialog.dismiss();
                    }
                } catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick() {
                // Confirming does not dismiss here; the dialog is closed only in deleteExamine's
                // success callback, so on failure it stays open.
                deleteExamine(id,position);
            }
        });
        confirmDeleteDialog.show();
    }

    //删除流程
    private void deleteExamine(String id,int position){
        HashMap<String, String> data = new HashMap<String, String>();
        // The delete request carries the id plus the same company, module tag and flow type
        // parameters as the list request.
        data.put("id", id);
        data.put("company_id",SpUtils.getString(this, "company_id", ""));
        //各模块的标识，列如隐患  ： alarm
        if (fromType == 0){
            data.put("from","veldelia");
        } else if (fromType == 1){
            data.put("from","four_command");
        } else if (fromType == 2){
            data.put("from","turnstile");
        } else if (fromType == 3){
            data.put("from","device_repair");
        } else if (fromType == 4){
            data.put("from","device_maintain_task");
        } else {
            data.put("from", "alarm");
        }
        //流程类型  1：审核流程  2：验收流程
        data.put("flow_type",String.valueOf(flowType));
        //删除流程
        presenter.getData(presenter.dataManager.delExamineNew(data), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean bean) {
                showToast("删除成功！");
                // The item is removed locally, then page 1 is reloaded so the server total and
                // the paging offset stay correct.
                adapter.dataLists.remove(position);
                adapter.notifyDataSetChanged();
                // The total shows the local row count until the page-1 reload below sets the
                // server count.
                tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">"+adapter.dataLists.size()+"</font>条信息满足条件"));
                page = 1;
                getData();
                //完成关闭对话框
                confirmDeleteDialog.dismiss();
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    /**
     * 复制流程提示对话框
     */
    private void showCopyDialog(final int position){
        if (hintDialog != null && hintDialog.isShowing()){
            return;
        }
        String title;
        if (flowType == 1){
            title = "     复制后将生成一条内容完全一致且未关联作业票的审核流程";
        } else {
            title = "     复制后将生成一条内容完全一致且未关联作业票的验收流程";
        }
        hintDialog = new ReportUpdateHintDialog3(CommonAuditFlowManagerActivity.this, title,
                3,"确认是否复制?", 3, "",  "",  false, -1, -1, new ReportUpdateHintDialog3.OnDialogClickListener() {
            @Override
            public void cancelClick() {
                if (hintDialog != null && hintDialog.isShowing()){
                    hintDialog.dismiss();
                }
            }

            @Override
            public void sureClick() {
                if (hintDialog != null && hintDialog.isShowing()){
                    hintDialog.dismiss();
                    //复制流程
                    copyExamine(position);
                }
            }
        });
        hintDialog.setCancelable(false);
        hintDialog.setCanceledOnTouchOutside(false);
        hintDialog.show();
    }

    /**
     * 复制审核或者验收流程方法
     */
    private void copyExamine(int position){
        HashMap<String, String> data = new HashMap<String, String>();
        // The flow id is taken from dataList at the given position; the id passed to onCopy is not
        // used.
        data.put("id",dataList.get(position).getId());
        //各模块的标识，列如隐患  ： alarm
        if (fromType == 0){
            data.put("from","veldelia");
        } else if (fromType == 1){
            data.put("from","four_command");
        } else if (fromType == 2){
            data.put("from","turnstile");
        } else if (fromType == 3){
            data.put("from","device_repair");
        } else if (fromType == 4){
            data.put("from","device_maintain_task");
        } else {
            data.put("from", "alarm");
        }
        data.put("company_id",SpUtils.getString(this, "company_id", ""));
        //流程类型  1：审核流程  2：验收流程
        data.put("flow_type",String.valueOf(flowType));
        //复制流程
        presenter.getData(presenter.dataManager.copyExamineNew(data), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean bean) {
                showToast("复制成功！");
                // After a 1.5 second delay the list reloads through selectOk, the same path as an
                // EventBus refresh.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        selectOk(new BundleMessageEvent("", "refresh"));
                    }
                }, 1500);
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    /**
     * One handler for the back arrow, add icon, search icon and contractor filter entry.
     */
    @OnClick({R.id.iv_left, R.id.iv_right, R.id.iv_search,R.id.tv_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                //是否接受承包商审核提示弹窗
                showVerifyDialog();
                break;
            case R.id.iv_left:
                // The refresh event is posted before finishing so subscribed screens reload their
                // lists.
                postRefreshEvent();
                finish();
                break;
            case R.id.iv_right:
                // type 0 opens the add/edit screen in add mode (onEdit uses 1), with the same
                // context extras this screen received.
                Intent intent = new Intent(getContext(), PermissionAddOrEditCheckActivity.class);
                intent.putExtra("type",0);
                intent.putExtra("from_type",fromType);
                intent.putExtra("flow_type",flowType);
                intent.putExtra("typeId",type);
                intent.putExtra("work_name",typeName);
                intent.putExtra("second_type",secondType);
                if (departmentList !=  null && !departmentList.isEmpty()){
                    intent.putExtra("departmentList",departmentList);
                }
                startActivity(intent);
                break;
            case R.id.iv_search:
                // Uses the keyword recorded by the text watcher, which is not trimmed, unlike the
                // keyboard search path.
                if (TextUtils.isEmpty(searchKeyword)) {
                    showToast("搜索内容不能为空!");
                } else {
                    //查询
                    page = 1;
                    getData();
                }
                break;
        }
    }

    /**
     * Receives "refresh" events on the main thread, and copyExamine also calls it directly; any
     * other action is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectOk(BundleMessageEvent event) {
        if (event.getAction().equals("refresh")) {
            page = 1;
            getData();
        }
    }

    /**
     *  按键事件刷新页面
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back posts the refresh event and finishes, then still passes the key to the superclass.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                postRefreshEvent();
                finish();
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     *  发起Event进行刷新
     */
    private void postRefreshEvent(){
        // Posted on the default bus, so any registered subscriber of BundleMessageEvent receives
        // it, this class included.
        EventBus.getDefault().post(new BundleMessageEvent("", "refresh"));
    }

    /**
     *  设置流程是否有效
     */
    @Override
    public void setValid(String id, int position, int status, int flag,String error) {
        HashMap<String, String> data = new HashMap<String, String>();
        data.put("id",id);
        data.put("from",fromType == 0 ? "veldelia" : fromType == 1 ? "four_command" : fromType == 2 ? "turnstile" : fromType == 3 ? "device_repair" : fromType == 4 ? "device_maintain_task" : "alarm");
        data.put("company_id",SpUtils.getString(this, "company_id", ""));
        //流程类型  1：审核流程  2：验收流程
        data.put("flow_type",String.valueOf(flowType));
        data.put("is_valid", String.valueOf(status == 0 ? 1 : 0));
        presenter.getData(presenter.dataManager.setCommonValid(data), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean bean) {
                adapter.dataLists.get(position).setIs_valid(status == 0 ? 1 : 0);
                adapter.notifyItemChanged(position);
            }

            @Override
            public void onFailure(Throwable e) {
                //恢复开关
                adapter.dataLists.get(position).setIs_valid(status);
                adapter.notifyItemChanged(position);
            }
        });
    }

    /**
     * 复制流程
     */
    @Override
    public void onCopy(String id, int position, int status,String error) {
        // Only the position is used; the copy dialog reads the id from dataList itself.
        showCopyDialog(position);
    }

    /**
     * 删除流程
     */
    @Override
    public void onDelete(String id, int position, int status,String error) {
        // status 1 blocks deletion: a hint dialog with the flow-kind wording is shown, and any
        // other status asks for delete confirmation.
        if (status == 1){
            //引用作业票情况
            if (flowType == 1){
                showDeleteHintDialog(position,"该流程有未审核完成的数据，不可删除");
            } else {
                showDeleteHintDialog(position,"该流程有未验收完成的数据，不可删除");
            }
        } else {
            showDeleteConfirmDialog(id,position,error);
        }
    }

    /**
     * 编辑流程
     */
    @Override
    public void onEdit(String id, int position, int status,String error) {
        // The same status 1 check blocks editing; otherwise the add/edit screen opens with type 1
        // and the row object as "bean", replacing the intent field.
        if (status == 1){
            //引用作业票情况
            if (flowType == 1){
                showDeleteHintDialog(position,"该流程有未审核完成的数据，不可编辑");
            } else {
                showDeleteHintDialog(position,"该流程有未验收完成的数据，不可编辑");
            }
        } else {
            intent = new Intent(this, PermissionAddOrEditCheckActivity.class);
            intent.putExtra("type",1);
            intent.putExtra("from_type",fromType);
            intent.putExtra("flow_type",flowType);
            intent.putExtra("typeId",type);
            intent.putExtra("work_name",typeName);
            intent.putExtra("second_type",secondType);
            intent.putExtra("bean",dataList.get(position));
            if (departmentList != null && !departmentList.isEmpty()){
                intent.putExtra("departmentList",departmentList);
            }
            startActivity(intent);
        }
    }

    /**
     * 点击展开事件
     */
    @Override
    public void OnGroupClick(int position) {
        // An expanded row just collapses. A collapsed row first collapses every row, then expands,
        // so it ends up the only expanded one. The whole list is redrawn either way.
        if(adapter.dataLists.get(position).getExpanded()){
            adapter.dataLists.get(position).setExpanded(!adapter.dataLists.get(position).getExpanded());
        } else{
            for (int i = 0; i < dataList.size(); i++) {
                adapter.dataLists.get(i).setExpanded(false);
            }
            adapter.dataLists.get(position).setExpanded(true);
        }
        adapter.notifyDataSetChanged();
    }

}
