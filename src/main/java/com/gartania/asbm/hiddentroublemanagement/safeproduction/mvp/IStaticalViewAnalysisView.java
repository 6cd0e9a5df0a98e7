/*
 * Contract the presenter uses to ask the screen for request parameters and to hand back the parsed
 * statistics.
 */
package com.gartania.asbm.hiddentroublemanagement.safeproduction.mvp;

import com.gartania.asbm.base.basemvp.BaseView;
import com.gartania.asbm.hiddentroublemanagement.safeproduction.bean.ResponseStaticAnalysisBean;

import java.util.Map;

public interface IStaticalViewAnalysisView extends BaseView {
    Map<String,String> getRequest();

    void showInfoResult(ResponseStaticAnalysisBean bean);
}
