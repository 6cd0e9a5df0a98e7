/*
 * Handles the emergency material screen, which lists, deletes and edits materials. Each method
 * hands a caller-built string map to the matching dataManager request through getData. On success
 * the list result goes to showEmergencyMaterialList, and delete and edit pass their
 * ResponseDefaultExtendsBean to onDeleteSuccess and onEditSuccess. The presenter holds no state
 * and never re-requests the list itself, so any refresh after a delete or edit is left to the
 * view.
 */
package com.gartania.asbm.emergencymanager.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.gartania.asbm.emergencymanager.bean.EmergencyMaterialModel;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.emergencymanager.mvp.view.IEmergencyMaterialView;

import java.util.Map;

public class EmergencyMaterialPresenter extends HttpBasePresenter<IEmergencyMaterialView> {
    public EmergencyMaterialPresenter(Context context, IEmergencyMaterialView view) {
        super(context, view, "URL_BASE_ADDRESS");
    }

    public void getEmergencyMaterialList(Map<String, String> map) {
        getData(dataManager.getEmergencyMaterialList(map), new BaseDataBridge<EmergencyMaterialModel>() {
            @Override
            public void onSuccess(EmergencyMaterialModel result) {
                getView().showEmergencyMaterialList(result);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    public void deleteEmergencyMaterial(Map<String, String> map) {
        getData(dataManager.deleteEmergencyMaterial(map), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean result) {
                getView().onDeleteSuccess(result);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    public void editEmergencyMaterial(Map<String, String> map) {
        // Edit parameters travel as a plain string map rather than a request bean, so the caller
        // must put every field it sends into the map as a string.
        getData(dataManager.editEmergencyMaterial(map), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean result) {
                getView().onEditSuccess(result);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }
}
