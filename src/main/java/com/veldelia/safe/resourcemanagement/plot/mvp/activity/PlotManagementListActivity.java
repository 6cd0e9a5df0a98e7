/*
 * Shows a paged plot list with a filter dialog in a swipe-to-refresh list. The presenter calls
 * requestBean to build each query from page, list_rows and the shared paramsBean, then passes the
 * reply to successResult, which appends rows to beanList, the list the adapter draws. Refreshing
 * and confirming a filter both reset page to 1 and clear beanList before querying, while loading
 * more increases page by one. paramsBean lives as long as the activity, so filter values set in
 * the dialog apply to every later page and refresh until they are changed.
 */
package com.veldelia.safe.resourcemanagement.plot.mvp.activity;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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
import com.veldelia.safe.resourcemanagement.plot.adapter.PlotManagementListAdapter;
import com.veldelia.safe.resourcemanagement.plot.bean.RequestPlotManagementListBean;
import com.veldelia.safe.resourcemanagement.plot.bean.ResponsePlotManagementListBean;
import com.veldelia.safe.resourcemanagement.plot.dialog.AlertDialogPlotManagementList;
import com.veldelia.safe.resourcemanagement.plot.mvp.presenter.PlotManagementListPresenter;
import com.veldelia.safe.resourcemanagement.plot.mvp.view.IPlotManagementListView;

import java.util.ArrayList;
import java.util.List;

/**
 * @Function 地块管理列表
 */
public class PlotManagementListActivity extends BaseActivity<PlotManagementListPresenter> implements IPlotManagementListView {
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
    @BindView(R.id.swipeRecyclerView)
    SwipeRecyclerView swipeRecyclerView;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_screen)
    TextView tvScreen;
    /**
     * A 1-based page number, sent to the server as the p parameter.
     */
    private int page = 1;
    /**
     * The page size sent as listRows. It is also the threshold successResult uses to decide the
     * last page has been reached.
     */
    private int list_rows = 10;
    /**
     * The adapter is built on this same list object, so it must be changed in place (clear,
     * addAll) and never reassigned.
     */
    private List<ResponsePlotManagementListBean.DataBean.ListBean> beanList = new ArrayList<>();
    private PlotManagementListAdapter adapter;
    private AlertDialogPlotManagementList dialog;
    /**
     * One params object reused for every request, so filter fields set by the dialog persist
     * across paging and refresh.
     */
    private RequestPlotManagementListBean.ParamsBean paramsBean = new RequestPlotManagementListBean.ParamsBean();

    @Override
    public int bindLayout() {
        return R.layout.activity_plot_management_list;
    }

    @Override
    public void initView(View view) {
        tvTitle.setText("地块管理");
        // INVISIBLE hides the right action but keeps its space, so the title layout stays the
        // same.
        rlRight.setVisibility(View.INVISIBLE);
        // The dialog is created once here, and tv_screen later only shows it.
        initAlertDialog();
    }

    @OnClick({R.id.rl_left, R.id.tv_screen})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.tv_screen:
                dialog.show();
                break;
        }
    }

    @Override
    public void initEvent(Context context) {
        swipeRecyclerView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                // Rows are cleared and the adapter notified before the page-1 reply arrives, so
                // old rows are not left in front of the new ones.
                beanList.clear();
                adapter.notifyDataSetChanged();
                page = 1;
                presenter.plotManagementList();
            }

            @Override
            public void onLoadMore() {
                // Asks for the next page, and its rows are appended after the ones already in
                // beanList.
                page = page + 1;
                presenter.plotManagementList();
            }
        });
    }

    @Override
    public void initData(Context context) {
        swipeRecyclerView.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        adapter = new PlotManagementListAdapter(context, beanList);
        swipeRecyclerView.setAdapter(adapter);

        // The presenter is given this activity as both its view and its context, then the first
        // page is requested.
        presenter = new PlotManagementListPresenter(this, this);
        presenter.plotManagementList();
    }

    @Override
    public void successResult(ResponsePlotManagementListBean bean) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(bean.getData().getCount());
        // The red colour covers only the count text. With INCLUSIVE_EXCLUSIVE, text appended at
        // the end of the span falls outside it, so the suffix stays uncoloured.
        ssb.setSpan(new ForegroundColorSpan(Color.RED), 0, ssb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ssb.append("\t条信息满足条件");
        tvCount.setText(ssb);

        if (bean.getData().getList() != null) {
            // A short page marks the end. With list_rows 10, a reply of 7 rows is appended and the
            // no-more marker is shown, a reply of exactly 10 rows allows more loading, and a null
            // list appends nothing.
            if (bean.getData().getList().size() < list_rows) {
                beanList.addAll(bean.getData().getList());
                swipeRecyclerView.onNoMore("-- the end --");
            } else {
                beanList.addAll(bean.getData().getList());
            }
        }
        // The refresh or load indicator is stopped on every successful reply, whether or not any
        // rows came back.
        swipeRecyclerView.complete();
        adapter.notifyDataSetChanged();
    }

    @Override
    public RequestPlotManagementListBean requestBean() {
        RequestPlotManagementListBean bean = new RequestPlotManagementListBean();
        // Names the server operation. Its paging and filter values travel in a single-element
        // params list.
        bean.setMethod("queryLandList");

        ArrayList<RequestPlotManagementListBean.ParamsBean> params = new ArrayList<>();
        // The company id is read from shared preferences each time, and "" is sent if it was never
        // stored.
        paramsBean.setZone_company_id(SpUtils.getString(this,"company_id",""));
        // Page and page size are sent as strings, so page 3 with list_rows 10 sends p="3" and
        // listRows="10".
        paramsBean.setP(String.valueOf(page));
        paramsBean.setListRows(String.valueOf(list_rows));
        params.add(paramsBean);
        bean.setParams(params);
        return bean;
    }

    private void initAlertDialog() {
        dialog = new AlertDialogPlotManagementList(this);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnDialogClickLisenter(new AlertDialogPlotManagementList.OnDailogClickLisenter() {
            @Override
            public void resetClick() {

            }

            @Override
            public void sureClick(String plotNo, String plotName, String propertyBusinessName, List<String> propertyList, String constructType) {
                // A new filter starts again from page 1 with an empty list, so rows from earlier
                // filters are not mixed in.
                page = 1;
                beanList.clear();
                adapter.notifyDataSetChanged();
                paramsBean.setLand_code(plotNo);
                paramsBean.setLand_name(plotName);
                paramsBean.setOwn_person(propertyBusinessName);
                paramsBean.setConstruct_type(constructType);
                // The land-use codes from the dialog, for example ["2", "7"], are stored as the
                // land property filter.
                paramsBean.setLand_property_name(propertyList);
                presenter.plotManagementList();
                // The dialog is closed only after the filtered request has been started.
                dialog.dismiss();
            }
        });

    }
}
