/*
 * Contract between the home screen and its presenter: the view supplies the index request
 * parameters and receives the index response and a single user's roles.
 */
package com.gartania.asbm.personmanage.mvp.view;

import com.gartania.asbm.base.basemvp.BaseView;
import com.gartania.asbm.personmanage.bean.ResponseIndexBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.UserSingleModel;

import java.util.Map;

public interface IGetIndexView extends BaseView {
    Map<String, String> getRequestIndexHashMap();

    void showGetUserSingleRolesResult(UserSingleModel bean);

    void showGetIndexSuccessResult(ResponseIndexBean resp);

}
