/*
 * Loads the meeting list with the view's request map and sends a sign-in request built from the
 * view's sign map. Each successful response is handed to the view.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.meetingmanager.bean.ResponseGetMeetingListBean;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.view.IGetMeetingsListView;

public class GetMeetingsListPresenter extends HttpBasePresenter<IGetMeetingsListView> {


    public GetMeetingsListPresenter(Context context, IGetMeetingsListView view) {
        super(context, view, "URL_BASE_ADDRESS");
    }

    /**
     * Forwards the list response unchanged, so any null checks on the data happen in the view.
     */
    public void getMeetingsList(){
        getData(dataManager.getMeetingsList(getView().getRequestHashMap()), new BaseDataBridge<ResponseGetMeetingListBean>() {

            @Override
            public void onSuccess(ResponseGetMeetingListBean dataBeans) {
                getView().showResponseMeetingList(dataBeans);
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }

    /**
     * Reads the sign map from the view at call time and passes the server's default response to
     * the view, which decides how to show it.
     */
    public void meetingsSign(){
        getData(dataManager.meetingsSign(getView().getSignHashMap()), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean dataBeans) {
                getView().showSignSuccess(dataBeans);
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }
}
