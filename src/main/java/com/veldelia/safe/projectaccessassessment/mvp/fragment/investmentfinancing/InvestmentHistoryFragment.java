/*
 * Lists the financing history of the company chosen in InvestmentFinancingActivity, one page at a
 * time, under a collection date and a count. The page counter p and the list beanList are shared
 * by the swipe listeners, successResult and the request builder. The listeners set p before
 * calling InvestmentHistoryPresenter, and requestQueryApiInfoBean reads p when the query is built.
 * Each successful page is appended to beanList, which the adapter displays directly.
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
import com.veldelia.safe.projectaccessassessment.adapter.InvestmentHistoryAdapter;
import com.veldelia.safe.projectaccessassessment.bean.RequestQueryApiInfoBean;
import com.veldelia.safe.projectaccessassessment.bean.ResponseInvestmentHistoryBean;
import com.veldelia.safe.projectaccessassessment.mvp.activity.InvestmentFinancingActivity;
import com.veldelia.safe.projectaccessassessment.mvp.presenter.InvestmentHistoryPresenter;
import com.veldelia.safe.projectaccessassessment.mvp.view.IInvestmentHistoryView;

import java.util.ArrayList;
import java.util.List;

/**
 * description: 投资融资
 */
public class InvestmentHistoryFragment extends BaseFragment<InvestmentHistoryPresenter> implements IInvestmentHistoryView {
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.swipeRecyclerView)
    SwipeRecyclerView swipeRecyclerView;
    private InvestmentHistoryAdapter adapter;

    /**
     * Captured in onAttach and later cast to InvestmentFinancingActivity to read the company id,
     * so only that activity can host this fragment without a ClassCastException.
     */
    private Activity mContext = null;
    @Override
    public int bindLayout() {
        return R.layout.fragment_investment_history;
    }

    @Override
    public void initView(View view) {

    }

    public static InvestmentHistoryFragment newInstance() {
        return new InvestmentHistoryFragment();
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
     * Page index starting at 1. Refresh sets it back to 1, and load-more increments it before the
     * request goes out.
     */
    private int p = 1;
    private int list_rows = 10;
    /**
     * The adapter receives this exact list in initData. Rows reach the screen only by mutating it
     * and then calling notifyDataSetChanged.
     */
    private List<ResponseInvestmentHistoryBean.DataBean.ListBean> beanList = new ArrayList<>();
    @Override
    public void initEvent(Context context) {
        swipeRecyclerView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                // Clearing the list and notifying the adapter together takes the old rows off the
                // screen before page 1 is fetched again.
                beanList.clear();
                adapter.notifyDataSetChanged();
                p = 1;
                presenter.investmentHistory();
            }
            @Override
            public void onLoadMore() {
                // Incremented first so the query built from p names the next page, e.g. 3 after
                // pages 1 and 2.
                p++;
                presenter.investmentHistory();
            }
        });
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void initData(Context context) {
        swipeRecyclerView.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        adapter = new InvestmentHistoryAdapter(context,beanList);
        swipeRecyclerView.setAdapter(adapter);

        presenter = new InvestmentHistoryPresenter(context, this);
        presenter.investmentHistory();
    }

    // 投资融资成功回调
    @Override
    @SuppressLint("SetTextI18n")
    public void successResult(ResponseInvestmentHistoryBean bean) {
        // The date label gets a yyyy-MM-dd date only when the timestamp is neither empty nor "0".
        // Otherwise the label is shown with nothing after it.
        if (EmptyUtils.isNotEmpty(bean.getData().getGs_caiji_time()) && !bean.getData().getGs_caiji_time().equals("0")){
            tvDate.setText("信息采集日期："+DateUtil.date2String(DateUtil.timeStamp2Date(bean.getData().getGs_caiji_time()), "yyyy-MM-dd"));
        }else {
            tvDate.setText("信息采集日期：");
        }
        tvCount.setText(bean.getData().getCount());
        // When the response carries no list, neither branch runs, but the date and count above are
        // still updated.
        if (bean.getData().getList()!=null) {
            // Fewer rows than list_rows means the server has no more. For example, 4 rows against
            // a page size of 10 are appended and the end marker is shown, while exactly 10 rows
            // only stop the loading indicator.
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
        paramsBean.setAction("rongZiInfo");
        // The host activity supplies company_id, and zone_company_id comes from shared preferences
        // key "company_id", defaulting to an empty string.
        paramsBean.setCompany_id(((InvestmentFinancingActivity)mContext).checkCompanyID());
        paramsBean.setZone_company_id(SpUtils.getString(mContext, "company_id", ""));
        paramsBean.setP(String.valueOf(p));
        paramsBean.setList_rows(String.valueOf(list_rows));
        list.add(paramsBean);
        queryApiInfoBean.setParams(list);
        return queryApiInfoBean;
    }
}
