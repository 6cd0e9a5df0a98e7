/*
 * Shows the operation records of one alert, whose id comes from the "id" intent extra, in a
 * SwipeRecyclerView. Load-more is switched off, so one request returns the whole list.
 * Pull-to-refresh repeats that request. dataList is the same list the adapter displays; getData
 * empties and refills it in place and then notifies the adapter.
 */
package com.gartania.asbm.personmanage.mvp.activity;

import android.content.Context;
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
import com.gartania.asbm.personmanage.adapter.AlertOperationRecordAdapter;
import com.gartania.asbm.personmanage.bean.AlertOperationRecordBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 告警操作记录：一条告警从上报到处理的操作时间线
 */
public class AlertOperationRecordsActivity extends BaseActivity {

    public ImageView iv_left;
    public TextView tv_title;
    public SwipeRecyclerView swipeRecycleView;
    private AlertOperationRecordAdapter adapter;
    /**
     * The adapter holds this same instance. Assigning a new list here would leave the adapter
     * showing the old one, so it is only cleared and refilled.
     */
    private List<AlertOperationRecordBean.DataBean.ListBean> dataList = new ArrayList<>();
    /**
     * 告警id
     */
    private String warningId;

    @Override
    public int bindLayout() {
        return R.layout.activity_alert_operation_records_asbm;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        iv_left = findViewById(R.id.iv_left);
        tv_title = findViewById(R.id.tv_title);
        swipeRecycleView = findViewById(R.id.swipeRecycleView);
        warningId = getIntent().getStringExtra("id");
        tv_title.setText("操作记录");
    }

    @Override
    public void initEvent(Context context) {
        iv_left.setOnClickListener(v -> finish());
        // With load-more disabled, onLoadMore below is left empty and only refresh fetches data.
        swipeRecycleView.setLoadMoreEnable(false);
        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                getData();
            }

            @Override
            public void onLoadMore() {
            }
        });
    }

    @Override
    public void initData(Context context) {
        presenter = new BasePresenter(this, this, "user_baseAddress");
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        adapter = new AlertOperationRecordAdapter(context, 0, dataList, null);
        swipeRecycleView.setAdapter(adapter);
        // The first fetch runs after the adapter is attached, so its result has a view to land in.
        getData();
    }

    private void getData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("company_id", SpUtils.getString(this, "company_id", ""));
        params.put("id", warningId);
        presenter.getData(presenter.dataManager.getOperationRecord(params), new BaseDataBridge<AlertOperationRecordBean>() {
            @Override
            public void onSuccess(AlertOperationRecordBean bean) {
                // Clearing before adding stops a refresh from duplicating rows. A null bean, data
                // or list leaves the screen empty.
                dataList.clear();
                if (bean != null && bean.getData() != null && bean.getData().getList() != null) {
                    dataList.addAll(bean.getData().getList());
                }
                adapter.notifyDataSetChanged();
                // complete ends the refresh indicator, and it is called on both paths so a pull
                // never leaves the spinner running.
                swipeRecycleView.complete();
            }

            @Override
            public void onFailure(Throwable e) {
                // On failure the previous rows stay as they were.
                swipeRecycleView.complete();
            }
        });
    }
}
