/*
 * Receives results for the company picker: the company list model and, separately, the town list
 * bean, each called by EmergencyCompanyPresenter on success.
 */
package com.gartania.asbm.emergencymanager.mvp.view;

import com.gartania.asbm.base.basemvp.BaseView;
import com.gartania.asbm.emergencymanager.bean.EmergencyCompanysModel;
import com.gartania.asbm.meetingmanager.GovernmentSide.bean.ResponseGetTownsListBean;

public interface IGetCompanysView extends BaseView {
    void showSuccessResult(EmergencyCompanysModel responseBean);

    void showTownsSuccessResult(ResponseGetTownsListBean response);
}
