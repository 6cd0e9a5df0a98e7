/*
 * The version-history presenter builds its request from this map and returns the parsed file list
 * through successResult.
 */
package com.veldelia.safe.projectsummarylist.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;
import com.veldelia.safe.projectsummarylist.bean.ResponseVersionInfoFileBean;

import java.util.HashMap;

public interface IGetVersionInfoView extends BaseView {
    //历史版本
    HashMap<String,String> requestHashMap();
    void successResult(ResponseVersionInfoFileBean responseVersionInfoFileBean);
}
