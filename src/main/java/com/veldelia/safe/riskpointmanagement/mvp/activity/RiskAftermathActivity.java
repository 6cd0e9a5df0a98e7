/*
 * Lets the user pick main consequences from a paged, searchable server list and hands the choice
 * back over EventBus. initView reads the mode and any results the caller already chose from the
 * intent, and seeds selectedBeans from them. initData builds the adapter over loadedBeans and
 * loads page 1, and initEvent wires the search box and pull-to-refresh/load-more. Every fetch goes
 * through getData, which uses the shared page and keyword fields, marks rows that match a
 * preselected result, and fills loadedBeans. Row taps reach singleBeanSelect, and the confirm
 * button posts selectedBeans as "select_after_ok" and closes the screen.
 */
package com.veldelia.safe.riskpointmanagement.mvp.activity;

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
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.riskpointmanagement.adapter.RiskAfterSelectAdapter;
import com.veldelia.safe.riskpointmanagement.bean.RequesstAddBean;
import com.veldelia.safe.riskpointmanagement.bean.ResponseAftermathBean;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class RiskAftermathActivity extends BaseActivity {
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.iv_search)
    public ImageView iv_search;
    @BindView(R.id.tv_search)
    public TextView tv_search;
    @BindView(R.id.search_view)
    public EditText search_view;
    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;
    @BindView(R.id.tv_total_count)
    public TextView tv_total_count;
    private RiskAfterSelectAdapter listAdapter;
    /**
     * Rows the adapter shows. The adapter is built on this same list object, so clearing or
     * appending here changes what is displayed once notifyDataSetChanged runs.
     */
    private ArrayList<ResponseAftermathBean.DataBean.ListBean> loadedBeans;
    private String keyword = "";                               //筛选条件
    /**
     * Current page, counted from 1. Load-more raises it before the request, and a failed request
     * for a later page lowers it again.
     */
    public int page = 1;                                    //分页，默认第一页
    public int list_rows = 20;                              //每页20条
    /**
     * Read from the "type" extra, which defaults to 0. It picks the multi-select or single-select
     * branch in singleBeanSelect.
     */
    private int operationType = 0;//0：可多选，1:可单选
    /**
     * Read from the "addPostion" and "addPostionType" extras and stamped onto every bean that is
     * added to the selection.
     */
    private int addPosition, addPositionType;//添加的是哪一项
    /**
     * Selection that confirm posts. initView seeds it with new beans built from mainResults, so it
     * can hold objects that are not in loadedBeans.
     */
    private ArrayList<ResponseAftermathBean.DataBean.ListBean> selectedBeans;
    /**
     * Results the caller had already chosen, from the "mainResult" extra; it may be null. They are
     * used to pre-check rows, and they are cleared when confirm is pressed with nothing selected.
     */
    private List<RequesstAddBean.Items.Dangers.MainResult> mainResults;
    /**
     * Searches when the keyboard's send action or Enter fires. A null event means an IME action; a
     * hardware Enter acts only on key-up, so its down and up events don't both search. Any
     * send/Enter is consumed, even when the trimmed text is empty and no fetch is made.
     */
    private boolean onSearchAction(TextView textView, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)
                ) {
            if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
                hideKeyboard(search_view);
                keyword = search_view.getText().toString().trim();
                LogUtils.e("search : " + keyword);
                if (TextUtils.isEmpty(keyword)) {
                    keyword = "";
                } else {
                    // A new keyword restarts at page 1, so getData replaces the list instead of
                    // appending to it.
                    page = 1;
                    getData();
                }
            }
            return true;
        }
        return false;

    }


    /**
     * 保存选择结果
     */
    public void getAllPerson() {

        // With nothing selected, it shows a prompt, clears the preselected results and the loaded
        // rows, and still posts selectedBeans so the caller receives the empty choice before the
        // screen closes.
        if (selectedBeans == null || selectedBeans.size() == 0) {
            Toast.makeText(RiskAftermathActivity.this, "请选择主要后果", Toast.LENGTH_SHORT).show();

            if (mainResults != null&&mainResults.size()>0){
                mainResults.clear();
            }
            loadedBeans.clear();

            EventBus.getDefault().post(new BundleMessageEvent(selectedBeans, "select_after_ok"));

        } else {
            // Both modes post the same event carrying the current selection.
            if (operationType == 0) {
                EventBus.getDefault().post(new BundleMessageEvent(selectedBeans, "select_after_ok"));

            } else {
                EventBus.getDefault().post(new BundleMessageEvent(selectedBeans, "select_after_ok"));
            }
        }
        finish();
    }

    /**
     * Requests one page for the current keyword and page, sized by list_rows and scoped by the
     * company_id stored in preferences. On success, page 1 replaces loadedBeans and later pages
     * append to it. On failure, only the page counter and the loading indicator are touched.
     */
    public void getData() {
        Map<String, String> requestDataParam = new HashMap<>();
        requestDataParam.put("company_id", SpUtils.getString(this, "company_id", ""));
        // An empty keyword sends an empty name, which is how a cleared search box reloads the full
        // list.
        requestDataParam.put("name", "" + keyword);
        requestDataParam.put("page", "" + page);
        requestDataParam.put("page_size", "" + list_rows);
        userPresenter.getData(userPresenter.dataManager.getEmergencyResultsList(requestDataParam), new BaseDataBridge<ResponseAftermathBean>() {
            @Override
            public void onSuccess(ResponseAftermathBean data) {
                if (page == 1) {
                    loadedBeans.clear();
                }
                // Total count is shown only when the response carries data.
                if (data.getData() != null) {
                    tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + data.getData().getTotal_count()+ "</font>条信息满足条件"));
                }

                if (data.getData() != null && data.getData().getList() != null) {
                    // Pre-checks each row whose result_id equals, by equals, one of the caller's
                    // preselected results. Every page is matched this way, so preselected rows
                    // stay checked as further pages load.
                    if (mainResults != null && mainResults.size() >0){
                        for (int i = 0; i < mainResults.size(); i++) {
                            for (int j = 0; j < data.getData().getList().size(); j++) {
                                if (mainResults.get(i).getResult_id().equals(data.getData().getList().get(j).getResult_id())){
                                    data.getData().getList().get(j).setSelected(true);
                                }
                            }
                        }

                    }

                    loadedBeans.addAll(data.getData().getList());
                }
                // Compares the page size with list_rows to decide whether more pages exist. For
                // example, with list_rows 20, a page of 20 rows keeps load-more active, while 7
                // rows or a missing list shows the end footer. Both paths stop the refresh
                // indicator.
                if (data.getData() == null || data.getData().getList() == null || data.getData().getList().size() < list_rows) {
                    listAdapter.notifyDataSetChanged();
                    swipeRecycleView.onNoMore("-- the end --");
                    swipeRecycleView.complete();
                } else {
                    listAdapter.notifyDataSetChanged();
                    swipeRecycleView.onNoMore("");
                    swipeRecycleView.complete();
                }


            }

            @Override
            public void onFailure(Throwable e) {
                // Undoes the increment made in onLoadMore, so the next load-more asks for the same
                // page again. Page 1 is never lowered.
                if (page > 1) {
                    page--;
                }
                swipeRecycleView.complete();
            }
        });
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_risk_aftermath;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.white);
        Intent intent = getIntent();
        // Both modes read the same three extras. The cast assumes "mainResult" holds a List of
        // MainResult.
        operationType = intent.getIntExtra("type", 0);
        if (operationType == 0) {
            addPosition = intent.getIntExtra("addPostion", 0);
            addPositionType = intent.getIntExtra("addPostionType", 0);
            mainResults = (List<RequesstAddBean.Items.Dangers.MainResult>) getIntent().getSerializableExtra("mainResult");

        } else {
            addPosition = intent.getIntExtra("addPostion", 0);
            addPositionType = intent.getIntExtra("addPostionType", 0);
            mainResults = (List<RequesstAddBean.Items.Dangers.MainResult>) getIntent().getSerializableExtra("mainResult");

        }
        // The lists must exist before initData builds the adapter over loadedBeans.
        loadedBeans = new ArrayList<>();
        selectedBeans = new ArrayList<>();
        tvTitle.setText("主要后果");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("确认");
        ivRight.setVisibility(View.GONE);
        tv_search.setVisibility(View.GONE);
        search_view.setHint("主要后果");
        // Seeds the selection so that confirming without changes posts the earlier choice back.
        if (mainResults != null && mainResults.size() > 0) {
            setSingleBeanSelect();

        }
    }


    /**
     * Builds one selected bean per preselected result, copying its id as a string and its name and
     * stamping the add position. These are new objects, separate from any row in loadedBeans.
     */
    public void setSingleBeanSelect() {
        if (mainResults != null && mainResults.size() > 0) {
            for (int i = 0; i < mainResults.size(); i++) {
                ResponseAftermathBean.DataBean.ListBean tem = new ResponseAftermathBean.DataBean.ListBean();
                tem.setSelected(true);
                tem.setResult_id("" + mainResults.get(i).getResult_id());
                tem.setResult_name(mainResults.get(i).getResult_name());
                tem.setAddPostion(addPosition);
                tem.setAddPostionType(addPositionType);
                selectedBeans.add(tem);
            }


        }
    }

    /**
     * 主要后果选择
     *
     */
    public void singleBeanSelect(ResponseAftermathBean.DataBean.ListBean bean) {
        // Expects the bean's selected flag to already hold its new state. A newly checked bean is
        // stamped and added once. An unchecked bean is removed by result_id, which also drops a
        // seeded bean that is a different object with the same id.
        if (operationType == 0) {
            if (bean.isSelected() && !selectedBeans.contains(bean)) {
                bean.setAddPostion(addPosition);
                bean.setAddPostionType(addPositionType);
                selectedBeans.add(bean);
            } else if (!bean.isSelected()) {
                for (int i = 0; i < selectedBeans.size(); i++) {
                    if (selectedBeans.get(i).getResult_id().equals(bean.getResult_id())) {
                        selectedBeans.remove(i);
                        break;
                    }

                }
                selectedBeans.remove(bean);
            }
        } else {
            // Single mode keeps at most one bean, so checking a row replaces the whole selection.
            if (bean.isSelected() ) {
                selectedBeans.clear();
                selectedBeans.add(bean);
            } else if (!bean.isSelected()) {
                selectedBeans.remove(bean);
            }
            // Clears every loaded row's flag, re-marks the row whose result_id is the tapped
            // bean's, and rebuilds the adapter so the display follows the flags.
            for (int i = 0; i < loadedBeans.size(); i++) {
                loadedBeans.get(i).setSelected(false);
                if (loadedBeans.get(i).getResult_id()==bean.getResult_id()){
                    loadedBeans.get(i).setSelected(true);
                }
            }

            listAdapter = new RiskAfterSelectAdapter(this, loadedBeans, operationType);
            swipeRecycleView.setAdapter(listAdapter);
            listAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void initData(Context context) {
        // The presenter must exist before getData, which calls userPresenter.
        initPresenter("user_baseAddress");

        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        listAdapter = new RiskAfterSelectAdapter(this, loadedBeans, operationType);
        swipeRecycleView.setAdapter(listAdapter);
        getData();
    }

    @Override
    public void initEvent(Context context) {
        search_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each edit updates keyword, but only emptying the box triggers a fetch: page 1
                // with an empty name.
                keyword = s.toString();
                if (keyword.length() <= 0) {//当搜索内容为空时，自动刷新一次
                    hideKeyboard(search_view);
                    page = 1;
                    getData();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        search_view.setOnEditorActionListener((TextView.OnEditorActionListener) (v, actionId, event) -> RiskAftermathActivity.this.onSearchAction(v, actionId, event));
        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {
                // Page advances before the request. A failed load steps it back in onFailure.
                page++;
                getData();
            }

            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts at page 1, so onSuccess clears the old rows.
                page = 1;
                getData();
            }
        });

    }

    @OnClick({R.id.iv_left, R.id.tv_right, R.id.iv_search, R.id.tv_search})
    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_search:
                // Uses keyword as last set by typing, untrimmed, so text made only of spaces still
                // searches.
                if (TextUtils.isEmpty(keyword)) {
                    showToast("搜索内容不能为空!");
                } else {
                    page = 1;
                    getData();
                }
                break;
            case R.id.tv_right:
                getAllPerson();
                break;
        }
    }
}
