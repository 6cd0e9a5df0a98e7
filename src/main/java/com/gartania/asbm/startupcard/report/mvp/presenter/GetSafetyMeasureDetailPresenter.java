/*
 * Loads one safety-measure record detail through dataManager.getSafetyMeasureDetailPresenter,
 * using the view's getRequestStartUpCardRecordHashMap, and delivers it to
 * showGetStartUpCardRecordResult.
 */
package com.gartania.asbm.startupcard.report.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.startupcard.report.bean.ResponseSafetyMeasureRecordDetailBean;
import com.gartania.asbm.startupcard.report.mvp.view.IGetSafetyMeasureDetailView;

public class GetSafetyMeasureDetailPresenter extends HttpBasePresenter<IGetSafetyMeasureDetailView> {

    public GetSafetyMeasureDetailPresenter(Context context, IGetSafetyMeasureDetailView baseView) {
        super(context, baseView, "URL_BASE_ADDRESS_AQSC");
    }

    /**
     * 获取安全措施表单数据
     */

    public void getSafetyMeasureDetailPresenter() {
        getData(dataManager.getSafetyMeasureDetailPresenter(getView().getRequestStartUpCardRecordHashMap()),
                new BaseDataBridge<ResponseSafetyMeasureRecordDetailBean>() {
                    @Override
                    public void onSuccess(ResponseSafetyMeasureRecordDetailBean bean) {
                        // A reply with null data is dropped silently, so neither the result
                        // callback nor hideLoading runs for it.
                        if (bean != null && bean.getData() != null) {
                            //第一步:拿到数据
                            getView().showGetStartUpCardRecordResult(bean);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // A failure only hides the view's loading state; no separate error
                        // callback is made.
                        getView().hideLoading();
                    }
                }, false);

    }
}
