/*
 * Contract for the post list of the personal occupational health module: the implementer supplies
 * the query as a string-to-string map and receives the admin physical examination cards response.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseAdminPhysicalExaminationCardsBean;

import java.util.Map;

/**
 * ************
 * <p>
 * DESCRIPTION：个人职业健康模块-岗位列表
 * <p>
 ***********
 */
public interface IGetListOfPostPhysicalExaminationCardView extends BaseView {
    Map<String, String> getListHashMap();

    void showGetAdminPhysicalExaminationCardListResult(ResponseAdminPhysicalExaminationCardsBean cardsBean);
}
