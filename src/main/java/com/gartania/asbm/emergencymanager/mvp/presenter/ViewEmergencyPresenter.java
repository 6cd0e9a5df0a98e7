/*
 * Loads a single emergency for display: getViewEmergency sends the id through
 * dataManager.getViewEmergency via getData and passes the ResponseViewEmergencyBean to
 * IViewEmergencyView on success.
 */
package com.gartania.asbm.emergencymanager.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.gartania.asbm.emergencymanager.bean.ResponseViewEmergencyBean;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.emergencymanager.mvp.view.IViewEmergencyView;

public class ViewEmergencyPresenter extends HttpBasePresenter<IViewEmergencyView> {
    public ViewEmergencyPresenter(Context context, IViewEmergencyView view) {
        super(context, view, "URL_BASE_ADDRESS");
    }

    /**
     * The id is passed through unchanged. AddEmergencyPresenter.getViewEmergency makes the same
     * request but reports to a different view method.
     */
    public void getViewEmergency(String emergencyId) {
        getData(dataManager.getViewEmergency(emergencyId), new BaseDataBridge<ResponseViewEmergencyBean>() {
            @Override
            public void onSuccess(ResponseViewEmergencyBean result) {
                // The single ResponseViewEmergencyBean is delivered through the view's
                // showResponseEmergencyList method.
                getView().showResponseEmergencyList(result);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }
}
