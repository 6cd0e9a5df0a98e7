/*
 * Loads change records for an IChangeRecordView. The presenter is built with the extra
 * "SKY_EYE_CHECK_ADDRESS" argument to BasePresenter, like the other presenters that read a query
 * bean. changeRecord takes the view's requestQueryApiInfoBean, calls dataManager.changeRecord
 * through getData and forwards a successful reply to successResult.
 */
package com.veldelia.safe.projectaccessassessment.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.projectaccessassessment.bean.ResponseChangeRecordBean;
import com.veldelia.safe.projectaccessassessment.mvp.view.IChangeRecordView;

/**
 * @TODO SKY_EYE_CHECK_ADDRESS    变更记录 业务层
 */

public class ChangeRecordPresenter extends BasePresenter<IChangeRecordView> {
    public ChangeRecordPresenter(Context mContext,IChangeRecordView mIView) {
        super(mContext, mIView, "SKY_EYE_CHECK_ADDRESS");
    }

    /**
    *@TODO 获取变更记录数据接口
    */
    public void changeRecord(){
        // This is the only call in these presenters that passes a third argument, false, to
        // getData; the others use the two-argument form. A failure is not reported to the view.
        getData(dataManager.changeRecord(getView().requestQueryApiInfoBean()),
                new BaseDataBridge<ResponseChangeRecordBean>() {
                    @Override
                    public void onSuccess(ResponseChangeRecordBean data) {
                        getView().successResult(data);
                    }

                    @Override
                    public void onFailure(Throwable ex) {

                    }
                },false
        );
    }
}
