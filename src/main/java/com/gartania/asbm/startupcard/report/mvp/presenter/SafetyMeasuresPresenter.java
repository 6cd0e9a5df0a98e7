/*
 * Loads safety measures: the view supplies the request map through requestHashMap(),
 * dataManager.safetyMeasures builds the call, and getData delivers the parsed
 * ResponseSafetyMeasuresBean to the view's successResult. A failed request produces no view
 * callback.
 */
package com.gartania.asbm.startupcard.report.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.startupcard.report.bean.ResponseSafetyMeasuresBean;
import com.gartania.asbm.startupcard.report.mvp.view.ISafetyMeasuresView;

public class SafetyMeasuresPresenter extends HttpBasePresenter<ISafetyMeasuresView> {
    public SafetyMeasuresPresenter(Context context, ISafetyMeasuresView baseView) {
        super(context, baseView, "URL_BASE_ADDRESS_AQSC");
    }

    public void safetyMeasures() {
        getData(dataManager.safetyMeasures(getView().requestHashMap()), new BaseDataBridge<ResponseSafetyMeasuresBean>() {
            @Override
            public void onSuccess(ResponseSafetyMeasuresBean responseSafetyMeasuresBean) {
                // The bean is forwarded without a null check, so successResult receives whatever
                // arrives.
                getView().successResult(responseSafetyMeasuresBean);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });

    }
}
