/*
 * Defines the view half of the main screen's MVP contract as paired methods: the view supplies
 * request data for index navigation and for a new session, then receives each parsed response.
 */
package com.veldelia.safe.personalmanagement.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;
import com.veldelia.safe.personalmanagement.bean.RequestIndexNavigaionBean;
import com.veldelia.safe.personalmanagement.bean.ResponseIndexNavigationBean;
import com.veldelia.safe.personalmanagement.bean.ResponseNewSessionBean;

import java.util.HashMap;

/**
 * 描述：MainActivity视图
 */
public interface IMainActivityView extends BaseView {
    RequestIndexNavigaionBean requestIndexNavigation();
    void responseIndexNavigation(ResponseIndexNavigationBean responseIndexNavigationBean);

    HashMap<String,String> requestNewSession();
    void responseNewSession(ResponseNewSessionBean responseNewSessionBean);
}
