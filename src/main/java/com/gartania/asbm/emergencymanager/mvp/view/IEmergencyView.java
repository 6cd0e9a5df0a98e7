/*
 * Contract for an emergency screen that supplies role request parameters and receives a job list
 * and an emergency card list; its delete callback carries no response object.
 */
package com.gartania.asbm.emergencymanager.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;
import com.gartania.asbm.emergencymanager.bean.EmergencyCardModel;
import com.gartania.asbm.emergencymanager.bean.JobListModel;

import java.util.HashMap;

public interface IEmergencyView extends BaseView {

    HashMap<String, String> requestRoleHashMap();

    void showResponseJobList(JobListModel responseJobListBean);

    void showResponseEmergencyList(EmergencyCardModel responseEmergencyCardBean);

    void onDeleteSuccess();
}
