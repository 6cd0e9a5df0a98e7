package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.view;

import com.gartania.asbm.base.basemvp.BaseView;

/**
 * A view that deletes items by a single string built by the view.
 */
public interface IDeleteTeachingPlansView extends BaseView {
    /**
     * Show delete success result interface.
     */
    void showDeleteSuccessResult();

    /**
     * Gets request string.
     *
     * @return the request string
     */
    public String getRequestString();
}
