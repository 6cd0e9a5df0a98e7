/*
 * View contract for hazard identification. It supplies one request map for loading hazards and a
 * separate one for adding a hazard, and it receives a separate bean type for each result.
 */
package com.gartania.asbm.startupcard.report.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;
import com.gartania.asbm.startupcard.report.AddHazardIdentificationBean;
import com.gartania.asbm.startupcard.report.bean.HazardIdentificationBean;

import java.util.Map;

public interface IChooseHazardIdentificationView extends BaseView {
    Map<String, String> requestAddHazardIdentificationHashMap();
    Map<String, String> requestHashMap();
    void successResult(HazardIdentificationBean bean);

    void successAddHazardIdentificationResult(AddHazardIdentificationBean responseBean);

}
