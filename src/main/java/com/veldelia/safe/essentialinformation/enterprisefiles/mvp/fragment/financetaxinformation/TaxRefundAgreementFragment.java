/*
 * Shows tax refund agreements as a plain list. initData attaches an adapter over listBeans, then
 * creates the presenter and starts a single request whose query comes from requestHashMap.
 * ResponseTaxRefundAgreement appends the returned entries and refreshes the adapter. Both query
 * ids come from the host activity, so the fragment must be attached to
 * MainFinanceTaxInformationActivity.
 */
package com.veldelia.safe.essentialinformation.enterprisefiles.mvp.fragment.financetaxinformation;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseFragment;
import com.veldelia.safe.essentialinformation.enterprisefiles.adapter.TaxRefundAgreementAdapter;
import com.veldelia.safe.essentialinformation.enterprisefiles.bean.ResponseTaxRefundAgreementBean;
import com.veldelia.safe.essentialinformation.enterprisefiles.mvp.activity.MainFinanceTaxInformationActivity;
import com.veldelia.safe.essentialinformation.enterprisefiles.mvp.presenter.EnterTaxRefundAgreementPresenter;
import com.veldelia.safe.essentialinformation.enterprisefiles.mvp.view.ITaxRefundAgreementView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 退税协议页面
 */
public class TaxRefundAgreementFragment extends BaseFragment<EnterTaxRefundAgreementPresenter> implements ITaxRefundAgreementView {


    //上下文对象
    private Activity mContext = null;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private String zone_company_id;
    private String member_id;
    private TaxRefundAgreementAdapter adapter;
    /**
     * The adapter holds this list by reference, so entries are appended here and the list is never
     * reassigned.
     */
    private List<ResponseTaxRefundAgreementBean.DataBean.ListBean> listBeans = new ArrayList<>();

    public static TaxRefundAgreementFragment newInstance() {
        return new TaxRefundAgreementFragment();
    }

    //当Fragment被加载到Activity的时候调用
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        //获取上下文对象
        mContext = (Activity) context;
    }

    /**
     * Bound to no view ids, so this handler receives no clicks until an id is added here with a
     * matching case.
     */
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
        return R.layout.fragment_tax_refund_agreement;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void initEvent(Context mContext) {

    }

    @Override
    @SuppressLint("SetTextI18n")
    public void initData(Context mContext) {

        // The adapter is attached before the request starts, so the response handler can notify
        // it.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new TaxRefundAgreementAdapter(mContext, listBeans);
        recyclerView.setAdapter(adapter);

        presenter = new EnterTaxRefundAgreementPresenter(mContext, this);
        presenter.taxRefundAgreement();
    }

    @Override
    public void ResponseTaxRefundAgreement(ResponseTaxRefundAgreementBean responseTaxRefundAgreementBean) {
        // Entries are added after any already present, so a repeated response places its items
        // below the earlier ones.
        listBeans.addAll(responseTaxRefundAgreementBean.getData().getList());
        adapter.notifyDataSetChanged();
    }

    /***
     * 退税协议
     * @return
     */
    @Override
    public HashMap<String, String> requestHashMap() {
        HashMap<String, String> hashMap = new HashMap<>();
        // Each cast throws ClassCastException unless the host is
        // MainFinanceTaxInformationActivity. Both ids come from the activity, not from stored
        // preferences.
        hashMap.put("member_id", ((MainFinanceTaxInformationActivity) mContext).getMember_id());
        hashMap.put("zone_company_id", ((MainFinanceTaxInformationActivity) mContext).getZone_company_id());
        return hashMap;
    }
}
