/*
 * Contract for a view that shows a post physical examination card list as a CheckCardListModel, or
 * a payload-free failure notice through showFail.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.CheckCardListModel;

public interface IPhysicalContentView extends BaseView {

    void showPhysicalExaminationCardPostResult(CheckCardListModel responseBodyCheckCardListModel);

    void showFail();
}
