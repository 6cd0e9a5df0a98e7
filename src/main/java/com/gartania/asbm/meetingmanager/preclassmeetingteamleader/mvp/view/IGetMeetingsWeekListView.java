/*
 * Contract for a view that renders a meeting list response through showResponseMeetingMonthList
 * and supplies its request parameters as a string map.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.view;

import com.gartania.asbm.base.basemvp.BaseView;
import com.gartania.asbm.meetingmanager.bean.ResponseGetMeetingListBean;

import java.util.Map;

public interface IGetMeetingsWeekListView extends BaseView {
    /**
     * Show response meeting list interface.
     */
    void showResponseMeetingMonthList(ResponseGetMeetingListBean responseBean);

    /**
     * Gets request hash map.
     */
    public Map<String, String> getRequestHashMap();
}
