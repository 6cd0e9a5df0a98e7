/*
 * View contract for precise subscriptions. The implementer supplies a request bean and receives a
 * response bean, and separately supplies a string-to-string HashMap through requestDeleteHashMap.
 */
package com.veldelia.safe.policy.mvp.view.informationview;

import com.veldelia.safe.common.mvp.BaseView;
import com.veldelia.safe.policy.bean.RequestPreciseSubscriptionBean;
import com.veldelia.safe.policy.bean.ResponsePreciseSubscriptionBean;

import java.util.HashMap;

/**
 * Describe:政策管理–精准订阅
 */
public interface IPreciseSubscriptionView extends BaseView {
    RequestPreciseSubscriptionBean requestPreciseSubscriptionBean();

    void onSuccessPreciseSubscriptionResult(ResponsePreciseSubscriptionBean result);

    HashMap<String, String> requestDeleteHashMap();
}
