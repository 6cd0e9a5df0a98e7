/*
 * Contract for the physical examination card confirm-and-submit screen: the implementer supplies
 * object-valued request maps for adding and editing a card and receives callbacks for add and edit
 * results, card detail, deleted effect times and failures.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.view;

import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.mvp.BaseView;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.AddEditPhysicalCardResultBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponsePhysicalExaminationCardInfoBean;

import java.util.Map;

/**
 * ************
 * <p>
 * DESCRIPTION：体检卡确认提交界面
 * <p>
 ***********
 */
public interface IAddPostPhysicalExaminationCardView extends BaseView{

    void showAddSuccessResult(AddEditPhysicalCardResultBean addEditPhysicalCardResultBean);

    void editSuccessResult(AddEditPhysicalCardResultBean resultBean);

    /**
     * Receives the raw Throwable, so the implementer decides how an error is shown.
     */
    void showFailResult(Throwable e);

    Map<String, Object> getRequestAddBean();

    Map<String, Object> getRequestEditBean();

    void getPhysicalCardDetailResult(ResponsePhysicalExaminationCardInfoBean physicalCardInfoBean);

    void getDeleteEffectTimeSuccess(ResponseDefaultExtendsBean responseDefaultBean);



}
