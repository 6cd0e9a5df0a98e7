/*
 * Loads investment-related events for an IInvestmentEventView. The presenter is built with
 * "SKY_EYE_CHECK_ADDRESS" as a third BasePresenter argument. investmentEvent reads the view's
 * requestQueryApiInfoBean when called, requests dataManager.investmentEvent through getData, and
 * passes a successful ResponseInvestmentEventBean to successResult.
 */
package com.veldelia.safe.projectaccessassessment.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.projectaccessassessment.bean.ResponseInvestmentEventBean;
import com.veldelia.safe.projectaccessassessment.mvp.view.IInvestmentEventView;

/**
 * @TODO SKY_EYE_CHECK_ADDRESS    投资关联事件 业务层
 */

public class InvestmentEventPresenter extends BasePresenter<IInvestmentEventView> {
    public InvestmentEventPresenter(Context mContext,IInvestmentEventView mIView) {
        super(mContext, mIView, "SKY_EYE_CHECK_ADDRESS");
    }

    /**
    *@TODO 获取投资关联事件数据接口
    */
    public void investmentEvent(){
        // Only the success path reaches the view; onFailure has no body.
        getData(dataManager.investmentEvent(getView().requestQueryApiInfoBean()),
                new BaseDataBridge<ResponseInvestmentEventBean>() {
                    @Override
                    public void onSuccess(ResponseInvestmentEventBean data) {
                        getView().successResult(data);
                    }

                    @Override
                    public void onFailure(Throwable ex) {

                    }
                }
        );
    }
}
