/*
 * Callbacks a presenter uses to give an add-emergency screen the loaded emergency detail and the
 * result of a submit or delete request.
 */
package com.gartania.asbm.emergencymanager.mvp.view;

import com.veldelia.safe.common.bean.ResponseDefaultBean;
import com.veldelia.safe.common.mvp.BaseView;
import com.gartania.asbm.emergencymanager.bean.ResponseViewEmergencyBean;

public interface IAddEmergencyView extends BaseView {

    void showResponseEmergency(ResponseViewEmergencyBean responseCompanyBean);

    void onSubmitSuccess(ResponseDefaultBean mResponseDefaultBean);

    void onDeleteSuccess(ResponseDefaultBean mResponseDefaultBean);
}
