/*
 * Requests a meeting list for an IGetMeetingsListView in the same way as GetMeetingsListPresenter.
 * The view's request map goes to dataManager.getMeetingsList via getData, and a successful
 * ResponseGetMeetingListBean is passed unchanged to showResponseMeetingList.
 */
package com.gartania.asbm.meetingmanager.preclassmeeting.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.gartania.asbm.meetingmanager.bean.ResponseGetMeetingListBean;
import com.gartania.asbm.meetingmanager.preclassmeeting.mvp.view.IGetMeetingsListView;

public class GetMeetingsListWeekPresenter extends BasePresenter<IGetMeetingsListView> {

    public GetMeetingsListWeekPresenter(Context context, IGetMeetingsListView mView) {
        super(context, mView,"URL_BASE_ADDRESS");
    }
    /**
     * 获取会议列表
     */
    public void getMeetingsList() {
        // Nothing here narrows the request to a week; the range fetched comes only from the map
        // returned by getRequestHashMap. A failed request produces no view callback.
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
