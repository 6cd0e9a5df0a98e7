package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.view;

import com.gartania.asbm.base.basemvp.BaseView;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResopnsePreMeetingTplsByIDBean;

/**
 * The interface Get PreMeeting List view By ID.
 */
public interface IGetPreMeetingTplsViewByID extends BaseView {
    /**
     * Show success result by id interface.
     */
    void showSuccessResultPreMeetingByID(ResopnsePreMeetingTplsByIDBean fileFolderBean);

    /**
     * Gets request PreMeetingTpls ID String.
     */
    public String getPreMeetingTplsID();
}
