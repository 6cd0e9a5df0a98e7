/*
 * Equity-pledge view in the risk information group, built on BaseView: the view supplies a
 * RequestQueryApiInfoBean query, and equityPledgeResult receives the ResponseEquityPledgeBean
 * answer.
 */
package com.veldelia.safe.projectaccessassessment.mvp.view.riskinformation;

import com.veldelia.safe.common.mvp.BaseView;
import com.veldelia.safe.projectaccessassessment.bean.RequestQueryApiInfoBean;
import com.veldelia.safe.projectaccessassessment.bean.ResponseEquityPledgeBean;

public interface IEquityPledgeView extends BaseView {

    RequestQueryApiInfoBean requestQueryApiInfoBean();

    void equityPledgeResult(ResponseEquityPledgeBean response);
}
