/*
 * Screen contract with separate add and edit parameter maps but only one success callback, shared
 * by both.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;

import java.util.Map;

public interface IAddOrEditSpecificMatterView extends BaseView {

    Map<String, String> getRequestEditHashMap();

    Map<String, String> getRequestAddHashMap();

    void showSuccessResult();
}
