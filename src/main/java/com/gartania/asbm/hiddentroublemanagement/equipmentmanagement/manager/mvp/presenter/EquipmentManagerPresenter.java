/*
 * Loads the equipment list and deletes a device by id, passing each request to the base
 * presenter's getData against the "URL_BFF" base address key and handing results to the view.
 * equipmentManager takes its parameters from the view's getRequest and forwards a response only
 * when both it and its data are non-null. deleteEquipmentManager sends a single "id" entry and
 * calls deleteSuccessResult without looking at the response body. Both onFailure handlers are
 * empty, so the view gets no callback when a request fails.
 */
package com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.bean.ResponseEquipmentManagerBean;
import com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.mvp.view.IEquipmentManagerView;

import java.util.HashMap;

public class EquipmentManagerPresenter extends HttpBasePresenter<IEquipmentManagerView> {
    public EquipmentManagerPresenter(Context context, IEquipmentManagerView view) {
        // Every instance of this presenter uses the "URL_BFF" key, unlike ViewEquipmentPresenter,
        // which picks its key from a mode.
        super(context, view,"URL_BFF");
    }

    //初始化 数据
    public void equipmentManager(){
        getData(dataManager.equipmentManager(getView().getRequest()),new BaseDataBridge<ResponseEquipmentManagerBean>(){

            @Override
            public void onSuccess(ResponseEquipmentManagerBean responseEquipmentManagerBean) {
                // A null response, or one with null data, is dropped here, so showSuccessResult is
                // never handed a null bean or null data.
                if (responseEquipmentManagerBean!=null&&responseEquipmentManagerBean.getData()!=null){
                    getView().showSuccessResult(responseEquipmentManagerBean);
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    //删除
    public void deleteEquipmentManager(String id){
        HashMap<String, String> map =  new HashMap<>();
        // The delete request carries only the device id, under the key "id".
        map.put("id",id);
        getData(dataManager.deleteDevice(map),new BaseDataBridge<ResponseDefaultExtendsBean>() {

            @Override
            public void onSuccess(ResponseDefaultExtendsBean responseEquipmentManagerBean) {
                getView().deleteSuccessResult();
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });

    }
}
