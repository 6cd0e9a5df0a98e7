/*
 * Contract for ViewTextVersionViewPresenter: requestViewTextVersion() supplies the request bean
 * when textVersion() starts, and onSuccessViewTextVersionResult receives each successful response.
 */
package com.veldelia.safe.policy.mvp.view.informationview;

import com.veldelia.safe.common.mvp.BaseView;
import com.veldelia.safe.policy.bean.RequestViewTextVersionBean;
import com.veldelia.safe.policy.bean.ResponseViewTextVersionBean;

/**
 * Describe:文本版本查看Iview层定义
 */
public interface IViewTextVersionView extends BaseView {
    RequestViewTextVersionBean requestViewTextVersion();

    void onSuccessViewTextVersionResult(ResponseViewTextVersionBean result);
}
