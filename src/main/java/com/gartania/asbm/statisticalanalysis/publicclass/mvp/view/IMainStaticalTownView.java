/*
 * Contract between MainStaticalTownPresenter and a town summary screen: requestHashMap provides
 * the string parameters for every request, and each of the four show methods receives one typed
 * response bean after a successful load.
 */
package com.gartania.asbm.statisticalanalysis.publicclass.mvp.view;

import com.gartania.asbm.base.basemvp.BaseView;
import com.gartania.asbm.statisticalanalysis.publicclass.bean.ResponseMainStaticalTownEmergencyCardBean;
import com.gartania.asbm.statisticalanalysis.publicclass.bean.ResponseMainStaticalTownMeetingCardBean;
import com.gartania.asbm.statisticalanalysis.publicclass.bean.ResponseMainStaticalTownPhysicalBean;
import com.gartania.asbm.statisticalanalysis.publicclass.bean.ResponseMainStaticalTownStartCardBean;

import java.util.HashMap;

public interface IMainStaticalTownView extends BaseView {
    void showPhysicalSuccessResponse(ResponseMainStaticalTownPhysicalBean responseMainStaticalTownPhysicalBean);

    void showStartCardSuccessResponse(ResponseMainStaticalTownStartCardBean responseMainStaticalTownStartCardBean);

    void showMeetingSuccessResponse(ResponseMainStaticalTownMeetingCardBean responseMainStaticalTownMeetingCardBean);

    /**
     * The presenter calls this only from onSuccess; its failure callbacks make no call on the
     * view.
     */
    void showEmergencyCardSuccessResponse(ResponseMainStaticalTownEmergencyCardBean responseMainStaticalTownEmergencyCardBean);

    HashMap<String, String> requestHashMap();
}
