/*
 * Contract used by GetSubCompanysPresenter. The presenter reads getRequestCompanyBean or
 * getCompanyId to build a request, then calls showSuccessResult or showTownSuccessResult with the
 * parsed response.
 */
package com.gartania.asbm.meetingmanager.GovernmentSide.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;
import com.gartania.asbm.meetingmanager.GovernmentSide.bean.RequestSubCompanyBean;
import com.gartania.asbm.meetingmanager.GovernmentSide.bean.ResponseGetTownsListBean;
import com.gartania.asbm.meetingmanager.GovernmentSide.bean.ResponseSubCompanysBean;

import java.util.Map;

/**
 * Both show methods are called only from the presenter's success callbacks.
 */
public interface IGetSubCompanysView extends BaseView {

    /**
     * 获取下属企业返回结果
     */
    void showSuccessResult(ResponseSubCompanysBean result);

    /**
     * 获取乡镇返回结果
     */
    void showTownSuccessResult(ResponseGetTownsListBean result);

    /**
     * 获取街道、取下属镇的id
     */
    Map<String,String> getCompanyId();

    /**
     * 数据请求体
     */
    RequestSubCompanyBean getRequestCompanyBean();


}
