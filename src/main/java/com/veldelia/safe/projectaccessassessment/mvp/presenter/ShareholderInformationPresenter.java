/*
 * Loads shareholder information for an IShareholderInformationView. The constructor passes
 * "SKY_EYE_CHECK_ADDRESS" to BasePresenter. shareholderInformation reads the view's
 * requestQueryApiInfoBean when called, requests dataManager.shareholderInformation via getData,
 * and hands a successful ResponseShareholderInformationBean to the view's successResult.
 */
package com.veldelia.safe.projectaccessassessment.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.projectaccessassessment.bean.ResponseShareholderInformationBean;
import com.veldelia.safe.projectaccessassessment.mvp.view.IShareholderInformationView;

/**
 * @TODO SKY_EYE_CHECK_ADDRESS  股东信息 业务层
 */

public class ShareholderInformationPresenter extends BasePresenter<IShareholderInformationView> {
    public ShareholderInformationPresenter(Context mContext,IShareholderInformationView mIView) {
        super(mContext, mIView, "SKY_EYE_CHECK_ADDRESS");
    }

    /**
    *@TODO 获取股东信息数据接口
    */
    public void shareholderInformation(){
        // Only success is forwarded; onFailure has no body, so the view gets no callback when the
        // request fails.
        getData(dataManager.shareholderInformation(getView().requestQueryApiInfoBean()),
                new BaseDataBridge<ResponseShareholderInformationBean>() {
                    @Override
                    public void onSuccess(ResponseShareholderInformationBean data) {
                        getView().successResult(data);
                    }

                    @Override
                    public void onFailure(Throwable ex) {

                    }
                }
        );
    }
}
