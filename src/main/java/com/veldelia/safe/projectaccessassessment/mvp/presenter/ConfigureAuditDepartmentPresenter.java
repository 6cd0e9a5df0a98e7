/*
 * Fetches the list of audit departments for an IConfigureAuditDepartmentView.
 * getConfigureAuditList reads the parameters from the view's requestHashMap at call time, calls
 * dataManager.getConfigureAuditList through BasePresenter.getData, and passes a successful reply
 * to successResult.
 */
package com.veldelia.safe.projectaccessassessment.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.projectaccessassessment.bean.ResponseConfigureAuditDepartmentBean;
import com.veldelia.safe.projectaccessassessment.mvp.view.IConfigureAuditDepartmentView;

/**
 * @TODO 配置审核科室Presenter
 */

public class ConfigureAuditDepartmentPresenter extends BasePresenter<IConfigureAuditDepartmentView> {
    public ConfigureAuditDepartmentPresenter(Context context, IConfigureAuditDepartmentView iView) {
        super(context, iView);
    }

    //获取列表
    public void getConfigureAuditList() {
        // Only success reaches the view, since onFailure has no body.
        getData(dataManager.getConfigureAuditList(getView().requestHashMap()), new BaseDataBridge<ResponseConfigureAuditDepartmentBean>() {
            @Override
            public void onSuccess(ResponseConfigureAuditDepartmentBean data) {
                getView().successResult(data);
            }

            @Override
            public void onFailure(Throwable ex) {

            }
        });
    }
}
