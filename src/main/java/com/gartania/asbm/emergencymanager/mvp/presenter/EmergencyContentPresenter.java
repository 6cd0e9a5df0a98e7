/*
 * Loads the emergency content list and deletes entries for an IEmergencyContentView, wrapping each
 * dataManager request in a BaseDatabridge that is passed to the inherited getData. List results go
 * to showResponseEmergencyContentList and delete results go to onDeleteSuccess. The onFailure
 * bodies are empty, so errors produce no view call.
 */
package com.gartania.asbm.emergencymanager.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.gartania.asbm.emergencymanager.bean.EmergencyContentModel;
import com.gartania.asbm.emergencymanager.http.BaseDatabridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.emergencymanager.mvp.view.IEmergencyContentView;

import java.util.Map;

public class EmergencyContentPresenter extends HttpBasePresenter<IEmergencyContentView>{

    public EmergencyContentPresenter(Context context, IEmergencyContentView baseView) {
        super(context, baseView);
    }

    public void getEmergencyContentList(Map<String,String> params) {
        getData(dataManager.getEmergencyContentList(params), new BaseDatabridge<EmergencyContentModel>() {

            @Override
            public void onSuccess(EmergencyContentModel responseBean) {
                getView().showResponseEmergencyContentList(responseBean);

            }

            @Override
            public void onFailure(Throwable throwable) {
            }
        });
    }

    public void deleteEmergencyContent(Map<String,String> params){
        // The delete reply is typed ResponseDefaultExtendsBean but is passed to onDeleteSuccess,
        // which takes the com.veldelia.safe.common ResponseDefaultBean, so that bean type must
        // stay assignable to it.
        getData(dataManager.deleteEmergencyContent(params), new BaseDatabridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean responseBean) {
                getView().onDeleteSuccess(responseBean);
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }
}
