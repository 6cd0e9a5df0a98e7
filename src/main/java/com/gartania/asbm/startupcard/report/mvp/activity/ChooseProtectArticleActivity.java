/*
 * Lets the user pick protective equipment from a searchable list fetched from the server and
 * returns the picks to the caller as the activity result. Items chosen earlier arrive in the
 * "selectLists" extra and seed selectBeans. The adapter shares selectBeans and reads it to draw
 * check marks. Every toggle, select-all and clear edits that list and then calls
 * updateSelectionState to refresh the confirm count and the select-all box. getData is the only
 * fetch path, used by search, refresh, load-more, add and delete, and the page field decides
 * whether a response replaces or extends dataList.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.app.Dialog;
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.base.customview.dialog.AlertDialogToDelete;
import com.gartania.asbm.startupcard.report.adapter.ChooseProtectArticleAdapter;
import com.gartania.asbm.startupcard.report.bean.ProtectiveEquipmentsBean;
import com.gartania.asbm.startupcard.report.dialog.AddHazardIdentificationDialog;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.litepal.R;

public class ChooseProtectArticleActivity extends BaseActivity {
    @BindView(com.veldelia.safe.R.id.include_toolbar)
    public ConstraintLayout toolbar;
    @BindView(com.veldelia.safe.R.id.iv_left)
    public ImageView ivLeft;
    @BindView(com.veldelia.safe.R.id.tv_title)
    public TextView tvTitle;
    @BindView(com.veldelia.safe.R.id.iv_right)
    public ImageView ivRight;
    @BindView(com.veldelia.safe.R.id.tv_right)
    public TextView tvRight;
    @BindView(com.veldelia.safe.R.id.search_view)
    public EditText search_view;
    @BindView(com.veldelia.safe.R.id.iv_search)
    public ImageView iv_search;
    @BindView(com.veldelia.safe.R.id.tv_search)
    public TextView tv_search;
    @BindView(com.veldelia.safe.R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;
    private ChooseProtectArticleAdapter adapter;
    /**
     * Set to 1 before every fresh query and raised only by load-more; getData clears dataList
     * first only when it is 1.
     */
    private int page = 1;
    /**
     * A response shorter than this is treated as the last page: 7 rows shows the end marker, while
     * 20 rows leaves loading open.
     */
    private int pageSize = 20;
    /**
     * Sent as "keyword" when non-empty. onTextChanged keeps it equal to the raw box text, and the
     * send/enter action stores the trimmed text.
     */
    public String searchKeyword;
    private String savedKeyword = "";
    private String newEquipmentName = "";
    /**
     * The same list instance is handed to the adapter, so clearing or adding in place followed by
     * notifyDataSetChanged redraws it. Positions from adapter callbacks index into this list.
     */
    private List<ProtectiveEquipmentsBean.DataBean> dataList = new ArrayList<>();
    /**
     * Starts as the caller's list and is rebuilt from selectBeans on confirm, then returned under
     * "selectLists".
     */
    private ArrayList<ProtectiveEquipmentsBean.DataBean> selectedResult = new ArrayList<>();
    private AddHazardIdentificationDialog hazardDialog;
    @BindView(com.veldelia.safe.R.id.rl_search)
    public RelativeLayout rl_search;
    @BindView(com.veldelia.safe.R.id.ll_delete)
    public LinearLayout ll_delete;
    @BindView(R.id.checkbox)
    public ImageView checkbox;
    @BindView(com.veldelia.safe.R.id.tv_all)
    public TextView tv_all;
    @BindView(com.veldelia.safe.R.id.tv_cancel)
    public TextView tv_cancel;
    @BindView(com.veldelia.safe.R.id.tv_delete)
    public TextView tv_delete;
    @BindView(com.veldelia.safe.R.id.tv_total_count)
    public TextView tv_total_count;
    private Intent intent;
    private ChooseProtectArticleAdapter.OnClickListener itemClickListener;
    public AlertDialogToDelete deleteDialog;
    /**
     * The current selection, shared with the adapter. Membership is tested with contains and
     * remove, so matching between fetched rows and earlier picks follows DataBean equality.
     */
    public ArrayList<ProtectiveEquipmentsBean.DataBean> selectBeans = new ArrayList<>();
    public int selectedCount = 0;
    /**
     * True when every loaded row is in selectBeans; it decides whether the select-all tap adds or
     * removes rows.
     */
    public boolean allSelected = false;
    @Override
    public int bindLayout() {
        return com.veldelia.safe.R.layout.activity_protect_article;
    }
    @Override
    public void initData(Context mContext) {
        // All three requests (list, add, delete) go through this presenter with a BaseDataBridge
        // callback.
        presenter = new BasePresenter<>(this, this, "URL_BASE_ADDRESS_AQSC");
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));

            // The adapter gets dataList and selectBeans by reference, so later in-place edits show
            // up after a notify.
            adapter = new ChooseProtectArticleAdapter(this, dataList, selectBeans,itemClickListener);
            swipeRecycleView.setAdapter(adapter);
            // Load-more starts disabled; the first fetch below runs with page at 1.
            swipeRecycleView.setLoadMoreEnable(false);
            getData();

    }

    //初始化
    @Override
    public void initView(View mRoot) {
        setStatusBar(com.veldelia.safe.R.color.runba_01);

        tvTitle.setText("选择防护用品");
        search_view.setHint("请输入防护用品名称");
        tv_search.setVisibility(View.GONE);

        intent = getIntent();
        // Null when the caller passes no extra; an empty list is then used so confirm can still
        // fill it.
        selectedResult = (ArrayList<ProtectiveEquipmentsBean.DataBean>) intent.getSerializableExtra("selectLists");
        if (selectedResult == null) {
            selectedResult = new ArrayList<>();
        } else {
            // Earlier picks are checked and counted in the confirm label before any data arrives.
            // With dataList still empty, allSelected stays true, but the box shows the normal icon
            // because the list size is 0.
            selectBeans.addAll(selectedResult);
            updateSelectionState();
        }
    }
    //设置监听事件
    @Override
    public void initEvent(Context mContext) {
        itemClickListener = new ChooseProtectArticleAdapter.OnClickListener() {
            @Override
            public void onDelete(int position) {
                showDeleteDialog(position);
            }

            @Override
            public void onSelectedClick(int pos) {
                // A tap on a selected row removes it; otherwise the row is added.
                if (!selectBeans.contains(dataList.get(pos))) {
                    selectBeans.add(dataList.get(pos));
                } else {
                    selectBeans.remove(dataList.get(pos));
                }
                // The whole list is redrawn because the check mark lives in each row, then the
                // count and select-all box follow.
                adapter.notifyDataSetChanged();
                updateSelectionState();
            }
        };

        search_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                searchKeyword = s.toString();
                // Clearing the box reloads the unfiltered list from page 1 at once. Non-empty
                // typing fetches nothing until send/enter or the search icon.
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
            // && binds tighter than ||, so this accepts the send action or any key event whose
            // code is enter.
            if (actionId == EditorInfo.IME_ACTION_SEND || event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                // the send action arrives without a key event
                if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
                    searchKeyword = search_view.getText().toString().trim();
                    LogUtils.e("search : " + searchKeyword);
                    if (TextUtils.isEmpty(searchKeyword)) {
                        showToast("搜索内容不能为空!");
                    } else {
                        page = 1;
                        getData();
                    }
                }
                // Returning true consumes the event, including the ignored key-down.
                return true;
            }
            return false;
        });

        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {
                // Incremented before the fetch so the response is appended rather than replacing
                // the list.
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
    public void onDestroy() {
        super.onDestroy();
        // Dismissing a dialog still on screen as the activity goes away avoids a leaked-window
        // error.
        if (hazardDialog != null && hazardDialog.isShowing()) {
            hazardDialog.dismiss();
            hazardDialog = null;
        }
    }

    @OnClick({com.veldelia.safe.R.id.iv_left, com.veldelia.safe.R.id.iv_right, com.veldelia.safe.R.id.iv_search, com.veldelia.safe.R.id.tv_delete, R.id.checkbox, com.veldelia.safe.R.id.tv_all, com.veldelia.safe.R.id.tv_cancel})
    public void viewClick(View v) {
        switch (v.getId()) {
            case com.veldelia.safe.R.id.iv_left:
                finish();
                break;
            case com.veldelia.safe.R.id.iv_right:
                showAddDialog();
                break;
            case com.veldelia.safe.R.id.iv_search:
                // The check uses the trimmed text, but getData sends searchKeyword as
                // onTextChanged left it, so surrounding spaces are kept.
                if (TextUtils.isEmpty(search_view.getText().toString().trim())) {
                    showToast("搜索内容不能为空!");
                } else {
                    page = 1;
                    getData();
                }
                break;
            case com.veldelia.safe.R.id.tv_delete:
                // This button confirms the choice: every selected bean is flagged selected, copied
                // into selectedResult and returned with result code 2.
                selectedResult.clear();
                if (selectBeans != null) {
                    for (int i = 0; i < selectBeans.size(); i++) {
                        selectBeans.get(i).setSelected(true);
                        selectedResult.add(selectBeans.get(i));
                    }
                }
                // This local intent shadows the field of the same name.
                Intent intent = new Intent();
                intent.putExtra("selectLists", selectedResult);
                setResult(2, intent);
                finish();
                break;
            case com.veldelia.safe.R.id.tv_all:
            case R.id.checkbox:
                // Select-all only touches rows currently in dataList; picks from other searches
                // stay. With 3 earlier picks outside the 20 loaded rows, selecting all gives 23
                // and deselecting all gives 3 again.
                if (allSelected) {
                    for (int i = 0; i < dataList.size(); i++) {
                        if (selectBeans.contains(dataList.get(i))) {
                            selectBeans.remove(dataList.get(i));
                        }
                    }
                    adapter.notifyDataSetChanged();
                    updateSelectionState();
                } else {
                    for (int i = 0; i < dataList.size(); i++) {
                        if (!selectBeans.contains(dataList.get(i))) {
                            selectBeans.add(dataList.get(i));
                        }
                    }
                    adapter.notifyDataSetChanged();
                    updateSelectionState();
                }
                break;
            case com.veldelia.safe.R.id.tv_cancel:
                // Clears the whole selection, including picks not currently shown.
                selectBeans.clear();
                adapter.notifyDataSetChanged();
                updateSelectionState();
                break;
        }
    }
    //获取防护用品列表
    private void getData() {
        HashMap<String, Object> parameter = new HashMap<>();
        // The company id comes from shared preferences and defaults to an empty string.
        parameter.put("company_id", SpUtils.getString(this, "company_id", ""));
        // The keyword is omitted when empty; remove on a fresh map does nothing.
        if (!TextUtils.isEmpty(searchKeyword))
            parameter.put("keyword", searchKeyword);
        else
            parameter.remove("keyword");
        presenter.getData(presenter.dataManager.getProtectiveEquipments(parameter), new BaseDataBridge<ProtectiveEquipmentsBean>() {
            @Override
            public void onSuccess(final ProtectiveEquipmentsBean bean) {
                if (bean != null&&bean.getData()!=null) {
                    if(page == 1)
                    {
                        dataList.clear();
                        // The header shows the size of this first response, e.g. 20 rows gives a
                        // red "20" before the label.
                        tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + bean.getData().size()+"</font>条信息满足条件"));
                    }
                    // The end marker is shown only for a short page; a full page just completes so
                    // more can load.
                    if(bean.getData().size() < pageSize)
                    {
                        dataList.addAll(bean.getData());
                        adapter.notifyDataSetChanged();
                        swipeRecycleView.onNoMore("-- the end --");
                        swipeRecycleView.complete();
                    }else
                    {
                        dataList.addAll(bean.getData());
                        adapter.notifyDataSetChanged();
                        swipeRecycleView.complete();
                    }

                    // Newly loaded rows may be unselected, so the select-all box and count are
                    // recomputed after each fetch.
                    updateSelectionState();
                }
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }
    //删除防护用品
    private void delete(int pos) {
        HashMap<String, Object> parameter = new HashMap<>();
        // The id is read from the row at pos when the request is built.
        if (!TextUtils.isEmpty(dataList.get(pos).getId()))
            parameter.put("id", dataList.get(pos).getId());
        else
            parameter.remove("id");
        presenter.getData(presenter.dataManager.deleteProtectiveEquipments(parameter), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(final ResponseDefaultExtendsBean bean) {
                showToast("刪除成功！");
                // After success it waits 1500 ms, leaving the toast visible, then reloads from
                // page 1.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        page = 1;
                        getData();
                    }
                },1500);

            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }
    //添加防护用品
    private void addEquipment() {
        HashMap<String, Object> parameter = new HashMap<>();
        parameter.put("company_id", SpUtils.getString(this, "company_id", ""));
        // The name comes from submitNewEquipment through the field and is sent as "content".
        if (!TextUtils.isEmpty(newEquipmentName))
            parameter.put("content", newEquipmentName);
        else
            parameter.remove("content");
        presenter.getData(presenter.dataManager.addProtectiveEquipments(parameter), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean bean) {
                // The dialog closes only on success, so after a failed request the entered text
                // stays. The keyboard is hidden first using the dialog's edit field.
                if (hazardDialog != null && hazardDialog.isShowing()) {
                    hideKeyboard(hazardDialog.et_hazard_identification);
                    hazardDialog.dismiss();
                }
                showToast("添加成功!");
                page = 1;
                getData();
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }
    //确定新增防护用品

    private void submitNewEquipment(String equipmentName) {
        // Stored in the field because addEquipment reads newEquipmentName rather than taking a
        // parameter.
        newEquipmentName = equipmentName;
        addEquipment();
    }
    //新增防护用品对话框
    private void showAddDialog() {
        // Each tap builds a new dialog and replaces the field; touching outside does not close it.
        hazardDialog = new AddHazardIdentificationDialog(this, "添加防护用品", "防护用品名称：");
        hazardDialog.setCanceledOnTouchOutside(false);
        hazardDialog.setOnDialogClickLisenter(this::submitNewEquipment);
        hazardDialog.show();
    }
    //删除防护用品对话框
    private void showDeleteDialog(int pos) {
        // Returning early keeps a double tap from stacking a second delete dialog.
        if (deleteDialog != null && deleteDialog.isShowing()) {
            return;
        }

        deleteDialog = new AlertDialogToDelete(this, com.veldelia.safe.R.mipmap.depart_to_history, "是否确认删除", "取消", "确认");
        deleteDialog.setOnDialogClickLisenter(new AlertDialogToDelete.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                try {
                    if (!isFinishing()) {
                        if (deleteDialog != null && deleteDialog.isShowing()) {
                            deleteDialog.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick() {
                // The delete request starts before the dialog closes. The dismiss is guarded by
                // isFinishing and a try/catch so closing during shutdown does not crash.
                delete(pos);
                try {
                    if (!isFinishing()) {
                        if (deleteDialog != null && deleteDialog.isShowing()) {
                            deleteDialog.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        deleteDialog.show();
    }


    //刷新选择状态
    private void updateSelectionState() {
        // Starts true and is cleared by the first loaded row missing from selectBeans, so an empty
        // dataList leaves it true.
        allSelected = true;
        for (int i = 0; i < dataList.size(); i++) {
            if (!selectBeans.contains(dataList.get(i))) {
                allSelected = false;
            }
        }
        // The count covers every selected bean, not only the visible ones.
        tv_delete.setText("确认（" + selectBeans.size() + "）");

        // Green requires a non-empty list, so an empty result never shows a checked box even
        // though allSelected is true.
        checkbox.setImageResource(allSelected && dataList.size() != 0 ? com.veldelia.safe.R.mipmap.ic_rect_green : com.veldelia.safe.R.mipmap.ic_rect_normal);

    }
    //重新计算选择项
    private void recountSelected() {
        // Counts rows by each bean's own isSelected flag in the adapter's list rather than by
        // membership in selectBeans.
        selectedCount = 0;
        for (int i = 0; i < adapter.beanList.size(); i++) {
            if (adapter.beanList.get(i).isSelected()) {
                selectedCount++;
            }
        }
        adapter.notifyDataSetChanged();
        updateSelectionState();
    }


}
