/*
 * Loads outbound investments for an IOutBoundInvesmentView. The constructor passes
 * "SKY_EYE_CHECK_ADDRESS" to BasePresenter. outBoundInvesment reads the view's
 * requestQueryApiInfoBean when called, requests dataManager.outBoundInvesment through getData, and
 * passes a successful ResponseOutBoundInvestmentBean to the view's successResult.
 */
package com.veldelia.safe.projectaccessassessment.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.projectaccessassessment.bean.ResponseOutBoundInvestmentBean;
import com.veldelia.safe.projectaccessassessment.mvp.view.IOutBoundInvesmentView;

/**
 * @TODO SKY_EYE_CHECK_ADDRESS   对外投资 业务层
 */

public class OutBoundInvesmentPresenter extends BasePresenter<IOutBoundInvesmentView> {
    public OutBoundInvesmentPresenter(Context mContext,IOutBoundInvesmentView mIView) {
        super(mContext, mIView, "SKY_EYE_CHECK_ADDRESS");
    }

    /**
    *@TODO  获取对外投资数据接口
    */
    public void outBoundInvesment(){
        // Only the success path reaches the view; onFailure has no body.
        getData(dataManager.outBoundInvesment(getView().requestQueryApiInfoBean()),
                new BaseDataBridge<ResponseOutBoundInvestmentBean>() {
                    @Override
                    public void onSuccess(ResponseOutBoundInvestmentBean data) {
                        getView().successResult(data);
                    }

                    @Override
                    public void onFailure(Throwable ex) {

                    }
                }
        );
    }
}
