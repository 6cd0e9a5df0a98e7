/*
 * Shows a paged list of safety-measure records loaded by a LIST request, lets the user filter it
 * by keyword and check or uncheck rows, and hands the list back as the activity result. initView
 * reads the intent extras, including earlier selections. initData builds the presenter, list and
 * adapter and loads page 1. initEvent wires row toggling, pull-to-refresh, load-more and the
 * search field. Every load goes through getData, which shares pageNumber, keyword and
 * safetyMeasureList with those listeners and decides which rows start checked.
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
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.gartania.asbm.startupcard.report.adapter.RVChooseSafetyMeasureFourAdapter;
import com.gartania.asbm.startupcard.report.bean.ResponseSafetyMeasuresFourBean;
import com.youth.banner.util.LogUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SafetyMeasuresFourTokenActivity extends BaseActivity {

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
    private String firstType = "0", secondType = "0";
    private RVChooseSafetyMeasureFourAdapter adapter;
    /**
     * Backing list given to the adapter in initData; getData clears it for page 1 and appends
     * later pages, and the save action returns it.
     */
    private List<ResponseSafetyMeasuresFourBean.DataBean.DataBean2> safetyMeasureList;
    /**
     * Row-toggle callback, assigned in initEvent and passed to the adapter in initData.
     */
    private RVChooseSafetyMeasureFourAdapter.onClickListener clickListener;
    /**
     * pageNumber is 1-based and is advanced before a load-more request. pageSize also marks the
     * end of the data: a page with fewer than 20 rows means there is no more.
     */
    private int pageNumber = 1, pageSize = 20;
    /**
     * Only ever set to true, so once a loaded page matches an earlier selection, every later load
     * takes the matching branch in getData.
     */
    public boolean hasMatchedItems = false;
    /**
     * Search text; getData sends it as a content-like filter only when it is non-empty.
     */
    private String keyword;
    private boolean isSelectAll = true;
    /**
     * Earlier selections, replaced in initView by the selectedData extra; their ids decide which
     * loaded rows start checked.
     */
    private ArrayList<ResponseSafetyMeasuresFourBean.DataBean.DataBean2> selectedData = new ArrayList<>();


    /**
     * Builds a LIST request for one page and merges the response into safetyMeasureList: page 1
     * replaces the list, later pages append. On failure the list stays as it was, the loading
     * state ends and the page number is stepped back.
     */
    private void getData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("method", "LIST");
        params.put("model", "four_command_security_measures");
        // A null or empty keyword leaves the filter out, so the request returns unfiltered
        // records.
        if (!TextUtils.isEmpty(keyword)) {
            params.put("content-like-", keyword);
        } else {
            params.remove("content-like-");
        }
        // Example: after page 1 and three load-more calls this sends page=4 and page_size=20.
        params.put("page", String.valueOf(pageNumber));
        params.put("page_size", String.valueOf(pageSize));
        presenter.getData(presenter.dataManager.getFourTokenSafeMeasureList(params), new BaseDataBridge<ResponseSafetyMeasuresFourBean>() {
            @Override
            public void onSuccess(ResponseSafetyMeasuresFourBean responseSafetyMeasuresFourBean) {
                // Refresh and new searches reset pageNumber to 1 before calling, so old rows are
                // dropped instead of being appended to.
                if (pageNumber == 1) {
                    safetyMeasureList.clear();
                }


                // First pass only detects whether any selected id appears on this page; the break
                // leaves just the inner loop, so the remaining selected ids are still scanned.
                if (responseSafetyMeasuresFourBean.getData() != null && responseSafetyMeasuresFourBean.getData() != null && responseSafetyMeasuresFourBean.getData().getData().size() > 0 && selectedData != null && selectedData.size() > 0) {
                    for (int j = 0; j < selectedData.size(); j++) {
                        for (int i = 0; i < responseSafetyMeasuresFourBean.getData().getData().size(); i++) {
                            if (!TextUtils.isEmpty(selectedData.get(j).getId())) {

                                if (selectedData.get(j).getId().equals(responseSafetyMeasuresFourBean.getData().getData().get(i).getId())) {
                                    hasMatchedItems = true;
                                    break;
                                }
                            }
                        }
                    }
                }

                // With a match, every row gets result 1 and only rows whose id is in selectedData
                // are checked; with none, every row is checked. Example: selected {a} and page [a,
                // b] checks a only; selected {c} and page [a, b] checks both.
                if (hasMatchedItems) {

                    for (int j = 0; j < selectedData.size(); j++) {
                        for (int i = 0; i < responseSafetyMeasuresFourBean.getData().getData().size(); i++) {
                            responseSafetyMeasuresFourBean.getData().getData().get(i).setResult(1);
                            if (!TextUtils.isEmpty(selectedData.get(j).getId())) {

                                if (selectedData.get(j).getId().equals(responseSafetyMeasuresFourBean.getData().getData().get(i).getId())) {
                                    responseSafetyMeasuresFourBean.getData().getData().get(i).setCheck(true);
                                }
                            }
                        }
                    }


                } else {
                    for (int i = 0; i < responseSafetyMeasuresFourBean.getData().getData().size(); i++) {
                        responseSafetyMeasuresFourBean.getData().getData().get(i).setResult(1);
                        responseSafetyMeasuresFourBean.getData().getData().get(i).setCheck(true);//设置默认选中状态
                    }
                }
                // The count is the size of page 1 only, so it is at most pageSize, and later pages
                // leave it unchanged.
                if (pageNumber == 1) {
                    tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + responseSafetyMeasuresFourBean.getData().getData().size() + "</font>条信息满足条件"));
                }
                // A short page, e.g. 7 rows of 20, shows the end marker; a full page passes an
                // empty message. Both paths then call complete.
                if (responseSafetyMeasuresFourBean.getData().getData().size() < pageSize ) {
                    safetyMeasureList.addAll(responseSafetyMeasuresFourBean.getData().getData());
                    adapter.notifyDataSetChanged();
                    swipeRecycleView.onNoMore("-- the end --");
                    swipeRecycleView.complete();
                } else {
                    safetyMeasureList.addAll(responseSafetyMeasuresFourBean.getData().getData());
                    adapter.notifyDataSetChanged();
                    swipeRecycleView.onNoMore("");
                    swipeRecycleView.complete();
                }

            }

            @Override
            public void onFailure(Throwable e) {
                // Page 1 is never decremented, so pageNumber stays at least 1.
                if (pageNumber > 1) {
                    pageNumber--;
                }
                swipeRecycleView.complete();
            }
        });
    }

    @Override
    public void initData(Context context) {
        // The list must exist before the adapter is built on it, and the adapter must exist before
        // getData fills the list.
        safetyMeasureList = new ArrayList<>();
        presenter = new BasePresenter(SafetyMeasuresFourTokenActivity.this, this, "URL_LOW_CODE");
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(SafetyMeasuresFourTokenActivity.this));
        adapter = new RVChooseSafetyMeasureFourAdapter(this, safetyMeasureList, clickListener);
        swipeRecycleView.setAdapter(adapter);
        getData();
    }

    @Override
    public void initEvent(Context context) {
        clickListener = new RVChooseSafetyMeasureFourAdapter.onClickListener() {
            @Override
            public void onClick(int position) {
                // Toggles rather than sets, so tapping a row twice restores it; notifyItemChanged
                // redraws just that row.
                adapter.beanList.get(position).setCheck(!adapter.beanList.get(position).isCheck());
                adapter.notifyItemChanged(position);
            }
        };

        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {
                // Advanced before the request; getData's failure path steps it back so a retry
                // asks for the same page.
                pageNumber++;
                getData();
            }

            @Override
            public void onRefresh() {
                pageNumber = 1;
                getData();
            }
        });


        search_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Stored untrimmed. Only a fully empty field reloads here; other edits wait for
                // the keyboard action or the search icon.
                keyword = s.toString();
                // clearing the search text reloads the full list
                if (keyword.length() <= 0) {
                    pageNumber = 1;
                    getData();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        search_view.setOnEditorActionListener((v, actionId, event) -> {
            // Accepts the send action or an Enter key event; returning true marks the event
            // handled.
            if (actionId == EditorInfo.IME_ACTION_SEND
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                // Trimmed, so text of only spaces counts as empty and shows a toast instead of
                // searching.
                keyword = search_view.getText().toString().trim();
                LogUtils.e("search : " + keyword);
                if (TextUtils.isEmpty(keyword)) {
                    showToast("搜索内容不能为空!");
                } else {
                    pageNumber = 1;
                    getData();
                }
                return true;
            }
            return false;
        });
    }

    @OnClick({R.id.iv_left, R.id.iv_search, R.id.tv_right})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_search:
                // This local shadows the field and is used only for the empty check; the request
                // uses the keyword field as last set by the text watcher, untrimmed.
                String keyword = search_view.getText().toString().trim();
                if (TextUtils.isEmpty(keyword)) {
                    showToast("搜索内容不能为空!");
                } else {
                    pageNumber = 1;
                    getData();
                }
                break;
            case R.id.tv_right:
                // Saving needs at least one checked row in the adapter's list.
                boolean canSave = adapter != null && adapter.beanList != null && adapter.beanList.size() > 0 && adapter.beanList.size() > 0 && adapter.beanList.stream().anyMatch(ResponseSafetyMeasuresFourBean.DataBean.DataBean2::isCheck);
                if (canSave) {

                    Intent data = new Intent();
                    // Returns the whole loaded list, unchecked rows included, under result code 2.
                    data.putExtra("safetyMeasuresBeanList", (Serializable) safetyMeasureList);
                    setResult(2, data);
                    finish();
                } else {
                    showToast("请选择安全措施！");
                }
                break;
        }
    }

    @Override
    public void initView(View contentView) {
        setStatusBar(R.color.runba_01);
        Intent intent = getIntent();
        // getStringExtra returns null for a missing extra, replacing the "0" defaults.
        firstType = intent.getStringExtra("first_type");
        secondType = intent.getStringExtra("second_type");
        isSelectAll = intent.getBooleanExtra("isSelectedAll", true);
        // Null when the caller sends no selection; getData checks for null before reading it.
        selectedData = (ArrayList<ResponseSafetyMeasuresFourBean.DataBean.DataBean2>) intent.getSerializableExtra("selectedData");
        tvTitle.setText("选择安全措施");
        ivRight.setVisibility(View.INVISIBLE);
        tvRight.setText("保存");
        search_view.setHint("请输入安全措施");
        tvRight.setVisibility(View.VISIBLE);
        tv_search.setVisibility(View.GONE);


    }

    @Override
    public int bindLayout() {
        return R.layout.activity_safety_measures_four_asbm;
    }

}
