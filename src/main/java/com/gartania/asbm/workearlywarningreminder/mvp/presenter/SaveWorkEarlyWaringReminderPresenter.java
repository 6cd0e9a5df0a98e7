/*
 * Sends the view's work early-warning reminder request through the inherited data manager, then
 * tells the view only whether submission succeeded.
 */
package com.gartania.asbm.workearlywarningreminder.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.gartania.asbm.emergencymanager.http.BaseDatabridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.workearlywarningreminder.mvp.view.ISaveWorkEarlyWarningReminderView;

public class SaveWorkEarlyWaringReminderPresenter extends HttpBasePresenter<ISaveWorkEarlyWarningReminderView> {

    public SaveWorkEarlyWaringReminderPresenter(Context context, ISaveWorkEarlyWarningReminderView iView) {
        super(context, iView);
    }

    public void workerEarlyWarningReminder() {

        // The request bean is read from the view when this method runs, so the view's input must
        // already be filled in.
        getData(dataManager.workerEarlyWarningReminder(getView().requestBean()), new BaseDatabridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean responseBean) {
                // The response content is ignored, so arrival alone counts as success.
                getView().isSubmitSuccess(true);
            }

            @Override
            public void onFailure(Throwable t) {
                // Every failure becomes false, and the Throwable is not passed to the view.
                getView().isSubmitSuccess(false);
            }
        });
    }
}
