/*
 * Shows a paged, filterable list of access summaries with a total count. A request goes to the
 * presenter from initData, pull-to-refresh, load-more, filter confirmation and the REFRESH
 * EventBus tag. Each request is built from requestHashMap using the current page p and the filter
 * fields. successResult appends the returned page to beanList, which the adapter shares, replaces
 * the tags, shows the count and ends paging when a page is short. Every reset path clears beanList
 * and sets p back to 1 before requesting.
 */
package com.veldelia.safe.projectsummarylist.mvp.activity;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.projectsummarylist.adapter.MainAccessSummaryListAdapter;
import com.veldelia.safe.projectsummarylist.bean.ResponseMainAccessSummaryBean;
import com.veldelia.safe.projectsummarylist.dialog.AlertDialogMainAccessSummary;
import com.veldelia.safe.projectsummarylist.mvp.presenter.MainAccessSummaryPresenter;
import com.veldelia.safe.projectsummarylist.mvp.view.IMainAccessSummaryView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * 准入汇总列表-页面
 */

public class MainAccessSummaryListActivity extends BaseActivity<MainAccessSummaryPresenter> implements IMainAccessSummaryView {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.rl_left)
    ConstraintLayout rlLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rl_right)
    ConstraintLayout rlRight;
    @BindView(R.id.tv_screen)
    TextView tvScreen;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.swipeRecyclerView)
    SwipeRecyclerView swipeRecyclerView;

    /**
     * 分页所需参数
     */
    private int p = 1;
    /**
     * Used only to detect the last page and not sent in the request, so the server's page size is
     * taken to be ten.
     */
    private int list_rows = 10;

    /**
     * 筛选条件
     */
    private String search_project_type = "";
    private String search_task_status = "";
    private String search_program_status = "";
    private String search_project_title = "";

    /**
     * The adapter receives these lists by reference. They are changed only in place with clear and
     * addAll, and reassigning a field would detach it from the adapter.
     */
    private List<ResponseMainAccessSummaryBean.DataBean.ListBean> beanList = new ArrayList<>();
    private List<ResponseMainAccessSummaryBean.DataBean.TagsBean> tagsBeanList = new ArrayList<>();
    /**
     * One map is reused and the same keys are overwritten on every request.
     */
    private HashMap<String, String> requestHashMap = new HashMap<>();
    private AlertDialogMainAccessSummary dialog;
    private MainAccessSummaryListAdapter adapter;


    /**
     * An EventBus post with this tag runs the onRefresh subscriber below.
     */
    public static final String REFRESH = "refresh_main_access_summary";

    @Override
    public int bindLayout() {
        return R.layout.activity_main_access_summary_list;
    }

    @Override
    public void initView(View view) {
        tvTitle.setText("准入汇总列表");
        rlRight.setVisibility(View.INVISIBLE);
    }

    @Override
    public void initEvent(Context context) {
        swipeRecyclerView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                // Old rows are cleared before page 1 is refetched, otherwise the fresh first page
                // would be appended after them.
                beanList.clear();
                adapter.notifyDataSetChanged();
                p = 1;
                presenter.mainAccessSummary();
            }

            @Override
            public void onLoadMore() {
                // Each load-more asks for the next page. For example, after pages 1 and 2 have
                // loaded, p becomes 3.
                p++;
                presenter.mainAccessSummary();
            }
        });
    }

    @OnClick({R.id.rl_left, R.id.tv_screen})
    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.tv_screen:
                // The dialog is built on the first tap and shown by initAlertDialog. Later taps
                // reuse the same instance.
                if (EmptyUtils.isEmpty(dialog)) {
                    initAlertDialog();
                } else {
                    dialog.show();
                }
                break;
        }
    }

    @Override
    public void initData(Context context) {
        //设置布局管理器
        swipeRecyclerView.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        // The adapter is attached before the first request, so successResult always has an adapter
        // to notify.
        adapter = new MainAccessSummaryListAdapter(this, beanList, tagsBeanList);
        swipeRecyclerView.setAdapter(adapter);
        presenter = new MainAccessSummaryPresenter(this, this);
        presenter.mainAccessSummary();
    }

    /**
     * 初始化筛选条件弹出框
     */
    private void initAlertDialog() {
        dialog = new AlertDialogMainAccessSummary(this, "筛选条件");
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnDialogClickLisenter(new AlertDialogMainAccessSummary.OnDailogClickLisenter() {
            @Override
            public void sureClick(String project_title, String project_type, String task_status, String program_status) {
                // A new filter restarts paging from page 1 with an empty list before the filter
                // values are stored and the request is sent.
                p = 1;
                beanList.clear();
                adapter.notifyDataSetChanged();
                search_project_title = project_title;
                search_project_type = project_type;
                search_task_status = task_status;
                search_program_status = program_status;
                presenter.mainAccessSummary();
                dialog.dismiss();
            }

            @Override
            public void resetClick() {
            }
        });
        dialog.show();
    }

    @Override
    public void successResult(ResponseMainAccessSummaryBean responseMainAccessSummaryBean) {
        // Shows the count from the response, not the number of rows loaded.
        tvCount.setText(String.valueOf(responseMainAccessSummaryBean.getData().getCount()));
        tagsBeanList.clear();
        tagsBeanList.addAll(responseMainAccessSummaryBean.getData().getTags());
        // A short page marks the end. For example, 7 rows is under 10, so they are appended and
        // onNoMore is called. A full page of exactly 10 is not treated as last, so the next
        // load-more can return 0 rows and only then ends.
        if (responseMainAccessSummaryBean.getData().getList().size() < list_rows) {
            beanList.addAll(responseMainAccessSummaryBean.getData().getList());
            adapter.notifyDataSetChanged();
            //请求结果少于10条，没有更多内容了
            //最后一页调用一下
            swipeRecyclerView.onNoMore("-- the end --");
            swipeRecyclerView.complete();
        } else {
            beanList.addAll(responseMainAccessSummaryBean.getData().getList());
            adapter.notifyDataSetChanged();
            swipeRecyclerView.complete();
        }
    }

    @Override
    public HashMap<String, String> requestHashMap() {
        // Company and user ids are read from shared preferences on every request and default to an
        // empty string.
        requestHashMap.put("zone_company_id", SpUtils.getString(this, "company_id", ""));
        requestHashMap.put("user_id", SpUtils.getString(this, "user_id", ""));
        requestHashMap.put("search_project_type", search_project_type);
        requestHashMap.put("search_task_status", search_task_status);
        requestHashMap.put("search_program_status", "3");
        requestHashMap.put("search_project_title", search_project_title);
        // The page number is sent as text. Page 1 follows any refresh or filter change.
        requestHashMap.put("p", String.valueOf(p));
        return requestHashMap;
    }

    /**
     * Does the same reset as pull-to-refresh: clear the rows, return to page 1 and request again.
     */
    @Subscriber(tag = REFRESH)
    private void onRefresh(String refresh) {
        beanList.clear();
        adapter.notifyDataSetChanged();
        p = 1;
        presenter.mainAccessSummary();
    }
}
