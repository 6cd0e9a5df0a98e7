package com.gartania.asbm.startupcard.review.view;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;
import com.gartania.asbm.base.basemvp.BaseView;

import java.util.Map;

/**
 * 审批相关接口
 *
 */

public interface IChangeStatusView extends BaseView{

    /**
     * 设置审批变更的请求参数
     * @return  请求参数
     */
    Map<String, String> setFieldRequestHashMap();

    /**
     * 设置审批变更的返回结果
     * @param bean  返回结果
     */
    void setFieldSuccessResult(ResponseDefaultBean bean);

}
