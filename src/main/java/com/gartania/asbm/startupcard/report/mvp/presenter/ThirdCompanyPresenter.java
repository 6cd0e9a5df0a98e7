/*
 * Loads two lists for a start-up card report: third-party companies, and company workers. Each
 * request takes its own parameter map from the view and has its own success callback on the view.
 * The two methods are independent and can run in either order. Results reach the view only on
 * success, since both failure callbacks are empty. The constructor passes a different base address
 * key than the other report presenters.
 */
package com.gartania.asbm.startupcard.report.mvp.presenter;

import android.content.Context;

import com.gartania.asbm.emergencymanager.http.BaseDatabridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;
import com.gartania.asbm.startupcard.report.mvp.view.IThirdCompanyView;

public class ThirdCompanyPresenter extends HttpBasePresenter<IThirdCompanyView> {
    public ThirdCompanyPresenter(Context context, IThirdCompanyView view) {
        super(context, view, "aqsc");
    }

    public void getThirdCompany(){
        getData(dataManager.getThirdCompany(getView().getRequestStartUpThirdCompanyHashMap()), new BaseDatabridge<ResponseStartUpThirdCompanyBean>() {
            @Override
            public void onFailure(Throwable throwable) {

            }

            @Override
            public void onSuccess(ResponseStartUpThirdCompanyBean bean) {
                    getView().showGetStartUpThirdSuccessResult(bean);
            }
        });
    }

    public void getCompanyWorker(){
        // Uses the view's generic requestHashMap rather than the company-list map.
        getData(dataManager.getCompanyWorker(getView().requestHashMap()), new BaseDatabridge<ResponseStartUpThirdCompanyWorkerBean>() {
            @Override
            public void onFailure(Throwable throwable) {

            }
            @Override
            public void onSuccess(ResponseStartUpThirdCompanyWorkerBean bean) {
                getView().showUnThirdCompanyWorkerSuccessResult(bean);
            }
        });
    }




}
