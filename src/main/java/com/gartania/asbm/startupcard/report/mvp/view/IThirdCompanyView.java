/*
 * Contract for a screen that fetches third-party companies and their workers, supplying one
 * parameter map per request and receiving each parsed response.
 */
package com.gartania.asbm.startupcard.report.mvp.view;

import com.gartania.asbm.base.basemvp.BaseView;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;

import java.util.Map;

public interface IThirdCompanyView extends BaseView {
    /**
     * Parameters for the worker request made by getCompanyWorker, not for the company list.
     */
    Map<String, String> requestHashMap();
    /**
     * 获取项目申报第三方单位列表
     */
    Map<String, String> getRequestStartUpThirdCompanyHashMap();
    /**
     * 获取项目申报第三方单位列表成功
     */
    void showGetStartUpThirdSuccessResult(ResponseStartUpThirdCompanyBean result);

    void showUnThirdCompanyWorkerSuccessResult(ResponseStartUpThirdCompanyWorkerBean result);

}
