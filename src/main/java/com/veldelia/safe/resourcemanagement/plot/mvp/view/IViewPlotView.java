/*
 * Contract for the plot detail screen: ViewPlotPresenter pulls the request from
 * requestPlotViewBean and pushes the parsed response back through successResult.
 */
package com.veldelia.safe.resourcemanagement.plot.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;
import com.veldelia.safe.resourcemanagement.plot.bean.RequestPlotViewBean;
import com.veldelia.safe.resourcemanagement.plot.bean.ResponseViewPlotBean;

/**
 * Function: 查看地块
 */
public interface IViewPlotView extends BaseView {
    RequestPlotViewBean requestPlotViewBean();
    void successResult(ResponseViewPlotBean bean);
}
