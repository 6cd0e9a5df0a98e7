/*
 * Contract for a screen that loads the dates that cannot be edited: it supplies request parameters
 * as a string map and receives the successful response.
 */
package com.gartania.asbm.meetingmanager.scheduling.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseGetUnEditableDateBean;

import java.util.HashMap;

public interface IGetUnEditableDateView extends BaseView {
    /*
    describe: 接收传参的参数
    */
    HashMap<String, String> requestHashMap();

    /**
     * describe: 返回请求成功之后的结果
     */
    void showSuccessResult(ResponseGetUnEditableDateBean data);

}
