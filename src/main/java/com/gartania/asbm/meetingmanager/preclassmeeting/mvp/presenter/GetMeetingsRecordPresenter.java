/*
 * Loads one meeting template by ID for an IGetMeetingsView. getMeetings builds a one-entry request
 * map from the view's getID and sends it to dataManager.getMeetings through HttpBasePresenter's
 * getData. It shows the ResopnsePreMeetingTplsByIDBean only when the bean carries data.
 */
package com.gartania.asbm.meetingmanager.preclassmeeting.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.meetingmanager.preclassmeeting.mvp.view.IGetMeetingsView;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResopnsePreMeetingTplsByIDBean;

import java.util.HashMap;
import java.util.Map;

public class GetMeetingsRecordPresenter extends HttpBasePresenter<IGetMeetingsView> {

    public GetMeetingsRecordPresenter(Context context, IGetMeetingsView mView) {
        super(context, mView,"URL_BASE_ADDRESS");
    }

    /**
     * 获取安全班会
     */
    public void getMeetings() {
        // A new map is built on every call, so the request always holds only the key "id" with the
        // view's current ID. A null ID is stored as it is, since HashMap accepts null values.
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("id", getView().getID());
        getData(dataManager.getMeetings(hashMap), new BaseDataBridge<ResopnsePreMeetingTplsByIDBean>() {
            @Override
            public void onSuccess(ResopnsePreMeetingTplsByIDBean mBean) {
                // Null responses and responses with null data reach the view no more than failures
                // do.
                if (mBean!=null&&mBean.getData()!=null){
                    getView().showResponseMeeting(mBean);
                }
            }
            @Override
            public void onFailure(Throwable e) {
            }
        });
    }
}
