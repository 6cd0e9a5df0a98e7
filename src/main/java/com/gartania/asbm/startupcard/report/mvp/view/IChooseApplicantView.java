/*
 * View contract for choosing an applicant: it supplies a request map for department workers and
 * receives the matching ResponseDepartmentWorkerBean.
 */
package com.gartania.asbm.startupcard.report.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;
import com.gartania.asbm.startupcard.report.bean.ResponseDepartmentWorkerBean;

import java.util.Map;

public interface IChooseApplicantView extends BaseView {

    Map<String, String> getDepartmentWorkerRequestHashMap();
    void shoDepartmentWorkerSuccessResult(ResponseDepartmentWorkerBean departmentWorkerBean);
}
