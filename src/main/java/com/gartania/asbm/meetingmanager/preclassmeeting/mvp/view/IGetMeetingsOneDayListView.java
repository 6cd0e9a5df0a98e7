/*
 * Implemented by PreClassMeetingDayListFragment, which returns its live parameter map, so the
 * presenter reads whatever date the fragment last set.
 */
package com.gartania.asbm.meetingmanager.preclassmeeting.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;
import com.gartania.asbm.meetingmanager.bean.ResponseGetMeetingListBean;

import java.util.Map;

/**
 * The administrator's day list: GetDayMeetingsListPresenter reads the query from here and hands
 * back one day's meetings.
 */
public interface IGetMeetingsOneDayListView extends BaseView {
    void showResponseDayMeetingList(ResponseGetMeetingListBean responseDayListBean);

    Map<String, String> getRequestDayHashMap();
}
