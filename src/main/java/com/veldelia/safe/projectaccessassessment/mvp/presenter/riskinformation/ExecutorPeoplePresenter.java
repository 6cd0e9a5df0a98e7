/*
 * Loads executor-person risk data. The view provides the query bean, the data manager's
 * executorPeople call forms the request, and getData passes success back through
 * executorPeopleResult.
 */
package com.veldelia.safe.projectaccessassessment.mvp.presenter.riskinformation;

import android.content.Context;

import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.projectaccessassessment.bean.ResponseExecutorPeopleBean;
import com.veldelia.safe.projectaccessassessment.mvp.view.riskinformation.IExecutorPeopleView;

/**
 * @TODO SKY_EYE_CHECK_ADDRESS  风险信息：被执行人 业务层
 */
public class ExecutorPeoplePresenter extends BasePresenter<IExecutorPeopleView> {

    public ExecutorPeoplePresenter(Context mContext, IExecutorPeopleView mIView) {
        // BasePresenter receives the context, the view and the fixed string SKY_EYE_CHECK_ADDRESS.
        super(mContext, mIView, "SKY_EYE_CHECK_ADDRESS");
    }

    /**
     * @TODO 获取被执行人数据接口
     */
    public void executorPeople() {
        // The query bean is taken from the view when this runs, so the view must be attached. Each
        // invocation sends a separate request.
        getData(dataManager.executorPeople(getView().requestQueryApiInfoBean()),
                new BaseDataBridge<ResponseExecutorPeopleBean>() {
                    @Override
                    public void onSuccess(ResponseExecutorPeopleBean data) {
                        // The response bean is passed on without change.
                        getView().executorPeopleResult(data);
                    }

                    @Override
                    public void onFailure(Throwable ex) {

                    }
                }
        );
    }
}
