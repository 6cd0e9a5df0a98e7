/*
 * Contract shared by the week and one-day meeting list presenters, which both read
 * getRequestHashMap and call showResponseMeetingList. It also declares a separate sign request
 * with its own parameter map and response.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.view;

import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.mvp.BaseView;
import com.gartania.asbm.meetingmanager.bean.ResponseGetMeetingListBean;

import java.util.Map;

public interface IGetMeetingsListView extends BaseView {

    void showResponseMeetingList(ResponseGetMeetingListBean responseGetMeetingListBean);

    Map<String, String> getRequestHashMap();

    void showSignSuccess(ResponseDefaultExtendsBean response);

    Map<String,String> getSignHashMap();

}
