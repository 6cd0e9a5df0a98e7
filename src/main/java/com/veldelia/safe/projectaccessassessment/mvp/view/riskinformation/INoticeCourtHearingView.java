/*
 * Court-hearing notice view in the risk information group, built on BaseView: the view supplies a
 * RequestQueryApiInfoBean query, and noticeOfCourtHearingResult receives the
 * ResponseNiceOfCourtHearingBean.
 */
package com.veldelia.safe.projectaccessassessment.mvp.view.riskinformation;

import com.veldelia.safe.common.mvp.BaseView;
import com.veldelia.safe.projectaccessassessment.bean.RequestQueryApiInfoBean;
import com.veldelia.safe.projectaccessassessment.bean.ResponseNiceOfCourtHearingBean;

public interface INoticeCourtHearingView extends BaseView {

    RequestQueryApiInfoBean requestQueryApiInfoBean();
    void noticeOfCourtHearingResult(ResponseNiceOfCourtHearingBean response);
}
