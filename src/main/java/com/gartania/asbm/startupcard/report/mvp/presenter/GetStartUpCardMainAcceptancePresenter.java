/*
 * Fetches the main acceptance data in one request. The view supplies the request map through its
 * list-request method, and the response comes back through showGetStartUpCardListResult. A failure
 * is ignored.
 */
package com.gartania.asbm.startupcard.report.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.startupcard.report.bean.ResponseMainAcceptanceBean;
import com.gartania.asbm.startupcard.report.mvp.view.IGetStartUpCardMainAcceptanceView;

public class GetStartUpCardMainAcceptancePresenter extends HttpBasePresenter<IGetStartUpCardMainAcceptanceView> {

    public GetStartUpCardMainAcceptancePresenter(Context context, IGetStartUpCardMainAcceptanceView view) {
        super(context, view, "URL_BASE_ADDRESS_AQSC");
    }

    /**
     * The response is forwarded without a null check, and true is passed as the last getData
     * argument.
     */
    public void getStartUpCardMainAcceptance() {
        getData(dataManager.getStartUpCardMainAcceptance(getView().getRequestStartUpCardListHashMap()), new BaseDataBridge<ResponseMainAcceptanceBean>() {
            @Override
            public void onSuccess(ResponseMainAcceptanceBean data) {
                getView().showGetStartUpCardListResult(data);
            }

            @Override
            public void onFailure(Throwable ex) {

            }
        }, true);
    }

}
