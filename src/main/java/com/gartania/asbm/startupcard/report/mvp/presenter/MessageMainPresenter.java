/*
 * Fetches the message count from the message service for the main screen. A null response or a
 * failure gives no view callback.
 */
package com.gartania.asbm.startupcard.report.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.safecollege.bean.MessageNumBean;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.startupcard.report.mvp.view.IMessageMainView;

public class MessageMainPresenter extends HttpBasePresenter<IMessageMainView> {

    public MessageMainPresenter(Context context, IMessageMainView view) {
        super(context, view, "URL_BASE_MESSAGE_ADDRESS");
    }

    /**
     * Uses the getData overload without a flag. Data is not checked beyond the body itself being
     * non-null.
     */
    public void getMessageCount() {
        getData(dataManager.getMsgCount(getView().requestHashMap()), new BaseDataBridge<MessageNumBean>() {
            @Override
            public void onSuccess(MessageNumBean data) {
                if (data != null) {
                    getView().successResult(data);
                }
            }

            @Override
            public void onFailure(Throwable ex) {

            }
        });
    }
}
