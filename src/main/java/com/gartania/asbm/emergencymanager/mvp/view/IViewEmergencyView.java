/*
 * View contract with one callback that receives a single emergency's detail response.
 */
package com.gartania.asbm.emergencymanager.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;
import com.gartania.asbm.emergencymanager.bean.ResponseViewEmergencyBean;

public interface IViewEmergencyView extends BaseView {

    void showResponseEmergencyList(ResponseViewEmergencyBean responseEmergencyBean);

}
