/*
 * Binds an IInternalContactView to the shared HTTP presenter base; only the constructor is
 * declared here, so this class issues no requests of its own.
 */
package com.gartania.asbm.emergencymanager.mvp.presenter;

import android.content.Context;

import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.emergencymanager.mvp.view.IInternalContactView;

public class InternalContactPresenter extends HttpBasePresenter<IInternalContactView> {


    public InternalContactPresenter(Context context, IInternalContactView baseView) {
        super(context, baseView);
    }
}
