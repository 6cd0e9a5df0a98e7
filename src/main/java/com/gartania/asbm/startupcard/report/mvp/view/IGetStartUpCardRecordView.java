/*
 * View contract pairing a string map of request parameters with a success callback for
 * ResponseStartUpCardRecordBean.
 */
package com.gartania.asbm.startupcard.report.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardRecordBean;

import java.util.Map;

public interface IGetStartUpCardRecordView extends BaseView {

    Map<String, String> getRequestStartUpCardRecordHashMap();

    void showGetStartUpCardRecordResult(ResponseStartUpCardRecordBean responseStartUpCardBean);
    /**
     * Receives the Throwable itself, so the implementer can inspect the cause of the failure.
     */
    void showFail(Throwable e);
}
