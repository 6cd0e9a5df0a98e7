/*
 * View contract for the section lookup: the implementer builds a RequestSectionBean and receives
 * the ResponseSectionBean result.
 */
package com.veldelia.safe.policy.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;
import com.veldelia.safe.policy.bean.RequestSectionBean;
import com.veldelia.safe.policy.bean.ResponseSectionBean;

public interface IFilterInformationViewView extends BaseView {
    RequestSectionBean requestSectionBean();

    void onSuccessSectionResult(ResponseSectionBean result);
}
