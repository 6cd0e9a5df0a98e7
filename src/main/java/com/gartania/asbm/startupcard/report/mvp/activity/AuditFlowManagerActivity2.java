/*
 * Shows a company's department rows fetched from the server, lets the user pick rows and opens the
 * audit-flow screens for them. initData builds the adapter over the two lists dataList and
 * selectedList, which both the adapter and this activity read and change, then getData loads page
 * 1. Search text filters the loaded rows through the adapter's filter and fetches nothing new. A
 * refresh event, a pull-to-refresh or a successful delete resets page to 1 and reloads. The flow
 * type read in initView is passed on in every intent this screen starts.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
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

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.safecollege.activity.PermissionAddOrEditCheckActivity;
import com.gartania.asbm.startupcard.report.adapter.AuditFlowManagerAdapter2;
import com.gartania.asbm.startupcard.report.bean.TurnstileDepartmentListBean;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AuditFlowManagerActivity2 extends BaseActivity {

    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.iv_search)
    public ImageView iv_search;
    @BindView(R.id.search_view)
    public EditText search_view;
    @BindView(R.id.tv_search)
    public TextView tv_search;
    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;
    @BindView(R.id.ll_next_step)
    public LinearLayout ll_next_step;
    @BindView(R.id.btn_pre_step)
    public TextView btn_pre_step;
    @BindView(R.id.btn_next_step)
    public TextView btn_next_step;

    /**
     * Row callbacks handed to the adapter; initEvent must assign this before initData constructs
     * the adapter, or the adapter is given no listener.
     */
    private AuditFlowManagerAdapter2.onClickListener clickListener;
    /**
     * Picks between the two selection modes in onSelectedClick; true keeps at most one selected
     * row.
     */
    public boolean multiSelect = false;
    private AuditFlowManagerAdapter2 adapter;
    public int selectedCount = 0;
    /**
     * Recomputed by updateAllSelected after each row tap; true only when every loaded row is in
     * selectedList.
     */
    public boolean allSelected = false;
    /**
     * Reused for each outgoing intent; initView also briefly stores the launching intent here.
     */
    private Intent flowIntent;
    /**
     * 1 selects the audit title, any other value the acceptance title; defaults to 1 when the
     * launching intent lacks "flow_type".
     */
    private int flowType=1;
    /**
     * Set to the raw text on every edit and to the trimmed text on the Enter or send action; the
     * search icon filters with whatever is held last.
     */
    private String searchKeyword;
    /**
     * One-based page sent to the server; page 1 replaces dataList, later pages append to it.
     */
    private int page = 1;
    private int pageSize = 10;

    public static final String REFRESH = "audit_flow_manager_refresh";
    /**
     * Returns the activity's own list objects, not copies, so callers see and change the live
     * data.
     */
    public static List getDataList(AuditFlowManagerActivity2 activity) {
        return activity.dataList;
    }

    public static ArrayList getSelectedList(AuditFlowManagerActivity2 activity) {
        return activity.selectedList;
    }
    /**
     * The same instance is given to the adapter, so it must be changed in place (clear/addAll)
     * rather than reassigned.
     */
    private List<TurnstileDepartmentListBean.DataBean> dataList = new ArrayList<>();

    /**
     * Also shared with the adapter; its contents are passed as "departmentList" when moving to the
     * next step.
     */
    private ArrayList<TurnstileDepartmentListBean.DataBean> selectedList = new ArrayList<>();

    @Override
    public int bindLayout() {
        return R.layout.activity_audit_flow_manager_asbm2;
    }

    /**
     * With no rows loaded the loop never runs and the result stays true. Example: rows A, B, C
     * with A and C selected stops at B and gives false.
     */
    private void updateAllSelected() {
        allSelected = true;
        for (int i = 0; i < dataList.size(); i++) {
            if (!selectedList.contains(dataList.get(i))) {
                allSelected = false;
                break;
            }
        }
    }

    /**
     * Load-more is turned off here, so rows come only from the page requests that getData sends.
     */
    @Override
    public void initData(Context mContext) {
        presenter = new BasePresenter(this, this, "user_baserbysgs");
        swipeRecycleView.setLoadMoreEnable(false);
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new AuditFlowManagerAdapter2(mContext, false, dataList, selectedList, clickListener);
        swipeRecycleView.setAdapter(adapter);
        getData();
    }

    /**
     * Sends company_id from shared preferences with page and page_size as strings; failures are
     * ignored and the list is left as it was.
     */
    private void getData() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("company_id", SpUtils.getString(this, "company_id", ""));
        hashMap.put("page", String.valueOf(page));
        hashMap.put("page_size", String.valueOf(pageSize));
        presenter.getData(presenter.dataManager.getTurnstileDepartmentList(hashMap), new BaseDataBridge<TurnstileDepartmentListBean>() {
            @Override
            public void onSuccess(TurnstileDepartmentListBean response) {
                if (response != null && response.getData() != null) {
                    // A reload from page 1 drops the old rows first, so a refresh does not
                    // duplicate entries.
                    if (page == 1) {
                        dataList.clear();
                    }
                    dataList.addAll(response.getData());
                    // A search shown over the list is run again on the reloaded rows.
                    adapter.getFilter().filter(search_view.getText().toString().trim());
                    // A short page marks the end: with pageSize 10, a reply of 7 rows shows the
                    // end text, while 10 rows clears it.
                    if (response.getData().size() < pageSize) {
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

            }
        });
    }

    @Override
    public void initEvent(Context mContext) {
        // Row tap opens the common flow screen with only the tapped row, wrapped in a one-element
        // list.
        clickListener = new AuditFlowManagerAdapter2.onClickListener() {
            @Override
            public void onClick(int position) {
                flowIntent = new Intent(mContext, CommonAuditFlowManagerActivity.class);
                flowIntent.putExtra("from_type", 2);
                flowIntent.putExtra("type", "1");
                flowIntent.putExtra("flow_type", flowType);
                flowIntent.putExtra("second_type", "0");
                flowIntent.putExtra("departmentList", new ArrayList<TurnstileDepartmentListBean.DataBean>() {{
                    add(dataList.get(position));
                }});
                startActivity(flowIntent);
            }
            @Override
            public void onDelete(int position) {
               delete(position);
            }
            @Override
            public void onSelectedClick(int position) {
                // Single-choice mode: tapping an unselected row replaces the selection with it,
                // and tapping the selected row leaves it selected.
                if (multiSelect) {
                    if (!selectedList.contains(dataList.get(position))) {
                        selectedList.clear();
                        selectedList.add(dataList.get(position));
                    }
                } else {
                    // Multi-choice mode toggles: the first tap on a row adds it, the next tap
                    // removes it.
                    if (!selectedList.contains(dataList.get(position))) {
                        selectedList.add(dataList.get(position));
                    } else {
                        selectedList.remove(dataList.get(position));
                    }
                }
                adapter.notifyDataSetChanged();
                updateAllSelected();
            }
        };
        search_view.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                searchKeyword = charSequence.toString();
                // Clearing the box removes the filter at once, so the full loaded list shows again
                // without a search action.
                if (searchKeyword.length() <= 0) {
                    hideKeyboard(search_view);
                    page = 1;
                    adapter.getFilter().filter("");
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        // The search runs only for non-blank trimmed text; blank input leaves the current filter
        // in place.
        search_view.setOnEditorActionListener((textView, i, keyEvent) -> {
            // Both the send action and the Enter key are consumed; the search runs on a key-up
            // event or on a null keyEvent, as the IME action usually sends.
            if ((i == EditorInfo.IME_ACTION_SEND || (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER))) {
                if (keyEvent == null || keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    hideKeyboard(search_view);
                    searchKeyword = search_view.getText().toString().trim();
                    LogUtils.e("search : "+searchKeyword);
                    if (TextUtils.isEmpty(searchKeyword)) {
                        searchKeyword = "";
                    } else {
                        page = 1;
                        adapter.getFilter().filter(searchKeyword);
                    }
                }

                return true;
            }

            return false;
        });
        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {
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

    @OnClick({R.id.iv_left, R.id.iv_search, R.id.iv_right, R.id.btn_next_step})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_search:
                // The icon uses the stored keyword, which is untrimmed after plain typing, so
                // spaces alone still count as content here.
                if (TextUtils.isEmpty(searchKeyword)) {
                    showToast("搜索内容不能为空!");
                } else {
                    page = 1;
                    adapter.getFilter().filter(searchKeyword);
                }
                break;
            case R.id.iv_right:
                flowIntent = new Intent(this, AddOrEditAuditActivity.class);
                startActivity(flowIntent);
                break;
            case R.id.btn_next_step:
                // Next step needs at least one selected row; the selection is passed on and the
                // flow type is forwarded unchanged.
                if (selectedList.size() <= 0) {
                    showToast("请选择审核流程！");
                } else {
                    flowIntent = new Intent(getContext(), PermissionAddOrEditCheckActivity.class);
                    flowIntent.putExtra("type", 0);
                    flowIntent.putExtra("from_type", 2);
                    flowIntent.putExtra("flow_type", flowType);
                    flowIntent.putExtra("typeId", "1");
                    flowIntent.putExtra("second_type", "0");
                    if (selectedList != null && !selectedList.isEmpty()) {
                        flowIntent.putExtra("departmentList", selectedList);
                    }
                    startActivity(flowIntent);
                }
                break;

        }
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        // Reading the launching intent here lets the title, set on the next line, match the flow
        // type.
        flowType = (flowIntent=getIntent()).getIntExtra("flow_type",1);
        tvTitle.setText((flowType==1)?"审核流程管理":"验收流程管理");
        tv_search.setVisibility(View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(BundleMessageEvent event) {
        // Only events carrying REFRESH reload; delete calls this directly with such an event after
        // a successful removal.
        if (event.getAction().equals(REFRESH)) {
            page = 1;
            getData();
        }
    }

    private void delete(int position) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("company_id", SpUtils.getString(this, "company_id", ""));
        // The id is sent only when the row has one; otherwise the request carries only company_id.
        if (!TextUtils.isEmpty(dataList.get(position).getId())) {
            hashMap.put("id", dataList.get(position).getId());
        } else {
            hashMap.remove("id");
        }
        presenter.getData(presenter.dataManager.getTurnstileDepartmentDelete(hashMap), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean response) {
                showToast("删除成功！");
                onRefresh(new BundleMessageEvent("", REFRESH));
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

}
