/*
 * Screen contract for a class meeting training item: the view that implements it is told to reset
 * the training's name or to delete the training.
 */
package com.gartania.asbm.meetingmanager.scheduling.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;

public interface ClassMeetingTrainingView extends BaseView {
    /**
     * Description:重置班会培训名称
     */
    void  resetClassMeetingTrainingName();
    /**
     * Description:删除班会培训
     */
    void  deleteClassMeetingTraining();
}
