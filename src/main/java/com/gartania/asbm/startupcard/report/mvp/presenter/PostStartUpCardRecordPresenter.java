/*
 * Submits a start-up card project report whose parameters the view builds, and shows the server's
 * response on that same view. It uses the same base address key as the examination check
 * presenter, and the view must still be attached when postProjectReport runs.
 */
package com.gartania.asbm.startupcard.report.mvp.presenter;

import android.content.Context;

import com.gartania.asbm.emergencymanager.http.BaseDatabridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.startupcard.report.bean.ResponseProjectReportStartUpCardBean;
import com.gartania.asbm.startupcard.report.mvp.view.IPostStartUpCardReportView;

public class PostStartUpCardRecordPresenter extends HttpBasePresenter<IPostStartUpCardReportView> {
    public PostStartUpCardRecordPresenter(Context context, IPostStartUpCardReportView view) {
        super(context, view, "BASE_ADDRESS_GS");
    }
    public void postProjectReport(){
        getData(dataManager.postProjectReport(getView().postStartUpCardRequestHashMap()),new BaseDatabridge<ResponseProjectReportStartUpCardBean>() {
            @Override
            public void onFailure(Throwable throwable) {
            }
            @Override
            public void onSuccess(ResponseProjectReportStartUpCardBean bean) {
                // Only reached on success; a failed request leaves the view unchanged.
                getView().showSuccessPostStartUpCardResult(bean);
            }
        });
    }
}
