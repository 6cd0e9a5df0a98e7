/*
 * Requests the house list through the inherited data manager, using the request bean the view
 * returns at call time, and passes the parsed response back to that same view; a failed request
 * ends without any call to the view.
 */
package com.veldelia.safe.resourcemanagement.housemanagement.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.resourcemanagement.housemanagement.bean.ResponseHouseManagementListBean;
import com.veldelia.safe.resourcemanagement.housemanagement.mvp.view.IHouseManagementListView;

/**
 * Loads the house management list and passes the parsed response to the view; it uses the same
 * address key as the other resource management presenters.
 */
public class HouseManagementListPresenter extends BasePresenter<IHouseManagementListView> {
    public HouseManagementListPresenter(Context context, IHouseManagementListView view) {
        super(context, view, "BASE_ADDRESS_PLOT_MANAGEMENT");
    }
    /**
     * @Function houseManagementList 房屋管理列表
     */
    public void houseManagementList() {
        // dataManager and getData both come from BasePresenter: getData runs the data manager call
        // and reports its outcome to the bridge created here.
        getData(dataManager.houseManagementList(getView().requestBean()), new BaseDataBridge<ResponseHouseManagementListBean>() {
            @Override
            public void onSuccess(ResponseHouseManagementListBean bean) {
                getView().successResult(bean);
            }

            // The failure branch is empty, so no view method runs and whatever the list already
            // shows stays on screen.
            @Override
            public void onFailure(Throwable ex) {
            }
        });
    }
}
