/*
 * Fetches the record table for one start-up card. The caller chooses the final getData flag,
 * unlike the other presenters here, which hard-code it. A response is shown only when its data
 * payload is present, and every failure is passed to the view.
 */
package com.gartania.asbm.startupcard.report.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardRecordBean;
import com.gartania.asbm.startupcard.report.mvp.view.IGetStartUpCardRecordView;

/**
 * 获取动火作业记录表接口Presenter
 */
public class GetStartUpCardRecordPresenter extends HttpBasePresenter<IGetStartUpCardRecordView> {

    public GetStartUpCardRecordPresenter(Context context, IGetStartUpCardRecordView view) {
        super(context, view, "URL_BASE_ADDRESS_AQSC");
    }

    /**
     * The showDialog argument is passed straight through as the final getData argument.
     */
    public void getStartUpCardRecord(boolean showDialog) {
        getData(dataManager.getStartUpCardRecord(getView().getRequestStartUpCardRecordHashMap()), new BaseDataBridge<ResponseStartUpCardRecordBean>() {
            @Override
            public void onSuccess(ResponseStartUpCardRecordBean data) {
                // If the response body or its data is null, neither view callback runs.
                if (data != null && data.getData() != null){
                    getView().showGetStartUpCardRecordResult(data);
                }
            }

            @Override
            public void onFailure(Throwable ex) {
                // The Throwable goes to the view unchanged, so the view decides how to present the
                // error.
                getView().showFail(ex);
            }
        }, showDialog);
    }
}
