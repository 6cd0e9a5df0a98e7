/*
 * Shows a paged list of a company's shareholders, plus a collection-date label and a count, for
 * the company picked in the host EnterpriseBackgroundActivity. initData wires the list to
 * beanList, creates ShareholderInformationPresenter with this fragment as its view and requests
 * the first page. Refresh and load-more change p and then ask the presenter again.
 * requestQueryApiInfoBean packs p, list_rows and the company ids into a "viewGuDongInfo" request,
 * and successResult appends each page and decides whether paging is done.
 */
package com.veldelia.safe.projectaccessassessment.mvp.fragment.enterprisebackground;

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
import com.veldelia.safe.projectaccessassessment.adapter.ShareholderInformationAdapter;
import com.veldelia.safe.projectaccessassessment.bean.RequestQueryApiInfoBean;
import com.veldelia.safe.projectaccessassessment.bean.ResponseShareholderInformationBean;
import com.veldelia.safe.projectaccessassessment.mvp.activity.EnterpriseBackgroundActivity;
import com.veldelia.safe.projectaccessassessment.mvp.presenter.ShareholderInformationPresenter;
import com.veldelia.safe.projectaccessassessment.mvp.view.IShareholderInformationView;

import java.util.ArrayList;
import java.util.List;

/**
 * ***************************************
 * <p>
 * 作用：股东信息
 * <p>
 * ***************************************
 */
public class ShareholderInformationFragment extends BaseFragment<ShareholderInformationPresenter> implements IShareholderInformationView {
    @BindView(R.id.swipeRecyclerView)
    SwipeRecyclerView swipeRecyclerView;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_count)
    TextView tvCount;
    /**
     * Assigned in onAttach. requestQueryApiInfoBean casts it to EnterpriseBackgroundActivity,
     * which ties this fragment to that host.
     */
    private Activity mContext = null;
    private ShareholderInformationAdapter adapter;
    /**
     * 1-based page index shared by the load listener and requestQueryApiInfoBean.
     */
    private int p = 1;
    /**
     * Also the cut-off in successResult: a reply shorter than this ends paging.
     */
    private int list_rows = 10;//每页显示的数量
    /**
     * Collects all loaded rows until the next refresh. The adapter receives this list in initData.
     */
    private List<ResponseShareholderInformationBean.DataBean.ListBean> beanList = new ArrayList<>();

    public static ShareholderInformationFragment newInstance() {
        return new ShareholderInformationFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = (Activity) context;
    }

    @OnClick({
    })
    public void viewClick(View view) {
        switch (view.getId()) {
            default:
                break;
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_share_holder_information;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void initEvent(Context mContext) {
        // The listener dereferences adapter and presenter, which exist only after initData.
        swipeRecyclerView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                // Resetting page and list, and notifying the adapter, before the request means the
                // page-1 reply replaces the old rows instead of following them.
                p = 1;
                beanList.clear();
                adapter.notifyDataSetChanged();
                presenter.shareholderInformation();
            }

            @Override
            public void onLoadMore() {
                // p must change before the presenter call because the request reads it. On the
                // third load-more p goes from 3 to 4.
                p = p + 1;
                presenter.shareholderInformation();
            }
        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData(Context mContext) {
        swipeRecyclerView.getRecyclerView().setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new ShareholderInformationAdapter(mContext, beanList);
        swipeRecyclerView.setAdapter(adapter);


        presenter = new ShareholderInformationPresenter(mContext, this);
        // First request, for page 1.
        presenter.shareholderInformation();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void successResult(ResponseShareholderInformationBean shareholderInformationBean) {
        // A collection time that is empty or "0" gives a bare label. Any other value is treated as
        // a timestamp and formatted yyyy-MM-dd.
        if (EmptyUtils.isNotEmpty(shareholderInformationBean.getData().getGs_caiji_time()) && !shareholderInformationBean.getData().getGs_caiji_time().equals("0")) {
            tvDate.setText("信息采集日期：" + DateUtil.date2String(DateUtil.timeStamp2Date(shareholderInformationBean.getData().getGs_caiji_time()), "yyyy-MM-dd"));
        } else {
            tvDate.setText("信息采集日期：" + "");
        }
        tvCount.setText(shareholderInformationBean.getData().getCount());
        // When the list is null nothing is appended and the footer and loading state are left
        // unchanged. An empty list, having size 0, takes the last-page branch.
        if (shareholderInformationBean.getData().getList() != null) {
            // With list_rows 10, a reply of 3 rows ends paging with the "-- the end --" footer,
            // while exactly 10 rows keep load-more available for another request.
            if (shareholderInformationBean.getData().getList().size() < list_rows) {
                beanList.addAll(shareholderInformationBean.getData().getList());
                adapter.notifyDataSetChanged();
                swipeRecyclerView.onNoMore("-- the end --");
                swipeRecyclerView.complete();
            } else {
                beanList.addAll(shareholderInformationBean.getData().getList());
                adapter.notifyDataSetChanged();
                swipeRecyclerView.complete();
            }
        }

    }

    /**
     * 股东信息
     */
    @Override
    public RequestQueryApiInfoBean requestQueryApiInfoBean() {
        // A fresh request per call, so it always reflects the current p. The single params entry
        // holds action "viewGuDongInfo", the host activity's chosen company id, the zone company
        // id from shared preferences key "company_id" (empty by default), and the page and page
        // size as strings.
        RequestQueryApiInfoBean requestQueryApiInfoBean = new RequestQueryApiInfoBean();
        requestQueryApiInfoBean.setMethod("queryApiInfo");
        ArrayList<RequestQueryApiInfoBean.ParamsBean> paramsBeanList = new ArrayList<>();
        RequestQueryApiInfoBean.ParamsBean paramsBean = new RequestQueryApiInfoBean.ParamsBean();
        paramsBean.setAction("viewGuDongInfo");
        paramsBean.setCompany_id(((EnterpriseBackgroundActivity) mContext).checkCompanyID());
        paramsBean.setZone_company_id(SpUtils.getString(mContext, "company_id", ""));
        paramsBean.setP(String.valueOf(p));
        paramsBean.setList_rows(String.valueOf(list_rows));
        paramsBeanList.add(paramsBean);
        requestQueryApiInfoBean.setParams(paramsBeanList);
        return requestQueryApiInfoBean;
    }
}
