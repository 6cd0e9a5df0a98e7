/*
 * Patent-information view built on BaseView: the view supplies its query as a
 * RequestQueryApiInfoBean, and successResult receives the ResponsePatentInformationBean answer.
 */
package com.veldelia.safe.projectaccessassessment.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;
import com.veldelia.safe.projectaccessassessment.bean.RequestQueryApiInfoBean;
import com.veldelia.safe.projectaccessassessment.bean.ResponsePatentInformationBean;

public interface IPatentInformationView extends BaseView {
    RequestQueryApiInfoBean requestQueryApiInfoBean();
    void successResult(ResponsePatentInformationBean response);
}
