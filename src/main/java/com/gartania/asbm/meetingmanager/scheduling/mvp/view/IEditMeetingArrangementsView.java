/*
 * Contract for the screen that edits a class meeting training arrangement. Two getters hand data
 * out of the view: the bean that names the arrangement to delete, and the DateBean that holds the
 * edited values. The void callbacks bring results back in: the deletion is done, the edit is done,
 * or a schedule conflict check has returned.
 */
package com.gartania.asbm.meetingmanager.scheduling.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;
import com.gartania.asbm.meetingmanager.bean.ResponseVerificationConflictsBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.DeleteMeetingArrangementsBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseGetMeetingArrangementsBean;

public interface IEditMeetingArrangementsView extends BaseView {
    //删除班会培训安排
    void DeleteMeetingArrangementsResult();

    /**
     * packageName：com.gartania.asbm.meetingmanager.scheduling.mvp.view
     * describe:返回显示编辑班会培训安排的结果
     */
    void ShowEditMeetingArrangementsResult();

    /**
     * describe:返回班会培训安排的班会培训信息的ID
     */
    DeleteMeetingArrangementsBean getDeleteMeetingArrangementsBean();

    /**
     * describe:返回要更新的班会培训安排信息
     */
    ResponseGetMeetingArrangementsBean.DateBean getMeetingArrangementsBean();

    /**
     * describe:反馈冲突结果
     */
    void verificationConflictsResult(ResponseVerificationConflictsBean responseBean);
}
