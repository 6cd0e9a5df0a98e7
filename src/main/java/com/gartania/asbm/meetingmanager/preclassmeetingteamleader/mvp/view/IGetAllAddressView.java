/*
 * Contract for an address list screen. It supplies string query parameters and receives the
 * ResponseAddressBean on load. After a delete it gets the ResponseDefaultBean itself, unlike views
 * here that receive only a bare notice.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.view;

import com.veldelia.safe.common.bean.ResponseDefaultBean;
import com.veldelia.safe.common.mvp.BaseView;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponseAddressBean;

import java.util.Map;

public interface IGetAllAddressView extends BaseView {

    void showSuccessResult(ResponseAddressBean responseCheckContentLibraryChooseBean);

    void showDeleteSuccessResult(ResponseDefaultBean responseCheckContentLibraryChooseBean);

    Map<String, String> getRequestHashMap();

}
