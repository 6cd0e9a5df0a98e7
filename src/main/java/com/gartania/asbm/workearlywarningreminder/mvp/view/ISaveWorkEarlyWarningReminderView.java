/*
 * Declares what a save screen supplies and receives: the request body to send, and whether the
 * save went through.
 */
package com.gartania.asbm.workearlywarningreminder.mvp.view;

import com.gartania.asbm.base.basemvp.BaseView;
import com.gartania.asbm.workearlywarningreminder.bean.RequestWorkEarlyWariningReminderBean;

/**
 * Saving a work early-warning reminder (/V1/preWarn): the body comes from the view, the outcome
 * goes back to it.
 */
public interface ISaveWorkEarlyWarningReminderView extends BaseView {
    RequestWorkEarlyWariningReminderBean requestBean();

    void isSubmitSuccess(Boolean success);
}
