/*
 * Runs one request for IViewOperatingSiteView. viewOperatingSitePresenter builds the call from
 * getView().requestOperatingSiteViewBean() and hands it to the inherited getData. The
 * BaseDataBridge callback gives a successful ResponseViewOperatingSiteBean to
 * getView().successResult. The call mirrors OperatingSiteManagementListPresenter except for its
 * bean types.
 */
package com.veldelia.safe.resourcemanagement.operatingsite.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.resourcemanagement.operatingsite.bean.ResponseViewOperatingSiteBean;
import com.veldelia.safe.resourcemanagement.operatingsite.mvp.view.IViewOperatingSiteView;

public class ViewOperatingSitePresenter extends BasePresenter<IViewOperatingSiteView> {
    public ViewOperatingSitePresenter(Context context, IViewOperatingSiteView view) {
        super(context, view, "BASE_ADDRESS_PLOT_MANAGEMENT");
    }

    public void viewOperatingSitePresenter(){
        getData(dataManager.viewOperatingSitePresenter(getView().requestOperatingSiteViewBean()), new BaseDataBridge<ResponseViewOperatingSiteBean>() {
            @Override
            public void onSuccess(ResponseViewOperatingSiteBean response) {
                getView().successResult(response);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }
}
