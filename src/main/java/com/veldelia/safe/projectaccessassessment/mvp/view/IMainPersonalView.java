/*
 * View built on BaseView that supplies its query as a RequestQueryApiInfoBean and receives the
 * ResponseMainPersonalBean answer through successResult.
 */
package com.veldelia.safe.projectaccessassessment.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;
import com.veldelia.safe.projectaccessassessment.bean.RequestQueryApiInfoBean;
import com.veldelia.safe.projectaccessassessment.bean.ResponseMainPersonalBean;

public interface IMainPersonalView extends BaseView {
    RequestQueryApiInfoBean requestQueryApiInfoBean();
    void successResult(ResponseMainPersonalBean response);

}
