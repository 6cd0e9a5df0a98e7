/*
 * Fetches dishonest-person risk data. It builds the request from the view's query bean via the
 * data manager, runs it through getData, and passes the success result to dishonestPersonResult.
 */
package com.veldelia.safe.projectaccessassessment.mvp.presenter.riskinformation;

import android.content.Context;

import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.projectaccessassessment.bean.ResponseDishonestPersonBean;
import com.veldelia.safe.projectaccessassessment.mvp.view.riskinformation.IDishonestPersonView;

/**
 * @TODO SKY_EYE_CHECK_ADDRESS  风险信息：失信人 业务层
 */
public class DishonestPersonPresenter extends BasePresenter<IDishonestPersonView> {

    public DishonestPersonPresenter(Context mContext, IDishonestPersonView mIView) {
        // Passes the context, view and fixed string SKY_EYE_CHECK_ADDRESS to BasePresenter.
        super(mContext, mIView, "SKY_EYE_CHECK_ADDRESS");
    }

    /**
     * @TODO 获取失信人数据接口
     */
    public void dishonestPerson() {
        // The view must be present, because getView() is dereferenced here. The request parameters
        // are whatever requestQueryApiInfoBean returns at this moment.
        getData(dataManager.dishonestPerson(getView().requestQueryApiInfoBean()),
                new BaseDataBridge<ResponseDishonestPersonBean>() {
                    @Override
                    public void onSuccess(ResponseDishonestPersonBean data) {
                        // Hands the parsed bean straight to the view.
                        getView().dishonestPersonResult(data);
                    }

                    @Override
                    public void onFailure(Throwable ex) {

                    }
                }
        );
    }
}
