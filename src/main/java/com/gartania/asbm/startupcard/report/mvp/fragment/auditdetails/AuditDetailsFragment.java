/*
 * Lists the audit steps of one record as paged, swipe-refreshable rows. Arguments from newInstance
 * set the source type, flow and ids, and the company id falls back to the value saved in SpUtils.
 * initData creates the presenter and adapter; the first onResume after that sends the first
 * request, and later requests come only from refresh or load-more. requestHashMap builds the
 * parameters from the current page. successResult and showResultFail close the list's loading
 * state and update the rows.
 */
package com.gartania.asbm.startupcard.report.mvp.fragment.auditdetails;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseFragment;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.startupcard.report.adapter.AuditDetailsAdapter;
import com.gartania.asbm.startupcard.report.bean.ResponseAuditDetailsBean;
import com.gartania.asbm.startupcard.report.mvp.presenter.AuditDetailsPresenter;
import com.gartania.asbm.startupcard.report.mvp.view.IAuditDetailsView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 审核结果：列出每一步审核人的意见、签名和现场照片。
 */
public class AuditDetailsFragment extends BaseFragment<AuditDetailsPresenter> implements IAuditDetailsView {

    public SwipeRecyclerView swipeRecycleView;
    private AuditDetailsAdapter adapter;
    /**
     * Owned here and given to the adapter by reference, so successResult updates it in place.
     */
    private List<ResponseAuditDetailsBean.DataBean> dataList = new ArrayList<>();
    /**
     * Starts at 1; refresh resets it and load-more increments it before the request is made.
     */
    private int page = 1;
    /**
     * Also serves as the threshold in successResult: a page shorter than this marks the end.
     */
    private int pageSize = 15;
    private int fromType;
    private String flowType = "1";
    private String programId = "";
    private String companyId = "";
    private String examineId = "";
    /**
     * 只在第一次显示时请求
     */
    public boolean loaded;

    /**
     * spacialType is stored in the arguments, but initView never reads it back.
     */
    public static AuditDetailsFragment newInstance(int fromType, String flowType, int spacialType, String programId, String companyId, String examineId) {
        Bundle bundle = new Bundle();
        bundle.putInt("from_type", fromType);
        bundle.putString("flow_type", flowType);
        bundle.putInt("spacial_type", spacialType);
        bundle.putString("ID", programId);
        bundle.putString("company_id", companyId);
        bundle.putString("examine_id", examineId);
        AuditDetailsFragment fragment = new AuditDetailsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_verify_details;
    }

    @Override
    public void initView(View view) {
        swipeRecycleView = view.findViewById(R.id.swipeRecycleView);
        if (getArguments() != null) {
            fromType = getArguments().getInt("from_type", 0);
            flowType = getArguments().getString("flow_type", "1");
            programId = getArguments().getString("ID", "");
            companyId = getArguments().getString("company_id", "");
            examineId = getArguments().getString("examine_id", "");
        }
        // An empty or missing argument falls back to the company id stored in preferences.
        if (TextUtils.isEmpty(companyId)) {
            companyId = SpUtils.getString(mContext, "company_id", "");
        }
    }

    @Override
    public void initEvent(Context context) {
        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {
                // The page number goes up before the request, so the next call to requestHashMap
                // already asks for the following page.
                page++;
                presenter.auditDetails();
            }

            @Override
            public void onRefresh() {
                page = 1;
                presenter.auditDetails();
            }
        });
    }

    @Override
    public void initData(Context context) {
        // The presenter is created here, not in initView, which is why onResume checks it for
        // null.
        presenter = new AuditDetailsPresenter(context, this);
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        adapter = new AuditDetailsAdapter(context, dataList);
        swipeRecycleView.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the first resume after the presenter exists requests data; returning to the
        // fragment later keeps the rows already shown.
        if (!loaded && presenter != null) {
            showLoading();
            presenter.auditDetails();
            loaded = true;
        }
    }

    @Override
    public Map<String, String> requestHashMap() {
        Map<String, String> map = new HashMap<>();
        // 与审核步骤页签相同的来源对应关系
        if (fromType == 0) {
            // Types 0 to 4 have their own values; any other number, including negative ones, is
            // sent as alarm.
            map.put("from", "veldelia");
        } else if (fromType == 1) {
            map.put("from", "four_command");
        } else if (fromType == 2) {
            map.put("from", "turnstile");
        } else if (fromType == 3) {
            map.put("from", "device_repair");
        } else if (fromType == 4) {
            map.put("from", "device_maintain_task");
        } else {
            map.put("from", "alarm");
        }
        map.put("program_id", programId);
        map.put("company_id", companyId);
        map.put("flow_type", flowType);
        // examine_id is left out entirely when empty, instead of being sent as an empty value.
        if (!TextUtils.isEmpty(examineId)) {
            map.put("examine_id", examineId);
        }
        // Paging values are sent as decimal strings, for example p=2 and list_rows=15.
        map.put("p", page + "");
        map.put("list_rows", pageSize + "");
        return map;
    }

    @Override
    public void showResultFail() {
        // complete() ends the refresh or load-more spinner even though no rows changed.
        swipeRecycleView.complete();
        hideLoading();
    }

    @Override
    public void successResult(ResponseAuditDetailsBean bean) {
        // Page 1 replaces the rows; later pages append to them.
        if (page == 1) {
            dataList.clear();
        }
        List<ResponseAuditDetailsBean.DataBean> list = bean != null ? bean.getData() : null;
        if (list != null) {
            dataList.addAll(list);
        }
        // With pageSize 15, a page of 7 rows or a null list ends paging, while a full page of 15
        // leaves load-more enabled even if no rows remain.
        if (list == null || list.size() < pageSize) {
            swipeRecycleView.onNoMore("-- the end --");
        }
        swipeRecycleView.complete();
        adapter.notifyDataSetChanged();
        hideLoading();
    }
}
