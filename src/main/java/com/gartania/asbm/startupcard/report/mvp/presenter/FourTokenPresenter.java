/*
 * Binds an IFourTokenView to HttpBasePresenter with the "URL_LOW_CODE" string;
 * getStartUpCardRecord takes no arguments and issues no request.
 */
package com.gartania.asbm.startupcard.report.mvp.presenter;

import android.content.Context;

import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.startupcard.report.mvp.view.IFourTokenView;

public class FourTokenPresenter extends HttpBasePresenter<IFourTokenView> {
    public FourTokenPresenter(Context context, IFourTokenView baseView) {
        super(context, baseView, "URL_LOW_CODE");
    }

    public void getStartUpCardRecord() {
    }


}
