/*
 * View side of the emergency content screen: it receives the loaded content list and the delete
 * reply, the latter typed with the com.veldelia.safe.common ResponseDefaultBean.
 */
package com.gartania.asbm.emergencymanager.mvp.view;

import com.veldelia.safe.common.bean.ResponseDefaultBean;
import com.gartania.asbm.base.basemvp.BaseView;
import com.gartania.asbm.emergencymanager.bean.EmergencyContentModel;

public interface IEmergencyContentView extends BaseView {

    void showResponseEmergencyContentList(EmergencyContentModel response);

    void onDeleteSuccess(ResponseDefaultBean responseBean);
}
