/*
 * Lists job safety analysis tables from the server page by page and, when launched in choose mode,
 * lets the user pick one table (single mode) or several. Launch extras set the mode and carry job
 * details that are passed on when the user moves forward; a sticky HashMapEvent can preload the
 * selection and a partly saved detail. The adapter holds the same dataList and selectedBeans
 * objects as this activity, so each change here is followed by notifyDataSetChanged and
 * updateSelectionState. Filters come back from the filter screen through onActivityResult, and
 * getData rebuilds the query from the filter fields and the page counter on every load, refresh or
 * refresh event.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.bean.HashMapEvent;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.gartania.asbm.base.customview.dialog.AlertDialogDefault;
import com.gartania.asbm.startupcard.report.adapter.WorkAnalysisTabManagerAdapter;
import com.gartania.asbm.startupcard.report.bean.WorkAnalysisTabDetailSaveBean;
import com.gartania.asbm.startupcard.report.bean.WorkAnalysisTabListBean;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
 * 作业安全分析表管理
 * */
public class ChooseWorkAnalysisTabManagerActivity extends BaseActivity {
    /**
     * Request code for the filter screen; onActivityResult only applies results that carry this
     * code together with result code 2.
     */
    private static final int FILTER_REQUEST_CODE = 1;
    @BindView(R.id.iv_select)
    public ImageView iv_select;
    @BindView(R.id.tv_right)
    public TextView tvRight;

    @BindView(R.id.tv_total_count)
    public TextView tv_total_count;

    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    /**
     * Title from the launch intent; a blank value falls back to the default management title.
     */
    public String title;

    @BindView(R.id.iv_right)
    public ImageView iv_right;

    @BindView(R.id.tv_filter)
    public TextView tv_filter;

    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;
    private Drawable checkNormalDrawable, checkBlueDrawable;
    @BindView(R.id.viewSwitcher)
    public ViewSwitcher viewSwitcher;
    @BindView(R.id.ll_empty)
    public LinearLayout ll_empty;


    /**
     * Name filter returned by the filter screen; it is sent as "name" only when non-empty.
     */
    public String filterName;
    private AlertDialogDefault deleteDialog; // 删除dialog
    @BindView(R.id.tv_select_count)
    public TextView tv_select_count;
    @BindView(R.id.ll_reset)
    public LinearLayout ll_reset;
    @BindView(R.id.ll_sure)
    public LinearLayout ll_sure;
    @BindView(R.id.ll_select_all)
    public LinearLayout ll_select_all;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.ll_select)
    public LinearLayout ll_select;
    @BindView(R.id.ll_next_step)
    public LinearLayout ll_next_step;
    @BindView(R.id.tv_jump)
    public TextView tv_jump;
    @BindView(R.id.tv_last_config)
    public TextView tv_last_config;
    @BindView(R.id.btn_next_step)
    public TextView btn_next_step;
    @BindView(R.id.btn_pre_step)
    public TextView btn_pre_step;
    /**
     * Reused for every outgoing navigation; until the first click it holds the intent that
     * launched this activity, which initView reads its extras from.
     */
    private Intent pendingIntent;
    private WorkAnalysisTabManagerAdapter adapter;
    /**
     * When true, getData shows the empty-state child of viewSwitcher if no rows are loaded;
     * otherwise the list child is always shown.
     */
    public boolean isJump;

    public boolean isChoose;//是否选择
    /**
     * Starts as "" so the filter screen and getData never receive null before a filter result
     * arrives; it serves both as a filter and as the job type forwarded on confirm.
     */
    private String workType = "";
    private String workNum;
    private String workingAddr;
    private String workingDetail;
    private String workingStart;
    private String workingEnd;
    private WorkAnalysisTabManagerAdapter.OnClickListener clickListener;
    /**
     * One-based page counter: refresh and filter changes reset it to 1, load-more increments it,
     * and a failed load rolls it back.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * Event action that makes onRefresh reload the first page; delete also posts it to itself
     * directly.
     */
    public static final String IS_REFRESH = "refresh_work_analysis_tab_manager";//刷新当前界面，默认一页
    /**
     * Action of the result event posted by confirmSelection, which receivers can match on.
     */
    public static final String CHOOSE_ANALYSIS_TAB_REQUEST_CODE = "choose_analysis_tab_request_code";

    /**
     * Rows loaded so far across pages; the adapter holds this same list, so it must be mutated in
     * place, not replaced.
     */
    private List<WorkAnalysisTabListBean.DataBean.ListBean> dataList = new ArrayList<>();//全部数据
    /**
     * Selected rows, also held by the adapter; membership checks use List.contains, so they rely
     * on ListBean equality.
     */
    private ArrayList<WorkAnalysisTabListBean.DataBean.ListBean> selectedBeans = new ArrayList<>();//选中数据
    /**
     * Ids of selectedBeans in the same order, rebuilt on each confirm click just before they are
     * sent on.
     */
    private ArrayList<String> selectedIds = new ArrayList<>();//选中id

    /**
     * Filter state, all "" at first; onActivityResult can set any of them to null, which getData
     * treats the same as empty.
     */
    private String signStatus = "", analysisType = "", isDefault = "", isChange = "", creatorId = "", creatorName = "", updateStartTime = "", updateEndTime = "", startTime = "", endTime = "";
    /**
     * Recomputed by updateSelectionState; it decides whether the select-all click selects or
     * clears the loaded rows.
     */
    public boolean allSelected = false;//是否全选，默认false
    public boolean isSingle = false;//是否支持单选
    /**
     * Partly saved table detail from the sticky event; it is forwarded only when its template id
     * matches the first selected row.
     */
    public WorkAnalysisTabDetailSaveBean.DataBean savedDetail;//部分保存数据的值(点击下一步时用)

    @Override
    public int bindLayout() {
        return R.layout.activity_choose_work_analysis_tab_manager_asbm;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        // Read before any click, while pendingIntent still refers to the launch intent.
        pendingIntent = getIntent();
        title = pendingIntent.getStringExtra("title");
        if (pendingIntent.getStringExtra("work_type") != null) {
            workType = pendingIntent.getStringExtra("work_type");
        }
        isChoose = pendingIntent.getBooleanExtra("is_choose", false);
        isJump = pendingIntent.getBooleanExtra("is_jump", false);
        isSingle = pendingIntent.getBooleanExtra("isSingle", false);
        workNum = pendingIntent.getStringExtra("work_num");
        workingAddr = pendingIntent.getStringExtra("working_addr");//作业区域
        workingDetail = pendingIntent.getStringExtra("working_detail");//作业内容
        workingStart = pendingIntent.getStringExtra("working_start");//作业开始时间
        workingEnd = pendingIntent.getStringExtra("working_end");//作业结束时间

        HashMapEvent hashMapEvent = EventBus.getDefault().getStickyEvent(HashMapEvent.class);
        if (hashMapEvent != null) {
            if (hashMapEvent.getDataMap().get("related_analysis") != null) {
                // Preloads the caller's earlier selection; these beans may not be in dataList yet,
                // so they count toward the selection badge without being shown.
                selectedBeans.addAll((Collection<? extends WorkAnalysisTabListBean.DataBean.ListBean>) hashMapEvent.getDataMap().get("related_analysis"));
                // The sticky event is removed only on this branch, so an event that carries only
                // workSafeAnalytical stays posted.
                EventBus.getDefault().removeStickyEvent(HashMapEvent.class);
                // dataList is still empty here, so the loop leaves allSelected true, but the icon
                // stays normal because of the size check; only the count badge is visibly updated.
                updateSelectionState();
            }

            if (hashMapEvent.getDataMap().get("workSafeAnalytical") != null) {
                savedDetail = (WorkAnalysisTabDetailSaveBean.DataBean) hashMapEvent.getDataMap().get("workSafeAnalytical");
            }
        }

        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        } else {
            tvTitle.setText("作业安全分析表管理");
        }


        // The add button is shown only to users holding the ADD permission for this module.
        if (UserPermissionUtil.getPermission(this, "AQSC", "SAFETYANALYSISFORMMANAGEMENT", "ADD")) {
            iv_right.setVisibility(View.VISIBLE);
        } else {
            iv_right.setVisibility(View.GONE);
        }


        checkNormalDrawable = getResources().getDrawable(R.mipmap.ic_single_check_normal);
        checkNormalDrawable.setBounds(0, 0, checkNormalDrawable.getMinimumWidth(), checkNormalDrawable.getMinimumHeight());
        checkBlueDrawable = getResources().getDrawable(R.mipmap.ic_single_check_blue);
        checkBlueDrawable.setBounds(0, 0, checkBlueDrawable.getMinimumWidth(), checkBlueDrawable.getMinimumHeight());

        // Select-all and count bar exist only in multi-choice mode, the next-step bar only in
        // single mode, and single mode hides the filter entry.
        ll_select.setVisibility(isChoose && !isSingle ? View.VISIBLE : View.GONE);
        ll_next_step.setVisibility(isSingle ? View.VISIBLE : View.GONE);
        tv_filter.setVisibility(isSingle ? View.GONE : View.VISIBLE);

        tv_jump.setText(Html.fromHtml("请前往“作业票管理”右上角“更多-“<font color=\"#5BBA9F\"><u>作业安全分析表管理</u></font>”<br/>模块中添加数据！"));

    }

    @Override
    public void initEvent(Context context) {
        // The adapter receives this listener when initData builds it, so it has to be assigned
        // before initData runs or the rows get a null listener.
        clickListener = new WorkAnalysisTabManagerAdapter.OnClickListener() {
            @Override
            public void onEdit(int pos) {
                // Edit opens the statement screen with type 1 for the row's id.
                pendingIntent = new Intent(ChooseWorkAnalysisTabManagerActivity.this, WorkSafeAnalyticalStatementActivity.class);
                pendingIntent.putExtra("type", 1);
                pendingIntent.putExtra("id", dataList.get(pos).getId());
                startActivity(pendingIntent);
            }

            @Override
            public void onDelete(int pos) {
                showDeleteDialog(pos);
            }

            @Override
            public void setValid(int pos) {
                setDefault(pos);
            }

            @Override
            public void onDataExportClick(int pos) {
            }

            @Override
            public void onSelectedClick(int pos) {
                // Single mode keeps at most one row: tapping an unselected row replaces the
                // selection, and tapping the selected row clears it to zero. Multi mode just
                // toggles the row.
                if (isSingle) {
                    if (!selectedBeans.contains(dataList.get(pos))) {
                        selectedBeans.clear();
                        selectedBeans.add(dataList.get(pos));
                    } else {
                        selectedBeans.remove(dataList.get(pos));
                    }
                } else {
                    if (!selectedBeans.contains(dataList.get(pos))) {
                        selectedBeans.add(dataList.get(pos));
                    } else {
                        selectedBeans.remove(dataList.get(pos));
                    }
                }
                adapter.notifyDataSetChanged();
                updateSelectionState();
            }

            @Override
            public void onView(int pos) {
                // View opens the statement screen with type 2; in choose mode it also gets a fixed
                // title and the choose flag.
                pendingIntent = new Intent(ChooseWorkAnalysisTabManagerActivity.this, WorkSafeAnalyticalStatementActivity.class);
                if (isChoose) {
                    pendingIntent.putExtra("title", "作业安全分析表");
                }
                pendingIntent.putExtra("type", 2);
                pendingIntent.putExtra("id", dataList.get(pos).getId());
                pendingIntent.putExtra("is_choose", isChoose);
                startActivity(pendingIntent);
            }
        };
        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {
                // The next page is appended by getData; if that load fails, onFailure steps page
                // back so the same page is requested again.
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

    /**
     * Empties the selection and refreshes both the rows and the select-all state.
     */
    private void clearSelection() {
        selectedBeans.clear();
        adapter.notifyDataSetChanged();
        updateSelectionState();
    }

    private void setDefault(int pos) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", dataList.get(pos).getId());
        // Toggles the default flag: a row whose is_default is "1" is sent "0", and any other
        // value, including empty, is sent "1".
        map.put("is_default", !TextUtils.isEmpty(dataList.get(pos).is_default()) && "1".equals(dataList.get(pos).is_default()) ? "0" : "1");
        presenter.getData(presenter.dataManager.setDefaultWorkAnalysisTab(map), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean bean) {
                showToast("设置成功！");
                // Reloads from page 1 so the new default flag is shown; a failure is ignored and
                // the list stays as it was.
                page = 1;
                getData();
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    /**
     * Posts the current selection back to whoever listens for CHOOSE_ANALYSIS_TAB_REQUEST_CODE,
     * then closes. viewClick calls it only when nothing is selected, so both lists posted from
     * there are empty.
     */
    private void confirmSelection() {
        Map<String, Object> map = new HashMap<>();
        map.put("related_analysis", selectedBeans);
        map.put("rel_dgk", selectedIds);
        EventBus.getDefault().post(new BundleMessageEvent(map, CHOOSE_ANALYSIS_TAB_REQUEST_CODE));
        finish();
    }

    @OnClick({R.id.ll_reset, R.id.ll_sure, R.id.tv_filter, R.id.btn_pre_step, R.id.iv_left, R.id.btn_next_step, R.id.iv_right, R.id.ll_select_all, R.id.tv_jump})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_reset:
                clearSelection();
                break;
            case R.id.ll_sure:
            case R.id.btn_next_step:
                // Ids are rebuilt from selectedBeans so they follow the same order; index 0 of
                // each list then refers to the same row.
                selectedIds.clear();
                for (int i = 0; i < selectedBeans.size(); i++) {
                    selectedIds.add(selectedBeans.get(i).getId());
                }
                if (!selectedBeans.isEmpty()) {
                    // With a selection, the first selected row opens in view mode with part
                    // editing enabled, along with the job details received at launch.
                    pendingIntent = new Intent(this, WorkSafeAnalyticalStatementActivity.class);
                    if (isChoose) {
                        pendingIntent.putExtra("title", "作业安全分析表");
                    }
                    pendingIntent.putExtra("type", 2);
                    pendingIntent.putExtra("id", selectedIds.get(0));
                    pendingIntent.putExtra("is_choose", isChoose);
                    pendingIntent.putExtra("is_part_edit", true);
                    // Passed as a boolean: true only when the row's is_default is exactly "1".
                    pendingIntent.putExtra("is_default", !TextUtils.isEmpty(selectedBeans.get(0).is_default()) && "1".equals(selectedBeans.get(0).is_default()));
                    if (selectedBeans.get(0).getWork_types() != null && !selectedBeans.get(0).getWork_types().isEmpty()) {
                        //获取多选结果集中工作类型
                        StringBuilder works = new StringBuilder();//工作类型字符串
                        // Joins the row's work types with commas; for ["A","B"] the builder holds
                        // "A,B," and the last character is dropped to give "A,B".
                        for (int i = 0; i < selectedBeans.get(0).getWork_types().size(); i++) {
                            works.append(selectedBeans.get(0).getWork_types().get(i));
                            works.append(",");
                        }
                        String workStr = "";//选择结果的值
                        // 拼接最终选择结果字符串
                        if (!TextUtils.isEmpty(works)) {
                            workStr = works.delete(works.length() - 1, works.length()).toString();//删除最后一个逗号
                            pendingIntent.putExtra("work_type", workStr);//已选工作类型
                        }
                    }
                    if (!TextUtils.isEmpty(workType)) {
                        pendingIntent.putExtra("work_ticket_type", workType);//作业类型
                    }
                    if (!TextUtils.isEmpty(workNum)) {
                        pendingIntent.putExtra("work_num", workNum);
                    }

                    if (!TextUtils.isEmpty(workingAddr)) {
                        pendingIntent.putExtra("working_addr", workingAddr);//作业区域
                    }
                    if (!TextUtils.isEmpty(workingDetail)) {
                        pendingIntent.putExtra("working_detail", workingDetail);//作业内容
                    }
                    if (!TextUtils.isEmpty(workingStart)) {
                        pendingIntent.putExtra("working_start", workingStart);//作业开始时间
                    }
                    if (!TextUtils.isEmpty(workingEnd)) {
                        pendingIntent.putExtra("working_end", workingEnd);//作业结束时间
                    }

                    if (selectedBeans != null && !selectedBeans.isEmpty()) {
                        // selectedBeans is put as a serializable ArrayList extra, so every
                        // ListBean in it has to be serializable.
                        pendingIntent.putExtra("selectBeans", selectedBeans);
                    }
                    if (selectedIds != null && !selectedIds.isEmpty()) {
                        pendingIntent.putExtra("rel_dgk", selectedIds);
                    }
                    // The saved partial detail is attached only when its template id equals the
                    // first selected row's id, so a detail saved for another table is not carried
                    // over.
                    if (savedDetail != null && !TextUtils.isEmpty(savedDetail.getTemplate_id()) && savedDetail.getTemplate_id().equals(selectedBeans.get(0).getId())) {
                        pendingIntent.putExtra("workSafeAnalytical", savedDetail);//表详情信息
                    }
                    startActivity(pendingIntent);
                } else {
                    confirmSelection();
                }
                break;
            case R.id.btn_pre_step:
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_right:
                pendingIntent = new Intent(this, WorkSafeAnalyticalStatementActivity.class);
                startActivity(pendingIntent);
                break;
            case R.id.ll_select_all://全选
                // Only rows on the loaded pages are added or removed; selections outside dataList,
                // such as preloaded ones, are kept either way.
                if (allSelected) {
                    for (int i = 0; i < dataList.size(); i++) {//全不选中
                        if (selectedBeans.contains(dataList.get(i))) {
                            selectedBeans.remove(dataList.get(i));
                        }
                    }
                    adapter.notifyDataSetChanged();
                    updateSelectionState();
                } else {
                    for (int i = 0; i < dataList.size(); i++) {
                        if (!selectedBeans.contains(dataList.get(i))) {
                            selectedBeans.add(dataList.get(i));
                        }
                    }
                    adapter.notifyDataSetChanged();
                    updateSelectionState();
                }
                break;
            case R.id.tv_filter:
                // The filter screen receives the current filter values so it opens prefilled; its
                // result comes back through onActivityResult.
                pendingIntent = new Intent(this, WorkAnalysisTabManagerFilterActivity.class);
                pendingIntent.putExtra("work_type", workType);
                pendingIntent.putExtra("sign_status", signStatus);
                pendingIntent.putExtra("analysis_type", analysisType);
                pendingIntent.putExtra("creator_id", creatorId);
                pendingIntent.putExtra("creator_name", creatorName);
                pendingIntent.putExtra("is_default", isDefault);
                pendingIntent.putExtra("is_change", isChange);
                pendingIntent.putExtra("update_start_time", updateStartTime);
                pendingIntent.putExtra("update_end_time", updateEndTime);
                pendingIntent.putExtra("start_time", startTime);
                pendingIntent.putExtra("end_time", endTime);
                pendingIntent.putExtra("name", filterName);
                startActivityForResult(pendingIntent, FILTER_REQUEST_CODE);
                break;
            case R.id.tv_jump:
                // Restarts this screen with only the work type and the mode flags, so is_jump and
                // the job details are not carried into the new instance.
                pendingIntent = new Intent(this, ChooseWorkAnalysisTabManagerActivity.class);

                if (!TextUtils.isEmpty(workType)) {
                    pendingIntent.putExtra("work_type", workType);//工作类型
                }

                pendingIntent.putExtra("is_choose", isChoose);//是否选择
                pendingIntent.putExtra("isSingle", isSingle);//是否单选
                startActivity(pendingIntent);
                finish();
                break;
            default:
                break;
        }
    }


    @Override
    public void initData(Context mContext) {
        // getData needs the presenter, so it is created here before the first load.
        presenter = new BasePresenter(this, this, "user_baseurl");
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));

        // The adapter holds dataList and selectedBeans themselves, so the in-place changes made
        // elsewhere show up after notifyDataSetChanged.
        adapter = new WorkAnalysisTabManagerAdapter(this, 3, isChoose, isSingle, dataList, selectedBeans, clickListener);
        swipeRecycleView.setAdapter(adapter);

        getData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is also forwarded to the share API, whatever its request code.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (resultCode == 2 && requestCode == FILTER_REQUEST_CODE) {
            // Every filter field is overwritten from the map; a key missing from it becomes null
            // and is then dropped from the query by getData.
            HashMap map = (HashMap) data.getSerializableExtra("result");
            if (map != null) {
                workType = (String) map.get("work_type");
                signStatus = (String) map.get("sign_status");
                analysisType = (String) map.get("analysis_type");
                creatorId = (String) map.get("creator_id");
                creatorName = (String) map.get("creator_name");
                isDefault = (String) map.get("is_default");
                isChange = (String) map.get("is_change");
                updateStartTime = (String) map.get("update_start_time");
                updateEndTime = (String) map.get("update_end_time");
                startTime = (String) map.get("start_time");
                endTime = (String) map.get("end_time");
                filterName = (String) map.get("name");

                page = 1;
                getData();
            }
        }
    }

    private void getData() {
        // A new map is built on every call, so a blank filter simply leaves its key out of the
        // request.
        final HashMap<String, Object> dataMap = new HashMap<>();
        dataMap.put("company_id", SpUtils.getString(this, "company_id", ""));
        if (!TextUtils.isEmpty(filterName)) {
            dataMap.put("name", filterName);
        } else {
            dataMap.remove("name");
        }
        if (!TextUtils.isEmpty(workType)) {
            dataMap.put("work_type", workType);
        } else {
            dataMap.remove("work_type");
        }
        if (!TextUtils.isEmpty(signStatus)) {
            dataMap.put("sign_status", signStatus);
        } else {
            dataMap.remove("sign_status");
        }
        if (!TextUtils.isEmpty(isDefault)) {
            dataMap.put("is_default", isDefault);
        } else {
            dataMap.remove("is_default");
        }
        if (!TextUtils.isEmpty(analysisType)) {
            // The filter code "1" is sent as "JSA"; any other non-empty code is sent as "JHA".
            dataMap.put("analysis_type", "1".equals(analysisType) ? "JSA" : "JHA");
        } else {
            dataMap.remove("analysis_type");
        }
        if (!TextUtils.isEmpty(creatorId)) {
            dataMap.put("creator_id", creatorId);
        } else {
            dataMap.remove("creator_id");
        }
        if (!TextUtils.isEmpty(startTime)) {
            dataMap.put("start_time", startTime);
        } else {
            dataMap.remove("start_time");
        }
        if (!TextUtils.isEmpty(endTime)) {
            dataMap.put("end_time", endTime);
        } else {
            dataMap.remove("end_time");
        }
        if (!TextUtils.isEmpty(updateStartTime)) {
            dataMap.put("update_start_time", updateStartTime);
        } else {
            dataMap.remove("update_start_time");
        }
        if (!TextUtils.isEmpty(updateEndTime)) {
            dataMap.put("update_end_time", updateEndTime);
        } else {
            dataMap.remove("update_end_time");
        }

        dataMap.put("page", String.valueOf(page));
        dataMap.put("page_size", String.valueOf(pageSize));
        // Choose mode requests the choose list endpoint; otherwise the management list endpoint is
        // used.
        presenter.getData(isChoose ? presenter.dataManager.getChooseWorkAnalysisTabList(dataMap) : presenter.dataManager.getWorkAnalysisTabList(dataMap), new BaseDataBridge<WorkAnalysisTabListBean>() {
            @Override
            public void onSuccess(WorkAnalysisTabListBean bean) {
                // A response with no list changes nothing, so rows and page state stay as before.
                if (bean != null && bean.getData() != null && bean.getData().getList() != null) {
                    // Page 1 replaces the rows and later pages append; for example, a refresh
                    // after loading three pages leaves ten rows, not forty.
                    if (page == 1) {
                        dataList.clear();
                    }
                    dataList.addAll(bean.getData().getList());
                    tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + bean.getData().getTotal_count() + "</font>条信息满足条件"));

                    // A short page ends paging: with pageSize 10, a page of 7 rows shows the end
                    // marker, while a full page of 10 clears it so more can load.
                    if (bean.getData().getList().size() < pageSize) {
                        adapter.notifyDataSetChanged();
                        swipeRecycleView.onNoMore("-- the end --");
                        swipeRecycleView.complete();
                    } else {
                        adapter.notifyDataSetChanged();
                        swipeRecycleView.onNoMore("");
                        swipeRecycleView.complete();
                    }
                    if (isJump) {
                        if (dataList != null && dataList.size() > 0) {
                            viewSwitcher.setDisplayedChild(0);
                        } else {
                            viewSwitcher.setDisplayedChild(1);
                        }
                    } else {
                        viewSwitcher.setDisplayedChild(0);
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // Undoes the increment from onLoadMore so the next load-more asks for the same
                // page; page 1 is never decremented.
                if (page > 1) {
                    page--;
                }
                swipeRecycleView.complete();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Dismisses a dialog that is still open so it does not outlive the activity.
        if (deleteDialog != null && deleteDialog.isShowing()) {
            deleteDialog.dismiss();
            deleteDialog = null;
        }
    }

    private void showDeleteDialog(final int pos) {
        // Prevents stacking a second dialog while one is showing.
        if (deleteDialog != null && deleteDialog.isShowing()) {
            return;
        }
        deleteDialog = new AlertDialogDefault(this, "确认删除", "确认删除\"" + dataList.get(pos).getName() + "\"", "取消", "确认", Color.parseColor("#ff333333"), Color.WHITE, getResources().getDrawable(R.drawable.background_risk_zero_gray), null);
        deleteDialog.setOnDialogClickLisenter(new AlertDialogDefault.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                try {
                    if (!isFinishing()) {
                        if (deleteDialog != null && deleteDialog.isShowing()) {
                            deleteDialog.dismiss();
                        }
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void sureClick() {
                // The dialog stays open while the request runs; delete dismisses it only on
                // success, so on failure it stays open.
                delete(pos);
            }
        });
        deleteDialog.show();
    }

    /**
     * Delivered on the main thread because it touches the list and the views through getData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(BundleMessageEvent bundleMessageEvent) {
        // Only the IS_REFRESH action triggers a reload; other BundleMessageEvent actions are
        // ignored here.
        if (bundleMessageEvent.getAction().equals(IS_REFRESH)) {
            page = 1;
            getData();
        }
    }

    public void delete(final int pos) {
        Map<String, Object> map = new HashMap<>();
        // pos is the row index captured when the dialog opened, read from the current dataList.
        map.put("id", dataList.get(pos).getId());
        presenter.getData(presenter.dataManager.deleteWorkAnalysisTab(map), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean bean) {
                try {
                    if (!isFinishing()) {
                        if (deleteDialog != null && deleteDialog.isShowing()) {
                            deleteDialog.dismiss();
                        }
                    }
                } catch (Exception e) {
                }
                showToast("刪除成功！");
                // Calls the event handler directly with the refresh action, which reloads from
                // page 1.
                onRefresh(new BundleMessageEvent("", IS_REFRESH));
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    private void updateSelectionState() {
        // allSelected ends true only when every loaded row is selected; with no rows loaded it
        // stays true, so the icon check also needs a non-empty dataList.
        allSelected = true;
        for (int i = 0; i < dataList.size(); i++) {//判断是否已经全选，如果全选则更改全选按钮状态
            if (!selectedBeans.contains(dataList.get(i))) {
                allSelected = false;
            }
        }
        // The count covers every selected bean, including ones not on the loaded pages.
        tv_select_count.setText("（" + selectedBeans.size() + "）");
        iv_select.setImageResource((allSelected && dataList.size() != 0) ? R.mipmap.ic_rect_green : R.mipmap.ic_rect_normal);
    }
}
