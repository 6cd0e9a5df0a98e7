/*
 * Contract for an edit-address screen: it supplies string edit parameters and receives a success
 * notice.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;

import java.util.Map;

public interface IEditAddressView extends BaseView {

    Map<String, String> getEditRequestHashMap();

    void showEditSuccessResult();

}
