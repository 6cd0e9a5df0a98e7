/*
 * Fetches week date ranges and company summary statistics for the company statistics screen and
 * passes the results to its view. Each request takes its parameters from the view at the moment of
 * the call and passes the call to getData with a BaseDataBridge callback. Every failure is
 * reported through showFail.
 */
package com.gartania.asbm.statisticalanalysis.physicalexaminationcard.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.statisticalanalysis.physicalexaminationcard.bean.ResponsePhysicalExaminationCardStaticalCompanyBean;
import com.gartania.asbm.statisticalanalysis.physicalexaminationcard.bean.StartAndEndDateOfWeekBean;
import com.gartania.asbm.statisticalanalysis.physicalexaminationcard.mvp.view.IPhysicalExaminationCardStaticalCompanyView;

public class PhysicalExaminationCardStaticalCompanyPresenter extends HttpBasePresenter<IPhysicalExaminationCardStaticalCompanyView> {
    public PhysicalExaminationCardStaticalCompanyPresenter(Context context, IPhysicalExaminationCardStaticalCompanyView view) {
        super(context, view, "user_baseurl");
    }

    /**
     * 请求一周的起止日期
     */
    public void getStartAndEndDateOfWeek(int position, String date){
        // The position argument is not used, and date is not sent but only handed back with the
        // response. A null result or null data reaches neither
        // showStartAndEndDateOfWeekHashResponse nor showFail.
        getData(dataManager.getStartAndEndDateOfWeek(getView().getStartAndEndDateOfWeekHashMap()), new BaseDataBridge<StartAndEndDateOfWeekBean>() {
            @Override
            public void onSuccess(StartAndEndDateOfWeekBean result) {
                if(result!=null&&result.getData()!=null){
                    getView().showStartAndEndDateOfWeekHashResponse(result,date);
                }
            }

            @Override
            public void onFailure(Throwable e) {
                getView().showFail();
            }
        });
    }
    //电子体检卡 和 日常巡检卡 公司汇总统计
    public void physicalExaminationCardStaticalCompany(int type) {
        // A type of 0 picks the physical examination card endpoint and any other value picks the
        // inspection card endpoint; both are parsed into the same response bean.
        getData(type == 0
                ? dataManager.physicalExaminationCardStaticalCompany(getView().requestHashMap())
                : dataManager.inspectionCardStaticalCompany(getView().requestHashMap()),
                new BaseDataBridge<ResponsePhysicalExaminationCardStaticalCompanyBean>() {
            @Override
            public void onSuccess(ResponsePhysicalExaminationCardStaticalCompanyBean result) {
                // Unlike the week lookup, the result is passed on with no null check.
                getView().showSuccessResponse(result);
            }

            @Override
            public void onFailure(Throwable e) {
                getView().showFail();
            }
        });
    }
}
