/*
 * Carries the view's two requests to the data manager. One reads a reminder using the view's query
 * map and hands the reply back; the other saves the view's request bean and reports true or false.
 */
package com.gartania.asbm.workearlywarningreminder.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.gartania.asbm.emergencymanager.http.BaseDatabridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.workearlywarningreminder.bean.ResponseViewWorkEarlyWaringReminderBean;
import com.gartania.asbm.workearlywarningreminder.mvp.view.IWorkEarlyWarningReminderView;

/**
 * Loads a stored work early-warning reminder and saves it (GET and POST /V1/preWarn).
 */
public class WorkEarlyWaringReminderPresenter extends HttpBasePresenter<IWorkEarlyWarningReminderView> {

    public WorkEarlyWaringReminderPresenter(Context context, IWorkEarlyWarningReminderView iView) {
        super(context, iView);
    }

    public void viewWorkerEarlyWarningReminder() {
        // requestHashMap is read here, before getData, so the query holds whatever the view had
        // set at the moment of the call.
        getData(dataManager.viewWorkerEarlyWarningReminder(getView().requestHashMap()), new BaseDatabridge<ResponseViewWorkEarlyWaringReminderBean>() {
            @Override
            public void onSuccess(ResponseViewWorkEarlyWaringReminderBean bean) {
                getView().ResponseSuccess(bean);
            }

            // A failed load reaches the view as nothing at all, so its rows keep their current
            // state.
            @Override
            public void onFailure(Throwable t) {

            }
        });
    }

    public void workerEarlyWarningReminder() {
        getData(dataManager.workerEarlyWarningReminder(getView().requestBean()), new BaseDatabridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean responseBean) {
                // Any successful response counts as saved; the response body is not inspected.
                getView().isSubmitSuccess(true);
            }

            @Override
            public void onFailure(Throwable t) {
                getView().isSubmitSuccess(false);
            }
        });
    }
}
