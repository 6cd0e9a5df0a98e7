/*
 * Shows a paged, filterable list of safety-measure confirmation records with a total count.
 * initData creates the presenter and adapter and requests the first page; the presenter reads its
 * request parameters back through getRequestStartUpCardCopyHashMap and hands the reply to
 * showGetStartUpCardListResult. The page number and filter fields are shared state: pull to
 * refresh, confirming the filter dialog and a matching bus event all reset page to 1 before
 * requesting, while load more increments it. dataList is the adapter's own list, changed in place
 * and then announced with notifyDataSetChanged.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.startupcard.report.adapter.RVMainSafetyPrecautionAdapter;
import com.gartania.asbm.startupcard.report.bean.ResponseSafetyMeasuresListBean;
import com.gartania.asbm.startupcard.report.dialog.AlertDialogMainSafetyPrecautions;
import com.gartania.asbm.startupcard.report.mvp.presenter.GetSafetyPrecautionsListPresenter;
import com.gartania.asbm.startupcard.report.mvp.view.IGetSafetyPrecautionsListView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 预约审核-措施确认管理：作业票的安全措施确认记录，可按作业类型、状态、处理状态、检测设备和作业名称筛选。
 */
public class MainSafetyPrecautionsActivity extends HttpBaseActivity<GetSafetyPrecautionsListPresenter> implements IGetSafetyPrecautionsListView {
    public TextView tvTitle;
    public TextView tv_total_count;
    public SwipeRecyclerView srvSafetyPrecautions;
    /**
     * 1-based page sent as p; pageSize is sent as list_rows and is also the threshold for
     * detecting the last page.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * An empty string means the filter is not sent to the server at all.
     */
    private String typeId = "";
    private String status = "";
    private String dealStatus = "";
    private String checkDeviceName = "";
    private String checkWorkName = "";
    /**
     * The same instance is passed to the adapter, so it must be cleared and refilled, never
     * replaced.
     */
    private List<ResponseSafetyMeasuresListBean.DataBean.ListBean> dataList = new ArrayList<>();
    private RVMainSafetyPrecautionAdapter adapter;

    @Override
    public int bindLayout() {
        return R.layout.activity_main_start_up_card_post_asbm;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        tvTitle = view.findViewById(R.id.tv_title);
        tv_total_count = view.findViewById(R.id.tv_total_count);
        srvSafetyPrecautions = view.findViewById(R.id.srv_start_up_card);
        // The shared layout's right icon and last-config text are hidden for this screen;
        // INVISIBLE keeps the icon's space while GONE removes the text's.
        view.findViewById(R.id.iv_right).setVisibility(View.INVISIBLE);
        view.findViewById(R.id.tv_last_config).setVisibility(View.GONE);
        String title = getIntent().getStringExtra("title");
        tvTitle.setText(TextUtils.isEmpty(title) ? "预约审核-措施确认管理" : title);
        tv_total_count.setVisibility(View.VISIBLE);
        view.findViewById(R.id.iv_left).setOnClickListener(v -> finish());
        view.findViewById(R.id.tv_filter).setOnClickListener(v -> showFilterDialog());
    }

    @Override
    public void initEvent(Context mContext) {
        srvSafetyPrecautions.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                page = 1;
                presenter.getStartUpCardPostList();
            }

            @Override
            public void onLoadMore() {
                // The incremented page makes the reply append rows instead of replacing them; for
                // example, on page 2 the existing ten rows stay and the new ones follow.
                page++;
                presenter.getStartUpCardPostList();
            }
        });
    }

    @Override
    public void initData(Context mContext) {
        // The presenter must exist before any refresh, load-more or filter action calls it.
        presenter = new GetSafetyPrecautionsListPresenter(this, this);
        srvSafetyPrecautions.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        adapter = new RVMainSafetyPrecautionAdapter(this, dataList, position -> {
        });
        srvSafetyPrecautions.setAdapter(adapter);
        presenter.getStartUpCardPostList();
    }

    private void showFilterDialog() {
        // Only the device and work names are passed in to prefill the dialog; the chosen job,
        // state and deal state are not.
        AlertDialogMainSafetyPrecautions dialog = new AlertDialogMainSafetyPrecautions(this, checkDeviceName, checkWorkName);
        dialog.setOnDialogClickLisenter(new AlertDialogMainSafetyPrecautions.OnDailogClickLisenter() {
            @Override
            public void sureClick(String selectedJob, String selectedState, String selectedStateDeal, String deviceName, String workName) {
                typeId = selectedJob;
                status = selectedState;
                dealStatus = selectedStateDeal;
                checkDeviceName = deviceName;
                checkWorkName = workName;
                // A new filter restarts at page 1 so the reply replaces the old rows instead of
                // appending to them.
                page = 1;
                presenter.getStartUpCardPostList();
                dialog.dismiss();
            }

            @Override
            public void resetClick() {
                // Clears the stored filters without sending a request; the cleared values take
                // effect on the next reload.
                typeId = "";
                status = "";
                dealStatus = "";
                checkDeviceName = "";
                checkWorkName = "";
            }
        });
        dialog.show();
    }

    @Override
    public Map<String, String> getRequestStartUpCardCopyHashMap() {
        Map<String, String> map = new HashMap<>();
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        map.put("user_id", SpUtils.getString(this, "user_id", ""));
        // Each filter is added only when non-empty, so a reset filter leaves its key out of the
        // map entirely.
        if (!TextUtils.isEmpty(typeId)) {
            map.put("type_id", typeId);
        }
        if (!TextUtils.isEmpty(status)) {
            map.put("status", status);
        }
        if (!TextUtils.isEmpty(dealStatus)) {
            map.put("deal_status", dealStatus);
        }
        if (!TextUtils.isEmpty(checkDeviceName)) {
            map.put("check_device_name", checkDeviceName);
        }
        if (!TextUtils.isEmpty(checkWorkName)) {
            map.put("check_work_name", checkWorkName);
        }
        map.put("p", String.valueOf(page));
        map.put("list_rows", String.valueOf(pageSize));
        return map;
    }

    @Override
    public void showGetStartUpCardListResult(ResponseSafetyMeasuresListBean bean) {
        // Resolves to null when the reply or its data is missing, which is then treated as an
        // empty last page.
        List<ResponseSafetyMeasuresListBean.DataBean.ListBean> list =
                bean != null && bean.getData() != null ? bean.getData().getList() : null;
        // Only a first page clears the list and rewrites the total; a missing count shows as 0.
        if (page == 1) {
            dataList.clear();
            tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + (bean != null && bean.getData() != null && bean.getData().getCount() != null ? bean.getData().getCount() : "0") + "</font>条信息满足条件"));
        }
        if (list != null) {
            dataList.addAll(list);
        }
        // With pageSize 10, a reply of 7 rows or no list shows the end marker, while exactly 10
        // rows passes an empty string because another page may follow.
        srvSafetyPrecautions.onNoMore(list == null || list.size() < pageSize ? "-- the end --" : "");
        // Ends the refresh or load-more indicator whether or not rows arrived.
        srvSafetyPrecautions.complete();
        adapter.notifyDataSetChanged();
    }

    /**
     * Delivered on the main thread, so the page reset and reload run where views may be touched;
     * other actions are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(BundleMessageEvent event) {
        if ("refresh_main_start_up_card".equals(event.getAction())) {
            page = 1;
            presenter.getStartUpCardPostList();
        }
    }
}
