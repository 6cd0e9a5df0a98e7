/*
 * Loads investment history for an IInvestmentHistoryView. The constructor passes
 * "SKY_EYE_CHECK_ADDRESS" to BasePresenter. investmentHistory builds its request from the view's
 * requestQueryApiInfoBean, calls dataManager.investmentHistory through getData, and forwards a
 * successful ResponseInvestmentHistoryBean to successResult.
 */
package com.veldelia.safe.projectaccessassessment.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.projectaccessassessment.bean.ResponseInvestmentHistoryBean;
import com.veldelia.safe.projectaccessassessment.mvp.view.IInvestmentHistoryView;

/**
 * @TODO SKY_EYE_CHECK_ADDRESS   投资历史
 */

public class InvestmentHistoryPresenter extends BasePresenter<IInvestmentHistoryView> {
    public InvestmentHistoryPresenter(Context mContext,IInvestmentHistoryView mIView) {
        super(mContext,mIView,"SKY_EYE_CHECK_ADDRESS");
    }

    /**
     * 投资历史接口
     */
    public void investmentHistory(){
        // The query bean is taken from the view at call time. A failure produces no view callback.
        getData(dataManager.investmentHistory(getView().requestQueryApiInfoBean()),
                new BaseDataBridge<ResponseInvestmentHistoryBean>() {
                    @Override
                    public void onSuccess(ResponseInvestmentHistoryBean data) {
                        getView().successResult(data);
                    }

                    @Override
                    public void onFailure(Throwable ex) {

                    }
                }
        );
    }
}
