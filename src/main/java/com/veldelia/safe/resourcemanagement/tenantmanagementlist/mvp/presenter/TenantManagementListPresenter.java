/*
 * Presenter that loads the tenant management list and passes the outcome to its view.
 * tenantManagementList reads the request bean from the view. It passes the call built by the
 * inherited dataManager to getData, together with a callback, and the callback calls successResult
 * with the response or failResult when the call fails.
 */
package com.veldelia.safe.resourcemanagement.tenantmanagementlist.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.resourcemanagement.tenantmanagementlist.bean.ResponseTenantManagementListBean;
import com.veldelia.safe.resourcemanagement.tenantmanagementlist.mvp.view.ITenantManagementListView;

/*************************************
 * 功能说明：租户列表相关逻辑类
 **************************************
 */
public class TenantManagementListPresenter extends BasePresenter<ITenantManagementListView> {


    /**
     * Passes the context, the view and the "BASE_ADDRESS_PLOT_MANAGEMENT" key up to BasePresenter,
     * which supplies the dataManager and getView used below.
     */
    public TenantManagementListPresenter(Context context, ITenantManagementListView iView) {
        super(context, iView, "BASE_ADDRESS_PLOT_MANAGEMENT");
    }

    /**
     * The request bean is read from the view each time this runs, so the view must be able to
     * build it at any call.
     */
    public void tenantManagementList() {
        getData(dataManager.tenantManagementList(
                getView().requestBean()),
                new BaseDataBridge<ResponseTenantManagementListBean>() {
                    @Override
                    public void onSuccess(ResponseTenantManagementListBean responseBean) {
                        // A success reaches the view through successResult, a failure through
                        // failResult.
                        getView().successResult(responseBean);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        getView().failResult();
                    }
                });
    }
}
