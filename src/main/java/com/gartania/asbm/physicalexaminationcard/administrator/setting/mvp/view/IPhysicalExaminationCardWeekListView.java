/*
 * Contract used by the week-list presenter, which reads getRequest when it builds the call and
 * passes the parsed response to showWeekListResult on success.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseDeteailsPhysicalExaminationCardWeekListBean;

import java.util.Map;

/**
 * ************
 * <p>
 * DESCRIPTION：行政端-个人职业健康模块-周列表
 * <p>
 ***********
 */
public interface IPhysicalExaminationCardWeekListView extends BaseView {
    Map<String,Object> getRequest();

    void showWeekListResult(ResponseDeteailsPhysicalExaminationCardWeekListBean responseBodyWeekListBean);
}
