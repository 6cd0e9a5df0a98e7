/*
 * Connects an IFourTokenAuditView to BasePresenter, passing the key user_baseurl, and adds no
 * requests of its own.
 */
package com.gartania.asbm.startupcard.review.presenter;

import android.content.Context;

import com.veldelia.safe.common.mvp.BasePresenter;
import com.gartania.asbm.startupcard.review.view.IFourTokenAuditView;

public class FourTokenAuditPresenter extends BasePresenter<IFourTokenAuditView> {
    public FourTokenAuditPresenter(Context context, IFourTokenAuditView iView) {
        super(context, iView, "user_baseurl");
    }

}
