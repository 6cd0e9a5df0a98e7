/*
 * Contract the statistics presenter depends on: it supplies request parameters and receives the
 * parsed response.
 */
package com.gartania.asbm.statisticalanalysis.startupcard.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;
import com.gartania.asbm.statisticalanalysis.publicclass.bean.ResponseStartCardStaticalCompanyBean;

import java.util.HashMap;

/**
*description：企业启停卡统计
*/
public interface IStartUpCardStaticalCompanyView extends BaseView {
    /**
     * Called by the presenter only after a successful request, with the decoded response bean.
     */
    void showSuccessResponse(ResponseStartCardStaticalCompanyBean responseBean);

    /**
     * Read on each request, so the map reflects whatever the view holds at that moment.
     */
    HashMap<String,String> requestHashMap();
}
