/*
 * Requests chattel-mortgage risk data with the view's query bean through the data manager and
 * getData, then returns a successful response to the view via chattelMortgageResult.
 */
package com.veldelia.safe.projectaccessassessment.mvp.presenter.riskinformation;

import android.content.Context;

import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.projectaccessassessment.bean.ResponseChattelMortgageBean;
import com.veldelia.safe.projectaccessassessment.mvp.view.riskinformation.IChattelMortgageView;

/**
 * @TODO SKY_EYE_CHECK_ADDRESS  风险信息：动产抵押 业务层
 */
public class ChattelMortgagePresenter extends BasePresenter<IChattelMortgageView> {

    public ChattelMortgagePresenter(Context mContext, IChattelMortgageView mIView) {
        // Hands BasePresenter the context, the view and the fixed string SKY_EYE_CHECK_ADDRESS.
        super(mContext, mIView, "SKY_EYE_CHECK_ADDRESS");
    }

    /**
     * @TODO 获取动产抵押数据接口
     */
    public void chattelMortgage() {
        // Requires an attached view, because getView() is dereferenced before the request starts.
        // Repeated calls each start their own request.
        getData(dataManager.chattelMortgage(getView().requestQueryApiInfoBean()),
                new BaseDataBridge<ResponseChattelMortgageBean>() {
                    @Override
                    public void onSuccess(ResponseChattelMortgageBean data) {
                        // The bean is forwarded untouched, and the view decides how to display it.
                        getView().chattelMortgageResult(data);
                    }

                    @Override
                    public void onFailure(Throwable ex) {

                    }
                }
        );
    }
}
