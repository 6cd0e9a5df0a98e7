/*
 * Single callback through which a day view receives the class meeting arrangements returned by a
 * query.
 */
package com.gartania.asbm.meetingmanager.scheduling.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseGetMeetingArrangementsBean;

public interface IGetMeetingArrangementsDayView extends BaseView {


    /**
     * packageName：com.gartania.asbm.meetingmanager.scheduling.mvp.view
     * describe:显示班会安排的查询结果
     */
    void GetMeetingArrangementsResultDay(ResponseGetMeetingArrangementsBean data);

}
