/*
 * Contract for GetMeetingsRecordPresenter: getID supplies the only request parameter, and
 * showResponseMeeting receives the loaded template bean.
 */
package com.gartania.asbm.meetingmanager.preclassmeeting.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResopnsePreMeetingTplsByIDBean;

public interface IGetMeetingsView extends BaseView {
    void showResponseMeeting(ResopnsePreMeetingTplsByIDBean preMeetingTplsByIDBean);

    String getID();
}
