/*
 * Loads the property management list: it builds the request from the view, sends it through the
 * inherited data manager, and hands the parsed reply back to the same view. The view is the only
 * source of input and the only receiver of results.
 */
package com.veldelia.safe.resourcemanagement.propertymanagement.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.resourcemanagement.propertymanagement.bean.ResponsePropertyManagementListBean;
import com.veldelia.safe.resourcemanagement.propertymanagement.mvp.view.IPropertyManagementListView;

public class PropertyManagementListPresenter extends BasePresenter<IPropertyManagementListView> {
    public PropertyManagementListPresenter(Context mContext, IPropertyManagementListView mView) {
        // The third argument is a fixed key passed to BasePresenter along with the context and
        // view.
        super(mContext, mView, "BASE_ADDRESS_PLOT_MANAGEMENT");
    }

    public void propertyManagementList(){

        // requestBean() is read when this method runs, so the request reflects the view's filters
        // at that moment.
        getData(dataManager.propertyManagementList(getView().requestBean()), new BaseDataBridge<ResponsePropertyManagementListBean>() {
            @Override
            public void onSuccess(ResponsePropertyManagementListBean responsePropertyManagementListBean) {
                getView().successResult(responsePropertyManagementListBean);
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

}
