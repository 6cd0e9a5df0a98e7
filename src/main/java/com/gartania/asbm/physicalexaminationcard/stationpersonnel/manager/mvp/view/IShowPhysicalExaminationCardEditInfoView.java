/*
 * View contract for ShowPhysicalExaminationCardEditInfoPresenter: it supplies the two request
 * beans the edits send and receives the loaded card, a success signal or a failure.
 */
package com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.CheckCardListModel;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.bean.RequestPhysicalExaminationCardPostBean;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.bean.RequestPhysicalExaminationCardPostBean2;

/**
 * @Description: 修改岗员中的参检岗位
 */
public interface IShowPhysicalExaminationCardEditInfoView extends BaseView {

    void showPhysicalExaminationCardEditInfoResult(CheckCardListModel model);
    /**
     * Read when physicalExaminationCardEdit runs; getRequestBean2 serves
     * physicalExaminationCardEdit2 in the same way.
     */
    RequestPhysicalExaminationCardPostBean getRequestBean();
    RequestPhysicalExaminationCardPostBean2 getRequestBean2();
    void showPhysicalExaminationCardEditSuccessResult();
    void showFail();
}
