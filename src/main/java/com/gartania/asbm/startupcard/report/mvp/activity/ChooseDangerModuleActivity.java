/*
 * Lets the user pick one or more danger-card templates from a paged, searchable server list and
 * returns the picks to the calling screen. The caller passes earlier picks and two type filters as
 * intent extras, and initView reads them. initData then builds the presenter and adapter and loads
 * page 1. getData builds the query from the filters, the search keyword and the page fields. Each
 * response either replaces or extends moduleList, and page 1 also pre-marks the earlier picks as
 * selected. Confirming merges the loaded rows' selection flags into selectedModules and returns
 * them with result code 2. Deleting a row asks first, calls the server, then reloads page 1.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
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
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.base.customview.dialog.AlertDialogToDelete;
import com.gartania.asbm.startupcard.report.adapter.ChooseDangerModuleAdapter;
import com.gartania.asbm.startupcard.report.bean.RiskListModuleBean;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 说明：选择模板界面
 */
public class ChooseDangerModuleActivity extends BaseActivity {
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView iv_right;
    @BindView(R.id.iv_search)
    public ImageView iv_search;
    @BindView(R.id.tv_search)
    public TextView tv_search;
    @BindView(R.id.search_view)
    public EditText search_view;
    @BindView(R.id.tv_total_count)
    public TextView tv_total_count;

    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;

    @BindView(R.id.ll_delete)
    public LinearLayout ll_delete;
    @BindView(R.id.tv_cancel)
    public TextView tv_cancel;
    @BindView(R.id.tv_delete)
    public TextView tv_delete;

    /**
     * Backing list handed to the adapter; getData clears it on page 1 and appends to it on later
     * pages, so the adapter must be notified after every change.
     */
    private List<RiskListModuleBean.DataBean.ListBean> moduleList = new ArrayList<>();
    /**
     * Picks that persist across pages and searches, keyed by id; they come in from the caller's
     * "selectedList" extra and go back in the result under the same key.
     */
    private ArrayList<RiskListModuleBean.DataBean.ListBean> selectedModules = new ArrayList<>();
    /**
     * Kept by recountSelected and shown on the confirm button; allSelected is true when it equals
     * the adapter's row count, which includes 0 rows with 0 selected.
     */
    public int selectedCount = 0;
    public boolean allSelected = false;
    /**
     * Sent as "name" only when non-empty; the text watcher sets it untrimmed, while the editor
     * action trims it.
     */
    private String searchKeyword = "";

    /**
     * 1-based page sent as "p"; every new search, refresh and delete resets it to 1, and load-more
     * increments it.
     */
    private int pageIndex = 1;
    private int pageSize = 10;

    private ChooseDangerModuleAdapter adapter;
    /**
     * Action string a BundleMessageEvent must carry for refresh() to reload the list.
     */
    public final static String REFRESH = "refresh";
    private Intent intent;
    /**
     * Both type filters are overwritten from the intent in initView, and a null or empty value
     * there leaves the matching key out of the query.
     */
    private String firstType = "0";
    private String secondType = "0";

    @Override
    public void initData(Context context) {
        // The presenter is created against the "URL_BASE_ADDRESS_AQSC" base address, and getData
        // and delete both send their requests through it.
        presenter = new BasePresenter(this, this, "URL_BASE_ADDRESS_AQSC");
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        adapter = new ChooseDangerModuleAdapter(this, moduleList, viewClickListener);
        swipeRecycleView.setAdapter(adapter);
        // Load-more starts disabled; getData's paging code later shows or clears the end marker
        // through onNoMore.
        swipeRecycleView.setLoadMoreEnable(false);
        getData();
    }

    @Override
    public void initEvent(Context context) {
        // Forwards a row's delete tap to the confirmation dialog, which passes the row position on
        // to delete().
        viewClickListener = new ChooseDangerModuleAdapter.ViewClickListener() {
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
                // Typing alone does not search; only clearing the field reloads page 1 without a
                // name filter.
                searchKeyword = s.toString();
                if (searchKeyword.length() <= 0) {
                    pageIndex = 1;
                    getData();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Search runs from the keyboard action or the search icon, never on each keystroke.
        search_view.setOnEditorActionListener((view, actionId, event) -> onSearchAction(view, actionId, event));

        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {
                // The next page is appended to moduleList, not swapped in, because getData only
                // clears the list when pageIndex is 1.
                pageIndex++;
                getData();
            }

            @Override
            public void onRefresh() {
                // A pull-to-refresh goes back to page 1, which clears the list and re-marks
                // earlier picks.
                pageIndex = 1;
                getData();
            }
        });
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        intent = getIntent();

        // The extra must be an ArrayList of ListBean; when it is absent, the cast yields null,
        // which the next check replaces with an empty list.
        selectedModules = (ArrayList<RiskListModuleBean.DataBean.ListBean>) intent.getSerializableExtra("selectedList");

        if (selectedModules == null)
            selectedModules = new ArrayList<>();

        firstType = intent.getStringExtra("first_type");
        secondType = intent.getStringExtra("second_type");

        tvTitle.setText("选择模板");
        iv_right.setVisibility(View.GONE);

        tv_search.setVisibility(View.GONE);
        tv_total_count.setVisibility(View.GONE);
        search_view.setHint("模板名称");
    }

    /**
     * Runs on the main thread and reloads with the current page index and filters; any other
     * action string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(BundleMessageEvent msgEvent) {
        if (msgEvent.getAction().equals(REFRESH)) {
            getData();
        }
    }

    @OnClick({R.id.iv_left, R.id.tv_cancel, R.id.iv_search, R.id.tv_delete})
    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_search:
                // The icon searches with the last text-watcher value, so an empty field shows a
                // toast and sends no request.
                if (TextUtils.isEmpty(searchKeyword)) {
                    showToast("搜索内容不能为空!");
                    break;
                }
                pageIndex = 1;
                getData();
                break;
            case R.id.tv_cancel:
                finish();
                break;
            // Despite its name, this button confirms the selection.
            case R.id.tv_delete:
                // Loaded items replace their earlier entries by id according to their current
                // selection flags, so earlier picks that are not on the loaded page are kept.
                for (int i = 0; i < adapter.dataLists.size(); i++) {
                    for (int j = selectedModules.size() - 1; j >= 0; j--) {
                        if (TextUtils.equals(selectedModules.get(j).getId(), adapter.dataLists.get(i).getId())) {
                            selectedModules.remove(j);
                        }
                    }
                    if (adapter.dataLists.get(i).isSelected()) {
                        selectedModules.add(adapter.dataLists.get(i));
                    }
                }
                // If nothing is selected after the merge, the screen stays open and only shows a
                // toast.
                if (selectedModules.size() <= 0) {
                    showToast("请选择模板！");
                    break;
                }
                Intent intent = new Intent();
                intent.putExtra("selectedList", selectedModules);
                // Result code 2 with the merged list under "selectedList" is what the caller
                // receives; back and cancel finish without setting a result.
                setResult(2, intent);
                finish();
                break;
        }
    }

    private ChooseDangerModuleAdapter.ViewClickListener viewClickListener;

    /**
     * Builds the request from the current firstType, secondType, searchKeyword and pageIndex, so
     * callers set those fields first and then call this.
     */
    private void getData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("company_id", SpUtils.getString(getContext(), "company_id", ""));
        // A filter is added to the query only when it is non-empty; for example, a null
        // second_type leaves that key out entirely.
        if (!TextUtils.isEmpty(firstType))
            map.put("type", firstType);
        else map.remove("type");

        if (!TextUtils.isEmpty(secondType))
            map.put("second_type", secondType);
        else map.remove("second_type");

        if (!TextUtils.isEmpty(searchKeyword))
            map.put("name", searchKeyword);
        else map.remove("name");

        // Page number and size go as strings, for example p "1" and page_size "10".
        map.put("p", String.valueOf(pageIndex));
        map.put("page_size", String.valueOf(pageSize));

        presenter.getData(presenter.dataManager.getRiskCardModuleList(map), new BaseDataBridge<RiskListModuleBean>() {
            @Override
            public void onSuccess(RiskListModuleBean data) {
                // A response with no list is ignored, so moduleList and the recycler view stay as
                // they were.
                if (data == null || data.getData() == null || data.getData().getList() == null) {
                    return;
                }

                // Page 1 replaces the list, so only here are earlier picks matched by id and
                // marked selected, and the first row expanded.
                if (pageIndex == 1) {
                    moduleList.clear();
                    if (data.getData().getList().size() > 0 && selectedModules != null && selectedModules.size() > 0) {
                        for (int i = 0; i < selectedModules.size(); i++) {
                            for (int j = 0; j < data.getData().getList().size(); j++) {
                                // This is a plain equals on the stored pick's id, so every id in
                                // selectedModules must be non-null.
                                if (selectedModules.get(i).getId().equals(data.getData().getList().get(j).getId())) {
                                    data.getData().getList().get(j).setSelected(true);
                                }
                            }
                        }
                    }

                    if (data.getData().getList().size() > 0)
                        data.getData().getList().get(0).setExpanded(true);
                }
                moduleList.addAll(data.getData().getList());
                // A short page means there are no more rows: with pageSize 10, a reply of 7 rows
                // shows "-- the end --", while a full reply of 10 clears the marker so load-more
                // can continue.
                if (data.getData().getList().size() < pageSize) {
                    adapter.notifyDataSetChanged();
                    swipeRecycleView.onNoMore("-- the end --");
                    swipeRecycleView.complete();
                } else {
                    adapter.notifyDataSetChanged();
                    swipeRecycleView.onNoMore("");
                    swipeRecycleView.complete();
                }
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    /**
     * The dialog shows the row's confirm text and runs delete(position) only when the user
     * confirms.
     */
    private void showDeleteDialog(int position) {
        //自定义对话框
        AlertDialogToDelete dialog = new AlertDialogToDelete(this,
                R.mipmap.depart_to_history, "是否确认删除", "取消",
                "确认", 17, R.drawable.background_risk_zero_gray, Color.WHITE);
        dialog.setOnDialogClickLisenter(new AlertDialogToDelete.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                dialog.dismiss();
            }

            @Override
            public void sureClick() {
                delete(position);//删除指定条目
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }

    /**
     * 清空所有选中状态
     */
    private void clearSelection() {
        // Unselects every loaded row and resets the count and button label together, so they stay
        // in step.
        selectedCount = 0;
        if (adapter != null && adapter.dataLists != null) {
            for (int i = 0; i < adapter.dataLists.size(); i++) {
                adapter.dataLists.get(i).setSelected(false);
            }
        }
        adapter.notifyDataSetChanged();
        updateConfirmButton();
    }

    /**
     * 判断是否有选中项
     */
    private boolean hasSelected() {
        // Returns true at the first selected loaded row, and false for an empty list.
        for (int i = 0; i < adapter.dataLists.size(); i++) {
            if (adapter.dataLists.get(i).isSelected()) {
                return true;
            }
        }
        return false;
    }

    private void updateConfirmButton() {
        String action = "确认";
        // The button label shows the live count, for example "确认（3）".
        allSelected = (selectedCount == adapter.dataLists.size());
        tv_delete.setText(action + "（" + selectedCount + "）");

    }

    /**
     * 重新统计选中数量
     */
    private void recountSelected() {
        // Recounts from the rows' flags instead of tracking increments, then redraws the list and
        // the button.
        selectedCount = 0;
        for (int i = 0; i < adapter.dataLists.size(); i++) {
            if (adapter.dataLists.get(i).isSelected()) {
                selectedCount++;
            }
        }
        adapter.notifyDataSetChanged();
        updateConfirmButton();

    }

    /**
     * Sends only company_id and the row's id; on success it shows a toast and reloads from page 1,
     * so the deleted row disappears along with any appended pages.
     */
    private void delete(int posint) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("company_id", SpUtils.getString(getContext(), "company_id", ""));

        // The position indexes moduleList, the list handed to the adapter when it was built.
        map.put("id", moduleList.get(posint).getId());

        presenter.getData(presenter.dataManager.deleteRiskCardModule(map), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean data) {
                showToast("删除成功！");
                pageIndex = 1;
                getData();
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_choose_danger_module;
    }

    /**
     * Handles the keyboard search action. It returns true to consume the event and false to let
     * other editor actions pass through.
     */
    private boolean onSearchAction(TextView view, int actionId, KeyEvent event) {
        // Accepts either the IME send action or an Enter key event.
        if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            // Enter fires both a down and an up event; acting only on up, or when there is no
            // event, runs the search once.
            if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
                hideKeyboard(search_view);
                searchKeyword = search_view.getText().toString().trim();
                LogUtils.e("search : " + searchKeyword);
                if (TextUtils.isEmpty(searchKeyword)) {
                    showToast("搜索内容不能为空!");
                } else {
                    pageIndex = 1;
                    getData();
                }
            }
            return true;
        }
        return false;
    }
}
