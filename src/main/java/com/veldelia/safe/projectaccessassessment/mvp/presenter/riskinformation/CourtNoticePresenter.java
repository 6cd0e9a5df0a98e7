/*
 * Retrieves court-notice risk data. The view's query bean drives the data manager's courtNotice
 * request, and getData routes a successful response to courtNoticeResult.
 */
package com.veldelia.safe.projectaccessassessment.mvp.presenter.riskinformation;

import android.content.Context;

import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.projectaccessassessment.bean.ResponseCourtNoticeBean;
import com.veldelia.safe.projectaccessassessment.mvp.view.riskinformation.ICourtNoticeView;

/**
 * @TODO SKY_EYE_CHECK_ADDRESS  风险信息：法院公告 业务层
 */
public class CourtNoticePresenter extends BasePresenter<ICourtNoticeView> {

    public CourtNoticePresenter(Context mContext, ICourtNoticeView mIView) {
        // Shares the fixed third constructor argument, SKY_EYE_CHECK_ADDRESS, with its sibling
        // presenters.
        super(mContext, mIView, "SKY_EYE_CHECK_ADDRESS");
    }

    /**
     * @TODO 获取法院公告数据接口
     */
    public void courtNotice() {
        // Calling this without an attached view fails with NullPointerException, since getView()
        // is used immediately.
        getData(dataManager.courtNotice(getView().requestQueryApiInfoBean()),
                new BaseDataBridge<ResponseCourtNoticeBean>() {
                    @Override
                    public void onSuccess(ResponseCourtNoticeBean data) {
                        // The response goes to the view unchanged.
                        getView().courtNoticeResult(data);
                    }

                    @Override
                    public void onFailure(Throwable ex) {

                    }
                }
        );
    }
}
