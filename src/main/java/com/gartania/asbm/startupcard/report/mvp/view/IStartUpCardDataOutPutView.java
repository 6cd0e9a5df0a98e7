/*
 * View contract pairing a string request map with a success callback that takes a
 * StartUpCardDataOutPutBean.
 */
package com.gartania.asbm.startupcard.report.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;
import com.gartania.asbm.startupcard.report.bean.StartUpCardDataOutPutBean;

import java.util.Map;

public interface IStartUpCardDataOutPutView extends BaseView {
    Map<String, String> getRequestStartUpCardDataOutPutHashMap();

    void showGetStartUpCardDataOutPutResult(StartUpCardDataOutPutBean responseStartUpCardBean);

    /**
     * Failure callback takes no arguments, so no error detail reaches the view.
     */
    void GetStartUpCardDataOutPutFailResult();
}
