/*
 * Sends a batch export request for hidden-trouble risk points, built by the view, to the
 * user_baseurl base and hands the response back to the view; nothing is done on failure.
 */
package com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.view.IMultipleExportRiskView;

public class MultipleExportRiskPresenter extends HttpBasePresenter<IMultipleExportRiskView> {

    public MultipleExportRiskPresenter(Context context, IMultipleExportRiskView view) {
        super(context, view, "user_baseurl");

    }
    //批量导出 隐患风险点
    public void multipleExportRisk(){
        // Passes true as getData's third argument, as the photographed-risk query in the
        // check-list presenter does, and forwards the whole response to showMultipleExportResult.
        getData(dataManager.multipleExportRisk((this.getView().getMultipleExportRequest())), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean data) {
                getView().showMultipleExportResult(data);
            }

            @Override
            public void onFailure(Throwable t) {

            }
        },true);
    }
}
