/*
 * Loads the full address list with the view's request map and deletes single addresses. Each
 * success hands the typed response to the view. The list request reads its input from the view,
 * while the delete request takes its map from the caller.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponseAddressBean;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.view.IGetAllAddressView;

import java.util.Map;

public class GetAllAddresstPresenter extends HttpBasePresenter<IGetAllAddressView> {


    public GetAllAddresstPresenter(Context context, IGetAllAddressView view) {
        super(context, view, "URL_BASE_ADDRESS");
    }


    /**
     * Passes the whole response to the view, which does its own unpacking and empty-list handling.
     */
    public void getAllAddress(){
        getData(dataManager.getAllAddresses(getView().getRequestHashMap()), new BaseDataBridge<ResponseAddressBean>() {

            @Override
            public void onSuccess(ResponseAddressBean dataBeans) {
                getView().showSuccessResult(dataBeans);
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }

    /**
     * Sends the caller's map as given, so the caller chooses the keys that identify the address to
     * delete.
     */
    public void deleteAddress(Map<String,String> map){
        getData(dataManager.deleteAddresses(map), new BaseDataBridge<ResponseDefaultExtendsBean>() {

            @Override
            public void onSuccess(ResponseDefaultExtendsBean dataBeans) {
                // The delete response goes back to the view, so it can check the result or reload
                // the list.
                getView().showDeleteSuccessResult(dataBeans);
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }
}
