/*
 * Mirrors ISafetyMeasuresView with a concrete HashMap request builder, but its callback receives
 * ResponseSafetyMeasuresBean2 instead.
 */
package com.gartania.asbm.startupcard.report.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;
import com.gartania.asbm.startupcard.report.bean.ResponseSafetyMeasuresBean2;

import java.util.HashMap;

public interface ISafetyMeasuresView2 extends BaseView {


    HashMap<String, String> requestHashMap();

    void successResult(ResponseSafetyMeasuresBean2 bean);
}
