/*
 * Lists expense records, and for each record a table of fee values keyed by fee name. initData
 * starts two requests: the expense list, answered in ResponseExpenseManagement, and the custom fee
 * names, answered in ResponseSelfFeeList. The fee-name handler can only fill rows already present
 * in dataBeanList, so the expense handler requests the fee names again once rows exist. Query
 * values come from the host MainFinanceTaxInformationActivity and from stored preferences.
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
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.essentialinformation.enterprisefiles.adapter.ExpenseManagementAdapter;
import com.veldelia.safe.essentialinformation.enterprisefiles.bean.ResponseExpenseManagementBean;
import com.veldelia.safe.essentialinformation.enterprisefiles.bean.ResponseGetSelfFeeListBean;
import com.veldelia.safe.essentialinformation.enterprisefiles.mvp.activity.MainFinanceTaxInformationActivity;
import com.veldelia.safe.essentialinformation.enterprisefiles.mvp.presenter.ExpenseManagementPresenter;
import com.veldelia.safe.essentialinformation.enterprisefiles.mvp.view.IExpenseManagementView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 费用管理页面
 */
public class ExpenseManagementFragment extends BaseFragment<ExpenseManagementPresenter> implements IExpenseManagementView {

    //上下文对象
    private Activity mContext = null;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private ExpenseManagementAdapter adapter;
    private List<ResponseGetSelfFeeListBean.DataBean> getSelfFeeListBean = new ArrayList<>();
    /**
     * Row list shared with the adapter; ResponseSelfFeeList later gives each row its own custom
     * fee list.
     */
    private List<ResponseExpenseManagementBean.DataBean.ListBean> dataBeanList = new ArrayList<>();

    public static ExpenseManagementFragment newInstance() {
        return new ExpenseManagementFragment();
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
        return R.layout.fragment_expense_management;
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
        presenter = new ExpenseManagementPresenter(mContext, this);
        // Both requests start together. If the fee names arrive before the expense rows,
        // ResponseSelfFeeList finds no rows and changes nothing; the repeat call in
        // ResponseExpenseManagement covers that case.
        presenter.expenseManagement();
        presenter.getSelfFeeList();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new ExpenseManagementAdapter(mContext, dataBeanList);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void ResponseExpenseManagement(ResponseExpenseManagementBean responseExpenseManagementBean) {
        dataBeanList.addAll(responseExpenseManagementBean.getData().getList());
        adapter.notifyDataSetChanged();
        // Asks for the fee names again so the rows just added receive their custom fee lists.
        presenter.getSelfFeeList();
    }

    /***
     * 费用管理
     * @return
     */
    @Override
    public HashMap<String, String> requestHashMap() {
        HashMap<String, String> hashMap = new HashMap<>();
        // All three ids come from the host activity; each cast throws ClassCastException under any
        // other host.
        hashMap.put("zone_company_id", ((MainFinanceTaxInformationActivity) mContext).getZone_company_id());
        hashMap.put("member_id", ((MainFinanceTaxInformationActivity) mContext).getMember_id());
        hashMap.put("company_id", ((MainFinanceTaxInformationActivity) mContext).getCompany_id());
        return hashMap;
    }

    /***
     * 获取自定义费用名称
     * @return
     */
    @Override
    public HashMap<String, String> requestSelfFeeListHashMap() {
        HashMap<String, String> hashMap = new HashMap<>();
        // Only the zone company id is sent, read through SpUtils under key "company_id" with an
        // empty default rather than from the activity.
        hashMap.put("zone_company_id", SpUtils.getString(mContext, "company_id", ""));
        return hashMap;
    }

    @Override
    public void ResponseSelfFeeList(ResponseGetSelfFeeListBean responseGetSelfFeeListBean) {
        // For each row this builds a fresh list: a fixed first entry, then every server fee name,
        // then values copied from the row's set_money by self_fee_id. For example, fee names A (id
        // "5") and B (id "7"), with set_money entries {"0", ""} and {"7", "12.00"}, give 年费 =
        // "0.00", A with no value set, and B = "12.00".
        for (int i = 0; i < dataBeanList.size(); i++) {
            List<ResponseGetSelfFeeListBean.DataBean> dataBeans = new ArrayList<>();

            // Each row's list starts with an entry named 年费 with id "0", placed ahead of the
            // server's fee names.
            ResponseGetSelfFeeListBean.DataBean dataBean = new ResponseGetSelfFeeListBean.DataBean();
            dataBean.setName("年费");
            dataBean.setSelf_fee_id("0");
            dataBeans.add(dataBean);

            for (int j = 0; j < responseGetSelfFeeListBean.getData().size(); j++) {
                // Fresh copies rather than the response's own beans, so setting a value for one
                // row does not change another row.
                ResponseGetSelfFeeListBean.DataBean dataBean2 = new ResponseGetSelfFeeListBean.DataBean();
                dataBean2.setName(responseGetSelfFeeListBean.getData().get(j).getName());
                dataBean2.setSelf_fee_id(responseGetSelfFeeListBean.getData().get(j).getSelf_fee_id());
                dataBeans.add(dataBean2);
            }

            for (int j = 0; j < dataBeanList.get(i).getSet_money().size(); j++) {
                for (int r = 0; r < dataBeans.size(); r++) {
                    // Matches by self_fee_id string equality, and every matching entry receives
                    // the value. An empty amount becomes "0.00". An entry with no matching
                    // set_money keeps no value.
                    if (dataBeans.get(r).getSelf_fee_id().equals(dataBeanList.get(i).getSet_money().get(j).getSelf_fee_id())) {
                        dataBeans.get(r).setValue(dataBeanList.get(i).getSet_money().get(j).getSet_money().equals("") ? "0.00" : dataBeanList.get(i).getSet_money().get(j).getSet_money());
                    }
                }
            }

            // Replaces any custom list from an earlier response, so a repeated fee-name response
            // rebuilds the lists instead of adding to them.
            dataBeanList.get(i).setCustom(dataBeans);
        }
        // One notify after every row has been rebuilt.
        adapter.notifyDataSetChanged();
    }
}
