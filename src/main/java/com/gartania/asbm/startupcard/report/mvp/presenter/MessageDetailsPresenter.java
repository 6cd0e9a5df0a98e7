/*
 * Uses the message base-address key for two calls: loading one message's details and marking a
 * message as read. Details are forwarded unchecked. A read confirmation needs a non-null body and
 * returns both the response and the message id. Every failure is ignored.
 */
package com.gartania.asbm.startupcard.report.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.safecollege.bean.MessageDetailsBean;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.startupcard.report.mvp.view.MessageDetailsView;

public class MessageDetailsPresenter extends HttpBasePresenter<MessageDetailsView> {

    public MessageDetailsPresenter(Context context, MessageDetailsView view) {
        super(context, view, "URL_BASE_MESSAGE_ADDRESS");
    }

    /**
     * The view builds the request map. The result, even null, goes straight to successResult.
     */
    public void getMessageDetails() {
        getData(dataManager.getMessageDetails(getView().requestHashMap()), new BaseDataBridge<MessageDetailsBean>() {
            @Override
            public void onSuccess(MessageDetailsBean data) {
                getView().successResult(data);
            }

            @Override
            public void onFailure(Throwable ex) {

            }
        });
    }

    /**
     * 标记已读
     */
    public void readMessage(int messageId) {
        // messageId shapes the request and is passed back unchanged on success, so the view can
        // tell which message was marked. A null body gives no callback.
        getData(dataManager.readMessage(getView().requestReadMessageHashMap(messageId)), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean data) {
                if (data != null) {
                    getView().successReadMessageResult(data, messageId);
                }
            }

            @Override
            public void onFailure(Throwable ex) {

            }
        });
    }
}
