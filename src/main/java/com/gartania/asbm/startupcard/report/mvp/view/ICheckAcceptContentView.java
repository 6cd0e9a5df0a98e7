/*
 * View contract for check-accept content: it supplies a request map and receives either a
 * ResponseCheckAcceptContentBean or a fail signal.
 */
package com.gartania.asbm.startupcard.report.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;
import com.gartania.asbm.startupcard.report.bean.ResponseCheckAcceptContentBean;

import java.util.Map;

public interface ICheckAcceptContentView extends BaseView {
    Map<String, String> requestHashMap();

    void successResult(ResponseCheckAcceptContentBean checkAcceptContentBean);
    void showResultFail();

}
