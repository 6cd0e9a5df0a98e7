/*
 * Loads question categories into a horizontal strip, selects the first one, and shows that
 * category's questions in a paged list with pull-to-refresh and load-more. Both lists are final
 * and shared with their adapters, so each response changes them in place and then notifies the
 * adapter. The paging state (categoryId and page) is shared by refreshList, the swipe callbacks
 * and getQaList. Each request reads that state when it is built, and the success handler reads
 * page again to decide whether to replace the list or append to it. Two links open the feedback
 * form and the user's past feedback.
 */
package com.veldelia.safe.personalmanagement.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.personalmanagement.adapter.SafeQACategoryAdapter;
import com.veldelia.safe.personalmanagement.adapter.SafeQAListAdapter;
import com.veldelia.safe.safecollege.bean.ResponseQACategoryBean;
import com.veldelia.safe.safecollege.bean.ResponseQAListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 帮助反馈: 问题分类, 所选分类下的常见问题 (点开看详情); 入口: 我要反馈, 我的反馈
 */
public class HelpAndFeedbackActivity extends BaseActivity {

    private TextView tv_category_title;
    private SwipeRecyclerView srv_list;
    private SafeQACategoryAdapter categoryAdapter;
    private SafeQAListAdapter qaListAdapter;
    /**
     * Final because the adapters hold these exact instances; clear and addAll change the contents
     * without detaching them.
     */
    private final List<ResponseQACategoryBean.DataBean.ListBean> categoryList = new ArrayList<>();
    private final List<ResponseQAListBean.DataBean.ListBean> qaList = new ArrayList<>();
    //当前分类
    private String categoryId = "";
    /**
     * Counts from 1; pull-to-refresh and refreshList both reset it to 1.
     */
    private int page = 1;
    /**
     * Sent as page_size; a page shorter than this is taken as the last one.
     */
    private final int list_rows = 20;

    @Override
    public int bindLayout() {
        return R.layout.activity_help_and_feedback;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.white);
        // A plain BasePresenter is enough here, because the screen calls dataManager directly
        // through getData.
        presenter = new BasePresenter<>(this, this);
        ((TextView) findViewById(R.id.tv_title)).setText("帮助反馈");
        tv_category_title = findViewById(R.id.tv_category_title);
        RecyclerView rv_category = findViewById(R.id.rv_category);
        rv_category.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        categoryAdapter = new SafeQACategoryAdapter(this, categoryList);
        rv_category.setAdapter(categoryAdapter);
        srv_list = findViewById(R.id.srv_list);
        srv_list.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        qaListAdapter = new SafeQAListAdapter(this, qaList);
        srv_list.setAdapter(qaListAdapter);
        findViewById(R.id.iv_left).setOnClickListener(v -> finish());
        findViewById(R.id.tv_feedback).setOnClickListener(v -> startActivity(new Intent(this, FeedbackActivity.class)));
        findViewById(R.id.tv_my_feedback).setOnClickListener(v -> startActivity(new Intent(this, MyFeedbackActivity.class)));
    }

    @Override
    public void initEvent(Context mContext) {
        srv_list.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                // Restarts the current category at page 1, which makes the success handler clear
                // the list before adding.
                page = 1;
                getQaList();
            }

            @Override
            public void onLoadMore() {
                // Asks for the next page of the same category.
                page += 1;
                getQaList();
            }
        });
    }

    @Override
    public void initData(Context mContext) {
        // The category request is sent with an empty parameter map.
        presenter.getData(presenter.dataManager.getQaCategory(new HashMap<>()), new BaseDataBridge<ResponseQACategoryBean>() {
            @Override
            public void onSuccess(ResponseQACategoryBean data) {
                categoryList.clear();
                // A response with no data or no list leaves the categories empty instead of
                // failing.
                if (data.getData() != null && data.getData().getList() != null) {
                    categoryList.addAll(data.getData().getList());
                }
                //默认选中第一个分类
                if (categoryList.size() > 0) {
                    // Sets the selected flag on the first entry before the adapter is notified
                    // below.
                    categoryList.get(0).setSelected(true);
                    refreshList(categoryList.get(0).getTitle(), categoryList.get(0).getId());
                } else {
                    // With no categories, the title and id are cleared, and the question list is
                    // still requested with an empty category_id.
                    refreshList("", "");
                }
                // Notified after refreshList has started the asynchronous question request.
                categoryAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    /**
     * 切换分类: 显示分类名, 从第一页重新加载该分类的问题
     */
    public void refreshList(String title, String id) {
        // refreshList is the only place in this class that changes categoryId.
        tv_category_title.setText(title);
        categoryId = id;
        page = 1;
        getQaList();
    }

    private void getQaList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("category_id", categoryId);
        // Sent as text; for example, page 3 with 20 rows asks for items 41 to 60.
        map.put("page", page + "");
        map.put("page_size", list_rows + "");
        presenter.getData(presenter.dataManager.getQaList(map), new BaseDataBridge<ResponseQAListBean>() {
            @Override
            public void onSuccess(ResponseQAListBean data) {
                // page is read when the response arrives: page 1 replaces the list and later pages
                // append. For example, pages of 20, 20 and 7 give 47 items.
                if (page == 1) {
                    qaList.clear();
                }
                if (data.getData() != null && data.getData().getList() != null) {
                    qaList.addAll(data.getData().getList());
                    // A short page passes the end text and a full page passes an empty string; in
                    // the example, the final 7 is below 20, so the end text is passed.
                    srv_list.onNoMore(data.getData().getList().size() < list_rows ? "-- the end --" : "");
                }
                qaListAdapter.notifyDataSetChanged();
                // complete runs on both success and failure, so the refresh or load indicator
                // always stops.
                srv_list.complete();
            }

            @Override
            public void onFailure(Throwable e) {
                srv_list.complete();
            }
        });
    }
}
