/*
 * Runs one list request per call. It reads the parameter map from the view, passes it to
 * dataManager.postSafetyRiskManage through getData, and on success hands the response back to the
 * view.
 */
package com.gartania.asbm.hiddentroublemanagement.postsafetyriskmanagement;

import android.content.Context;

import com.gartania.asbm.emergencymanager.http.BaseDatabridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;

public class PostSafetyRiskManagePresenter extends HttpBasePresenter<IPostSafetyRiskManageView> {

    public PostSafetyRiskManagePresenter(Context context, IPostSafetyRiskManageView view) {
        super(context, view);
    }

    /**
     * Because getRequest() is called on each invocation, the page and name the activity set just
     * before the call are what gets sent.
     */
    public void postSafetyRiskManage() {
        getData(dataManager.postSafetyRiskManage(getView().getRequest()), new BaseDatabridge<ResponsePostSafetyRiskManageBean>() {
            @Override
            public void onSuccess(ResponsePostSafetyRiskManageBean response) {
                getView().showPostSuccessResult(response);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }
}
