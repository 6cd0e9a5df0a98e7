package com.veldelia.safe.safecollege.servicelog.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;
import com.veldelia.safe.safecollege.servicelog.bean.MsgBean;

import java.util.HashMap;

/**
 * 服务记录列表页面：提供请求参数，接收服务记录列表
 */
public interface IServiceLogView extends BaseView {

    HashMap<String, String> requestHashMap();                        //请求参数

    void onSuccessResult(MsgBean obj);                               //返回的结果
}
