/*
 * View contract for fetching nicknames. It supplies a RequestNickNameBean instead of a map, and it
 * receives either the nicknames bean or a fail signal.
 */
package com.gartania.asbm.startupcard.report.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;
import com.gartania.asbm.startupcard.report.bean.RequestNickNameBean;
import com.gartania.asbm.startupcard.report.bean.ResponseNickNamesBean;

public interface IGetNiceNameView extends BaseView {
    RequestNickNameBean getRequestNickNameBean();

    void showSuccessNickNameResult(ResponseNickNamesBean responseNickNamesBean);

    void showFail();
}
