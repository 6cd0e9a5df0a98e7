/*
 * Presenter that fetches the towns for the id map the view supplies and hands the parsed
 * ResponseGetTownsListBean to showTownSuccessResult. It extends BasePresenter, not
 * HttpBasePresenter, and calls the two-argument getData, unlike the getSubTowns in
 * GetSubCompanysPresenter.
 */
package com.gartania.asbm.meetingmanager.GovernmentSide.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.gartania.asbm.meetingmanager.GovernmentSide.bean.ResponseGetTownsListBean;
import com.gartania.asbm.meetingmanager.GovernmentSide.mvp.view.IGetSubTownsView;

public class GetSubTownsPresenter extends BasePresenter<IGetSubTownsView> {

    public GetSubTownsPresenter(Context mContext, IGetSubTownsView mView){
        super(mContext,mView, "URL_BASE_ADDRESS");
    }


    /**
     * 获取所有下属乡镇
     */
    public void getSubTowns(){
        // getCompanyId is read when the request is built, so the view must return the ids before
        // this runs.
        getData(dataManager.getSubTowns(getView().getCompanyId()),new BaseDataBridge<ResponseGetTownsListBean>(){
            @Override
            public void onSuccess(ResponseGetTownsListBean result) {
                getView().showTownSuccessResult(result);
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }


}
