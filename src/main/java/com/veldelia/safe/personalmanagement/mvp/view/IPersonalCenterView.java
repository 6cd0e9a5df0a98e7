/*
 * View contract with one callback for a version-check response, which PersonalCenterPresenter does
 * not call.
 */
package com.veldelia.safe.personalmanagement.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;
import com.veldelia.safe.personalmanagement.bean.ResponseGetVersionBean;

public interface IPersonalCenterView extends BaseView {

    void responseGetVersionSuccess(ResponseGetVersionBean responseBooardBean);
}
