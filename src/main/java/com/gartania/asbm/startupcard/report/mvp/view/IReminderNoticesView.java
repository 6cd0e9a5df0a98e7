/*
 * View contract for a message list request with Object-valued parameters, plus a read request
 * built from a position whose success callback receives a position.
 */
package com.gartania.asbm.startupcard.report.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;
import com.veldelia.safe.safecollege.bean.MessageListBean;

import java.util.Map;

public interface IReminderNoticesView extends BaseView {
    Map<String, Object> requestMessageListHashMap();

    void successMessageListResult(MessageListBean bean);
    Map<String, String> requestReadMessageHashMap(int position);
    void successReadMessageResult(int position);
}
