/*
 * Shows a member's account records as a plain list. initData creates the presenter and starts the
 * request, which reads its query from requestHashMap. It then attaches an adapter built over
 * listBeans. ResponseAccountInformation appends the returned entries to that same list and
 * refreshes the adapter. The member id comes from the host activity, so the fragment must be
 * attached to MainFinanceTaxInformationActivity.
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
import com.veldelia.safe.essentialinformation.enterprisefiles.adapter.AccountInformationAdapter;
import com.veldelia.safe.essentialinformation.enterprisefiles.bean.ResponseAccountInformationBean;
import com.veldelia.safe.essentialinformation.enterprisefiles.mvp.activity.MainFinanceTaxInformationActivity;
import com.veldelia.safe.essentialinformation.enterprisefiles.mvp.presenter.AccountInformationPresenter;
import com.veldelia.safe.essentialinformation.enterprisefiles.mvp.view.IAccountInformationView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 账户信息页面
 */
public class AccountInformationFragment extends BaseFragment<AccountInformationPresenter> implements IAccountInformationView {

    //上下文对象
    private Activity mContext = null;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private AccountInformationAdapter adapter;
    /**
     * The adapter holds this list by reference, so the list is appended to and never reassigned;
     * the rows shown are whatever it contains.
     */
    private List<ResponseAccountInformationBean.DataBean.ListBean> listBeans = new ArrayList<>();

    public static AccountInformationFragment newInstance() {
        return new AccountInformationFragment();
    }

    //当Fragment被加载到Activity的时候调用
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        //获取上下文对象
        mContext = (Activity) context;
    }

    /**
     * Bound to no view ids, so no click reaches this handler; a new button needs its id here and a
     * case in the switch.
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
        return R.layout.fragment_account_information;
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
        // Creates the presenter with this fragment as its view and starts the account request; the
        // result arrives in ResponseAccountInformation.
        presenter = new AccountInformationPresenter(mContext,this);
        presenter.accountInformation();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new AccountInformationAdapter(mContext, listBeans);
        recyclerView.setAdapter(adapter);
    }
    @Override
    public void ResponseAccountInformation(ResponseAccountInformationBean responseAccountInformationBean) {
        // When the response carries a null list, nothing is added and the adapter is not notified.
        // Otherwise the entries are added after any already present, so they accumulate across
        // responses.
        if(responseAccountInformationBean.getData().getList()!=null) {
            listBeans.addAll(responseAccountInformationBean.getData().getList());
            adapter.notifyDataSetChanged();
        }
    }

    /***
     * 账户信息
     * @return
     */
    @Override
    public HashMap<String, String> requestHashMap(){
        HashMap<String, String> hashMap=new HashMap<>();
        // Throws ClassCastException unless the fragment is hosted by
        // MainFinanceTaxInformationActivity.
        hashMap.put("member_id",((MainFinanceTaxInformationActivity)mContext).getMember_id());
        return hashMap;
    }
}
