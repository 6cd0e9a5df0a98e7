/*
 * Shows tax information records as a paged list in a SwipeRecyclerView. initData attaches an
 * adapter over listBeans and starts the first request. requestBean turns the current page and
 * list_rows into a "taxInfoList" request. responseTaxIInformation appends each returned page and
 * marks the end of the data once a short page arrives. The pull-to-refresh and load-more handlers
 * in initEvent reset or advance page before asking the presenter again. Company ids come from the
 * host MainFinanceTaxInformationActivity and from stored preferences.
 */
package com.veldelia.safe.essentialinformation.enterprisefiles.mvp.fragment.financetaxinformation;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseFragment;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.essentialinformation.enterprisefiles.adapter.TaxInformationAdapter;
import com.veldelia.safe.essentialinformation.enterprisefiles.bean.RequestTaxInformationBean;
import com.veldelia.safe.essentialinformation.enterprisefiles.bean.ResponseTaxInformationBean;
import com.veldelia.safe.essentialinformation.enterprisefiles.mvp.activity.MainFinanceTaxInformationActivity;
import com.veldelia.safe.essentialinformation.enterprisefiles.mvp.presenter.TaxInformationPresenter;
import com.veldelia.safe.essentialinformation.enterprisefiles.mvp.view.ITaxInformationView;

import java.util.ArrayList;
import java.util.List;

/**
 * 纳税信息页面
 */
public class TaxInformationFragment extends BaseFragment<TaxInformationPresenter> implements ITaxInformationView {

    //上下文对象
    private Activity mContext = null;
    @BindView(R.id.swipeRecyclerView)
    SwipeRecyclerView swipeRecyclerView;
    private TaxInformationAdapter adapter;
    /**
     * Shared with the adapter by reference; each page is appended here, and the list is cleared
     * only on refresh.
     */
    private List<ResponseTaxInformationBean.DataBean.ListBean> listBeans = new ArrayList<>();
    /**
     * One-based page number for the next request; reset to 1 on refresh and raised by one on load
     * more.
     */
    private int page = 1;
    /**
     * Sent as page_size, and also the threshold that detects the last page.
     */
    private int list_rows = 10;

    public static TaxInformationFragment newInstance() {
        return new TaxInformationFragment();
    }

    //当Fragment被加载到Activity的时候调用
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        //获取上下文对象
        mContext = (Activity) context;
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
        return R.layout.fragment_tax_information;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void initEvent(Context mContext) {
        swipeRecyclerView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                // The list is emptied and the adapter notified before page resets, so old rows
                // disappear while page 1 reloads.
                listBeans.clear();
                adapter.notifyDataSetChanged();
                page = 1;
                presenter.taxInformation();
            }

            @Override
            public void onLoadMore() {
                // The page is raised before the request is made, so a request built afterwards
                // asks for the next page; after page 1 it asks for page 2.
                page++;
                presenter.taxInformation();
            }
        });
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void initData(Context mContext) {
        swipeRecyclerView.getRecyclerView().setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new TaxInformationAdapter(mContext,listBeans);
        swipeRecyclerView.setAdapter(adapter);
        // The presenter is created after the adapter is attached, so the response handler can
        // notify the adapter.
        presenter = new TaxInformationPresenter(mContext,this);
        presenter.taxInformation();
    }

    @Override
    public void responseTaxIInformation(ResponseTaxInformationBean responseTaxInformationBean) {
        // A page shorter than list_rows ends loading. With 10 per page, a reply of 4 items is
        // appended and "-- the end --" is shown, while exactly 10 items keeps load more open. If
        // the total is an exact multiple of 10, the end is reached only when a later page returns
        // 0 items. complete() is called in both branches.
        if(responseTaxInformationBean.getData().getList().size()<list_rows) {
            listBeans.addAll(responseTaxInformationBean.getData().getList());
            adapter.notifyDataSetChanged();
            swipeRecyclerView.onNoMore("-- the end --");
            swipeRecyclerView.complete();
        } else {
            listBeans.addAll(responseTaxInformationBean.getData().getList());
            adapter.notifyDataSetChanged();
            swipeRecyclerView.complete();
        }
    }

    /***
     * 纳税信息
     * @return
     */
    @Override
    public RequestTaxInformationBean requestBean() {
        RequestTaxInformationBean requestTaxInformationBean=new RequestTaxInformationBean();
        requestTaxInformationBean.setMethod("taxInfoList");

        List<RequestTaxInformationBean.ParamsBean> paramsBeans=new ArrayList<>();
        RequestTaxInformationBean.ParamsBean paramsBean=new RequestTaxInformationBean.ParamsBean();
        // Throws ClassCastException unless the fragment is hosted by
        // MainFinanceTaxInformationActivity.
        paramsBean.setCompany_id(((MainFinanceTaxInformationActivity)mContext).getCompany_id());
        // The zone company id is read through SpUtils under key "company_id" with an empty
        // default, not from the activity.
        paramsBean.setZone_company_id(SpUtils.getString(mContext,"company_id",""));
        // Page and size are sent as strings inside a one-item params list.
        paramsBean.setPage(String.valueOf(page));
        paramsBean.setPage_size(String.valueOf(list_rows));
        paramsBeans.add(paramsBean);

        requestTaxInformationBean.setParams(paramsBeans);
        return requestTaxInformationBean;
    }
}
