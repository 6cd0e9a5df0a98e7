/*
 * Fetches the lllegal risk data. The view's query bean feeds dataManager.lllegal, getData executes
 * it, and on success the bean goes to lllegalResult.
 */
package com.veldelia.safe.projectaccessassessment.mvp.presenter.riskinformation;

import android.content.Context;

import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.projectaccessassessment.bean.ResponseLllegalBean;
import com.veldelia.safe.projectaccessassessment.mvp.view.riskinformation.ILllegalView;

/**
 * @TODO SKY_EYE_CHECK_ADDRESS  风险信息：严重违法 业务层
 */
public class LllegalPresenter extends BasePresenter<ILllegalView> {

    public LllegalPresenter(Context mContext, ILllegalView mIView) {
        // Passes the fixed string SKY_EYE_CHECK_ADDRESS alongside the context and view.
        super(mContext, mIView, "SKY_EYE_CHECK_ADDRESS");
    }

    /**
     * @TODO 获取严重违法数据接口
     */
    public void lllegal() {
        // Needs an attached view, since getView() is dereferenced. Every call builds its own
        // request and bridge.
        getData(dataManager.lllegal(getView().requestQueryApiInfoBean()),
                new BaseDataBridge<ResponseLllegalBean>() {
                    @Override
                    public void onSuccess(ResponseLllegalBean data) {
                        // The response is handed over as-is.
                        getView().lllegalResult(data);
                    }

                    @Override
                    public void onFailure(Throwable ex) {

                    }
                }
        );
    }
}
