/*
 * Legal-proceedings view in the risk information group, built on BaseView: the view supplies a
 * RequestQueryApiInfoBean query, and legalProceedingsResult receives the
 * ResponseLegalProceedingBean.
 */
package com.veldelia.safe.projectaccessassessment.mvp.view.riskinformation;

import com.veldelia.safe.common.mvp.BaseView;
import com.veldelia.safe.projectaccessassessment.bean.RequestQueryApiInfoBean;
import com.veldelia.safe.projectaccessassessment.bean.ResponseLegalProceedingBean;

public interface ILegalProceedingsView extends BaseView {

    RequestQueryApiInfoBean requestQueryApiInfoBean();

    void legalProceedingsResult(ResponseLegalProceedingBean response);
}
