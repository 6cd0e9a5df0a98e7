/*
 * Asks the server for the plot management list. plotManagementList takes the request bean from the
 * view and passes it to dataManager.plotManagementList. It hands the resulting call to
 * BasePresenter.getData, with a callback that forwards a successful ResponsePlotManagementListBean
 * to the view's successResult.
 */
package com.veldelia.safe.resourcemanagement.plot.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.resourcemanagement.plot.bean.ResponsePlotManagementListBean;
import com.veldelia.safe.resourcemanagement.plot.mvp.view.IPlotManagementListView;

public class PlotManagementListPresenter extends BasePresenter<IPlotManagementListView> {
    public PlotManagementListPresenter(Context context, IPlotManagementListView view) {
        super(context, view, "BASE_ADDRESS_PLOT_MANAGEMENT");
    }
    /**
     * @Function plotManagementList 地块管理列表
     */
    public void plotManagementList() {
        // getView().requestBean() is read each time this runs, so the view must have its request
        // values ready before plotManagementList is called.
        getData(dataManager.plotManagementList(getView().requestBean()), new BaseDataBridge<ResponsePlotManagementListBean>() {
            @Override
            public void onSuccess(ResponsePlotManagementListBean bean) {
                getView().successResult(bean);
            }
            @Override
            public void onFailure(Throwable ex) {       }
        });
    }
}
