/*
 * Fetches business information for an IBussinessInformationView. bussinessInformation reads the
 * request parameters from the view's requestHashMap when called, passes them to
 * dataManager.bussinessInformation through BasePresenter.getData, and hands a successful reply to
 * the view's successResult. Only success is passed on; onFailure has no body.
 */
package com.veldelia.safe.projectaccessassessment.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.projectaccessassessment.bean.ResponseBussinessInformationBean;
import com.veldelia.safe.projectaccessassessment.mvp.view.IBussinessInformationView;

public class BussinessInformationPresenter extends BasePresenter<IBussinessInformationView> {
    public BussinessInformationPresenter(Context context, IBussinessInformationView iView) {
        super(context, iView);
    }

    public void bussinessInformation() {
        // The parameters are taken from the view at call time, so the view must be able to build
        // them whenever this is called.
        getData(dataManager.bussinessInformation(getView().requestHashMap()), new BaseDataBridge<ResponseBussinessInformationBean>() {
            @Override
            public void onSuccess(ResponseBussinessInformationBean bean) {
                getView().successResult(bean);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }
}
