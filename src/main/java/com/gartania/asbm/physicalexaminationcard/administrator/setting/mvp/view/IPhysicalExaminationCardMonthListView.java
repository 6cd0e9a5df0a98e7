/*
 * Contract for the month-level list screen: the implementer supplies the query as a
 * string-to-object map and receives the parsed month list bean in showMonthListResult.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseDeteailsPhysicalExaminationCardMonthListBean;

import java.util.Map;

/**
 * ************
 * <p>
 * DESCRIPTION：行政端-个人职业健康模块-月列表
 * <p>
 ***********
 */
public interface IPhysicalExaminationCardMonthListView extends BaseView {
    Map<String,Object> getRequest();

    void showMonthListResult(ResponseDeteailsPhysicalExaminationCardMonthListBean responseBodyMonthListBean);
}
