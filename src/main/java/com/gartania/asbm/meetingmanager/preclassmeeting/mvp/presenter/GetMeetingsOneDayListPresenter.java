/*
 * Requests one day's meetings for an IGetMeetingsListView. getMeetingsDayList sends the view's
 * request map to the same dataManager.getMeetingsList call the list and week presenters use, and
 * passes the result unchanged to showResponseMeetingList.
 */
package com.gartania.asbm.meetingmanager.preclassmeeting.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.gartania.asbm.meetingmanager.bean.ResponseGetMeetingListBean;
import com.gartania.asbm.meetingmanager.preclassmeeting.mvp.view.IGetMeetingsListView;

public class GetMeetingsOneDayListPresenter extends BasePresenter<IGetMeetingsListView> {

    public GetMeetingsOneDayListPresenter(Context mContext, IGetMeetingsListView mView) {
        super(mContext, mView,"URL_BASE_ADDRESS");
    }

    /**
     * 获取单日会议列表
     */
    public void getMeetingsDayList() {
        // The single day is chosen only by the parameters the view puts in its map. onFailure is
        // empty, so an error leaves the view untouched.
        getData(dataManager.getMeetingsList(getView().getRequestHashMap()), new BaseDataBridge<ResponseGetMeetingListBean>() {
            @Override
            public void onSuccess(ResponseGetMeetingListBean responseMonthListBean) {
                getView().showResponseMeetingList(responseMonthListBean);
            }
            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

}
