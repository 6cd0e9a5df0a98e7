/*
 * Shows a paged list of service log entries for one status tab, loaded through the presenter and
 * drawn by MsgAdapter. The index passed to newInstance becomes status. It picks the server filter,
 * the add button's visibility and the index handed to the add screen. The first load runs once in
 * onResume. Pull-to-refresh resets page to 1 and load-more advances it. Each response replaces or
 * extends dataList, and then displayList, the adapter's list, is rebuilt. An event whose index
 * matches status replaces the query filters and reloads from page 1.
 */
package com.veldelia.safe.safecollege.servicelog.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseFragment;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.safecollege.servicelog.adapter.MsgAdapter;
import com.veldelia.safe.safecollege.servicelog.bean.MsgBean;
import com.veldelia.safe.safecollege.servicelog.mvp.activity.ServiceLogAddActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ServiceLogFirstFragment extends BaseFragment<BasePresenter> {
    public Bundle arguments;
    @BindView(R.id.btn_add)
    public Button btnAdd;
    @BindView(R.id.recyclerView)
    public SwipeRecyclerView recyclerView;
    @BindView(R.id.tv_total_count)
    public TextView tv_total_count;
    private MsgAdapter adapter;
    private List<MsgBean.DataBean.DataItemBean> dataList = new ArrayList<>();
    private List<MsgBean.DataBean.DataItemBean> displayList = new ArrayList<>();
    /**
     * Set as soon as the first request is sent, so later onResume calls never reload; after that,
     * only refresh, load-more and events fetch data.
     */
    public boolean loaded;
    /**
     * The tab index; only 0 shows the add button.
     */
    private int status = 0;
    /**
     * 1-based page number, sent as "page" and reset to 1 by refresh and events.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * Holds extra filters from events; getData writes its fixed keys over them on every call.
     */
    public HashMap<String, Object> params = new HashMap<>();
    public Intent intent;

    @Override
    public int bindLayout() {
        return R.layout.recycler_view_layout;
    }

    @Override
    public void initData(Context mContext) {
        presenter = new BasePresenter<>(mContext, this);
        // The adapter holds displayList itself, so later updates change its contents and call
        // notifyDataSetChanged rather than swapping the list object.
        adapter = new MsgAdapter(mContext, status, displayList);
        recyclerView.getRecyclerView().setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
    }

    public static ServiceLogFirstFragment newInstance(int index) {
        Bundle args = new Bundle();
        args.putInt("index", index);
        ServiceLogFirstFragment fragment = new ServiceLogFirstFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initEvent(Context mContext) {
        btnAdd.setOnClickListener(v -> {
            launchAddActivity(mContext, v);
        });

        recyclerView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {
                // A page other than 1 makes onSuccess append instead of clear.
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


    @Override
    public void initView(View rootView) {
        arguments = getArguments();
        if (arguments != null) {
            // With no arguments or no "index" key, status stays 0.
            status = arguments.getInt("index", 0);
        }
        btnAdd.setVisibility(status == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // presenter is created in initData, so this guard skips loading until it exists, and skips
        // it after the first load.
        if (loaded || presenter == null) {
            return;
        }
        getData();
        loaded = true;
    }

    /**
     * 获取数据
     */
    private void getData() {
        if (params == null) {
            params = new HashMap<>();
        }
        params.put("status", String.valueOf(status));
        // The company and user ids come from SpUtils under those keys, defaulting to "" when
        // absent.
        params.put("company_id", SpUtils.getString(mContext, "company_id", ""));
        params.put("user_id", SpUtils.getString(mContext, "user_id", ""));
        params.put("page", String.valueOf(page));
        params.put("page_size", pageSize + "");
        presenter.getData(presenter.dataManager.getServiceLog(params), new BaseDataBridge<MsgBean>() {
            @Override
            public void onSuccess(MsgBean data) {
                // Page 1 replaces the earlier rows, and any later page appends to them.
                if (page == 1) {
                    if (dataList.size() != 0) {
                        dataList.clear();
                    }
                }

                dataList.addAll(data.getData().getList());
                // displayList is refilled from dataList, not replaced, so the adapter keeps seeing
                // the same object.
                displayList.clear();
                if (dataList != null && dataList.size() > 0) {
                    for (int i = 0; i < dataList.size(); i++) {
                        displayList.add(dataList.get(i));
                    }
                }
                // The server's total count is wrapped in a coloured font tag and followed by fixed
                // text.
                tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + data.getData().getTotal_count() + "</font>条信息满足条件"));
                // A page shorter than pageSize marks the end. With 23 rows, pages 1 and 2 return
                // 10 each and page 3 returns 3, and 3 < 10 shows the end text. With exactly 20
                // rows, an empty page 3 is needed to reach it.
                if (data.getData().getList().size() < pageSize) { //已经是最后一页了
                    adapter.notifyDataSetChanged();
                    if (recyclerView != null) {
                        recyclerView.onNoMore("-- the end --");
                    }
                    if (recyclerView != null) {
                        recyclerView.complete();
                    }
                } else {
                    adapter.notifyDataSetChanged();
                    if (recyclerView != null) {
                        // Passes an empty footer text in place of the end text, so an earlier end
                        // message does not linger after a refresh.
                        recyclerView.onNoMore("");
                    }
                    if (recyclerView != null) {
                        recyclerView.complete();
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // Calls complete() as the success path does, and leaves dataList and the shown
                // rows unchanged.
                if (recyclerView != null) {
                    recyclerView.complete();
                }
            }

        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(BundleMessageEvent event) {
        if (event.getAction().equals("service_refresh_page1")) {
            HashMap<String, Object> params = (HashMap<String, Object>) event.getData();
            // Runs on the main thread, and only the tab whose status equals the event's "index",
            // unboxed to int, reloads.
            if (params.get("index") != null && status == (int) params.get("index")) {
                // A copy of the event's map becomes the query params, so its filters persist across
                // later loads and pages; the event keeps its index for the other lists that take it.
                this.params = new HashMap<>(params);
                this.params.remove("index");
                this.page = 1;
                getData();
            }
        }
    }

    private void launchAddActivity(Context mContext, View v) {
        intent = new Intent(mContext, ServiceLogAddActivity.class);
        // status goes to the add screen as "index", so it knows which tab opened it.
        intent.putExtra("index", status);
        startActivity(intent);
    }
}
