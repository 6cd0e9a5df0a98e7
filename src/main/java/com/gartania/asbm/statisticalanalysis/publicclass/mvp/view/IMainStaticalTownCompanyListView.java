/*
 * Contract between MainStaticalTownCompanyListPresenter and a town company-list screen. The screen
 * supplies request parameters through requestHashMap and receives each successful response through
 * one show method. The meeting method takes the same bean type as IMainStaticalTownView, while the
 * start card list arrives through showPostCardSuccessResponse.
 */
package com.gartania.asbm.statisticalanalysis.publicclass.mvp.view;

import com.gartania.asbm.base.basemvp.BaseView;
import com.gartania.asbm.statisticalanalysis.publicclass.bean.ResponseMainStaticalTownEmergencyCardCompanyListBean;
import com.gartania.asbm.statisticalanalysis.publicclass.bean.ResponseMainStaticalTownMeetingCardBean;
import com.gartania.asbm.statisticalanalysis.publicclass.bean.ResponseMainStaticalTownPhysicalCardCompanyListBean;
import com.gartania.asbm.statisticalanalysis.publicclass.bean.ResponseMainStaticalTownPostCardCardCompanyListBean;

import java.util.HashMap;

public interface IMainStaticalTownCompanyListView extends BaseView{
    void showMeetingSuccessResponse(ResponseMainStaticalTownMeetingCardBean responseMainStaticalTownMeetingCardBean);

    void showPhysicalSuccessResponse(ResponseMainStaticalTownPhysicalCardCompanyListBean responseMainStaticalTownPhysicalCardCompanyListBean);

    void showPostCardSuccessResponse(ResponseMainStaticalTownPostCardCardCompanyListBean responseMainStaticalTownPostCardCardCompanyListBean);

    void showEmergencyCardSuccessResponse(ResponseMainStaticalTownEmergencyCardCompanyListBean responseMainStaticalTownEmergencyCardCompanyListBean);

    /**
     * Read once per presenter request, at the moment the request method is called.
     */
    HashMap<String, String> requestHashMap();
}
