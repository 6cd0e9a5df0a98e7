/*
 * Binds an IDgkView to BasePresenter with the "URL_BASE_ADDRESS_AQSC" string and adds no requests
 * of its own.
 */
package com.gartania.asbm.startupcard.report.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.mvp.BasePresenter;
import com.gartania.asbm.startupcard.report.mvp.view.IDgkView;

public class DgkPresenter extends BasePresenter<IDgkView> {
    public DgkPresenter(Context context, IDgkView baseView) {
        super(context, baseView, "URL_BASE_ADDRESS_AQSC");
    }

}
