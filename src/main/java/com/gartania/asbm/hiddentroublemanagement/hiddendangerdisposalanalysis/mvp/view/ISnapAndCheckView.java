/*
 * Contract for a screen showing check and snap totals: SnapAndCheckPresenter reads each request
 * map from it and hands back the matching result.
 */
package com.gartania.asbm.hiddentroublemanagement.hiddendangerdisposalanalysis.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;
import com.gartania.asbm.hiddentroublemanagement.hiddendangerdisposalanalysis.bean.ResponseDangerDispoaslBean;

import java.util.Map;

public interface ISnapAndCheckView extends BaseView {
    Map<String, String> getCheckRequest();

    void showCheckResult(ResponseDangerDispoaslBean result);

    Map<String, String> getSnapRequest();

    void showSnapResult(ResponseDangerDispoaslBean result);

}
