/*
 * Follows the same flow as SafetyMeasuresPresenter, but through dataManager.safetyMeasures2 and
 * the ResponseSafetyMeasuresBean2 type, reporting to an ISafetyMeasuresView2. The view's request
 * map is read when safetyMeasures() is called, and a failure produces no view callback.
 */
package com.gartania.asbm.startupcard.report.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.startupcard.report.bean.ResponseSafetyMeasuresBean2;
import com.gartania.asbm.startupcard.report.mvp.view.ISafetyMeasuresView2;

public class SafetyMeasuresPresenter2 extends HttpBasePresenter<ISafetyMeasuresView2> {
    public SafetyMeasuresPresenter2(Context context, ISafetyMeasuresView2 baseView) {
        super(context, baseView, "URL_BASE_ADDRESS_AQSC");
    }

    public void safetyMeasures() {
        getData(dataManager.safetyMeasures2(getView().requestHashMap()), new BaseDataBridge<ResponseSafetyMeasuresBean2>() {
            @Override
            public void onSuccess(ResponseSafetyMeasuresBean2 responseSafetyMeasuresBean) {
                // Unlike the confirmation presenter, the response is not checked for null before
                // it reaches the view.
                getView().successResult(responseSafetyMeasuresBean);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });

    }
}
