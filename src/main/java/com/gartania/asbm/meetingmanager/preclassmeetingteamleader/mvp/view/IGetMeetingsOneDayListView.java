package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.view;

import com.gartania.asbm.base.basemvp.BaseView;
import com.gartania.asbm.meetingmanager.bean.ResponseGetMeetingListBean;

import java.util.Map;

/**
 * A view for one day of meetings; the day request map it supplies sets which day is fetched.
 */
public interface IGetMeetingsOneDayListView extends BaseView {
    /**
     * Show response day meeting list interface.
     */
    void showResponseDayMeetingList(ResponseGetMeetingListBean responseBean);

    /**
     * Gets request day hash map.
     */
    public Map<String, String> getRequestDayHashMap();
}
