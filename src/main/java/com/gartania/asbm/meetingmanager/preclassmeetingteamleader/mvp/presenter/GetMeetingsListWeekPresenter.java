/*
 * Fetches the meeting list for an IGetMeetingsListView. getMeetingsList reads the request
 * parameters from the view and passes the call built by dataManager.getMeetingsList to the
 * inherited getData. On success it hands the ResponseGetMeetingListBean back to the same view
 * through showResponseMeetingList.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.meetingmanager.bean.ResponseGetMeetingListBean;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.view.IGetMeetingsListView;

public class GetMeetingsListWeekPresenter extends HttpBasePresenter<IGetMeetingsListView> {

    /**
     * Hands the context, the view and the literal "URL_BASE_ADDRESS" to HttpBasePresenter
     * unchanged.
     */
    public GetMeetingsListWeekPresenter(Context context, IGetMeetingsListView iAddOrEditSpecificMatterView) {
        super(context, iAddOrEditSpecificMatterView, "URL_BASE_ADDRESS");
    }

    public void getMeetingsList() {
        // The parameter map is read from the view each time this runs, so the view must have its
        // values ready before the call.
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
