/*
 * Contract for a screen that lists class meetings: the view supplies the query parameters as a
 * string map and receives the resulting ResponseClassesBean to display.
 */
package com.gartania.asbm.meetingmanager.scheduling.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseClassesBean;

import java.util.HashMap;

public interface IGetClassesView extends BaseView {

    /**
     * packageName：com.gartania.asbm.meetingmanager.scheduling.mvp.view
     * describe:显示获取班会列表的结果
     */
    void showClasses(ResponseClassesBean data);

    /**
     * packageName：com.gartania.asbm.meetingmanager.scheduling.mvp.view
     * describe:接收前段传递过来的参数，返回参数map
     */
    HashMap<String,String> requestHashMap();
}
