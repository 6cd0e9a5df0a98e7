/*
 * Audit-department configuration view built on BaseView: requestHashMap returns the request values
 * as string key-value pairs, and successResult receives the ResponseConfigureAuditDepartmentBean.
 */
package com.veldelia.safe.projectaccessassessment.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;
import com.veldelia.safe.projectaccessassessment.bean.ResponseConfigureAuditDepartmentBean;

import java.util.HashMap;

public interface IConfigureAuditDepartmentView extends BaseView {
    HashMap<String, String> requestHashMap();

    void successResult(ResponseConfigureAuditDepartmentBean responseConfigureAuditDepartmentBean);
}
