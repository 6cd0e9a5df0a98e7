/*
 * Contract for an add-address screen: it supplies string request parameters and receives a success
 * notice.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;

import java.util.Map;

public interface IAddAddressView extends BaseView {

    Map<String, String> getRequestHashMap();

    void showAddSuccessResult();

}
