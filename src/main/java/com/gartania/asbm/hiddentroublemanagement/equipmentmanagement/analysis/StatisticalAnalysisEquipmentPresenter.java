/*
 * Requests the enterprise equipment statistics for the view's company id and hands a successful
 * response to the view's showSuccessResult. The base presenter is set up with the
 * "URL_BASE_ADDRESS" key, and getData runs the dataManager call.
 */
package com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.analysis;

import android.content.Context;

import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;

/**
 *Description: 企业设备统计分析查询列表
 *
 */
public class StatisticalAnalysisEquipmentPresenter extends HttpBasePresenter<IStatisticalAnalysisEquipmentView> {
    public StatisticalAnalysisEquipmentPresenter(Context context, IStatisticalAnalysisEquipmentView view) {
        super(context, view, "URL_BASE_ADDRESS");
    }

    public void statisticalAnalysisEquipment() {
        // The request value is read from the view when the call starts, so it reflects the company
        // id stored at that moment.
        getData(dataManager.statisticalAnalysisEquipment(getView().getRequest()), new BaseDataBridge<ResponseStaticAnalysisEquipmentBean>() {
            @Override
            public void onSuccess(ResponseStaticAnalysisEquipmentBean data) {
                getView().showSuccessResult(data);
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }
}
