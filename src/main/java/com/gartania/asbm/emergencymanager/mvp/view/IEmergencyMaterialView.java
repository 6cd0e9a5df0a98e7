/*
 * Callbacks a presenter uses to deliver an emergency material list to its view and to report a
 * finished delete or edit with the server's default response.
 */
package com.gartania.asbm.emergencymanager.mvp.view;

import com.veldelia.safe.common.bean.ResponseDefaultBean;
import com.veldelia.safe.common.mvp.BaseView;
import com.gartania.asbm.emergencymanager.bean.EmergencyMaterialModel;

public interface IEmergencyMaterialView extends BaseView {

    void showEmergencyMaterialList(EmergencyMaterialModel mEmergencyMaterialModel);

    void onDeleteSuccess(ResponseDefaultBean jsonObject);

    void onEditSuccess(ResponseDefaultBean mResponseDefaultBean);

}
