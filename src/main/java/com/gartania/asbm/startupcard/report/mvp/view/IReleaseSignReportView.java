/*
 * View contract supplying an Object-valued request map and a success callback that carries no
 * result data.
 */
package com.gartania.asbm.startupcard.report.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;

import java.util.Map;

public interface IReleaseSignReportView extends BaseView {
    Map<String, Object> requestSignReportHashMap();

    void successReportResult();
}
