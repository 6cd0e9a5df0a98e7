/*
 * Queries equity-pledge risk data using the view's request bean and the data manager, with getData
 * carrying a successful response back to equityPledgeResult.
 */
package com.veldelia.safe.projectaccessassessment.mvp.presenter.riskinformation;

import android.content.Context;

import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.projectaccessassessment.bean.ResponseEquityPledgeBean;
import com.veldelia.safe.projectaccessassessment.mvp.view.riskinformation.IEquityPledgeView;

/**
 * @TODO SKY_EYE_CHECK_ADDRESS  风险信息：股权出质 业务层
 */
public class EquityPledgePresenter extends BasePresenter<IEquityPledgeView> {

    public EquityPledgePresenter(Context mContext, IEquityPledgeView mIView) {
        // Supplies the same fixed string SKY_EYE_CHECK_ADDRESS as the other risk presenters.
        super(mContext, mIView, "SKY_EYE_CHECK_ADDRESS");
    }

    /**
     * @TODO 获取股权出质数据接口
     */
    public void equityPledge() {
        // getView() must be non-null here. A fresh bridge is created for every call, so
        // overlapping calls each report separately.
        getData(dataManager.equityPledge(getView().requestQueryApiInfoBean()),
                new BaseDataBridge<ResponseEquityPledgeBean>() {
                    @Override
                    public void onSuccess(ResponseEquityPledgeBean data) {
                        // The view receives the bean exactly as parsed.
                        getView().equityPledgeResult(data);
                    }

                    @Override
                    public void onFailure(Throwable ex) {

                    }
                }
        );
    }
}
