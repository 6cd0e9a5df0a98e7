/*
 * Tax-arrears notice view in the risk information group, built on BaseView: the view supplies a
 * RequestQueryApiInfoBean query, and noticeOfTaxArrearsResult receives the
 * ResponseNoticeOfTaxArrearsBean.
 */
package com.veldelia.safe.projectaccessassessment.mvp.view.riskinformation;

import com.veldelia.safe.common.mvp.BaseView;
import com.veldelia.safe.projectaccessassessment.bean.RequestQueryApiInfoBean;
import com.veldelia.safe.projectaccessassessment.bean.ResponseNoticeOfTaxArrearsBean;

public interface INoticeOfTaxArrearsView extends BaseView {

    RequestQueryApiInfoBean requestQueryApiInfoBean();

    void noticeOfTaxArrearsResult(ResponseNoticeOfTaxArrearsBean response);
}
