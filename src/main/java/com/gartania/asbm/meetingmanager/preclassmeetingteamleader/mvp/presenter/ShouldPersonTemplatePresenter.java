/*
 * Binds an IShouldPersonTemplateView to HttpBasePresenter with the literal "URL_BASE_ADDRESS" and
 * declares no requests of its own, so any behaviour comes from the parent class.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.presenter;

import android.content.Context;

import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.view.IShouldPersonTemplateView;

public class ShouldPersonTemplatePresenter extends HttpBasePresenter<IShouldPersonTemplateView> {

    public ShouldPersonTemplatePresenter(Context context, IShouldPersonTemplateView iShouldPersonTemplateView) {
        super(context, iShouldPersonTemplateView, "URL_BASE_ADDRESS");
    }
}
