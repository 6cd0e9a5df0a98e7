/*
 * Lets the user pick outbound warehouse rows from a batch list loaded through the presenter, then
 * returns the picked rows to the caller with result code 2. initView reads the caller's filters
 * and earlier picks from the intent. initEvent wires row taps, search and paging to getData, and
 * initData builds the adapter over the shared dataList and makes the first request. Each response
 * either collapses rows to one per warehouse code (from_type 1) or keeps only rows of previously
 * chosen warehouses, then re-marks earlier picks by batch code. The tap, select-all and reset
 * paths set selectedCount alongside the rows' flags, then call updateSelectState to redraw the
 * footer.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.startupcard.report.adapter.ChooseOutboundWarehouseAdapter;
import com.gartania.asbm.startupcard.report.bean.BatchIdListBean;
import com.youth.banner.util.LogUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ChooseOutboundWarehouseActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    public ImageView ivLeft;

    @BindView(R.id.tv_title)
    public TextView tvTitle;

    @BindView(R.id.iv_search)
    public ImageView iv_search;

    @BindView(R.id.tv_right)
    public TextView tvRight;

    @BindView(R.id.iv_right)
    public ImageView iv_right;

    @BindView(R.id.search_view)
    public EditText search_view;

    @BindView(R.id.tv_search)
    public TextView tv_search;

    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;

    @BindView(R.id.tv_total_count)
    public TextView tv_total_count;

    @BindView(R.id.iv_select)
    public ImageView iv_select;

    @BindView(R.id.tv_select_count)
    public TextView tv_select_count;

    @BindView(R.id.ll_select_all)
    public LinearLayout ll_select_all;

    @BindView(R.id.ll_reset)
    public LinearLayout ll_reset;

    @BindView(R.id.ll_sure)
    public LinearLayout ll_sure;

    /***
     * 当前页数
     */
    private int page = 1;
    /** 每页总数 */
    private int perPage = 999999999;
    /** 搜索条件 */
    private String batchCode;
    /**
     * Backing list handed to the adapter in initData; it is changed in place and followed by
     * notifyDataSetChanged, so the field must not be reassigned.
     */
    private List<BatchIdListBean.DataBean.ListBean> dataList = new ArrayList<>();
    private ChooseOutboundWarehouseAdapter adapter;
    private Intent intent;
    /** 已经选中的数据 */
    private  ArrayList<BatchIdListBean.DataBean.ListBean> selectedLists = new ArrayList<>();
    /**
     * Warehouses chosen earlier, read from the selectOutboundWarehouseLists extra. In warehouse
     * mode their batch codes preselect rows; otherwise their warehouse codes limit which rows are
     * shown. It stays empty when the extra is absent.
     */
    private  ArrayList<BatchIdListBean.DataBean.ListBean> selectedWarehouseLists = new ArrayList<>();
    /**
     * Optional query filters taken from the intent; getData sends each one only when it is
     * non-empty.
     */
    private String merchandiseId;
    private String amount;

    private ChooseOutboundWarehouseAdapter.OnClickListener clickListener;

    /**
     * A value of 1 selects warehouse mode, with one row per warehouse code; any other value, 0 by
     * default, lists batch rows. It is echoed back in the result.
     */
    public int fromType;
    /** 选中数量 */
    public int selectedCount = 0;
    /**
     * True when selectedCount equals the row count, including an empty list where both are 0;
     * viewClick uses it to choose between selecting and clearing all rows.
     */
    public boolean allSelected = false;
    /** 是否单选 */
    public boolean singleSelect = false;
    private String extraFilter;

    /**
     * Sums of the volume and amount strings over every row in dataList, rebuilt from zero on each
     * successful response; unit holds the last non-empty unit seen.
     */
    public BigDecimal totalVolume = null;
    public BigDecimal totalAmount = null;
    public String unit = null;

    @Override
    public int bindLayout() {
        return R.layout.activity_choose_outbound_waregouse;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        intent = getIntent();
        merchandiseId = intent.getStringExtra("merchandise_id");
        amount = intent.getStringExtra("amount");
        singleSelect = intent.getBooleanExtra("isSingle", false);
        fromType = intent.getIntExtra("from_type",0);
        // The cast expects an ArrayList of ListBean. A missing extra yields null, which is
        // replaced by an empty list so the later clear and isEmpty calls have a list to work on.
        selectedLists = (ArrayList<BatchIdListBean.DataBean.ListBean>) intent.getSerializableExtra("selectLists");
        if (selectedLists == null){
            selectedLists = new ArrayList<>();
        }
        if (intent.getSerializableExtra("selectOutboundWarehouseLists")!=null){
            selectedWarehouseLists = (ArrayList<BatchIdListBean.DataBean.ListBean>) intent.getSerializableExtra("selectOutboundWarehouseLists");
        }
        tvTitle.setText("选择出库仓库");
        iv_right.setVisibility(View.GONE);
        tvRight.setVisibility(View.GONE);
        search_view.setHint("请输入出库仓库名称");
        tv_search.setVisibility(View.GONE);
    }

    @OnClick({R.id.iv_left, R.id.iv_search, R.id.ll_select_all, R.id.ll_sure,
            R.id.ll_reset, R.id.tv_search, R.id.tv_title})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_search:
                // batchCode is kept current by the text watcher, so this searches the typed text
                // untrimmed, unlike the keyboard action, which trims it.
                if (TextUtils.isEmpty(batchCode)) {
                    showToast("搜索内容不能为空!");
                    return;
                }
                page = 1;
                getData();
                break;
            case R.id.ll_select_all:
                if (allSelected){
                    //已选择全部，取消全选，重置选择数量
                    selectedCount = 0;
                    //取消所有选择
                    for (int i = 0; i < dataList.size(); i++) {
                        dataList.get(i).setSelected(false);
                    }
                    //刷新列表，更新UI
                    adapter.notifyDataSetChanged();
                    //更新选择状态UI
                    updateSelectState();
                }else {
                    //全部选择，按钮选中，选择数量等于搜索条件查出来的所有数量
                    selectedCount = 0;
                    // Counts every loaded row. With three rows, selectedCount becomes 3 and
                    // updateSelectState then sets allSelected.
                    for (int i = 0; i < dataList.size(); i++) {
                        dataList.get(i).setSelected(true);
                        selectedCount ++;
                    }
                    //刷新列表，更新UI
                    adapter.notifyDataSetChanged();
                    //更新选择状态UI
                    updateSelectState();
                }
                break;
            case R.id.ll_reset:
                //重置，取消所有勾选
                resetSelection();
                break;
            case R.id.ll_sure:
                // selectedLists is rebuilt only from the row flags, so picks restored from the
                // intent that are not among the loaded rows are left out of the result.
                selectedLists.clear();
                for (int i = 0; i < dataList.size(); i++) {
                    if (dataList.get(i).isSelected()) {
                        selectedLists.add(dataList.get(i));
                    }
                }
                //带回选中的数据
                intent = new Intent();
                intent.putExtra("selectLists", selectedLists);
                intent.putExtra("from_type", fromType);
                // The result carries the selected rows under selectLists and the mode under
                // from_type.
                setResult(2, intent);
                finish();
                break;
        }
    }

    /**
     * Has the same effect as clearing from the select-all toggle, but is reached from the reset
     * button.
     */
    private void resetSelection() {
        //取消所有选中状态
        selectedCount = 0;
        for (int i = 0; i < dataList.size(); i++) {
            dataList.get(i).setSelected(false);
        }
        // 更新UI
        adapter.notifyDataSetChanged();
        updateSelectState();
    }

    /**按仓库编码去重，保留每个编码的第一项*/
    public List<BatchIdListBean.DataBean.ListBean>  deduplicateByName(List<BatchIdListBean.DataBean.ListBean> items) {
        // Example: codes A, B, A give the first A and B, in input order. A null code also counts
        // as a key, so only the first row without a code is kept.
        Set<String> seen = new HashSet<>();
        List<BatchIdListBean.DataBean.ListBean> deduplicatedItems = new ArrayList<>();
        for (BatchIdListBean.DataBean.ListBean item : items) {
            String nameCode = item.getWarehouse_code();
            if (!seen.contains(nameCode)){
                seen.add(nameCode);
                deduplicatedItems.add(item);
            }
        }
        return deduplicatedItems;
    }

    /**取出某列相同items*/
    public List<BatchIdListBean.DataBean.ListBean> filterSelectedPersons(List<BatchIdListBean.DataBean.ListBean> items, List<BatchIdListBean.DataBean.ListBean> selectedPersons) {
        // Keeps, in input order, each item whose non-empty warehouse code equals that of any
        // non-null selected entry. The break stops an item from being added twice when several
        // selected entries share its code. Items with an empty code are always dropped, and an
        // empty selection yields an empty list.
        List<BatchIdListBean.DataBean.ListBean> filteredItems = new ArrayList<>();

        for (BatchIdListBean.DataBean.ListBean item : items) {
            if (!TextUtils.isEmpty(item.getWarehouse_code())) {
                for (BatchIdListBean.DataBean.ListBean selectedPerson : selectedPersons) {
                    if (selectedPerson == null){
                        continue;
                    }
                    if (item.getWarehouse_code().equals(selectedPerson.getWarehouse_code())) {
                        filteredItems.add(item);
                        break;
                    }
                }
            }
        }

        return filteredItems;
    }

    private void updateSelectState() {
        // With no rows both sides are 0, so allSelected is true while the icon below stays
        // unchecked because of the size check.
        allSelected = selectedCount == dataList.size();
        tv_select_count.setText("（" + selectedCount + "）");
        iv_select.setImageResource((allSelected && dataList.size() != 0) ? R.mipmap.ic_single_check_green : R.mipmap.ic_single_check_normal);
    }

    @Override
    public void initEvent(Context context) {
        // The adapter receives this listener when it is built in initData, so it must be assigned
        // before that.
        clickListener = new ChooseOutboundWarehouseAdapter.OnClickListener() {
            @Override
            public void onSelectedClick(int position) {
                // Single-select clears every other row first. selectedCount is then recounted
                // from the selected rows.
                if (singleSelect) {
                    //单选
                    for (int i = 0; i < dataList.size(); i++) {
                        dataList.get(i).setSelected(false);
                    }
                    dataList.get(position).setSelected(true);
                } else {
                    //多选
                    dataList.get(position).setSelected(!dataList.get(position).isSelected());
                }
                selectedCount = 0;
                for (int i = 0; i < dataList.size(); i++) {
                    if (dataList.get(i).isSelected()) {
                        selectedCount++;
                    }
                }
                adapter.notifyDataSetChanged();
                //数据更新，选择状态UI更新
                updateSelectState();
            }
        };
        search_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                batchCode = s.toString();
                // Typing only updates batchCode. Clearing the field reloads page 1 with no
                // batch_code filter, which brings back the unfiltered list.
                if (batchCode.length() <= 0) {
                    page = 1;
                    getData();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        search_view.setOnEditorActionListener((view, actionId, event) -> {
            //点击键盘确认键后
            //值不为空，搜索
            if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                batchCode = search_view.getText().toString().trim();
                LogUtils.e("search : "+batchCode);
                if (TextUtils.isEmpty(batchCode)) {
                    showToast("搜索内容不能为空!");
                    return true;
                }
                page = 1;
                getData();
                return true;
            }
            return false;
        });


        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {
                // Loads the next page. Because page is no longer 1, onSuccess appends these rows
                // instead of replacing the list.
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
    public void initData(Context context) {
        //注入Presenter
        presenter = new BasePresenter<>(this, this, "URL_BFF");
        //设置列表
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        adapter = new ChooseOutboundWarehouseAdapter(this, singleSelect,dataList,clickListener);
        swipeRecycleView.setAdapter(adapter);
        //首次进入默认不可上拉加载
        swipeRecycleView.setLoadMoreEnable(false);
        // The first request goes out with no batch_code, since batchCode is still null at this
        // point.
        getData();
    }

    private void getData() {
        // A new map is built for each request, so every call sends only the filters set at that
        // moment.
        HashMap<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(batchCode)){
            params.put("batch_code",batchCode);
        } else {
            params.remove("batch_code");
        }
        if (!TextUtils.isEmpty(merchandiseId)){
            params.put("merchandise_id", merchandiseId);
        } else {
            params.remove("merchandise_id");
        }
        if (!TextUtils.isEmpty(amount)){
            params.put("amount", amount);
        } else {
            params.remove("amount");
        }
        // company_id is always sent, as an empty string when none is stored.
        String company_id = SpUtils.getString(this, "company_id", "");
        params.put("company_id", company_id);
        params.put("page", String.valueOf(page));
        // With perPage at 999999999, any response shorter than that is treated below as the last
        // page.
        params.put("per_page", String.valueOf(perPage));
        presenter.getData(presenter.dataManager.getBatchList(params), new BaseDataBridge<BatchIdListBean>() {
            @Override
            public void onSuccess(BatchIdListBean bean) {
                // A response without data or without a list returns here, before dataList, the
                // totals or the refresh state are touched.
                if (bean.getData() == null || bean.getData().getList() == null) {
                    return;
                }
                tv_total_count.setVisibility(View.VISIBLE);
                totalVolume = new BigDecimal("0");
                totalAmount = new BigDecimal("0");
                // The first page replaces the rows, resets selectedCount and shows the server
                // total. Later pages append their rows and keep adding to the count.
                if (page == 1) {
                    dataList.clear();
                    tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + bean.getData().getTotal() + "</font>条信息满足条件"));

                    selectedCount = 0;
                }
                if (fromType ==1){
                    //按仓库编码去重
                    List<BatchIdListBean.DataBean.ListBean> filterList = deduplicateByName(bean.getData().getList());
                    bean.getData().getList().clear();
                    bean.getData().getList().addAll(filterList);
                    if (selectedWarehouseLists != null && !selectedWarehouseLists.isEmpty()) {
                        for (int j = 0; j < selectedWarehouseLists.size(); j++) {
                            for (int i = 0; i < bean.getData().getList().size(); i++) {
                                if (!TextUtils.isEmpty(selectedWarehouseLists.get(j).getBatch_code()) &&
                                        selectedWarehouseLists.get(j).getBatch_code().equals(bean.getData().getList().get(i).getBatch_code())) {
                                    bean.getData().getList().get(i).setSelected(true);
                                    selectedCount++;
                                }
                            }
                        }
                    }
                }else {
                    //只保留已选仓库中的项
                    if (selectedWarehouseLists != null && !selectedWarehouseLists.isEmpty()){
                        // In batch mode, when warehouses were chosen, rows of other warehouses are
                        // removed; earlier picks from selectLists are then re-marked by batch
                        // code. For example, with warehouse W chosen and rows from W and X, only
                        // the W rows remain.
                        List<BatchIdListBean.DataBean.ListBean> filterList = filterSelectedPersons(bean.getData().getList(),selectedWarehouseLists);
                        bean.getData().getList().clear();
                        bean.getData().getList().addAll(filterList);
                    }
                    if (selectedLists != null && !selectedLists.isEmpty()) {
                        for (int j = 0; j < selectedLists.size(); j++) {
                            for (int i = 0; i < bean.getData().getList().size(); i++) {
                                if (!TextUtils.isEmpty(selectedLists.get(j).getBatch_code()) &&
                                        selectedLists.get(j).getBatch_code().equals(bean.getData().getList().get(i).getBatch_code())) {
                                    bean.getData().getList().get(i).setSelected(true);
                                    selectedCount++;
                                }
                            }
                        }
                    }
                }
                dataList.addAll(bean.getData().getList());
                // Totals run over the whole dataList, not just this page. Each non-empty volume or
                // amount must parse as a decimal, because the BigDecimal constructor throws
                // NumberFormatException otherwise.
                for (int i=0;i<dataList.size();i++){
                    if (!TextUtils.isEmpty(dataList.get(i).getUnit())){
                        unit = dataList.get(i).getUnit();
                    }
                    if (!TextUtils.isEmpty(dataList.get(i).getVolume())){
                        totalVolume = totalVolume.add(new BigDecimal(dataList.get(i).getVolume()));
                    }
                    if (!TextUtils.isEmpty(dataList.get(i).getAmount())){
                        totalAmount = totalAmount.add(new BigDecimal(dataList.get(i).getAmount()));
                    }
                }
                // The short-page branch also calls onNoMore with an end label; both branches
                // refresh the adapter and call complete.
                if (bean.getData().getList().size() <perPage){
                    //小于分页总数，即最后一页
                    adapter.notifyDataSetChanged();
                    //禁止上拉加载
                    swipeRecycleView.onNoMore("-- the end --");
                    swipeRecycleView.complete();
                }else {
                    adapter.notifyDataSetChanged();
                    swipeRecycleView.complete();
                }
                if (fromType == 1 || (selectedWarehouseLists != null && !selectedWarehouseLists.isEmpty()) ) {
                    // The server total counts rows before they are collapsed or filtered, so when
                    // either step applied, the line shows the local row count instead. For
                    // example, a total of 3 for codes A, A, B is shown as 2.
                    tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + dataList.size() + "</font>条信息满足条件"));
                }
                // Only the first page redraws the footer here, and only when rows exist.
                if (page == 1 && dataList.size() > 0) {
                    updateSelectState();
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // On failure the total line is hidden and the loading state is completed. The
                // list stays as it was.
                tv_total_count.setVisibility(View.GONE);
                swipeRecycleView.complete();
            }
        });
    }
}
