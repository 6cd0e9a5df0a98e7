/*
 * Fetches the check-item list for its view. checkItemInfo reads a program ID and a parameter map
 * from the view, passes the request from dataManager to getData, and hands a successful response
 * back to the view.
 */
package com.veldelia.safe.projectsummarylist.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.projectsummarylist.bean.ResponseCheckItemInfoBean;
import com.veldelia.safe.projectsummarylist.mvp.view.ICheckItemInfoView;

//获取检查项列表
public class CheckItemInfoPresenter extends BasePresenter<ICheckItemInfoView> {

    public CheckItemInfoPresenter(Context context, ICheckItemInfoView view) {
        super(context, view);
    }

    public void checkItemInfo(){
        // Both view getters are read once, while the request is being built, so the view must have
        // its ID and parameters ready before this is called.
        getData(dataManager.checkItemInfo(getView().getRelProgramID(),getView().requestHashMap()), new BaseDataBridge<ResponseCheckItemInfoBean>() {
            @Override
            public void onSuccess(ResponseCheckItemInfoBean bean) {
                getView().successResult(bean);
            }

            // Nothing is sent to the view here, so the view gets no callback when the request
            // fails.
            @Override
            public void onFailure(Throwable e) {

            }

        });
    }
}
