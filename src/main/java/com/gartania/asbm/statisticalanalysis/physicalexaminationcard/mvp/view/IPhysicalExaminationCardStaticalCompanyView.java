package com.gartania.asbm.statisticalanalysis.physicalexaminationcard.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;
import com.gartania.asbm.statisticalanalysis.physicalexaminationcard.bean.ResponsePhysicalExaminationCardStaticalCompanyBean;
import com.gartania.asbm.statisticalanalysis.physicalexaminationcard.bean.StartAndEndDateOfWeekBean;

import java.util.HashMap;

/**
 *  体检卡  公司统计页面
 */
public interface IPhysicalExaminationCardStaticalCompanyView extends BaseView {
    //参数
    HashMap<String, Object> requestHashMap();
    //参数
    HashMap<String, Object> getStartAndEndDateOfWeekHashMap();
    //汇总统计接口
    void showSuccessResponse(ResponsePhysicalExaminationCardStaticalCompanyBean data);

    //失败接口
    void showFail();

    //获取时间接口
    void showStartAndEndDateOfWeekHashResponse(StartAndEndDateOfWeekBean data, String date);
}
