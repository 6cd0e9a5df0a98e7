/*
 * Drives the message list screen: count, list, mark as read, and delete, all against the message
 * base-address key. Each method gets its request map from the view. Success callbacks run only
 * when the response body is non-null, and the list additionally requires non-null data. Every
 * failure reaches the same showFailResponse, so the view cannot tell which call failed. Only the
 * count passes an explicit false flag; the other calls use the overload without a flag.
 */
package com.gartania.asbm.startupcard.report.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.safecollege.bean.MessageListBean;
import com.veldelia.safe.safecollege.bean.MessageNumBean;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.startupcard.report.mvp.view.IMessageView;

public class MessagePresenter extends HttpBasePresenter<IMessageView> {

    public MessagePresenter(Context context, IMessageView view) {
        super(context, view, "URL_BASE_MESSAGE_ADDRESS");
    }

    /**
     * The count needs only a non-null body; its data is not checked.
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
                getView().showFailResponse();
            }
        }, false);
    }

    /**
     * A response whose data is null is dropped without calling success or failure.
     */
    public void getMessageList() {
        getData(dataManager.getMessageList(getView().requestMessageListHashMap()), new BaseDataBridge<MessageListBean>() {
            @Override
            public void onSuccess(MessageListBean data) {
                if (data != null && data.getData() != null) {
                    getView().successMessageListResult(data);
                }
            }

            @Override
            public void onFailure(Throwable ex) {
                getView().showFailResponse();
            }
        });
    }

    /**
     * 标记已读
     */
    public void readMessage(int messageId) {
        // The request is built from messageId, and the same id comes back on success; the response
        // body itself is not passed on.
        getData(dataManager.readMessage(getView().requestReadMessageHashMap(messageId)), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean data) {
                if (data != null) {
                    getView().successReadMessageResult(messageId);
                }
            }

            @Override
            public void onFailure(Throwable ex) {
                getView().showFailResponse();
            }
        });
    }

    /**
     * 删除信息
     */
    public void deleteMessage(int position, int messageId) {
        // position is never sent to the server. It is captured and passed back with messageId so
        // the view can find the entry to remove.
        getData(dataManager.deleteMessage(getView().requestDeleteMessageHashMap(messageId)), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean data) {
                if (data != null) {
                    getView().successDeleteMessageResult(position, messageId);
                }
            }

            @Override
            public void onFailure(Throwable ex) {
                getView().showFailResponse();
            }
        });
    }
}
