/*
 * Presenter that loads the details of one tenant. viewTenantPresenter reads the request bean from
 * the view and passes the call built by the inherited dataManager to getData with a callback. The
 * callback hands a successful response to the view's successResult.
 */
package com.veldelia.safe.resourcemanagement.tenantmanagementlist.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.resourcemanagement.tenantmanagementlist.bean.ResponseViewTenantBean;
import com.veldelia.safe.resourcemanagement.tenantmanagementlist.mvp.view.IViewTenantView;

public class ViewTenantPresenter  extends BasePresenter<IViewTenantView> {

    public ViewTenantPresenter(Context context, IViewTenantView iView) {
        // Uses the same address key as the tenant list presenter, so both requests go through the
        // same base address setting.
        super(context, iView, "BASE_ADDRESS_PLOT_MANAGEMENT");
    }

    public void viewTenantPresenter() {
        getData(dataManager.viewTenantPresenter(
                getView().requestTenantManagementViewBean()),
                new BaseDataBridge<ResponseViewTenantBean>() {
                    @Override
                    public void onSuccess(ResponseViewTenantBean responseBean) {
                        getView().successResult(responseBean);
                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }
                });
    }
}
