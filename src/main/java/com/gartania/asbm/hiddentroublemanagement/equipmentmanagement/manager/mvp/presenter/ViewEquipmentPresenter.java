/*
 * Adds, edits and looks up a single device, returning each success response to its own view
 * callback. The constructor's mode fixes the base address key for the presenter's lifetime: 3
 * selects "URL_BFF" and any other value selects "URL_BASE_ADDRESS". viewLookEquipment takes a
 * separate mode argument that chooses between two lookup endpoints, independent of the
 * constructor's. Add and edit send a map built by the caller unchanged, every call passes true as
 * the last getData argument, and the failure handlers do nothing.
 */
package com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.bean.ResponseViewEquipmentBean;
import com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.mvp.view.IViewEquipmentView;

import java.util.HashMap;
import java.util.Map;

public class ViewEquipmentPresenter extends HttpBasePresenter<IViewEquipmentView> {
    public ViewEquipmentPresenter(Context context, IViewEquipmentView view, int mode) {
        // For example, mode 3 gives "URL_BFF", while mode 2, or 0, gives "URL_BASE_ADDRESS".
        super(context, view, mode == 3 ? "URL_BFF" : "URL_BASE_ADDRESS");
    }

    //添加
    public void addEditEquipment(HashMap<String, String> map){
        // The caller builds the whole field map, and it is sent as is, with nothing added or
        // checked here.
        getData(dataManager.addDeviceInfo(map),new BaseDataBridge<ResponseDefaultExtendsBean>(){

            @Override
            public void onSuccess(ResponseDefaultExtendsBean responseDefaultBean) {
                getView().showAddSuccessResult(responseDefaultBean);
            }
            @Override
            public void onFailure(Throwable e) {

            }
        }, true);
    }

    //编辑
    public void viewEditEquipment(HashMap<String, String> map){
        getData(dataManager.editDeviceInfo(map),new BaseDataBridge<ResponseDefaultExtendsBean>() {

            @Override
            public void onSuccess(ResponseDefaultExtendsBean responseDefaultBean) {
                getView().showEditSuccessResult(responseDefaultBean);
            }
            @Override
            public void onFailure(Throwable e) {

            }
        }, true);

    }

    //查看
    public void viewLookEquipment(int mode,String id){
        Map<String, String> map = new HashMap<>();
        map.put("id",id);
        // Mode 2 calls viewEquipment and every other value, 3 included, calls viewEquipment2; both
        // receive the same single-entry "id" map.
        getData(mode==2 ? dataManager.viewEquipment(map):dataManager.viewEquipment2(map),new BaseDataBridge<ResponseViewEquipmentBean>() {

            @Override
            public void onSuccess(ResponseViewEquipmentBean responseViewEquipmentBean) {
                // Unlike the list presenter, the response is passed on without a null or data
                // check.
                getView().showLookSuccessResult(responseViewEquipmentBean);
            }
            @Override
            public void onFailure(Throwable e) {

            }
        }, true);
    }
}
