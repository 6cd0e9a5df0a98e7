/*
 * View contract that supplies a RequestStartUpSaveBean as the request and receives a
 * ResponsePostStartUpCardBean on success. Its methods match IPostSaveStartUpCardRecordView
 * exactly.
 */
package com.gartania.asbm.startupcard.report.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;
import com.gartania.asbm.startupcard.report.bean.RequestStartUpSaveBean;
import com.gartania.asbm.startupcard.report.bean.ResponsePostStartUpCardBean;

public interface IPostPlanStartUpCardRecordView extends BaseView {
    RequestStartUpSaveBean getRequestStartUpCardBean();

    void showSuccessPostSaveStartUpCardResult(ResponsePostStartUpCardBean responsePostStartUpCardBean);
}
