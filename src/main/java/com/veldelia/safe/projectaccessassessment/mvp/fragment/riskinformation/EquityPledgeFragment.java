/*
 * Lists records page by page for the company picked in RiskInformationActivity, under a collection
 * date and a count. initData attaches a linear layout and an adapter over beanList, then creates
 * the presenter and fetches page 1; refresh clears the list and restarts at page 1, and load-more
 * moves p forward. equityPledgeResult appends each page and turns off further loading when fewer
 * than list_rows rows arrive. requestQueryApiInfoBean packs the action guQuanInfo with the current
 * p and list_rows into a single params entry.
 */
package com.veldelia.safe.projectaccessassessment.mvp.fragment.riskinformation;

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
import com.veldelia.safe.projectaccessassessment.bean.RequestQueryApiInfoBean;
import com.veldelia.safe.projectaccessassessment.bean.ResponseEquityPledgeBean;
import com.veldelia.safe.projectaccessassessment.mvp.activity.RiskInformationActivity;
import com.veldelia.safe.projectaccessassessment.mvp.fragment.riskinformation.adapter.EquityPledgeAdapter;
import com.veldelia.safe.projectaccessassessment.mvp.presenter.riskinformation.EquityPledgePresenter;
import com.veldelia.safe.projectaccessassessment.mvp.view.riskinformation.IEquityPledgeView;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   :   股权出质
 * </pre>
 */

public class EquityPledgeFragment extends BaseFragment<EquityPledgePresenter> implements IEquityPledgeView {

    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.swipeRecyclerView)
    SwipeRecyclerView swipeRecyclerView;

    private EquityPledgeAdapter adapter;
    /**
     * Set in onAttach and later cast to RiskInformationActivity for the company id, so any other
     * host throws ClassCastException.
     */
    private Activity mContext = null;
    /**
     * Page number starting at 1, sent with each request.
     */
    private int p = 1;
    /**
     * Rows per page requested, reused to spot the final page.
     */
    private int list_rows = 10;
    /**
     * Only mutated in place, so the adapter built in initData works on this same instance
     * throughout.
     */
    private List<ResponseEquityPledgeBean.DataBean.ListBean> beanList = new ArrayList<>();

    public EquityPledgeFragment() {
    }

    public static EquityPledgeFragment newInstance() {
        return new EquityPledgeFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = (Activity) context;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_equity_pledge;
    }

    @Override
    public void initView(View view) {
    }

    @OnClick({})
    public void viewClick(View view) {
        switch (view.getId()) {

        }
    }

    @Override
    public void initEvent(Context context) {
        swipeRecyclerView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                // Clearing and notifying first empties the screen; p returns to 1 before the fetch
                // because the request is built from p.
                beanList.clear();
                adapter.notifyDataSetChanged();
                p = 1;
                presenter.equityPledge();
            }

            @Override
            public void onLoadMore() {
                // Advanced first: once page 1 has loaded, this fetch builds a request with p=2.
                p++;
                presenter.equityPledge();
            }
        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData(Context context) {
        swipeRecyclerView.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        adapter = new EquityPledgeAdapter(context,beanList);
        swipeRecyclerView.setAdapter(adapter);

        // The presenter is created after the adapter is set, so the first result has an adapter to
        // notify.
        presenter = new EquityPledgePresenter(context, this);
        presenter.equityPledge();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void equityPledgeResult(ResponseEquityPledgeBean bean) {
        // An empty or "0" timestamp shows the bare label; any other value is converted to a date
        // and shown as yyyy-MM-dd.
        if (EmptyUtils.isNotEmpty(bean.getData().getGs_caiji_time()) && !bean.getData().getGs_caiji_time().equals("0")) {
            tvDate.setText("信息采集日期：" + DateUtil.date2String((DateUtil.timeStamp2Date(bean.getData().getGs_caiji_time())), "yyyy-MM-dd"));
        } else {
            tvDate.setText("信息采集日期：");
        }
        tvCount.setText(bean.getData().getCount());

        if (bean.getData().getList() != null) {
            // Fewer rows than list_rows marks the last page: 4 of 10 appends 4 and calls onNoMore,
            // while exactly 10 keeps paging and a following page of 0 rows ends it. complete()
            // runs in both branches.
            if (bean.getData().getList().size() < list_rows) {
                beanList.addAll(bean.getData().getList());
                adapter.notifyDataSetChanged();
                swipeRecyclerView.onNoMore("-- the end --");
                swipeRecyclerView.complete();
            } else {
                beanList.addAll(bean.getData().getList());
                adapter.notifyDataSetChanged();
                swipeRecyclerView.complete();
            }
        }
    }

    @Override
    public RequestQueryApiInfoBean requestQueryApiInfoBean() {
        RequestQueryApiInfoBean requestBean = new RequestQueryApiInfoBean();
        requestBean.setMethod("queryApiInfo");

        ArrayList<RequestQueryApiInfoBean.ParamsBean> params = new ArrayList<>();
        RequestQueryApiInfoBean.ParamsBean paramsBean = new RequestQueryApiInfoBean.ParamsBean();
        paramsBean.setAction("guQuanInfo");
        paramsBean.setCompany_id(((RiskInformationActivity) mContext).checkCompanyID());
        // The zone id is read from the "company_id" preference with an empty default; the company
        // id comes from the host activity.
        paramsBean.setZone_company_id(SpUtils.getString(mContext, "company_id", ""));
        paramsBean.setP(String.valueOf(p));
        paramsBean.setList_rows(String.valueOf(list_rows));
        params.add(paramsBean);
        requestBean.setParams(params);
        return requestBean;
    }
}
