/*
 * Investment-history view built on BaseView: the view supplies its query as a
 * RequestQueryApiInfoBean, and successResult receives the ResponseInvestmentHistoryBean answer.
 */
package com.veldelia.safe.projectaccessassessment.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;
import com.veldelia.safe.projectaccessassessment.bean.RequestQueryApiInfoBean;
import com.veldelia.safe.projectaccessassessment.bean.ResponseInvestmentHistoryBean;

public interface IInvestmentHistoryView extends BaseView {

    RequestQueryApiInfoBean requestQueryApiInfoBean();
    void successResult(ResponseInvestmentHistoryBean response);
}
