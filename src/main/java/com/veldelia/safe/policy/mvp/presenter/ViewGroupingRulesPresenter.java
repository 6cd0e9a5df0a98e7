/*
 * Loads the grouping rules: viewGroupingRules sends the request built from the view's
 * requestHashMap and passes a successful ResponseViewGroupRulesBean to
 * onSuccessViewGroupRulesResult, using the BASE_ADDRESS_BIG_DATA key.
 */
package com.veldelia.safe.policy.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.policy.bean.ResponseViewGroupRulesBean;
import com.veldelia.safe.policy.mvp.view.IViewGroupRulesView;

/**
 *  包名：com.veldelia.safe.policy.mvp.presenter
 *  类名称：ViewGroupingRulesPresenter
 */
public class ViewGroupingRulesPresenter extends BasePresenter<IViewGroupRulesView> {

    public ViewGroupingRulesPresenter(Context context, IViewGroupRulesView iViewGroupRulesView) {
        super(context, iViewGroupRulesView,"BASE_ADDRESS_BIG_DATA");
    }

    /**
     * 查看分组
     */
    public void viewGroupingRules(){
        // Parameters arrive as a map from the view rather than as a request bean, and they are
        // read when this method runs.
        getData(dataManager.viewGroupingRules(getView().requestHashMap()), new BaseDataBridge<ResponseViewGroupRulesBean>() {
            @Override
            public void onSuccess(ResponseViewGroupRulesBean responseViewGroupRulesBean) {
                getView().onSuccessViewGroupRulesResult(responseViewGroupRulesBean);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }
}
