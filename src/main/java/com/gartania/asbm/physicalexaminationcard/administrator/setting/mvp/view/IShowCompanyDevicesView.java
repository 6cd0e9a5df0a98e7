package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.view;

import com.gartania.asbm.base.basemvp.BaseView;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseCompanyDevicesBean;

import java.util.Map;

/**
* @Desc：展示公司设备的view接口
 */
public interface IShowCompanyDevicesView extends BaseView {

    /**
     * 获取请求获取公司设备的参数hashmap
     */
    Map<String, String> getRequestHashMap();

    /**
     *展示网络请求获取的公司设备的返回结果
     */
    void showCompanyDevicesResult(ResponseCompanyDevicesBean responseCompanyDevicesBean);
}
