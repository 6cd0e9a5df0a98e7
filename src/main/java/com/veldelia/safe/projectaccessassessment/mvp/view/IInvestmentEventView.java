/*
 * Investment-event view built on BaseView: the view supplies its query as a
 * RequestQueryApiInfoBean, and successResult receives the ResponseInvestmentEventBean answer.
 */
package com.veldelia.safe.projectaccessassessment.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;
import com.veldelia.safe.projectaccessassessment.bean.RequestQueryApiInfoBean;
import com.veldelia.safe.projectaccessassessment.bean.ResponseInvestmentEventBean;

public interface IInvestmentEventView extends BaseView {

    RequestQueryApiInfoBean requestQueryApiInfoBean();
    void successResult(ResponseInvestmentEventBean response);
}
