/*
 * Court-notice view in the risk information group, built on BaseView: the view supplies a
 * RequestQueryApiInfoBean query, and courtNoticeResult receives the ResponseCourtNoticeBean
 * answer.
 */
package com.veldelia.safe.projectaccessassessment.mvp.view.riskinformation;

import com.veldelia.safe.common.mvp.BaseView;
import com.veldelia.safe.projectaccessassessment.bean.RequestQueryApiInfoBean;
import com.veldelia.safe.projectaccessassessment.bean.ResponseCourtNoticeBean;

public interface ICourtNoticeView extends BaseView {

    RequestQueryApiInfoBean requestQueryApiInfoBean();

    void courtNoticeResult(ResponseCourtNoticeBean response);
}
