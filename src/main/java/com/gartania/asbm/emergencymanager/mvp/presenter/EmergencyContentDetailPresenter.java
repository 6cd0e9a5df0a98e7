/*
 * Sends add and edit requests for emergency content and reports the result to an ICommonView. Both
 * requests land on the same onResponseSuccess callback with the same bean type, so the view cannot
 * tell an add from an edit by the response alone. Neither method calls the view when a request
 * fails.
 */
package com.gartania.asbm.emergencymanager.mvp.presenter;

import android.content.Context;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;
import com.gartania.asbm.emergencymanager.http.BaseDatabridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.emergencymanager.mvp.view.ICommonView;

import java.util.Map;

public class EmergencyContentDetailPresenter extends HttpBasePresenter<ICommonView>{


    public EmergencyContentDetailPresenter(Context context, ICommonView baseView) {
        super(context, baseView);
    }

    public void addEmergencyContent(Map<String, String> params) {
        getData(dataManager.addEmergencyContent(params), new BaseDatabridge<ResponseDefaultBean>() {

            @Override
            public void onSuccess(ResponseDefaultBean responseBean) {
                getView().onResponseSuccess(responseBean);
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }

    /**
     * Works like addEmergencyContent except for the dataManager request it issues; the params map
     * is handed on unchanged.
     */
    public void editEmergencyContent(Map<String, String> params) {
        getData(dataManager.editEmergencyContent(params), new BaseDatabridge<ResponseDefaultBean>() {
            @Override
            public void onSuccess(ResponseDefaultBean responseBean) {
                getView().onResponseSuccess(responseBean);
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }
}
