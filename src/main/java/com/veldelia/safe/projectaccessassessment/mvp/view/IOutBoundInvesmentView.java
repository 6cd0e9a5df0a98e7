/*
 * Outbound-investment view built on BaseView: the view supplies its query as a
 * RequestQueryApiInfoBean, and successResult receives the ResponseOutBoundInvestmentBean answer.
 */
package com.veldelia.safe.projectaccessassessment.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;
import com.veldelia.safe.projectaccessassessment.bean.RequestQueryApiInfoBean;
import com.veldelia.safe.projectaccessassessment.bean.ResponseOutBoundInvestmentBean;

public interface IOutBoundInvesmentView extends BaseView {

    RequestQueryApiInfoBean requestQueryApiInfoBean();

    void successResult(ResponseOutBoundInvestmentBean response);
}
