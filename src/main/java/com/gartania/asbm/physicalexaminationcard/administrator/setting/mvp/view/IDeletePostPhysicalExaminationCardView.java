/*
 * Contract for a view notified, with no payload, when a post physical examination card is deleted.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;

/**
 * ************
 * <p>
 * DESCRIPTION：体检卡信息详情界面
 * <p>
 ***********
 */
public interface IDeletePostPhysicalExaminationCardView extends BaseView{

    void showDeleteSuccessResult();

}
