/*
 * Callbacks the risk point presenter calls with a non-null server response, after a create or
 * update and after a delete.
 */
package com.veldelia.safe.riskpointmanagement.mvp.view;

import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.mvp.BaseView;

public interface RiskPointAddView extends BaseView {
    void successCreateRiskResult(ResponseDefaultExtendsBean data);
    void successDeleteRiskResult(ResponseDefaultExtendsBean data);
}
