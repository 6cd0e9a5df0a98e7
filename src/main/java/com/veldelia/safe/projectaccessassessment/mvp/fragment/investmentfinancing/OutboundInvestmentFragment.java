/*
 * Displays the outbound investments of the company picked in InvestmentFinancingActivity as a list
 * that grows page by page, with a collection date and a count on top. initData attaches an adapter
 * over beanList and triggers the first OutBoundInvesmentPresenter call. Swipe refresh restarts at
 * page 1 and load-more moves to the next page. Each request is built from the current p by
 * requestQueryApiInfoBean, and successResult adds the returned rows to beanList.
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
import com.veldelia.safe.projectaccessassessment.adapter.OutBoundInvestmentAdapter;
import com.veldelia.safe.projectaccessassessment.bean.RequestQueryApiInfoBean;
import com.veldelia.safe.projectaccessassessment.bean.ResponseOutBoundInvestmentBean;
import com.veldelia.safe.projectaccessassessment.mvp.activity.InvestmentFinancingActivity;
import com.veldelia.safe.projectaccessassessment.mvp.presenter.OutBoundInvesmentPresenter;
import com.veldelia.safe.projectaccessassessment.mvp.view.IOutBoundInvesmentView;

import java.util.ArrayList;
import java.util.List;

/**
 * description: 对外投资
 */
public class OutboundInvestmentFragment extends BaseFragment<OutBoundInvesmentPresenter> implements IOutBoundInvesmentView {
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.swipeRecyclerView)
    SwipeRecyclerView swipeRecyclerView;
    private OutBoundInvestmentAdapter adapter;

    /**
     * Stored in onAttach so the request builder can cast it to InvestmentFinancingActivity. Any
     * other host activity makes that cast throw ClassCastException.
     */
    private Activity mContext = null;
    @Override
    public int bindLayout() {
        return R.layout.fragment_outbound_investment;
    }

    @Override
    public void initView(View view) {

    }

    public static OutboundInvestmentFragment newInstance() {
        return new OutboundInvestmentFragment();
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
     * Current page, counted from 1. It is only changed by the swipe listeners, right before they
     * call the presenter.
     */
    private int p = 1;
    private int list_rows = 10;
    /**
     * Accumulates the rows of all loaded pages. It is the same list the adapter reads, so
     * appending and then notifying updates the screen.
     */
    private List<ResponseOutBoundInvestmentBean.DataBean.ListBean> beanList = new ArrayList<>();
    @Override
    public void initEvent(Context context) {
        swipeRecyclerView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                // The old rows are removed and the adapter notified first, so a reload of page 1
                // does not stack on top of earlier pages.
                beanList.clear();
                adapter.notifyDataSetChanged();
                p = 1;
                presenter.outBoundInvesment();
            }
            @Override
            public void onLoadMore() {
                // Bumped before the presenter call because the outgoing query takes its page from
                // p.
                p++;
                presenter.outBoundInvesment();
            }
        });
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void initData(Context context) {
        swipeRecyclerView.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        adapter = new OutBoundInvestmentAdapter(context,beanList);
        swipeRecyclerView.setAdapter(adapter);

        presenter = new OutBoundInvesmentPresenter(context, this);
        presenter.outBoundInvesment();
    }

    // 对外投资成功回调
    @Override
    @SuppressLint("SetTextI18n")
    public void successResult(ResponseOutBoundInvestmentBean bean) {
        // Only a non-empty timestamp other than "0" is converted and printed as yyyy-MM-dd after
        // the label. Otherwise just the label shows.
        if (EmptyUtils.isNotEmpty(bean.getData().getGs_caiji_time()) && !bean.getData().getGs_caiji_time().equals("0")){
            tvDate.setText("信息采集日期："+DateUtil.date2String(DateUtil.timeStamp2Date(bean.getData().getGs_caiji_time()), "yyyy-MM-dd"));
        }else {
            tvDate.setText("信息采集日期：");
        }
        tvCount.setText(bean.getData().getCount());
        // A missing list skips the append, while the date and count set above stay updated.
        if (bean.getData().getList()!=null) {
            // The page size doubles as the end test. With 10 per page, a reply of 9 rows is
            // appended and followed by the end marker, while a reply of 10 rows just closes the
            // loading state so another page can be requested.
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
    }

    @Override
    public RequestQueryApiInfoBean requestQueryApiInfoBean() {
        RequestQueryApiInfoBean queryApiInfoBean = new RequestQueryApiInfoBean();
        queryApiInfoBean.setMethod("queryApiInfo");
        ArrayList<RequestQueryApiInfoBean.ParamsBean> list = new ArrayList<>();
        RequestQueryApiInfoBean.ParamsBean paramsBean = new RequestQueryApiInfoBean.ParamsBean();
        paramsBean.setAction("investmentInfo");
        // company_id is taken from the host activity, and zone_company_id is read from shared
        // preferences under "company_id", or an empty string when absent.
        paramsBean.setCompany_id(((InvestmentFinancingActivity)mContext).checkCompanyID());
        paramsBean.setZone_company_id(SpUtils.getString(mContext, "company_id", ""));
        paramsBean.setP(String.valueOf(p));
        paramsBean.setList_rows(String.valueOf(list_rows));
        list.add(paramsBean);
        queryApiInfoBean.setParams(list);
        return queryApiInfoBean;
    }
}
