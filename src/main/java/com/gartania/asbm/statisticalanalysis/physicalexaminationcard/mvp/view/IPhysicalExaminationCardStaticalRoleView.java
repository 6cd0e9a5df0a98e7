/*
 * Contract the role statistics presenter calls: it pulls request parameters from the view and
 * pushes a successful response bean back to it.
 */
package com.gartania.asbm.statisticalanalysis.physicalexaminationcard.mvp.view;

import com.gartania.asbm.base.basemvp.BaseView;
import com.gartania.asbm.statisticalanalysis.physicalexaminationcard.bean.ResponseStaticalTownPhysicalCardRoleListBean;

import java.util.HashMap;

public interface IPhysicalExaminationCardStaticalRoleView extends BaseView {

    HashMap<String, String> requestHashMap();

    void showSuccessResponse(ResponseStaticalTownPhysicalCardRoleListBean resultBean);
}
