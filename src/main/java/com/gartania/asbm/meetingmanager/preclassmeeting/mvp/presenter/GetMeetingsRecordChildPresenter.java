/*
 * Loads meeting-record details for an IGetMeetingsChildView. getMeetings sends the view's detail
 * map to dataManager.getMeetingsListDetail through getData from HttpBasePresenter. A successful
 * ClassMeetingRecordChildListBean is shown only if it carries data.
 */
package com.gartania.asbm.meetingmanager.preclassmeeting.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.meetingmanager.bean.ClassMeetingRecordChildListBean;
import com.gartania.asbm.meetingmanager.preclassmeeting.mvp.view.IGetMeetingsChildView;

public class GetMeetingsRecordChildPresenter extends HttpBasePresenter<IGetMeetingsChildView> {

    public GetMeetingsRecordChildPresenter(Context context, IGetMeetingsChildView mView) {
        super(context, mView,"URL_BASE_ADDRESS");
    }

    /**
     * 获取会议记录详情
     */
    public void getMeetings() {
        getData(dataManager.getMeetingsListDetail(getView().getMeetingsDetailHashMap()), new BaseDataBridge<ClassMeetingRecordChildListBean>() {
            @Override
            public void onSuccess(ClassMeetingRecordChildListBean mBean) {
                // A null bean, or one whose getData() is null, is dropped without telling the
                // view. So showResponseMeeting only ever receives a bean with non-null data.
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
