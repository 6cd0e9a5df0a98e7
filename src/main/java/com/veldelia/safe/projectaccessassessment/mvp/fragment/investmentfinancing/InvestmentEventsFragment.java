/*
 * Shows a paged list of investment events for the company chosen in InvestmentFinancingActivity,
 * with a collection date and a total count above it. initData binds the SwipeRecyclerView to an
 * adapter over beanList and asks InvestmentEventPresenter for page 1. Refresh and load-more then
 * change the page number p and ask again. requestQueryApiInfoBean builds each query from p, and
 * successResult appends each returned page to beanList.
 */
package com.veldelia.safe.projectaccessassessment.mvp.fragment.investmentfinancing;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseFragment;
import com.veldelia.safe.common.utils.DateUtil;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.projectaccessassessment.adapter.InvestmentEventsAdapter;
import com.veldelia.safe.projectaccessassessment.bean.RequestQueryApiInfoBean;
import com.veldelia.safe.projectaccessassessment.bean.ResponseInvestmentEventBean;
import com.veldelia.safe.projectaccessassessment.mvp.activity.InvestmentFinancingActivity;
import com.veldelia.safe.projectaccessassessment.mvp.presenter.InvestmentEventPresenter;
import com.veldelia.safe.projectaccessassessment.mvp.view.IInvestmentEventView;

import java.util.ArrayList;
import java.util.List;

/**
 * description: 投资事件
 */
public class InvestmentEventsFragment extends BaseFragment<InvestmentEventPresenter> implements IInvestmentEventView {
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.swipeRecyclerView)
    SwipeRecyclerView swipeRecyclerView;
    private InvestmentEventsAdapter adapter;

    /**
     * Set in onAttach. requestQueryApiInfoBean casts it to InvestmentFinancingActivity, so the
     * host must be that activity or the cast throws ClassCastException.
     */
    private Activity mContext = null;
    @Override
    public int bindLayout() {
        return R.layout.fragment_investment_history;
    }

    @Override
    public void initView(View view) {

    }

    public static InvestmentEventsFragment newInstance() {
        return new InvestmentEventsFragment();
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = (Activity) context;
    }

    @OnClick({})
    public void viewClick(View view) {
        switch (view.getId()) {

        }
    }
    /**
     * One-based page number sent with each query: reset to 1 on refresh and raised by one before
     * each load-more.
     */
    private int p = 1;
    private int list_rows = 10;
    /**
     * Holds the rows of every page loaded so far. The adapter is built over this same list, so
     * adding to it and notifying the adapter is how new rows appear.
     */
    private List<ResponseInvestmentEventBean.DataBean.ListBean> beanList = new ArrayList<>();
    @Override
    public void initEvent(Context context) {
        swipeRecyclerView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                // Drops the accumulated rows so that page 1 is not appended after the old pages.
                beanList.clear();
                p = 1;
                presenter.investmentEvent();
            }
            @Override
            public void onLoadMore() {
                // Raised before the call because the request is built from p; after page 1 this
                // asks for page 2.
                p++;
                presenter.investmentEvent();
            }
        });
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void initData(Context context) {
        swipeRecyclerView.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        adapter = new InvestmentEventsAdapter(context,beanList);
        swipeRecyclerView.setAdapter(adapter);

        presenter = new InvestmentEventPresenter(context, this);
        presenter.investmentEvent();
    }

    // 投资事件成功回调
    @Override
    @SuppressLint("SetTextI18n")
    public void successResult(ResponseInvestmentEventBean bean) {
        // An empty or "0" timestamp shows the label alone. Any other value is turned into a Date
        // and formatted as yyyy-MM-dd.
        if (EmptyUtils.isNotEmpty(bean.getData().getGs_caiji_time()) && !bean.getData().getGs_caiji_time().equals("0")){
            tvDate.setText("信息采集日期："+DateUtil.date2String(DateUtil.timeStamp2Date(bean.getData().getGs_caiji_time()), "yyyy-MM-dd"));
        }else {
            tvDate.setText("信息采集日期：");
        }
        tvCount.setText(String.valueOf(bean.getData().getCount()));
        if (bean.getData().getList()==null){
            return;
        }
        // A short page marks the end. With list_rows 10, a page of 7 rows is appended and onNoMore
        // shows the end marker. A full page of 10 only ends the loading, so load-more can ask for
        // page p+1.
        if (bean.getData().getList().size() < list_rows) {//数据不满列表个数时，即没有多余的数据
            beanList.addAll(bean.getData().getList());
            adapter.notifyDataSetChanged();
            swipeRecyclerView.onNoMore("-- the end --");
            swipeRecyclerView.complete(); // 关闭加载标志
        }else {
            beanList.addAll(bean.getData().getList());   //当前页面的数据
            adapter.notifyDataSetChanged();
            swipeRecyclerView.complete(); // 关闭加载标志
        }
    }

    @Override
    public RequestQueryApiInfoBean requestQueryApiInfoBean() {
        RequestQueryApiInfoBean queryApiInfoBean = new RequestQueryApiInfoBean();
        queryApiInfoBean.setMethod("queryApiInfo");
        ArrayList<RequestQueryApiInfoBean.ParamsBean> list = new ArrayList<>();
        RequestQueryApiInfoBean.ParamsBean paramsBean = new RequestQueryApiInfoBean.ParamsBean();
        paramsBean.setAction("investmentEventsInfo");
        // The company id comes from the host activity, while zone_company_id is read from shared
        // preferences under "company_id", with an empty string as the fallback.
        paramsBean.setCompany_id(((InvestmentFinancingActivity)mContext).checkCompanyID());
        paramsBean.setZone_company_id(SpUtils.getString(mContext, "company_id", ""));
        paramsBean.setP(String.valueOf(p));
        paramsBean.setList_rows(String.valueOf(list_rows));
        list.add(paramsBean);
        queryApiInfoBean.setParams(list);
        return queryApiInfoBean;
    }
}
