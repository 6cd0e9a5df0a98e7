/*
 * Lists the check and accept content rows for a program, with the page number as the state shared
 * between requests and their results. newInstance stores the request values as arguments, and
 * initView reads them back, filling an empty company id from preferences. Requests go through
 * CheckAcceptContentPresenter. As ICheckAcceptContentView, this fragment supplies the parameters
 * in requestHashMap and receives either successResult or showResultFail. Paging works by changing
 * page before a request and undoing that change when the request fails.
 */
package com.gartania.asbm.startupcard.report.mvp.fragment.auditdetails;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseFragment;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.startupcard.report.adapter.RVCheckAcceptContentAsbmAdapter;
import com.gartania.asbm.startupcard.report.bean.ResponseCheckAcceptContentBean;
import com.gartania.asbm.startupcard.report.mvp.presenter.CheckAcceptContentPresenter;
import com.gartania.asbm.startupcard.report.mvp.view.ICheckAcceptContentView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Shows the check and accept content for one program, a page at a time. Pull-to-refresh is
 * disabled; load-more asks for the next page.
 */
public class VerifyDetailsFragment extends BaseFragment<CheckAcceptContentPresenter> implements ICheckAcceptContentView {

    private RVCheckAcceptContentAsbmAdapter adapter;
    private RVCheckAcceptContentAsbmAdapter.OnClickListener clickListener;

    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;

    @BindView(R.id.ll_no_auth)
    public LinearLayout ll_no_auth;

    private List<String> names = new ArrayList<>();

    /**
     * Backing list of the adapter: successResult replaces it on page 1, appends on later pages,
     * then notifies the adapter.
     */
    private List<ResponseCheckAcceptContentBean.DataBean> dataList = new ArrayList<>();
    /**
     * 1-based page number sent as p; it moves before each request and steps back on failure.
     */
    private int page = 1;
    /**
     * Rows asked for per page, sent as list_rows; a page with fewer rows than this marks the end.
     */
    private int pageSize = 15;
    private int fromType;

    /**
     * Set once the first request has been sent from onResume.
     */
    public boolean loaded;

    private int specialType;

    private String flowType = "1";
    private String programId = "";
    private String companyId = "";
    private String examineId = "";

    public static VerifyDetailsFragment newInstance(int fromType, String flowType, int spacialType, String programId, String companyId, String examineId) {
        Bundle bundle = new Bundle();
        bundle.putInt("from_type", fromType);
        bundle.putString("flow_type", flowType);
        bundle.putInt("spacial_type", spacialType);
        bundle.putString("ID", programId);
        bundle.putString("company_id", companyId);
        bundle.putString("examine_id", examineId);

        VerifyDetailsFragment fragment = new VerifyDetailsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(View view) {
        if (getArguments() != null) {
            fromType = getArguments().getInt("from_type", 0);
            // Keys match newInstance, including spacial_type; a missing ID becomes an empty string
            // here.
            flowType = getArguments().getString("flow_type", "1");
            specialType = getArguments().getInt("spacial_type", 0);
            programId = getArguments().getString("ID", "");
            companyId = getArguments().getString("company_id", "");
            examineId = getArguments().getString("examine_id", "");
        }

        if (TextUtils.isEmpty(companyId)) {
            companyId = SpUtils.getString(mContext, "company_id", "");
        }
    }

    @Override
    public void initData(Context context) {
        presenter = new CheckAcceptContentPresenter(context, this);
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        adapter = new RVCheckAcceptContentAsbmAdapter(context, fromType, dataList, clickListener);
        swipeRecycleView.setAdapter(adapter);
        swipeRecycleView.setRefreshEnable(false);
        swipeRecycleView.setLoadMoreEnable(true);
    }

    @Override
    public void initEvent(Context context) {
        clickListener = new RVCheckAcceptContentAsbmAdapter.OnClickListener() {
            @Override
            public void onClickCopy(int position) {
            }
        };
        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {
                // page is raised before the request, so requestHashMap sends the next page number
                // as p.
                page++;
                presenter.checkAcceptContent();
            }

            @Override
            public void onRefresh() {
                // Resetting to 1 makes successResult clear the list and start over, though
                // initData turns refresh off.
                page = 1;
                presenter.checkAcceptContent();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs once, and only after initData has built the presenter; if the presenter is still
        // null, loaded stays false and a later resume tries again.
        if (!loaded && presenter != null) {
            showLoading();
            presenter.checkAcceptContent();
            loaded = true;
        }
    }

    private void getData() {
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_verify_details;
    }

    @Override
    public Map<String, String> requestHashMap() {
        Map<String, String> map = new HashMap<>();
        // Same source mapping as AuditStepFragment: 0 to 4 are named sources, and any other value
        // sends from=alarm, here without a warning_type.
        if (fromType == 0) {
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
        map.put("p", page + "");
        map.put("list_rows", pageSize + "");
        return map;
    }

    @Override
    public void showResultFail() {
        // Undoes the load-more increment so the next attempt asks for the same page; failing on
        // page 3 leaves page 2, and the following load-more requests 3 again, while page 1 never
        // drops below 1.
        if (page > 1) {
            page--;
        }
        swipeRecycleView.complete();
        hideLoading();
    }

    @Override
    public void successResult(ResponseCheckAcceptContentBean resource) {
        // Page 1 replaces the list rather than appending, so a reset does not duplicate rows.
        if (page == 1){
            dataList.clear();
        }
        dataList.addAll(resource.getData());
        // With pageSize 15, a page of 15 rows only completes the load, while 7 rows, or none, also
        // shows the end text.
        if (resource.getData().size() < pageSize) {
            swipeRecycleView.onNoMore("-- the end --");
            swipeRecycleView.complete();
        } else {
            swipeRecycleView.complete();
        }
        adapter.notifyDataSetChanged();
        hideLoading();
    }
}
