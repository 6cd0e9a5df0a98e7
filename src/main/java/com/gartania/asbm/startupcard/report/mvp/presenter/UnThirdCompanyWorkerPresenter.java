/*
 * Saves a start-up card through two dataManager calls, postSaveStartUpCard and putSaveStartUpCard.
 * Both read the same request bean from the view and report success to the same view method, so the
 * callback alone does not tell the view which call ran. A failure in either call leaves the view
 * untouched.
 */
package com.gartania.asbm.startupcard.report.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.startupcard.report.bean.ResponsePostStartUpCardBean;
import com.gartania.asbm.startupcard.report.mvp.view.IUnThirdCompanyWorkerView;

public class UnThirdCompanyWorkerPresenter extends HttpBasePresenter<IUnThirdCompanyWorkerView> {
    public UnThirdCompanyWorkerPresenter(Context context, IUnThirdCompanyWorkerView baseView) {
        super(context, baseView, "URL_BASE_ADDRESS_AQSC");
    }
    /**
     * The request bean is read from the view when this method is called, so the view must fill it
     * in beforehand.
     */
    public void postSaveStartUpCard() {
        getData(dataManager.postSaveStartUpCard(getView().getRequestStartUpCardBean()), new BaseDataBridge<ResponsePostStartUpCardBean>() {
            @Override
            public void onSuccess(ResponsePostStartUpCardBean responseBean) {
                getView().showSuccessPostSaveStartUpCardResult(responseBean);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });

    }

    /**
     * This method differs from postSaveStartUpCard only in the dataManager call it uses; the
     * request source and the success callback are the same.
     */
    public void putSaveStartUpCard() {
        getData(dataManager.putSaveStartUpCard(getView().getRequestStartUpCardBean()), new BaseDataBridge<ResponsePostStartUpCardBean>() {
            @Override
            public void onSuccess(ResponsePostStartUpCardBean responseBean) {
                getView().showSuccessPostSaveStartUpCardResult(responseBean);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });

    }
}
