/*
 * Change-record view built on BaseView: the view supplies its query as a RequestQueryApiInfoBean,
 * and successResult receives the ResponseChangeRecordBean answer.
 */
package com.veldelia.safe.projectaccessassessment.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;
import com.veldelia.safe.projectaccessassessment.bean.RequestQueryApiInfoBean;
import com.veldelia.safe.projectaccessassessment.bean.ResponseChangeRecordBean;

public interface IChangeRecordView extends BaseView {

    RequestQueryApiInfoBean requestQueryApiInfoBean();
    void successResult(ResponseChangeRecordBean response);
}
