/*
 * Lets the user pick entries of the kind named by the "type" extra from a paged, searchable list
 * and hands the picks back to the calling screen. initView reads the launch extras: type,
 * selection mode, filter codes, a preselected list and optional preloaded rows. initData then
 * either shows the preloaded rows or fetches page 1. getData builds the filter map, picks the
 * endpoint from warehouse_type and appends results into the shared items list that the adapter
 * renders. Search, refresh, delete and add all reset page to 1 before calling getData, and the
 * next-step button returns every row flagged selected.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.content.Context;
import android.content.Intent;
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
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.base.customview.dialog.AlertDialogToDelete;
import com.gartania.asbm.startupcard.report.adapter.ChooseWarehousesAdapter;
import com.gartania.asbm.startupcard.report.bean.WarehousesListBean;
import com.gartania.asbm.startupcard.report.dialog.MainWorkToolsDialog;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @Description: 选择仓库
 */
public class ChooseWarehousesActivity extends BaseActivity {
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView iv_right;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.btn_pre_step)
    public TextView btn_pre_step;
    @BindView(R.id.btn_next_step)
    public TextView btn_next_step;
    @BindView(R.id.search_view)
    public EditText search_view;
    @BindView(R.id.iv_search)
    public ImageView iv_search;
    @BindView(R.id.tv_search)
    public TextView tv_search;
    @BindView(R.id.tv_total_count)
    public TextView tv_total_count;
    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;


    /**
     * initView sets titles for values 0 to 7 and a fallback title for any other value; 2 also
     * triggers comma-splitting of location codes in getData.
     */
    private int type;//0:仓库；1：仓间；2：仓位；3：货架
    private boolean singleSelect;//是否是单选；false是多选；true是单选
    public String searchKeyword;
    private ChooseWarehousesAdapter adapter;

    private Intent intent;
    /**
     * Filter codes from the launch intent; getData sends each one only when it is non-empty, and
     * warehouseType decides which list endpoint is called.
     */
    private String warehouseCode, warehouseAreaCode, locationCode, shelfCodeList, warehouseType,tankGroupCode,tempWarehouseCode;

    /**
     * One-based page index. Every fresh load sets it back to 1, and getData clears items only when
     * it is 1.
     */
    private int page = 1;
    private int pageSize = 20;
    /**
     * The adapter holds this same list, so it is mutated in place and followed by
     * notifyDataSetChanged rather than replaced after the adapter exists.
     */
    private List<WarehousesListBean.DataBean.ListBean> items = new ArrayList<>();
    /**
     * Holds the preselected rows passed in by the caller, then is cleared and refilled with the
     * checked rows on next step; it is the list returned in the result.
     */
    private ArrayList<WarehousesListBean.DataBean.ListBean> selectedList = new ArrayList<>();
    public ArrayList<WarehousesListBean.DataBean.ListBean> selectBeans = new ArrayList<>();
    public int selectedCount = 0;
    public boolean refreshing = false;
    private ChooseWarehousesAdapter.OnClickListener clickListener;

    @Override
    public void initData(Context context) {
        presenter = new BasePresenter(this, this, "URL_BFF");

        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives the items reference, the type and whatever listener clickListener
        // holds at this moment.
        adapter = new ChooseWarehousesAdapter(this, type, 3, items,clickListener);
        swipeRecycleView.setAdapter(adapter);

        swipeRecycleView.setLoadMoreEnable(false);
        // When preloaded rows came in through "tempBeans", no request is made and pull-to-refresh
        // is disabled, so the count shown is just the local row count.
        if (items.size() <= 0) {
            getData();
        } else {
            swipeRecycleView.setRefreshEnable(false);
            tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + items.size() + "</font>条信息满足条件"));
        }
    }

    @Override
    public void initEvent(Context context) {

        clickListener = new ChooseWarehousesAdapter.OnClickListener() {

            @Override
            public void onDelete(int position) {
                showDeleteConfirmDialog(position);
            }

            @Override
            public void onSelectedClick(int position) {
                // Clears every flag before setting the tapped one, so exactly one row ends up
                // selected after each tap.
                for (int i = 0; i < items.size(); i++) {
                    items.get(i).setSelected(false);
                }

                items.get(position).setSelected(true);
                //单个刷新
                adapter.notifyItemChanged(position);
                //全局刷新
                adapter.notifyDataSetChanged();
                updateSelection();

            }
        };

        search_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                searchKeyword = s.toString();
                // Clearing the field reloads page 1 with no name filter, restoring the full list
                // without pressing search.
                if (searchKeyword.length() <= 0) {
                    page = 1;
                    getData();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        search_view.setOnEditorActionListener((v, actionId, event) -> {
            // Handles both the IME send action and a hardware Enter key; returning true consumes
            // the event so no further default handling occurs.
            if (actionId == EditorInfo.IME_ACTION_SEND
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                searchKeyword = search_view.getText().toString().trim();
                LogUtils.e("search : " + searchKeyword);
                if (TextUtils.isEmpty(searchKeyword)) {
                    showToast("搜索内容不能为空!");
                } else {
                    page = 1;
                    getData();
                }
                return true;
            }
            return false;
        });
        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {
                // Appends the next page; getData keeps existing rows because page is no longer 1.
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
    public void initView(View savedInstanceState) {
        setStatusBar(R.color.runba_01);
        intent = getIntent();
        type = intent.getIntExtra("type", 0);

        singleSelect = intent.getBooleanExtra("isSingle", false);
        warehouseType = intent.getStringExtra("warehouse_type");//1：仓库
        warehouseCode = intent.getStringExtra("warehouse_code");
        warehouseAreaCode = intent.getStringExtra("warehouse_area_code");
        locationCode = intent.getStringExtra("location_code");
        shelfCodeList = intent.getStringExtra("shelf_code_list");
        tankGroupCode = intent.getStringExtra("tank_group_code");//罐组编号
        tempWarehouseCode = intent.getStringExtra("temp_warehouse_code");//暂落区位置
        // Cast of the caller's serialized list; it is null when the extra is absent, which the
        // check below replaces with an empty list.
        selectedList = (ArrayList<WarehousesListBean.DataBean.ListBean>) intent.getSerializableExtra("selectLists");
        if (intent.getSerializableExtra("tempBeans") != null) {
            items = (ArrayList<WarehousesListBean.DataBean.ListBean>) intent.getSerializableExtra("tempBeans");
        }
        if (selectedList == null) {
            selectedList = new ArrayList<>();
        } else {
            // selectBeans starts as a copy of the incoming selection so later changes to it leave
            // selectedList untouched.
            selectBeans.addAll(selectedList);
            updateSelection();
        }
        // The chosen title is also reused in the next-step toast, e.g. "请选择仓库!" for type 0.
        if (type == 0) {
            tvTitle.setText("选择仓库");
        } else if (type == 1) {
            tvTitle.setText("选择仓间");
        } else if (type == 2) {
            tvTitle.setText("选择仓位号");
        } else if (type == 3) {
            tvTitle.setText("选择货架仓位号");
        } else if (type == 4) {
            tvTitle.setText("选择冷库仓位号");
        } else if (type == 5) {
            tvTitle.setText("选择罐组");
        } else if (type == 6) {
            tvTitle.setText("选择储存号");
        } else if (type == 7) {
            tvTitle.setText("选择暂落区名称");
        } else {
            tvTitle.setText("选择仓暂落区位置");
        }

        // The add controls on the right are hidden, so showToolsDialog is only reachable if
        // something else makes iv_right visible.
        iv_right.setVisibility(View.GONE);
        tvRight.setVisibility(View.GONE);
        search_view.setHint("请输入关键词");
        tv_search.setVisibility(View.GONE);

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_choose_warehouses;
    }

    private void updateSelection() {
    }

    /**
     * 加载列表数据
     */
    private void getData() {
        HashMap<String, Object> map = new HashMap<>();
        // Company id comes from shared preferences with an empty default, and it is sent even when
        // empty.
        map.put("company_id", SpUtils.getString(this, "company_id", ""));

        // Each optional filter is added only when it has text, so blank intent extras never reach
        // the request.
        if (!TextUtils.isEmpty(searchKeyword)) {
            map.put("name", searchKeyword);
        } else {
            map.remove("name");
        }
        if (!TextUtils.isEmpty(warehouseCode)) {
            map.put("warehouse_code", warehouseCode);
        } else {
            map.remove("warehouse_code");
        }
        if (!TextUtils.isEmpty(warehouseAreaCode)) {
            map.put("warehouse_area_code", warehouseAreaCode);
        } else {
            map.remove("warehouse_area_code");
        }
        if (!TextUtils.isEmpty(locationCode)) {
            // The single location code is sent under the list-style key location_code_list.
            map.put("location_code_list", locationCode);
        } else {
            map.remove("location_code_list");
        }
        if (!TextUtils.isEmpty(shelfCodeList)) {
            map.put("shelf_code_list", shelfCodeList);
        } else {
            map.remove("shelf_code_list");
        }
        if (!TextUtils.isEmpty(tankGroupCode)) {
            map.put("tank_group_code", tankGroupCode);
        } else {
            map.remove("tank_group_code");
        }
        if (!TextUtils.isEmpty(tempWarehouseCode)) {
            map.put("temp_warehouse_code", tempWarehouseCode);
        } else {
            map.remove("temp_warehouse_code");
        }

        // Paging values go as strings, e.g. page "3" and page_size "20".
        map.put("page", String.valueOf(page));
        map.put("page_size", String.valueOf(pageSize));

        // warehouse_type "1" calls the warehouse list, "2" the tank list, and any other value,
        // including null, calls the temporary warehouse list.
        presenter.getData("1".equals(warehouseType) ? presenter.dataManager.getWarehousesList(map)//仓库
                : "2".equals(warehouseType) ? presenter.dataManager.getTanksList(map)//罐组
                : presenter.dataManager.getTempWarehousesList(map), new BaseDataBridge<WarehousesListBean>() {

            @Override
            public void onSuccess(WarehousesListBean bean) {
                // A missing body still calls complete() so the refresh or load-more spinner stops.
                if (bean == null || bean.getData() == null || bean.getData().getList() == null) {
                    swipeRecycleView.complete();
                    return;
                }
                // Page 1 replaces the rows and shows the server total; later pages only append and
                // leave the count as it was.
                if (page == 1) {
                    items.clear();
                    tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + bean.getData().getTotal() + "</font>条信息满足条件"));
                }
                // For location picking, the server may return all codes packed into the first
                // row's comma-separated location_code_list.
                if (type==2 && bean.getData().getList().size() > 0) {//仓位号
                    List<WarehousesListBean.DataBean.ListBean> tempItems = bean.getData().getList();

                    if (!TextUtils.isEmpty(tempItems.get(0).getLocation_code_list()) &&
                            bean.getData().getList().get(0).getLocation_code_list().contains(",")) {//接口返回仓位号
                        // For "A1,,B2" the split gives three parts; the empty one is skipped,
                        // yielding two rows that carry only a location code and start unselected.
                        String[] locationCodes = bean.getData().getList().get(0).getLocation_code_list().split(",");

                        for (int i = 0; i < locationCodes.length; i++) {
                            if (!TextUtils.isEmpty(locationCodes[i])) {
                                WarehousesListBean.DataBean.ListBean listBean = new WarehousesListBean.DataBean.ListBean("", "", "", locationCodes[i], "", "", "", "", "","",false);
                                items.add(listBean);
                            }
                        }
                        // In the split case the count shows the local row count instead of the
                        // server total, e.g. 2 for the example above.
                        tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + items.size() + "</font>条信息满足条件"));
                    } else {
                        // A code list with no comma, or an empty one, is not split; the server
                        // rows are added as they are.
                        items.addAll(bean.getData().getList());
                    }
                } else {
                    items.addAll(bean.getData().getList());
                }
                // A page shorter than pageSize means no more data: with pageSize 20, a page of 7
                // rows shows the end marker, while exactly 20 leaves loading open.
                if (bean.getData().getList().size() < pageSize) {
                    adapter.notifyDataSetChanged();
                    swipeRecycleView.onNoMore("-- the end --");
                    swipeRecycleView.complete();

                } else {
                    adapter.notifyDataSetChanged();
                    swipeRecycleView.complete();
                }
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }

    /**
     * Sends the current type and the row's id when it has one; the row is not removed locally, and
     * the list is refetched instead.
     */
    private void delete(int position) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        if (!TextUtils.isEmpty(items.get(position).getId())) {
            map.put("id", items.get(position).getId());
        } else {
            map.remove("id");
        }
        presenter.getData(presenter.dataManager.deleteWorkTypeList(map), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean bean) {
                showToast("刪除成功！");
                // Waits 1.5 s after the success toast, then reloads page 1 so the deleted row
                // disappears.
                new Handler().postDelayed(new Runnable() {
                    @Override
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
     * Creates an entry of the current type with the typed name, then closes the add dialog and
     * reloads page 1 so the new entry appears.
     */
    private void saveWorkType(String name) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        if (!TextUtils.isEmpty(name)) {
            map.put("name", name);
        } else {
            map.remove("name");
        }
        presenter.getData(presenter.dataManager.saveWorkTypeList(map), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean bean) {
                showToast("添加成功！");
                if (toolsDialog != null && toolsDialog.isShowing()) {
                    toolsDialog.dismiss();
                }

                page = 1;
                getData();

            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }

    /**
     * Empties selectBeans and redraws; the flags stored on the rows in items are not reset here.
     */
    private void clearSelection() {
        // 先清空已选中的项
        selectBeans.clear();
        // 更新界面
        adapter.notifyDataSetChanged();
        updateSelection();
    }

    private MainWorkToolsDialog toolsDialog;

    /**
     * 显示添加弹窗
     */
    private void showToolsDialog() {

        // Returns early while a dialog is already showing, so repeated taps never stack dialogs.
        if (toolsDialog != null && toolsDialog.isShowing()) {
            return;
        }

        toolsDialog = new MainWorkToolsDialog(this, type);
        toolsDialog.setOnDialogClickListener(new MainWorkToolsDialog.OnDiaLogClickListener() {
            @Override
            public void confirm(String content) {
                if (!TextUtils.isEmpty(content)) {
                    saveWorkType(content);
                }

            }

            @Override
            public void cancel(String content) {

            }
        });
        toolsDialog.show();
    }

    public AlertDialogToDelete deleteDialog;

    private void showDeleteConfirmDialog(int position) {
        if (deleteDialog != null && deleteDialog.isShowing()) {
            return;
        }

        // A new dialog is built for each request so the sure callback captures the position it was
        // opened for.
        deleteDialog = new AlertDialogToDelete(this, R.mipmap.depart_to_history, "是否确认删除", "取消", "确认");
        deleteDialog.setOnDialogClickLisenter(new AlertDialogToDelete.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                try {
                    // Dismissal is skipped while the activity is finishing, and any exception from
                    // it is caught and printed.
                    if (!isFinishing() && deleteDialog != null && deleteDialog.isShowing()) {
                        deleteDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void sureClick() {
                // The delete request is sent before the dialog closes; its result arrives
                // asynchronously in delete's callback.
                delete(position);
                try {
                    if (!isFinishing() && deleteDialog != null && deleteDialog.isShowing()) {
                        deleteDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        deleteDialog.show();
    }

    @OnClick({R.id.iv_left, R.id.iv_right, 2131302179, R.id.iv_search, R.id.btn_pre_step, R.id.btn_next_step})
    public void viewClick(View view) {
        switch (view.getId()) {

            case R.id.iv_left:
                finish();
                break;

            case R.id.btn_pre_step:
                finish();
                break;
            case R.id.btn_next_step://下一步
                // Rebuilds the result from the rows' selected flags, so it reflects only rows
                // currently loaded in items.
                selectedList.clear();
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).isSelected()) {
                        selectedList.add(items.get(i));
                    }
                }
                // With nothing checked, a toast built from the title asks the user to choose and
                // the screen stays open.
                if (selectedList.size() <= 0) {
                    showToast("请" + tvTitle.getText().toString().trim() + "!");
                    return;
                }
                intent = new Intent();
                intent.putExtra("type", type);
                intent.putExtra("selectLists", selectedList);
                // Result code 2 with "type" and "selectLists" extras is what the calling screen
                // receives.
                setResult(2, intent);
                finish();
                break;

            case R.id.iv_search:
                // Uses the keyword stored by the text watcher or editor action, so it reflects the
                // field's latest contents.
                if (TextUtils.isEmpty(searchKeyword)) {
                    showToast("搜索内容不能为空!");
                } else {
                    page = 1;
                    getData();
                }
                break;

            case R.id.iv_right://弹窗
                showToolsDialog();
                break;
        }
    }

}
