/*
 * Fetches the hidden-danger disposal analysis for IHiddenDangerDisposalView. The request map is
 * read from the view when the call is made, and on success the response bean is handed back to the
 * view; failures produce no callback to the view.
 */
package com.gartania.asbm.hiddentroublemanagement.hiddendangerdisposalanalysis.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.hiddentroublemanagement.hiddendangerdisposalanalysis.bean.ResponseDangerDispoaslBean;
import com.gartania.asbm.hiddentroublemanagement.hiddendangerdisposalanalysis.mvp.view.IHiddenDangerDisposalView;

public class HiddenDangerDisposalPresenter extends HttpBasePresenter<IHiddenDangerDisposalView> {


    public HiddenDangerDisposalPresenter(Context mContext, IHiddenDangerDisposalView mView) {
        // The third argument names which base address the HttpBasePresenter uses for this
        // presenter's requests.
        super(mContext,mView, "URL_BASE_ADDRESS");
    }

    //隐患处置分析信息
    public void showHiddenDanagerDisposal() {
        // The view supplies the query parameters at call time, so it must have them ready before
        // this is called.
        getData(dataManager.showHiddenDanagerDisposal(getView().getHiddentRequest()), new BaseDataBridge<ResponseDangerDispoaslBean>() {
            @Override
            public void onSuccess(ResponseDangerDispoaslBean result) {
                getView().showHiddentInfoResult(result);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }


}
