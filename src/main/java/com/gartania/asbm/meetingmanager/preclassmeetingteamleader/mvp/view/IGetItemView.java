/*
 * Contract for an item list screen. It supplies string query parameters, receives a
 * ResponseGetItemBean on load and gets a bare notice after a delete.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponseGetItemBean;

import java.util.Map;

public interface IGetItemView extends BaseView {

    void showSuccessResult(ResponseGetItemBean responseGetItemBean);

    void showDeleteSuccessResult();

    Map<String, String> getRequestHashMap();
}
