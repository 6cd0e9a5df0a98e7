/*
 * Shows a paged list of the company's fire alarm statistics for the past month, and opens the live
 * fire monitor when a row is tapped. initView writes the date range into two TextViews. initEvent
 * hooks refresh and load-more to the page counter. initData must build the presenter and adapter
 * before the first getData call. getData reads the range back from those TextViews, so their text
 * is the query. page and alarmList are shared between the listener callbacks and the response
 * handler.
 */
package com.gartania.asbm.personmanage.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.personmanage.adapter.FireMonitorTotalAdapter;
import com.gartania.asbm.personmanage.bean.BehaviorAlarmStatisticsTotalListBean;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 消防监控（一级界面）：近一个月各区域的火情告警数，点开进入火情监控现场
 */
public class FireMonitorTotalActivity extends BaseActivity {

    /**
     * 火情告警的 navigation_type，与 FireMonitorActivity / FireReportManagerActivity 一致
     */
    private static final String FIRE_TYPE = "0";

    public ImageView iv_left;
    public TextView tv_title;
    public TextView tv_start_time;
    public TextView tv_end_time;
    public SwipeRecyclerView swipeRecycleView;
    private FireMonitorTotalAdapter adapter;
    /**
     * The adapter is built on this list, and getData only clears or appends to it in place.
     */
    private List<BehaviorAlarmStatisticsTotalListBean.DataBean.ListBean> alarmList = new ArrayList<>();
    /**
     * Page number sent to the server, starting at 1; onRefresh resets it to 1 and onLoadMore
     * raises it before calling getData.
     */
    private int page = 1;
    /**
     * Rows asked for per page; a reply with fewer rows than this counts as the last page.
     */
    private int pageSize = 20;

    @Override
    public int bindLayout() {
        return R.layout.activity_fire_monitor_total_asbm;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        iv_left = findViewById(R.id.iv_left);
        tv_title = findViewById(R.id.tv_title);
        tv_start_time = findViewById(R.id.tv_start_time);
        tv_end_time = findViewById(R.id.tv_end_time);
        swipeRecycleView = findViewById(R.id.swipeRecycleView);
        tv_title.setText("消防监控");
        // The range runs from a month back up to today. getData sends these exact texts, so
        // changing their format changes the request.
        tv_start_time.setText(DateUtil.getLastMonthDate2YYYYMMDD4(new Date()));
        tv_end_time.setText(DateUtil.date2String(new Date(), "yyyy-MM-dd"));
    }

    @Override
    public void initEvent(Context context) {
        iv_left.setOnClickListener(v -> finish());
        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore() {
                page++;
                getData();
            }
        });
    }

    @Override
    public void initData(Context context) {
        // The presenter has to exist before getData runs, because getData calls
        // presenter.dataManager.
        presenter = new BasePresenter(this, this, "user_baseAddress");
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        // Every row opens FireMonitorActivity with the fire navigation_type. The tapped position
        // is not passed on, so all rows lead to the same screen.
        adapter = new FireMonitorTotalAdapter(context, FIRE_TYPE, alarmList, position -> {
            Intent intent = new Intent(this, FireMonitorActivity.class);
            intent.putExtra("navigation_type", FIRE_TYPE);
            startActivity(intent);
        });
        swipeRecycleView.setAdapter(adapter);
        getData();
    }

    private void getData() {
        HashMap<String, Object> map = new HashMap<>();
        // company_id comes from shared preferences and is an empty string when none was saved.
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        map.put("start_time", tv_start_time.getText().toString().trim());
        map.put("end_time", tv_end_time.getText().toString().trim());
        map.put("type", FIRE_TYPE);
        map.put("page", String.valueOf(page));
        map.put("page_size", String.valueOf(pageSize));
        presenter.getData(presenter.dataManager.getReportEmergencyTotalList(map), new BaseDataBridge<BehaviorAlarmStatisticsTotalListBean>() {
            @Override
            public void onSuccess(BehaviorAlarmStatisticsTotalListBean bean) {
                // A reply without data or list only ends the loading state, so the rows already
                // shown stay as they are.
                if (bean == null || bean.getData() == null || bean.getData().getList() == null) {
                    swipeRecycleView.complete();
                    return;
                }
                // Page 1 means a first load or a refresh, so old rows are dropped; later pages
                // append. Example: with pageSize 20, page 2 adds rows 21 to 40 after the first 20.
                if (page == 1) {
                    alarmList.clear();
                }
                alarmList.addAll(bean.getData().getList());
                adapter.notifyDataSetChanged();
                // Example: 12 rows on a page of 20 shows the end text, while a full 20 rows passes
                // an empty text.
                swipeRecycleView.onNoMore(bean.getData().getList().size() < pageSize ? "-- the end --" : "");
                swipeRecycleView.complete();
            }

            @Override
            public void onFailure(Throwable e) {
                // A failure only ends the loading state; page keeps whatever value the listener
                // gave it.
                swipeRecycleView.complete();
            }
        });
    }
}
