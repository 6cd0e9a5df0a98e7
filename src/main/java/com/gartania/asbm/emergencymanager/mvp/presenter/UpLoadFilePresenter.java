/*
 * Ties an IUpLoadFileView to HttpBasePresenter with the shared base address string, and adds no
 * requests of its own, so any work it does comes from inherited members.
 */
package com.gartania.asbm.emergencymanager.mvp.presenter;

import android.content.Context;

import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.emergencymanager.mvp.view.IUpLoadFileView;

public class UpLoadFilePresenter extends HttpBasePresenter<IUpLoadFileView> {
    public UpLoadFilePresenter(Context context, IUpLoadFileView view) {
        super(context, view, "URL_BASE_ADDRESS");
    }

}
