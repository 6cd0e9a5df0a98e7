/*
 * Contract for an employee lookup screen: it supplies string query parameters and receives the
 * resulting ResponseGetEmployeesBean.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponseGetEmployeesBean;

import java.util.Map;

public interface IGetEmployeesView extends BaseView {

    void showSuccessResult(ResponseGetEmployeesBean responseGetEmployeesBean);

    Map<String, String> getRequestHashMap();
}
