/*
 * View contract for ShowPhysicalExaminationCardPostListPresenter: it supplies the query map and
 * receives the list or a failure.
 */
package com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.bean.ResponseCardListBean;

import java.util.Map;

public interface IShowPhysicalExaminationCardPostListView extends BaseView {
    void showPhysicalExaminationCardListPostResult(ResponseCardListBean model);

    /**
     * Read once per list request.
     */
    Map<String ,String> getListHashMap();
    void showFailResult();
}
