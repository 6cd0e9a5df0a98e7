/*
 * Runs two separate requests for an INegativeListIndexView: the negative-list index and business
 * information. Each request reads its own parameter map from the view and reports to its own
 * success callback, so the view can tell the two replies apart. The constructor uses the
 * two-argument BasePresenter form, without the query-bean key.
 */
package com.veldelia.safe.projectaccessassessment.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.projectaccessassessment.bean.ResponseBussinessInformationBean;
import com.veldelia.safe.projectaccessassessment.bean.ResponseNegativeListIndexBean;
import com.veldelia.safe.projectaccessassessment.mvp.view.INegativeListIndexView;

/**
 * @TODO 负面清单指标
 */

public class NegativeListIndexPresenter extends BasePresenter<INegativeListIndexView> {
    public NegativeListIndexPresenter(Context mContext,INegativeListIndexView mIView) {
        super(mContext, mIView);
    }

    //负面清单指标列表
    public void negativeListIndex(){
        // Parameters come from requestHashMapNegativeListIndex, and a
        // ResponseNegativeListIndexBean goes to successNegativeListIndexResult. A failure is not
        // reported.
        getData(dataManager.negativeListIndex(getView().requestHashMapNegativeListIndex()),
                new BaseDataBridge<ResponseNegativeListIndexBean>() {
                    @Override
                    public void onSuccess(ResponseNegativeListIndexBean data) {
                        getView().successNegativeListIndexResult(data);
                    }

                    @Override
                    public void onFailure(Throwable ex) {

                    }
                }
        );
    }

    //工商信息
    public void bussinessInformation() {
        // This hits the same dataManager.bussinessInformation endpoint as
        // BussinessInformationPresenter, but with parameters from
        // requestHashMapBusinessInformation and a reply sent to successBusinessInformationResult.
        getData(dataManager.bussinessInformation(getView().requestHashMapBusinessInformation()), new BaseDataBridge<ResponseBussinessInformationBean>() {
            @Override
            public void onSuccess(ResponseBussinessInformationBean data) {
                getView().successBusinessInformationResult(data);
            }

            @Override
            public void onFailure(Throwable ex) {

            }
        });
    }
}
