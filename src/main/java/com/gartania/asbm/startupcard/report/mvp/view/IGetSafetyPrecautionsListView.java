/*
 * View contract that supplies a string-keyed request map and takes back a
 * ResponseSafetyMeasuresListBean through its result callback.
 */
package com.gartania.asbm.startupcard.report.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;
import com.gartania.asbm.startupcard.report.bean.ResponseSafetyMeasuresListBean;

import java.util.Map;

public interface IGetSafetyPrecautionsListView extends BaseView {
    Map<String, String> getRequestStartUpCardCopyHashMap();
    void showGetStartUpCardListResult(ResponseSafetyMeasuresListBean mResponseSafetyMeasuresListBean);

}
