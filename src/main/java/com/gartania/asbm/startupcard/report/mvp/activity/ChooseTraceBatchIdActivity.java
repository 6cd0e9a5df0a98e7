/*
 * Shows a searchable list of batch entries for one merchandise item and returns the entries the
 * user ticks to the calling screen. initView reads the caller's extras, initEvent wires the item,
 * search and load listeners, and initData builds the presenter and adapter and starts the first
 * getData request. Each successful response is reshaped by fromType (deduplicated or filtered by
 * warehouse code), pre-marked from earlier selections by batch code, and appended to batchList,
 * which the adapter displays. selectedCount mirrors the number of selected items in batchList and
 * drives the select-all icon through refreshSelection. The confirm button packs the selected items
 * into a result intent.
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
import com.gartania.asbm.startupcard.report.adapter.ChooseTraceBatchIdAdapter;
import com.gartania.asbm.startupcard.report.bean.BatchIdListBean;
import com.youth.banner.util.LogUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 描述：批次号选择
 */
public class ChooseTraceBatchIdActivity extends BaseActivity {
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView iv_right;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.search_view)
    public EditText search_view;
    @BindView(R.id.iv_search)
    public ImageView iv_search;
    @BindView(R.id.tv_search)
    public TextView tv_search;
    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;
    @BindView(R.id.ll_select_all)
    public LinearLayout ll_select_all;
    @BindView(R.id.iv_select)
    public ImageView iv_select;
    @BindView(R.id.tv_select_count)
    public TextView tv_select_count;
    @BindView(R.id.ll_sure)
    public LinearLayout ll_sure;
    @BindView(R.id.tv_total_count)
    public TextView tv_total_count;
    //库存数量描述
    @BindView(R.id.tv_count_des)
    public TextView tv_count_des;
    @BindView(R.id.ll_reset)
    public LinearLayout ll_reset;
    /**
     * Created in initEvent and handed to the adapter in initData, so it must be assigned before
     * the adapter is built or item taps reach a null listener.
     */
    private ChooseTraceBatchIdAdapter.OnClickListener clickListener;
    private String batchCode;
    private int page = 1;
    /**
     * Page size is large enough that one request normally returns every batch, and load-more is
     * switched off in initData.
     */
    private int perPage = 999999999;
    private String merchandiseId;
    private String amount;
    private List<BatchIdListBean.DataBean.ListBean> batchList = new ArrayList<>();
    /**
     * Selections passed in by the caller, used to pre-tick matching batch codes; the confirm
     * button clears and refills this same list as the result.
     */
    private ArrayList<BatchIdListBean.DataBean.ListBean> selectedLists = new ArrayList<>();
    /**
     * Optional caller list: with fromType 1 it pre-ticks entries by batch code, otherwise it
     * restricts the response to entries whose warehouse code appears in it.
     */
    private ArrayList<BatchIdListBean.DataBean.ListBean> selectedWarehouseLists = new ArrayList<>();
    private ChooseTraceBatchIdAdapter adapter;
    private Intent intent;
    /**
     * Kept equal to the number of selected items in batchList; every path that changes selection
     * flags must adjust it, and refreshSelection compares it with batchList.size() to decide the
     * select-all state.
     */
    public int selectedCount = 0;
    /**
     * Taken from the "from_type" extra (default 0) and echoed back in the result; 1 switches
     * getData to warehouse-code deduplication.
     */
    public int fromType;
    public boolean allSelected = false;
    public boolean singleSelect = false;
    public BigDecimal totalVolume = null;
    public BigDecimal totalAmount = null;
    /**
     * Holds the last non-empty unit seen while summing batchList, and decides which total format
     * is shown.
     */
    public String unit = null;

    @Override
    public int bindLayout() {
        return R.layout.activity_choose_trace_batch_id_tools;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        intent = getIntent();
        merchandiseId = intent.getStringExtra("merchandise_id");
        amount = intent.getStringExtra("amount");
        singleSelect = intent.getBooleanExtra("isSingle", false);
        fromType = intent.getIntExtra("from_type", 0);
        // A missing "selectLists" extra yields null, so it is replaced by an empty list to keep
        // later isEmpty, clear and add calls working.
        selectedLists = (ArrayList<BatchIdListBean.DataBean.ListBean>) intent.getSerializableExtra("selectLists");
        if (selectedLists == null) {
            selectedLists = new ArrayList<>();
        }
        if (intent.getSerializableExtra("selectOutboundWarehouseLists") != null) {
            selectedWarehouseLists = (ArrayList<BatchIdListBean.DataBean.ListBean>) intent.getSerializableExtra("selectOutboundWarehouseLists");
        }
        tvTitle.setText("选择批次号");
        iv_right.setVisibility(View.GONE);
        tvRight.setVisibility(View.GONE);
        search_view.setHint("请输入货品批次号");
        tv_search.setVisibility(View.GONE);
    }

    @Override
    public void initEvent(Context context) {
        // Item taps update the tapped entry's flag and selectedCount, then redraw the whole list
        // and the select-all row.
        clickListener = new ChooseTraceBatchIdAdapter.OnClickListener() {
            @Override
            public void onSelectedClick(int position) {
                if (singleSelect) {
                    // In single mode every flag is cleared first, so exactly one entry stays
                    // selected and the count is forced to 1 whatever it was before.
                    for (int i = 0; i < batchList.size(); i++) {
                        batchList.get(i).setSelected(false);
                    }
                    batchList.get(position).setSelected(true);
                    selectedCount = 1;
                } else {
                    // Toggling here keeps selectedCount in step with the item's selected flag.
                    batchList.get(position).setSelected(!batchList.get(position).isSelected());
                    selectedCount += batchList.get(position).isSelected() ? 1 : -1;
                }

                // The whole list is redrawn because single mode may have cleared flags on other
                // rows.
                adapter.notifyDataSetChanged();
                refreshSelection();
            }
        };
        search_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing only stores the text; the list is reloaded unfiltered from page 1 only
                // when the box becomes empty, and a filtered search waits for the keyboard action
                // or the search icon.
                batchCode = s.toString();
                if (batchCode.length() <= 0) {
                    page = 1;
                    getData();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // The send action or an Enter key event trims the text and searches from page 1; returning
        // true consumes the event, while empty input only shows a toast.
        search_view.setOnEditorActionListener((v, actionId, event) -> {
//传人手机监听获取搜索按钮
            if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                batchCode = search_view.getText().toString().trim();//编辑框中获取手动输入的值
                LogUtils.e("search : " + batchCode);
                if (TextUtils.isEmpty(batchCode)) {
                    showToast("搜索内容不能为空!");
                } else {
                    page = 1;
                    getData();
                }
                return true;
            }
            return false;
        });
        // Pull-to-refresh restarts at page 1, which makes onSuccess clear batchList; load-more
        // increments page so results are appended.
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

    /**
     * 获取数据
     */
    private void getData() {
        // Optional filters are added only when non-empty, so the request omits them rather than
        // sending blank values.
        Map<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(batchCode)) {
            params.put("batch_code", batchCode);
        } else {
            params.remove("batch_code");
        }
        if (!TextUtils.isEmpty(merchandiseId)) {
            params.put("merchandise_id", merchandiseId);
        } else {
            params.remove("merchandise_id");
        }
        if (!TextUtils.isEmpty(amount)) {
            params.put("amount", amount);
        } else {
            params.remove("amount");
        }
        // company_id comes from stored preferences, defaulting to an empty string when none was
        // saved.
        params.put("company_id", SpUtils.getString(this, "company_id", ""));
        params.put("page", String.valueOf(page));
        params.put("per_page", String.valueOf(perPage));
        // The response is handled asynchronously; onSuccess does nothing when data or its list is
        // null, so the indicator then keeps spinning.
        presenter.getData(presenter.dataManager.getBatchList(params), new BaseDataBridge<BatchIdListBean>() {
            @Override
            public void onSuccess(BatchIdListBean batchIdListBean) {
                if (batchIdListBean.getData() != null) {
                    if (batchIdListBean.getData().getList() != null) {
                        tv_total_count.setVisibility(View.VISIBLE);
                        // Totals restart from zero on every response and are recomputed over all
                        // of batchList, not just the new page.
                        totalVolume = new BigDecimal("0");
                        totalAmount = new BigDecimal("0");
                        // On the first page the old entries and the count are dropped, and the
                        // header shows the server's total before any local filtering.
                        if (page == 1) {
                            batchList.clear();
                            tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + batchIdListBean.getData().getTotal() + "</font>条信息满足条件"));
                            selectedCount = 0;
                        }
                        //按仓库编码去重
                        if (fromType == 1) {
                            // Duplicates are removed in place in the response list so the later
                            // append and the size check both see the reduced list.
                            List<BatchIdListBean.DataBean.ListBean> newList = deduplicateByName(batchIdListBean.getData().getList());
                            batchIdListBean.getData().getList().clear();
                            batchIdListBean.getData().getList().addAll(newList);
                            // Each selected warehouse entry is matched against the response by
                            // batch code; every match sets the flag and increments selectedCount,
                            // and entries with an empty batch code are skipped.
                            if (selectedWarehouseLists != null && !selectedWarehouseLists.isEmpty()) {
                                for (int i = 0; i < selectedWarehouseLists.size(); i++) {
                                    for (int j = 0; j < batchIdListBean.getData().getList().size(); j++) {
                                        if (!TextUtils.isEmpty(selectedWarehouseLists.get(i).getBatch_code())) {
                                            if (selectedWarehouseLists.get(i).getBatch_code().equals(batchIdListBean.getData().getList().get(j).getBatch_code())) {
                                                batchIdListBean.getData().getList().get(j).setSelected(true);
                                                selectedCount++;
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            if (selectedWarehouseLists != null && !selectedWarehouseLists.isEmpty()) {
                                // Outside fromType 1, a non-empty warehouse list narrows the
                                // response to entries sharing a warehouse code with it before
                                // selections are applied.
                                List<BatchIdListBean.DataBean.ListBean> adminList = filterSelectedPersons(batchIdListBean.getData().getList(), selectedWarehouseLists);
                                batchIdListBean.getData().getList().clear();
                                batchIdListBean.getData().getList().addAll(adminList);
                            }
                            // Previously chosen batch codes from the caller are ticked again and
                            // counted, so reopening the screen restores the earlier choice.
                            if (selectedLists != null && !selectedLists.isEmpty()) {
                                for (int i = 0; i < selectedLists.size(); i++) {
                                    for (int j = 0; j < batchIdListBean.getData().getList().size(); j++) {
                                        if (!TextUtils.isEmpty(selectedLists.get(i).getBatch_code())) {
                                            if (selectedLists.get(i).getBatch_code().equals(batchIdListBean.getData().getList().get(j).getBatch_code())) {
                                                batchIdListBean.getData().getList().get(j).setSelected(true);
                                                selectedCount++;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        batchList.addAll(batchIdListBean.getData().getList());
                        // Volume and amount strings are parsed as BigDecimal and summed; for
                        // example volumes "1.5" and "2" give a totalVolume of 3.5, and empty
                        // strings are skipped.
                        for (int i = 0; i < batchList.size(); i++) {
                            if (!TextUtils.isEmpty(batchList.get(i).getUnit())) {
                                unit = batchList.get(i).getUnit();
                            }
                            if (!TextUtils.isEmpty(batchList.get(i).getVolume())) {
                                BigDecimal bigDecimal1 = new BigDecimal(batchList.get(i).getVolume());
                                totalVolume = totalVolume.add(bigDecimal1);
                            }
                            if (!TextUtils.isEmpty(batchList.get(i).getAmount())) {
                                BigDecimal bigDecimal1 = new BigDecimal(batchList.get(i).getAmount());
                                totalAmount = totalAmount.add(bigDecimal1);
                            }

                        }
                        if (totalVolume != null && totalAmount != null && !TextUtils.isEmpty(unit)) {
                            tv_count_des.setVisibility(View.VISIBLE);
                            // A kilogram total is also shown in tonnes by dividing by 1000, so 3.5
                            // becomes 0.0035; tonne totals are multiplied by 1000 instead, and any
                            // other unit shows the raw total only.
                            if ("千克".equals(unit)) {
                                String countHtml = "库存总量：<font color=\"#D8232A\">" + totalVolume.toString() + "</font> (" + unit + ") " + " = <font color=\"#D8232A\"> " +
                                        totalVolume.divide(new BigDecimal("1000")).toString() + "</font> (吨) " + " 货品总数量：<font color=\"#D8232A\">" + totalAmount.toString() + "</font>";
                                tv_count_des.setText(Html.fromHtml(countHtml));
                            } else if ("吨".equals(unit)) {
                                String countHtml = "库存总量：<font color=\"#D8232A\"> " + totalVolume.multiply(new BigDecimal("1000")).toString() + "</font> (千克) " + "  = <font color=\"#D8232A\">" +
                                        totalVolume.toString() + "</font> (" + unit + ") " + " 货品总数量：<font color=\"#D8232A\">" + totalAmount.toString() + "</font>";
                                tv_count_des.setText(Html.fromHtml(countHtml));
                            } else {
                                String countHtml = "库存总量：<font color=\"#D8232A\">" + totalVolume.toString() + "</font> (" + unit + ") " + " 货品总数量：<font color=\"#D8232A\">" + totalAmount.toString() + "</font>";
                                tv_count_des.setText(Html.fromHtml(countHtml));
                            }
                        } else {
                            tv_count_des.setVisibility(View.GONE);
                        }
                        // A response shorter than perPage is taken as the last page, so the end
                        // marker is shown; both branches finish the load indicator.
                        if (batchIdListBean.getData().getList().size() < perPage) {
                            adapter.notifyDataSetChanged();
                            swipeRecycleView.onNoMore("-- the end --");
                            swipeRecycleView.complete();
                        } else {
                            adapter.notifyDataSetChanged();
                            swipeRecycleView.complete();
                        }
                        // When the list was deduplicated or filtered locally, the server total no
                        // longer matches, so the header is rewritten with the local list size.
                        if (fromType == 1 || (selectedWarehouseLists != null && !selectedWarehouseLists.isEmpty())) {
                            tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + batchList.size() + "</font>条信息满足条件"));
                        }
                        // The select-all row is refreshed only after a first page with entries; an
                        // empty first page leaves the previous count text on screen.
                        if (page == 1 && batchList.size() > 0) {
                            refreshSelection();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // On failure the total count is hidden and the load indicator is completed; the
                // list is left as it was.
                tv_total_count.setVisibility(View.GONE);
                swipeRecycleView.complete();
            }
        });
    }

    /**
     * 返回初始列表中仓库编码出现在指定列表中的数据
     *
     * @param listA ：要过滤的初始列表
     * @param listB ：指定列表
     */
    public List<BatchIdListBean.DataBean.ListBean> filterSelectedPersons(List<BatchIdListBean.DataBean.ListBean> listA, List<BatchIdListBean.DataBean.ListBean> listB) {
        // Returns, in listA's order, each entry with a non-empty warehouse code that equals the
        // code of any non-null entry in listB; the break adds an entry at most once even if
        // several listB entries match.
        List<BatchIdListBean.DataBean.ListBean> result = new ArrayList<>();
        for (BatchIdListBean.DataBean.ListBean a : listA) {
            if (!TextUtils.isEmpty(a.getWarehouse_code())) {
                for (BatchIdListBean.DataBean.ListBean b : listB) {
                    if (b == null) {
                        continue;
                    }
                    if (a.getWarehouse_code().equals(b.getWarehouse_code())) {
                        //listA中的a包含listB中的b
                        result.add(a);
                        break;
                    }
                }
            }
        }
        return result;
    }

    /**
     * 去除仓库编码重复的数据
     */
    public List<BatchIdListBean.DataBean.ListBean> deduplicateByName(List<BatchIdListBean.DataBean.ListBean> list) {
        // Keeps the first entry for each warehouse code and drops later ones, preserving order;
        // codes W1, W2, W1 yield the first two entries, and a null code counts as one key too.
        Set<String> seenNames = new HashSet<>();
        List<BatchIdListBean.DataBean.ListBean> result = new ArrayList<>();

        for (BatchIdListBean.DataBean.ListBean person : list) {
            String name = person.getWarehouse_code();
            if (!seenNames.contains(name)) {
                seenNames.add(name);
                result.add(person);
            }
        }

        return result;
    }

    /**
     * 刷新全选状态信息
     */
    private void refreshSelection() {
        // An empty list with a count of 0 counts as all selected, but the icon check also requires
        // entries, so it stays unticked.
        allSelected = (selectedCount == batchList.size());
        tv_select_count.setText("（" + selectedCount + "）");
        iv_select.setImageResource((allSelected && batchList.size() != 0) ? R.mipmap.ic_single_check_green : R.mipmap.ic_single_check_normal);
    }

    @OnClick({R.id.iv_left, R.id.iv_right, R.id.tv_right, R.id.ll_select_all, R.id.ll_sure, R.id.iv_search, R.id.ll_reset})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_search:
                // The icon search uses the text stored by onTextChanged without trimming, unlike
                // the keyboard search.
                if (TextUtils.isEmpty(batchCode)) {
                    showToast("搜索内容不能为空!");
                } else {
                    page = 1;
                    getData();
                }
                break;
            case R.id.iv_right:
            case R.id.tv_right:
                break;
            case R.id.ll_reset:
                resetSelection();
                break;
            case R.id.ll_select_all:
                // Toggles between clearing every flag and setting every flag; the count is rebuilt
                // from zero so it matches the list in both branches.
                if (allSelected) {
                    //做一个全不选功能
                    selectedCount = 0;
                    for (int i = 0; i < batchList.size(); i++) {
                        batchList.get(i).setSelected(false);
                    }
                    adapter.notifyDataSetChanged();
                    refreshSelection();
                } else {
                    //做一个全选功能
                    selectedCount = 0;
                    for (int i = 0; i < batchList.size(); i++) {
                        batchList.get(i).setSelected(true);
                        selectedCount++;
                    }

                    adapter.notifyDataSetChanged();
                    refreshSelection();
                }
                break;
            case R.id.ll_sure:
                // The result is rebuilt from current flags, so entries unticked during this visit
                // drop out of the returned list.
                selectedLists.clear();
                for (int i = 0; i < batchList.size(); i++) {
                    if (batchList.get(i).isSelected()) {
                        selectedLists.add(batchList.get(i));
                    }
                }
                if (selectedLists.size() <= 0) {
                    showToast("请" + tvTitle.getText().toString().trim() + "!");
                    return;
                }
                intent = new Intent();
                intent.putExtra("selectLists", selectedLists);
                intent.putExtra("from_type", fromType);
                // The caller receives result code 2 with "selectLists" and "from_type"; with
                // nothing selected a toast built from the title is shown and the screen stays
                // open.
                setResult(2, intent);
                finish();
                break;
        }
    }


    /**
     * Clears every flag and the count without reloading, leaving the list contents and totals as
     * they are.
     */
    private void resetSelection() {
        selectedCount = 0;
        for (int i = 0; i < batchList.size(); i++) {
            batchList.get(i).setSelected(false);
        }
        adapter.notifyDataSetChanged();
        refreshSelection(); // 更新选中数量
    }


    @Override
    public void initData(Context context) {
        //获取presenter对象，并关联view
        presenter = new BasePresenter<>(this, this, "URL_BFF");
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        // The adapter shares the batchList instance, so getData must mutate this list in place and
        // call notifyDataSetChanged rather than assign a new list.
        adapter = new ChooseTraceBatchIdAdapter(this, 0x03, batchList, clickListener);
        swipeRecycleView.setAdapter(adapter);
        // Load-more is disabled, so onLoadMore is not expected; the initial request starts at page
        // 1.
        swipeRecycleView.setLoadMoreEnable(false);
        getData();
    }
}
