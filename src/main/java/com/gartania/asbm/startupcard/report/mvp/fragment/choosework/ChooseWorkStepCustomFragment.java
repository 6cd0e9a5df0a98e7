/*
 * Lists custom work steps for a company page by page, lets the user search, expand, select and
 * delete them, and hands the chosen steps back to the caller. getData is the single loader:
 * search, pull-to-refresh, load-more, deletion and refresh events all set page and call it, and
 * its success callback either replaces the list (page 1) or appends to it. While loading, each
 * step is rebuilt into two fixed groups, one for hazards and consequences and one for control
 * measures, that the adapter shows under the step. Selection lives on the item beans.
 * selectedCount and allSelected are recalculated from those flags and shown in the bottom bar,
 * whose confirm button posts the list over EventBus and closes ChooseWorkStepActivity.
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
 * 自定义-作业步骤
 */
public class ChooseWorkStepCustomFragment extends BaseFragment  {

    @BindView(com.veldelia.safe.R.id.search_view)
    public EditText search_view;
    @BindView(com.veldelia.safe.R.id.iv_search)
    public ImageView iv_search;
    @BindView(com.veldelia.safe.R.id.tv_cancel)
    public TextView tv_cancel;
    @BindView(com.veldelia.safe.R.id.viewSwitcher)
    public ViewSwitcher viewSwitcher;
    @BindView(com.veldelia.safe.R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;
    @BindView(com.veldelia.safe.R.id.tv_none_hint)
    public TextView tv_none_hint;
    @BindView(R.id.checkbox)
    public ImageView checkbox;
    @BindView(com.veldelia.safe.R.id.tv_all)
    public TextView tv_all;
    @BindView(com.veldelia.safe.R.id.ll_delete)
    public LinearLayout ll_delete;
    @BindView(com.veldelia.safe.R.id.tv_total_count)
    public TextView tv_total_count;
    @BindView(com.veldelia.safe.R.id.tv_delete)
    public TextView tv_delete;

    @BindView(com.veldelia.safe.R.id.tv_jump)
    public TextView tv_jump;
    @BindView(com.veldelia.safe.R.id.tv_search)
    public TextView tv_search;

    /**
     * Taken from the fragment arguments with a default of 1, passed to the adapter, and sent back
     * in the confirm event.
     */
    public int type;
    public String typeId;
    public Intent intent;
    public AlertDialogToDelete deleteDialog;
    /**
     * Backing list for the current query; page 1 results replace its contents and later pages are
     * appended.
     */
    private List<ChooseWorkStepListBean.DataBean.ListBean> dataList = new ArrayList<>();
    private ChooseWorkStepAdapter adapter;
    private ChooseWorkStepAdapter.ViewClickListener viewClickListener;
    private ArrayList<ChooseWorkStepListBean.DataBean.ListBean> selectList=new ArrayList<>();
    /**
     * Recounted from the items' selected flags rather than adjusted step by step, so it cannot
     * drift from what the list shows.
     */
    public int selectedCount = 0;
    /**
     * Derived in updateBottomBar and read by the select-all toggle to decide whether to select or
     * clear everything.
     */
    public boolean allSelected = false; //是否全选
    public static final String REFRESH = "refresh";

    /**
     * Read from shared preferences in initView and sent with every list request.
     */
    private String companyId = "";
    private String searchName = "";
    /**
     * 1-based page of the next or current request; rolled back by one when a later page fails to
     * load.
     */
    private int page = 1;
    private int pageSize = 10;
    private ArrayList<String> selectedIds=new ArrayList<>();

    @Override
    public int bindLayout() {
        return com.veldelia.safe.R.layout.activity_choose_work_step;
    }


    @Override
    public void initData(Context context) {
        // Requests go to the service configured under the "user_baseurl" key.
        presenter = new BasePresenter<>(context, this, "user_baseurl");
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        adapter = new ChooseWorkStepAdapter(context, type, dataList, viewClickListener);
        swipeRecycleView.setAdapter(adapter);

        // Hint text shown when nothing can be chosen; its highlighted module name matches the
        // tv_jump click, which opens RiskPointTabActivity.
        tv_jump.setText(Html.fromHtml("暂无可选数据，请前往“<font color=\"#5AB44A\"><u>风险分级管控</u></font>”模块<br/>关联动工检查卡"));

        // The first load runs with page 1 and no search name, unless text was already entered.
        getData();
    }

    @Override
    public void initView(View view) {

        Bundle arguments = getArguments();
        if (arguments != null) {
            // Keys match those written by newInstance.
            type = arguments.getInt("type", 1);
            typeId = arguments.getString("type_id");
            selectList=(ArrayList<ChooseWorkStepListBean.DataBean.ListBean>)arguments.getSerializable("selectList");
        }

            companyId = SpUtils.getString(mContext, "company_id", "");

        search_view.setHint("作业步骤/检查项目名称");
        // The text search button is hidden, so a search starts from the keyboard action or the
        // search icon.
        tv_search.setVisibility(View.GONE);
    }


    @Override
    public void initEvent(Context context) {

        viewClickListener = new ChooseWorkStepAdapter.ViewClickListener() {
            @Override
            public void onEdit(int position) {
            }

            @Override
            public void onDelete(int position) {
                promptDelete(position);
            }

            @Override
            public void onSelected(int position) {
                // Counts every selected step on each change instead of adding or removing one, so
                // selecting and deselecting both leave the count right.
                selectedCount = 0;
                for (int i = 0; i < adapter.dataLists.size(); i++) {
                    if (adapter.dataLists.get(i).isSelected()) {
                        selectedCount++;
                    }
                }
                updateBottomBar();
            }

            @Override
            public void OnGroupClick(int position) {
                // Accordion behaviour: at most one step stays expanded. Tapping an open step
                // closes it; tapping a closed one closes all the others first.
                if (adapter.dataLists.get(position).getExpanded()) { //已展开则收起
                    adapter.dataLists.get(position).setExpanded(!adapter.dataLists.get(position).getExpanded());
                } else { //否则收起其他项，只展开当前项
                    for (int i = 0; i < adapter.dataLists.size(); i++) {
                        adapter.dataLists.get(i).setExpanded(false);
                    }
                    adapter.dataLists.get(position).setExpanded(true);
                }
                adapter.notifyDataSetChanged();
            }
        };

        //监听输入框内容变化
        search_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Typing alone never searches. Only clearing the box reloads at once, from page 1
                // and with no name filter, so the full list comes back.
                searchName = charSequence.toString();
                if (searchName.length() <= 0) {
                    page = 1;
                    getData();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        search_view.setOnEditorActionListener((v, actionId, event) -> {
            // Handles both the soft keyboard's send action and a hardware Enter key.
            if (actionId == EditorInfo.IME_ACTION_SEND || (event!=null && event.getKeyCode()==KeyEvent.KEYCODE_ENTER)) {
                // A hardware Enter arrives as key down and key up; acting only on up, or when
                // there is no key event, runs the search once per press.
                if (event == null || event.getAction()==KeyEvent.ACTION_UP) {//抬起操作
                    hideKeyboard(search_view);
                    searchName = search_view.getText().toString().trim();
                    LogUtils.e("search : " + searchName);
                    if (TextUtils.isEmpty(searchName)) {
                        showToast("搜索内容不能为空!");
                    } else {
                        page = 1;
                        getData();
                    }
                }
                // Returning true consumes the key down event as well, so the keyboard does not add
                // its own handling for it.
                return true;
            }
            return false;
        });
        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {
                // The page number advances before the request is made, and it is rolled back if
                // the request fails.
                page++;
                getData();
            }

            @Override
            public void onRefresh() {
                // The list is cleared before page 1 is requested, so rows are not duplicated even
                // if the response comes late.
                dataList.clear();
                page = 1;
                getData();
            }
        });
    }

    @OnClick({com.veldelia.safe.R.id.tv_cancel, com.veldelia.safe.R.id.iv_search, com.veldelia.safe.R.id.tv_delete, R.id.checkbox, com.veldelia.safe.R.id.tv_all,com.veldelia.safe.R.id.tv_jump})
    public void viewClick(View view) {
        switch (view.getId()) {
            case com.veldelia.safe.R.id.tv_cancel:
                // Cancelling closes the host activity without posting any selection.
                AppManager.getInstance().finishActivity(ChooseWorkStepActivity.class);
                break;
            case com.veldelia.safe.R.id.iv_search:
                // Uses searchName as last set by the text watcher, which is not trimmed, unlike
                // the keyboard path.
                if (TextUtils.isEmpty(searchName)) {
                    showToast("搜索内容不能为空!");
                } else {
                    page = 1;
                    getData();
                }
                break;
            case R.id.checkbox:
            case com.veldelia.safe.R.id.tv_all://全选
                // With no rows there is nothing to toggle, and the bottom bar is left unchanged.
                if (adapter.dataLists == null || adapter.dataLists.size() <= 0)
                    return;
                // Acts as a toggle: if every row is already selected, everything is cleared;
                // otherwise every row is selected.
                if (allSelected) {
                    clearSelection();
                } else {
                    selectedCount = 0;
                    for (int i = 0; i < adapter.dataLists.size(); i++) {
                        adapter.dataLists.get(i).setSelected(true);
                        // Selection is applied down all three levels (step, group, group item) so
                        // the nested checkboxes match the step.
                        if (adapter.dataLists.get(i).getDangers()!=null && adapter.dataLists.get(i).getDangers().size()>0){
                            for (int j = 0; j < adapter.dataLists.get(i).getDangers().size(); j++) {
                                adapter.dataLists.get(i).getDangers().get(j).setSelected(true);
                                if (adapter.dataLists.get(i).getDangers().get(j).getDangersList()!=null && adapter.dataLists.get(i).getDangers().get(j).getDangersList().size()>0){
                                for (int k = 0; k < adapter.dataLists.get(i).getDangers().get(j).getDangersList().size(); k++) {
                                    adapter.dataLists.get(i).getDangers().get(j).getDangersList().get(k).setSelected(true);
                                }
                                }
                            }
                        }
                        // Each row adds one, so after this loop selectedCount equals the list size
                        // and updateBottomBar sets allSelected to true.
                        selectedCount++;
                    }
                    adapter.notifyDataSetChanged();
                    //刷新底部工具栏
                    updateBottomBar();
                }
                break;
            case com.veldelia.safe.R.id.tv_delete:
                // Ids are gathered only to check that at least one step is selected; they are not
                // sent.
                selectedIds.clear();
                for (int i = 0; i < adapter.dataLists.size(); i++) {
                    if (adapter.dataLists.get(i).isSelected()){
                        selectedIds.add(adapter.dataLists.get(i).getId());
                    }
                }
                if (selectedIds.size()<=0){
                    showToast("请选择作业步骤！");
                    return;
                }
                HashMap<String, Object> map = new HashMap();
                map.put("type",type);
                // The whole list goes out, selected and unselected rows alike, so the receiver has
                // to read each item's selected flag.
                map.put("selectedData",adapter.dataLists);
                    // Subscribers tell this result apart by the "SELECTED_WORK_STEP_CODE" action;
                    // type is sent with it so they know which kind of step list it came from.
                    EventBus.getDefault().post(new BundleMessageEvent(map, "SELECTED_WORK_STEP_CODE"));
                AppManager.getInstance().finishActivity(ChooseWorkStepActivity.class);
                break;
            case com.veldelia.safe.R.id.tv_jump:
                startActivity(new Intent(mContext, RiskPointTabActivity.class));
                break;
        }
    }

    /**
     * 获取数据
     */
    private void getData() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("company_id", companyId);
        // The name parameter is sent only when there is a search term, so an empty box lists
        // everything.
        if (!TextUtils.isEmpty(searchName)) {
            hashMap.put("name", searchName);
        } else {
            hashMap.remove("name");
        }
        hashMap.put("page", String.valueOf(page));
        hashMap.put("page_size", String.valueOf(pageSize));
        presenter.getData(presenter.dataManager.getWorkSafeAnalyticalStatementCustomList(hashMap), new BaseDataBridge<ChooseWorkStepListBean>() {
            @Override
            public void onSuccess(ChooseWorkStepListBean data) {
                // Page 1 replaces the list and updates the total-count banner; later pages only
                // append.
                if (page == 1) {
                    dataList.clear();
                    tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + data.getData().getTotal_count() + "</font>条信息满足条件"));
                }
                if (data.getData().getList().size()>0){
                    for (int i = 0; i < data.getData().getList().size(); i++) {
                        // The adapter shows name, so each step's step text is copied into it.
                        data.getData().getList().get(i).setName(data.getData().getList().get(i).getStep());
                        ArrayList<ChooseWorkStepListBean.DataBean.ListBean.DangersBean> dangersList = new ArrayList<>();
                        ArrayList<ChooseWorkStepListBean.DataBean.ListBean.DangersListBean> consequeceList = new ArrayList<>();
                        // A group always has its header, but it gets a child row only when the
                        // server text is not empty. For example, a step with a consequence but no
                        // measures gets one child under the first group and none under the second.
                        if (!TextUtils.isEmpty(data.getData().getList().get(i).getConsequence())){
                            consequeceList.add(new ChooseWorkStepListBean.DataBean.ListBean.DangersListBean("潜在危害及后果", TextUtils.isEmpty(data.getData().getList().get(i).getConsequence()) ? "" :  data.getData().getList().get(i).getConsequence(),false));
                        }
                        dangersList.add(new ChooseWorkStepListBean.DataBean.ListBean.DangersBean("潜在危害及后果", "","","","","","",true,false,consequeceList));

                        ArrayList<ChooseWorkStepListBean.DataBean.ListBean.DangersListBean> riskList = new ArrayList<>();
                        if (!TextUtils.isEmpty(data.getData().getList().get(i).getMeasures())){
                            riskList.add(new ChooseWorkStepListBean.DataBean.ListBean.DangersListBean("预防与控制措施", TextUtils.isEmpty(data.getData().getList().get(i).getMeasures()) ? "" : data.getData().getList().get(i).getMeasures(),false));
                        }
                        dangersList.add(new ChooseWorkStepListBean.DataBean.ListBean.DangersBean("预防与控制措施", "","","","","","",true,false,riskList));

                        data.getData().getList().get(i).setDangers(dangersList);
                        // Only the first row of a fresh first page starts expanded; appended pages
                        // leave the expansion as it is.
                        if (page == 1) {
                            if (i == 0) {
                                data.getData().getList().get(i).setExpanded(true);
                            }
                        }
                    }
                }

                dataList.addAll(data.getData().getList());
                // A short page means the end of the data. With pageSize 10, a reply of 7 rows
                // shows the end footer, while a reply of exactly 10 clears it and allows another
                // load-more.
                if (data.getData().getList().size() < pageSize){
                    adapter.notifyDataSetChanged();
                    swipeRecycleView.onNoMore("-- the end --");
                    swipeRecycleView.complete();
                } else {
                    adapter.notifyDataSetChanged();
                    swipeRecycleView.onNoMore("");
                    swipeRecycleView.complete();
                }
                if (page == 1) {
                    // After a fresh first page the selection count and bottom bar are rebuilt from
                    // the new rows' flags.
                    countSelectedItems();
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                // Undoes the increment made in onLoadMore so that a retry requests the same page.
                // A failed first page keeps page at 1.
                if (page > 1) {
                    page--;
                }
                adapter.notifyDataSetChanged();
                // Ends the refresh or load-more spinner even when the request fails.
                swipeRecycleView.complete();
            }
        });
    }

    /**
     * 删除确认弹窗
     */
    private void promptDelete(int position) {
        // Stops a second dialog from being stacked over one that is already open.
        if (deleteDialog != null && deleteDialog.isShowing())
            return;
        deleteDialog = new AlertDialogToDelete(mContext, com.veldelia.safe.R.mipmap.depart_to_history, "是否确认删除",
                "取消", "确认");
        deleteDialog.setOnDialogClickLisenter(new AlertDialogToDelete.OnDailogClickLisenter() {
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

            @Override
            public void sureClick() {
                // The delete request starts before the dialog is dismissed. Its result arrives in
                // the callback and does not wait for the dismissal.
                deleteItem(position);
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
     * 删除数据
     */
    private void deleteItem(int position) {
        HashMap<String, Object> hashMap = new HashMap<>();
        // Reads the row from dataList by adapter position; the id is sent only when it is not
        // empty.
        if (!TextUtils.isEmpty(dataList.get(position).getId())){
            hashMap.put("id",dataList.get(position).getId());
        }else {
            hashMap.remove("id");
        }

        presenter.getData(presenter.dataManager.delWorkSafeAnalyticalStatementCustom(hashMap), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean data) {
                showToast("刪除成功！");
                // After a successful delete, the list reloads from page 1 after 1.5 seconds, while
                // the success toast is visible.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        page = 1;
                        getData();
                    }
                }, 1500);
            }

            @Override
            public void onFailure(Throwable throwable) {
            }
        });
    }

    /**
     * 更新底部工具栏
     */
    private void updateBottomBar() {
        if (adapter.dataLists != null) {
            // An empty list makes this true (0 == 0), but the check below keeps the checkbox in
            // its normal state in that case.
            allSelected = selectedCount == adapter.dataLists.size();
            // The confirm button shows the live selection count, for example "确认（3）".
            tv_delete.setText("确认（" + selectedCount + "）");
            if (allSelected && adapter.dataLists.size() != 0) {
                checkbox.setBackgroundResource(com.veldelia.safe.R.mipmap.ic_single_check_light_green);
            } else {
                checkbox.setBackgroundResource(com.veldelia.safe.R.mipmap.ic_single_check_normal);
            }
        }
    }

    /**
     * 计算已选择的条目数量
     */
    private void countSelectedItems() {
        selectedCount = 0;  // 重置计数器
        for (int i = 0; i < adapter.dataLists.size(); i++) {
            if (adapter.dataLists.get(i).isSelected()) {
                selectedCount++;  // 如果条目被选中，增加计数器
            }
        }
        // 通知适配器更新 UI
        adapter.notifyDataSetChanged();
        // 更新底部工具栏显示
        updateBottomBar();
    }

    /**
     * 清除所有已选择的条目
     */
    private void clearSelection() {
        selectedCount = 0;  // 重置计数器
        for (int i = 0; i < adapter.dataLists.size(); i++) {
            adapter.dataLists.get(i).setSelected(false);
            if (adapter.dataLists.get(i).getDangers()!=null && adapter.dataLists.get(i).getDangers().size()>0){
                for (int j = 0; j < adapter.dataLists.get(i).getDangers().size(); j++) {
                    adapter.dataLists.get(i).getDangers().get(j).setSelected(false);
                    if (adapter.dataLists.get(i).getDangers().get(j).getDangersList()!=null && adapter.dataLists.get(i).getDangers().get(j).getDangersList().size()>0){
                        for (int k = 0; k < adapter.dataLists.get(i).getDangers().get(j).getDangersList().size(); k++) {
                            adapter.dataLists.get(i).getDangers().get(j).getDangersList().get(k).setSelected(false);
                        }
                    }
                }
            }
        }
        adapter.notifyDataSetChanged();  // 通知适配器更新 UI
        updateBottomBar();  // 更新底部工具栏显示
    }

    /**
     * 是否有选中项
     */
    private boolean hasSelection() {
        // Stops at the first selected row, so it scans the whole list only when nothing is
        // selected.
        for (int i = 0; i < adapter.dataLists.size(); i++) {
            if (adapter.dataLists.get(i).isSelected()) {
                return true;  // 发现选中的条目，返回 true
            }
        }
        return false;  // 所有条目都未被选中，返回 false
    }


    /**
     * Delivered on the main thread, so getData and the view updates it triggers run safely; events
     * with any other action are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(BundleMessageEvent eventMessage){
        // A refresh event reloads the current query from page 1.
        if (eventMessage.getAction().equals(REFRESH)) {
            page = 1;
            getData();
        }
    }


    /**
     * Packs the arguments under the keys that initView reads back when the fragment is created.
     */
    public static ChooseWorkStepCustomFragment newInstance(int type,String typeId , ArrayList<RequestStartUpSaveBean.CheckArrBean> selectList){
        Bundle args = new Bundle();
        args.putInt("type",type);
        args.putString("type_id",typeId);
        args.putSerializable("selectList",selectList);
        ChooseWorkStepCustomFragment fgmt = new ChooseWorkStepCustomFragment();
        fgmt.setArguments(args);
        return fgmt;
    }
}
