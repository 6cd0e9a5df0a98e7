/*
 * Loads the emergencies list for IEmergenciesListView: getEmergenciesList takes its query
 * parameters from the view's requestHashMap, sends them through dataManager.getEmergenciesList via
 * getData, and passes the ResponseEmergenciesListBean to showResponseList on success.
 */
package com.gartania.asbm.emergencymanager.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.gartania.asbm.emergencymanager.bean.ResponseEmergenciesListBean;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.emergencymanager.mvp.view.IEmergenciesListView;

public class EmergenciesListPresenter extends HttpBasePresenter<IEmergenciesListView> {
    public EmergenciesListPresenter(Context context, IEmergenciesListView view) {
        super(context, view, "URL_BASE_ADDRESS");
    }

    public void getEmergenciesList() {
        // Whatever the view puts in the map is sent as it stands, because this presenter adds no
        // parameters of its own.
        getData(dataManager.getEmergenciesList(getView().requestHashMap()), new BaseDataBridge<ResponseEmergenciesListBean>() {
            @Override
            public void onSuccess(ResponseEmergenciesListBean result) {
                getView().showResponseList(result);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }
}
