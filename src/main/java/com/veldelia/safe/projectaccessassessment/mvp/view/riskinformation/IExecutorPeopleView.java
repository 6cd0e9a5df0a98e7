/*
 * Executor-people view in the risk information group, built on BaseView: the view supplies a
 * RequestQueryApiInfoBean query, and executorPeopleResult receives the ResponseExecutorPeopleBean.
 */
package com.veldelia.safe.projectaccessassessment.mvp.view.riskinformation;

import com.veldelia.safe.common.mvp.BaseView;
import com.veldelia.safe.projectaccessassessment.bean.RequestQueryApiInfoBean;
import com.veldelia.safe.projectaccessassessment.bean.ResponseExecutorPeopleBean;

public interface IExecutorPeopleView extends BaseView {

    RequestQueryApiInfoBean requestQueryApiInfoBean();
    void executorPeopleResult(ResponseExecutorPeopleBean response);
}
