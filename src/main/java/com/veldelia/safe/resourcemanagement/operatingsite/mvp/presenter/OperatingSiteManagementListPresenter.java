/*
 * Loads the operating-site list and passes the result to the view. operatingSiteManagementList
 * takes a RequestOperatingSiteBean from getView().requestBean() and gives dataManager's call for
 * it to the inherited getData. The BaseDataBridge callback then passes a successful
 * ResponseOperatingSiteBean to getView().successResult. The view is read both when the request is
 * built and when the answer arrives.
 */
package com.veldelia.safe.resourcemanagement.operatingsite.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.resourcemanagement.operatingsite.bean.ResponseOperatingSiteBean;
import com.veldelia.safe.resourcemanagement.operatingsite.mvp.view.IOperatingSiteManagementListView;

public class OperatingSiteManagementListPresenter extends BasePresenter<IOperatingSiteManagementListView> {
    public OperatingSiteManagementListPresenter(Context context, IOperatingSiteManagementListView view) {
        // ViewOperatingSitePresenter passes the same third argument, so both presenters are built
        // alike.
        super(context, view, "BASE_ADDRESS_PLOT_MANAGEMENT");
    }

    public void operatingSiteManagementList() {
        getData(dataManager.operatingSiteManagementList(getView().requestBean()), new BaseDataBridge<ResponseOperatingSiteBean>() {
            @Override
            public void onSuccess(ResponseOperatingSiteBean response) {
                getView().successResult(response);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }
}
