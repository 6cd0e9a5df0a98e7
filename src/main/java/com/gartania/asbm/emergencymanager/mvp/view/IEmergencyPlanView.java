/*
 * Contract for an emergency plan screen that receives two kinds of list, plan files and plans,
 * each with its own model type, plus the default response of a delete.
 */
package com.gartania.asbm.emergencymanager.mvp.view;

import com.veldelia.safe.common.bean.ResponseDefaultBean;
import com.veldelia.safe.common.mvp.BaseView;
import com.gartania.asbm.emergencymanager.bean.EmergencyPlanFileModel;
import com.gartania.asbm.emergencymanager.bean.EmergencyPlanModel;

public interface IEmergencyPlanView extends BaseView {

    void showEmergencyPlanFileList(EmergencyPlanFileModel mEmergencyPlanFileModel);

    void showEmergencyPlanList(EmergencyPlanModel mEmergencyPlanModel);

    void onDeleteSuccess(ResponseDefaultBean jsonObject);
}
