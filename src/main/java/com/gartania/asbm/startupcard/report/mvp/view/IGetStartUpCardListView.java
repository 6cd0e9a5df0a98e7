/*
 * View contract with three request and result pairs. One is a start-up card list. One reads
 * conditions settings back as a ConditionsSettingBean. The third covers posting conditions
 * settings and a copy request, whose result methods take no data.
 */
package com.gartania.asbm.startupcard.report.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;
import com.gartania.asbm.startupcard.report.bean.ConditionsSettingBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardListBean;

import java.util.Map;

public interface IGetStartUpCardListView  extends BaseView {
    Map<String, String> getRequestStartUpCardCopyHashMap();
    Map<String, String> postConditionsSettingHashMap();
    void postConditionsSettingResult();
    void showGetStartUpCardCopyResult();
    Map<String, String> getConditionsSettingHashMap();
    void showConditionsSettingResult(ConditionsSettingBean mResponseStartUpCardBean);
    Map<String, String> getRequestStartUpCardListHashMap();
    void showGetStartUpCardListResult(ResponseStartUpCardListBean mResponseStartUpCardBean);

    /**
     * Shared failure callback with no argument, so the implementer receives no error detail.
     */
    void showFailResult();
}
