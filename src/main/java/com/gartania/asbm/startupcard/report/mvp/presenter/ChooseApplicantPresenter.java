/*
 * Loads the workers of a department through dataManager.getDepartmentWorker, using the map the
 * view builds with getDepartmentWorkerRequestHashMap, and passes the response to the view.
 */
package com.gartania.asbm.startupcard.report.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.startupcard.report.bean.ResponseDepartmentWorkerBean;
import com.gartania.asbm.startupcard.report.mvp.view.IChooseApplicantView;

public class ChooseApplicantPresenter extends HttpBasePresenter<IChooseApplicantView> {
    public ChooseApplicantPresenter(Context context, IChooseApplicantView baseView) {
        super(context, baseView, "URL_BASE_ADDRESS");
    }

    /**
     * 获取部门人员列表
     */

    public void getDepartmentWorker() {
        getData(dataManager.getDepartmentWorker(getView().getDepartmentWorkerRequestHashMap()),
                new BaseDataBridge<ResponseDepartmentWorkerBean>() {
                    @Override
                    public void onSuccess(ResponseDepartmentWorkerBean bean) {
                        // The bean goes to shoDepartmentWorkerSuccessResult with no null check.
                        // Because onFailure does nothing, a failed request leaves the view without
                        // any callback, so nothing here tells the view that the load ended.
                        getView().shoDepartmentWorkerSuccessResult(bean);
                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }
                });
    }

}
