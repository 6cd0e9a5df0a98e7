/*
 * View contract through which a presenter reports the login outcome as a Boolean.
 */
package com.gartania.asbm.personmanage.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;

public interface ILoginView extends BaseView{

    void isLoginSuccess(Boolean isLoginSuccess);
}
