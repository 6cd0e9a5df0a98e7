/*
 * Requests the company start/stop card statistics and passes the result to the view.
 * startCardStaticalCompany asks the view for its request parameters and builds the call with the
 * base presenter's dataManager. It runs the call through getData and sends a successful response
 * to the view's showSuccessResponse. Failures reach no view method.
 */
package com.gartania.asbm.statisticalanalysis.startupcard.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.statisticalanalysis.publicclass.bean.ResponseStartCardStaticalCompanyBean;
import com.gartania.asbm.statisticalanalysis.startupcard.mvp.view.IStartUpCardStaticalCompanyView;

/**
 * The type argument ties the presenter to the view contract, so getView() returns that interface.
 */
public class StartUpCardStaticalCompanyPresenter extends HttpBasePresenter<IStartUpCardStaticalCompanyView> {
    public StartUpCardStaticalCompanyPresenter(Context context, IStartUpCardStaticalCompanyView iView) {
        // Hands the context and the view to the base presenter, along with a fixed key string.
        super(context, iView, "URL_BASE_ADDRESS_AQSC");
    }

    //启停卡情况统计
    public void startCardStaticalCompany(){
        // Parameters come from the view at call time, so the view must be able to build its map
        // whenever this method is called.
        getData(dataManager.startCardStaticalCompany(getView().requestHashMap()),
                new BaseDataBridge<ResponseStartCardStaticalCompanyBean>() {
            @Override
            public void onSuccess(ResponseStartCardStaticalCompanyBean data) {
                // The whole response bean goes to the view unchanged, and the view decides what to
                // display.
                getView().showSuccessResponse(data);
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }
}
