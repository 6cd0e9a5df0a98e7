/*
 * Serves the emergency plan screen with two parallel pairs of requests, one pair for plans and one
 * for their files, each pair made of a list and a delete. Every method passes its caller-built map
 * to the matching dataManager request through getData and forwards the response to
 * IEmergencyPlanView on success. The two list calls report to separate view methods, but both
 * deletes report to the same onDeleteSuccess, so a view that issues both kinds of delete must
 * track which one it started.
 */
package com.gartania.asbm.emergencymanager.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.gartania.asbm.emergencymanager.bean.EmergencyPlanFileModel;
import com.gartania.asbm.emergencymanager.bean.EmergencyPlanModel;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.emergencymanager.mvp.view.IEmergencyPlanView;

import java.util.Map;

public class EmergencyPlanPresenter extends HttpBasePresenter<IEmergencyPlanView> {
    public EmergencyPlanPresenter(Context context, IEmergencyPlanView view) {
        super(context, view, "URL_BASE_ADDRESS");
    }

    public void getEmergencyPlanList(Map<String, String> map) {
        getData(dataManager.getEmergencyPlanList(map), new BaseDataBridge<EmergencyPlanModel>() {
            @Override
            public void onSuccess(EmergencyPlanModel result) {
                getView().showEmergencyPlanList(result);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    public void getEmergencyPlanFileList(Map<String, String> map) {
        // The file listing returns EmergencyPlanFileModel, a different type from the plan list,
        // and is delivered to showEmergencyPlanFileList.
        getData(dataManager.getEmergencyPlanFileList(map), new BaseDataBridge<EmergencyPlanFileModel>() {
            @Override
            public void onSuccess(EmergencyPlanFileModel result) {
                getView().showEmergencyPlanFileList(result);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    public void deleteEmergencyPlan(Map<String, String> map) {
        getData(dataManager.deleteEmergencyPlan(map), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean result) {
                getView().onDeleteSuccess(result);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    public void deleteEmergencyPlanFile(Map<String, String> map) {
        // This shares onDeleteSuccess with deleteEmergencyPlan, so the callback alone does not say
        // whether a plan or a file was removed.
        getData(dataManager.deleteEmergencyPlanFile(map), new BaseDataBridge<ResponseDefaultExtendsBean>() {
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
