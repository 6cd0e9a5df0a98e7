/*
 * View contract supplying an Object-valued request map and receiving the SafetyMeasureConfirmBean
 * result through shoSafeMeasureSignConfirmResult.
 */
package com.gartania.asbm.startupcard.report.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;
import com.gartania.asbm.startupcard.report.bean.SafetyMeasureConfirmBean;

import java.util.Map;

public interface ISafetyMeasureConfirmView extends BaseView {
    Map<String, Object> getSafeMeasureSignConfirmHashMap();
    void shoSafeMeasureSignConfirmResult(SafetyMeasureConfirmBean safetyMeasureConfirmBean);
}
