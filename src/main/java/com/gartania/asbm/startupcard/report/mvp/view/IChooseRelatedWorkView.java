/*
 * Each request has its own supplier method: two maps for the conditions settings, one map for the
 * card list, and a bean for saving related cards.
 */
package com.gartania.asbm.startupcard.report.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;
import com.gartania.asbm.startupcard.report.bean.ConditionsSettingBean;
import com.gartania.asbm.startupcard.report.bean.RequestRelatedWorkSaveBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardListBean;

import java.util.Map;

/**
 * View that edits condition settings and links related work cards. A failed conditions request
 * reaches showFailResult, a failed list request showGetStartUpCardListFailResult.
 */
public interface IChooseRelatedWorkView extends BaseView {

    /**
     * The post-settings result callback carries no data, so the view gets only a completion signal
     * for the post.
     */
    Map<String, String> postConditionsSettingHashMap();

    void postConditionsSettingResult();

    Map<String, String> getConditionsSettingHashMap();

    void showConditionsSettingResult(ConditionsSettingBean conditionsSettingBean);

    Map<String, String> getRequestStartUpCardListHashMap();

    void showGetStartUpCardListResult(ResponseStartUpCardListBean responseStartUpCardListBean);

    void showGetStartUpCardListFailResult();

    /**
     * Saving related work cards, like posting settings, reports completion with no data.
     */
    void showSaveRelatedWorkCardResult();

    void showFailResult();

    /**
     * The save uses a request bean rather than a string map like the other requests here.
     */
    RequestRelatedWorkSaveBean getRequestRelatedWorkSaveBean();
}
