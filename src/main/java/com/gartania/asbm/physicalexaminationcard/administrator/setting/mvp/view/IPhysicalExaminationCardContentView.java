/*
 * Contract with the same two methods as the post list view: a string map for the query and a
 * callback with the admin physical examination cards response.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseAdminPhysicalExaminationCardsBean;

import java.util.Map;

public interface IPhysicalExaminationCardContentView extends BaseView {
    Map<String, String> getListHashMap();

    void showGetAdminPhysicalExaminationCardListResult(ResponseAdminPhysicalExaminationCardsBean cardsBean);
}
