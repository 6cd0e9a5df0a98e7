/*
 * Supplies a delete request as a single string and receives a success notice.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;

public interface IDeleteMeetingsView extends BaseView{

    String getRequestString();

    void showDeleteSuccessResult();
}
