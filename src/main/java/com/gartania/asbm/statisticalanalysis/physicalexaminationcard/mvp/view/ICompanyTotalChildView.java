/*
 * Declares what a company total statistics screen provides and receives: string request
 * parameters, a ResponseCompanyTotalBean on success, and a failure callback with no argument.
 */
package com.gartania.asbm.statisticalanalysis.physicalexaminationcard.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;
import com.gartania.asbm.statisticalanalysis.physicalexaminationcard.bean.ResponseCompanyTotalBean;

import java.util.HashMap;

public interface ICompanyTotalChildView extends BaseView {
    //参数
    HashMap<String, String> requestHashMap();

    //汇总统计接口
    void showMeetingSuccessResponse(ResponseCompanyTotalBean data);

    //失败接口
    void showFailResponse();
}
