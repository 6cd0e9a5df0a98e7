/*
 * The label presenter reads request parameters from its implementer and gives the fetched labels
 * back to it.
 */
package com.veldelia.safe.projectsummarylist.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;
import com.veldelia.safe.projectaccessassessment.bean.ResponseLabelsBean;

import java.util.HashMap;

/**
 * @desc : 描述 8项内容 各状态 URL
 */
public interface IEightItemLabelView extends BaseView {

    HashMap<String,String> requestHashMap();
    void successResult(ResponseLabelsBean responseLabelsBean);
}
