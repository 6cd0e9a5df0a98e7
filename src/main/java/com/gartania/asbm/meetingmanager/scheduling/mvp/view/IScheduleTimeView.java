/*
 * Contract for a screen that sets schedule reminder times: one callback receives the configured
 * times to display, and the other receives the plain success response after a submission succeeds.
 */
package com.gartania.asbm.meetingmanager.scheduling.mvp.view;

import com.veldelia.safe.common.bean.ResponseDefaultBean;
import com.veldelia.safe.common.mvp.BaseView;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseShowScheduleTimeBean;

public interface IScheduleTimeView  extends BaseView {
    /**
     * packageName: com.gartania.asbm.meetingmanager.scheduling.mvp.view
     * describe: 用于在编辑班会安排界面点击周班会在规定时间内提醒时间分别显示值添加时间按钮是周班会在规定时间内选择的提醒时间自动显示在这里
     */
    void  showResponseScheduleResult(ResponseShowScheduleTimeBean response);

    /**
     * packageName: com.gartania.asbm.meetingmanager.scheduling.mvp.view
     * describe: 接收参数成功之后的结果 返回成功
     */

    void showSuccessResult(ResponseDefaultBean response);

}
