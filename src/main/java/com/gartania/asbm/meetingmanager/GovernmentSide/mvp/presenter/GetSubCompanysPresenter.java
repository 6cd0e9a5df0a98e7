/*
 * Presenter that sends two network requests for its view. Each method reads its request input from
 * the view, hands the dataManager call and a BaseDataBridge callback to the inherited getData, and
 * passes the parsed response to a view callback. The view must be attached, because getView() is
 * called both before each request starts and again when the result arrives.
 */
package com.gartania.asbm.meetingmanager.GovernmentSide.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.meetingmanager.GovernmentSide.bean.ResponseGetTownsListBean;
import com.gartania.asbm.meetingmanager.GovernmentSide.bean.ResponseSubCompanysBean;
import com.gartania.asbm.meetingmanager.GovernmentSide.mvp.view.IGetSubCompanysView;

public class    GetSubCompanysPresenter extends HttpBasePresenter<IGetSubCompanysView> {

    public GetSubCompanysPresenter(Context mContext, IGetSubCompanysView mView){
        super(mContext,mView, "URL_BASE_ADDRESS");
    }

    /**
     * 获取街道、乡镇/所有下属企业
     */
    public void getSubCompanys(){
        // The request body comes from the view's getRequestCompanyBean at call time. The final
        // argument to getData is false here, while getSubTowns passes true; apart from the request
        // and result types, that flag is the only difference between the two calls.
        getData(dataManager.getSubCompanys(getView().getRequestCompanyBean()),new BaseDataBridge<ResponseSubCompanysBean>(){
            @Override
            public void onSuccess(ResponseSubCompanysBean result) {
                getView().showSuccessResult(result);
            }

            @Override
            public void onFailure(Throwable e) {
            }
        },false);
    }


    /**
     * 获取所有下属乡镇
     */
    public void getSubTowns(){
        // The id map is read from getCompanyId when this method runs, so the view must have it
        // ready before getSubTowns is called.
        getData(dataManager.getSubTowns(getView().getCompanyId()),new BaseDataBridge<ResponseGetTownsListBean>(){
            @Override
            public void onSuccess(ResponseGetTownsListBean result) {
                getView().showTownSuccessResult(result);
            }

            @Override
            public void onFailure(Throwable e) {
            }
        },true);
    }


}
