/*
 * Shows the company's certificate list. Nothing is loaded when the view is built; the list appears
 * only when an event tagged REFRESH arrives through the simple EventBus subscriber. onRefresh then
 * reads the response bean from the host activity stored in onAttach, copies its certificate
 * collection into a new ArrayList, and installs a fresh layout manager and
 * CompanyCertificateAdapter. The host must be a MainBaseInformationActivity whose response bean is
 * already set before the event is posted.
 */
package com.veldelia.safe.essentialinformation.enterprisefiles.mvp.fragment.baseinformation;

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
import com.veldelia.safe.essentialinformation.enterprisefiles.adapter.CompanyCertificateAdapter;
import com.veldelia.safe.essentialinformation.enterprisefiles.bean.ResponseEnterPriseFilesBaseInfoBean;
import com.veldelia.safe.essentialinformation.enterprisefiles.mvp.activity.MainBaseInformationActivity;

import java.util.ArrayList;

import org.simple.eventbus.Subscriber;

/**
 * <pre>
 *     desc   : 企业档案-基础信息-证件信息-证件
 * </pre>
 */
public class CompanyCertificateFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private CompanyCertificateAdapter adapter;
    /**
     * Host activity captured in onAttach; onRefresh casts it to MainBaseInformationActivity to
     * read the shared response bean.
     */
    private Activity mContext = null;
    private ResponseEnterPriseFilesBaseInfoBean dataBean;

    /**
     * Event tag that a post must match exactly to reach onRefresh.
     */
    public static final String REFRESH = "refresh_company_certificate";

    @Override
    public int bindLayout() {
        return R.layout.fragment_company_certificate;
    }

    @Override
    public void initView(View view) {
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void initData(Context context) {

    }


    @Override
    public void initEvent(Context context) {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = (Activity) context;
    }

    public static CompanyCertificateFragment newInstance() {
        return new CompanyCertificateFragment();
    }

    @OnClick({})
    public void viewClick(View view) {
        switch (view.getId()) {
            default:
                break;
        }
    }

    @Subscriber(tag = REFRESH)
    private void onRefresh(String data){
        dataBean = ((MainBaseInformationActivity) mContext).getResponseBean();
        ArrayList list = new ArrayList<>(dataBean.getData().getCertificate());
        // Each refresh replaces both the layout manager and the adapter, so earlier adapter state
        // is dropped.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new CompanyCertificateAdapter(mContext,list);
        recyclerView.setAdapter(adapter);
    }
}
