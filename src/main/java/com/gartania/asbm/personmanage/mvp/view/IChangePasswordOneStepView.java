/*
 * View contract for the first password-change step: the presenter hands back the parsed login
 * response bean once the login call completes.
 */
package com.gartania.asbm.personmanage.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;
import com.gartania.asbm.personmanage.bean.ResponseLoginBean;

public interface IChangePasswordOneStepView extends BaseView{

    void isLoginSuccess(ResponseLoginBean bean);
}
