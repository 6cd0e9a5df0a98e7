/*
 * Check-content editor contract with separate add and edit maps. Its single success callback
 * carries an isAdd flag to tell the two outcomes apart.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;

import java.util.Map;

public interface IEditCheckContentView extends BaseView {

    Map<String, String> getRequestEditHashMap();

    Map<String, String> getRequestAddHashMap();

    void showSuccessResult(boolean isAdd);
}
