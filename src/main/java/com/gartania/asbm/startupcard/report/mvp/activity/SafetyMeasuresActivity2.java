/*
 * Shows a searchable list of safety measures fetched through SafetyMeasuresPresenter2, lets the
 * user tick rows, and hands the list back to the caller on save. initView reads the filter types,
 * a select-all flag and an earlier selection from the launching Intent, and initData builds the
 * adapter over dataList and fires the first query. requestHashMap builds the query parameters from
 * stored ids, the two types and the search text. successResult marks rows as checked and appends
 * them to dataList, the list the adapter also holds. The search icon, the keyboard action, the
 * refresh callback and emptying the search box each clear dataList and reset pageIndex to 1 before
 * querying again.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.content.Context;
import android.content.Intent;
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
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.startupcard.report.adapter.RVChooseSafetyMeasureAdapter2;
import com.gartania.asbm.startupcard.report.bean.ResponseSafetyMeasuresBean2;
import com.gartania.asbm.startupcard.report.mvp.presenter.SafetyMeasuresPresenter2;
import com.gartania.asbm.startupcard.report.mvp.view.ISafetyMeasuresView2;
import com.youth.banner.util.LogUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 安全措施
 */
public class SafetyMeasuresActivity2 extends HttpBaseActivity<SafetyMeasuresPresenter2> implements ISafetyMeasuresView2 {
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.search_view)
    public EditText search_view;
    @BindView(R.id.iv_search)
    public ImageView iv_search;
    @BindView(R.id.tv_search)
    public TextView tv_search;
    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;
    @BindView(R.id.tv_total_count)
    public TextView tv_total_count;
    /**
     * Set true once any fetched row id equals an id in selectedData; nothing here clears it, so it
     * stays true for later pages and searches.
     */
    public boolean hasPreselected = false;
    private boolean selectAll = true;
    /**
     * Both defaults are replaced in initView by the Intent extras, which are null when the extra
     * is absent.
     */
    private String firstType = "0";
    private String secondType = "0";
    /**
     * Null until the user types or submits a search; sent as the "name" parameter.
     */
    private String searchText;

    /**
     * Same instance the adapter renders, so rows are appended or cleared here and then the adapter
     * is notified.
     */
    private List<ResponseSafetyMeasuresBean2.DataBean> dataList;
    /**
     * Advanced only by the load-more callback; onRefresh and every search reset it to 1.
     */
    private int pageIndex = 1;
    /**
     * A page shorter than this many rows is treated as the last one in successResult.
     */
    private int pageSize = 20;
    /**
     * Overwritten by the Intent extra in initView and may become null, which successResult checks
     * before use.
     */
    private ArrayList<ResponseSafetyMeasuresBean2.DataBean> selectedData = new ArrayList<>();
    private RVChooseSafetyMeasureAdapter2 adapter;
    private RVChooseSafetyMeasureAdapter2.onClickListener clickListener;

    @Override
    public int bindLayout() {
        return R.layout.activity_safety_measures_asbm2;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        Intent intent = getIntent();
        firstType = intent.getStringExtra("first_type");
        secondType = intent.getStringExtra("second_type");
        selectAll = intent.getBooleanExtra("isSelectedAll", true);
        // Unchecked cast; the caller must pass an ArrayList of DataBean under "selectedData".
        selectedData = (ArrayList<ResponseSafetyMeasuresBean2.DataBean>) intent.getSerializableExtra("selectedData");
        tvTitle.setText("选择安全措施");
        ivRight.setVisibility(View.INVISIBLE);
        tvRight.setText("保存");
        search_view.setHint("请输入安全措施");
        tvRight.setVisibility(View.VISIBLE);
        // The text search button is hidden; searches start from iv_search or the keyboard action.
        tv_search.setVisibility(View.GONE);
    }

    @Override
    public void initData(Context context) {
        // dataList must exist before the adapter is built so both share the same list.
        dataList = new ArrayList<>();
        presenter = new SafetyMeasuresPresenter2(this, this);
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        adapter = new RVChooseSafetyMeasureAdapter2(this, dataList, clickListener);
        swipeRecycleView.setAdapter(adapter);
        // Refresh and load-more gestures are switched off here; the query below loads the first
        // page at once.
        swipeRecycleView.setRefreshEnable(false);
        swipeRecycleView.setLoadMoreEnable(false);
        presenter.safetyMeasures();
    }

    @Override
    public void initEvent(Context context) {
        // A row tap flips that row's check flag through toggleCheck.
        clickListener = position -> {
            toggleCheck(position);
        };
        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {
                // Keeps the rows already loaded and asks for the next page.
                pageIndex++;
                presenter.safetyMeasures();
            }

            @Override
            public void onRefresh() {
                dataList.clear();
                pageIndex = 1;
                presenter.safetyMeasures();
            }
        });
        search_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every edit updates searchText, but only an emptied box queries at once,
                // reloading the list with an empty name filter.
                searchText = s.toString();
                if (searchText.length() <= 0) {
                    dataList.clear();
                    pageIndex = 1;
                    presenter.safetyMeasures();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Keyboard submit is handled by onSearchEditorAction, which decides whether the event is
        // consumed.
        search_view.setOnEditorActionListener((v, actionId, event) -> onSearchEditorAction(v, actionId, event));
    }

    @OnClick({R.id.iv_left, R.id.tv_right, R.id.iv_search})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_right:
                // Saving needs at least one checked row in the adapter's list; otherwise a toast
                // is shown and the screen stays open.
                boolean hasCheck = false;
                if (null != adapter && null != adapter.beanList && adapter.beanList.size() > 0) {
                    for (int i = 0; i < adapter.beanList.size(); i++) {
                        if (adapter.beanList.get(i).isCheck()) {
                            hasCheck = true;
                            break;
                        }
                    }
                }
                if (!hasCheck) {
                    showToast("请选择安全措施！");
                    return;
                }
                Intent intent = new Intent();
                // Passes the whole dataList, checked and unchecked rows alike, under
                // "safetyMeasuresBeanList" with result code 2; each bean carries its own check
                // flag.
                intent.putExtra("safetyMeasuresBeanList", (Serializable) dataList);
                setResult(2, intent);
                finish();
                break;
            case R.id.iv_search:
                // The box text is trimmed only for this empty check; the query itself sends
                // searchText as last set by onTextChanged.
                if (TextUtils.isEmpty(search_view.getText().toString().trim())) {
                    showToast("搜索内容不能为空!");
                } else {
                    dataList.clear();
                    pageIndex = 1;
                    presenter.safetyMeasures();
                }
                break;
            default:
                break;
        }
    }

    private void toggleCheck(int pos) {
        // Flips the flag on the adapter's bean and redraws only that row.
        adapter.beanList.get(pos).setCheck(!adapter.beanList.get(pos).isCheck());
        adapter.notifyItemChanged(pos);
    }

    @Override
    public HashMap<String, String> requestHashMap() {
        HashMap<String, String> requestMap = new HashMap<>();
        // Ids come from shared preferences and fall back to "" when not stored.
        requestMap.put("company_id", SpUtils.getString(this, "company_id", ""));
        requestMap.put("user_id", SpUtils.getString(this, "user_id", ""));
        requestMap.put("type", firstType);
        requestMap.put("second_type", secondType);
        requestMap.put("name", searchText);
        return requestMap;
    }

    @Override
    public void successResult(ResponseSafetyMeasuresBean2 data) {
        //判断本次查询的数据是否包含之前已经选中的数据
        if (data.getData() != null && data.getData().size() > 0) {
            if (selectedData != null && selectedData.size() > 0) {
                for (int i = 0; i < selectedData.size(); i++) {
                    for (int j = 0; j < data.getData().size(); j++) {
                        if (!TextUtils.isEmpty(selectedData.get(i).getId())) {
                            if (selectedData.get(i).getId().equals(data.getData().get(j).getId())) {
                                hasPreselected = true;
                                break;
                            }
                        }
                    }
                }
            }
        }
        // A null list counts as zero results: page 1 shows 0, the end marker is set and nothing is
        // appended.
        if (data.getData() == null) {
            if (pageIndex == 1) {
                tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">0</font>条信息满足条件"));
            }
            adapter.notifyDataSetChanged();
            swipeRecycleView.onNoMore("-- the end --");
            swipeRecycleView.complete();
            return;
        }
        //包含
        if (hasPreselected) {
            for (int i = 0; i < selectedData.size(); i++) {
                for (int j = 0; j < data.getData().size(); j++) {
                    data.getData().get(j).setResult(1);
                    if (!TextUtils.isEmpty(selectedData.get(i).getId())) {
                        if (selectedData.get(i).getId().equals(data.getData().get(j).getId())) {
                            data.getData().get(j).setCheck(true);
                        }
                    }
                }
            }
        } else {
            //不包含
            for (int i = 0; i < data.getData().size(); i++) {
                data.getData().get(i).setResult(1);
                data.getData().get(i).setCheck(true);
            }
        }
        // The count shows the size of the first page, not a total from the server.
        if (pageIndex == 1) {
            tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" +
                    data.getData().size() + "</font>条信息满足条件"));
        }
        // Example: 12 rows is below 20, so the end marker "-- the end --" is shown; a full 20-row
        // page shows an empty marker instead.
        if (data.getData().size() < pageSize) {
            dataList.addAll(data.getData());
            adapter.notifyDataSetChanged();
            swipeRecycleView.onNoMore("-- the end --");
            swipeRecycleView.complete();
        } else {
            dataList.addAll(data.getData());
            adapter.notifyDataSetChanged();
            swipeRecycleView.onNoMore("");
            swipeRecycleView.complete();
        }
    }

    private boolean onSearchEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returns false, leaving the event to the system, unless the action is IME_ACTION_SEND or
        // the key event is Enter.
        if (actionId != EditorInfo.IME_ACTION_SEND
                && (event == null || event.getKeyCode() != KeyEvent.KEYCODE_ENTER)) {
            return false;
        }
        // Unlike onTextChanged, this path trims the text before storing it.
        searchText = search_view.getText().toString().trim();
        LogUtils.e("search : " + searchText);
        if (TextUtils.isEmpty(searchText)) {
            showToast("搜索内容不能为空!");
        } else {
            dataList.clear();
            pageIndex = 1;
            presenter.safetyMeasures();
        }
        // The action is consumed even when the empty-search toast is shown.
        return true;
    }
}
