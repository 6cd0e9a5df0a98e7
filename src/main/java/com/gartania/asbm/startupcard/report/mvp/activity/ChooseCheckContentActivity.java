/*
 * Lets the user pick one or more check items from the check card whose id arrives as "check_id",
 * and returns them as "selectedData" with result code 2. initView reads both extras and hides the
 * toolbar and list controls that this screen does not use. initData creates the adapter over the
 * shared checkItems list and requests the card detail. On success it refills that list, re-marks
 * earlier picks by id, and reapplies the current search text. initEvent's reset, confirm and
 * search handlers, along with the adapter's callback, all go through updateSelectCount. That
 * method recounts selections over the full list so the confirm label stays correct.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.gartania.asbm.meetingmanager.scheduling.bean.EditBeginCheckCardBean;
import com.gartania.asbm.startupcard.report.adapter.ChooseCheckContentAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 选择检查项目：列出检查卡（check_id）的检查项目，可按项目名称筛选、多选；
 * 进入时 selectedData 为已选项目，确认后以 resultCode 2 带回 selectedData。
 */
public class ChooseCheckContentActivity extends BaseActivity {
    public TextView tvTitle;
    public EditText search_view;
    public SwipeRecyclerView swipeRecycleView;
    public TextView tv_total_count;
    public TextView tv_select_count;
    /**
     * Taken from the intent and sent unchanged as the "id" request parameter. It is null if the
     * caller did not supply it.
     */
    private String checkId;
    /**
     * The adapter receives this same list object, so the clear and addAll calls in onSuccess
     * change what it shows. Selection is a flag on each bean, not a separate set.
     */
    private List<EditBeginCheckCardBean.DataBean.CheckBean> checkItems = new ArrayList<>();
    /**
     * Used only to re-mark items by id after loading. These are copies from the intent, not the
     * loaded instances.
     */
    private ArrayList<EditBeginCheckCardBean.DataBean.CheckBean> preSelected = new ArrayList<>();
    private ChooseCheckContentAdapter adapter;

    @Override
    public int bindLayout() {
        // Reuses another screen's layout. initView hides the parts this screen does not need.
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
        view.findViewById(R.id.iv_right).setVisibility(View.GONE);
        view.findViewById(R.id.tv_right).setVisibility(View.GONE);
        view.findViewById(R.id.tv_search).setVisibility(View.GONE);
        view.findViewById(R.id.ll_select_all).setVisibility(View.GONE);
        tvTitle.setText("选择检查项目");
        search_view.setHint("请输入检查项目");
        checkId = getIntent().getStringExtra("check_id");
        // Unchecked cast of the serializable extra. If the extra is absent, preSelected stays
        // empty and nothing is pre-marked.
        ArrayList<EditBeginCheckCardBean.DataBean.CheckBean> selected =
                (ArrayList<EditBeginCheckCardBean.DataBean.CheckBean>) getIntent().getSerializableExtra("selectedData");
        if (selected != null) {
            preSelected.addAll(selected);
        }
    }

    @Override
    public void initEvent(Context mContext) {
        findViewById(R.id.iv_left).setOnClickListener(v -> finish());
        // Clears the flag on every loaded item, including items the current search hides, then
        // redraws and resets the count label.
        findViewById(R.id.ll_reset).setOnClickListener(v -> {
            for (int i = 0; i < checkItems.size(); i++) {
                checkItems.get(i).setSelected(false);
            }
            adapter.notifyDataSetChanged();
            updateSelectCount();
        });
        findViewById(R.id.ll_sure).setOnClickListener(v -> {
            // Builds the result from checkItems, not from the filtered rows. An item picked
            // earlier is still returned even if the current search text hides it.
            ArrayList<EditBeginCheckCardBean.DataBean.CheckBean> result = new ArrayList<>();
            for (int i = 0; i < checkItems.size(); i++) {
                if (checkItems.get(i).isSelected()) {
                    result.add(checkItems.get(i));
                }
            }
            // With nothing picked, a toast is shown and the screen stays open with no result set.
            if (result.isEmpty()) {
                showToast("请选择检查项目!");
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("selectedData", result);
            // The caller must check for code 2. Leaving through the back arrow finishes without
            // setResult, so the caller gets the default canceled result.
            setResult(2, intent);
            finish();
        });
        search_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Re-filters on every keystroke with trimmed text, so "  pump " is filtered as
                // "pump".
                adapter.getFilter().filter(s.toString().trim());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void initData(Context mContext) {
        presenter = new BasePresenter<>(this, this, "user_baseurl");
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        swipeRecycleView.setRefreshEnable(false);
        swipeRecycleView.setLoadMoreEnable(false);
        // Passes updateSelectCount as a callback so that toggling a row in the adapter refreshes
        // the confirm label.
        adapter = new ChooseCheckContentAdapter(this, checkItems, this::updateSelectCount);
        swipeRecycleView.setAdapter(adapter);
        // Shows "确认选择（0）" until the data arrives.
        updateSelectCount();
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", checkId);
        presenter.getData(presenter.dataManager.getCardDetail(map), new BaseDataBridge<EditBeginCheckCardBean>() {
            @Override
            public void onSuccess(EditBeginCheckCardBean bean) {
                // Refills the list in place so the adapter keeps the same reference. A null bean,
                // null data or missing list leaves the list empty, and the total then reads 0.
                checkItems.clear();
                if (bean != null && bean.getData() != null && bean.getData().getCheckItems() != null) {
                    checkItems.addAll(bean.getData().getCheckItems());
                }
                // 已选项目按 id 回显
                for (int i = 0; i < checkItems.size(); i++) {
                    for (int j = 0; j < preSelected.size(); j++) {
                        if (checkItems.get(i).getId().equals(preSelected.get(j).getId())) {
                            checkItems.get(i).setSelected(true);
                        }
                    }
                }
                // Counts every loaded item, whatever search text is active.
                tv_total_count.setText(checkItems.size() + "条信息满足条件");
                // Reapplies any text typed before the load finished, so the fresh list respects
                // it.
                adapter.getFilter().filter(search_view.getText().toString().trim());
                swipeRecycleView.complete();
                updateSelectCount();
            }

            @Override
            public void onFailure(Throwable e) {
                // On failure only the loading indicator stops. The list keeps its previous
                // contents and no message is shown.
                swipeRecycleView.complete();
            }
        });
    }

    /**
     * Counts across all items rather than the visible rows, matching what the confirm button would
     * return.
     */
    private void updateSelectCount() {
        int count = 0;
        for (int i = 0; i < checkItems.size(); i++) {
            if (checkItems.get(i).isSelected()) {
                count++;
            }
        }
        tv_select_count.setText("确认选择（" + count + "）");
    }
}
