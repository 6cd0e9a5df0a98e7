/*
 * View contract for an export whose request is a MultipleExportBean rather than a map; success and
 * failure arrive through separate callbacks, and only success carries a response bean.
 */
package com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.view;

import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.mvp.BaseView;
import com.veldelia.safe.personalmanagement.bean.MultipleExportBean;

public interface IMultipleExportRiskView extends BaseView {

    MultipleExportBean getMultipleExportRequest();

    void showMultipleExportResult(ResponseDefaultExtendsBean responseDefaultExtendsBean);

    void showMultipleExportFailResult();
}
