/*
 * View contract pairing a string request map with a callback that receives a MessageNumBean.
 */
package com.gartania.asbm.startupcard.report.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;
import com.veldelia.safe.safecollege.bean.MessageNumBean;

import java.util.Map;

public interface IMessageMainView extends BaseView {

    Map<String, String> requestHashMap();

    void successResult(MessageNumBean bean);
}
