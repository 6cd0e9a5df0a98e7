/*
 * initData reads the lease_id extra, attaches three detail adapters to empty lists, and then
 * starts the load through ViewTenantPresenter. The two view methods below supply the request bean
 * and receive the response. successResult refills the three lists from the response's relation,
 * property and contract parts and notifies each adapter. Each list is created once and shared with
 * its adapter, so it is cleared and refilled in place rather than replaced.
 */
package com.veldelia.safe.resourcemanagement.tenantmanagementlist.mvp.activity;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.DetailsBean;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.publicadapter.CurrencyDetailsAdapter;
import com.veldelia.safe.common.utils.DateUtil;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.resourcemanagement.tenantmanagementlist.bean.RequestTenantManagementViewBean;
import com.veldelia.safe.resourcemanagement.tenantmanagementlist.bean.ResponseViewTenantBean;
import com.veldelia.safe.resourcemanagement.tenantmanagementlist.mvp.presenter.ViewTenantPresenter;
import com.veldelia.safe.resourcemanagement.tenantmanagementlist.mvp.view.IViewTenantView;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看租户：按列表页带来的 lease_id 请求租赁详情，分租赁关系、租赁物业、租赁合同三段显示
 */
public class ViewTenantManagementActivity extends BaseActivity<ViewTenantPresenter> implements IViewTenantView {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.rl_left)
    ConstraintLayout rlLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rl_right)
    ConstraintLayout rlRight;
    @BindView(R.id.recyclerView_relation)
    RecyclerView recyclerViewRelation;
    @BindView(R.id.recyclerView_property)
    RecyclerView recyclerViewProperty;
    @BindView(R.id.recyclerView_contract)
    RecyclerView recyclerViewContract;

    /**
     * Starts empty and is replaced in initData, and the request is built from whatever value it
     * holds when asked.
     */
    private String lease_id = "";
    private List<DetailsBean> beanListRelation = new ArrayList<>();
    private List<DetailsBean> beanListProperty = new ArrayList<>();
    private List<DetailsBean> beanListContract = new ArrayList<>();
    /**
     * Each adapter wraps one of the lists above, so a section refreshes only when its list changes
     * and its adapter is notified.
     */
    private CurrencyDetailsAdapter adapterRelation, adapterProperty, adapterContract;

    @Override
    public int bindLayout() {
        return R.layout.activity_view_tenant_management;
    }

    @Override
    public void initView(View view) {
        tvTitle.setText("查看租户");
        // The right-hand header action is hidden but still takes up its space.
        rlRight.setVisibility(View.INVISIBLE);
    }

    @OnClick(R.id.rl_left)
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
        }
    }

    @Override
    public void initEvent(Context context) {

    }

    @Override
    public void initData(Context context) {
        // The key must match the key the caller used, and a missing extra leaves lease_id null.
        lease_id = getIntent().getStringExtra("lease_id");
        recyclerViewRelation.setLayoutManager(new LinearLayoutManager(this));
        adapterRelation = new CurrencyDetailsAdapter(this, beanListRelation);
        recyclerViewRelation.setAdapter(adapterRelation);
        recyclerViewProperty.setLayoutManager(new LinearLayoutManager(this));
        adapterProperty = new CurrencyDetailsAdapter(this, beanListProperty);
        recyclerViewProperty.setAdapter(adapterProperty);
        recyclerViewContract.setLayoutManager(new LinearLayoutManager(this));
        adapterContract = new CurrencyDetailsAdapter(this, beanListContract);
        recyclerViewContract.setAdapter(adapterContract);

        // The presenter is created after the adapters, so any response that arrives finds the
        // lists and adapters ready to fill.
        presenter = new ViewTenantPresenter(this, this);
        // Starts the one load this screen makes, and successResult runs only if it succeeds.
        presenter.viewTenantPresenter();
    }

    @Override
    public RequestTenantManagementViewBean requestTenantManagementViewBean() {
        RequestTenantManagementViewBean requestBean = new RequestTenantManagementViewBean();
        // The method name view plus one params entry holding lease_id make up the whole request.
        requestBean.setMethod("view");
        List<RequestTenantManagementViewBean.ParamsBean> paramsBeans = new ArrayList<>();
        RequestTenantManagementViewBean.ParamsBean paramsBean = new RequestTenantManagementViewBean.ParamsBean();
        paramsBean.setLease_id(lease_id);
        paramsBeans.add(paramsBean);
        requestBean.setParamsBeans(paramsBeans);
        return requestBean;
    }

    @Override
    public void successResult(ResponseViewTenantBean responseViewTenantBean) {
        ResponseViewTenantBean.DataBean data = responseViewTenantBean.getData();
        // When the response has no data, all three sections keep their previous contents and
        // nothing is cleared.
        if (data == null) {
            return;
        }
        // All three lists are cleared before filling, so a repeated response replaces rows instead
        // of appending duplicates.
        beanListRelation.clear();
        beanListProperty.clear();
        beanListContract.clear();
        // Each section is filled only when its part of the response is present, and a missing part
        // leaves that section empty.
        if (data.getRental_relation() != null) {
            addDetails(beanListRelation, "租户", data.getRental_relation().getTenant_name());
            addDetails(beanListRelation, "业主", data.getRental_relation().getOwner_name());
            addDetails(beanListRelation, "园区", data.getRental_relation().getZone_company_name());
        }
        if (data.getRental_property() != null) {
            addDetails(beanListProperty, "地块编号", data.getRental_property().getLand_code());
            addDetails(beanListProperty, "地块名称", data.getRental_property().getLand_name());
            addDetails(beanListProperty, "场地名称", data.getRental_property().getSite_name());
            addDetails(beanListProperty, "场地类型", data.getRental_property().getSite_type_name());
            addDetails(beanListProperty, "物业类型", data.getRental_property().getProperty_type_name());
            addDetails(beanListProperty, "物业名称", data.getRental_property().getProperty_name());
        }
        if (data.getRental_contract() != null) {
            ResponseViewTenantBean.DataBean.RentalContractBean contract = data.getRental_contract();
            addDetails(beanListContract, "租赁状态", contract.getStatus_name());
            // Dates pass through dateString, so a missing or zero timestamp shows "-". Plain
            // strings such as the rent are shown exactly as sent.
            addDetails(beanListContract, "起租日期", dateString(contract.getBegin_time()));
            addDetails(beanListContract, "到期日期", dateString(contract.getEnd_time()));
            addDetails(beanListContract, "租期", contract.getLease_time());
            addDetails(beanListContract, "租金", contract.getPrice());
            addDetails(beanListContract, "优惠价", contract.getDiscount_price());
            addDetails(beanListContract, "签约日期", dateString(contract.getSign_time()));
        }
        // All three adapters are notified even when a section's part was missing, because every
        // list was cleared above.
        adapterRelation.notifyDataSetChanged();
        adapterProperty.notifyDataSetChanged();
        adapterContract.notifyDataSetChanged();
    }

    private void addDetails(List<DetailsBean> list, String key, String value) {
        DetailsBean detailsBean = new DetailsBean();
        detailsBean.setKey(key);
        // An empty value becomes "-", so each label still shows something.
        detailsBean.setValue(EmptyUtils.isEmpty(value) ? "-" : value);
        list.add(detailsBean);
    }

    private String dateString(String timeStamp) {
        // A timestamp of "0" is treated like a missing one, so an unset date shows "-" instead of
        // being converted by DateUtil.
        return EmptyUtils.isNotEmpty(timeStamp) && !"0".equals(timeStamp)
                ? DateUtil.date2String(DateUtil.timeStamp2Date(timeStamp), "yyyy-MM-dd") : "-";
    }
}
