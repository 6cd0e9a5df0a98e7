/*
 * Sends one sign-report release request with the view's map and true as the final getData flag. On
 * success the view is notified without the response body, and a failure is ignored.
 */
package com.gartania.asbm.startupcard.report.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.startupcard.report.mvp.view.IReleaseSignReportView;

public class ReleaseSignReportPresenter extends HttpBasePresenter<IReleaseSignReportView> {

    public ReleaseSignReportPresenter(Context context, IReleaseSignReportView view) {
        super(context, view, "URL_BASE_ADDRESS_AQSC");
    }

    /**
     * The response body is not checked, so any success, even a null one, triggers
     * successReportResult.
     */
    public void releaseSignReport() {
        getData(dataManager.releaseSignReport(getView().requestSignReportHashMap()), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean data) {
                //成功后提示
                getView().successReportResult();
            }

            @Override
            public void onFailure(Throwable ex) {

            }
        }, true);
    }
}
