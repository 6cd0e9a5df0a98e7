/*
 * Shows a paged, pull-to-refresh list of tenancies with a count of matches, filtered by a params
 * bean that the filter screen edits. initData starts with status "3", builds the adapter over
 * beanList and issues the first request. Refresh, load-more and a returned filter each reset or
 * advance page and then request again. requestBean builds each request from the current page, page
 * size, stored company id and filter, and successResult or failResult then updates the list and
 * paging. beanList is shared with the adapter, so changes to it are followed by
 * notifyDataSetChanged.
 */
package com.veldelia.safe.resourcemanagement.tenantmanagementlist.mvp.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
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
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.resourcemanagement.tenantmanagementlist.adapter.TenantManagementListAdapter;
import com.veldelia.safe.resourcemanagement.tenantmanagementlist.bean.RequestTenantManagementListBean;
import com.veldelia.safe.resourcemanagement.tenantmanagementlist.bean.ResponseTenantManagementListBean;
import com.veldelia.safe.resourcemanagement.tenantmanagementlist.mvp.presenter.TenantManagementListPresenter;
import com.veldelia.safe.resourcemanagement.tenantmanagementlist.mvp.view.ITenantManagementListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : 租赁管理
 */
public class TenantManagementListActivity extends BaseActivity<TenantManagementListPresenter> implements ITenantManagementListView {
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
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_screen)
    TextView tvScreen;
    @BindView(R.id.swipeRecyclerView)
    SwipeRecyclerView swipeRecyclerView;
    private TenantManagementListAdapter adapter;
    private List<ResponseTenantManagementListBean.DataBean.ListBean> beanList;

    /**
     * One-based page number for the next request. It changes only on refresh, load-more, a new
     * filter, and failResult's rollback.
     */
    private int page = 1;
    /**
     * Page size sent with each request, and also the threshold for detecting the last page.
     */
    private int list_rows = 10;
    private RequestTenantManagementListBean.ParamsBean paramsBean = new RequestTenantManagementListBean.ParamsBean();
    /**
     * Request code for the filter screen; onActivityResult acts only on this code together with
     * result code 2.
     */
    private static final int REQUESTCODEBEAN = 1;

    @Override
    public int bindLayout() {
        return R.layout.activity_tenant_management_list;
    }

    @Override
    public void initView(View view) {
        tvTitle.setText("租赁管理");
        rlRight.setVisibility(View.INVISIBLE);
    }

    @OnClick({R.id.rl_left, R.id.tv_screen})
    public void viewClick(View view) {

        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.tv_screen:
                Intent intent = new Intent(TenantManagementListActivity.this, FilterTenantManagementListActivity.class);
                Bundle bundle = new Bundle();
                // The current filter is sent under "requestBean", the key the filter screen reads
                // in its initData.
                bundle.putSerializable("requestBean", paramsBean);
                intent.putExtras(bundle);
                startActivityForResult(intent, REQUESTCODEBEAN);
                break;
        }
    }

    @Override
    public void initEvent(Context context) {
        swipeRecyclerView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            //下拉刷新
            @Override
            public void onRefresh() {

                // Refresh empties the list before requesting page 1, so the results replace the
                // list instead of being appended to it.
                beanList.clear();
                adapter.notifyDataSetChanged();
                page = 1;
                presenter.tenantManagementList();
            }

            //加载更多
            @Override
            public void onLoadMore() {

                // Load-more advances page before the request; failResult steps it back if the
                // request fails.
                page++;
                presenter.tenantManagementList();
            }
        });

    }

    @Override
    public void initData(Context context) {
        // The first load is filtered to status "3", the code the filter screen maps to its rented
        // option.
        paramsBean.setSearch_status("3");

        beanList = new ArrayList<>();
        swipeRecyclerView.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        adapter = new TenantManagementListAdapter(context, beanList);
        swipeRecyclerView.setAdapter(adapter);

        presenter = new TenantManagementListPresenter(this, this);
        presenter.tenantManagementList();
    }

    @Override
    public void successResult(ResponseTenantManagementListBean data) {
        // The count is shown in red; the span's exclusive end keeps the appended suffix in the
        // default colour.
        SpannableStringBuilder builder = new SpannableStringBuilder(data.getData().getCount());
        builder.setSpan(new ForegroundColorSpan(Color.RED), 0, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append("\t条信息满足条件");
        tvCount.setText(builder);

        // A null list adds nothing but still completes the loading state.
        if (data.getData().getList() != null) {
            // A page shorter than list_rows ends paging. With list_rows 10, a page of 7 items
            // calls onNoMore, while exactly 10 leaves load-more on, and a following empty page
            // then ends it.
            if (data.getData().getList().size() < list_rows) {
                beanList.addAll(data.getData().getList());
                swipeRecyclerView.onNoMore("-- the end --");
            } else {
                beanList.addAll(data.getData().getList());
            }
        }
        swipeRecyclerView.complete();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void failResult() {
        // Undoes load-more's increment so a retry asks for the same page: a failed page 3 goes
        // back to 2, and the next load-more requests 3 again. Page 1 stays 1.
        if (page > 1) {
            page--;
        }
        swipeRecyclerView.complete();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed filter returns code 2; leaving the filter screen any other way keeps
        // the current filter and list.
        if (resultCode == 2) {
            if (requestCode == REQUESTCODEBEAN) {
                page = 1;
                // The count shows 0 until the new first page arrives.
                SpannableStringBuilder builder = new SpannableStringBuilder("0");
                builder.setSpan(new ForegroundColorSpan(Color.RED), 0, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                builder.append("\t条信息满足条件");
                tvCount.setText(builder);
                beanList.clear();
                adapter.notifyDataSetChanged();
                paramsBean = (RequestTenantManagementListBean.ParamsBean) data.getSerializableExtra("requestBean");
                presenter.tenantManagementList();
            }
        }
    }

    @Override
    public RequestTenantManagementListBean requestBean() {
        RequestTenantManagementListBean bean = new RequestTenantManagementListBean();
        bean.setMethod("renterList");
        ArrayList<RequestTenantManagementListBean.ParamsBean> list = new ArrayList<>();
        // Page, page size and company id are written into the shared filter bean itself, so they
        // also travel with it to the filter screen.
        paramsBean.setPage(String.valueOf(page));
        paramsBean.setPage_size(String.valueOf(list_rows));
        // The company id is read from stored preferences under "company_id", with "" passed as the
        // fallback.
        paramsBean.setZone_company_id(SpUtils.getString(TenantManagementListActivity.this, "company_id", ""));
        // The request carries its filter as a one-element list.
        list.add(paramsBean);
        bean.setParamsBeans(list);
        return bean;
    }
}
