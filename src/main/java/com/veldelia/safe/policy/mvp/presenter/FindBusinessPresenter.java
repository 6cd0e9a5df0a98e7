/*
 * Runs the customer search: findBusinessSearch builds its request from the view's
 * requestFindBusinessSearch, sends it through getData, and passes a successful
 * ResponseFindBusinessSearchBean to onSuccessFindBusinessSearchResult.
 */
package com.veldelia.safe.policy.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.policy.bean.ResponseFindBusinessSearchBean;
import com.veldelia.safe.policy.mvp.view.FindBusinessView;

/**
 *  包名：com.veldelia.safe.policy.mvp.presenter
 *  类名称：FindBusinessPresenter
 */
public class FindBusinessPresenter extends BasePresenter<FindBusinessView> {

    public FindBusinessPresenter(Context context, FindBusinessView findBusinessView) {
        // Uses the BASE_ADDRESS_VELDELIA key, unlike the big-data presenters in this package.
        super(context, findBusinessView,"BASE_ADDRESS_VELDELIA");
    }

    /**
     * 查找客户
     */
    public void findBusinessSearch(){
        // The view is asked for its parameters at call time, so calling again after its input
        // changes sends the new values; a failed request ends in the empty onFailure without
        // reaching the view.
        getData(dataManager.findBusinessSearch(getView().requestFindBusinessSearch()), new BaseDataBridge<ResponseFindBusinessSearchBean>() {
            @Override
            public void onSuccess(ResponseFindBusinessSearchBean responseFindBusinessSearchBean) {
                getView().onSuccessFindBusinessSearchResult(responseFindBusinessSearchBean);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * 添加新客户
     */
    public void findBusinessAdd(){

    }
}
