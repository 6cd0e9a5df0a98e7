/*
 * Contract for a screen that posts a start-up card report: it builds the request parameters and
 * displays the server's response.
 */
package com.gartania.asbm.startupcard.report.mvp.view;

import com.gartania.asbm.base.basemvp.BaseView;
import com.gartania.asbm.startupcard.report.bean.ResponseProjectReportStartUpCardBean;

import java.util.Map;

public interface IPostStartUpCardReportView extends BaseView {

    Map<String,String> postStartUpCardRequestHashMap();
    void showSuccessPostStartUpCardResult(ResponseProjectReportStartUpCardBean result);
}
