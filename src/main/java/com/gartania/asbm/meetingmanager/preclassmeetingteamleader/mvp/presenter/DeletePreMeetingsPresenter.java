/*
 * Deletes pre-meetings with a request built from a single string the view supplies, then calls the
 * view's delete-success method. It extends the common BasePresenter instead of the HTTP presenter
 * used by most siblings here.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.view.IDeleteMeetingsView;

public class DeletePreMeetingsPresenter extends BasePresenter<IDeleteMeetingsView> {

    public DeletePreMeetingsPresenter(Context context, IDeleteMeetingsView view) {
        super(context, view, "URL_BASE_ADDRESS");
    }

    /**
     * The request input is a string rather than a map and is read from the view at call time.
     */
    public void deletePreMeeting(){
        getData(dataManager.deletePreMeetings(getView().getRequestString()), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean dataBeans) {
                getView().showDeleteSuccessResult();
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }
}
