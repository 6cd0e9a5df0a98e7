/*
 * View contract whose request getter returns a VerifyStepNameBean rather than a map, paired with a
 * success callback that carries no data.
 */
package com.gartania.asbm.startupcard.report.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;
import com.gartania.asbm.startupcard.report.bean.VerifyStepNameBean;

public interface IVerifyStepNameView extends BaseView {

    VerifyStepNameBean getRequestHashMap();

    void showSuccessResult();
}
