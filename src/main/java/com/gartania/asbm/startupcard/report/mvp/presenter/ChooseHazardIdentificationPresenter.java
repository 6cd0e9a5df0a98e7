/*
 * Drives two independent hazard-identification calls for one view: fetching the label list and
 * adding a new label. Each builds its request from a view method, sends it through dataManager and
 * forwards the raw response to a matching view callback. Neither call depends on the other having
 * run.
 */
package com.gartania.asbm.startupcard.report.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.startupcard.report.AddHazardIdentificationBean;
import com.gartania.asbm.startupcard.report.bean.HazardIdentificationBean;
import com.gartania.asbm.startupcard.report.mvp.view.IChooseHazardIdentificationView;

public class ChooseHazardIdentificationPresenter  extends HttpBasePresenter<IChooseHazardIdentificationView> {
    public ChooseHazardIdentificationPresenter(Context context, IChooseHazardIdentificationView baseView) {
        super(context, baseView, "URL_BASE_ADDRESS_AQSC");
    }

    public void getHazardIdentificationLabels() {
        getData(dataManager.getHazardIdentificationLabels(getView().requestHashMap()),
                new BaseDataBridge<HazardIdentificationBean>() {
                    @Override
                    public void onSuccess(HazardIdentificationBean bean) {
                        // The label response is passed on without a null check, and failures in
                        // either call reach no view callback.
                        getView().successResult(bean);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                    }
                });
    }


    /**
     * Parameters come from requestAddHazardIdentificationHashMap. This method does not call
     * getHazardIdentificationLabels itself, so a refreshed label list needs a separate call.
     */
    public void addHazardIdentification() {
        getData(dataManager.addHazardIdentificationLabels(getView().requestAddHazardIdentificationHashMap()),
                new BaseDataBridge<AddHazardIdentificationBean>() {
                    @Override
                    public void onSuccess(AddHazardIdentificationBean bean) {
                        getView().successAddHazardIdentificationResult(bean);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                    }
                });
    }
}
