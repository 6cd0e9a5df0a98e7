/*
 * Fetches abnormal-operation risk data for the attached view. The request bean comes from the
 * view, the data manager's abnormalOperation call is passed to getData, and a successful response
 * goes back through abnormalOperationResult.
 */
package com.veldelia.safe.projectaccessassessment.mvp.presenter.riskinformation;

import android.content.Context;

import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.projectaccessassessment.bean.ResponseAbnormalOperationBean;
import com.veldelia.safe.projectaccessassessment.mvp.view.riskinformation.IAbnormalOperationView;

/**
 * @TODO SKY_EYE_CHECK_ADDRESS  风险信息：经营异常 业务层
 */
public class AbnormalOperationPresenter extends BasePresenter<IAbnormalOperationView> {

    public AbnormalOperationPresenter(Context mContext, IAbnormalOperationView mIView) {
        // Passes the fixed string SKY_EYE_CHECK_ADDRESS to BasePresenter along with the context
        // and view, as every risk presenter here does.
        super(mContext, mIView, "SKY_EYE_CHECK_ADDRESS");
    }

    /**
     * @TODO 获取经营异常数据接口
     */
    public void abnormalOperation() {
        // getView() is dereferenced immediately, so the view must still be attached when this
        // runs. Each call builds a new bridge and a new request.
        getData(dataManager.abnormalOperation(getView().requestQueryApiInfoBean()),
                new BaseDataBridge<ResponseAbnormalOperationBean>() {
                    @Override
                    public void onSuccess(ResponseAbnormalOperationBean data) {
                        // The response bean reaches the view unchanged; no filtering happens here.
                        getView().abnormalOperationResult(data);
                    }

                    @Override
                    public void onFailure(Throwable ex) {

                    }
                }
        );
    }
}
