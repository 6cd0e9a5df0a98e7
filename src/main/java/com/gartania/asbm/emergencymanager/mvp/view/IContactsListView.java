/*
 * Contract for a contacts list screen: the view supplies request parameters as a string map and
 * receives the parsed list response.
 */
package com.gartania.asbm.emergencymanager.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;
import com.gartania.asbm.emergencymanager.bean.ResponseContactsListBean;

import java.util.HashMap;

public interface IContactsListView extends BaseView{
    void showResponseList(ResponseContactsListBean mResponseParentCompanyListBean);

    HashMap<String, String> requestHashMap();
}
