/*
 * Requests emergency company lists and town lists through the shared HTTP presenter base, and
 * hands each parsed response to the bound IGetCompanysView. Each public method passes a
 * dataManager request and a BaseDatabridge typed to the expected bean to the inherited getData.
 * Only onSuccess reaches the view, because both onFailure bodies are empty.
 */
package com.gartania.asbm.emergencymanager.mvp.presenter;

import android.content.Context;

import com.gartania.asbm.emergencymanager.bean.EmergencyCompanysModel;
import com.gartania.asbm.emergencymanager.http.BaseDatabridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.emergencymanager.mvp.view.IGetCompanysView;
import com.gartania.asbm.meetingmanager.GovernmentSide.bean.ResponseGetTownsListBean;

import java.util.Map;

public class EmergencyCompanyPresenter extends HttpBasePresenter<IGetCompanysView> {

    public EmergencyCompanyPresenter(Context context, IGetCompanysView baseView) {
        super(context, baseView);
    }

    //获取单位列表
    public void getEmergencyCompanys(Map<String, String> params, boolean showProgressDialog) {
        // The caller's showProgressDialog flag is passed through to getData, unlike the town
        // request below, which uses the overload without that flag.
        getData(dataManager.getEmergencyCompanys(params), new BaseDatabridge<EmergencyCompanysModel>() {
            @Override
            public void onSuccess(EmergencyCompanysModel responseBean) {
                getView().showSuccessResult(responseBean);
            }

            @Override
            public void onFailure(Throwable throwable) {
            }
        }, showProgressDialog);
    }


    //获取乡镇列表
    public void getEmergencyTowns(Map<String, String> params) {
        getData(dataManager.getEmergencyTowns(params), new BaseDatabridge<ResponseGetTownsListBean>() {
            @Override
            public void onSuccess(ResponseGetTownsListBean response) {
                getView().showTownsSuccessResult(response);
            }

            @Override
            public void onFailure(Throwable throwable) {
            }
        });
    }
}
