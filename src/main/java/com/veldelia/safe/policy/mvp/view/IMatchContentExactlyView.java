/*
 * View contract for exact content matching: the implementer provides a
 * RequestMatchContentExactlyBean and is handed the ResponseMatchContentExactlyBean through
 * onSuccessMatchContentExactlyResult.
 */
package com.veldelia.safe.policy.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;
import com.veldelia.safe.policy.bean.RequestMatchContentExactlyBean;
import com.veldelia.safe.policy.bean.ResponseMatchContentExactlyBean;

public interface IMatchContentExactlyView extends BaseView {
    RequestMatchContentExactlyBean requestMatchContentExactlyBean();

    void onSuccessMatchContentExactlyResult(ResponseMatchContentExactlyBean result);
}
