/*
 * Requests the meeting list for an IGetMeetingsListView. getMeetingsList reads the view's request
 * map and passes it to dataManager.getMeetingsList through the inherited getData. On success the
 * ResponseGetMeetingListBean goes straight back to the view's showResponseMeetingList.
 */
package com.gartania.asbm.meetingmanager.preclassmeeting.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.gartania.asbm.meetingmanager.bean.ResponseGetMeetingListBean;
import com.gartania.asbm.meetingmanager.preclassmeeting.mvp.view.IGetMeetingsListView;

public class GetMeetingsListPresenter extends BasePresenter<IGetMeetingsListView> {

    public GetMeetingsListPresenter(Context context, IGetMeetingsListView mView) {
        super(context, mView,"URL_BASE_ADDRESS");
    }
    /**
     * 获取会议列表
     */
    public void getMeetingsList() {
        // getView() is called twice: once to build the request and again when the response
        // arrives. The bean is forwarded without a null check, and onFailure makes no call to the
        // view.
        getData(dataManager.getMeetingsList(getView().getRequestHashMap()), new BaseDataBridge<ResponseGetMeetingListBean>() {
            @Override
            public void onSuccess(ResponseGetMeetingListBean responseBean) {
                getView().showResponseMeetingList(responseBean);
            }
            @Override
            public void onFailure(Throwable e) {
            }
        });
    }
}
