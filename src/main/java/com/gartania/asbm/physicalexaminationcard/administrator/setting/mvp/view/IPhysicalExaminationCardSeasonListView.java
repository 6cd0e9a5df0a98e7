/*
 * Contract for the season-level list screen: a string-to-object map supplies the query and
 * showSeasonListResult receives the parsed season list bean.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseDeteailsPhysicalExaminationCardSeasonListBean;

import java.util.Map;

public interface IPhysicalExaminationCardSeasonListView extends BaseView {
    Map<String,Object> getRequest();

    void showSeasonListResult(ResponseDeteailsPhysicalExaminationCardSeasonListBean responseBodySeasonListBean);
}
