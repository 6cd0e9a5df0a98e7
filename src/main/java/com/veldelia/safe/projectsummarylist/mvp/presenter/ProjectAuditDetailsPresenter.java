/*
 * Loads project audit details for its view. projectAuditDetails passes the view's request map to
 * dataManager, runs the call with getData, and sends a successful ResponseProjectAuditDetailsBean
 * back to the view through successResult.
 */
package com.veldelia.safe.projectsummarylist.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.projectsummarylist.bean.ResponseProjectAuditDetailsBean;
import com.veldelia.safe.projectsummarylist.mvp.view.IProjectAuditDetailsView;

/**
 * @desc : 描述 项目审查详情
 */
public class ProjectAuditDetailsPresenter extends BasePresenter<IProjectAuditDetailsView> {


    public ProjectAuditDetailsPresenter(Context context, IProjectAuditDetailsView view) {
        super(context, view);
    }


    //获取项目信息清单
    public void projectAuditDetails() {
        // The request depends only on the view's map, which is read once each time this method is
        // called.
        getData(dataManager.projectAuditDetails(getView().requestHashMap()), new BaseDataBridge<ResponseProjectAuditDetailsBean>() {
            @Override
            public void onSuccess(ResponseProjectAuditDetailsBean bean) {
                getView().successResult(bean);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }
}
