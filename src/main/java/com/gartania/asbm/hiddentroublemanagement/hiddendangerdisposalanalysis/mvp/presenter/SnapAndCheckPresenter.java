/*
 * Loads two totals for ISnapAndCheckView, one for checks and one for snaps. Each method pulls its
 * own request map from the view, sends it through dataManager with getData, and passes the
 * resulting ResponseDangerDispoaslBean to the matching view method. The two calls are independent
 * and can be made in any order; a failed call reports nothing to the view.
 */
package com.gartania.asbm.hiddentroublemanagement.hiddendangerdisposalanalysis.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.hiddentroublemanagement.hiddendangerdisposalanalysis.bean.ResponseDangerDispoaslBean;
import com.gartania.asbm.hiddentroublemanagement.hiddendangerdisposalanalysis.mvp.view.ISnapAndCheckView;

public class SnapAndCheckPresenter extends HttpBasePresenter<ISnapAndCheckView> {


    public SnapAndCheckPresenter(Context mContext, ISnapAndCheckView mView) {
        // Uses a different base address key from HiddenDangerDisposalPresenter, so these requests
        // may go to another server.
        super(mContext,mView, "user_baseurl");
    }

    //检查总数
    public void getCheckTotalList() {
        // Check total: parameters come from getCheckRequest and the result goes only to
        // showCheckResult.
        getData(dataManager.getCheckTotalList(getView().getCheckRequest()), new BaseDataBridge<ResponseDangerDispoaslBean>() {
            @Override
            public void onSuccess(ResponseDangerDispoaslBean result) {
                getView().showCheckResult(result);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    //抓拍总数
    public void getSnapTotalList() {
        // Snap total: same bean type as the check call, but routed to showSnapResult, so the view
        // can tell the two replies apart.
        getData(dataManager.getSnapTotalList(getView().getSnapRequest()), new BaseDataBridge<ResponseDangerDispoaslBean>() {
            @Override
            public void onSuccess(ResponseDangerDispoaslBean result) {
                getView().showSnapResult(result);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

}
