/*
 * Requests court-hearing notice data. The view's query bean goes to the data manager's
 * noticeOfCourtHearing call, getData runs it, and a successful ResponseNiceOfCourtHearingBean is
 * passed to noticeOfCourtHearingResult.
 */
package com.veldelia.safe.projectaccessassessment.mvp.presenter.riskinformation;

import android.content.Context;

import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.projectaccessassessment.bean.ResponseNiceOfCourtHearingBean;
import com.veldelia.safe.projectaccessassessment.mvp.view.riskinformation.INoticeCourtHearingView;

/**
 * @TODO SKY_EYE_CHECK_ADDRESS  风险信息：开庭公告 业务层
 */
public class NoticeCourtHearingPresenter extends BasePresenter<INoticeCourtHearingView> {

    public NoticeCourtHearingPresenter(Context mContext, INoticeCourtHearingView mIView) {
        // Uses the fixed string SKY_EYE_CHECK_ADDRESS as the third BasePresenter argument,
        // matching the other risk presenters.
        super(mContext, mIView, "SKY_EYE_CHECK_ADDRESS");
    }

    /**
     * @TODO 获取开庭公告数据接口
     */
    public void noticeOfCourtHearing() {
        // The request parameters come from the view at call time, so getView() must be non-null.
        // Separate calls produce separate callbacks.
        getData(dataManager.noticeOfCourtHearing(getView().requestQueryApiInfoBean()),
                new BaseDataBridge<ResponseNiceOfCourtHearingBean>() {
                    @Override
                    public void onSuccess(ResponseNiceOfCourtHearingBean data) {
                        // Forwards the parsed bean to the view without change.
                        getView().noticeOfCourtHearingResult(data);
                    }

                    @Override
                    public void onFailure(Throwable ex) {

                    }
                }
        );
    }
}
