/*
 * Contract for the screen that adds or edits a class meeting arrangement. To add, the view
 * supplies a request bean and receives a ResponseDefaultBean. To edit, it supplies the edited
 * DateBean and is told when the edit is done. A conflict check reports back through its own
 * callback.
 */
package com.gartania.asbm.meetingmanager.scheduling.mvp.view;

import com.veldelia.safe.common.bean.ResponseDefaultBean;
import com.veldelia.safe.common.mvp.BaseView;
import com.gartania.asbm.meetingmanager.bean.ResponseVerificationConflictsBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.RequestMeetingArrangementsBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseGetMeetingArrangementsBean;

public interface IMeetingArrangementsView extends BaseView {

    /**
     * packageName：com.gartania.asbm.meetingmanager.scheduling.mvp.view
     * describe:获取添加班会安排的参数
     */
   RequestMeetingArrangementsBean getRequestMeetingArrangement();
   void showAddMeetingArrangementsResult(ResponseDefaultBean data);

    /**
     * packageName：com.gartania.asbm.meetingmanager.scheduling.mvp.view
     * describe:返回编辑班会培训安排参数主体
     */
    ResponseGetMeetingArrangementsBean.DateBean requestEditMeetingArrangements();
    //返回显示编辑班会安排的结果
    void ShowEditMeetingArrangementsResult();

    /**
     * describe:反馈冲突结果
     */
    void verificationConflictsResult(ResponseVerificationConflictsBean responseBean);

}
