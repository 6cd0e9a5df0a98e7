/*
 * View contract for the audit flow manager list: it supplies a request map and receives an
 * AuditFlowManagerBean.
 */
package com.gartania.asbm.startupcard.report.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;
import com.gartania.asbm.startupcard.report.bean.AuditFlowManagerBean;

import java.util.Map;

public interface IAuditFlowManagerListView extends BaseView {
    Map<String, String> requestHashMap();


    void showResult(AuditFlowManagerBean auditFlowManagerBean);
}
