/*
 * Loads a hidden trouble's details and submits its rectification, choosing the base URL and
 * endpoint from a type code. Types 0 and 5 go to URL_BASE_ADDRESS with the rectification
 * endpoints; every other type goes to user_baseurl with the check-card endpoints. The detail load
 * differs from the other calls: it drops empty responses, hides the view's loading indicator on
 * failure and passes false to getData.
 */
package com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.ResponseHiddenTroubleInfoBean;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.view.IHiddenTroubleRectificationView;

public class HiddenTroubleRectificationPresenter extends HttpBasePresenter<IHiddenTroubleRectificationView> {

    public HiddenTroubleRectificationPresenter(Context context,int type, IHiddenTroubleRectificationView view) {
        // The type fixes the base URL for this presenter's lifetime, so later calls should pass
        // the same type to keep base and endpoint in step.
        super(context, view, (type==0||type==5) ? "URL_BASE_ADDRESS" : "user_baseurl");

    }

    //获取隐患相关信息(安全检查整改)
    public void getHiddenTroubleRectificationInfo(int type) {
        getData((type==0||type==5)
                ? dataManager.getHiddenTroubleRectificationInfo((this.getView().getHiddenTroubleInfoRequest()))
                : dataManager.getHiddenTroubleCheckCardInfo((this.getView().getHiddenTroubleInfoRequest())), new BaseDataBridge<ResponseHiddenTroubleInfoBean>() {
            @Override
            public void onSuccess(ResponseHiddenTroubleInfoBean data) {
                // A null response, or one whose getData() is null, is dropped without telling the
                // view, so an empty result shows nothing.
                if(data!=null&&data.getData()!=null){
                    getView().showHiddenTroubleInfoResult(data);
            }
            }

            @Override
            public void onFailure(Throwable t) {
                // This is the only failure path in the file that reaches the view, ending its
                // loading state; the rectification submit below stays silent on failure.
                getView().hideLoading();
            }
        },false);
    }


    //安全检查整改整改
    public void hiddenTroubleRectification(int type) {
        // Example: type 0 sends getHiddenTroubleRequest to hiddenTroubleRectification, while type
        // 2 sends the same request to hiddenTroubleCheckCardRectification.
        getData((type==0 || type==5)
                ? dataManager.hiddenTroubleRectification((this.getView().getHiddenTroubleRequest()))
                : dataManager.hiddenTroubleCheckCardRectification((this.getView().getHiddenTroubleRequest())), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean data) {

                getView().showOperationSuccess();
            }

            @Override
            public void onFailure(Throwable t) {

            }
        });
    }

}
