/*
 * Callbacks the single-device screen provides to ViewEquipmentPresenter for add, edit and detail
 * results. The add and edit callbacks accept ResponseDefaultBean, and the presenter passes its
 * ResponseDefaultExtendsBean into them.
 */
package com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.mvp.view;

import com.veldelia.safe.common.bean.ResponseDefaultBean;
import com.veldelia.safe.common.mvp.BaseView;
import com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.bean.ResponseViewEquipmentBean;

public interface IViewEquipmentView extends BaseView {

    String getRequest();

    void showAddSuccessResult(ResponseDefaultBean responseDefaultBean);

    void showEditSuccessResult(ResponseDefaultBean responseDefaultBean);

    void showLookSuccessResult(ResponseViewEquipmentBean responseViewEquipmentBean);
}
