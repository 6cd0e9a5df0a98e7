/*
 * View contract that supplies the request as a RequestAddAnalysisDataBean object rather than a
 * map, and receives a ResponseDefaultBean on success.
 */
package com.gartania.asbm.startupcard.report.mvp.view;

import com.veldelia.safe.common.bean.ResponseDefaultBean;
import com.veldelia.safe.common.mvp.BaseView;
import com.gartania.asbm.startupcard.report.bean.RequestAddAnalysisDataBean;

public interface IHotWorkAddAnalysisDataView extends BaseView {
    RequestAddAnalysisDataBean request();

    void successResult(ResponseDefaultBean bean);
}
