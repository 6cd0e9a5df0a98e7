/*
 * Chattel-mortgage view in the risk information group, built on BaseView: the view supplies a
 * RequestQueryApiInfoBean query, and chattelMortgageResult receives the
 * ResponseChattelMortgageBean.
 */
package com.veldelia.safe.projectaccessassessment.mvp.view.riskinformation;

import com.veldelia.safe.common.mvp.BaseView;
import com.veldelia.safe.projectaccessassessment.bean.RequestQueryApiInfoBean;
import com.veldelia.safe.projectaccessassessment.bean.ResponseChattelMortgageBean;

public interface IChattelMortgageView extends BaseView {

    RequestQueryApiInfoBean requestQueryApiInfoBean();

    void chattelMortgageResult(ResponseChattelMortgageBean response);
}
