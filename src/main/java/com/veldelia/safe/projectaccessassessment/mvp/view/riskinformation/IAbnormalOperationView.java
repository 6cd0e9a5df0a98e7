/*
 * Abnormal-operation view in the risk information group, built on BaseView: the view supplies a
 * RequestQueryApiInfoBean query, and abnormalOperationResult receives the
 * ResponseAbnormalOperationBean.
 */
package com.veldelia.safe.projectaccessassessment.mvp.view.riskinformation;

import com.veldelia.safe.common.mvp.BaseView;
import com.veldelia.safe.projectaccessassessment.bean.RequestQueryApiInfoBean;
import com.veldelia.safe.projectaccessassessment.bean.ResponseAbnormalOperationBean;

public interface IAbnormalOperationView extends BaseView {

    RequestQueryApiInfoBean requestQueryApiInfoBean();

    void abnormalOperationResult(ResponseAbnormalOperationBean response);
}
