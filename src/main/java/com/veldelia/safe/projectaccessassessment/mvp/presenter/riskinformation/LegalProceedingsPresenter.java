/*
 * Gets legal-proceedings risk data by sending the view's query bean through the data manager's
 * legalProceedings call and getData. A successful ResponseLegalProceedingBean goes to
 * legalProceedingsResult.
 */
package com.veldelia.safe.projectaccessassessment.mvp.presenter.riskinformation;

import android.content.Context;

import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.projectaccessassessment.bean.ResponseLegalProceedingBean;
import com.veldelia.safe.projectaccessassessment.mvp.view.riskinformation.ILegalProceedingsView;

/**
 * @TODO SKY_EYE_CHECK_ADDRESS  风险信息：法律诉讼 业务层
 */
public class LegalProceedingsPresenter extends BasePresenter<ILegalProceedingsView> {

    public LegalProceedingsPresenter(Context mContext, ILegalProceedingsView mIView) {
        // Like its siblings, it passes SKY_EYE_CHECK_ADDRESS as the fixed third argument.
        super(mContext, mIView, "SKY_EYE_CHECK_ADDRESS");
    }

    /**
     * @TODO 获取法律诉讼数据接口
     */
    public void legalProceedings() {
        // getView() is used before the request exists, so this must not run after the view is
        // gone. Parameters are read fresh on each call.
        getData(dataManager.legalProceedings(getView().requestQueryApiInfoBean()),
                new BaseDataBridge<ResponseLegalProceedingBean>() {
                    @Override
                    public void onSuccess(ResponseLegalProceedingBean data) {
                        // The bean reaches the view unaltered.
                        getView().legalProceedingsResult(data);
                    }

                    @Override
                    public void onFailure(Throwable ex) {

                    }
                }
        );
    }
}
