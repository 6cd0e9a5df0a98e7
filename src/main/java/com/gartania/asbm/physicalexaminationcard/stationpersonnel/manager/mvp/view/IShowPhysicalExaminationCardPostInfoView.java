/*
 * View contract for ShowPhysicalExaminationCardPostInfoPresenter, shaped like the edit view except
 * that submit success carries the server response.
 */
package com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.view;

import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.mvp.BaseView;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.CheckCardListModel;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.bean.RequestPhysicalExaminationCardPostBean;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.bean.RequestPhysicalExaminationCardPostBean2;

/**
 * @Description: 查看岗位
 */
public interface IShowPhysicalExaminationCardPostInfoView extends BaseView {

    void showPhysicalExaminationCardPostResult(CheckCardListModel model);
    RequestPhysicalExaminationCardPostBean getRequestBean();
    RequestPhysicalExaminationCardPostBean2 getRequestBean2();
    /**
     * Called for both submit kinds, and only when the response and its data are non-null.
     */
    void showPostSuccess(ResponseDefaultExtendsBean model);
    /**
     * This is also the only failure path for all three requests.
     */
    void showFail();
}
