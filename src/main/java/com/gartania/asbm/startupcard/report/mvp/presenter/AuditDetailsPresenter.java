/*
 * Fetches audit details through dataManager.auditDetails with the view's request map and returns
 * the outcome to the view: the response bean on success, showResultFail on failure. It extends
 * BasePresenter, not HttpBasePresenter.
 */
package com.gartania.asbm.startupcard.report.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.gartania.asbm.startupcard.report.bean.ResponseAuditDetailsBean;
import com.gartania.asbm.startupcard.report.mvp.view.IAuditDetailsView;

public class AuditDetailsPresenter extends BasePresenter<IAuditDetailsView> {

    public AuditDetailsPresenter(Context context, IAuditDetailsView baseView) {
        super(context, baseView, "user_baserbysgs");
    }

    public void auditDetails() {
        getData(dataManager.auditDetails(getView().requestHashMap()),
                new BaseDataBridge<ResponseAuditDetailsBean>() {
                    @Override
                    public void onSuccess(ResponseAuditDetailsBean baseListData) {
                        // The bean is passed on without a null check, so successResult must cope
                        // with a null or empty response.
                        getView().successResult(baseListData);

                    }

                    @Override
                    public void onFailure(Throwable e) {
                        getView().showResultFail();
                    }
                }, false);
    }
}
