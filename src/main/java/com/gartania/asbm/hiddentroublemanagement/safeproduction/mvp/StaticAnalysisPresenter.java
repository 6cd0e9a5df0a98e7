/*
 * Fetches the statistics for its view. It asks the view for request parameters, passes the
 * resulting call from dataManager to getData, and on success forwards the parsed bean to
 * showInfoResult.
 */
package com.gartania.asbm.hiddentroublemanagement.safeproduction.mvp;

import android.content.Context;

import com.gartania.asbm.emergencymanager.http.BaseDatabridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.hiddentroublemanagement.safeproduction.bean.ResponseStaticAnalysisBean;

public class StaticAnalysisPresenter extends HttpBasePresenter<IStaticalViewAnalysisView> {

    public StaticAnalysisPresenter(Context context, IStaticalViewAnalysisView view) {
        super(context, view);
    }

    public void showStatisticsAnalysis(){
        // The request map is read once, at the moment this method runs, so later changes to it are
        // not sent.
        getData(dataManager.showStatisticsAnalysis(getView().getRequest()), new BaseDatabridge<ResponseStaticAnalysisBean>() {
            @Override
            public void onSuccess(ResponseStaticAnalysisBean bean) {
                getView().showInfoResult(bean);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

}
