/*
 * Contract for a screen that builds a pre-meeting. It supplies an ID, several parameter maps and
 * multipart parts. In return it receives template lists, a template by ID, date data and a plain
 * success notice.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResopnsePreMeetingTplsByIDBean;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponseGetPreMeetingDateBean;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponsePreMeetingTplsBean;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

public interface IAddPreMeetingView extends BaseView{

    void showSuccessResultPreMeetingByID(ResopnsePreMeetingTplsByIDBean response);

    void showSuccessResultPreMeetingList(ResponsePreMeetingTplsBean response);

    void showResponseMeeting(ResopnsePreMeetingTplsByIDBean response);

    String getID();

    /**
     * Unlike the other maps here, this one allows values that are not strings.
     */
    Map<String, Object> getPreMeetingTplsID();

    Map<String, String> getRequestHashMap();

    /**
     * OkHttp parts for a multipart request body, kept apart from the string maps.
     */
    List<MultipartBody.Part> getRequestPart();

    void showSuccessResult();

    void showSuccessDateResult(ResponseGetPreMeetingDateBean response);

    Map<String, String> getRequestDateHashMap();
}
