/*
 * View contract that supplies a string map of request parameters and receives the result as a
 * ResponseMainAcceptanceBean.
 */
package com.gartania.asbm.startupcard.report.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;
import com.gartania.asbm.startupcard.report.bean.ResponseMainAcceptanceBean;

import java.util.Map;

public interface IGetStartUpCardMainAcceptanceView  extends BaseView {
    Map<String, String> getRequestStartUpCardListHashMap();
    void showGetStartUpCardListResult(ResponseMainAcceptanceBean mResponseMainAcceptanceBean);
}
