/*
 * Sends a cancel-relation request built by the view's getCancelHashMap to
 * dataManager.cancelRelateDevices and tells the view when it completes.
 */
package com.gartania.asbm.startupcard.report.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.startupcard.report.mvp.view.ICancelRelateDevicesView;

public class CancelRelateDevicesPresenter extends HttpBasePresenter<ICancelRelateDevicesView> {
    public CancelRelateDevicesPresenter(Context context, ICancelRelateDevicesView baseView) {
        super(context, baseView, "URL_BASE_ADDRESS_AQSC");
    }

    public void cancelRelateDevices() {
        getData(dataManager.cancelRelateDevices(getView().getCancelHashMap()),
                new BaseDataBridge<ResponseDefaultExtendsBean>() {
                    @Override
                    public void onSuccess(ResponseDefaultExtendsBean baseListData) {
                        // Only a non-null response is required. Its contents are not inspected and
                        // showCancelResult carries no data, so any reply body counts as success.
                        // Failures produce no view call.
                        if(baseListData != null){
                            getView().showCancelResult();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }
                },true);
    }
}
