/*
 * Contract a hidden-danger disposal screen fulfils: it supplies request parameter maps and
 * receives parsed results, one pair for disposal info and one for overview data.
 */
package com.gartania.asbm.hiddentroublemanagement.hiddendangerdisposalanalysis.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;
import com.gartania.asbm.hiddentroublemanagement.hiddendangerdisposalanalysis.bean.ResponseDangerDispoaslBean;
import com.gartania.asbm.hiddentroublemanagement.hiddendangerdisposalanalysis.bean.ResponseOverviewBean;

import java.util.Map;

public interface IHiddenDangerDisposalView extends BaseView {
    /**
     * Called by HiddenDangerDisposalPresenter when it builds the disposal request; keys and values
     * go out as query parameters.
     */
    Map<String, String> getHiddentRequest();

    void showHiddentInfoResult(ResponseDangerDispoaslBean result);

    Map<String, String> getOverviewRequest();

    void showOverviewInfoResult(ResponseOverviewBean list);
}
