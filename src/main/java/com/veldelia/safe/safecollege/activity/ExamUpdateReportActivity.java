/*
 * Shows a paged, searchable list of update reports for the stored company, optionally narrowed to
 * a batch id taken from the launching intent. getData builds the request from company_id, batchId,
 * searchKeyword and page, then sends it through the presenter. On success it fills reportList and
 * calls dateContext to refresh the adapter and the list footer. The shared page counter is reset
 * to 1 by refresh, search, clearing the search box and REFRESH events, raised by load-more, and
 * stepped back when a request fails. Tapping a row opens ExamUpdateRecordIndexActivity for that
 * row.
 */
package com.veldelia.safe.safecollege.activity;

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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.safecollege.adapter.ExamUpdateReportAdapter;
import com.veldelia.safe.safecollege.bean.ExamUpdateReportBean;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExamUpdateReportActivity extends BaseActivity {
    @BindView(R.id.rl_left)
    public ConstraintLayout rlLeft;
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_title_tip)
    public ImageView iv_title_tip;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.rl_right)
    public ConstraintLayout rlRight;
    @BindView(R.id.tv_total_count)
    public TextView tv_total_count;
    @BindView(R.id.iv_search)
    public ImageView iv_search;
    @BindView(R.id.search_view)
    public EditText search_view;
    @BindView(R.id.tv_search)
    public TextView tv_search;
    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;
    /**
     * Backing list handed to the adapter by reference; onSuccess replaces its contents for page 1
     * and appends to it for later pages, then the adapter is notified.
     */
    public List<ExamUpdateReportBean.DataBean.ListBean> reportList = new ArrayList<>();
    private ArrayList<ExamUpdateReportBean.DataBean.ListBean> cachedList = new ArrayList<>();
    public ExamUpdateReportAdapter.ViewClickListener viewClickListener;
    public ExamUpdateReportAdapter adapter;
    /**
     * 1-based page index sent as "page"; every trigger sets it before calling getData, so getData
     * always asks for the page stored here.
     */
    private int page = 1;
    /**
     * Rows requested per page; a reply with fewer rows than this is treated as the last page.
     */
    private int pageSize = 10;
    public Intent intent;
    private String statusFilter = "0";
    private int mode = 0;
    private boolean loading = false;
    /**
     * Action string that selectOk reacts to; an event carrying any other action is ignored.
     */
    public static final String REFRESH = "refresh";
    //搜索内容
    public String searchKeyword;
    /**
     * Read from the intent extra "type", defaulting to 0.
     */
    private int type;
    /**
     * Optional intent extra "id"; when it is null or empty, the request carries no batch_id.
     */
    private String batchId;
    /**
     * 接收到分发到事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectOk(BundleMessageEvent event) {
        // Any event whose action is REFRESH reloads from page 1 with the current keyword.
        String action = event.getAction();
        if (action.equals(REFRESH)) {
            page = 1;
            getData();
        }
    }
    @Override
    public int bindLayout() {
        return R.layout.activity_exam_update_report;
    }
    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        // Extras are read here, so batchId is known before initData issues the first request.
        intent = getIntent();
        type = intent.getIntExtra("type", 0);
        batchId = intent.getStringExtra("id");
        tvRight.setVisibility(View.GONE);
        tv_search.setVisibility(View.GONE);
        ivRight.setVisibility(View.GONE);
        search_view.setHint("请输入搜索内容");
        tvTitle.setText("更新报告");
    }
    @Override
    public void initData(Context context) {
        // The "user_baseAddress" argument is passed to the presenter together with this activity
        // as both context and view.
        presenter = new BasePresenter(this, this, "user_baseAddress");
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        // The adapter keeps reportList itself, so the later clear and addAll calls show up once
        // notifyDataSetChanged runs.
        adapter = new ExamUpdateReportAdapter(context, reportList, viewClickListener);
        swipeRecycleView.setAdapter(adapter);
        getData();
    }

    /**
     * Builds a fresh parameter map for each request: company_id always, batch_id and name only
     * when non-empty, then page and page_size. With page 3 and the default size the map holds page
     * "3" and page_size "10".
     */
    private void getData() {
        HashMap<String, String> map = new HashMap<>();
        // An empty string is sent if no company_id was saved in preferences.
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        if (!TextUtils.isEmpty(batchId)) {
            map.put("batch_id", batchId);
        } else {
            map.remove("batch_id");
        }
        if (!TextUtils.isEmpty(searchKeyword)) {
            map.put("name", searchKeyword);
        } else {
            map.remove("name");
        }
        map.put("page", String.valueOf(page));
        map.put("page_size", String.valueOf(pageSize));
        presenter.getData(presenter.dataManager.getUpdateReportList(map), new BaseDataBridge<ExamUpdateReportBean>() {
            @Override
            public void onFailure(Throwable e) {
                // Steps the page back so the next load-more asks for the same page again; page 1
                // is never lowered. complete stops the spinner in both cases.
                if (page > 1) {
                    page--;
                }
                swipeRecycleView.complete();
            }
            @Override
            public void onSuccess(ExamUpdateReportBean bean) {
                // A page-1 reply replaces the list, as for refresh, search or REFRESH; any later
                // page is appended.
                if (page == 1) {
                    reportList.clear();
                }
                reportList.addAll(bean.getData().getList());
                // The total is shown in red through an HTML font tag, so a total of 25 renders as
                // a red "25" followed by the label.
                String source = "<font color=\"#D8232A\">" + bean.getData().getTotal_count() + "</font>条信息满足条件";
                tv_total_count.setText(Html.fromHtml(source));
                // With pageSize 10, a reply of 7 rows shows the end footer and a reply of 10 rows
                // leaves load-more open. If the total is exactly 10, the next load-more returns 0
                // rows and only then shows the end.
                if (bean.getData().getList().size() < pageSize) {
                    dateContext(0);
                } else {
                    dateContext(1);
                }
            }
        });
    }

    /**
     * 填入数据之后的处理
     *
     */
    private void dateContext(int type) {
        // Case 0 marks the list as finished with an end text. Case 1 clears that text so pulling
        // up can load again. Both refresh the adapter and stop the refresh or load indicator.
        switch (type) {
            case 0:  //数据加载完毕
                adapter.notifyDataSetChanged();
                swipeRecycleView.onNoMore("-- the end --");
                swipeRecycleView.complete();
                break;
            case 1:  //上拉加载
                adapter.notifyDataSetChanged();
                swipeRecycleView.onNoMore("");
                swipeRecycleView.complete();
                break;
        }
    }
    /**
     * Runs a search on the IME send action or on the Enter key and returns true to consume it; any
     * other action returns false so the default handling continues.
     */
    private boolean onSearchEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEND ||
                (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode())) {
            // A null event comes with the action id alone; a key event runs only on key-up.
            if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
                hideKeyboard(search_view);
                // The trimmed text becomes the keyword; an empty keyword only shows a toast and
                // sends no request.
                searchKeyword = search_view.getText().toString().trim();
                LogUtils.e("search : " + searchKeyword);
                if (TextUtils.isEmpty(searchKeyword)) {
                    showToast("搜索内容不能为空!");
                } else {
                    page = 1;
                    getData();
                }
            }
            // Enter key-down is also consumed, so one Enter press searches once, on key-up.
            return true;
        }
        return false;
    }
    @Override
    public void initEvent(Context context) {
        // pos indexes reportList; the row's name and id go to the record screen, with type fixed
        // at 0.
        viewClickListener = new ExamUpdateReportAdapter.ViewClickListener() {

            @Override
            public void onClick(int pos) {
                intent = new Intent(ExamUpdateReportActivity.this, ExamUpdateRecordIndexActivity.class);
                intent.putExtra("type", 0);
                intent.putExtra("name", reportList.get(pos).getName());
                intent.putExtra("id", reportList.get(pos).getId());
                startActivity(intent);
            }
        };
        search_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every edit stores the untrimmed text as the keyword, but only clearing the box
                // to empty reloads page 1 with no name filter. Non-empty text waits for the editor
                // action or the search icon.
                searchKeyword = s.toString();
                int counts = searchKeyword.length();
                if (counts <= 0) {
                    page = 1;
                    getData();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        search_view.setOnEditorActionListener((v, actionId, event) -> onSearchEditorAction(v, actionId, event));

        //下拉刷新\上拉加载监听事件
        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {
                // Asks for the next page; onSuccess appends it, and onFailure steps page back.
                page++;
                getData();
            }

            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads page 1 with the current keyword and batch.
                page = 1;
                getData();
            }
        });
    }

    /**
     * The left icon closes the screen. The search icon reloads page 1 with the keyword last stored
     * by the text watcher or the editor action, which is untrimmed if it came from the watcher.
     */
    @OnClick({R.id.iv_left, R.id.iv_search, R.id.tv_search})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_search:
                if (TextUtils.isEmpty(searchKeyword)) {
                    showToast("搜索内容不能为空!");
                } else {
                    page = 1;
                    getData();
                }
                break;
        }
    }
}
