/*
 * Shows a company's patent records as a paged list, with a collection date and a total count. The
 * flow matches the other intellectual-property tabs. initData wires the adapter and presenter and
 * requests page 1. The presenter pulls its query parameters from requestQueryApiInfoBean, and
 * successResult appends each page to beanList. Pull-to-refresh and load-more share p and list_rows
 * with the request builder. The listeners change p before each request, and a page with fewer than
 * list_rows rows stops further loading.
 */
package com.veldelia.safe.projectaccessassessment.mvp.fragment.intellectual;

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
import com.veldelia.safe.projectaccessassessment.adapter.PatentInformationAdapter;
import com.veldelia.safe.projectaccessassessment.bean.RequestQueryApiInfoBean;
import com.veldelia.safe.projectaccessassessment.bean.ResponsePatentInformationBean;
import com.veldelia.safe.projectaccessassessment.mvp.activity.IntellectualActivity;
import com.veldelia.safe.projectaccessassessment.mvp.presenter.PatentInformationPresenter;
import com.veldelia.safe.projectaccessassessment.mvp.view.IPatentInformationView;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe: 知产信息-专利信息
 */
public class PatentInformationFragment extends BaseFragment<PatentInformationPresenter> implements IPatentInformationView {
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.swipeRecyclerView)
    SwipeRecyclerView swipeRecyclerView;
    /**
     * Captured in onAttach and later cast to IntellectualActivity to get the company id, so the
     * host must be that activity.
     */
    private Activity mContext = null;
    public static PatentInformationFragment newInstance() {
        return new PatentInformationFragment();
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = (Activity) context;
    }
    @Override
    public int bindLayout() {
        return R.layout.fragment_patent_information;
    }

    @Override
    public void initView(View view) {

    }

    @OnClick({})
    public void viewClick(View view) {
        switch (view.getId()) {

        }
    }
    private PatentInformationAdapter adapter;
    /**
     * Current one-based page sent to the server; load-more raises it, refresh resets it to 1.
     */
    private int p = 1;
    /**
     * Rows requested per page; successResult compares each page's size with it to detect the end.
     */
    private int list_rows = 10;
    private List<ResponsePatentInformationBean.DataBean.ListBean> beanList = new ArrayList<>();
    @Override
    public void initEvent(Context context) {
        swipeRecyclerView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                // The rows are cleared here without notifying the adapter. The adapter is told of
                // the change only when successResult appends the new first page.
                p = 1;
                beanList.clear();
                presenter.patentInformation();
            }

            @Override
            public void onLoadMore() {
                // p is raised before the request, since requestQueryApiInfoBean reads it while
                // building the query. For example, after page 2 this asks for page 3.
                p ++;
                presenter.patentInformation();
            }
        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData(Context context) {
        swipeRecyclerView.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        adapter = new PatentInformationAdapter(context, beanList);
        swipeRecyclerView.setAdapter(adapter);
        presenter = new PatentInformationPresenter(context, this);
        // The initial request goes out with p still at 1.
        presenter.patentInformation();
    }
    @SuppressLint("SetTextI18n")
    @Override
    public void successResult(ResponsePatentInformationBean bean) {
        // Either an empty time or "0" is treated as unknown, leaving only the label. Otherwise the
        // timestamp is formatted as year-month-day.
        if (EmptyUtils.isNotEmpty(bean.getData().getGs_caiji_time()) && !bean.getData().getGs_caiji_time().equals("0")) {
            tvDate.setText("信息采集日期："+DateUtil.date2String(DateUtil.timeStamp2Date(bean.getData().getGs_caiji_time()), "yyyy-MM-dd"));
        } else {
            tvDate.setText("信息采集日期：");
        }
        tvCount.setText(bean.getData().getCount());
        if (bean.getData().getList() != null) {
            // With list_rows 10, a page of 4 rows ends loading and shows the footer text. A page
            // of 10 just completes this load, so the next pull fetches another page. A null list
            // leaves the rows unchanged.
            if (bean.getData().getList().size() < list_rows) {//不足一页，表示已是最后一页
                beanList.addAll(bean.getData().getList());
                adapter.notifyDataSetChanged();
                //全部加载完成，传入的字符串会显示到footview上
                swipeRecyclerView.onNoMore("-- the end --");
                swipeRecyclerView.complete();
            } else {
                beanList.addAll(bean.getData().getList());
                adapter.notifyDataSetChanged();
                //结束本次加载
                swipeRecyclerView.complete();
            }
        }
    }

    @Override
    public RequestQueryApiInfoBean requestQueryApiInfoBean() {
        RequestQueryApiInfoBean bean = new RequestQueryApiInfoBean();
        bean.setMethod("queryApiInfo");
        ArrayList<RequestQueryApiInfoBean.ParamsBean> list = new ArrayList<>();
        RequestQueryApiInfoBean.ParamsBean bean1 = new RequestQueryApiInfoBean.ParamsBean();
        bean1.setAction("viewZhuanLiInfo");
        // Company id comes from the host activity. The zone company id comes from shared
        // preferences under "company_id", defaulting to an empty string.
        bean1.setCompany_id(((IntellectualActivity) mContext).checkCompanyID());
        bean1.setZone_company_id(SpUtils.getString(mContext, "company_id", ""));
        bean1.setP(String.valueOf(p));
        bean1.setList_rows(String.valueOf(list_rows));
        list.add(bean1);

        bean.setParams(list);
        return bean;
    }
}
