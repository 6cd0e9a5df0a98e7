/*
 * Marks one message's status as changed on the server and tells the view on success. Failures are
 * ignored, so the view receives no callback in that case.
 */
package com.gartania.asbm.personmanage.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.personmanage.mvp.view.IChangeInfoStatusStateView;

/**
 * description ：修改消息状态
 */
public class ChangeInfoStatusPresenter extends HttpBasePresenter<IChangeInfoStatusStateView> {
    public ChangeInfoStatusPresenter(Context context, IChangeInfoStatusStateView view) {
        super(context, view, "URL_BASE_ADDRESS");
    }

    /**
     * Despite its name, this sends messageId to the change-info-status endpoint; the response body
     * is not examined before the view is notified.
     */
    public void changePasswordOneStep(String messageId) {
        getData(dataManager.getChangeInfoStatus(messageId), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean bean) {
                getView().onSuccessResult();
            }

            // Errors are swallowed, so the caller gets no signal that the request failed.
            @Override
            public void onFailure(Throwable e) {

            }
        });
    }
}
