/*
 * Callbacks the equipment list screen provides to its presenter: the request parameters for
 * loading the list, the loaded result, and notice of a successful delete.
 */
package com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;
import com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.bean.ResponseEquipmentManagerBean;

import java.util.Map;

public interface IEquipmentManagerView extends BaseView {

    Map<String, Object> getRequest();

    void showSuccessResult(ResponseEquipmentManagerBean responseEquipmentManagerBean);

    void deleteSuccessResult();
}
