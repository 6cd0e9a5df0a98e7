/*
 * Requests the emergency card statistics for a company and passes a successful result to the
 * view's showResponse.
 */
package com.gartania.asbm.statisticalanalysis.emergencycard.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.statisticalanalysis.emergencycard.bean.ResponseEmergencyCardStaticalCompanyBean;
import com.gartania.asbm.statisticalanalysis.emergencycard.mvp.view.IEmergencyCardStaticalCompanyView;

public class EmergencyCardStaticalCompanyPresenter extends HttpBasePresenter<IEmergencyCardStaticalCompanyView> {
    public EmergencyCardStaticalCompanyPresenter(Context context, IEmergencyCardStaticalCompanyView view) {
        super(context, view, "URL_BASE_ADDRESS");
    }


    public void emergencyCardStaticalCompany(String company_id) {
        // dataManager comes from HttpBasePresenter. getData runs the request built for company_id
        // and reports back through the bridge callbacks.
        getData(dataManager.emergencyCardStaticalCompany(company_id), new BaseDataBridge<ResponseEmergencyCardStaticalCompanyBean>() {
            @Override
            public void onSuccess(ResponseEmergencyCardStaticalCompanyBean data) {
                getView().showResponse(data);
            }

            // A failure reaches no view method, so the screen keeps whatever it showed before.
            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }
}
