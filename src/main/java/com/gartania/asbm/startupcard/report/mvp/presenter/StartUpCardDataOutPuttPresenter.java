/*
 * Requests start-up card output data with parameters taken from the view and reports the outcome
 * back to it. A non-null bean goes to showGetStartUpCardDataOutPutResult, and any failure goes to
 * GetStartUpCardDataOutPutFailResult.
 */
package com.gartania.asbm.startupcard.report.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.startupcard.report.bean.StartUpCardDataOutPutBean;
import com.gartania.asbm.startupcard.report.mvp.view.IStartUpCardDataOutPutView;

public class StartUpCardDataOutPuttPresenter extends HttpBasePresenter<IStartUpCardDataOutPutView> {

    public StartUpCardDataOutPuttPresenter(Context context, IStartUpCardDataOutPutView baseView) {
        // This key string differs from the one the safety-measure presenters pass to
        // HttpBasePresenter.
        super(context, baseView, "URL_BASE_STARTUP_CARD");
    }

    public void getStartUpCardOutPut() {
        getData(dataManager.getStartUpCardOutPut(getView().getRequestStartUpCardDataOutPutHashMap()), new BaseDataBridge<StartUpCardDataOutPutBean>() {
            @Override
            public void onSuccess(StartUpCardDataOutPutBean bean) {
                // A null bean reaches neither the success nor the fail callback.
                if (bean != null) {
                    getView().showGetStartUpCardDataOutPutResult(bean);
                }


            }

            @Override
            public void onFailure(Throwable e) {
                getView().GetStartUpCardDataOutPutFailResult();
            }
        }, true);

    }
}
