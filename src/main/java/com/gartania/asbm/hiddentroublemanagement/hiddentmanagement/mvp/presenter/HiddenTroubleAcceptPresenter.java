/*
 * Loads a hidden trouble's details and submits its acceptance, picking both the base URL and the
 * endpoint from a type code. Types 0 and 5 use the URL_BASE_ADDRESS base with the rectification
 * endpoints; every other type uses user_baseurl with the check-card endpoints. Because of this,
 * the type passed to each method should match the one given to the constructor. Request bodies are
 * read from the view and results go back to it, and this presenter sends the view nothing when a
 * request fails.
 */
package com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.ResponseHiddenTroubleInfoBean;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.view.IHiddenTroubleAcceptView;

public class HiddenTroubleAcceptPresenter extends HttpBasePresenter<IHiddenTroubleAcceptView> {

    public HiddenTroubleAcceptPresenter(Context context,int type, IHiddenTroubleAcceptView view) {
        // Example: type 5 selects URL_BASE_ADDRESS, while type 1 selects user_baseurl.
        super(context, view, (type==0||type==5) ? "URL_BASE_ADDRESS" : "user_baseurl");
    }

    //获取隐患相关信息(安全检查整改)
    public void getHiddenTroubleRectificationInfo(int type) {
        // The view's request is read at call time, before getData runs; for example, type 0 sends
        // it to getHiddenTroubleRectificationInfo and type 3 sends it to
        // getHiddenTroubleCheckCardInfo.
        getData((type==0||type==5)
                ? dataManager.getHiddenTroubleRectificationInfo((this.getView().getHiddenTroubleInfoRequest()))
                : dataManager.getHiddenTroubleCheckCardInfo((this.getView().getHiddenTroubleInfoRequest())), new BaseDataBridge<ResponseHiddenTroubleInfoBean>() {
            @Override
            public void onSuccess(ResponseHiddenTroubleInfoBean data) {

                getView().showHiddenTroubleInfoResult(data);
            }

            // Empty handler, so on a failure the view gets no callback from this presenter.
            @Override
            public void onFailure(Throwable t) {

            }
        });
    }


    //安全检查整改接受
    public void hiddenTroubleAccept(int type) {
        // Same type split as the info load: 0 or 5 go to hiddenTroubleAccept, any other value to
        // hiddenTroubleCheckCardAccept.
        getData((type==0 || type==5)
                ? dataManager.hiddenTroubleAccept((this.getView().getCheckTroubleRequest()))
                : dataManager.hiddenTroubleCheckCardAccept((this.getView().getCheckTroubleRequest())), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean data) {

                getView().showCheckOperationSuccess();
            }

            @Override
            public void onFailure(Throwable t) {

            }
        });
    }

}
