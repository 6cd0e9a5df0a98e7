/*
 * Loads the main personnel list for an IMainPersonalView. The presenter is created with
 * "SKY_EYE_CHECK_ADDRESS" as a third BasePresenter argument. mainPersonal reads the view's
 * requestQueryApiInfoBean, calls dataManager.mainPersonal via getData, and passes a successful
 * ResponseMainPersonalBean to successResult.
 */
package com.veldelia.safe.projectaccessassessment.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.projectaccessassessment.bean.ResponseMainPersonalBean;
import com.veldelia.safe.projectaccessassessment.mvp.view.IMainPersonalView;

/**
 * @TODO SKY_EYE_CHECK_ADDRESS  主要人员 业务层
 */

public class MainPersonalPresenter extends BasePresenter<IMainPersonalView> {
    public MainPersonalPresenter(Context mContext,IMainPersonalView mIView) {
        super(mContext, mIView, "SKY_EYE_CHECK_ADDRESS");
    }

    /**
    *@TODO 获取主要人员
    */
    public void mainPersonal(){
        // Only success is forwarded; onFailure has no body.
        getData(dataManager.mainPersonal(getView().requestQueryApiInfoBean()),
                new BaseDataBridge<ResponseMainPersonalBean>() {
                    @Override
                    public void onSuccess(ResponseMainPersonalBean data) {
                        getView().successResult(data);
                    }

                    @Override
                    public void onFailure(Throwable ex) {

                    }
                }
        );
    }
}
