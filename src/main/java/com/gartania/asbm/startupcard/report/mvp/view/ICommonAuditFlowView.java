/*
 * View contract for the common audit flow: the request builder and the result callback each take
 * an int type, which lets one view handle several flow kinds.
 */
package com.gartania.asbm.startupcard.report.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;
import com.gartania.asbm.startupcard.report.bean.CommonAuditFlowBean;

import java.util.Map;

public interface ICommonAuditFlowView extends BaseView {
    Map<String, String> getCommonAuditFlowHashMap(int type);

    void showCommonAuditFlowResult(int type, CommonAuditFlowBean commonAuditFlowBean);
}
