/*
 * Contract for the meeting-record detail screen: GetMeetingsRecordChildPresenter reads
 * getMeetingsDetailHashMap as its request and returns the bean through showResponseMeeting.
 */
package com.gartania.asbm.meetingmanager.preclassmeeting.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;
import com.gartania.asbm.meetingmanager.bean.ClassMeetingRecordChildListBean;

import java.util.Map;

public interface IGetMeetingsChildView extends BaseView {
    Map<String, String> getMeetingsDetailHashMap();

    void showResponseMeeting(ClassMeetingRecordChildListBean classMeetingListBean);
}
