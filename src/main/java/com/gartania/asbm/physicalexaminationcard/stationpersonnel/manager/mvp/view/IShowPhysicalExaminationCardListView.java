/*
 * Declares the contract between the physical examination card list screen and its presenter: the
 * screen supplies the query map and receives the parsed list response.
 */
package com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.view;

import com.gartania.asbm.base.basemvp.BaseView;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.bean.ResponsePhysicalExaminationCardListBean;

import java.util.Map;

public interface IShowPhysicalExaminationCardListView extends BaseView {
    Map<String, String> getListHashMap();

    void showPhysicalExaminationCardListResult(ResponsePhysicalExaminationCardListBean response);
}
