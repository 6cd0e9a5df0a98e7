/*
 * View contract whose request builder returns a concrete string HashMap and whose callback
 * receives a ResponseSafetyMeasuresBean.
 */
package com.gartania.asbm.startupcard.report.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;
import com.gartania.asbm.startupcard.report.bean.ResponseSafetyMeasuresBean;

import java.util.HashMap;

public interface ISafetyMeasuresView extends BaseView {
    HashMap<String, String> requestHashMap();

    void successResult(ResponseSafetyMeasuresBean baen);
}
