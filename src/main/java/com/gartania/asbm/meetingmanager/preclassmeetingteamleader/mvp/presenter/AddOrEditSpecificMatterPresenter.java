/*
 * Adds or edits a specific matter through two separate requests. Each request reads its own map
 * from the view, and both report success through the same view method. The callback carries no
 * response data and does not say which operation finished, so the view must track add or edit mode
 * itself.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.view.IAddOrEditSpecificMatterView;

public class AddOrEditSpecificMatterPresenter extends HttpBasePresenter<IAddOrEditSpecificMatterView> {

    public AddOrEditSpecificMatterPresenter(Context context, IAddOrEditSpecificMatterView view) {
        super(context, view, "URL_BASE_ADDRESS");
    }


    /**
     * Builds the request from the view's add map at call time, then reports success to the view.
     */
    public void addIteam(){
        getData(dataManager.addItems(getView().getRequestAddHashMap()), new BaseDataBridge<ResponseDefaultExtendsBean>() {

            @Override
            public void onSuccess(ResponseDefaultExtendsBean dataBeans) {
                getView().showSuccessResult();
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        },false);
    }

    /**
     * Same flow as the add request, but uses the view's edit map and the edit endpoint.
     */
    public void editIteam(){
        getData(dataManager.editItems(getView().getRequestEditHashMap()), new BaseDataBridge<ResponseDefaultExtendsBean>() {

            @Override
            public void onSuccess(ResponseDefaultExtendsBean dataBeans) {
                getView().showSuccessResult();
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        },false);
    }
}
