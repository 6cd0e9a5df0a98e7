/*
 * Shows a paged, pull-to-refresh list of alarm records for the device whose id arrives in the
 * intent. The header shows the device name and serial number, both taken from extras. initView
 * reads the extras, initEvent wires the back button and paging, and initData builds the presenter
 * and adapter before fetching page 1; getData needs both of these. Each successful response fills
 * the shared dataList that the adapter renders, and page 1 also shows the total count.
 */
package com.gartania.asbm.personmanage.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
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
import com.gartania.asbm.personmanage.adapter.DeviceMonitorAlarmDetailAdapter;
import com.gartania.asbm.personmanage.bean.DeviceMonitorAlarmDetailBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 设备监控告警详情：一台设备的告警记录分页列表
 */
public class DeviceMonitorAlarmDetailActivity extends BaseActivity {

    public ImageView iv_left;
    public TextView tv_title;
    public TextView tv_device_name;
    public TextView tv_device_number;
    public TextView tv_total_count;
    public SwipeRecyclerView swipeRecycleView;
    private DeviceMonitorAlarmDetailAdapter adapter;
    /**
     * Backing list handed to the adapter; getData changes it in place and then notifies the
     * adapter.
     */
    private List<DeviceMonitorAlarmDetailBean.DataBean.ListBean> dataList = new ArrayList<>();
    private String id;
    /**
     * onRefresh sets this to 1, and onLoadMore increments it before each request.
     */
    private int page = 1;
    /**
     * Sent as page_size and also used as the short-page test for the end marker.
     */
    private int pageSize = 20;

    @Override
    public int bindLayout() {
        return R.layout.activity_device_monitor_alarm_detail_asbm;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        iv_left = findViewById(R.id.iv_left);
        tv_title = findViewById(R.id.tv_title);
        tv_device_name = findViewById(R.id.tv_device_name);
        tv_device_number = findViewById(R.id.tv_device_number);
        tv_total_count = findViewById(R.id.tv_total_count);
        swipeRecycleView = findViewById(R.id.swipeRecycleView);
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        String titleType = intent.getStringExtra("titleType");
        // An empty or absent titleType falls back to a fixed title; otherwise 详情 is appended to
        // titleType.
        tv_title.setText(TextUtils.isEmpty(titleType) ? "设备告警详情" : titleType + "详情");
        tv_device_name.setText(intent.getStringExtra("deviceName"));
        tv_device_number.setText(intent.getStringExtra("deviceSerialNumber"));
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
        presenter = new BasePresenter(this, this, "URL_BFF");
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        adapter = new DeviceMonitorAlarmDetailAdapter(context, 0, dataList, null);
        swipeRecycleView.setAdapter(adapter);
        getData();
    }

    private void getData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("company_id", SpUtils.getString(this, "company_id", ""));
        params.put("id", id);
        // page and page_size are put into the map as Integer values here, not as strings.
        params.put("page", page);
        params.put("page_size", pageSize);
        presenter.getData(presenter.dataManager.getMonitorAlarmsDetail(params), new BaseDataBridge<DeviceMonitorAlarmDetailBean>() {
            @Override
            public void onSuccess(DeviceMonitorAlarmDetailBean bean) {
                // A response with no data or no list only stops the indicator and keeps the rows
                // already shown.
                if (bean == null || bean.getData() == null || bean.getData().getList() == null) {
                    swipeRecycleView.complete();
                    return;
                }
                // Page 1 replaces the rows; later pages append. A short page ends paging.
                if (page == 1) {
                    dataList.clear();
                    // The total count is wrapped in a red font tag and rendered through
                    // Html.fromHtml. It is set only on page 1, so later pages keep the first
                    // count.
                    tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + bean.getData().getTotal_count() + "</font>条信息满足条件"));
                }
                dataList.addAll(bean.getData().getList());
                adapter.notifyDataSetChanged();
                // With pageSize 20, a page of 7 rows shows the end marker, while a page of 20 rows
                // passes empty text.
                swipeRecycleView.onNoMore(bean.getData().getList().size() < pageSize ? "-- the end --" : "");
                swipeRecycleView.complete();
            }

            @Override
            public void onFailure(Throwable e) {
                // On failure the list is left as it is, and only the indicator stops.
                swipeRecycleView.complete();
            }
        });
    }
}
