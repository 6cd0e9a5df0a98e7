/*
 * Contract for the main schedule screen, which joins several narrower contracts in one interface.
 * It shows the class list and shows arrangements for a day and for a month. It also handles
 * deleting an arrangement, for which the view supplies both the company ID and the bean that
 * identifies the arrangement.
 */
package com.gartania.asbm.meetingmanager.scheduling.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;
import com.gartania.asbm.meetingmanager.scheduling.bean.DeleteMeetingArrangementsBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseClassesBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseGetMeetingArrangementsBean;

public interface IMainScheduleView extends BaseView {
    //删除班会培训安排
    void DeleteMeetingArrangementsResult();

    /**
     * Company the screen works on, given as a string ID.
     */
    String getCompanyId();

    /**
     * packageName：com.gartania.asbm.meetingmanager.scheduling.mvp.view
     * describe:显示班会列表的信息
     */
    void showClasses(ResponseClassesBean data);

    /**
     * packageName：com.gartania.asbm.meetingmanager.scheduling.mvp.view
     * describe:显示班会安排的查询结果
     */
    void GetMeetingArrangementsResultDay(ResponseGetMeetingArrangementsBean data);

    /**
     * packageName：com.gartania.asbm.meetingmanager.scheduling.mvp.view
     * describe:显示班会安排的查询结果
     */
    void GetMeetingArrangementsResultMonth(ResponseGetMeetingArrangementsBean data);


    /**
     * describe:返回班会培训安排的班会培训信息的ID
     */
    DeleteMeetingArrangementsBean getDeleteMeetingArrangementsBean();
}
