/*
 * Lets the user pick work persons from a paged, searchable list of the current company's persons,
 * then hands the chosen ones back. initView seeds selectBeans from the incoming extra, and
 * initData builds the adapter and loads the first page. Every later load goes through getData,
 * which replaces workPersons on page 1 and appends to it on later pages. selectBeans is shared by
 * the adapter callback and by the reset, select-all and confirm buttons. After each change,
 * updateSelectState refreshes the confirm label and the select-all icon from both lists.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.startupcard.report.adapter.ChooseWorkPersonAdapter;
import com.gartania.asbm.personmanage.bean.WorkPersonListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 选择作业人员：企业的特种作业人员，可搜索、多选；进入时 selectLists 为已选项，确认后以 resultCode 2 带回。
 */
public class ChooseWorkPersonActivity extends BaseActivity {
    public TextView tvTitle;
    public EditText search_view;
    public SwipeRecyclerView swipeRecycleView;
    public TextView tv_total_count;
    public TextView tv_select_count;
    public ImageView iv_select;
    /**
     * The 1-based page number, sent as p. Refresh, a search tap or clearing the keyword resets it
     * to 1, and load-more increments it.
     */
    private int page = 1;
    /**
     * Rows requested per page, sent as list_rows. It is also the threshold getData uses to decide
     * that no more pages exist.
     */
    private int pageSize = 20;
    /**
     * The last text in search_view, updated on every keystroke. It takes effect only when
     * iv_search is tapped or when a load is triggered some other way.
     */
    public String keyword;
    /**
     * The rows on screen. The same list is passed to the adapter, and getData only clears and
     * appends it in place, never reassigning it.
     */
    private List<WorkPersonListBean.DataBean> workPersons = new ArrayList<>();
    /**
     * The chosen rows, in the order they were chosen. It may hold beans from the incoming extra
     * that appear on no loaded page, and its size is the number on the confirm label.
     */
    public ArrayList<WorkPersonListBean.DataBean> selectBeans = new ArrayList<>();
    private ChooseWorkPersonAdapter adapter;

    @Override
    public int bindLayout() {
        // Reuses the activity_choose_work_tools layout. initView hides the header controls this
        // screen does not use.
        return R.layout.activity_choose_work_tools;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        tvTitle = view.findViewById(R.id.tv_title);
        search_view = view.findViewById(R.id.search_view);
        swipeRecycleView = view.findViewById(R.id.swipeRecycleView);
        tv_total_count = view.findViewById(R.id.tv_total_count);
        tv_select_count = view.findViewById(R.id.tv_select_count);
        iv_select = view.findViewById(R.id.iv_select);
        view.findViewById(R.id.iv_right).setVisibility(View.GONE);
        view.findViewById(R.id.tv_right).setVisibility(View.GONE);
        view.findViewById(R.id.tv_search).setVisibility(View.GONE);
        tvTitle.setText("选择作业人员");
        search_view.setHint("请输入关键词");
        // The unchecked cast expects the caller to pass an ArrayList of DataBean under
        // selectLists. A missing extra yields null and leaves selectBeans empty.
        ArrayList<WorkPersonListBean.DataBean> selected =
                (ArrayList<WorkPersonListBean.DataBean>) getIntent().getSerializableExtra("selectLists");
        if (selected != null) {
            selectBeans.addAll(selected);
        }
    }

    @Override
    public void initEvent(Context mContext) {
        View.OnClickListener clickListener = this::viewClick;
        findViewById(R.id.iv_left).setOnClickListener(clickListener);
        findViewById(R.id.iv_search).setOnClickListener(clickListener);
        findViewById(R.id.ll_reset).setOnClickListener(clickListener);
        findViewById(R.id.ll_select_all).setOnClickListener(clickListener);
        findViewById(R.id.ll_sure).setOnClickListener(clickListener);
        search_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing only stores the keyword. Clearing the field to empty is the one edit that
                // reloads the list from page 1 without a filter.
                keyword = s.toString();
                // 清空搜索内容时重新加载全部
                if (keyword.length() <= 0) {
                    page = 1;
                    getData();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {
                // Asks for the next page. getData appends it because page is no longer 1.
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
    public void initData(Context mContext) {
        presenter = new BasePresenter<>(this, this, "URL_BASE_ADDRESS_AQSC");
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        adapter = new ChooseWorkPersonAdapter(this, 2, workPersons, new ChooseWorkPersonAdapter.OnClickListener() {
            @Override
            public void onSelectedClick(int position) {
                // contains and remove use DataBean.equals. A bean restored from selectLists
                // therefore counts as chosen on a loaded row only if equals matches the two; with
                // Object's default equals, only the same instance matches.
                if (selectBeans.contains(workPersons.get(position))) {
                    selectBeans.remove(workPersons.get(position));
                } else {
                    selectBeans.add(workPersons.get(position));
                }
                // Redraws every row so the checked state follows selectBeans, then refreshes the
                // counter and the icon.
                adapter.notifyDataSetChanged();
                updateSelectState();
            }

            @Override
            public void onDelete(int position) {
            }
        });
        swipeRecycleView.setAdapter(adapter);
        // Runs before any rows arrive, so the label already shows the preselected count; three
        // beans passed in show 确认选择（3）.
        updateSelectState();
        getData();
    }

    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                // No result is set on this path, so the caller receives the default canceled
                // result and no list.
                finish();
                break;
            case R.id.iv_search:
                // An empty keyword is refused here. Clearing the field reloads the unfiltered list
                // through the text watcher instead.
                if (TextUtils.isEmpty(keyword)) {
                    showToast("搜索内容不能为空!");
                } else {
                    page = 1;
                    getData();
                }
                break;
            case R.id.ll_reset:
                selectBeans.clear();
                adapter.notifyDataSetChanged();
                updateSelectState();
                break;
            case R.id.ll_select_all:
                // Select-all toggles. If every loaded row is already chosen, it removes just those
                // rows; otherwise it adds the missing ones without duplicates. With 20 rows loaded
                // and 20 chosen, all 20 are removed; with 20 loaded and 5 chosen, 15 are added.
                // Chosen beans not on loaded pages stay either way, and an empty list adds
                // nothing.
                boolean allSelected = !workPersons.isEmpty() && selectBeans.containsAll(workPersons);
                for (WorkPersonListBean.DataBean bean : workPersons) {
                    if (allSelected) {
                        selectBeans.remove(bean);
                    } else if (!selectBeans.contains(bean)) {
                        selectBeans.add(bean);
                    }
                }
                adapter.notifyDataSetChanged();
                updateSelectState();
                break;
            case R.id.ll_sure:
                // Confirming with nothing chosen only shows a toast, and the screen stays open.
                if (selectBeans.isEmpty()) {
                    showToast("请选择作业人员!");
                    return;
                }
                // Sets the selected flag on every bean before the list is put into the result
                // intent.
                for (int i = 0; i < selectBeans.size(); i++) {
                    selectBeans.get(i).setSelected(true);
                }
                Intent intent = new Intent();
                intent.putExtra("selectLists", selectBeans);
                setResult(2, intent);
                finish();
                break;
            default:
                break;
        }
    }

    private void getData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        map.put("p", page);
        map.put("list_rows", pageSize);
        // name is left out entirely when keyword is null or empty.
        if (!TextUtils.isEmpty(keyword)) {
            map.put("name", keyword);
        }
        presenter.getData(presenter.dataManager.getWorkPersonList(map), new BaseDataBridge<WorkPersonListBean>() {
            @Override
            public void onSuccess(WorkPersonListBean bean) {
                // page is read when the response arrives. A refresh or search sets it to 1 first,
                // so its result replaces the rows, while a load-more result is appended.
                if (page == 1) {
                    workPersons.clear();
                }
                // A null response or null data list is treated as an empty page.
                List<WorkPersonListBean.DataBean> list = bean != null ? bean.getData() : null;
                if (list != null) {
                    workPersons.addAll(list);
                }
                // The total shown is the number of rows loaded so far; after two full pages it
                // reads 40.
                tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + workPersons.size() + "</font>条信息满足条件"));
                // A short or empty page ends load-more. With pageSize 20, a page of 7 rows stops
                // it. A full page of 20 leaves it open, so a total that is an exact multiple of 20
                // needs one more fetch before it ends.
                if (list == null || list.size() < pageSize) {
                    swipeRecycleView.onNoMore("-- the end --");
                }
                // complete stops the refresh or load indicator. It is called on success and on
                // failure, and on failure the rows are left as they were.
                swipeRecycleView.complete();
                adapter.notifyDataSetChanged();
                updateSelectState();
            }

            @Override
            public void onFailure(Throwable e) {
                swipeRecycleView.complete();
            }
        });
    }

    private void updateSelectState() {
        tv_select_count.setText("确认选择（" + selectBeans.size() + "）");
        // The select-all icon is green only when at least one row is loaded and every loaded row
        // is in selectBeans. Extra chosen beans that are not on screen don't affect it.
        iv_select.setImageResource(!workPersons.isEmpty() && selectBeans.containsAll(workPersons) ? R.mipmap.ic_rect_green : R.mipmap.ic_rect_normal);
    }
}
