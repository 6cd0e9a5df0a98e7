/*
 * Fetches the inspection hidden-trouble list and deletes entries from it for a list view, using
 * the user_baseurl base. Each call reads its request from the view when it is made and reports
 * success back to the view; failures produce no callback.
 */
package com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.ResponseHiddenTroubleBean;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.view.IHiddenTroubleListView;

public class HiddenTroubleListPresenter extends HttpBasePresenter<IHiddenTroubleListView> {

    public HiddenTroubleListPresenter(Context context, IHiddenTroubleListView view) {
        super(context, view, "user_baseurl");
    }

    //安全检查隐患列表
    public void showHiddenTroubleListList() {
        // Sends getRequest to showHiddenTroubleListList, and the response goes to showResult
        // unchanged.
        getData(dataManager.showHiddenTroubleListList((this.getView().getRequest())), new BaseDataBridge<ResponseHiddenTroubleBean>() {
            @Override
            public void onSuccess(ResponseHiddenTroubleBean data) {

                getView().showResult(data);
            }

            @Override
            public void onFailure(Throwable t) {

            }
        });
    }

    //删除风险点信息
    public void deleteRisk() {
        // Calls deleteInspectionRisk, not the deleteRisk endpoint of the check-list presenter, and
        // showDeleteResult receives no response data, so the view only learns that the call
        // succeeded.
        getData(dataManager.deleteInspectionRisk((this.getView().getDeleteRequest())), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean data) {

                getView().showDeleteResult();
            }

            @Override
            public void onFailure(Throwable t) {

            }
        });
    }
}
