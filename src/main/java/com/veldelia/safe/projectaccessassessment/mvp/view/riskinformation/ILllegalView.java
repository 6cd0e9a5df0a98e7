/*
 * View in the risk information group, built on BaseView: it supplies a RequestQueryApiInfoBean
 * query, and lllegalResult receives the ResponseLllegalBean answer.
 */
package com.veldelia.safe.projectaccessassessment.mvp.view.riskinformation;

import com.veldelia.safe.common.mvp.BaseView;
import com.veldelia.safe.projectaccessassessment.bean.RequestQueryApiInfoBean;
import com.veldelia.safe.projectaccessassessment.bean.ResponseLllegalBean;

public interface ILllegalView extends BaseView {

    RequestQueryApiInfoBean requestQueryApiInfoBean();

    void lllegalResult(ResponseLllegalBean response);
}
