/*
 * Sends requests to create, update and delete a risk point through the dataManager inherited from
 * BasePresenter, and passes successful responses to a RiskPointAddView. Each method wraps one
 * request in getData with a BaseDataBridge callback. A null response is dropped without calling
 * the view. Create and update both report through successCreateRiskResult, so the view handles
 * those two outcomes in one method. Delete reports through successDeleteRiskResult.
 */
package com.veldelia.safe.riskpointmanagement.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.riskpointmanagement.bean.DeleteRiskPointBean;
import com.veldelia.safe.riskpointmanagement.bean.RequesstAddBean;
import com.veldelia.safe.riskpointmanagement.mvp.view.RiskPointAddView;

public class RiskPointAddPresenter extends BasePresenter<RiskPointAddView> {
    /**
     * The context and view go to BasePresenter, whose getView() the callbacks below use to reach
     * the view.
     */
    public RiskPointAddPresenter(Context context, RiskPointAddView riskPointAddView) {
        super(context, riskPointAddView);
    }

    /**
     * 创建风险点
     */
    public void getRiskPointsCreate(RequesstAddBean requesstAddBeanRequesstAddBean) {
        // The caller's request bean is sent as it is, and the server's answer arrives in
        // onSuccess.
        getData(dataManager.getRiskPointsCreateNew(requesstAddBeanRequesstAddBean), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean data) {
                if(null!=data) {
                    getView().successCreateRiskResult(data);
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        },true);
    }


    /**
     * 更新风险点信息
     */
    public void getRiskPointsUpdate(RequesstAddBean requesstAddBeanRequesstAddBean) {
        // This uses the same view callback as creation, so the view cannot tell from the call
        // which of the two requests succeeded.
        getData(dataManager.getRiskPointsUpdateNew(requesstAddBeanRequesstAddBean), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean data) {
                if(null!=data) {
                    getView().successCreateRiskResult(data);
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        },true);
    }

    /**
     * 删除风险点
     */
    public void deleteRiskPoints(String id) {
        // Only the id is sent, wrapped in a DeleteRiskPointBean.
        getData(dataManager.deleteRiskPoint(new DeleteRiskPointBean(id)), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean data) {
                if(null!=data) {
                    getView().successDeleteRiskResult(data);
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        },true);
    }


}
