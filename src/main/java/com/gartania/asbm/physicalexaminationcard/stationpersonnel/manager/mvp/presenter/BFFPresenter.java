package com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.presenter;

import android.content.Context;

import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.view.IVeldeLiaView;

/**
 * @Description: BFF
 */
public class BFFPresenter extends HttpBasePresenter<IVeldeLiaView> {


    /**
     * The view is typed as IVeldeLiaView, so this presenter can only call the methods of BaseView
     * on it.
     */
    public BFFPresenter(Context context, IVeldeLiaView baseView) {

        // The string is a key passed to the base presenter, not a URL; this one is "URL_BFF".
        super(context, baseView, "URL_BFF");
    }


}
