/*
 * Contract between the plot list screen and PlotManagementListPresenter: the screen supplies the
 * request through requestBean and receives the parsed list through successResult.
 */
package com.veldelia.safe.resourcemanagement.plot.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;
import com.veldelia.safe.resourcemanagement.plot.bean.RequestPlotManagementListBean;
import com.veldelia.safe.resourcemanagement.plot.bean.ResponsePlotManagementListBean;

/**
 * Function: 地块管理列表
 */
public interface IPlotManagementListView extends BaseView {
    RequestPlotManagementListBean requestBean();
    void successResult(ResponsePlotManagementListBean bean);
}
