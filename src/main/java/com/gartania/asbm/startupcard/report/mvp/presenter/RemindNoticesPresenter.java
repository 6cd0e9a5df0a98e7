/*
 * Loads the reminder message list and marks single messages as read, using the message
 * base-address key. The list is shown only when both the response and its data are non-null, and a
 * read confirmation only when the body is non-null. Every failure is ignored, so a failed call
 * leaves the view unchanged.
 */
package com.gartania.asbm.startupcard.report.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.safecollege.bean.MessageListBean;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.startupcard.report.mvp.view.IReminderNoticesView;

public class RemindNoticesPresenter extends HttpBasePresenter<IReminderNoticesView> {

    public RemindNoticesPresenter(Context context, IReminderNoticesView view) {
        super(context, view, "URL_BASE_MESSAGE_ADDRESS");
    }

    /**
     * Uses the getData overload without a flag. A missing data payload gives no callback.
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

            }
        });
    }

    /**
     * 标记已读
     */
    public void readMessage(int messageId) {
        // messageId builds the request and is passed back on success so the view can update that
        // entry; the response body is not forwarded.
        getData(dataManager.readMessage(getView().requestReadMessageHashMap(messageId)), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean data) {
                if (data != null) {
                    getView().successReadMessageResult(messageId);
                }
            }

            @Override
            public void onFailure(Throwable ex) {

            }
        });
    }
}
