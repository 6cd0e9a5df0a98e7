/*
 * Fetches the safety precautions list through dataManager.getSafetyPrecautionsList. It builds the
 * request from the view's getRequestStartUpCardCopyHashMap and passes the reply to
 * showGetStartUpCardListResult.
 */
package com.gartania.asbm.startupcard.report.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.startupcard.report.bean.ResponseSafetyMeasuresListBean;
import com.gartania.asbm.startupcard.report.mvp.view.IGetSafetyPrecautionsListView;

/**
 * 获取安全措施适用列表
 */
public class GetSafetyPrecautionsListPresenter extends HttpBasePresenter<IGetSafetyPrecautionsListView> {


    public GetSafetyPrecautionsListPresenter(Context context, IGetSafetyPrecautionsListView baseView) {
        super(context, baseView, "URL_BASE_ADDRESS_AQSC");
    }

    /**
     * Shares its method name with ChooseRelatedWorkPresenter.getStartUpCardPostList but calls a
     * different dataManager method and a different view getter.
     */
    public void getStartUpCardPostList() {
        getData(dataManager.getSafetyPrecautionsList(getView().getRequestStartUpCardCopyHashMap()),
                new BaseDataBridge<ResponseSafetyMeasuresListBean>() {
                    // The reply goes to the view unchecked, even when null, and a failed request
                    // produces no view callback.
                    @Override
                    public void onSuccess(ResponseSafetyMeasuresListBean bean) {
                        //第一步:拿到数据
                        getView().showGetStartUpCardListResult(bean);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                    }
                }, true);
    }
}
