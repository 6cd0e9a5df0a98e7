/*
 * Contract for a screen that copies emergency card data from another source. The view gives out
 * request inputs in two forms, a string map and a request bean. It also gives a separate map for
 * the query over all client IDs. Results come back through void callbacks: one carries the other
 * source's card data, one carries tenant info for every client, and one has no payload for a
 * default response.
 */
package com.gartania.asbm.meetingmanager.scheduling.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;
import com.gartania.asbm.meetingmanager.scheduling.bean.RequestEmergencyCardCopyOtherSourceBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseEmergencyCardCopyOtherSourceAllIDBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseEmergencyCardCopyOtherSourceBean;

import java.util.HashMap;

public interface IEmergencyCardCopyOtherSourceView extends BaseView {
    /**
     * describe:接受并返回其他源的急救卡数据
     */
    void ResponseOtherSource(ResponseEmergencyCardCopyOtherSourceBean allEmergencyCardDataBean);

    /**
     * describe:接收传参数据
     */
    HashMap<String, String> requestHashMap();

    /**
     * describe:接收传参Bean
     */
    RequestEmergencyCardCopyOtherSourceBean requestBean( );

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
