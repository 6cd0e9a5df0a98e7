/*
 * Project-audit view built on BaseView with two pairs: requestProjectAuditBean's request is
 * answered by a ResponseDefaultBean in successResult, and requestListHashMap's string values are
 * answered by a ResponseLabelsBean in successListResult.
 */
package com.veldelia.safe.projectaccessassessment.mvp.view;

import com.veldelia.safe.common.bean.ResponseDefaultBean;
import com.veldelia.safe.common.mvp.BaseView;
import com.veldelia.safe.projectaccessassessment.bean.RequestProjectAuditBean;
import com.veldelia.safe.projectaccessassessment.bean.ResponseLabelsBean;

import java.util.HashMap;

public interface IProjectAuditView extends BaseView {
    RequestProjectAuditBean requestProjectAuditBean();

    void successResult(ResponseDefaultBean response);

    HashMap<String, String> requestListHashMap();
    void successListResult(ResponseLabelsBean response);
}
