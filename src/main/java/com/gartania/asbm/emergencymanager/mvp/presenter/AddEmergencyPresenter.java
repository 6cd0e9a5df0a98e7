/*
 * Drives the add and edit emergency screen: each public method hands a dataManager request to the
 * inherited getData together with a BaseDataBridge callback, and on success passes the response
 * bean to the IAddEmergencyView. Loading takes an emergency id string, submit and edit take
 * request beans, and delete takes a string map of parameters. Submit and edit report through the
 * same view callback, onSubmitSuccess, so the view receives a ResponseDefaultExtendsBean from
 * either one. The presenter keeps no state between calls, and its view and dataManager come from
 * HttpBasePresenter.
 */
package com.gartania.asbm.emergencymanager.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.gartania.asbm.emergencymanager.bean.RequestEditEmergencyBean;
import com.gartania.asbm.emergencymanager.bean.RequestSubmitEmergencyBean;
import com.gartania.asbm.emergencymanager.bean.ResponseViewEmergencyBean;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.emergencymanager.mvp.view.IAddEmergencyView;

import java.util.Map;

public class AddEmergencyPresenter extends HttpBasePresenter<IAddEmergencyView> {
    public AddEmergencyPresenter(Context context, IAddEmergencyView view) {
        // Every presenter in this package passes this same literal string as the third argument to
        // the HttpBasePresenter constructor.
        super(context, view, "URL_BASE_ADDRESS");
    }

    /**
     * The id is passed unchanged to dataManager, and the loaded emergency reaches the view through
     * showResponseEmergency.
     */
    public void getViewEmergency(String emergencyId) {
        getData(dataManager.getViewEmergency(emergencyId), new BaseDataBridge<ResponseViewEmergencyBean>() {
            @Override
            public void onSuccess(ResponseViewEmergencyBean result) {
                getView().showResponseEmergency(result);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    public void submitEmergency(RequestSubmitEmergencyBean requestBean) {
        getData(dataManager.submitEmergency(requestBean), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean result) {
                getView().onSubmitSuccess(result);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    public void editEmergency(RequestEditEmergencyBean requestBean) {
        getData(dataManager.editEmergency(requestBean), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean result) {
                getView().onSubmitSuccess(result);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    public void deleteEmergency(Map<String, String> map) {
        getData(dataManager.deleteEmergency(map), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean result) {
                getView().onDeleteSuccess(result);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }
}
