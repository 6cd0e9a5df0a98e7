/*
 * Adds or edits check content through two requests that share one view callback. The boolean
 * passed to that callback lets the view tell the two apart.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.view.IEditCheckContentView;

public class EditCheckContentPresenter extends BasePresenter<IEditCheckContentView> {

    public EditCheckContentPresenter(Context context, IEditCheckContentView view) {
        super(context, view, "URL_BASE_ADDRESS");
    }

    /**
     * Uses the view's add map. On success it passes false to the view, meaning this was not an
     * edit.
     */
    public void addCheckContent(){
        getData(dataManager.addcheckContent(getView().getRequestAddHashMap()), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean dataBeans) {
                getView().showSuccessResult(false);
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }

    /**
     * Uses the view's edit map. On success it passes true to the view, so the shared callback
     * knows an edit finished.
     */
    public void editCheckContent(){
        getData(dataManager.editCheckContent(getView().getRequestEditHashMap()), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean dataBeans) {
                getView().showSuccessResult(true);
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }
}
