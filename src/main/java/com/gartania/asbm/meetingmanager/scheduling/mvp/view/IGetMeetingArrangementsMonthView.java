/*
 * Single callback through which a month view receives class meeting arrangements; it takes the
 * same response bean type as the day view.
 */
package com.gartania.asbm.meetingmanager.scheduling.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseGetMeetingArrangementsBean;

public interface IGetMeetingArrangementsMonthView extends BaseView {

    /**
     * packageName：com.gartania.asbm.meetingmanager.scheduling.mvp.view
     * describe:显示班会安排的查询结果
     */
    void GetMeetingArrangementsResultMonth(ResponseGetMeetingArrangementsBean data);

}
