/*
 * Shows a paged list of abnormal-operation records for the company chosen in the hosting
 * RiskInformationActivity, using a SwipeRecyclerView. initData connects the adapter to beanList
 * and asks the presenter for the first page. The pull-to-refresh and load-more listeners set up in
 * initEvent reset or advance the page counter p and ask again. Each reply reaches
 * abnormalOperationResult, which appends rows to the shared beanList and ends paging on a short
 * page. requestQueryApiInfoBean builds the request from whatever p and list_rows hold at that
 * moment.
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
import com.veldelia.safe.projectaccessassessment.bean.ResponseAbnormalOperationBean;
import com.veldelia.safe.projectaccessassessment.mvp.activity.RiskInformationActivity;
import com.veldelia.safe.projectaccessassessment.mvp.fragment.riskinformation.adapter.AbnormalOperationAdapter;
import com.veldelia.safe.projectaccessassessment.mvp.presenter.riskinformation.AbnormalOperationPresenter;
import com.veldelia.safe.projectaccessassessment.mvp.view.riskinformation.IAbnormalOperationView;

import java.util.ArrayList;
import java.util.List;

public class AbnormalOperationFragment extends BaseFragment<AbnormalOperationPresenter> implements IAbnormalOperationView {
    @BindView(R.id.swipeRecyclerView)
    SwipeRecyclerView swipeRecyclerView;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_count)
    TextView tvCount;
    /**
     * Host activity, captured in onAttach. requestQueryApiInfoBean later casts it to
     * RiskInformationActivity, so this fragment has to be attached to that activity or the cast
     * throws.
     */
    private Activity mContext = null;
    private AbnormalOperationAdapter adapter;
    /**
     * p is the 1-based page number sent with each request, and list_rows is the page size. A reply
     * with fewer than list_rows items is treated as the last page.
     */
    private int p = 1, list_rows = 10;
    /**
     * The adapter holds this same list by reference, so replies are appended here and the adapter
     * only needs notifying.
     */
    private List<ResponseAbnormalOperationBean.DataBean.ListBean> beanList = new ArrayList<>();

    public static AbnormalOperationFragment newInstance() {
        return new AbnormalOperationFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = (Activity) context;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_abnormal_operation;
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
                // 刷新数据注意 使用重新加载数据时，避免数据重复
                beanList.clear();
                // p goes back to 1 before the presenter call, so the refreshed request starts
                // again from the first page.
                p = 1;
                presenter.abnormalOperation();
            }

            @Override
            public void onLoadMore() {
                // Example: after the first page p is 1; the first load-more sends p=2 and the next
                // one sends p=3.
                p = p + 1;      //在“加载更多”时，页码自动+1，根据页码加载数据。
                presenter.abnormalOperation();
            }
        });

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData(Context context) {
        // The adapter is attached before the first request, so the reply always finds an adapter
        // to notify.
        swipeRecyclerView.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        adapter = new AbnormalOperationAdapter(context, beanList);
        swipeRecyclerView.setAdapter(adapter);

        presenter = new AbnormalOperationPresenter(context, this);
        presenter.abnormalOperation();

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void abnormalOperationResult(ResponseAbnormalOperationBean responseBean) {
        // The date is shown only when the collection timestamp is non-empty and not "0"; otherwise
        // the label stays without a date. The timestamp string is converted to a Date and
        // formatted as yyyy-MM-dd.
        if (EmptyUtils.isNotEmpty(responseBean.getData().getGs_caiji_time()) && !responseBean.getData().getGs_caiji_time().equals("0")) {
            tvDate.setText("信息采集日期：" + DateUtil.date2String(DateUtil.timeStamp2Date(responseBean.getData().getGs_caiji_time()), "yyyy-MM-dd"));
        } else {
            tvDate.setText("信息采集日期：");
        }
        tvCount.setText(responseBean.getData().getCount());
        // A null list leaves beanList, the adapter and the loading state untouched.
        if (responseBean.getData().getList() != null) {
            // Worked example with list_rows 10: a page of 10 rows is appended and paging stays
            // open. A following page of 3 rows brings beanList to 13, and onNoMore is called with
            // the end footer.
            if (responseBean.getData().getList().size() < list_rows) {
                beanList.addAll(responseBean.getData().getList());
                adapter.notifyDataSetChanged();
                swipeRecyclerView.onNoMore("-- the end --");
                swipeRecyclerView.complete();
            } else {
                beanList.addAll(responseBean.getData().getList());
                adapter.notifyDataSetChanged();
                swipeRecyclerView.complete();
            }
        }
    }

    @Override
    public RequestQueryApiInfoBean requestQueryApiInfoBean() {
        // Builds a queryApiInfo request whose params list holds one entry: action runAbnormalInfo,
        // the company id from the hosting activity, the stored company_id as zone company, and p
        // and list_rows as strings. Because p is read here, the listeners change it before calling
        // the presenter.
        RequestQueryApiInfoBean bean = new RequestQueryApiInfoBean();
        bean.setMethod("queryApiInfo");
        ArrayList<RequestQueryApiInfoBean.ParamsBean> list = new ArrayList<>();
        RequestQueryApiInfoBean.ParamsBean paramsBean = new RequestQueryApiInfoBean.ParamsBean();
        paramsBean.setAction("runAbnormalInfo");
        paramsBean.setCompany_id(((RiskInformationActivity) mContext).checkCompanyID());
        paramsBean.setZone_company_id(SpUtils.getString(mContext, "company_id", ""));
        paramsBean.setP(String.valueOf(p));
        paramsBean.setList_rows(String.valueOf(list_rows));
        list.add(paramsBean);
        bean.setParams(list);
        return bean;
    }
}
