/*
 * Shows a paged list of court hearing notices for the company picked in the hosting
 * RiskInformationActivity, with pull-to-refresh and load-more. initData wires the adapter to
 * beanList, creates the presenter and asks for page one. The swipe listener from initEvent adjusts
 * pageNum and asks again. requestQueryApiInfoBean turns the current page state into request
 * params. noticeOfCourtHearingResult fills the header and appends each page of rows.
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
import com.veldelia.safe.projectaccessassessment.bean.ResponseLllegalBean;
import com.veldelia.safe.projectaccessassessment.mvp.activity.RiskInformationActivity;
import com.veldelia.safe.projectaccessassessment.mvp.fragment.riskinformation.adapter.LllegalAdapter;
import com.veldelia.safe.projectaccessassessment.mvp.presenter.riskinformation.LllegalPresenter;
import com.veldelia.safe.projectaccessassessment.mvp.view.riskinformation.ILllegalView;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：违法
 */

public class LllegalFragment extends BaseFragment<LllegalPresenter> implements ILllegalView {
    /**
     * Host activity, stored in onAttach. The request builder casts it to RiskInformationActivity
     * for the company id and uses it to read shared preferences.
     */
    private Activity mContext = null;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.swipeRecyclerView)
    SwipeRecyclerView swipeRecyclerView;
    private LllegalAdapter adapter;
    /**
     * Page index starting at 1, sent as the "p" param.
     */
    private int pageNum = 1;
    /**
     * Page size. It is sent as list_rows and also compared with each response's list size to
     * detect the last page.
     */
    private int list_rows = 10;
    /**
     * Rows from every page loaded so far. This same list object is given to the adapter, so it is
     * changed in place and never replaced.
     */
    private List<ResponseLllegalBean.DataBean.ListBean> beanList = new ArrayList<>();

    public static LllegalFragment newInstance() {
        return new LllegalFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = (Activity) context;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_lllegal;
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
                // Cleared before asking so the reloaded first page is not appended after rows
                // already shown.
                beanList.clear();
                pageNum = 1;
                presenter.lllegal();
            }

            @Override
            public void onLoadMore() {
                // Incremented before the request so the params built from pageNum ask for the next
                // page, e.g. 1 becomes 2 after the first ten rows.
                pageNum += 1;
                presenter.lllegal();
            }
        });
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void initData(Context context) {
        swipeRecyclerView.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        adapter = new LllegalAdapter(context,beanList);
        swipeRecyclerView.setAdapter(adapter);

        presenter = new LllegalPresenter(context,this);
        presenter.lllegal();
    }

    @Override
    public RequestQueryApiInfoBean requestQueryApiInfoBean() {
        // Built anew on each call, so it carries whatever pageNum holds at that moment.
        RequestQueryApiInfoBean bean = new RequestQueryApiInfoBean();
        bean.setMethod("queryApiInfo");
        ArrayList<RequestQueryApiInfoBean.ParamsBean> list = new ArrayList<>();
        RequestQueryApiInfoBean.ParamsBean paramsBean = new RequestQueryApiInfoBean.ParamsBean();
        paramsBean.setAction("seriousPunishInfo");
        paramsBean.setCompany_id(((RiskInformationActivity)mContext).checkCompanyID());
        // The company from the activity goes out as company_id. The "company_id" value kept in
        // shared preferences goes out as zone_company_id, or an empty string if none is stored.
        paramsBean.setZone_company_id(SpUtils.getString(mContext, "company_id", ""));
        paramsBean.setP(String.valueOf(pageNum));
        paramsBean.setList_rows(String.valueOf(list_rows));
        list.add(paramsBean);
        bean.setParams(list);
        return bean;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void lllegalResult(ResponseLllegalBean responseLllegalBean) {
        // A null, empty or "0" collection time leaves only the label. Any other value is converted
        // from a timestamp and shown as yyyy-MM-dd.
        if (EmptyUtils.isNotEmpty(responseLllegalBean.getData().getGs_caiji_time()) && !responseLllegalBean.getData().getGs_caiji_time().equals("0")){
            tvDate.setText("信息采集日期："+ DateUtil.date2String(DateUtil.timeStamp2Date(responseLllegalBean.getData().getGs_caiji_time()),"yyyy-MM-dd"));
        }else {
            tvDate.setText("信息采集日期：");
        }
        tvCount.setText(responseLllegalBean.getData().getCount());
        if (responseLllegalBean.getData().getList()!=null){
            // A short page ends paging. With list_rows 10, a page of 7 rows is appended and the
            // end marker shown. A full page of 10 keeps load-more open, and if the next page
            // returns 0 rows it lands here.
            if (responseLllegalBean.getData().getList().size() < list_rows) {
                beanList.addAll(responseLllegalBean.getData().getList());
                adapter.notifyDataSetChanged();
                swipeRecyclerView.onNoMore("-- the end --");
                swipeRecyclerView.complete();
            } else {
                beanList.addAll(responseLllegalBean.getData().getList());
                adapter.notifyDataSetChanged();
                swipeRecyclerView.complete();
            }
        }
    }
}
