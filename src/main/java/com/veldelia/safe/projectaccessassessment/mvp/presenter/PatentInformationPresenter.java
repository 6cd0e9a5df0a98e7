/*
 * Loads patent information for an IPatentInformationView. The presenter is built with
 * "SKY_EYE_CHECK_ADDRESS" as a third BasePresenter argument. patentInformation builds its request
 * from the view's requestQueryApiInfoBean, calls dataManager.patentInformation through getData,
 * and forwards a successful ResponsePatentInformationBean to successResult.
 */
package com.veldelia.safe.projectaccessassessment.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.projectaccessassessment.bean.ResponsePatentInformationBean;
import com.veldelia.safe.projectaccessassessment.mvp.view.IPatentInformationView;

/**
 * @TODO SKY_EYE_CHECK_ADDRESS 专利
 */

public class PatentInformationPresenter extends BasePresenter<IPatentInformationView> {
    public PatentInformationPresenter(Context mContext,IPatentInformationView mIView) {
        super(mContext, mIView, "SKY_EYE_CHECK_ADDRESS");
    }

    /**
     *@TODO 获取专利信息数据接口
     */
    public void patentInformation(){
        // The bean is read from the view each call. A failure sends no callback.
        getData(dataManager.patentInformation(getView().requestQueryApiInfoBean()),
                new BaseDataBridge<ResponsePatentInformationBean>() {
                    @Override
                    public void onSuccess(ResponsePatentInformationBean data) {
                        getView().successResult(data);
                    }

                    @Override
                    public void onFailure(Throwable ex) {

                    }
                }
        );
    }
}
