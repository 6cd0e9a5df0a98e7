/*
 * Contract ViewOperatingSitePresenter uses: requestOperatingSiteViewBean builds the request, and
 * successResult takes the response only when the call succeeds.
 */
package com.veldelia.safe.resourcemanagement.operatingsite.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;
import com.veldelia.safe.resourcemanagement.operatingsite.bean.RequestOperatingSiteViewBean;
import com.veldelia.safe.resourcemanagement.operatingsite.bean.ResponseViewOperatingSiteBean;

public interface IViewOperatingSiteView extends BaseView {
    RequestOperatingSiteViewBean requestOperatingSiteViewBean();
    void successResult(ResponseViewOperatingSiteBean response);
}
