/*
 * Sends one add-analysis-data request built from the view's request() map. The response body is
 * passed to the view's successResult unchecked, and a failure is ignored.
 */
package com.gartania.asbm.startupcard.report.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.startupcard.report.mvp.view.IHotWorkAddAnalysisDataView;

public class HotWorkAddAnalysisDataPresenter extends HttpBasePresenter<IHotWorkAddAnalysisDataView> {

    public HotWorkAddAnalysisDataPresenter(Context context, IHotWorkAddAnalysisDataView view) {
        super(context, view, "URL_BASE_ADDRESS_AQSC");
    }

    /**
     * Uses the getData overload without a trailing flag. Even a null response is forwarded to the
     * view.
     */
    public void addAnalysisData() {
        getData(dataManager.addAnalysisData(getView().request()), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean data) {
                getView().successResult(data);
            }

            @Override
            public void onFailure(Throwable ex) {

            }
        });
    }
}
