/*
 * Requests the meeting list through dataManager.getMeetingsList, the same call the week presenter
 * makes, but builds on BasePresenter rather than HttpBasePresenter. getMeetingsDayList reads the
 * parameter map from the view and passes the call to getData. On success it hands the
 * ResponseGetMeetingListBean to showResponseMeetingList.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.gartania.asbm.meetingmanager.bean.ResponseGetMeetingListBean;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.view.IGetMeetingsListView;

public class GetMeetingsOneDayListPresenter extends BasePresenter<IGetMeetingsListView> {

    public GetMeetingsOneDayListPresenter(Context context, IGetMeetingsListView iAddOrEditSpecificMatterView) {
        super(context, iAddOrEditSpecificMatterView, "URL_BASE_ADDRESS");
    }

    public void getMeetingsDayList() {
        // Which day is fetched depends only on the map the view returns, because this method adds
        // no parameters of its own.
        getData(dataManager.getMeetingsList(getView().getRequestHashMap()), new BaseDataBridge<ResponseGetMeetingListBean>() {
            @Override
            public void onSuccess(ResponseGetMeetingListBean response) {
                getView().showResponseMeetingList(response);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }
}
