/*
 * Sends an approval-change request whose parameters come from the view and passes the server's
 * reply back to that same view. The view builds the request map in setFieldRequestHashMap and
 * receives the parsed ResponseDefaultBean in setFieldSuccessResult, so both must be ready before
 * setField is called.
 */
package com.gartania.asbm.startupcard.review.presenter;

import android.content.Context;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;
import com.gartania.asbm.emergencymanager.http.BaseDatabridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.startupcard.review.view.IChangeStatusView;

/**
 * 审批变更
 *
 */

public class ChangeStatusPresenter extends HttpBasePresenter<IChangeStatusView>{

    /**
     * The string passed to the base class is kept as given; the view is what setField later asks
     * for parameters and results.
     */
    public ChangeStatusPresenter(Context context, IChangeStatusView view) {
        super(context, view, "aqsc");
    }

    /**
     * 设置审批变更
     */
    public void setField(){
        // Reads the request map from the view at call time, so any change the view makes before
        // calling setField is included.
        getData(dataManager.setField(getView().setFieldRequestHashMap()), new BaseDatabridge<ResponseDefaultBean>() {
            @Override
            public void onSuccess(ResponseDefaultBean bean) {
                // Runs only when the request succeeds, handing the whole response bean to the view
                // unchanged.
                getView().setFieldSuccessResult(bean);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        },false);
    }
}
