/*
 * The check-item presenter reads a program ID and query parameters from its implementer and
 * returns the parsed result to it.
 */
package com.veldelia.safe.projectsummarylist.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;
import com.veldelia.safe.projectsummarylist.bean.ResponseCheckItemInfoBean;

import java.util.HashMap;

//获取检查项列表
public interface ICheckItemInfoView extends BaseView {
    /**
     * Read separately from the map and passed as its own request argument.
     */
    String getRelProgramID();
    HashMap<String,String> requestHashMap();
    void successResult(ResponseCheckItemInfoBean responseCheckItemInfoBean);
}
