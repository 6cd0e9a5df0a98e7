/*
 * Fetches one plot for display. viewPlot reads the view's RequestPlotViewBean, builds the call
 * through dataManager.viewPlot and runs it through BasePresenter.getData, which delivers the
 * ResponseViewPlotBean to the view's successResult.
 */
package com.veldelia.safe.resourcemanagement.plot.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.resourcemanagement.plot.bean.ResponseViewPlotBean;
import com.veldelia.safe.resourcemanagement.plot.mvp.view.IViewPlotView;

public class ViewPlotPresenter extends BasePresenter<IViewPlotView> {
    public ViewPlotPresenter(Context context, IViewPlotView view) {
        super(context, view, "BASE_ADDRESS_PLOT_MANAGEMENT");
    }
    /**
     * @Function viewPlot 查看地块
     */
    public void viewPlot() {
        // The request is taken from the view on every call, so calling viewPlot again after the
        // view changes its request sends the new values.
        getData(dataManager.viewPlot(getView().requestPlotViewBean()), new BaseDataBridge<ResponseViewPlotBean>() {
            @Override
            public void onSuccess(ResponseViewPlotBean bean) {
                getView().successResult(bean);
            }

            @Override
            public void onFailure(Throwable ex) {
            }
        });
    }
}
