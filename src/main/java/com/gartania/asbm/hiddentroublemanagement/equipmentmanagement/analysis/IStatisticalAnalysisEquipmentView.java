/*
 * Contract the statistics presenter calls back into: it supplies the request value and accepts the
 * parsed result.
 */
package com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.analysis;

import com.veldelia.safe.common.mvp.BaseView;

public interface IStatisticalAnalysisEquipmentView extends BaseView {

    String getRequest();

    void showSuccessResult(ResponseStaticAnalysisEquipmentBean bean);
}
