/*
 * Contract used by the list, week and one-day presenters: each reads getRequestHashMap for its
 * request and delivers the result to showResponseMeetingList.
 */
package com.gartania.asbm.meetingmanager.preclassmeeting.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;
import com.gartania.asbm.meetingmanager.bean.ResponseGetMeetingListBean;

import java.util.Map;

public interface IGetMeetingsListView extends BaseView {
    void showResponseMeetingList(ResponseGetMeetingListBean responseDayListBean);
    Map<String, String> getRequestHashMap();
}
