/*
 * Contract used by the year-list presenter: getRequest supplies the query map and
 * showYearListResult the success payload; showErr, called on failure, is inherited through
 * BaseView.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseDeteailsPhysicalExaminationCardYearListBean;

import java.util.Map;

public interface IPhysicalExaminationCardYearListView extends BaseView {
    Map<String,Object> getRequest();

    void showYearListResult(ResponseDeteailsPhysicalExaminationCardYearListBean responseBodyYearListBean);
}
