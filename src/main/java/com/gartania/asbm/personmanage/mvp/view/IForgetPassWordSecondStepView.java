/*
 * View contract for the second reset step: the view supplies the request parameters as a string
 * map, and it receives the default response bean when the reset succeeds.
 */
package com.gartania.asbm.personmanage.mvp.view;

import com.veldelia.safe.common.bean.ResponseDefaultBean;
import com.veldelia.safe.common.mvp.BaseView;

import java.util.HashMap;

public interface IForgetPassWordSecondStepView extends BaseView{

    HashMap<String, String> resetPassWordHashMap();

    void resetPassWordSuccess(ResponseDefaultBean bean);
}
