/*
 * Serves the emergency record screen with a list and a delete for records, and a list and a delete
 * for their files. Each method hands its caller-built map to the matching dataManager request
 * through getData and forwards the response to IEmergencyRecordView on success. Records and record
 * files share the EmergencyRecordModel type but reach the view through different methods, while
 * both deletes report through onDeleteSuccess.
 */
package com.gartania.asbm.emergencymanager.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.gartania.asbm.emergencymanager.bean.EmergencyRecordModel;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.emergencymanager.mvp.view.IEmergencyRecordView;

import java.util.Map;

public class EmergencyRecordPresenter extends HttpBasePresenter<IEmergencyRecordView> {
    public EmergencyRecordPresenter(Context context, IEmergencyRecordView view) {
        super(context, view, "URL_BASE_ADDRESS");
    }

    public void getEmergencyRecordList(Map<String, String> map) {
        getData(dataManager.getEmergencyRecordList(map), new BaseDataBridge<EmergencyRecordModel>() {
            @Override
            public void onSuccess(EmergencyRecordModel result) {
                getView().showEmergencyRecordList(result);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    public void getEmergencyRecordFileList(Map<String, String> map) {
        // The file list is parsed as EmergencyRecordModel, the same type as the record list, so
        // only the view method that is called tells the two results apart.
        getData(dataManager.getEmergencyRecordFileList(map), new BaseDataBridge<EmergencyRecordModel>() {
            @Override
            public void onSuccess(EmergencyRecordModel result) {
                getView().showEmergencyRecordFileList(result);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    public void deleteEmergencyRecord(Map<String, String> map) {
        getData(dataManager.deleteEmergencyRecord(map), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean result) {
                getView().onDeleteSuccess(result);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    public void deleteEmergencyRecordFile(Map<String, String> map) {
        // This reports through the same onDeleteSuccess as deleteEmergencyRecord, so the view must
        // remember which delete it started.
        getData(dataManager.deleteEmergencyRecordFile(map), new BaseDataBridge<ResponseDefaultExtendsBean>() {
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
