/*
 * Shows company tax statistics as a paged list in a SwipeRecyclerView. initData attaches an
 * adapter over listBeans and starts the first request. requestBean turns the current page and
 * list_rows into a "taxStatistics" request, and ResponseCompanyTax appends each returned page and
 * marks the end of the data. The refresh and load-more handlers in initEvent reset or advance page
 * before asking the presenter again, which keeps page and listBeans in step. Company ids come from
 * the host MainFinanceTaxInformationActivity and from stored preferences.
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
import com.veldelia.safe.essentialinformation.enterprisefiles.adapter.CompanyTaxAdapter;
import com.veldelia.safe.essentialinformation.enterprisefiles.bean.RequestCompanyTaxBean;
import com.veldelia.safe.essentialinformation.enterprisefiles.bean.ResponseCompanyTaxBean;
import com.veldelia.safe.essentialinformation.enterprisefiles.mvp.activity.MainFinanceTaxInformationActivity;
import com.veldelia.safe.essentialinformation.enterprisefiles.mvp.presenter.CompanyTaxPresenter;
import com.veldelia.safe.essentialinformation.enterprisefiles.mvp.view.ICompanyTaxView;

import java.util.ArrayList;
import java.util.List;

/**
 * 公司税费页面
 */
public class CompanyTaxFragment extends BaseFragment<CompanyTaxPresenter> implements ICompanyTaxView {

    //上下文对象
    private Activity mContext = null;
    @BindView(R.id.swipeRecyclerView)
    SwipeRecyclerView swipeRecyclerView;
    private CompanyTaxAdapter adapter;
    /**
     * One-based page number for the next request; reset to 1 on refresh and raised by one on load
     * more.
     */
    private int page = 1;
    /**
     * Sent as page_size, and also the threshold that detects the last page.
     */
    private int list_rows = 10;
    /**
     * Shared with the adapter by reference; pages are appended here and cleared only on refresh.
     */
    private List<ResponseCompanyTaxBean.DataBean> listBeans = new ArrayList<>();

    public static CompanyTaxFragment newInstance() {
        return new CompanyTaxFragment();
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
        return R.layout.fragment_company_tax;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void initEvent(Context mContext) {
        swipeRecyclerView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                // Rows are cleared and the adapter notified before page resets, so old rows do not
                // stay on screen while page 1 reloads.
                listBeans.clear();
                adapter.notifyDataSetChanged();
                page = 1;
                presenter.companyTax();
            }

            @Override
            public void onLoadMore() {
                // The page is raised before the request is made, so a request built afterwards
                // asks for the next page; after page 2 it asks for page 3.
                page++;
                presenter.companyTax();
            }
        });
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void initData(Context mContext) {
        swipeRecyclerView.getRecyclerView().setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new CompanyTaxAdapter(mContext, listBeans);
        swipeRecyclerView.setAdapter(adapter);
        swipeRecyclerView.setLoadMoreEnable(false);
        swipeRecyclerView.setRefreshEnable(false);

        // The adapter is attached before the presenter starts, so ResponseCompanyTax finds it
        // ready.
        presenter = new CompanyTaxPresenter(mContext, this);
        presenter.companyTax();
    }

    @Override
    public void ResponseCompanyTax(ResponseCompanyTaxBean responseCompanyTaxBean) {
        // A page shorter than list_rows marks the end. With list_rows 10, a reply of 7 items is
        // appended and onNoMore shows "-- the end --", while a full 10 items leaves loading open.
        // If the total is an exact multiple of 10, the last full page looks open; the next page
        // then returns 0 items and triggers the end. complete() is called on both branches.
        if (responseCompanyTaxBean.getData().size() < list_rows) {
            listBeans.addAll(responseCompanyTaxBean.getData());
            adapter.notifyDataSetChanged();
            swipeRecyclerView.onNoMore("-- the end --");
            swipeRecyclerView.complete();
        } else {
            listBeans.addAll(responseCompanyTaxBean.getData());
            adapter.notifyDataSetChanged();
            swipeRecyclerView.complete();
        }
    }

    /***
     * 公司税费
     * @return
     */
    @Override
    public RequestCompanyTaxBean requestBean() {
        RequestCompanyTaxBean requestCompanyTaxBean = new RequestCompanyTaxBean();
        requestCompanyTaxBean.setMethod("taxStatistics");

        List<RequestCompanyTaxBean.ParamsBean> paramsBeans = new ArrayList<>();
        RequestCompanyTaxBean.ParamsBean paramsBean = new RequestCompanyTaxBean.ParamsBean();
        // Throws ClassCastException unless the fragment is hosted by
        // MainFinanceTaxInformationActivity.
        paramsBean.setCompany_id(((MainFinanceTaxInformationActivity) mContext).getCompany_id());
        // The zone company id is read through SpUtils under key "company_id" with an empty
        // default, not from the activity.
        paramsBean.setZone_company_id(SpUtils.getString(mContext, "company_id", ""));
        // Page and size are sent as strings. The single ParamsBean is wrapped in a one-item list
        // because setParams takes a list.
        paramsBean.setPage(String.valueOf(page));
        paramsBean.setPage_size(String.valueOf(list_rows));
        paramsBeans.add(paramsBean);

        requestCompanyTaxBean.setParams(paramsBeans);
        return requestCompanyTaxBean;
    }
}
