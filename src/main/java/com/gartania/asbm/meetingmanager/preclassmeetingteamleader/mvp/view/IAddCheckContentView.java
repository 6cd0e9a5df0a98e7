package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.view;

import com.gartania.asbm.base.basemvp.BaseView;

import java.util.Map;

/**
 * The interface Add check content view.
 */
public interface IAddCheckContentView extends BaseView {
    /**
     * Show success result interface.
     */
    void showSuccessResult();

    /**
     * Gets request add hash map.
     */
    public Map<String, String> getRequestAddHashMap();

}
