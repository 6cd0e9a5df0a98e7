/*
 * The contract between the statistics screen and MainStaticAnalysisPresenter: two getters supply
 * each query's parameters, and two callbacks receive the matching result beans.
 */
package com.gartania.asbm.hiddentroublemanagement.statisticanalysis.mvp.view;

import com.gartania.asbm.base.basemvp.BaseView;
import com.gartania.asbm.hiddentroublemanagement.statisticanalysis.bean.ResponseAccidentBean;
import com.gartania.asbm.hiddentroublemanagement.statisticanalysis.bean.ResponseHiddenBean;

import java.util.Map;

public interface IMainStaticAnalysisView extends BaseView {

    /**
     * Called by the presenter when it starts a request; the returned map is passed on unchanged.
     */
    Map<String, String> getAccidentRequest();
    Map<String, String> getHiddentRequest();

    void showAccidentInfoResult(ResponseAccidentBean bean);
    void showHiddentInfoResult(ResponseHiddenBean bean);

}
