/*
 * Contract for a screen that copies physical examination data from another source, shaped like the
 * emergency card copy contract. A map and a bean carry the request inputs, and a second map drives
 * the all-client-ID query. Void callbacks return the copied data, the tenant info and a default
 * response.
 */
package com.gartania.asbm.meetingmanager.scheduling.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;
import com.gartania.asbm.meetingmanager.scheduling.bean.RequestPhysicalExaminationCopyOtherSourceBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseEmergencyCardCopyOtherSourceAllIDBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponsePhysicalExaminationCopyOtherSourceBean;

import java.util.HashMap;

public interface IPhysicalExaminationCopyOtherSourceView extends BaseView {
    /**
     * describe:接受并返回其他源的班次数据
     */
    void ResponseOtherSource(ResponsePhysicalExaminationCopyOtherSourceBean allPhysicalExaminationDataBean);

    /**
     * describe:接收传参数据
     */
    HashMap<String, String> requestHashMap();

    /**
     * describe:接收传参Bean
     */
    RequestPhysicalExaminationCopyOtherSourceBean requestBean( );

    /**
     * describe:获取全部App客户端的ID
     */
    HashMap<String, String> requestAllIDHashMap();

    /**
     *  describe:返回全部客户端的租户信息
     */
    void responseAllID(ResponseEmergencyCardCopyOtherSourceAllIDBean responseEmergencyCardCopyOtherSourceAllIDBean);

    /**
     *  describe:返回默认值
     */
    void  responseDefaultBean();
}
