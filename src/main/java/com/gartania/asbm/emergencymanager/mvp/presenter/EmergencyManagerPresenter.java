/*
 * Backs the main emergency management screen with three independent requests through the inherited
 * getData. The job list takes its parameters from the view's requestRoleHashMap, while the
 * emergency card list and the delete take a map supplied by the caller. Each success callback
 * forwards to a matching IEmergencyView method. No state is kept between requests, so they can be
 * called in any order.
 */
package com.gartania.asbm.emergencymanager.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.gartania.asbm.emergencymanager.bean.EmergencyCardModel;
import com.gartania.asbm.emergencymanager.bean.JobListModel;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.emergencymanager.mvp.view.IEmergencyView;

import java.util.Map;

public class EmergencyManagerPresenter extends HttpBasePresenter<IEmergencyView> {
    public EmergencyManagerPresenter(Context context, IEmergencyView view) {
        super(context, view, "URL_BASE_ADDRESS");
    }

    public void getJobList() {
        // Unlike the other two methods, this one does not take its parameters as an argument: they
        // are pulled from the view's requestRoleHashMap at call time.
        getData(dataManager.getJobList(getView().requestRoleHashMap()), new BaseDataBridge<JobListModel>() {
            @Override
            public void onSuccess(JobListModel result) {
                getView().showResponseJobList(result);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    public void getEmergencyList(Map<String, String> map) {
        getData(dataManager.getEmergencyList(map), new BaseDataBridge<EmergencyCardModel>() {
            @Override
            public void onSuccess(EmergencyCardModel result) {
                getView().showResponseEmergencyList(result);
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
                // The delete response is not passed on, so the view only learns that the delete
                // succeeded.
                getView().onDeleteSuccess();
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }
}
