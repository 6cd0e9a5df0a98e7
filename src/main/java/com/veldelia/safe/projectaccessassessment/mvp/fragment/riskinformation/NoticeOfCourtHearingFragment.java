/*
 * Lists court hearing announcements for the company selected in the hosting
 * RiskInformationActivity, one page of list_rows rows at a time. initData binds the adapter to
 * beanList, builds the presenter and starts the first load. The swipe listener from initEvent
 * either resets to page one or moves to the next page before loading again.
 * requestQueryApiInfoBean packages the page state and company ids into request params.
 * noticeOfCourtHearingResult shows the collection date and count, then grows the list.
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
import com.veldelia.safe.projectaccessassessment.bean.ResponseNiceOfCourtHearingBean;
import com.veldelia.safe.projectaccessassessment.mvp.activity.RiskInformationActivity;
import com.veldelia.safe.projectaccessassessment.mvp.fragment.riskinformation.adapter.NoticeOfCourtHearingAdapter;
import com.veldelia.safe.projectaccessassessment.mvp.presenter.riskinformation.NoticeCourtHearingPresenter;
import com.veldelia.safe.projectaccessassessment.mvp.view.riskinformation.INoticeCourtHearingView;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：法院开庭公告
 */

public class NoticeOfCourtHearingFragment extends BaseFragment<NoticeCourtHearingPresenter> implements INoticeCourtHearingView {

    /**
     * Host activity captured in onAttach. It is later cast to RiskInformationActivity to get the
     * selected company id, and passed to SpUtils as the context.
     */
    private Activity mContext = null;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.swipeRecyclerView)
    SwipeRecyclerView swipeRecyclerView;
    private NoticeOfCourtHearingAdapter adapter;
    /**
     * Current page, 1-based, sent as the "p" param. Refresh sets it back to 1 and load-more adds
     * one.
     */
    private int pageNum = 1;
    /**
     * Rows per page. It is requested from the server and checked against each response's size to
     * tell whether more pages exist.
     */
    private int list_rows = 10;
    /**
     * Rows accumulated from all pages loaded so far. The adapter receives this list object, so
     * updates are made in place and followed by a notify.
     */
    private List<ResponseNiceOfCourtHearingBean.DataBean.ListBean> beanList = new ArrayList<>();
    public static NoticeOfCourtHearingFragment newInstance() {
        return new NoticeOfCourtHearingFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = (Activity) context;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_notice_of_court_hearing;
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
                // Emptying the list before reloading keeps page one from being stacked after the
                // old rows.
                beanList.clear();
                pageNum = 1;
                presenter.noticeOfCourtHearing();
            }
            @Override
            public void onLoadMore() {
                // Bumped before the call so the params read the new page number, e.g. after page 1
                // the request asks for p = 2.
                pageNum += 1;
                presenter.noticeOfCourtHearing();
            }
        });
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void initData(Context context) {
        swipeRecyclerView.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        adapter = new NoticeOfCourtHearingAdapter(context,beanList);
        swipeRecyclerView.setAdapter(adapter);

        // The swipe listener refers to the presenter field only when a gesture fires, so it uses
        // the instance made here.
        presenter = new NoticeCourtHearingPresenter(context,this);
        presenter.noticeOfCourtHearing();
    }

    @Override
    public RequestQueryApiInfoBean requestQueryApiInfoBean() {
        // Created fresh per call, so the page number in it always matches pageNum at the moment of
        // the request.
        RequestQueryApiInfoBean bean = new RequestQueryApiInfoBean();
        bean.setMethod("queryApiInfo");
        ArrayList<RequestQueryApiInfoBean.ParamsBean> list = new ArrayList<>();
        RequestQueryApiInfoBean.ParamsBean paramsBean = new RequestQueryApiInfoBean.ParamsBean();
        paramsBean.setAction("ktAnnouncementInfo");
        paramsBean.setCompany_id(((RiskInformationActivity)mContext).checkCompanyID());
        // zone_company_id comes from the "company_id" entry in shared preferences, with an empty
        // string as the fallback. company_id comes from the activity's current selection.
        paramsBean.setZone_company_id(SpUtils.getString(mContext, "company_id", ""));
        paramsBean.setP(String.valueOf(pageNum));
        paramsBean.setList_rows(String.valueOf(list_rows));
        list.add(paramsBean);
        bean.setParams(list);
        return bean;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void noticeOfCourtHearingResult(ResponseNiceOfCourtHearingBean responseNiceOfCourtHearingBean) {
        // The date shows only when the collection time is non-empty and not "0". It is read as a
        // timestamp and formatted as yyyy-MM-dd after the label. Otherwise just the label appears.
        if (EmptyUtils.isNotEmpty(responseNiceOfCourtHearingBean.getData().getGs_caiji_time()) && !responseNiceOfCourtHearingBean.getData().getGs_caiji_time().equals("0")){
            tvDate.setText("信息采集日期："+ DateUtil.date2String(DateUtil.timeStamp2Date(responseNiceOfCourtHearingBean.getData().getGs_caiji_time()),"yyyy-MM-dd"));
        }else {
            tvDate.setText("信息采集日期：");
        }
        tvCount.setText(responseNiceOfCourtHearingBean.getData().getCount());
        if (responseNiceOfCourtHearingBean.getData().getList()!=null){
            // Fewer rows than list_rows means the last page. For example, 4 rows on page 3 are
            // appended and the end marker is set. Exactly 10 rows keeps load-more active, so a
            // following empty page (0 rows) is what stops it.
            if (responseNiceOfCourtHearingBean.getData().getList().size() < list_rows) {
                beanList.addAll(responseNiceOfCourtHearingBean.getData().getList());
                adapter.notifyDataSetChanged();
                swipeRecyclerView.onNoMore("-- the end --");
                swipeRecyclerView.complete();
            } else {
                beanList.addAll(responseNiceOfCourtHearingBean.getData().getList());
                adapter.notifyDataSetChanged();
                swipeRecyclerView.complete();
            }
        }
    }
}
