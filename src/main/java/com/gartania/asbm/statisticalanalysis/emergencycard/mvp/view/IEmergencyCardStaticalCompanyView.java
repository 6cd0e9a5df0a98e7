/*
 * Contract through which the emergency card statistics presenter delivers a successful response to
 * its screen.
 */
package com.gartania.asbm.statisticalanalysis.emergencycard.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;
import com.gartania.asbm.statisticalanalysis.emergencycard.bean.ResponseEmergencyCardStaticalCompanyBean;

public interface IEmergencyCardStaticalCompanyView extends BaseView {
    void showResponse(ResponseEmergencyCardStaticalCompanyBean data);
}
