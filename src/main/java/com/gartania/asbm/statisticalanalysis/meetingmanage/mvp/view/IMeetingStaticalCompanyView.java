/*
 * Contract the company meeting statistics presenter relies on: the view builds the request's
 * string parameters and displays the successful response.
 */
package com.gartania.asbm.statisticalanalysis.meetingmanage.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;
import com.gartania.asbm.statisticalanalysis.meetingmanage.bean.ResponseMeetingStaticalCompanyBean;

import java.util.HashMap;

public interface IMeetingStaticalCompanyView extends BaseView {

    HashMap<String, String> requestHashMap();

    void showSuccessResponse(ResponseMeetingStaticalCompanyBean responseBean);

}
