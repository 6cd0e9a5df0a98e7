/*
 * Administrative-sanction view in the risk information group, built on BaseView: the view supplies
 * a RequestQueryApiInfoBean query, and administrativeSanctionResult receives the
 * ResponseAdministrativeSanctionBean answer.
 */
package com.veldelia.safe.projectaccessassessment.mvp.view.riskinformation;

import com.veldelia.safe.common.mvp.BaseView;
import com.veldelia.safe.projectaccessassessment.bean.RequestQueryApiInfoBean;
import com.veldelia.safe.projectaccessassessment.bean.ResponseAdministrativeSanctionBean;

public interface IAdministrativeSanctionView extends BaseView {

    RequestQueryApiInfoBean requestQueryApiInfoBean();

    void administrativeSanctionResult(ResponseAdministrativeSanctionBean response);
}
