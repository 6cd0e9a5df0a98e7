/*
 * Lets the user pick rows from a paged server list (risk questions when the "type" extra is 0,
 * laws and regulations otherwise) and hands the picked rows back to the caller. initView reads the
 * intent extras and styles the screen by "titleType". initData builds the adapter and issues the
 * first request. initEvent routes item taps, refresh and search into the same loadData/getData
 * path. Each response fills dataList, marks rows whose ids arrived in "selectedDataId", and adds
 * to selectedCount, which refreshSelectionView turns into the count label and the select-all icon.
 */
package com.veldelia.safe.personalmanagement.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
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

import com.gyf.immersionbar.ImmersionBar;
import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.personalmanagement.adapter.ChooseRiskQuestionAdapter;
import com.veldelia.safe.personalmanagement.bean.RiskQuestionLawListBean;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 选择【存在问题】页面
 */
public class ChooseRiskQuestionActivity extends BaseActivity {

    @BindView(R.id.include_toolbar)
    public View include_toolbar;  //整个标题
    @BindView(R.id.iv_left)
    public ImageView iv_left;  //左侧返回图标
    @BindView(R.id.tv_title)
    public TextView tv_title; //标题
    @BindView(R.id.iv_right_help)
    public ImageView iv_right_help;
    @BindView(R.id.tv_right)
    public TextView tv_right;  //右侧有文字
    @BindView(R.id.iv_right)
    public ImageView iv_right;  //右侧是搜索按钮
    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;  //下拉刷新上拉加载
    @BindView(R.id.tv_total_count)
    public TextView tv_total_count;  //搜索可选存在问题总数显示

    @BindView(R.id.tv_select_count)
    public TextView tv_select_count;  //已选【】
    @BindView(R.id.iv_select)
    public ImageView iv_select;       //选择全部图标
    @BindView(R.id.ll_reset)
    public LinearLayout ll_reset;  //重置
    @BindView(R.id.ll_select_all)
    public LinearLayout ll_select_all;  //选择全部
    @BindView(R.id.ll_sure)
    public LinearLayout ll_sure;   //确定

    @BindView(R.id.tv_search)
    public TextView tv_search; //搜索
    @BindView(R.id.search_view)
    public EditText search_view;  //搜索框
    @BindView(R.id.iv_search)
    public ImageView iv_search;   //搜索图标

    /**
     * Page numbers start at 1 and are sent as "page". Search, refresh and clearing the keyword
     * reset it to 1, so the response replaces the list instead of appending to it.
     */
    private int page = 1;
    /**
     * Rows requested per page; a response holding fewer rows than this is treated as the last
     * page.
     */
    private int pageSize = 20;
    private ChooseRiskQuestionAdapter adapter;
    /**
     * Recounted from the adapter's list after each tap and bulk action, and built up from the
     * preselected ids as responses arrive; refreshSelectionView compares it with the list size.
     */
    public int selectedCount = 0;
    public boolean allSelected = false;

    /**
     * Holds every row loaded so far across pages and is the list given to the adapter. Page 1
     * responses clear it first and later pages append to it. Confirm scans it for selected rows.
     */
    private List<RiskQuestionLawListBean.DataBean.ListBean> dataList = new ArrayList<>();
    private ArrayList<RiskQuestionLawListBean.DataBean.ListBean> selectedList = new ArrayList<>();
    private Intent intent;
    private String keyword;
    private int titleType;
    /**
     * 0:存在问题   其他:法律法规
     */
    private int type;
    /**
     * Ids chosen earlier, taken from the "selectedDataId" extra; it can be null when the caller
     * sends none, which getData checks before matching.
     */
    private ArrayList<String> selectedIds = new ArrayList<>();

    @Override
    public int bindLayout() {
        return R.layout.activity_choose_risk_question_asbm;
    }

    @Override
    public void initEvent(Context t) {

        // The adapter is built in initData with whatever this field holds at that moment, so this
        // assignment must already have run for taps to reach toggleItem.
        itemClickListener = position -> {
            toggleItem(position);
        };

        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {
                // The page advances before the request, and a failed load steps it back.
                nextPage();
                loadData();
            }

            @Override
            public void onRefresh() {
                // Pull-to-refresh starts over, so the page 1 branch in getData clears the list and
                // the count.
                page = 1;
                loadData();
            }
        });

        search_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Only an emptied box triggers a request here; typed text waits for the send key
                // or the search icon. Clearing reloads page 1 without the "keyword" parameter,
                // which brings back the unfiltered list.
                keyword = charSequence.toString();
                if (getKeyword().length() <= 0) {
                    hideKeyboard(search_view);
                    page = 1;
                    loadData();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        search_view.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode())) {
                // IME actions come without a key event
                if (event == null || event.getAction() == KeyEvent.ACTION_UP) {//暂时这个
                    // A blank or whitespace-only entry sends no request and leaves the list as it
                    // is; otherwise the trimmed text becomes the keyword for a fresh page 1 load.
                    hideKeyboard(search_view);
                    keyword = search_view.getText().toString().trim();
                    LogUtils.e("search : " + keyword);
                    if (TextUtils.isEmpty(keyword)) {
                        keyword = "";
                    } else {
                        page = 1;
                        loadData();
                    }

                }
                // Returning true consumes the action, so the editor does no further handling of
                // it.
                return true;
            }
            return false;
        });
    }

    @Override
    public void initView(View t) {
        intent = getIntent();
        type = intent.getIntExtra("type",0);//0为存在问题，其他为法律法规
        titleType = intent.getIntExtra("titleType",0);
        selectedIds = (ArrayList<String>) intent.getSerializableExtra("selectedDataId");
        tv_title.setText(type == 0 ? "存在问题" : "法律法规");
        iv_right.setVisibility(View.GONE);
        tv_right.setVisibility(View.GONE);

        search_view.setHint("请输入搜索内容");
        // Caps the search box at 30 characters, which bounds the keyword sent to the server.
        search_view.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});  //限制字数
        tv_search.setVisibility(View.GONE);

        // titleType 0 draws the toolbar under an immersive status bar with a background image and
        // a blue confirm button. Any other value uses a solid status bar and toolbar color with a
        // green confirm button. The adapter and the select-all icon also follow this value.
        if(titleType == 0){
            ImmersionBar.with(this).titleBar(include_toolbar).navigationBarAlpha(1.0f).init();//沉浸式状态栏
            include_toolbar.setBackgroundResource(R.mipmap.ic_board_bg);
            ll_sure.setBackgroundResource(R.drawable.corners_border_button_blue);
        }else{
            setStatusBar(R.color.runba_01);//状态栏颜色
            include_toolbar.setBackgroundColor(getResources().getColor(R.color.runba_01));
            ll_sure.setBackgroundResource(R.drawable.corners_button_confirm_green);
        }
    }

    @Override
    public void initData(Context t) {
        intent = getIntent();
        presenter = new BasePresenter<>(this, this, "user_baseurl");
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        adapter = new ChooseRiskQuestionAdapter(this, titleType, dataList, itemClickListener);
        swipeRecycleView.setAdapter(adapter);
        // 禁用自动加载更多功能
        swipeRecycleView.setLoadMoreEnable(false);

        loadData();

    }

    private ChooseRiskQuestionAdapter.OnClickListener itemClickListener;

    /**
     * 切换选择的子项状态，并更新显示的已选择个数及选择图标状态。
     */
    private void toggleItem(int position) {
        // Flips the tapped row, then recounts every selected row instead of adjusting by one, so
        // the count stays right after bulk select or reset.
        adapter.beanList.get(position).setSelected(!adapter.beanList.get(position).isSelected());
        adapter.notifyItemChanged(position);
        selectedCount = 0;
        for (int i = 0; i < adapter.beanList.size(); i++) {
            if (adapter.beanList.get(i).isSelected()) {
                selectedCount++;
            }
        }
        refreshSelectionView();
    }

    private int getPage() {
        return page;
    }

    private String getKeyword() {
        return keyword;
    }

    private List getDataList() {
        return dataList;
    }

    private ArrayList getSelectedIds() {
        return selectedIds;
    }

    private int getPageSize() {
        return pageSize;
    }

    private ChooseRiskQuestionAdapter getAdapter() {
        return adapter;
    }

    /**
     * 刷新选择状态视图
     */
    private void refreshSelectionView() {
        // Example: 3 rows with 3 selected sets allSelected and shows the filled icon, blue or
        // green by titleType. With an empty list, 0 equals 0 and allSelected is true, but the size
        // check keeps the plain icon.
        allSelected = selectedCount == adapter.beanList.size();
        tv_select_count.setText("（" + selectedCount + "）");
        iv_select.setImageResource(allSelected && adapter.beanList.size()!=0 ? (titleType == 0 ? R.mipmap.ic_rect_blue : R.mipmap.ic_rect_light_green): R.mipmap.ic_rect_normal);
    }

    /**
     * 重置选择状态
     */
    private void resetSelection() {
        selectedCount = 0;
        for (int i = 0; i < adapter.beanList.size(); i++){
            adapter.beanList.get(i).setSelected(false);
        }
        adapter.notifyDataSetChanged();
        refreshSelectionView();
    }

    //网络请求
    private void getData() {
        HashMap<String, String> param = new HashMap<>();
        // Both ids come from shared preferences and default to an empty string when they are
        // absent.
        param.put("company_id", SpUtils.getString(getContext(), "company_id", ""));
        param.put("user_id", SpUtils.getString(this, "user_id", ""));
        if (!TextUtils.isEmpty(keyword)) {
            param.put("keyword", keyword);
        }
        param.put("page", String.valueOf(page));
        param.put("page_size", String.valueOf(pageSize));

        // type 0 queries risk questions and any other value queries laws; both responses parse
        // into RiskQuestionLawListBean.
        presenter.getData(type == 0 ? presenter.dataManager.getRiskQuestion(param) : presenter.dataManager.getRiskLaw(param), new BaseDataBridge<RiskQuestionLawListBean>() {
            @Override
            public void onSuccess(RiskQuestionLawListBean bean) {

                // A response with no data or no list leaves the list, the count and the loading
                // indicator untouched.
                if (bean != null && bean.getData() != null && bean.getData().getList() != null) {

                    // Page 1 replaces the list and resets the count, and only then shows the
                    // total, with the number highlighted in red.
                    if (getPage() == 1) {
                        getDataList().clear();
                        selectedCount = 0;
                        tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">"+bean.getData().getTotal_count()+ "</font>条信息满足条件"));
                    }

                    //判断选中部分 :
                    if (bean.getData().getList().size() > 0 && getSelectedIds() != null && getSelectedIds().size() > 0) {
                        // For each preselected id, the first matching row on this page is marked
                        // and counted, and on later pages the count adds to what earlier pages
                        // gave. Example: ids {a, c} and a page with rows a, b, c gives
                        // selectedCount 2.
                        for (int i = 0; i < getSelectedIds().size(); i++) {
                            for (int j = 0; j < bean.getData().getList().size(); j++) {
                                if (getSelectedIds().get(i).equals(bean.getData().getList().get(j).getId())) {
                                    bean.getData().getList().get(j).setSelected(true);
                                    selectedCount++;
                                    break;
                                }
                            }
                        }
                    }
                    getDataList().addAll(bean.getData().getList());
                    // Example: with pageSize 20, a page of 13 rows shows the end label, and a full
                    // page of 20 clears it.
                    if (bean.getData().getList().size() < getPageSize()) {
                        getAdapter().notifyDataSetChanged();
                        swipeRecycleView.onNoMore("-- the end --");
                        swipeRecycleView.complete();
                    } else {
                        getAdapter().notifyDataSetChanged();
                        swipeRecycleView.onNoMore("");
                        swipeRecycleView.complete();
                    }
                    updateSelectState();
                }
            }

            // On a failed request the list and counters stay as they were, and the page steps back.
            @Override
            public void onFailure(Throwable throwable) {
                if (getPage() > 1) {
                    page--;
                }
                swipeRecycleView.complete();
            }
        });
    }


    @OnClick({R.id.iv_left, R.id.ll_select_all, R.id.ll_reset, R.id.ll_sure ,R.id.iv_search})
    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.ll_select_all:
                //实现全选或全不选功能
                if (allSelected) {
                    selectedCount = 0; // 重置选中数为0
                    for (int i = 0; i < adapter.beanList.size(); i++){
                        adapter.beanList.get(i).setSelected(false);
                    }
                    adapter.notifyDataSetChanged();
                    refreshSelectionView();
                } else {
                    // Marks every row in the adapter's list and sets the count to its size, so
                    // refreshSelectionView then reports everything as selected.
                    selectedCount = 0;
                    for (int i = 0; i < adapter.beanList.size(); i++){
                        adapter.beanList.get(i).setSelected(true);
                        selectedCount++;
                    }
                    adapter.notifyDataSetChanged();
                    refreshSelectionView();
                }
                break;
            case R.id.ll_reset:
                resetSelection();
                break;
            case R.id.ll_sure:
                // Rebuilt from dataList on each confirm, so it holds only rows that are loaded and
                // selected at that moment, in list order.
                selectedList.clear();
                for (int i = 0; i < dataList.size(); i++) {
                    if (dataList.get(i).isSelected()) {
                        selectedList.add(dataList.get(i));
                    }
                }
                Log.e("rel_dgk ids: ", selectedList.toString());
                intent = new Intent();
                intent.putExtra("selectedData", selectedList);
                // The caller reads the list under "selectedData" with result code 2.
                setResult(2, intent);
                finish();
                break;
            case R.id.iv_search:
                // Uses the keyword last set by typing, untrimmed, unlike the send-key path, which
                // trims it.
                if (TextUtils.isEmpty(keyword)) {
                    showToast("搜索内容不能为空!");
                } else {
                    page = 1;
                    loadData();
                }
                break;
        }
    }


    private void nextPage() {
        page++;
    }

    /**
     * The entry point for every trigger (first load, refresh, search, clearing and load-more); it
     * forwards to getData.
     */
    private void loadData() {
        getData();
    }


    private void updateSelectState() {
        refreshSelectionView();
    }

}
