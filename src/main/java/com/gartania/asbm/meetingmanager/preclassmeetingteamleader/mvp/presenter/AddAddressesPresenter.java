/*
 * Sends an add-address request built from the view's request map and calls the view's add-success
 * method once the call succeeds.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.view.IAddAddressView;

public class AddAddressesPresenter extends HttpBasePresenter<IAddAddressView> {

    public AddAddressesPresenter(Context context, IAddAddressView view) {
        super(context, view, "URL_BASE_ADDRESS");
    }

    /**
     * Reads the map from the view when called, so the view must fill its fields first. The
     * trailing false goes to the inherited getData unchanged.
     */
    public void addAddresses(){
        getData(dataManager.addAddresses(getView().getRequestHashMap()), new BaseDataBridge<ResponseDefaultExtendsBean>() {

            @Override
            public void onSuccess(ResponseDefaultExtendsBean dataBeans) {
                getView().showAddSuccessResult();
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        },false);
    }
}
