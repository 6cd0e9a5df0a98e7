/*
 * View contract that builds a user-info request map, receives a ResponseUserInfoBean on success
 * and exposes an unbind hook.
 */
package com.gartania.asbm.startupcard.report.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;
import com.veldelia.safe.personalmanagement.bean.ResponseUserInfoBean;

import java.util.Map;

public interface IGetUserInfoView extends BaseView {
    Map<String, String> requestUserInfoHashMap();

    void successResult(ResponseUserInfoBean bean);

    void unbind();
}
