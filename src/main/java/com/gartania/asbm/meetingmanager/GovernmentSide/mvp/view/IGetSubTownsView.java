/*
 * Narrower contract for GetSubTownsPresenter. It supplies the id map through getCompanyId and
 * receives the town list through showTownSuccessResult, the same two methods that
 * IGetSubCompanysView declares.
 */
package com.gartania.asbm.meetingmanager.GovernmentSide.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;
import com.gartania.asbm.meetingmanager.GovernmentSide.bean.ResponseGetTownsListBean;

import java.util.Map;

public interface IGetSubTownsView extends BaseView {

    /**
     * 获取乡镇返回结果
     */
    void showTownSuccessResult(ResponseGetTownsListBean result);

    /**
     * 获取街道、取下属镇的id
     */
    Map<String,String> getCompanyId();



}
