/*
 * View contract for loading message details as a MessageDetailsBean and for marking a message
 * read. The read callback gets a ResponseDefaultBean together with a position.
 */
package com.gartania.asbm.startupcard.report.mvp.view;

import com.veldelia.safe.common.bean.ResponseDefaultBean;
import com.veldelia.safe.common.mvp.BaseView;
import com.veldelia.safe.safecollege.bean.MessageDetailsBean;

import java.util.Map;

public interface MessageDetailsView extends BaseView {

    Map<String, String> requestHashMap();

    void successResult(MessageDetailsBean bean);

    Map<String, String> requestReadMessageHashMap(int position);

    void successReadMessageResult(ResponseDefaultBean bean, int position);
}
