/*
 * View contract pairing two requests with their answers: an Object-valued map answered by a bare
 * success callback, and a String-valued info map answered by ResponseHiddenTroubleInfoBean.
 */
package com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.ResponseHiddenTroubleInfoBean;

import java.util.Map;

public interface IHiddenTroubleRectificationView extends BaseView {
    Map<String, Object> getHiddenTroubleRequest();

    void showOperationSuccess();

    Map<String, String> getHiddenTroubleInfoRequest();

    void showHiddenTroubleInfoResult(ResponseHiddenTroubleInfoBean responseHiddenTroubleInfoBean);
}
