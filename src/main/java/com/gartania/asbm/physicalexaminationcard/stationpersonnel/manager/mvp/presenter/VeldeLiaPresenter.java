/*
 * Presenter with no requests of its own: it only hands an IVeldeLiaView and the key "user_baseurl"
 * to the HttpBasePresenter constructor.
 */
package com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.presenter;

import android.content.Context;

import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.view.IVeldeLiaView;

public class VeldeLiaPresenter extends HttpBasePresenter<IVeldeLiaView> {


    public VeldeLiaPresenter(Context context, IVeldeLiaView baseView) {

        super(context, baseView, "user_baseurl");
    }


}
