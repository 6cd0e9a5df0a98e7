/*
 * Contract for the day-level list screen: the implementer supplies the query as a string-to-object
 * map and receives the parsed day list bean in showDayListResult.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseDeteailsPhysicalExaminationCardDayListBean;

import java.util.Map;

/**
 * ************
 * <p>
 * DESCRIPTION： 行政端-个人职业健康模块-天列表
 * <p>
 ***********
 */
public interface IPhysicalExaminationCardDayListView extends BaseView {
    Map<String,Object> getRequest();

    void showDayListResult(ResponseDeteailsPhysicalExaminationCardDayListBean responseBodyDayListBean);
}
