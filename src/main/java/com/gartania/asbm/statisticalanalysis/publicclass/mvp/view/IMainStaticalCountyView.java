/*
 * Defines what a county statistics screen must supply and accept for MainStaticalCountyPresenter.
 * The presenter reads request parameters from requestHashMap before each of its four requests and,
 * on success, calls the one show method whose bean type matches that request.
 */
package com.gartania.asbm.statisticalanalysis.publicclass.mvp.view;

import com.gartania.asbm.base.basemvp.BaseView;
import com.gartania.asbm.statisticalanalysis.publicclass.bean.ResponseMainStaticalCountyEmergencyBean;
import com.gartania.asbm.statisticalanalysis.publicclass.bean.ResponseMainStaticalCountyMeetingBean;
import com.gartania.asbm.statisticalanalysis.publicclass.bean.ResponseMainStaticalCountyPhysicalBean;
import com.gartania.asbm.statisticalanalysis.publicclass.bean.ResponseMainStaticalCountyStartUpCardBean;

import java.util.HashMap;

public interface IMainStaticalCountyView extends BaseView {
    void showMeetingSuccessResponse(ResponseMainStaticalCountyMeetingBean responseMainStaticalCountyMeetingBean);

    void showPhysicalSuccessResponse(ResponseMainStaticalCountyPhysicalBean responseMainStaticalCountyPhysicalBean);

    void showStartCardSuccessResponse(ResponseMainStaticalCountyStartUpCardBean responseMainStaticalCountyStartUpCardBean);

    void showEmergencyCardSuccessResponse(ResponseMainStaticalCountyEmergencyBean responseMainStaticalCountyEmergencyBean);

    /**
     * Called at the start of every presenter request; its string keys and values become the
     * request parameters.
     */
    HashMap<String, String> requestHashMap();
}
