/*
 * Lets the user tick work steps and their nested risk entries from lists passed in by intent, then
 * posts the chosen content through EventBus and closes. initView reads the two candidate lists and
 * the risk id and name, initData builds the adapter over one of them, and initEvent wires row
 * callbacks, live search and refresh. Selection flags live on the item beans, so the source lists,
 * the filtered list and the adapter all see the same state. On confirm, the three-level selection
 * of whatever list is currently shown is flattened into strings and sent in a map.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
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
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.startupcard.report.adapter.ChooseDangerPointContentAdapter;
import com.gartania.asbm.startupcard.report.bean.ChooseDangerPointBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * description: 选择风险点内容
 */
public class ChooseDangerPointContentActivity extends BaseActivity {
    @BindView(R.id.include_toolbar)
    public ConstraintLayout toolbar;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    /**
     * List view that hosts the adapter; load-more is switched off in initData, so only
     * pull-to-refresh reaches its listener.
     */
    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;
    /**
     * Select-all toggle icon whose background shows whether every visible row is selected.
     */
    @BindView(R.id.checkbox)
    public ImageView checkbox;
    @BindView(R.id.tv_all)
    public TextView tv_all;
    @BindView(R.id.tv_total_count)
    public TextView tv_total_count;
    @BindView(R.id.ll_delete)
    public LinearLayout ll_delete;
    @BindView(R.id.tv_cancel)
    public TextView tv_cancel;
    @BindView(R.id.tv_confirm)
    public TextView tv_confirm;
    @BindView(R.id.search_view)
    public EditText search_view;
    @BindView(R.id.tv_search)
    public TextView tv_search;
    @BindView(R.id.iv_search)
    public ImageView iv_search;
    /**
     * Switches between the passed-in selected list and the full split list, and shows the mode
     * with a left drawable.
     */
    @BindView(R.id.tv_set_is_usual)
    public TextView tv_set_is_usual;
    /**
     * Left drawables for tv_set_is_usual, sized once in initView because setCompoundDrawables
     * draws with the bounds already set.
     */
    private Drawable selectedDrawable, normalDrawable;
    private Intent intent;
    private ChooseDangerPointContentAdapter adapter;
    private ChooseDangerPointContentAdapter.ViewClickListener viewClickListener;
    /**
     * Items passed in under "selectedList"; this is the list shown while isUsual is true.
     */
    private List<ChooseDangerPointBean.DataBean.ListBean.ItemsBean> selectedList = new ArrayList<>();
    /**
     * Items passed in under "items_split"; this is the list shown while isUsual is false.
     */
    private List<ChooseDangerPointBean.DataBean.ListBean.ItemsBean> splitItems = new ArrayList<>();
    /**
     * Reused for search results; it holds the same bean objects as the source lists, so ticks made
     * while filtered stay on the beans after the filter is cleared.
     */
    private List<ChooseDangerPointBean.DataBean.ListBean.ItemsBean> filteredList = new ArrayList<>();
    private String riskId = "", riskName = "";
    /**
     * Only reset on refresh and bumped on load-more; no request in this class reads it.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    /**
     * Number of top-level rows in adapter.dataLists marked selected; callers must recompute it
     * whenever that list is swapped or changed.
     */
    public int selectedCount = 0;
    private ArrayList<String> selectedIds = new ArrayList<>();//作业步骤id集合
    public boolean isUsual;
    /**
     * Set by updateSelectionView when selectedCount equals the visible row count; it decides
     * whether the select-all click selects or clears.
     */
    public boolean allSelected = false;

    @Override
    public int bindLayout() {
        return R.layout.activity_choose_danger_point_content;
    }

    @Override
    public void initView(View view) {
        // Both drawables get bounds from their minimum size because updateUsualButton uses
        // setCompoundDrawables, which would otherwise draw them with zero size.
        setStatusBar(R.color.runba_01);
        intent = getIntent();
        selectedDrawable = getResources().getDrawable(R.mipmap.ic_rect_light_green);
        selectedDrawable.setBounds(0, 0, selectedDrawable.getMinimumWidth(), selectedDrawable.getMinimumHeight());
        normalDrawable = getResources().getDrawable(R.mipmap.ic_rect_normal);
        normalDrawable.setBounds(0, 0, normalDrawable.getMinimumWidth(), normalDrawable.getMinimumHeight());
        // Missing extras are replaced by empty lists so the adapter, the search loops and the size
        // checks never meet null.
        selectedList = (ArrayList<ChooseDangerPointBean.DataBean.ListBean.ItemsBean>) intent.getSerializableExtra("selectedList");
        if(selectedList==null){
            selectedList=new ArrayList<>();
        }
        splitItems = (ArrayList<ChooseDangerPointBean.DataBean.ListBean.ItemsBean>) intent.getSerializableExtra("items_split");
        if(splitItems==null){
            splitItems=new ArrayList<>();
        }
        riskId = intent.getStringExtra("id");
        riskName = intent.getStringExtra("risk_name");

        tvTitle.setText("选择风险点内容");
        search_view.setHint("作业步骤名称");
        ivRight.setVisibility(View.GONE);
        tv_search.setVisibility(View.GONE);

    }

    /**
     * Runs before initData builds the adapter, so the callbacks read the adapter field only when
     * they fire, not when they are created.
     */
    @Override
    public void initEvent(Context context) {
        viewClickListener = new ChooseDangerPointContentAdapter.ViewClickListener() {
            @Override
            public void onSelected(int position) {
                // Recounts from scratch instead of adjusting by one, so the count stays right
                // whatever the adapter changed inside the row.
                selectedCount = 0;
                for (int i = 0; i < adapter.dataLists.size(); i++) {
                    if (adapter.dataLists.get(i).isSelected()) {
                        selectedCount++;
                    }
                }
                updateSelectionView();
            }

            @Override
            public void OnGroupClick(int position) {
                // Works as an accordion: tapping an open group closes it, and tapping a closed one
                // first collapses all groups and then opens only that one.
                if (adapter.dataLists.size() > 0 && position <= adapter.dataLists.size()) {
                    if (adapter.dataLists.get(position).getExpanded()) {
                        adapter.dataLists.get(position).setExpanded(!adapter.dataLists.get(position).getExpanded());
                    } else {
                        for (int i = 0; i < adapter.dataLists.size(); i++) {
                            adapter.dataLists.get(i).setExpanded(false);
                        }
                        adapter.dataLists.get(position).setExpanded(true);
                    }
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onEdit(String id, int clickType, int parentPosition, String data) {

            }

            @Override
            public void onDelete(String id, int clickType, int parentPosition, String data) {

            }
        };
        search_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Filters by plain substring on the item name against isUsual's source list. If
                // the text is cleared, the full list is restored. Text made only of spaces trims
                // to empty and leaves the current list as it is. The count and total are refreshed
                // in every case.
                if (!TextUtils.isEmpty(s)) {
                    String searchText = s.toString().trim();
                    if (!TextUtils.isEmpty(searchText)) {
                        if (filteredList != null && filteredList.size() > 0) {
                            filteredList.clear();
                        }
                        // For example, with search text "检查", the items "设备检查" and "检查记录" match
                        // and any item without that substring is left out.
                        for (ChooseDangerPointBean.DataBean.ListBean.ItemsBean data : isUsual ? selectedList : splitItems) {
                            if (data.getName().contains(searchText)) {
                                filteredList.add(data);
                            }
                        }
                        adapter.dataLists = filteredList;
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    s.clear();
                    filteredList.clear();
                    adapter.dataLists = isUsual ? selectedList : splitItems;
                    adapter.notifyDataSetChanged();
                }
                countSelectedItems();
                // The matching total is wrapped in a red font tag and rendered through
                // Html.fromHtml; an empty or null list shows 0.
                tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + (adapter.dataLists != null && adapter.dataLists.size() > 0 ? adapter.dataLists.size() : 0) + "</font>条信息满足条件"));
            }
        });
        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                // The lists come only from the intent, so a refresh points the adapter back at the
                // full list for the current mode without a new fetch.
                adapter.dataLists = isUsual ? selectedList : splitItems;
                adapter.notifyDataSetChanged();
                // pageNo is reset here, but the list itself is restored from memory rather than
                // refetched.
                pageNo = 1;
            }

            @Override
            public void onLoadMore() {
                pageNo++;
            }
        });
    }

    @Override
    public void initData(Context context) {
        // Presenter is created with the "user_baseurl" key, but no request is made through it in
        // this class.
        presenter = new BasePresenter(this, this, "user_baseurl");
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        // isUsual is still false here, so the first screen shows splitItems.
        adapter = new ChooseDangerPointContentAdapter(this, isUsual ? selectedList : splitItems, viewClickListener);
        swipeRecycleView.setAdapter(adapter);
        // All data comes from the intent in one piece, so paging is disabled.
        swipeRecycleView.setLoadMoreEnable(false);
        tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + (adapter.dataLists != null && adapter.dataLists.size() > 0 ? adapter.dataLists.size() : 0) + "</font>条信息满足条件"));
    }

    @OnClick({R.id.tv_all,R.id.checkbox, R.id.iv_left, R.id.iv_right, R.id.iv_search, R.id.tv_cancel, R.id.tv_confirm, R.id.tv_set_is_usual})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.checkbox:
            case R.id.tv_all:
                // With an empty visible list nothing happens. Otherwise allSelected decides
                // between clearing every level and ticking every level.
                if (adapter.dataLists != null && adapter.dataLists.size() > 0) {
                    if (allSelected) {
                        deselectAll();
                    } else {
                        //select
                        selectedCount = 0;
                        // Ticks each step, each of its dangers and each danger's sub-entries, so
                        // confirm later finds every nested entry selected; selectedCount ends
                        // equal to the row count.
                        for (int i = 0; i < adapter.dataLists.size(); i++) {
                            adapter.dataLists.get(i).setSelected(true);
                            if (adapter.dataLists.get(i).getDangers() != null && adapter.dataLists.get(i).getDangers().size() > 0) {
                                for (int j = 0; j < adapter.dataLists.get(i).getDangers().size(); j++) {
                                    adapter.dataLists.get(i).getDangers().get(j).setSelected(true);
                                    if (adapter.dataLists.get(i).getDangers().get(j).getDangersList() != null && adapter.dataLists.get(i).getDangers().get(j).getDangersList().size() > 0) {
                                        for (int k = 0; k < adapter.dataLists.get(i).getDangers().get(j).getDangersList().size(); k++) {
                                            adapter.dataLists.get(i).getDangers().get(j).getDangersList().get(k).setSelected(true);
                                        }
                                    }
                                }
                            }
                            selectedCount++;
                        }
                        adapter.notifyDataSetChanged();
                        updateSelectionView();
                    }
                }
                break;
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_search:
                // The button repeats the live search from afterTextChanged, but it warns instead
                // of restoring the full list when the text is blank.
                String trim = search_view.getText().toString().trim();
                if (TextUtils.isEmpty(trim)) {
                    showToast("搜索内容不能为空!");
                    return;
                }
                if (filteredList != null && filteredList.size() > 0) {
                    filteredList.clear();
                }
                //按名称模糊搜索当前列表
                for (ChooseDangerPointBean.DataBean.ListBean.ItemsBean data : isUsual ? selectedList : splitItems) {
                    if (data.getName().contains(trim)) {
                        filteredList.add(data);
                    }
                }
                adapter.dataLists = filteredList;
                adapter.notifyDataSetChanged();
                break;

            case R.id.tv_cancel:
                deselectAll();
                break;
            case R.id.tv_confirm:
                //获取得到选中作业步骤（里面元素是id）
                selectedIds.clear();
                StringBuilder main_result = new StringBuilder();//主要结果
                StringBuilder safety_measure = new StringBuilder();//安全措施
                StringBuilder emergency_measure = new StringBuilder();//应急处置措施
                StringBuilder notice = new StringBuilder();//注意事项
                for (int i = 0; i < adapter.dataLists.size(); i++) {
                    if (adapter.dataLists.get(i).isSelected()) {
                        selectedIds.add(adapter.dataLists.get(i).getId());
                        if (adapter.dataLists.get(i).getDangers() != null && adapter.dataLists.get(i).getDangers().size() > 0) {
                            for (int j = 0; j < adapter.dataLists.get(i).getDangers().size(); j++) {
                                if (adapter.dataLists.get(i).getDangers().get(j).isSelected()) {
                                    // Each selected danger's main result is followed by a comma,
                                    // and the last comma is cut off later.
                                    main_result.append(adapter.dataLists.get(i).getDangers().get(j).getMain_result()).append(",");
                                    if (adapter.dataLists.get(i).getDangers().get(j).getDangersList() != null && adapter.dataLists.get(i).getDangers().get(j).getDangersList().size() > 0) {
                                        for (int k = 0; k < adapter.dataLists.get(i).getDangers().get(j).getDangersList().size(); k++) {
                                            if (adapter.dataLists.get(i).getDangers().get(j).getDangersList().get(k).isSelected()) {
                                                // Four titles go into safety measures, one into
                                                // emergency measures and one into notices; entries
                                                // with any other title are dropped.
                                                if ("工程技术".equals(adapter.dataLists.get(i).getDangers().get(j).getDangersList().get(k).getTitle()) || "管理措施".equals(adapter.dataLists.get(i).getDangers().get(j).getDangersList().get(k).getTitle())
                                                        || "培训教育".equals(adapter.dataLists.get(i).getDangers().get(j).getDangersList().get(k).getTitle())
                                                        || "个体防护".equals(adapter.dataLists.get(i).getDangers().get(j).getDangersList().get(k).getTitle())) {
                                                    safety_measure.append(adapter.dataLists.get(i).getDangers().get(j).getDangersList().get(k).getContent()).append("\n");
                                                }
                                                if ("应急处置措施".equals(adapter.dataLists.get(i).getDangers().get(j).getDangersList().get(k).getTitle())) {
                                                    emergency_measure.append(adapter.dataLists.get(i).getDangers().get(j).getDangersList().get(k).getContent()).append("\n");
                                                }
                                                if ("注意事项".equals(adapter.dataLists.get(i).getDangers().get(j).getDangersList().get(k).getTitle())) {
                                                    notice.append(adapter.dataLists.get(i).getDangers().get(j).getDangersList().get(k).getContent()).append("\n");
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Fails only when no top-level step is selected; a step with nothing nested
                // selected still passes and sends empty strings.
                if (selectedIds.size() <= 0) {
                    showToast("请选择风险点内容！");
                    return;
                }
                Log.e("TAG", "main_result:" + main_result);
                HashMap map = new HashMap();
                map.put("id", riskId);
                map.put("risk_name", !TextUtils.isEmpty(riskName) ? riskName.toString() : "");
                // Trailing separators are cut at their last position, for example main results "A"
                // and "B" build "A,B," and become "A,B"; the newline-joined fields are trimmed the
                // same way.
                map.put("main_result", !TextUtils.isEmpty(main_result) ? main_result.substring(0, main_result.lastIndexOf(",")) : "");
                map.put("ids", selectedIds);//作业步骤id集合
                map.put("safety_measure", !TextUtils.isEmpty(safety_measure) ? safety_measure.substring(0, safety_measure.lastIndexOf("\n")) : "");
                map.put("emergency_measure", !TextUtils.isEmpty(emergency_measure) ? emergency_measure.substring(0, emergency_measure.lastIndexOf("\n")) : "");
                map.put("notice", !TextUtils.isEmpty(notice) ? notice.substring(0, notice.lastIndexOf("\n")) : "");
                // Receivers pick this event out by the "select_risk_point_code" tag and read the
                // fields by the keys above.
                EventBus.getDefault().post(new BundleMessageEvent(map, "select_risk_point_code"));
                finish();
                break;
            case R.id.tv_set_is_usual:
                // Selections are cleared on the list being left before the adapter switches, so
                // flags don't carry over between modes.
                isUsual = !isUsual;
                updateUsualButton();
                deselectAll();
                adapter.setData(isUsual ? selectedList : splitItems);
                adapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Clears the flags at all three levels of the visible rows only, then redraws and resets the
     * count and the select-all icon.
     */
    private void deselectAll() {
        selectedCount = 0;
        for (int i = 0; i < adapter.dataLists.size(); i++) {
            adapter.dataLists.get(i).setSelected(false);
            if (adapter.dataLists.get(i).getDangers() != null && adapter.dataLists.get(i).getDangers().size() > 0) {
                for (int j = 0; j < adapter.dataLists.get(i).getDangers().size(); j++) {
                    adapter.dataLists.get(i).getDangers().get(j).setSelected(false);
                    if (adapter.dataLists.get(i).getDangers().get(j).getDangersList() != null && adapter.dataLists.get(i).getDangers().get(j).getDangersList().size() > 0) {
                        for (int k = 0; k < adapter.dataLists.get(i).getDangers().get(j).getDangersList().size(); k++) {
                            adapter.dataLists.get(i).getDangers().get(j).getDangersList().get(k).setSelected(false);
                        }
                    }
                }
            }
        }
        adapter.notifyDataSetChanged();
        updateSelectionView();
    }

    /**
     * Returns true as soon as one top-level visible row is selected; nested flags are not looked
     * at.
     */
    private boolean hasSelection() {
        for (int i = 0; i < adapter.dataLists.size(); i++) {
            if (adapter.dataLists.get(i).isSelected()) {
                return true;
            }
        }
        return false;
    }

    private void updateUsualButton() {
        tv_set_is_usual.setCompoundDrawables(isUsual ? selectedDrawable : normalDrawable, null, null, null);
        // Padding is converted from 5dp so the icon gap matches across screen densities.
        tv_set_is_usual.setCompoundDrawablePadding(DisplayUtil.dip2px(this, 5.0F));
    }

    private void updateSelectionView() {
        // On an empty list 0 equals 0 and allSelected becomes true. The size check below keeps the
        // checkbox icon unticked in that case.
        allSelected = selectedCount == adapter.dataLists.size();
        tv_confirm.setText("确认（" + selectedCount + "）");
        checkbox.setBackgroundResource(allSelected && adapter.dataLists.size() != 0 ? R.mipmap.ic_single_check_light_green : R.mipmap.ic_single_check_normal);
    }

    /**
     * Used after search swaps the list, because the filtered rows may hold a different number of
     * selected beans than the list before.
     */
    private void countSelectedItems() {
        selectedCount = 0;
        for (int i = 0; i < adapter.dataLists.size(); i++) {
            if (adapter.dataLists.get(i).isSelected()) {
                selectedCount++;
            }
        }
        updateSelectionView();
    }
}
