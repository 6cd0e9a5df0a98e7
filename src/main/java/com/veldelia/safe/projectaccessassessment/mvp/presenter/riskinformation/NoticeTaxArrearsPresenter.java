/*
 * Loads tax-arrears notice data. The view's query bean drives dataManager.noticeOfTaxArrears, and
 * getData routes a successful response to noticeOfTaxArrearsResult.
 */
package com.veldelia.safe.projectaccessassessment.mvp.presenter.riskinformation;

import android.content.Context;

import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.projectaccessassessment.bean.ResponseNoticeOfTaxArrearsBean;
import com.veldelia.safe.projectaccessassessment.mvp.view.riskinformation.INoticeOfTaxArrearsView;

/**
 * @TODO SKY_EYE_CHECK_ADDRESS  风险信息：欠税公告 业务层
 */
public class NoticeTaxArrearsPresenter extends BasePresenter<INoticeOfTaxArrearsView> {

    public NoticeTaxArrearsPresenter(Context mContext, INoticeOfTaxArrearsView mIView) {
        // Hands the context, view and the fixed string SKY_EYE_CHECK_ADDRESS to BasePresenter.
        super(mContext, mIView, "SKY_EYE_CHECK_ADDRESS");
    }

    /**
     * @TODO 获取欠税公告数据接口
     */
    public void noticeOfTaxArrears() {
        // Dereferences getView() immediately, so the view must be attached. The query bean is
        // re-read on every call.
        getData(dataManager.noticeOfTaxArrears(getView().requestQueryApiInfoBean()),
                new BaseDataBridge<ResponseNoticeOfTaxArrearsBean>() {
                    @Override
                    public void onSuccess(ResponseNoticeOfTaxArrearsBean data) {
                        // The view receives the bean unchanged.
                        getView().noticeOfTaxArrearsResult(data);
                    }

                    @Override
                    public void onFailure(Throwable ex) {

                    }
                }
        );
    }
}
