/*
 * Asks dataManager.getDepartment for the department list using a map the view builds, and hands a
 * reply that has data back to the view together with the caller's type value. The view both
 * supplies the request parameters and receives the result.
 */
package com.gartania.asbm.startupcard.report.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.startupcard.report.bean.ResponseDepartmentBean;
import com.gartania.asbm.startupcard.report.mvp.view.IAllDepartmentView;

public class AllDepartmentPresenter extends HttpBasePresenter<IAllDepartmentView> {
    public AllDepartmentPresenter(Context context, IAllDepartmentView baseView) {
        super(context, baseView, "URL_BASE_ADDRESS");
    }

    /**
     * type is not passed to requestAllDepartmentHashMap; it is only handed back to
     * successAllDepartmentResult, so the view can match the list to the call that asked for it. A
     * null bean or null data leads to no view call.
     */
    public void allDepartments(int type) {
        getData(dataManager.getDepartment(getView().requestAllDepartmentHashMap()),
                new BaseDataBridge<ResponseDepartmentBean>() {
                    @Override
                    public void onSuccess(ResponseDepartmentBean bean) {
                        if (bean != null && null != bean.getData()) {
                            getView().successAllDepartmentResult(type,bean);
                        }
                    }


                    @Override
                    public void onFailure(Throwable e) {
                    }
                }, true);
    }
}
