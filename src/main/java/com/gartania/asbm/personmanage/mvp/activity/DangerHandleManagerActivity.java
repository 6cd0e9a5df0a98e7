/*
 * Shows a paged, searchable list of hazard-handling groups for the company whose id is kept in
 * shared preferences. From this list the user can view, add, edit or delete a group, and can
 * change the company's distribute setting. getData is the one list request: it fills queryParams
 * with company_id, the search key and the page, then on success either replaces dataList (page
 * one) or appends to it, and tells SwipeRecyclerView whether more pages exist. Refresh, search,
 * filter results, a refresh event and a successful delete all reset page to INITIAL_PAGE before
 * calling getData; load-more increments it and a failed load steps it back. Edit and delete first
 * check the row's has_rel value and show a blocking hint when it is not 0.
 */
package com.gartania.asbm.personmanage.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.gartania.asbm.base.customview.dialog.AlertDialogToDelete;
import com.gartania.asbm.personmanage.adapter.DangerHandleManagerAdapter;
import com.gartania.asbm.personmanage.bean.DangerHandleListBean;
import com.gartania.asbm.personmanage.bean.DistributeSetBean;
import com.gartania.asbm.personmanage.dialog.DangerHandleHintDialog;
import com.gartania.asbm.personmanage.dialog.DangerLedgerFilterDialog;
import com.gartania.asbm.personmanage.dialog.DistributePermissionDialog;
import com.gartania.asbm.personmanage.dialog.EditDangerHandleHintDialog;
import com.gartania.asbm.startupcard.report.dialog.ReportUpdateHintDialog;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//隐患处置分组管理
public class DangerHandleManagerActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    public ImageView iv_left;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.iv_title_help)
    public ImageView iv_title_help;
    @BindView(R.id.iv_right_four)
    public ImageView iv_right_four;
    @BindView(R.id.search_view)
    public EditText search_view;
    @BindView(R.id.tv_search)
    public TextView tv_search;
    @BindView(R.id.iv_search)
    public ImageView iv_search;
    @BindView(R.id.tv_total_count)
    public TextView tv_total_count;
    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;
    @BindView(R.id.iv_right)
    public ImageView iv_right;
    /**
     * Action string compared in selectOk; a BundleMessageEvent carrying it reloads page one.
     */
    public static final String REFRESH = "refresh";//刷新
    private Intent pendingIntent;
    /**
     * One-based page index sent as "page"; every change to it is followed by a getData call.
     */
    private int page = INITIAL_PAGE;
    /**
     * A response with fewer than this many items (20) is treated as the last page.
     */
    private int pageSize = 20;
    private static final int INITIAL_PAGE = 1;
    private DangerHandleManagerAdapter adapter;
    private List<DangerHandleListBean.DataBean.ListBean> dataList = new ArrayList<>();
    /**
     * Kept across requests, so filter keys set in onActivityResult persist until replaced or
     * removed; getData rewrites company_id, name, page and page_size on every call.
     */
    private HashMap<String, Object> queryParams = new HashMap<>();
    private DangerHandleManagerAdapter.OnClickListener onClickListener;
    private AlertDialogToDelete deleteDialog;
    private ReportUpdateHintDialog reportHintDialog;
    private EditDangerHandleHintDialog editHintDialog;
    /**
     * controlLevel -1 and the two codes "0" are the values remakeClick restores.
     */
    private int controlLevel = -1;
    private String filterCodeA = "0";
    private String filterCodeB = "0";
    private DangerLedgerFilterDialog filterDialog;
    /**
     * Raw field text from every keystroke, or the trimmed text after an editor action; null until
     * the first edit.
     */
    private String searchKey;//搜索条件名称关键字


    @Override
    public int bindLayout() {
        return R.layout.activity_danger_handle_manager_asbm;
    }

    @Override
    public void initData(Context context) {
        // Every request in this class goes through this presenter and its dataManager.
        presenter = new BasePresenter(this, this, "user_baseurl");
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));//布局
        // The adapter receives the same dataList instance, so getData's clear/addAll followed by
        // notifyDataSetChanged is how rows change; the listener passed is whatever onClickListener
        // holds at this moment.
        adapter = new DangerHandleManagerAdapter(this,dataList, onClickListener);
        swipeRecycleView.setAdapter(adapter);
        getData();
    }

    @Override
    public void initEvent(Context context) {
        // Row callbacks; each position indexes dataList as currently loaded.
        onClickListener = new DangerHandleManagerAdapter.OnClickListener() {
            @Override
            public void onLook(int position) {
                pendingIntent = new Intent(DangerHandleManagerActivity.this, DangerAddOrEditHandleManagerActivity.class);
                // The same editor page is opened with type 2 here, 1 from openEditPage and 0 from
                // the add button.
                pendingIntent.putExtra("type", 2);
                pendingIntent.putExtra("id", dataList.get(position).getId());
                startActivity(pendingIntent);
            }


            @Override
            public void onDelete(int position) {
                // Only a row whose has_rel is 0 may be deleted; any other value shows the hint
                // with the delete wording (isEditor false).
                if(dataList.get(position).getHas_rel() == 0){
                    showDeleteDialog(position);
                }else{
                    showReportHintDialog(false);
                }
            }

            @Override
            public void onEdit(int position) {
                // Same rule as delete, but the hint uses the edit wording and the allowed path
                // goes through a confirmation dialog first.
                if(dataList.get(position).getHas_rel() == 0){
                    showEditHintDialog(position);
                }else{
                    showReportHintDialog(true);
                }
            }
        };
        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts at page one so onSuccess clears the list before adding.
                page = INITIAL_PAGE;
                getData();
            }

            @Override
            public void onLoadMore() {
                // Incremented before the request; onFailure rolls it back so the next attempt asks
                // for the same page again.
                page++;
                getData();
            }
        });
        search_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only clearing the field reloads here; getData then drops the "name" key, so the
                // unfiltered list comes back.
                searchKey = s.toString();
                if(searchKey.length() <= 0){
                    hideKeyboard(search_view);
                    page = INITIAL_PAGE;
                    getData();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        search_view.setOnEditorActionListener((v, actionId, event) -> {
            // Besides the IME send action, a hardware Enter key is accepted too.
            if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode())) {
                //隐藏键盘
                if ((event == null) || (KeyEvent.ACTION_UP == event.getAction())) {
                    // Runs only for a null event (IME send) or the key-up half of Enter, so one
                    // key press searches once.
                    hideKeyboard(search_view);
                    //搜索事件
                    searchKey = search_view.getText().toString().trim();
                    LogUtils.e("search : " + searchKey);
                    // For example "  " trims to empty: searchKey becomes "" and no request is
                    // made, leaving the current list as is.
                    if(TextUtils.isEmpty(searchKey)){
                        searchKey = "";
                    }else{
                        page = INITIAL_PAGE;
                        getData();
                    }
                }
                // Returning true consumes both halves of the Enter key as well as the send action.
                return true;
            }
            return false;
        });
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        // Holds the launch intent at first; every later navigation reassigns it to the outgoing
        // intent.
        pendingIntent = getIntent();
        tv_title.setText("隐患处置分组管理");

        iv_right_four.setImageResource(R.mipmap.depart_setting);
        iv_right_four.setVisibility(View.VISIBLE);
        iv_title_help.setVisibility(View.VISIBLE);
        tv_search.setVisibility(View.GONE);
        search_view.setHint("输入分组名称");
        initFilterDialog();
        //判断按钮权限
        if (UserPermissionUtil.getPermission(DangerHandleManagerActivity.this, "THREAT", "THREATDISPOSALMANAGEMENT", "APPOPERATE")) {
            // The add button is shown only when the permission check for these three codes passes.
            iv_right.setVisibility(View.VISIBLE);
        } else {
            iv_right.setVisibility(View.GONE);
        }
    }

    private void initFilterDialog(){
        // The dialog receives the filter values as they are at construction time and is built once
        // here.
        filterDialog = new DangerLedgerFilterDialog(this, 0,controlLevel,filterCodeA,filterCodeB,"管控级别","重置","确认");
        filterDialog.setOnDialogClickListener(new DangerLedgerFilterDialog.OnDialogClickListener() {
            @Override
            public void remakeClick() {
                // Reset only restores the fields; nothing is reloaded until sureClick.
                controlLevel = -1;
                filterCodeA = "0";
                filterCodeB = "0";
            }

            @Override
            public void sureClick(int selectControlLevel, String codeA, String codeB) {
                // Stores the selection, closes the dialog and reloads from page one.
                controlLevel = selectControlLevel;
                filterCodeA = codeA;
                filterCodeB = codeB;
                filterDialog.dismiss();
                page = INITIAL_PAGE;
                getData();
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //筛选页返回的条件
        if (resultCode == 2 && requestCode == 1) {
            // Filter result arrives with request code 1 and result code 2; empty values remove
            // their key so an old filter is not sent with the next request.
            HashMap resultMap = (HashMap) data.getSerializableExtra("result");
            if (resultMap != null) {
                if (!TextUtils.isEmpty((String) resultMap.get("start_time"))) {
                    queryParams.put("start_time", (String) resultMap.get("start_time"));
                } else {
                    queryParams.remove("start_time");
                }
                if (!TextUtils.isEmpty((String) resultMap.get("end_time"))) {
                    queryParams.put("end_time", (String) resultMap.get("end_time"));
                } else {
                    queryParams.remove("end_time");
                }
                // These two keys are put unconditionally, so a missing entry is stored as null
                // rather than removed.
                queryParams.put("tijian_card", (String) resultMap.get("tijian_card"));
                queryParams.put("threat", (String) resultMap.get("threat"));
                if (!TextUtils.isEmpty((String) resultMap.get("department"))) {
                    queryParams.put("department", (String) resultMap.get("department"));
                } else {
                    queryParams.remove("department");
                }
                if (!TextUtils.isEmpty((String) resultMap.get("people"))) {
                    queryParams.put("people", (String) resultMap.get("people"));
                } else {
                    queryParams.remove("people");
                }
                if (!TextUtils.isEmpty((String) resultMap.get("control_obj"))) {
                    queryParams.put("control_obj", (String) resultMap.get("control_obj"));
                } else {
                    queryParams.remove("control_obj");
                }
                // The new filters apply starting from page one.
                page = INITIAL_PAGE;
                getData();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each dialog still showing is dismissed so it does not outlive the activity's window.
        if (deleteDialog != null && deleteDialog.isShowing()) {
            deleteDialog.dismiss();
            deleteDialog = null;
        }
        if(reportHintDialog != null && reportHintDialog.isShowing()){
            reportHintDialog.dismiss();
            reportHintDialog = null;
        }
        if(editHintDialog != null && editHintDialog.isShowing()){
            editHintDialog.dismiss();
            editHintDialog = null;
        }
    }

    @OnClick({R.id.iv_left,
            R.id.iv_search,
            R.id.tv_search,
            R.id.iv_right,
            R.id.iv_title_help,
            R.id.iv_right_four})
    public void viewClick(View view){
        // Clicks are dispatched by view id; the search text box itself is handled by the listeners
        // in initEvent.
        switch(view.getId()){
            case R.id.tv_search:
                filterDialog.show();
                break;
            case R.id.iv_search:
                // Uses searchKey from the latest keystroke, so tapping the icon searches without
                // pressing Enter; an empty key only shows a toast.
                if (TextUtils.isEmpty(searchKey)) {
                    showToast("搜索内容不能为空!");
                } else {
                    page = INITIAL_PAGE;
                    getData();
                }
                break;
            case R.id.iv_title_help:
                // A new help dialog is created on each tap.
                DangerHandleHintDialog dialog = new DangerHandleHintDialog(this);
                dialog.show();
                break;
            case R.id.iv_right:
                pendingIntent = new Intent(this, DangerAddOrEditHandleManagerActivity.class);
                pendingIntent.putExtra("type", 0);
                startActivity(pendingIntent);
                break;
            case R.id.iv_right_four:
                // The setting is fetched first; its dialog opens only after the server answers.
                fetchDistributeSet();
                break;
            case R.id.iv_left:
                finish();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectOk(BundleMessageEvent event) {
        if (event.getAction().equals(REFRESH)) {//刷新
            page = INITIAL_PAGE;
            getData();
        }
    }

    private void fetchDistributeSet() {
        HashMap<String, Object> data = new HashMap<>();
        // company_id defaults to "" when not stored.
        data.put("company_id", SpUtils.getString(this, "company_id",""));
        presenter.getData(presenter.dataManager.getDistributeSet(data), new BaseDataBridge<DistributeSetBean>() {
            @Override
            public void onSuccess(DistributeSetBean data) {
                // The dialog opens only for a non-null payload; a failed request does nothing
                // visible.
                if(data != null && data.getData() != null){
                    showPermissionDialog(data);
                }
            }
            @Override
            public void onFailure(Throwable t) {
            }
        });
    }

    private DistributePermissionDialog permissionDialog;
    private void showPermissionDialog(DistributeSetBean distributeSetBean){
        // Guard so repeated taps while the dialog is showing do not stack a second one.
        if(permissionDialog != null && permissionDialog.isShowing()) return;
        permissionDialog = new DistributePermissionDialog(this,distributeSetBean);
        permissionDialog.setOnDialogClickListener(new DistributePermissionDialog.OnDiaLogClickListener() {
            @Override
            public void cancelClick() {
                permissionDialog.dismiss();
            }

            @Override
            public void sureClick(int status) {
                // The chosen status is sent as to_reform; the dialog stays open until the save
                // succeeds.
                saveDistributeSetting(status);
            }
        });
        permissionDialog.show();
    }

    private void saveDistributeSetting(int to_reform){
        HashMap<String, Object> data = new HashMap<>();
        data.put("company_id",SpUtils.getString(this, "company_id",""));
        data.put("to_reform",to_reform);
        presenter.getData(presenter.dataManager.saveDistributeSet(data), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean data) {
                showToast("保存成功！");
                // Closed only after the server confirms, so on failure the dialog remains and the
                // user can try again.
                if(permissionDialog != null && permissionDialog.isShowing()){
                    permissionDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Throwable t) {

            }
        });
    }

    private void showDeleteDialog(int position){
        // Same guard against stacking as the permission dialog.
        if(deleteDialog != null && deleteDialog.isShowing()) return;
        deleteDialog = new AlertDialogToDelete(this,R.mipmap.depart_to_history
                ,"分组删除后，已经选择该分组的隐患\n数据不受影响。是否确认删除？","取消","确认");
        deleteDialog.setOnDialogClickLisenter(new AlertDialogToDelete.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                // Dismissal is skipped once the activity is finishing, and any exception from it
                // is only logged.
                try {
                    if (!isFinishing()) {
                        if (deleteDialog != null && deleteDialog.isShowing()) {
                            deleteDialog.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick() {//确认
                // The delete request is sent and the dialog is closed at once through this
                // listener's own cancelClick, without waiting for the response.
                delete(position);
                this.cancelClick();
            }
        });
        deleteDialog.show();
    }

    private void showReportHintDialog(boolean isEditor){
        // No isShowing guard here, so each call creates a new dialog and replaces the stored
        // reference.
        reportHintDialog = new ReportUpdateHintDialog(this, isEditor ? "当前有待处理的数据，不可编辑" : "当前有待处理的数据，不可删除", "知道了",17,
                new ReportUpdateHintDialog.OnDialogClickListener() {
                    @Override
                    public void cancelClick() {

                    }

                    @Override
                    public void sureClick() {
                        // Confirming is the only way this listener closes the dialog; cancelClick
                        // does nothing.
                        try {
                            if (!isFinishing()) {
                                if (reportHintDialog != null && reportHintDialog.isShowing()) {
                                    reportHintDialog.dismiss();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
        reportHintDialog.show();
    }

    private void showEditHintDialog(int position){
        if(editHintDialog != null && editHintDialog.isShowing()) return;
        // The lambda is the dialog's confirm action, capturing the row position from the tap.
        editHintDialog = new EditDangerHandleHintDialog(this, () -> openEditPage(position));
        editHintDialog.show();
    }

    /**
     * Closes the hint dialog first, then opens the editor in type 1 with the row's id.
     */
    private void openEditPage(int position){
        try {
            if (!isFinishing()) {
                if (editHintDialog != null && editHintDialog.isShowing()) {
                    editHintDialog.dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        pendingIntent = new Intent(DangerHandleManagerActivity.this, DangerAddOrEditHandleManagerActivity.class);
        pendingIntent.putExtra("type", 1);
        pendingIntent.putExtra("id", dataList.get(position).getId());
        startActivity(pendingIntent);
    }

    private void getData() {
        // company_id is re-read on every request.
        queryParams.put("company_id",SpUtils.getString(getContext(),"company_id",""));
        // The name filter is sent only for a non-empty key; removing it otherwise keeps an old
        // search from sticking.
        if (!TextUtils.isEmpty(searchKey)){
            queryParams.put("name", searchKey);
        }else{
            queryParams.remove("name");
        }
        // Page and page size are sent as strings.
        queryParams.put("page", String.valueOf(page));
        queryParams.put("page_size", String.valueOf(pageSize));
        presenter.getData(presenter.dataManager.getDangerHandleList(queryParams), new BaseDataBridge<DangerHandleListBean>() {
            @Override
            public void onSuccess(DangerHandleListBean data) {
                if (data != null && data.getData() != null && data.getData().getList() != null) {
                    // Page one replaces the list and updates the total; for example count 35 shows
                    // "35" in red followed by the label.
                    if(page == INITIAL_PAGE){
                        dataList.clear();
                        tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + data.getData().getCount() + "</font>条信息满足条件"));
                    }
                    dataList.addAll(data.getData().getList());
                    // With 35 groups: page one returns 20 (not fewer than 20, so more may follow);
                    // page two returns 15, which is fewer, so the end footer is shown.
                    if (data.getData().getList().size() < pageSize) {
                        adapter.notifyDataSetChanged();
                        swipeRecycleView.onNoMore("-- the end --");
                        swipeRecycleView.complete();
                    } else {
                        adapter.notifyDataSetChanged();
                        // An empty footer text clears any earlier end marker after a refresh.
                        swipeRecycleView.onNoMore("");
                        swipeRecycleView.complete();
                    }
                }
            }
            @Override
            public void onFailure(Throwable e) {
                // Undoes the increment from onLoadMore; page one is never lowered.
                if (page > INITIAL_PAGE) {
                    page--;
                }
                // Stops the refresh or load-more indicator after a failure as well.
                swipeRecycleView.complete();
            }
        });
    }

    private void delete(int position){
        HashMap<String, Object> map = new HashMap<>();
        // The server receives the single id inside a list under "id".
        List ids = new ArrayList<>();
        ids.add(dataList.get(position).getId());
        map.put("company_id",SpUtils.getString(getContext(),"company_id",""));
        map.put("id",ids);
        presenter.getData(presenter.dataManager.deleteDangerHandle(map), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean data) {
                showToast("删除成功！");
                if(deleteDialog != null){
                    deleteDialog.dismiss();
                }
                // Reloading from page one removes the deleted row and refreshes the total count.
                page = INITIAL_PAGE;
                getData();
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

}
