/*
 * Binds an IPreciseSubscriptionView to BasePresenter under the BASE_ADDRESS_BIG_DATA key, the same
 * key DataSourceStationPresenter passes. Its subscription and delete entry points take no
 * arguments and return nothing.
 */
package com.veldelia.safe.policy.mvp.presenter.informationview;

import android.content.Context;

import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.policy.mvp.view.informationview.IPreciseSubscriptionView;

/**
 * Describe:精准订阅业务类
 */
public class PreciseSubscriptionPresenter extends BasePresenter<IPreciseSubscriptionView> {

    public PreciseSubscriptionPresenter(Context context, IPreciseSubscriptionView iView) {
        super(context, iView, "BASE_ADDRESS_BIG_DATA");
    }

    /**
     * 政策管理–精准订阅
     */
    public void preciseSubscription() {
    }

    /**
     * 政策管理–精准订阅删除
     */
    public void deletePreciseSubscription() {
    }
}
