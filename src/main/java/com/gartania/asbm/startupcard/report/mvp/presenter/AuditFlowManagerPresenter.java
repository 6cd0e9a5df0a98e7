/*
 * Loads the audit-flow manager list and shows it in the view. It picks one of two dataManager
 * endpoints by a flow type flag and sends the same view-built request map to either one.
 */
package com.gartania.asbm.startupcard.report.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.startupcard.report.bean.AuditFlowManagerBean;
import com.gartania.asbm.startupcard.report.mvp.view.IAuditFlowManagerListView;

public class AuditFlowManagerPresenter extends HttpBasePresenter<IAuditFlowManagerListView> {
    public AuditFlowManagerPresenter(Context context, IAuditFlowManagerListView baseView) {
        super(context, baseView, "user_baserbysgs");
    }

    public void getAuditFlowManagerList(int flowType) {
        // flowType 0 selects getAuditFlowManagerList; any other value, for example 1 or -1,
        // selects getAuditFlowManagerListFourToken, and requestHashMap is called only for the
        // chosen branch.
        getData(flowType == 0
                        ? dataManager.getAuditFlowManagerList(getView().requestHashMap())
                        : dataManager.getAuditFlowManagerListFourToken(getView().requestHashMap()),
                new BaseDataBridge<AuditFlowManagerBean>() {
                    @Override
                    public void onSuccess(AuditFlowManagerBean bean) {
                        // A null bean or null data skips showResult, and onFailure does nothing,
                        // so in those cases the view gets no callback.
                        if (bean != null && bean.getData() != null) {
                            getView().showResult(bean);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }
                });
    }
}
