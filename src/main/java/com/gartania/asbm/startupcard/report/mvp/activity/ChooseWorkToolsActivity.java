/*
 * Lets the user pick main tools from the company's type-3 work-type list, search it by name, and
 * add or delete entries when the user has permission. getData fetches the list and rebuilds
 * workTypes when page is 1. Every change to selectBeans is followed by notifyDataSetChanged and
 * updateSelectState, so the select-all box and the counter stay in step. The selection comes in
 * through the "selectLists" extra and goes back under the same key with result code 2 on confirm.
 * Add and delete go through dialogs, and both refetch from page 1 when they succeed.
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
import android.widget.LinearLayout;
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
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.gartania.asbm.base.customview.dialog.AlertDialogToDelete;
import com.gartania.asbm.personmanage.bean.WorkTypeBean;
import com.gartania.asbm.startupcard.report.adapter.ChooseWorkToolsAdapter;
import com.gartania.asbm.startupcard.report.dialog.MainWorkToolsDialog;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ChooseWorkToolsActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.iv_right)
    public ImageView iv_right;
    @BindView(R.id.iv_search)
    public ImageView iv_search;
    @BindView(R.id.iv_select)
    public ImageView iv_select;
    @BindView(R.id.ll_reset)
    public LinearLayout ll_reset;
    @BindView(R.id.ll_select_all)
    public LinearLayout ll_select_all;
    @BindView(R.id.ll_sure)
    public LinearLayout ll_sure;
    @BindView(R.id.search_view)
    public EditText search_view;
    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_search)
    public TextView tv_search;
    @BindView(R.id.tv_select_count)
    public TextView tv_select_count;
    @BindView(R.id.tv_total_count)
    public TextView tv_total_count;
    /**
     * Page 1 means the list is replaced instead of appended; pageSize is only used to tell when a
     * batch was the last one.
     */
    private int page = 1;
    private int pageSize = 20;
    private List<WorkTypeBean.DataBean.ListBean> workTypes = new ArrayList<>();
    /**
     * Holds the selection passed in by the caller, then is refilled from selectBeans when the user
     * confirms.
     */
    private ArrayList<WorkTypeBean.DataBean.ListBean> preSelectBeans = new ArrayList<>();
    /**
     * Membership is tested with contains and remove, so toggling depends on ListBean's equals.
     */
    public ArrayList<WorkTypeBean.DataBean.ListBean> selectBeans = new ArrayList<>();
    public int pendingCount = 0;
    /**
     * Recomputed by updateSelectState; it decides whether the select-all control selects or
     * clears.
     */
    public boolean allSelected = false;
    private ChooseWorkToolsAdapter adapter;
    private Intent intent;
    /**
     * Set in initEvent; the adapter gets this reference when it is built in initData, so initEvent
     * must run first for row clicks to reach it.
     */
    private ChooseWorkToolsAdapter.OnClickListener itemClickListener;

    /**
     * Null or empty means the request carries no name filter.
     */
    public String keyword;
    private MainWorkToolsDialog workToolsDialog;
    public AlertDialogToDelete deleteDialog;

    @Override
    public int bindLayout() {
        return R.layout.activity_choose_work_tools;
    }

    @Override
    public void initData(Context context) {
        // The presenter must exist before getData runs, so it is created first.
        presenter = new BasePresenter(this, this, "URL_BASE_ADDRESS_AQSC");
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        adapter = new ChooseWorkToolsAdapter(this, 3, workTypes, itemClickListener);
        swipeRecycleView.setAdapter(adapter);
        swipeRecycleView.setLoadMoreEnable(false);
        getData();
    }

    private void getData() {
        HashMap map = new HashMap();
        // The company id comes from shared preferences and falls back to an empty string.
        map.put("company_id", SpUtils.getString(ChooseWorkToolsActivity.this, "company_id", ""));
        map.put("type", 3);
        // A name filter is added only for a non-empty keyword; remove on a fresh map has no
        // effect.
        if (!TextUtils.isEmpty(keyword)) {
            map.put("name", keyword);
        } else {
            map.remove("name");
        }
        presenter.getData(presenter.dataManager.getWorkTypeList(map), new BaseDataBridge<WorkTypeBean>() {
            @Override
            public void onSuccess(WorkTypeBean bean) {
                // A first-page response clears the old rows and shows the server's total count
                // highlighted in red.
                if (page == 1) {
                    workTypes.clear();
                    tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + bean.getData().getCount() + "</font>条信息满足条件"));
                }
                workTypes.addAll(bean.getData().getList());
                // Example: a batch of 12 rows (fewer than 20) marks the list as ended; a full
                // batch of 20 leaves more loading possible.
                if (bean.getData().getList().size() < pageSize) {
                    adapter.notifyDataSetChanged();
                    swipeRecycleView.onNoMore("-- the end --");
                    swipeRecycleView.complete();
                } else {
                    adapter.notifyDataSetChanged();
                    swipeRecycleView.complete();
                }
                // Select-all state is rechecked because the rows changed; if all 5 old rows were
                // selected and 6 come back, the box clears.
                updateSelectState();
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    @Override
    public void initEvent(Context context) {
        itemClickListener = new ChooseWorkToolsAdapter.OnClickListener() {
            @Override
            public void onSelectedClick(int position) {
                // Tapping a row toggles it: it is added if absent and removed if already selected.
                if (!selectBeans.contains(workTypes.get(position))) {
                    selectBeans.add(workTypes.get(position));
                } else {
                    selectBeans.remove(workTypes.get(position));
                }
                adapter.notifyDataSetChanged();
                updateSelectState();
            }

            @Override
            public void onDelete(int position) {
                showDeleteDialog(position);
            }
        };

        search_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The keyword updates on every keystroke, but only clearing the field fetches (the
                // full list); typed text waits for an explicit search.
                keyword = s.toString();
                if (keyword.length() <= 0 ) {
                    page = 1;  //重置页面信息页码
                    getData(); //搜索内容为空，默认搜索全部
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        });

        search_view.setOnEditorActionListener((v, actionId, event) -> onSearchAction(v, actionId, event));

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

    private void resetSelection() {
        selectBeans.clear();
        adapter.notifyDataSetChanged();
        updateSelectState();
    }

    /**
     * IME send or a hardware Enter starts a search. The event is null for plain IME actions, hence
     * the null check. Returning true consumes the key.
     */
    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEND
                || (event != null
                && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            // Trimmed here, unlike the raw text stored by the text watcher, so input of spaces
            // only counts as empty.
            keyword = search_view.getText().toString().trim();
            LogUtils.e("search : " + keyword);
            if (TextUtils.isEmpty(keyword)) {
                showToast("搜索内容不能为空!");
            } else {
                page = 1; //重置页码
                getData();
            }
            return true;
        }
        return false;
    }

    @Override
    public void initView(View v) {
        setStatusBar(R.color.runba_01);
        intent = getIntent();
        // A missing extra gives null and an empty list; otherwise the earlier picks start out
        // selected. At this point workTypes is still empty, so allSelected is true but the icon
        // shows unselected.
        preSelectBeans = (ArrayList<WorkTypeBean.DataBean.ListBean>) intent.getSerializableExtra("selectLists");
        if (preSelectBeans == null) {
            preSelectBeans = new ArrayList();
        } else {
            selectBeans.addAll(preSelectBeans);
            updateSelectState();
        }
        tvTitle.setText("选择主要使用器具");
        // The add button appears only when the user holds this permission.
        if (UserPermissionUtil.getPermission(ChooseWorkToolsActivity.this, "AQSC", "TSZYENTERPRISE", "UTENSIL")) {
            iv_right.setVisibility(View.VISIBLE);
        } else {
            iv_right.setVisibility(View.GONE);
        }
        tvRight.setVisibility(View.GONE);
        search_view.setHint("请输入关键词");
        tv_search.setVisibility(View.GONE);
    }

    @OnClick({R.id.iv_left, R.id.ll_reset, R.id.iv_search, R.id.iv_right, R.id.ll_sure, R.id.ll_select_all, R.id.tv_search})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_search:
                // Uses the keyword kept by the text watcher, which is untrimmed.
                if (TextUtils.isEmpty(keyword)) {
                    showToast("搜索内容不能为空!");
                } else {
                    page = 1; //重置页码
                    getData();
                }
                break;
            case R.id.ll_reset:
                resetSelection();
                break;
            case R.id.iv_right:
                showWorkToolsDialog();
                break;
            case R.id.ll_select_all:
                // Only rows currently listed are removed, so selections outside the current search
                // results survive clearing all.
                if (allSelected) {
                    for (int i = 0; i < workTypes.size(); i++) {
                        if (selectBeans.contains(workTypes.get(i))) {
                            selectBeans.remove(workTypes.get(i));
                        }
                    }
                    adapter.notifyDataSetChanged();
                    updateSelectState();
                } else {
                    // The contains check stops rows that are already selected from being added
                    // twice.
                    for (int i = 0; i < workTypes.size(); i++) {
                        if (!selectBeans.contains(workTypes.get(i))) {
                            selectBeans.add(workTypes.get(i));
                        }
                    }
                    adapter.notifyDataSetChanged();
                    updateSelectState();
                }
                break;
            case R.id.ll_sure:
                // Each confirmed item is flagged selected before it is copied into the result
                // list.
                preSelectBeans.clear();
                for (int i = 0; i < selectBeans.size(); i++) {
                    selectBeans.get(i).setSelected(true);
                    preSelectBeans.add(selectBeans.get(i));
                }
                // An empty selection shows a toast built from the screen title and keeps the
                // screen open.
                if (preSelectBeans.size() <= 0) {
                    showToast("请" + tvTitle.getText().toString().trim() + "!");
                    return;
                }
                intent = new Intent();
                intent.putExtra("selectLists", preSelectBeans);
                // Result code 2 with "selectLists" is what the caller receives.
                setResult(2, intent);
                finish();
                break;
            case R.id.iv_left:
                finish();
                break;
        }
    }

    private void delete(int position) {
        HashMap map = new HashMap();
        map.put("type", 3);
        // The id is sent only when it is non-empty.
        if (!TextUtils.isEmpty(workTypes.get(position).getId()))
            map.put("id", workTypes.get(position).getId());
        else
            map.remove("id");
        presenter.getData(presenter.dataManager.deleteWorkTypeList(map), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean bean) {
                showToast("删除成功！");
                // After a successful delete it waits 1500 ms, then reloads from page 1.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        page = 1;
                        getData();
                    }
                }, 1500);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    private void saveWorkType(String name) {
        HashMap map = new HashMap();
        map.put("type", 3);
        map.put("company_id", SpUtils.getString(ChooseWorkToolsActivity.this, "company_id", ""));
        if (!TextUtils.isEmpty(name))
            map.put("name", name);
        else
            map.remove("name");
        presenter.getData(presenter.dataManager.saveWorkTypeList(map), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean bean) {
                showToast("添加成功！");
                // The add dialog closes only on success, so after a failure it stays open with the
                // text still in it.
                if (workToolsDialog != null && workToolsDialog.isShowing())
                    workToolsDialog.dismiss();
                page = 1; //重置页码
                getData();
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    private void showWorkToolsDialog() {
        // A second tap while the dialog is showing does nothing, so dialogs do not stack.
        if (workToolsDialog != null && workToolsDialog.isShowing())
            return;
        workToolsDialog = new MainWorkToolsDialog(ChooseWorkToolsActivity.this, 3);
        workToolsDialog.setOnDialogClickListener(new MainWorkToolsDialog.OnDiaLogClickListener() {
            @Override
            public void confirm(String content) {
                // Confirming with empty text sends no request.
                if (!TextUtils.isEmpty(content))
                    saveWorkType(content);
            }

            @Override
            public void cancel(String content) {

            }
        });
        workToolsDialog.show();
    }

    /**
     * 显示删除dialog
     */
    private void showDeleteDialog(int position) {
        // Same guard as the add dialog: no second delete prompt while one is showing.
        if (null != deleteDialog && deleteDialog.isShowing()) {
            return;
        }
        deleteDialog = new AlertDialogToDelete(this, R.mipmap.depart_to_history, "是否确认删除", "取消", "确认");
        deleteDialog.setOnDialogClickLisenter(new AlertDialogToDelete.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                try {
                    if (!isFinishing() && null != deleteDialog)
                        if (deleteDialog.isShowing()) {
                            deleteDialog.dismiss();
                        }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick() {
                // The delete request runs asynchronously and the dialog closes right away, without
                // waiting for its result.
                delete(position);
                try {
                    if (!isFinishing() && null != deleteDialog)
                        if (deleteDialog.isShowing()) {
                            deleteDialog.dismiss();
                        }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        deleteDialog.show();
    }

    private void updateSelectState() {
        // Starts true and turns false for any listed row that is not selected. Example: 3 rows
        // with 2 selected gives false. An empty list leaves it true, so the icon also requires
        // size != 0. The counter shows all of selectBeans, including items not in the current
        // rows.
        allSelected = true;
        for (int i = 0; i < workTypes.size(); i++) {
            if (!selectBeans.contains(workTypes.get(i))) {
                allSelected = false;
            }
        }
        tv_select_count.setText("（" + selectBeans.size() + "）");
        iv_select.setImageResource(allSelected&&workTypes.size()!=0 ? R.mipmap.ic_rect_green : R.mipmap.ic_rect_normal);
    }
}
