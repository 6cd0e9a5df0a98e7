/*
 * View contract for the older check-accept content: it supplies a request map and receives either
 * the content bean or a fail signal.
 */
package com.gartania.asbm.startupcard.report.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;
import com.gartania.asbm.startupcard.report.bean.ResponseCheckAcceptContentOldBean;

import java.util.Map;

public interface ICheckAcceptContentOldView extends BaseView {
    void showFailResult();

    Map<String, String> requestHashMap();

    void successResult(ResponseCheckAcceptContentOldBean checkAcceptContentBean);
}
