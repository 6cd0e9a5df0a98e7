/*
 * Shows a paged, searchable list of accident categories loaded from the server and lets the user
 * pick several of them to return to the caller. Earlier picks arrive in the launch intent under
 * selectLists and seed selectBeans, while dataList holds the loaded pages. Both lists are handed
 * by reference to the adapter, so they are changed in place and each change is followed by
 * notifyDataSetChanged. Every load goes through getData, which reads searchKeyword, riskLevelId,
 * pageNumber and pageSize; search, refresh, load-more and the risk dialog only set these fields
 * before calling it. updateSelectionState recomputes the select-all flag and the confirm label
 * after each change.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.common.customview.recycleview.GridDividerItemDecoration;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.adapter.RVChooseRectificationStatusAdapter;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.RectificationBean;
import com.gartania.asbm.startupcard.report.adapter.ChooseAccidentTypeAdapter;
import com.gartania.asbm.startupcard.report.bean.AccidentTypeListBean;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.litepal.R;

public class ChooseAccidentTypeActivity extends BaseActivity {

    @BindView(com.veldelia.safe.R.id.iv_left)
    public ImageView ivLeft;
    @BindView(com.veldelia.safe.R.id.iv_right)
    public ImageView ivRight;
    @BindView(com.veldelia.safe.R.id.include_toolbar)
    public ConstraintLayout toolbar;
    @BindView(com.veldelia.safe.R.id.tv_title)
    public TextView tvTitle;
    @BindView(com.veldelia.safe.R.id.tv_search)
    public TextView tv_search;
    @BindView(com.veldelia.safe.R.id.tv_right)
    public TextView tvRight;
    @BindView(com.veldelia.safe.R.id.ll_delete)
    public LinearLayout ll_delete;
    @BindView(com.veldelia.safe.R.id.iv_search)
    public ImageView iv_search;
    @BindView(com.veldelia.safe.R.id.tv_cancel)
    public TextView tv_cancel;
    @BindView(com.veldelia.safe.R.id.tv_delete)
    public TextView tv_delete;
    @BindView(com.veldelia.safe.R.id.tv_all)
    public TextView tv_all;
    @BindView(com.veldelia.safe.R.id.tv_total_count)
    public TextView tv_total_count;
    @BindView(com.veldelia.safe.R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;
    @BindView(R.id.checkbox)
    public ImageView checkbox;
    @BindView(com.veldelia.safe.R.id.search_view)
    public EditText search_view;
    private Intent launchIntent;
    /**
     * Sent as name when non-empty. Typing sets it untrimmed; the keyboard search action sets it
     * trimmed.
     */
    public String searchKeyword;

    private ChooseAccidentTypeAdapter adapter;
    /**
     * 1-based page index: reset to 1 for any new query, raised by load-more and lowered again on
     * failure.
     */
    private int pageNumber = 1;
    /**
     * A response shorter than this marks the end of the list.
     */
    private int pageSize = 20;
    private ChooseAccidentTypeAdapter.OnClickListener itemClickListener;
    /**
     * All pages loaded for the current query. The adapter holds this same list, so it must be
     * cleared and filled in place, never replaced.
     */
    private List<AccidentTypeListBean.DataBean> dataList = new ArrayList<>();
    private ArrayList<AccidentTypeListBean.DataBean> resultBeans = new ArrayList<>();   //最终选择的结果
    /**
     * Picks kept across searches, pages and risk filters. contains and remove match items through
     * the DataBean equals method.
     */
    public ArrayList<AccidentTypeListBean.DataBean> selectBeans = new ArrayList<>();        //选中的集合
    public int selectCount = 0;
    /**
     * True when every item in dataList is in selectBeans, which also holds for an empty dataList.
     */
    public boolean allSelected = false;
    //风险等级筛选选项
    private List<RectificationBean> rectificationItems = new ArrayList<>();
    /**
     * "0" matches the first option the dialog builds and is the value reset restores. As a
     * non-empty string, it is sent as risk_level.
     */
    private String riskLevelId = "0";


    @Override
    public int bindLayout() {
        return com.veldelia.safe.R.layout.activity_accident_type;
    }

    @Override
    public void initView(final View view) {
        launchIntent = getIntent();
        setStatusBar(com.veldelia.safe.R.color.runba_01);
        tvTitle.setText("选择事故类别");
        search_view.setHint("请输入关键词");
        ivRight.setVisibility(View.GONE);
        tv_search.setVisibility(View.GONE);
        // Unchecked cast of the caller's earlier picks. When absent, nothing starts selected;
        // otherwise the picks are copied into selectBeans so their rows show as checked once
        // loaded.
        resultBeans = (ArrayList<AccidentTypeListBean.DataBean>) launchIntent.getSerializableExtra("selectLists");
        if (resultBeans == null) {
            resultBeans = new ArrayList<>();
        } else {
            selectBeans.addAll(resultBeans);
            // Runs before any data has loaded, so in practice it only sets the confirm label to
            // the incoming count.
            updateSelectionState();
        }
    }


    @Override
    public void initEvent(final Context context) {
        // The adapter receives this listener when it is built in initData, so the listener must be
        // assigned before that. A tap adds the row if it is absent and removes it if present, then
        // redraws the rows and the summary.
        itemClickListener = new ChooseAccidentTypeAdapter.OnClickListener() {

            @Override
            public void onSelectedClick(int position) {
                if (!selectBeans.contains(dataList.get(position))) {
                    selectBeans.add(dataList.get(position));
                } else {
                    selectBeans.remove(dataList.get(position));
                }
                adapter.notifyDataSetChanged();
                updateSelectionState();
            }
        };
        /*** 搜索框内容控制监听 ***/
        search_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                searchKeyword = s.toString();
                // Only an empty box reloads here, so clearing the text brings back the unfiltered
                // first page; non-empty text waits for the search action.
                if (searchKeyword.length() <= 0) {
                    pageNumber = 1;
                    getData();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //点击搜索框的搜索按钮回调
        search_view.setOnEditorActionListener((v, actionId, event) -> {
            // Accepts the keyboard send action or a hardware Enter; anything else returns false so
            // the default handling runs.
            if (actionId == EditorInfo.IME_ACTION_SEND
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                // An action key press without a key event, or the key-up half of an enter press
                // (action 1), runs the search, so one press triggers one request. The key-down
                // half is still consumed by returning true.
                if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
                    // The text is trimmed, so a box holding only spaces counts as empty and shows
                    // a toast instead of sending a request.
                    searchKeyword = search_view.getText().toString().trim();
                    LogUtils.e("search : " + searchKeyword);
                    if (TextUtils.isEmpty(searchKeyword)) {
                        showToast("搜索内容不能为空!");
                    } else {
                        pageNumber = 1;
                        getData();
                    }
                }
                return true;
            }
            return false;
        });
        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                pageNumber = 1;
                getData();
            }

            @Override
            public void onLoadMore() {
                // The page advances before the fetch and onFailure undoes it: a failed page 3
                // leaves pageNumber at 2, so the next load-more asks for 3 again.
                pageNumber++;
                getData();
            }
        });
    }

    @Override
    public void initData(Context context) {
        // The presenter must exist before the first getData call at the end of this method.
        presenter = new BasePresenter(this, this, "URL_BASE_ADDRESS_AQSC");

        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        // The adapter shares dataList and selectBeans with the activity, so in-place edits show
        // after notifyDataSetChanged.
        adapter = new ChooseAccidentTypeAdapter(this, dataList, selectBeans, itemClickListener);
        swipeRecycleView.setAdapter(adapter);
        // Load-more is on, so both pull-to-refresh and scrolling to the end trigger onLoadListener.
        swipeRecycleView.setLoadMoreEnable(true);
        getData();
    }

    /**
     * 事故类别列表
     */
    private void getData() {
        HashMap<String, Object> paramMap = new HashMap<>();
        // The company comes from preferences and defaults to an empty string when none is stored.
        paramMap.put("company_id", SpUtils.getString(this, "company_id", ""));
        if (!TextUtils.isEmpty(searchKeyword)) {
            paramMap.put("name", searchKeyword);
        } else {
            paramMap.remove("name");
        }
        if (!TextUtils.isEmpty(riskLevelId)) {
            paramMap.put("risk_level", riskLevelId);
        } else {
            paramMap.remove("risk_level");
        }
        // Page and size are sent as strings.
        paramMap.put("page", String.valueOf(pageNumber));
        paramMap.put("page_size", String.valueOf(pageSize));
        presenter.getData(presenter.dataManager.getAccidentCategoryList(paramMap), new BaseDataBridge<AccidentTypeListBean>() {
            @Override
            public void onSuccess(AccidentTypeListBean data) {
                if (data != null) {
                    if (data.getData() != null) {
                        // Page 1 replaces the list and later pages append. The red count comes
                        // from the size of the page 1 response.
                        if (pageNumber == 1) {
                            dataList.clear();
                            tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + data.getData().size() + "</font>" + "条信息满足条件"));
                        }
                        //填充数据
                        if (data.getData().size() < pageSize) {
                            // With pageSize 20, a page of 7 items is appended and the list is
                            // marked finished. A full page of 20 leaves load-more on; if nothing
                            // follows, the next empty page (0 < 20) marks the end.
                            dataList.addAll(data.getData());
                            adapter.notifyDataSetChanged();
                            swipeRecycleView.onNoMore("-- the end --");
                            swipeRecycleView.complete();
                        } else {
                            dataList.addAll(data.getData());
                            adapter.notifyDataSetChanged();
                            swipeRecycleView.complete();
                        }
                        // New rows may be unselected, which turns off select-all, so the state is
                        // computed again.
                        updateSelectionState();
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // Page 1 is never decremented, so pageNumber stays at least 1 after a failure.
                if (pageNumber > 1) {
                    pageNumber--;
                }
                // complete runs on failure as well as on success, so the list leaves its loading
                // state either way.
                swipeRecycleView.complete();
            }
        });
    }

    @OnClick({2131297632, 2131297796, 2131297830, 2131302179, 2131296611, 2131300399, 2131300554, 2131300856})
    public void viewClick(View v) {
        if (v.getId() == com.veldelia.safe.R.id.iv_left) {
            finish();
        } else if (v.getId() == com.veldelia.safe.R.id.iv_search) {
            // getData filters on searchKeyword, which onTextChanged has already set from the
            // untrimmed text.
            if (TextUtils.isEmpty(search_view.getText().toString().trim())) {
                showToast("搜索内容不能为空!");
            } else {
                pageNumber = 1;
                getData();
            }
        } else if (v.getId() == com.veldelia.safe.R.id.tv_cancel) {
            // Clears every pick, including picks made under other searches that are not in the
            // current list.
            clearSelection();
        } else if (v.getId() == com.veldelia.safe.R.id.tv_delete) {  //确定
            // The picks are copied into resultBeans and returned with result code 2 under the same
            // selectLists key the launch intent uses, so the caller can pass them back in next
            // time.
            resultBeans.clear();
            if (selectBeans != null) {
                for (int i = 0; i < selectBeans.size(); i++) {
                    resultBeans.add(selectBeans.get(i));
                }
            }
            Intent intent = new Intent();
            intent.putExtra("selectLists", resultBeans);
            setResult(2, intent);
            finish();
        } else if (v.getId() == com.veldelia.safe.R.id.tv_search) { //风险等级筛选
            showRiskFilterDialog();
        } else if (v.getId() == com.veldelia.safe.R.id.tv_all || v.getId() == R.id.checkbox) { //全选
            // Select-all works only on loaded rows. When all are picked it removes just those rows
            // and keeps picks from other searches; otherwise it adds only the missing rows, so
            // nothing is duplicated.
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
        }
    }

    /**
     * 清空选择
     */
    private void clearSelection() {
        selectBeans.clear();
        adapter.notifyDataSetChanged();
        updateSelectionState();
    }

    /**
     * 风险等级搜索项重置
     *
     * @param adapter
     * @param view
     */
    private void onResetRiskFilter(RVChooseRectificationStatusAdapter adapter, View view) {
        // Checks only the first option and sets riskLevelId to "0" at once, but the list does not
        // reload until confirm is pressed.
        if (rectificationItems != null && rectificationItems.size() > 0) {
            for (int i = 0; i < rectificationItems.size(); i++) {
                rectificationItems.get(i).setChecked(false);
            }
            rectificationItems.get(0).setChecked(true);
        }
        adapter.notifyDataSetChanged();
        riskLevelId = "0";
    }

    /**
     * 风险等级搜索
     *
     * @param dialog
     * @param view
     */
    private void onSureRiskFilter(Dialog dialog, View view) {
        // If several options are checked, the last one wins; if none is checked, riskLevelId keeps
        // its earlier value.
        if (rectificationItems != null && rectificationItems.size() > 0) {
            for (int i = 0; i < rectificationItems.size(); i++) {
                if (rectificationItems.get(i).isChecked()) {
                    riskLevelId = rectificationItems.get(i).getId();
                }
            }
        }
        // A filter change starts again at page 1, so getData replaces the list.
        pageNumber = 1;
        getData();
        dialog.dismiss();
    }

    /**
     * 风险等级筛选对话框
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private void showRiskFilterDialog() {
        View view = View.inflate(this, com.veldelia.safe.R.layout.dialog_risk_four_photo_select, null);
        Dialog dialog = new Dialog(this, com.veldelia.safe.R.style.DialogTheme);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setWindowAnimations(com.veldelia.safe.R.style.main_menu_animStyle);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.onWindowAttributesChanged(layoutParams);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        window.setGravity(Gravity.CENTER);
        RecyclerView recyclerView = dialog.findViewById(com.veldelia.safe.R.id.rv_range);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // The options are built only once and kept in rectificationItems, so later dialogs show
        // the checks left by the last use. The first check follows the current riskLevelId.
        if (rectificationItems.size() <= 0) {
            RectificationBean rectificationBean0 = new RectificationBean();
            rectificationBean0.setChecked("0".equals(riskLevelId) ? true : false);
            rectificationBean0.setId("0");
            rectificationBean0.setName("不限");
            rectificationItems.add(rectificationBean0);

            RectificationBean rectificationBean1 = new RectificationBean();
            rectificationBean1.setChecked("1".equals(riskLevelId) ? true : false);
            rectificationBean1.setId("1");
            rectificationBean1.setName("一级");
            rectificationItems.add(rectificationBean1);

            RectificationBean rectificationBean2 = new RectificationBean();
            rectificationBean2.setChecked("2".equals(riskLevelId) ? true : false);
            rectificationBean2.setId("2");
            rectificationBean2.setName("二级");
            rectificationItems.add(rectificationBean2);

            RectificationBean rectificationBean3 = new RectificationBean();
            rectificationBean3.setChecked("3".equals(riskLevelId) ? true : false);
            rectificationBean3.setId("3");
            rectificationBean3.setName("三级");
            rectificationItems.add(rectificationBean3);

            RectificationBean rectificationBean4 = new RectificationBean();
            rectificationBean4.setChecked("4".equals(riskLevelId) ? true : false);
            rectificationBean4.setId("4");
            rectificationBean4.setName("四级");
            rectificationItems.add(rectificationBean4);
        }
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this, 12), DisplayUtil.dip2px(this, 10), Color.WHITE));
        final RVChooseRectificationStatusAdapter rvSearchTypeAdapter = new RVChooseRectificationStatusAdapter(getContext(), true, true, rectificationItems);
        recyclerView.setAdapter(rvSearchTypeAdapter);
        // Reset and confirm capture the adapter and dialog created here, which are new each time
        // the dialog opens.
        dialog.findViewById(com.veldelia.safe.R.id.tv_emergency_reset).setOnClickListener(v -> onResetRiskFilter(rvSearchTypeAdapter, v));
        dialog.findViewById(com.veldelia.safe.R.id.tv_emergency_sure).setOnClickListener(v -> onSureRiskFilter(dialog, v));
    }

    /**
     * 刷新选择状态
     */
    public static void refreshSelection(ChooseAccidentTypeActivity activity) {
        // The static wrappers below let other classes reach this activity's private state and
        // methods.
        activity.updateSelectionState();
    }

    /*** 获取当前列表状态,选中数量，是否全选 ***/
    private void updateSelectionState() {
        // Starts true and becomes false when any loaded row is missing from selectBeans. For
        // example, 3 rows with 2 picked gives false. The label counts all of selectBeans,
        // including picks outside dataList, and the checkbox shows checked only when the list is
        // also non-empty.
        allSelected = true;
        for (int i = 0; i < dataList.size(); i++) {
            if (!selectBeans.contains(dataList.get(i))) {
                allSelected = false;
            }
        }
        tv_delete.setText("确认（" + selectBeans.size() + "）");
        checkbox.setImageResource(allSelected && dataList.size() != 0 ? com.veldelia.safe.R.mipmap.ic_rect_green : com.veldelia.safe.R.mipmap.ic_rect_normal);
    }

    public static ChooseAccidentTypeAdapter getAdapter(ChooseAccidentTypeActivity activity) {
        return activity.adapter;
    }

    public static int getPageNumber(ChooseAccidentTypeActivity activity) {
        return activity.pageNumber;
    }

    public static int setPageNumber(ChooseAccidentTypeActivity activity, int pageNumber) {
        // Returns the value that was passed in.
        activity.pageNumber = pageNumber;
        return pageNumber;
    }

    public static int nextPageNumber(ChooseAccidentTypeActivity activity) {
        // Post-increment: a page number of 2 returns 2 and leaves 3.
        return activity.pageNumber++;
    }

    /**
     * 刷新数据
     */
    public static void reloadData(ChooseAccidentTypeActivity activity) {
        // Reloads with the current fields as they are; pageNumber is not reset, so set it first
        // for a fresh list.
        activity.getData();
    }

    public static List getDataList(ChooseAccidentTypeActivity activity) {
        return activity.dataList;
    }

    public static int getPageSize(ChooseAccidentTypeActivity activity) {
        return activity.pageSize;
    }
}
