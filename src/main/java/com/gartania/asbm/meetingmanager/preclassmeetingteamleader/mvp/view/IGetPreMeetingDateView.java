/*
 * Contract used by GetPreMeetingDatePresenter: it supplies the date request parameters as a string
 * map and receives the ResponseGetPreMeetingDateBean on success.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponseGetPreMeetingDateBean;

import java.util.Map;

public interface IGetPreMeetingDateView extends BaseView {

    void showSuccessDateResult(ResponseGetPreMeetingDateBean response);

    Map<String, String> getRequestDateHashMap();
}
