/*
 * View contract for audit details: it supplies a request map and receives either the details bean
 * or a fail signal.
 */
package com.gartania.asbm.startupcard.report.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;
import com.gartania.asbm.startupcard.report.bean.ResponseAuditDetailsBean;

import java.util.Map;

public interface IAuditDetailsView extends BaseView {
    Map<String, String> requestHashMap();

    void showResultFail();

    void successResult(ResponseAuditDetailsBean responseAuditDetailsBean);
}
