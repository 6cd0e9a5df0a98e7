/*
 * View contract for four message operations: a count request answered with MessageNumBean, a list
 * request answered with MessageListBean, and delete and read requests for a single item.
 */
package com.gartania.asbm.startupcard.report.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;
import com.veldelia.safe.safecollege.bean.MessageListBean;
import com.veldelia.safe.safecollege.bean.MessageNumBean;
import com.gartania.asbm.startupcard.report.bean.DeleteMessageCommitBean;

import java.util.Map;

public interface IMessageView extends BaseView {

    Map<String, String> requestHashMap();

    void successResult(MessageNumBean bean);

    /**
     * Delete and read requests are built from a list position, and both success callbacks also
     * receive a position.
     */
    DeleteMessageCommitBean requestDeleteMessageHashMap(int position);

    Map<String, String> requestReadMessageHashMap(int position);

    void successDeleteMessageResult(int code, int position);

    void successReadMessageResult(int position);

    Map<String, Object> requestMessageListHashMap();

    void successMessageListResult(MessageListBean bean);

    void showFailResponse();
}
