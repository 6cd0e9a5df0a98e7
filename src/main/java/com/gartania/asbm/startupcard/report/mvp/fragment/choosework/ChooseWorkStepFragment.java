/*
 * Shows a paged, searchable list of work steps and check items from the server, lets the user
 * expand one item at a time and pick items, and hands the picks back through EventBus before
 * closing the host activity. getData builds the query from the company id in shared preferences,
 * the optional keyword and the optional type id. It then reshapes each item's first danger entry
 * into labelled sub-rows and appends the page to dataList. Search, pull-to-refresh, load-more, the
 * REFRESH event and deletion all drive the shared pageNo counter and call getData again. Selection
 * state lives in flags on adapter.dataLists and is summed into selectedCount for the confirm
 * button.
 */
package com.gartania.asbm.startupcard.report.mvp.fragment.choosework;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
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
import android.widget.ViewSwitcher;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.common.AppManager;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseFragment;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.riskpointmanagement.mvp.activity.RiskPointTabActivity;
import com.gartania.asbm.base.customview.dialog.AlertDialogToDelete;
import com.gartania.asbm.startupcard.report.adapter.ChooseWorkStepAdapter;
import com.gartania.asbm.startupcard.report.bean.ChooseWorkStepListBean;
import com.gartania.asbm.startupcard.report.bean.RequestStartUpSaveBean;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseWorkStepActivity;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.R;

/**
 * Fragment for choosing work steps. The adapter and row callbacks are wired across initEvent and
 * initData, and the footer buttons are handled in viewClick.
 */
public class ChooseWorkStepFragment extends BaseFragment {
    @BindView(com.veldelia.safe.R.id.search_view)
    public EditText search_view;
    @BindView(com.veldelia.safe.R.id.tv_search)
    public TextView tv_search;
    @BindView(com.veldelia.safe.R.id.iv_search)
    public ImageView iv_search;
    @BindView(com.veldelia.safe.R.id.tv_all)
    public TextView tv_all;
    @BindView(com.veldelia.safe.R.id.tv_delete)
    public TextView tv_delete;
    @BindView(com.veldelia.safe.R.id.tv_cancel)
    public TextView tv_cancel;
    @BindView(com.veldelia.safe.R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;
    @BindView(com.veldelia.safe.R.id.tv_none_hint)
    public TextView tv_none_hint;
    @BindView(com.veldelia.safe.R.id.tv_jump)
    public TextView tv_jump;
    @BindView(com.veldelia.safe.R.id.ll_delete)
    public LinearLayout ll_delete;
    @BindView(com.veldelia.safe.R.id.viewSwitcher)
    public ViewSwitcher viewSwitcher;
    @BindView(R.id.checkbox)
    public ImageView checkbox;
    @BindView(com.veldelia.safe.R.id.tv_total_count)
    public TextView tv_total_count;
    /**
     * Built once in initData. All selection and expansion logic reads adapter.dataLists, not
     * dataList.
     */
    private ChooseWorkStepAdapter adapter;

    /**
     * Collects the pages loaded so far. It is cleared when a page-1 response arrives and also
     * right away on pull-to-refresh.
     */
    private List<ChooseWorkStepListBean.DataBean.ListBean> dataList = new ArrayList<>();

    private ArrayList<ChooseWorkStepListBean.DataBean.ListBean> selectedList = new ArrayList<>();

    /**
     * Stays empty until initView reads it from shared preferences. It is sent as company_id with
     * every list request.
     */
    private String companyId = "";
    private String searchKeyword = "";
    /**
     * Page numbers start at 1. Load-more raises the counter before the request, and a failed
     * request lowers it again, so a retry asks for the same page.
     */
    private int pageNo = 1;
    /**
     * Also marks the end of the data: a response with fewer than this many items is treated as the
     * last page.
     */
    private int pageSize = 10;
    /**
     * When null or empty, type_id is left out of the query.
     */
    private String typeId;
    private ArrayList<String> selectedIds = new ArrayList<>();
    /**
     * The only BundleMessageEvent action that refresh() responds to.
     */
    public static final String REFRESH = "refresh";
    /**
     * Read from the arguments with a default of 0. It is passed to the adapter and sent back in
     * the selection event.
     */
    public int type;
    public Intent intent;

    /**
     * Captured by the adapter's constructor in initData, so initEvent must already have run for
     * row callbacks to reach this fragment.
     */
    private ChooseWorkStepAdapter.ViewClickListener clickListener;

    public AlertDialogToDelete deleteDialog;
    /**
     * Recomputed from the items' selected flags instead of being adjusted step by step.
     * allSelected is derived from it in updateCheckViews.
     */
    public int selectedCount = 0;
    public boolean allSelected = false;

    @Override
    public int bindLayout() {
        return com.veldelia.safe.R.layout.activity_choose_work_step;
    }

    @Override
    public void initView(View view) {
        // With no arguments, type, typeId and selectedList keep their field defaults.
        if (getArguments() != null) {
            type = getArguments().getInt("type", 0);
            typeId = getArguments().getString("type_id");
            selectedList = (ArrayList<ChooseWorkStepListBean.DataBean.ListBean>) getArguments().getSerializable("selectList");
        }
        companyId = SpUtils.getString(mContext, "company_id", "");
        search_view.setHint("作业步骤/检查项目名称");
        // Searches start from the keyboard action or the iv_search icon, so the text button is
        // hidden.
        tv_search.setVisibility(View.GONE);
    }

    /**
     * Reloads from the first page. It only acts on the REFRESH action.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(BundleMessageEvent event) {
        // Events with any other action are ignored.
        if (event.getAction().equals(REFRESH)) {
            pageNo = 1;
            getData();
        }
    }


    @Override
    public void initData(Context context) {
        // The "user_baseurl" key picks the base address for requests made through this presenter.
        presenter = new BasePresenter<>(context, this, "user_baseurl");
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        // clickListener is read here, once. If initEvent had not yet set it, rows would get no
        // callbacks.
        adapter = new ChooseWorkStepAdapter(context, type, dataList, clickListener);
        swipeRecycleView.setAdapter(adapter);
        // The green underlined link text shows the user a way out of an empty list. A tap on it
        // opens RiskPointTabActivity in viewClick.
        tv_jump.setText(Html.fromHtml("暂无可选数据，请前往“<font color=\"#5AB44A\"><u>风险分级管控</u></font>”模块<br/>关联动工检查卡"));
        getData();
    }

    @Override
    public void initEvent(Context context) {
        clickListener = new ChooseWorkStepAdapter.ViewClickListener() {
            @Override
            public void onEdit(int i) {

            }

            @Override
            public void onDelete(int i) {
                showDeleteConfirm(i);
            }

            @Override
            public void onSelected(int i) {
                // Counts the selected rows from scratch after each toggle. This keeps the counter
                // correct however many rows changed at once.
                selectedCount = 0;
                for (int i1 = 0; i1 < adapter.dataLists.size(); i1++) {
                    if (adapter.dataLists.get(i1).isSelected()) {
                        selectedCount++;
                    }
                }
                updateCheckViews();
            }

            @Override
            public void OnGroupClick(int i) {
                // Works like an accordion. Tapping an open item closes it. Tapping a closed item
                // first closes every item and then opens that one.
                if (adapter.dataLists.get(i).getExpanded()) {
                    adapter.dataLists.get(i).setExpanded(!adapter.dataLists.get(i).getExpanded());
                } else {
                    for (int j = 0; j < adapter.dataLists.size(); j++) {
                        adapter.dataLists.get(j).setExpanded(false);
                    }
                    adapter.dataLists.get(i).setExpanded(true);
                }
                adapter.notifyDataSetChanged();
            }
        };

        search_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The keyword is stored on every change. Only clearing the box reloads, which
                // brings back the unfiltered list from page 1. Non-empty text waits for an
                // explicit search.
                searchKeyword = s.toString();
                if (searchKeyword.length() <= 0) {
                    pageNo = 1;
                    getData();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        search_view.setOnEditorActionListener((v, actionId, event) -> onSearchAction(v, actionId, event));
        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                // Clears the list before the request, so the old rows disappear even if the reload
                // fails.
                dataList.clear();
                pageNo = 1;
                getData();
            }

            @Override
            public void onLoadMore() {
                // Raised before the request. onFailure undoes this when the fetch fails.
                pageNo++;
                getData();
            }
        });
    }

    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        // Reacts to the Send action or the Enter key. Returning true consumes the event so the
        // text field does not act on it too.
        if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            // A soft-keyboard action may arrive without a key event
            if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
                hideKeyboard(search_view);
                // Replaces the untrimmed value the TextWatcher stored with a trimmed one, so the
                // query has no surrounding spaces.
                searchKeyword = search_view.getText().toString().trim();
                LogUtils.e("search : " + searchKeyword);
                // A blank search shows a toast and keeps the current page and results.
                if (TextUtils.isEmpty(searchKeyword)) {
                    showToast("搜索内容不能为空!");
                    return true;
                }
                pageNo = 1;
                getData();
            }
            return true;
        }
        return false;
    }


    /**
     * Sends one list request for pageNo. On success the page is reshaped and appended, and the
     * footer state and selection count are updated. On failure only the page counter and the
     * loading spinner are restored.
     */
    private void getData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("company_id", companyId);
        // The map is new, so the remove calls only mean the key is left out when its value is
        // empty.
        if (!TextUtils.isEmpty(searchKeyword)) {
            map.put("name", searchKeyword);
        } else {
            map.remove("name");
        }
        if (!TextUtils.isEmpty(typeId)) {
            map.put("type_id", typeId);
        } else {
            map.remove("type_id");
        }
        map.put("page", String.valueOf(pageNo));
        map.put("page_size", String.valueOf(pageSize));
        presenter.getData(presenter.dataManager.getWorkSafeAnalyticalStatementList(map),
                new BaseDataBridge<ChooseWorkStepListBean>() {
                    @Override
                    public void onSuccess(ChooseWorkStepListBean response) {
                        // Page 1 replaces the list and shows the server's total count in red.
                        if (pageNo == 1) {
                            dataList.clear();
                            tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + response.getData().getTotal_count() + "</font>条信息满足条件"));

                        }
                        if (response.getData().getList().size() > 0) {
                            for (int i = 0; i < response.getData().getList().size(); i++) {
                                // Reshaping applies only to items whose first danger entry exists.
                                // Other items are added unchanged.
                                if (response.getData().getList().get(i).getDangers() != null && response.getData().getList().get(i).getDangers().size() > 0
                                        && response.getData().getList().get(i).getDangers().get(0) != null) {
                                    ArrayList<ChooseWorkStepListBean.DataBean.ListBean.DangersListBean> beanArrayList = new ArrayList<>();
                                    // When the first danger has a name, a "main consequence" row
                                    // holding that name is prepared for a header entry.
                                    if (!TextUtils.isEmpty(response.getData().getList().get(i).getDangers().get(0).getName())) {
                                        beanArrayList.add(new ChooseWorkStepListBean.DataBean.ListBean.DangersListBean("主要后果",
                                                !TextUtils.isEmpty(response.getData().getList().get(i).getDangers().get(0).getName()) ? response.getData().getList().get(i).getDangers().get(0).getName() : "",
                                                false));
                                    }
                                    StringBuilder emergency_measure = new StringBuilder();
                                    StringBuilder gc_jishu = new StringBuilder();
                                    StringBuilder gl_cuoshi = new StringBuilder();
                                    StringBuilder px_jiaoyu = new StringBuilder();
                                    StringBuilder gt_fanghu = new StringBuilder();
                                    StringBuilder emergency_measure_str = new StringBuilder();
                                    StringBuilder note = new StringBuilder();
                                    ArrayList<ChooseWorkStepListBean.DataBean.ListBean.DangersListBean> beans = new ArrayList<>();
                                    // The first danger's name becomes a heading. With no name it
                                    // is just the heading text. With name X it becomes the heading
                                    // followed by X in full-width parentheses.
                                    if (TextUtils.isEmpty(response.getData().getList().get(i).getDangers().get(0).getName())) {
                                        emergency_measure.append("管控措施");
                                    } else {
                                        emergency_measure.append("管控措施（");
                                        emergency_measure.append(response.getData().getList().get(i).getDangers().get(0).getName());
                                        emergency_measure.append("）");
                                    }
                                    gc_jishu.append(response.getData().getList().get(i).getDangers().get(0).getGc_jishu());
                                    gl_cuoshi.append(response.getData().getList().get(i).getDangers().get(0).getGl_cuoshi());
                                    px_jiaoyu.append(response.getData().getList().get(i).getDangers().get(0).getPx_jiaoyu());
                                    gt_fanghu.append(response.getData().getList().get(i).getDangers().get(0).getGt_fanghu());
                                    emergency_measure_str.append(response.getData().getList().get(i).getDangers().get(0).getEmergency_measure_str());
                                    note.append(response.getData().getList().get(i).getDangers().get(0).getNote());
                                    if (!TextUtils.isEmpty(emergency_measure)) {
                                        response.getData().getList().get(i).getDangers().get(0).setName(emergency_measure.toString());
                                    } else {
                                        response.getData().getList().get(i).getDangers().get(0).setName("");
                                    }
                                    // The six measure fields of the first danger become labelled
                                    // sub-rows, in this fixed order.
                                    beans.add(new ChooseWorkStepListBean.DataBean.ListBean.DangersListBean("工程技术", gc_jishu.toString(), false));
                                    beans.add(new ChooseWorkStepListBean.DataBean.ListBean.DangersListBean("管理措施", gl_cuoshi.toString(), false));
                                    beans.add(new ChooseWorkStepListBean.DataBean.ListBean.DangersListBean("培训教育", px_jiaoyu.toString(), false));
                                    beans.add(new ChooseWorkStepListBean.DataBean.ListBean.DangersListBean("个体防护", gt_fanghu.toString(), false));
                                    beans.add(new ChooseWorkStepListBean.DataBean.ListBean.DangersListBean("应急处置措施", emergency_measure_str.toString(), false));
                                    beans.add(new ChooseWorkStepListBean.DataBean.ListBean.DangersListBean("注意事项", note.toString(), false));
                                    if (beans.size() > 0) {
                                        response.getData().getList().get(i).getDangers().get(0).setDangersList(beans);
                                        // The header entry is inserted at index 0, which moves the
                                        // reshaped entry to index 1. For example, dangers [D named
                                        // X] becomes [header with sub-row X, D renamed with X and
                                        // holding six sub-rows].
                                        if (beanArrayList.size() > 0) {
                                            response.getData().getList().get(i).getDangers().add(0, new ChooseWorkStepListBean.DataBean.ListBean.DangersBean("主要后果", "",
                                                    "", "", "", "",
                                                    "", true, false,
                                                    beanArrayList
                                            ));
                                        }
                                    }
                                }
                                // On page 1 the first item starts expanded. Later pages leave
                                // expansion alone.
                                if (pageNo == 1) {
                                    response.getData().getList().get(0).setExpanded(true);
                                }
                            }
                        }
                        dataList.addAll(response.getData().getList());
                        // Example: with pageSize 10, a page of 7 items shows the end marker. A
                        // full page of 10 clears the marker so load-more stays available.
                        if (response.getData().getList().size() < pageSize) {
                            adapter.notifyDataSetChanged();
                            swipeRecycleView.onNoMore("-- the end --");
                            swipeRecycleView.complete();
                        } else {
                            adapter.notifyDataSetChanged();
                            swipeRecycleView.onNoMore("");
                            swipeRecycleView.complete();
                        }
                        // A new first page replaces the rows, so the selection count is
                        // recalculated from them.
                        if (pageNo == 1) {
                            countSelected();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // Restores the counter that onLoadMore raised. A failed page 1 stays at 1.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                        swipeRecycleView.complete();
                    }
                });
    }

    /**
     * Clears the selected flag on each item, on each of its danger entries and on each sub-row,
     * then resets the count and refreshes the views.
     */
    private void clearAllSelection() {
        selectedCount = 0;
        for (int i = 0; i < adapter.dataLists.size(); i++) {
            adapter.dataLists.get(i).setSelected(false);
            if (adapter.dataLists.get(i).getDangers() != null && adapter.dataLists.get(i).getDangers().size() > 0) {
                for (int l = 0; l < adapter.dataLists.get(i).getDangers().size(); l++) {
                    adapter.dataLists.get(i).getDangers().get(l).setSelected(false);
                    if (adapter.dataLists.get(i).getDangers().get(l).getDangersList() != null
                            && adapter.dataLists.get(i).getDangers().get(l).getDangersList().size() > 0) {
                        for (int j = 0; j < adapter.dataLists.get(i).getDangers().get(l).getDangersList().size(); j++) {
                            adapter.dataLists.get(i).getDangers().get(l).getDangersList().get(j).setSelected(false);
                        }
                    }

                }
            }

        }
        adapter.notifyDataSetChanged();
        updateCheckViews();
    }

    private void updateCheckViews() {
        if (adapter.dataLists != null) {
            // An empty list gives 0 == 0, so allSelected is true. The checkbox still shows
            // unchecked because of the size check below, and viewClick ignores select-all on an
            // empty list.
            allSelected = selectedCount == adapter.dataLists.size();
            tv_delete.setText("确认（" + selectedCount + "）");
            checkbox.setBackgroundResource(allSelected && adapter.dataLists.size() != 0 ? com.veldelia.safe.R.mipmap.ic_single_check_green : com.veldelia.safe.R.mipmap.ic_single_check_normal);
        }
    }

    /**
     * 确认删除
     */
    private void showDeleteConfirm(final int delPosition) {
        // If a confirmation dialog is already showing, a second tap does not stack another one.
        if (deleteDialog != null) {
            if (deleteDialog.isShowing()) {
                return;
            }
        }
        deleteDialog = new AlertDialogToDelete(mContext, com.veldelia.safe.R.mipmap.depart_to_history, "是否确认删除", "取消", "确认");
        deleteDialog.setOnDialogClickLisenter(new AlertDialogToDelete.OnDailogClickLisenter() {
            @Override
            public void sureClick() {
                // Starts the delete request and then dismisses the dialog without waiting for the
                // result.
                deleteWorkStep(delPosition);
                try {
                    if (deleteDialog != null && deleteDialog.isShowing()) {
                        deleteDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void cancelClick() {
                try {
                    if (deleteDialog != null && deleteDialog.isShowing()) {
                        deleteDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        deleteDialog.show();
    }

    /**
     * 作业步骤/检查项目删除
     */
    private void deleteWorkStep(int index) {
        // The position reported by the adapter callback is looked up in dataList. The id is only
        // sent when it is non-empty.
        HashMap<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(dataList.get(index).getId())) {
            map.put("id", dataList.get(index).getId());
        } else {
            map.remove("id");
        }
        presenter.getData(presenter.dataManager.delWorkSafeAnalyticalStatementCustom(map),
                new BaseDataBridge<ResponseDefaultExtendsBean>() {
                    @Override
                    public void onSuccess(ResponseDefaultExtendsBean response) {
                        showToast("刪除成功！");
                        // After 1.5 seconds, so the toast can be seen, the list reloads from page
                        // 1. A failed delete shows nothing.
                        new Handler().postDelayed(() -> {
                            pageNo = 1;
                            getData();
                        }, 1500);
                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }
                });
    }

    /**
     * Resets and recounts the selected items, then updates the confirm label and the checkbox.
     */
    private void countSelected() {
        selectedCount = 0;
        for (int i = 0; i < adapter.dataLists.size(); i++) {
            if (adapter.dataLists.get(i).isSelected()) selectedCount++;
        }
        updateCheckViews();
    }

    private boolean hasSelection() {
        for (int i = 0; i < adapter.dataLists.size(); i++) {
            if (adapter.dataLists.get(i).isSelected()) return true;
        }
        return false;
    }

    /**
     * The argument keys must match the ones initView reads: type, type_id and selectList.
     */
    public static ChooseWorkStepFragment newInstance(int type, String typeId, ArrayList<RequestStartUpSaveBean.CheckArrBean> selectedList) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("type_id", typeId);
        args.putSerializable("selectList", selectedList);
        ChooseWorkStepFragment fragment = new ChooseWorkStepFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @OnClick({R.id.checkbox, com.veldelia.safe.R.id.tv_all, com.veldelia.safe.R.id.tv_cancel, com.veldelia.safe.R.id.tv_delete, com.veldelia.safe.R.id.iv_search, com.veldelia.safe.R.id.tv_jump})
    public void viewClick(View view) {
        int id = view.getId();
        // Both the checkbox and its label toggle between selecting everything and clearing
        // everything, based on allSelected.
        if (id == R.id.checkbox || id == com.veldelia.safe.R.id.tv_all) {
            if (adapter.dataLists != null && adapter.dataLists.size() > 0) {
                if (allSelected) {
                    clearAllSelection();
                } else {
                    // Marks every item, its danger entries and their sub-rows, so selectedCount
                    // ends equal to the number of items.
                    selectedCount = 0;
                    for (int i = 0; i < adapter.dataLists.size(); i++) {
                        adapter.dataLists.get(i).setSelected(true);
                        if (adapter.dataLists.get(i).getDangers() != null && adapter.dataLists.get(i).getDangers().size() > 0) {
                            for (int j = 0; j < adapter.dataLists.get(i).getDangers().size(); j++) {
                                adapter.dataLists.get(i).getDangers().get(j).setSelected(true);
                                if (adapter.dataLists.get(i).getDangers().get(j).getDangersList() != null
                                        && adapter.dataLists.get(i).getDangers().get(j).getDangersList().size() > 0) {
                                    for (int k = 0; k < adapter.dataLists.get(i).getDangers().get(j).getDangersList().size(); k++) {
                                        adapter.dataLists.get(i).getDangers().get(j).getDangersList().get(k).setSelected(true);
                                    }
                                }

                            }
                        }
                        selectedCount++;
                    }
                    adapter.notifyDataSetChanged();
                    updateCheckViews();
                }
            }

        } else if (id == com.veldelia.safe.R.id.tv_cancel) {
            // Cancel closes the host activity without sending anything.
            AppManager.getInstance().finishActivity(ChooseWorkStepActivity.class);
        } else if (id == com.veldelia.safe.R.id.tv_delete) { //确定
            // The ids are collected only to check that at least one item is selected.
            selectedIds.clear();
            for (int i = 0; i < adapter.dataLists.size(); i++) {
                if (adapter.dataLists.get(i).isSelected()) {
                    selectedIds.add(adapter.dataLists.get(i).getId());
                }
            }
            if (selectedIds.size() <= 0) {
                showToast("请选择作业步骤！");
                return;
            }
            HashMap<String, Object> map = new HashMap<>();
            map.put("type", type);
            // The event carries the whole adapter list with its selection flags, not just the
            // selected items.
            map.put("selectedData", adapter.dataLists);
            EventBus.getDefault().post(new BundleMessageEvent(map, "SELECTED_WORK_STEP_CODE"));
            AppManager.getInstance().finishActivity(ChooseWorkStepActivity.class);
        } else if (id == com.veldelia.safe.R.id.iv_search) {
            // The icon searches with the keyword the TextWatcher last stored. An empty box only
            // shows a toast.
            if (TextUtils.isEmpty(searchKeyword)) {
                showToast("搜索内容不能为空!");
                return;
            }
            pageNo = 1;
            getData();
        } else if (id == com.veldelia.safe.R.id.tv_jump) {//去风险分级
            startActivity(new Intent(mContext, RiskPointTabActivity.class));
        }
    }
}
