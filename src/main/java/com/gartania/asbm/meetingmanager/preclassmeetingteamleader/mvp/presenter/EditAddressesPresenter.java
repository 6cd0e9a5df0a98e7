/*
 * Sends an edit-address request built from the view's edit map and calls the view's edit-success
 * method once the call succeeds.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.view.IEditAddressView;

public class EditAddressesPresenter extends HttpBasePresenter<IEditAddressView> {

    public EditAddressesPresenter(Context context, IEditAddressView view) {
        super(context, view, "URL_BASE_ADDRESS");
    }

    /**
     * Reads the edit map when called, so the view must hold the edited values first. The trailing
     * false goes to getData unchanged.
     */
    public void editAddresses(){
        getData(dataManager.editAddresses(getView().getEditRequestHashMap()), new BaseDataBridge<ResponseDefaultExtendsBean>() {

            @Override
            public void onSuccess(ResponseDefaultExtendsBean dataBeans) {
                getView().showEditSuccessResult();
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        },false);
    }
}
