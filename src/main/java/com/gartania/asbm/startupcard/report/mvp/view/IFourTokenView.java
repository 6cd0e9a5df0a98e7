/*
 * View contract for start-up card records. Its request map holds Object values, unlike the String
 * maps in sibling views, and the records come back as a ResponseStartUpCardListBean.
 */
package com.gartania.asbm.startupcard.report.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardListBean;

import java.util.Map;

public interface IFourTokenView extends BaseView {

    Map<String, Object> getRequestStartUpCardRecordHashMap();

    void showGetStartUpCardRecordResult(ResponseStartUpCardListBean responseStartUpCardListBean);

}
