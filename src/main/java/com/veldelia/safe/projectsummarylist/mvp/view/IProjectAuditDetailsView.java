/*
 * The audit-details presenter reads query parameters from the implementer and returns the parsed
 * details to it.
 */
package com.veldelia.safe.projectsummarylist.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;
import com.veldelia.safe.projectsummarylist.bean.ResponseProjectAuditDetailsBean;

import java.util.HashMap;

/**
 * @desc : 描述 项目信息清单
 */
public interface IProjectAuditDetailsView  extends BaseView {
    HashMap<String,String> requestHashMap();
    void successResult(ResponseProjectAuditDetailsBean bean);
}
