/*
 * Adds the read side to the save contract, so one screen can act as the view for both presenter
 * requests.
 */
package com.gartania.asbm.workearlywarningreminder.mvp.view;

import com.gartania.asbm.workearlywarningreminder.bean.ResponseViewWorkEarlyWaringReminderBean;

import java.util.HashMap;

/**
 * Viewing and saving one work early-warning reminder: the query (company, type, id) comes from
 * requestHashMap, the stored reminder goes back through ResponseSuccess.
 */
public interface IWorkEarlyWarningReminderView extends ISaveWorkEarlyWarningReminderView {
    HashMap<String, String> requestHashMap();

    void ResponseSuccess(ResponseViewWorkEarlyWaringReminderBean bean);
}
