/*
 * Sends a safety-measure sign confirmation built from the view's parameter map and passes a usable
 * SafetyMeasureConfirmBean back to the view. getData is called here without the trailing boolean
 * arguments some sibling presenters pass, and a failure leaves the view untouched.
 */
package com.gartania.asbm.startupcard.report.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.startupcard.report.bean.SafetyMeasureConfirmBean;
import com.gartania.asbm.startupcard.report.mvp.view.ISafetyMeasureConfirmView;

public class SafetyMeasureConfirmPresenter extends HttpBasePresenter<ISafetyMeasureConfirmView> {

    public SafetyMeasureConfirmPresenter(Context context, ISafetyMeasureConfirmView baseView) {
        super(context, baseView, "URL_BASE_ADDRESS_AQSC");
    }

    public void safetyMeasureConfirm() {
        getData(dataManager.safetyMeasureConfirm(getView().getSafeMeasureSignConfirmHashMap()), new BaseDataBridge<SafetyMeasureConfirmBean>() {
            @Override
            public void onSuccess(SafetyMeasureConfirmBean safetyMeasureConfirmBean) {
                // Both the bean and its data must be non-null; otherwise the result is dropped
                // without any view callback.
                if (safetyMeasureConfirmBean != null && safetyMeasureConfirmBean.getData() != null) {
                    getView().shoSafeMeasureSignConfirmResult(safetyMeasureConfirmBean);
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }
}
