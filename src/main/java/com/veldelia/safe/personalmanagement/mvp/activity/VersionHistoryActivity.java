/*
 * Shows a paged, pull-to-refresh list of version history entries. initView sets up the header,
 * initData creates the presenter and adapter and asks for the first page, and initEvent sets up
 * refresh and load-more. getData sends the shared page counter with fixed filter values. Its
 * callbacks merge each response into dataList, which the adapter displays, and step the counter
 * back when a load-more fails.
 */
package com.veldelia.safe.personalmanagement.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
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
import com.veldelia.safe.personalmanagement.adapter.VesionHistoryAdapter;
import com.veldelia.safe.personalmanagement.bean.VersionHistoryListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 版本历史
 */

public class VersionHistoryActivity extends BaseActivity {

    public static final String REFRESH = "refresh";
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;//列表

    private int page = 1;/*! 页码 */
    /**
     * Twenty rows per request; getData also compares each response's size with this value to
     * detect the last page.
     */
    private int pageSize = 20;/*! 每页数量 */

    public VesionHistoryAdapter adapter;
    public VesionHistoryAdapter.ViewClickListener viewClickListener;
    /**
     * The adapter is given this same list, so every change is made in place and followed by
     * notifyDataSetChanged.
     */
    public List<VersionHistoryListBean.DataBean.ListBean> dataList = new ArrayList<>();//列表数据源
    public Intent intent;

    @Override
    public void initData(final Context mContext) {
        //初始化presenter
        presenter = new BasePresenter<>(this, this, "user_baseurl");
        //设置布局管理器
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(mContext));

        //设置适配器
        adapter = new VesionHistoryAdapter(mContext, dataList, viewClickListener);
        swipeRecycleView.setAdapter(adapter);
        //请求数据
        getData();
    }

    @Override
    public void initEvent(final Context mContext) {
        // The click callback has an empty body, so tapping a row has no effect here.
        viewClickListener = new VesionHistoryAdapter.ViewClickListener() {
            @Override
            public void onView(int position) {
            }

        };
        //下拉刷新与加载更多
        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                // Unlike the unbind history screen, a refresh empties the list at once, so the
                // rows disappear before the new response arrives.
                dataList.clear();
                adapter.notifyDataSetChanged();
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore() {
                // Incremented before the request; a failed load steps the page back.
                page++;
                getData();
            }
        });
    }

    @OnClick(R.id.iv_left)
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_left) {
            finish();
        }
    }

    /**
     * 获取版本历史列表数据
     */
    private void getData() {
        HashMap<String, String> map = new HashMap<String, String>();
        // The filter values are fixed, and only the page and page size change between requests.
        map.put("source_from", "1");
        map.put("type", "2");
        map.put("page", String.valueOf(page));
        map.put("page_size", String.valueOf(pageSize));
        presenter.getData(presenter.dataManager.getVersionHistoryList(map), new BaseDataBridge<VersionHistoryListBean>() {
            @Override
            public void onSuccess(VersionHistoryListBean bean) {
                // Page 1 is cleared only inside this check, so a null response, data or list
                // leaves the list and the loading indicator as they were.
                if (bean != null && bean.getData() != null && bean.getData().getList() != null) {
                    if (page == 1) {
                        dataList.clear();
                    }
                    dataList.addAll(bean.getData().getList());
                    // For example, 12 rows with pageSize 20 shows the end text, while exactly 20
                    // rows leaves load-more active.
                    if (bean.getData().getList().size() < pageSize) {
                        //没有更多数据
                        adapter.notifyDataSetChanged();
                        swipeRecycleView.onNoMore("-- the end --");
                        swipeRecycleView.complete();
                    } else {
                        adapter.notifyDataSetChanged();
                        swipeRecycleView.onNoMore("");
                        swipeRecycleView.complete();
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // Steps back from onLoadMore's increment so the same page is asked for again; page
                // 1 is never decremented.
                if (page > 1) {
                    page--;
                }
                swipeRecycleView.complete();
            }
        });
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_version_history;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        intent = getIntent();
        // Both right-side header views are hidden, so the header shows only the back icon and the
        // title.
        tvRight.setVisibility(View.GONE);
        ivRight.setVisibility(View.GONE);
        tvTitle.setText("版本历史");
    }



}
