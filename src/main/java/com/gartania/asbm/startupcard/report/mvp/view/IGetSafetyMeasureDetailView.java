/*
 * View contract that supplies request parameters as a string map and receives the result as a
 * ResponseSafetyMeasureRecordDetailBean.
 */
package com.gartania.asbm.startupcard.report.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;
import com.gartania.asbm.startupcard.report.bean.ResponseSafetyMeasureRecordDetailBean;

import java.util.Map;

public interface IGetSafetyMeasureDetailView extends BaseView {

    Map<String, String> getRequestStartUpCardRecordHashMap();

    void showGetStartUpCardRecordResult(ResponseSafetyMeasureRecordDetailBean mResponseSafetyMeasureRecordDetailBean);
}
