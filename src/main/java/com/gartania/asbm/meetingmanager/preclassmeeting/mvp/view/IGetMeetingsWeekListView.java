/*
 * View contract that supplies request parameters through getRequestHashMap and receives a
 * ResponseGetMeetingListBean through showResponseMeetingMonthList.
 */
package com.gartania.asbm.meetingmanager.preclassmeeting.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;
import com.gartania.asbm.meetingmanager.bean.ResponseGetMeetingListBean;

import java.util.Map;

public interface IGetMeetingsWeekListView extends BaseView {
    void showResponseMeetingMonthList(ResponseGetMeetingListBean responseMonthListBean);
    Map<String, String> getRequestHashMap();
}
