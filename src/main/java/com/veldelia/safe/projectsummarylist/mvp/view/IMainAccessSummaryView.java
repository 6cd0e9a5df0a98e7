/*
 * The access-summary presenter reads query parameters from the implementer and delivers the parsed
 * summary result back to it.
 */
package com.veldelia.safe.projectsummarylist.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;
import com.veldelia.safe.projectsummarylist.bean.ResponseMainAccessSummaryBean;

import java.util.HashMap;

//客户的战略/准入议定书 ~最终准入结果
public interface IMainAccessSummaryView extends BaseView {
    HashMap<String,String> requestHashMap();
    void successResult(ResponseMainAccessSummaryBean responseMainAccessSummaryBean);
}
