/*
 * Handles the project audit screen for an IProjectAuditView with two independent requests.
 * labelsList fetches the audit labels using the view's requestListHashMap and reports to
 * successListResult. projectAudit submits the approve or reject decision built by
 * requestProjectAuditBean and reports to successResult. Each reply has its own callback, and
 * neither call waits on the other.
 */
package com.veldelia.safe.projectaccessassessment.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.bean.ResponseDefaultBean;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.projectaccessassessment.bean.ResponseLabelsBean;
import com.veldelia.safe.projectaccessassessment.mvp.view.IProjectAuditView;

/**
 * @TODO 项目审核
 */

public class ProjectAuditPresenter extends BasePresenter<IProjectAuditView> {
    public ProjectAuditPresenter(Context context, IProjectAuditView iView) {
        super(context, iView);
    }

    //获取审核标签
    public void labelsList(){
        // The reply is a ResponseLabelsBean, and only success is forwarded to the view.
        getData(dataManager.labelsList(getView().requestListHashMap()),
                new BaseDataBridge<ResponseLabelsBean>() {
                    @Override
                    public void onSuccess(ResponseLabelsBean data) {
                        getView().successListResult(data);
                    }

                    @Override
                    public void onFailure(Throwable ex) {

                    }
                }
        );
    }

    //提交审核 通过或拒绝
    public void projectAudit(){
        // The decision goes as a bean rather than a map. The generic ResponseDefaultBean reply is
        // passed on only on success.
        getData(dataManager.projectAudit(getView().requestProjectAuditBean()),
                new BaseDataBridge<ResponseDefaultBean>() {
                    @Override
                    public void onSuccess(ResponseDefaultBean data) {
                        getView().successResult(data);
                    }

                    @Override
                    public void onFailure(Throwable ex) {

                    }
                }
        );
    }
}
