/*
 * Contract for InformationViewPresenter, which reads requestInformationBean() to build its call
 * and passes a successful response to onSuccessInformationResult.
 */
package com.veldelia.safe.policy.mvp.view.informationview;

import com.veldelia.safe.common.mvp.BaseView;
import com.veldelia.safe.policy.bean.RequestInformationViewBean;
import com.veldelia.safe.policy.bean.ResponseInformationViewBean;

/**
 * Describe:查看结论
 */
public interface IInformationViewView extends BaseView {
    RequestInformationViewBean requestInformationBean();

    void onSuccessInformationResult(ResponseInformationViewBean result);
}
