/*
 * Presents tax arrears notices for the company chosen in the hosting RiskInformationActivity as a
 * pageable, refreshable list. initData attaches an adapter over beanList, creates the presenter
 * and fetches page one. The swipe listener registered in initEvent changes pageNum, resetting on
 * refresh or advancing on load-more, before fetching again. requestQueryApiInfoBean derives the
 * request from that state. noticeOfTaxArrearsResult updates the date and count and appends the
 * page.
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
import com.veldelia.safe.projectaccessassessment.bean.ResponseNoticeOfTaxArrearsBean;
import com.veldelia.safe.projectaccessassessment.mvp.activity.RiskInformationActivity;
import com.veldelia.safe.projectaccessassessment.mvp.fragment.riskinformation.adapter.NoticeOfTaxArrearsAdapter;
import com.veldelia.safe.projectaccessassessment.mvp.presenter.riskinformation.NoticeTaxArrearsPresenter;
import com.veldelia.safe.projectaccessassessment.mvp.view.riskinformation.INoticeOfTaxArrearsView;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：欠税公告
 */

public class NoticeOfTaxArrearsFragment extends BaseFragment<NoticeTaxArrearsPresenter> implements INoticeOfTaxArrearsView {

    /**
     * Activity received in onAttach. The request builder casts it to RiskInformationActivity for
     * checkCompanyID and uses it as the context for SpUtils.
     */
    private Activity mContext = null;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.swipeRecyclerView)
    SwipeRecyclerView swipeRecyclerView;
    private NoticeOfTaxArrearsAdapter adapter;
    /**
     * Requested page, counted from 1 and sent as "p".
     */
    private int pageNum = 1;
    /**
     * Page size sent as list_rows. A response with fewer rows than this is taken as the final
     * page.
     */
    private int list_rows = 10;
    /**
     * All rows loaded across pages. It is the same list object passed to the adapter, so it is
     * only cleared or appended to, never reassigned.
     */
    private List<ResponseNoticeOfTaxArrearsBean.DataBean.ListBean> beanList = new ArrayList<>();

    public static NoticeOfTaxArrearsFragment newInstance() {
        return new NoticeOfTaxArrearsFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = (Activity) context;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_notice_of_tax_arrears;
    }

    @Override
    public void initView(View view) {

    }

    @OnClick({})
    public void viewClick(View v) {
        switch (v.getId()) {

        }
    }

    @Override
    public void initEvent(Context context) {
        swipeRecyclerView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                // Old rows are dropped before reloading so page one does not land after them.
                beanList.clear();
                pageNum = 1;
                presenter.noticeOfTaxArrears();
            }

            @Override
            public void onLoadMore() {
                // Advancing first makes the next built request ask for the following page, e.g.
                // pageNum 2 becomes 3.
                pageNum += 1;
                presenter.noticeOfTaxArrears();
            }
        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData(Context context) {
        swipeRecyclerView.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        adapter = new NoticeOfTaxArrearsAdapter(context, beanList);
        swipeRecyclerView.setAdapter(adapter);

        // Presenter created here. The swipe listener only reaches it through the field when a
        // gesture fires.
        presenter = new NoticeTaxArrearsPresenter(context, this);
        presenter.noticeOfTaxArrears();
    }

    @Override
    public RequestQueryApiInfoBean requestQueryApiInfoBean() {
        // A new request on every call, reflecting the pageNum current at that time.
        RequestQueryApiInfoBean bean = new RequestQueryApiInfoBean();
        bean.setMethod("queryApiInfo");
        ArrayList<RequestQueryApiInfoBean.ParamsBean> list = new ArrayList<>();
        RequestQueryApiInfoBean.ParamsBean paramsBean = new RequestQueryApiInfoBean.ParamsBean();
        paramsBean.setAction("owingTaxInfo");
        paramsBean.setCompany_id(((RiskInformationActivity)mContext).checkCompanyID());
        // The stored "company_id" preference, or an empty string when absent, becomes
        // zone_company_id. The activity's selected company becomes company_id.
        paramsBean.setZone_company_id(SpUtils.getString(mContext, "company_id", ""));
        paramsBean.setP(String.valueOf(pageNum));
        paramsBean.setList_rows(String.valueOf(list_rows));
        list.add(paramsBean);
        bean.setParams(list);
        return bean;
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void noticeOfTaxArrearsResult(ResponseNoticeOfTaxArrearsBean responseNoticeOfTaxArrearsBean) {
        // Treats a null, empty or "0" collection time as unknown and shows only the label.
        // Otherwise the value goes through timeStamp2Date and is printed as yyyy-MM-dd.
        if (EmptyUtils.isNotEmpty(responseNoticeOfTaxArrearsBean.getData().getGs_caiji_time()) && !responseNoticeOfTaxArrearsBean.getData().getGs_caiji_time().equals("0")) {
            tvDate.setText("信息采集日期：" + DateUtil.date2String(DateUtil.timeStamp2Date(responseNoticeOfTaxArrearsBean.getData().getGs_caiji_time()), "yyyy-MM-dd"));
        } else {
            tvDate.setText("信息采集日期：");
        }
        tvCount.setText(responseNoticeOfTaxArrearsBean.getData().getCount());
        if (responseNoticeOfTaxArrearsBean.getData().getList() != null) {
            // Page-end check. With list_rows 10, a page of 9 rows is appended and the end marker
            // shown. A page of exactly 10 keeps load-more available, and a later page of 0 rows
            // then ends it here.
            if (responseNoticeOfTaxArrearsBean.getData().getList().size() < list_rows) {
                beanList.addAll(responseNoticeOfTaxArrearsBean.getData().getList());
                adapter.notifyDataSetChanged();
                swipeRecyclerView.onNoMore("-- the end --");
                swipeRecyclerView.complete();
            } else {
                beanList.addAll(responseNoticeOfTaxArrearsBean.getData().getList());
                adapter.notifyDataSetChanged();
                swipeRecyclerView.complete();
            }
        }
    }
}
