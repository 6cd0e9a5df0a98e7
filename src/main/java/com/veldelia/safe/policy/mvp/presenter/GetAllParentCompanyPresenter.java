/*
 * Loads the parent-company list: getAllParentCompany sends the request built from the view's
 * requestGetAllParentCompanyBean and passes a successful ResponseGetAllParentCompanyBean to
 * onSuccessGetAllParentCompanyResult.
 */
package com.veldelia.safe.policy.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.policy.bean.ResponseGetAllParentCompanyBean;
import com.veldelia.safe.policy.mvp.view.IGetAllParentCompanyView;

/**
 *  包名：com.veldelia.safe.policy.mvp.presenter
 *  类名称：GetAllParentCompanyPresenter
 */
public class GetAllParentCompanyPresenter extends BasePresenter<IGetAllParentCompanyView> {

    public GetAllParentCompanyPresenter(Context context, IGetAllParentCompanyView iGetAllParentCompanyView) {
        // Uses the BASE_ADDRESS_VELDELIA key for the parent-company list request.
        super(context, iGetAllParentCompanyView,"BASE_ADDRESS_VELDELIA");
    }

    /**
     * 上级客户列表
     */
    public void getAllParentCompany(){
        // Request parameters come from the view each time this runs; errors stop in the empty
        // onFailure, so the view hears only about successes.
        getData(dataManager.getAllParentCompany(getView().requestGetAllParentCompanyBean()), new BaseDataBridge<ResponseGetAllParentCompanyBean>() {
            @Override
            public void onSuccess(ResponseGetAllParentCompanyBean responseGetAllParentCompanyBean) {
                getView().onSuccessGetAllParentCompanyResult(responseGetAllParentCompanyBean);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

}
