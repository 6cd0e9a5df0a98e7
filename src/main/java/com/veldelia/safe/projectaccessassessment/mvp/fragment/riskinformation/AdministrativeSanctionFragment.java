/*
 * Lists administrative-sanction records, page by page, for the company selected in the hosting
 * RiskInformationActivity. initData creates the presenter, requests page one and then attaches an
 * adapter over beanList. The refresh and load-more listeners registered in initEvent move the
 * shared page counter p and ask the presenter again. administrativeSanctionResult shows the
 * collection date and count, appends each page to beanList, and stops paging when a page comes
 * back short. requestQueryApiInfoBean turns the current p and list_rows into the request.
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
import com.veldelia.safe.projectaccessassessment.bean.ResponseAdministrativeSanctionBean;
import com.veldelia.safe.projectaccessassessment.mvp.activity.RiskInformationActivity;
import com.veldelia.safe.projectaccessassessment.mvp.fragment.riskinformation.adapter.AdministrativeSanctionAdapter;
import com.veldelia.safe.projectaccessassessment.mvp.presenter.riskinformation.AdministrativeSanctionPresenter;
import com.veldelia.safe.projectaccessassessment.mvp.view.riskinformation.IAdministrativeSanctionView;

import java.util.ArrayList;
import java.util.List;

public class AdministrativeSanctionFragment extends BaseFragment<AdministrativeSanctionPresenter> implements IAdministrativeSanctionView {
    @BindView(R.id.swipeRecyclerView)
    SwipeRecyclerView swipeRecyclerView;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_count)
    TextView tvCount;
    /**
     * Set in onAttach and cast to RiskInformationActivity when a request is built, so any other
     * host activity makes requestQueryApiInfoBean throw.
     */
    private Activity mContext = null;
    private AdministrativeSanctionAdapter adapter;
    /**
     * Page number starting at 1, and rows per page. Comparing a reply's size with list_rows is the
     * only end-of-data test.
     */
    private int p = 1, list_rows = 10;
    /**
     * Backing list shared with the adapter; it grows with each page and is emptied only by
     * refresh.
     */
    private List<ResponseAdministrativeSanctionBean.DataBean.ListBean> beanList = new ArrayList<>();

    public static AdministrativeSanctionFragment newInstance() {
        return new AdministrativeSanctionFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = (Activity) context;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_administrative_sanction;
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
                // Resetting p together with clearing the list means the refreshed first page
                // replaces the old rows instead of following them.
                p = 1;
                presenter.administrativeSanction();
            }

            @Override
            public void onLoadMore() {
                p = p + 1;      //在“加载更多”时，页码自动+1，根据页码加载数据。
                // Since p is advanced before this call, the request built for it carries the next
                // page, e.g. 2 after the first load.
                presenter.administrativeSanction();
            }
        });

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData(Context context) {
        // The presenter is given this fragment as its view, which is how
        // administrativeSanctionResult and requestQueryApiInfoBean become reachable from it.
        presenter = new AdministrativeSanctionPresenter(context, this);
        presenter.administrativeSanction();

        swipeRecyclerView.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        adapter = new AdministrativeSanctionAdapter(context, beanList);
        swipeRecyclerView.setAdapter(adapter);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void administrativeSanctionResult(ResponseAdministrativeSanctionBean responseBean) {

        // Requires both a non-empty timestamp and a value other than "0" before formatting it as
        // yyyy-MM-dd; either failing leaves the bare label.
        if (EmptyUtils.isNotEmpty(responseBean.getData().getGs_caiji_time()) && !responseBean.getData().getGs_caiji_time().equals("0")) {
            tvDate.setText("信息采集日期：" + DateUtil.date2String(DateUtil.timeStamp2Date(responseBean.getData().getGs_caiji_time()), "yyyy-MM-dd"));
        } else {
            tvDate.setText("信息采集日期：");
        }
        tvCount.setText(responseBean.getData().getCount());
        // When the reply has no list, nothing is appended and neither onNoMore nor complete is
        // called.
        if (responseBean.getData().getList() != null) {
            // With list_rows 10, a reply of 4 rows is appended and marked as the end. A reply of
            // exactly 10 is appended with paging left open, so an extra request follows even if no
            // rows remain.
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
        // Request for queryApiInfo with a single params entry: action xingZhengPunishInfo, the
        // activity's checked company id, the company_id stored in preferences as zone company, and
        // the page values as strings.
        RequestQueryApiInfoBean bean = new RequestQueryApiInfoBean();
        bean.setMethod("queryApiInfo");
        ArrayList<RequestQueryApiInfoBean.ParamsBean> list = new ArrayList<>();
        RequestQueryApiInfoBean.ParamsBean paramsBean = new RequestQueryApiInfoBean.ParamsBean();
        paramsBean.setAction("xingZhengPunishInfo");
        paramsBean.setCompany_id(((RiskInformationActivity) mContext).checkCompanyID());
        paramsBean.setZone_company_id(SpUtils.getString(mContext, "company_id", ""));
        paramsBean.setP(String.valueOf(p));
        paramsBean.setList_rows(String.valueOf(list_rows));
        list.add(paramsBean);
        bean.setParams(list);
        return bean;
    }
}
