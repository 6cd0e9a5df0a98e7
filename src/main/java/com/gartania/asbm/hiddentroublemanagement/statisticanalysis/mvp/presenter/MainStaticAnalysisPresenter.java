/*
 * Fetches accident and hidden-trouble statistics for the view. Each method reads the request map
 * from the view, passes it to the matching dataManager call, and lets getData deliver the parsed
 * bean to the matching view callback on success. getView() is called both when the request starts
 * and when it succeeds, so a view must be attached at both times.
 */
package com.gartania.asbm.hiddentroublemanagement.statisticanalysis.mvp.presenter;

import android.content.Context;

import com.gartania.asbm.emergencymanager.http.BaseDatabridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.hiddentroublemanagement.statisticanalysis.bean.ResponseAccidentBean;
import com.gartania.asbm.hiddentroublemanagement.statisticanalysis.bean.ResponseHiddenBean;
import com.gartania.asbm.hiddentroublemanagement.statisticanalysis.mvp.view.IMainStaticAnalysisView;

public class MainStaticAnalysisPresenter extends HttpBasePresenter<IMainStaticAnalysisView> {


    public MainStaticAnalysisPresenter(Context mContext, IMainStaticAnalysisView view) {
        super(mContext, view);
    }


    /**
     * 条件查询事故信息
     */
    public void showAccidentStatistics() {
        // getAccidentRequest is read once, when the request is built, so later changes to the map
        // do not affect a request already in flight.
        getData(dataManager.showAccidentStatistics(getView().getAccidentRequest()), new BaseDatabridge<ResponseAccidentBean>() {

            @Override
            public void onSuccess(ResponseAccidentBean result) {
                getView().showAccidentInfoResult(result);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * 隐患统计信息
     */
    public void showHiddenStatistics() {
        // The fragment returns its live map here, so whatever entries it holds at this moment
        // become the query.
        getData(dataManager.showHiddenStatistics(getView().getHiddentRequest()), new BaseDatabridge<ResponseHiddenBean>() {

            @Override
            public void onSuccess(ResponseHiddenBean result) {
                getView().showHiddentInfoResult(result);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }
}
