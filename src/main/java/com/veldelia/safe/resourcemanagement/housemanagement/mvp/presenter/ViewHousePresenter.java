/*
 * Loads one house record using the request bean the view builds, and passes the parsed response
 * back to the view; BasePresenter does the networking through getData.
 */
package com.veldelia.safe.resourcemanagement.housemanagement.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.resourcemanagement.housemanagement.bean.ResponseViewHouseBean;
import com.veldelia.safe.resourcemanagement.housemanagement.mvp.view.IViewHouseView;

/**
 * Fetches one house for viewing, with the same address key as HouseManagementListPresenter.
 */
public class ViewHousePresenter extends BasePresenter<IViewHouseView> {
    public ViewHousePresenter(Context context, IViewHouseView view) {
        super(context, view, "BASE_ADDRESS_PLOT_MANAGEMENT");
    }
    /**
     * @Function viewHouse 查看房屋
     */
    public void viewHouse() {
        // The view builds the request bean at the moment of the call, so any id it carries must be
        // set before viewHouse runs.
        getData(dataManager.viewHouse(getView().requestHouseManagementViewBean()), new BaseDataBridge<ResponseViewHouseBean>() {
            @Override
            public void onSuccess(ResponseViewHouseBean bean) {
                getView().successResult(bean);
            }

            // Errors are dropped here, so the screen keeps its current contents.
            @Override
            public void onFailure(Throwable ex) {
            }
        });
    }
}
