/*
 * Contract for a check-content list screen. It supplies string query parameters and receives a
 * ResponseCheckContentLibraryChooseBean on load. After a delete it gets a bare notice with no
 * response body.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponseCheckContentLibraryChooseBean;

import java.util.Map;

public interface IGetCheckContentView extends BaseView {

    void showSuccessResult(ResponseCheckContentLibraryChooseBean responseCheckContentLibraryChooseBean);

    void showDeleteSuccessResult();

    Map<String, String> getRequestHashMap();
}
