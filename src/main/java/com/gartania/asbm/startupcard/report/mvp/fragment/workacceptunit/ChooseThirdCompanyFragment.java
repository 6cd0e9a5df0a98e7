/*
 * Shows a paged server list of departments or contractor companies and lets the user pick one row
 * or several, then hands the picks back. Fragment arguments set the list type, the single/multi
 * flag and earlier picks, and each fetched page is matched against those picks by an
 * id-plus-third-party key so they show up already checked. Refresh, load-more and search all set
 * page and searchText and then call getData, which rebuilds companyList on page 1 and appends to
 * it on later pages. The adapter listener and the select-all toggle recount selectedCount and
 * redraw the counter and icon. Confirm gathers the checked rows of companyList, finishes the host
 * activity and posts them on EventBus.
 */
package com.gartania.asbm.startupcard.report.mvp.fragment.workacceptunit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseFragment;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.startupcard.report.adapter.ChooseThirdCompanyAdapter;
import com.gartania.asbm.startupcard.report.bean.ThirdCompanyListBean;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择第三方企业
 */
public class ChooseThirdCompanyFragment extends BaseFragment {

    /** 搜索图标 */
    @BindView(R.id.iv_search)
    public ImageView iv_search;
    /** 搜索编辑框 */
    @BindView(R.id.search_view)
    public EditText search_view;
    /** 搜索按钮 */
    @BindView(R.id.tv_search)
    public TextView tv_search;
    /** 选择全部 */
    @BindView(R.id.ll_select_all)
    public LinearLayout ll_select_all;
    /** 选择图标 */
    @BindView(R.id.iv_select)
    public ImageView iv_select;
    /** 列表 */
    @BindView(R.id.swipeRecyclerView)
    public SwipeRecyclerView swipeRecyclerView;
    /** 已选数量 */
    @BindView(R.id.tv_select_count)
    public TextView tv_select_count;
    /** 条数 */
    @BindView(R.id.tv_total_count)
    public TextView tv_total_count;
    /** 选择区域 */
    @BindView(R.id.ll_select)
    public LinearLayout ll_select;
    /** 重置 */
    @BindView(R.id.ll_reset)
    public LinearLayout ll_reset;
    /** 确定 */
    @BindView(R.id.ll_sure)
    public LinearLayout ll_sure;
    public Intent intent;
    public ChooseThirdCompanyAdapter adapter;
    /**
     * Handed to the adapter constructor in initData, so initEvent must assign it before initData
     * runs, or row taps and count callbacks never reach this fragment.
     */
    public ChooseThirdCompanyAdapter.OnAddCompanyListener companyListener;
    /**
     * Current query, and an empty value means no name filter. The text watcher stores it raw on
     * every keystroke, and the keyboard search action stores it trimmed.
     */
    private String searchText = "";
    /**
     * page is 1-based. list_rows is sent as page_size and is also the end-of-list threshold: a
     * page with fewer than 20 rows is treated as the last one.
     */
    public int page = 1, list_rows = 20;
    /**参数：类型 1：部门 2：承包商企业*/
    public int type, fromType;
    /**
     * Picks made before this screen opened; rows whose search_applicant_unit key matches one of
     * these are pre-checked. On confirm the list is cleared and refilled with the rows checked
     * now.
     */
    private ArrayList<ThirdCompanyListBean.DataBean.ListBean> selectedList = new ArrayList<>();
    /**
     * Number of checked rows. Row taps and select-all recount it, page 1 resets it, and each
     * pre-checked match on a loaded page adds one.
     */
    public int selectedCount = 0;
    public boolean allSelected = false;
    /** 是否单选：默认是单选 */
    public boolean singleSelect = true;
    /** 数据 */
    public List<ThirdCompanyListBean.DataBean.ListBean> companyList = new ArrayList<>();

    /**
     * Keys written here are read back in initView, and the defaults there apply only when a key is
     * absent.
     */
    public static ChooseThirdCompanyFragment newInstance(int type, int from_type, boolean isSingle, ArrayList<ThirdCompanyListBean.DataBean> selectedData) {
        ChooseThirdCompanyFragment fragment = new ChooseThirdCompanyFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("from_type", from_type);
        bundle.putBoolean("isSingle", isSingle);
        bundle.putSerializable("selectedData", selectedData);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData(Context context) {
        // Presenter requests go to the base URL registered under "user_baseurl".
        presenter = new BasePresenter<>(context, this, "user_baseurl");
        swipeRecyclerView.getRecyclerView().setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        // Takes singleSelect and companyListener as they stand at this moment, so both must
        // already hold their final values.
        adapter = new ChooseThirdCompanyAdapter(context, singleSelect, companyList,companyListener);
        swipeRecyclerView.setAdapter(adapter);
        getData();
    }

    @Override
    public void initEvent(Context context) {
        companyListener = new ChooseThirdCompanyAdapter.OnAddCompanyListener() {
            @Override
            public void onCount() {
                // Counts rows in the adapter's searchList, not companyList, so the label and
                // counter reflect what the adapter currently holds.
                tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + adapter.searchList.size() + "</font>条信息满足条件"));
                selectedCount = 0;
                for (int i = 0; i < adapter.searchList.size(); i++) {
                    if (adapter.searchList.get(i).isChecked()) {
                        selectedCount++;
                    }
                }
                refreshSelectState();
            }

            @Override
            public void onSelectedClick(int selectCheck) {
                // Single mode clears every row and then checks only the tapped one, so at most one
                // row stays checked. For example, with row 1 checked, tapping row 2 leaves only
                // row 2 checked and count 1. Multi mode just toggles the tapped row.
                if (singleSelect) {
                    for (int i = 0; i < adapter.searchList.size(); i++) {
                        adapter.searchList.get(i).setChecked(false);
                    }
                    adapter.searchList.get(selectCheck).setChecked(true);
                } else {
                    adapter.searchList.get(selectCheck).setChecked(!adapter.searchList.get(selectCheck).isChecked());
                }
                selectedCount = 0;
                for (int i = 0; i < adapter.searchList.size(); i++) {
                    if (adapter.searchList.get(i).isChecked()) {
                        selectedCount++;
                    }
                }
                refreshSelectState();
                adapter.notifyDataSetChanged();
            }
        };
        swipeRecyclerView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts from page 1, which makes getData replace companyList
                // instead of appending to it.
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore() {
                // Advanced before the request; onFailure steps it back so the next load-more asks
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
                searchText = s.toString();
                // Only clearing the box triggers a fetch, which reloads page 1 without a name
                // filter. Typing non-empty text fetches nothing until the search icon or the
                // keyboard action fires.
                if (searchText.length() <= 0) {
                    page = 1;
                    getData();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        search_view.setOnEditorActionListener(this::onSearchAction);
    }

    @Override
    public void initView(View view) {
        Bundle bundle = getArguments();
        if (null != bundle) {
            // Defaults when a key is missing: type 1 (department), from_type 0, single select.
            type = bundle.getInt("type", 1);
            fromType = bundle.getInt("from_type", 0);
            singleSelect = bundle.getBoolean("isSingle", true);
            selectedList = (ArrayList<ThirdCompanyListBean.DataBean.ListBean>) bundle.getSerializable("selectedData");
        }
        // Keeps selectedList non-null, so the matching loop in getData and the clear() on confirm
        // can run without a null check.
        if (null == selectedList) {
            selectedList = new ArrayList<>();
        }
        // Any type other than 1 gets the contractor-company hint.
        search_view.setHint(type == 1 ? "部门名称" : "承包商企业名称");
        // The text search button is hidden, so search runs only from the icon and the keyboard
        // action.
        tv_search.setVisibility(View.GONE);
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_choose_third_company;
    }

    /** 刷新选择情况 */
    private void refreshSelectState() {
        // Compares against searchList size, so an empty list gives 0 == 0 and allSelected true.
        // The extra size check keeps the icon unhighlighted in that case. Example: 3 of 3 checked
        // → highlighted icon and "（3）".
        allSelected = selectedCount == adapter.searchList.size();
        tv_select_count.setText("（" + selectedCount + "）");
        iv_select.setImageResource((allSelected && adapter.searchList.size() != 0) ? R.mipmap.ic_rect_light_green : R.mipmap.ic_rect_normal);
    }

    /** 清空选择 */
    private void clearSelection() {
        selectedCount = 0;
        for (int i = 0; i < adapter.searchList.size(); i++) {
            adapter.searchList.get(i).setChecked(false);
        }
        adapter.notifyDataSetChanged();
        refreshSelectState();
    }

    @OnClick({R.id.ll_select_all, R.id.ll_reset, R.id.ll_sure, R.id.iv_search})
    public void onClick(View view) {
        switch (view.getId()) {
            //查询
            case R.id.iv_search:
                // Here searchText is the untrimmed watcher value, so a query of only spaces passes
                // this check, whereas the keyboard path trims it first.
                if (TextUtils.isEmpty(searchText)) {
                    showToast("搜索内容不能为空!");
                    break;
                } else {
                    page = 1;
                    getData();
                }
                break;
            // 选择全部
            case R.id.ll_select_all:
                // Works as a toggle. If every row is checked, all rows are unchecked and count
                // becomes 0. Otherwise every row is checked, so with 5 rows of which 2 were
                // checked, count becomes 5 and allSelected turns true.
                if (allSelected) {
                    selectedCount = 0;
                    for (int i = 0; i < adapter.searchList.size(); i++) {
                        adapter.searchList.get(i).setChecked(false);
                    }
                    adapter.notifyDataSetChanged();
                    refreshSelectState();
                } else {
                    selectedCount = 0;
                    for (int i = 0; i < adapter.searchList.size(); i++) {
                        adapter.searchList.get(i).setChecked(true);
                        selectedCount++;
                    }
                    adapter.notifyDataSetChanged();
                    refreshSelectState();
                }
                break;
            // 重置
            case R.id.ll_reset:
                break;
            // 确定
            case R.id.ll_sure:
                // Collects from companyList, meaning every loaded page, and the result replaces
                // the earlier picks entirely.
                selectedList.clear();
                for (int i = 0; i < companyList.size(); i++) {
                    if (companyList.get(i).isChecked()) {
                        selectedList.add(companyList.get(i));
                    }
                }
                Log.e("rel_dgk ids: ", selectedList.toString());
                HashMap<String, Object> map = new HashMap<>();
                map.put("type", type);
                map.put("selectedData", selectedList);
                // The host activity is finished before the event is posted, and the result map
                // carries the list type and the picked rows under RETURN_RESULT_REFRESH.
                if (getActivity() != null) {
                    getActivity().finish();
                }
                EventBus.getDefault().post(new BundleMessageEvent(map, RETURN_RESULT_REFRESH));
                break;
            default:
                break;
        }
    }

    /**
     * @param v        view
     * @param actionId actionId
     * @param event    event
     * @return boolean
     * @describe 键盘搜索/回车事件
     */
    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        // A hardware Enter sends both a down and an up event, so only ACTION_UP, or the event-less
        // soft-keyboard action, proceeds; this avoids two fetches. Both cases return true so the
        // editor consumes the action.
        if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            // 软键盘的搜索动作不带按键事件
            if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
                hideKeyboard(search_view);
                searchText = search_view.getText().toString().trim();
                LogUtils.e("search : " + searchText);
                // An empty query after trimming shows a toast and sends no request.
                if (TextUtils.isEmpty(searchText)) {
                    showToast("搜索内容不能为空!");
                    return true;
                } else {
                    page = 1;
                    getData();
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Tag on the posted BundleMessageEvent that identifies this picker's result.
     */
    public static final String RETURN_RESULT_REFRESH = "return_result_refresh";

    /**
     * @describe 查找关键字
     */
    private void getData() {
        HashMap<String, String> map = new HashMap<>();
        // The company id comes from shared preferences and falls back to an empty string when none
        // is stored.
        map.put("company_id", SpUtils.getString(mContext, "company_id", ""));
        // The name filter is sent only for a non-empty query, so an empty query returns the
        // unfiltered list.
        if (!TextUtils.isEmpty(searchText)) {
            map.put("name", searchText);
        } else {
            map.remove("name");
        }
        map.put("type", String.valueOf(type));
        map.put("page", String.valueOf(page));
        map.put("page_size", String.valueOf(list_rows));

        presenter.getData(presenter.dataManager.getApplyCompanyList(map), new BaseDataBridge<ThirdCompanyListBean>() {
            @Override
            public void onSuccess(ThirdCompanyListBean entity) {
                if (entity != null && entity.getData()!=null && entity.getData().getList() != null) {
                    //用id和是否是第三方企业拼接作为判断选择状态的依据
                    for (int i = 0; i < entity.getData().getList().size(); i++) {
                        // Builds the match key as id + "-" + applicant_is_third, for example id 15
                        // with flag 1 gives "15-1". The same id with a different flag therefore
                        // counts as a different row.
                        entity.getData().getList().get(i).setSearch_applicant_unit(entity.getData().getList().get(i).getId() + "-" + entity.getData().getList().get(i).getApplicant_is_third());
                    }
                    // Page 1 resets the list and the count, and takes the label total from the
                    // server's total_count rather than the number of rows returned.
                    if (page == 1) {
                        selectedCount = 0;
                        companyList.clear();
                        tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + entity.getData().getTotal_count() + "</font>条信息满足条件"));
                    }
                    // Compares every earlier pick with every row of this page. Each match checks
                    // the row and adds one to selectedCount before the rows join companyList.
                    if (entity.getData().getList().size() > 0 && selectedList != null && selectedList.size() > 0) {
                        for (int i = 0; i < selectedList.size(); i++) {
                            for (int j = 0; j < entity.getData().getList().size(); j++) {
                                if (selectedList.get(i).getSearch_applicant_unit().equals(entity.getData().getList().get(j).getSearch_applicant_unit())) {
                                    entity.getData().getList().get(j).setChecked(true);
                                    selectedCount++;
                                }
                            }
                        }
                    }
                    companyList.addAll(entity.getData().getList());
                    // A short page marks the end of the list: 7 rows with list_rows 20 shows the
                    // end footer, while exactly 20 clears it so load-more stays available. Both
                    // branches stop the loading indicator.
                    if (entity.getData().getList().size() < list_rows) {
                        adapter.notifyDataSetChanged();
                        swipeRecyclerView.onNoMore("-- the end --");
                        swipeRecyclerView.complete();
                    } else {
                        adapter.notifyDataSetChanged();
                        swipeRecyclerView.onNoMore("");
                        swipeRecyclerView.complete();
                    }
                    refreshSelectState();
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // Undoes the load-more increment so page matches the data actually loaded; page 1
                // is never lowered. complete() stops the spinner either way.
                if (page > 1) {
                    page--;
                }
                swipeRecyclerView.complete();
            }
        });
    }
}
