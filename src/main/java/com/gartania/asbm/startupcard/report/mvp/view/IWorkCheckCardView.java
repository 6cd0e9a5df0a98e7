/*
 * View contract pairing a string request map with success and failure callbacks. Success carries a
 * CommonWorkCheckCardListBean and failure carries nothing.
 */
package com.gartania.asbm.startupcard.report.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;
import com.gartania.asbm.startupcard.report.bean.CommonWorkCheckCardListBean;

import java.util.Map;

public interface IWorkCheckCardView extends BaseView {
    Map<String, String> getCommonCheckCardRequestHashMap();
    void showSuccessCommonCheckCardResult(CommonWorkCheckCardListBean responseStartUpCardBean);

    void showFailResult();
}
