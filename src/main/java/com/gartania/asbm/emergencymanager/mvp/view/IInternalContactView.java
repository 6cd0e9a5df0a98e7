/*
 * View contract for internal contacts: it shows a contacts list response and supplies request
 * parameters to a caller through requestHashMap.
 */
package com.gartania.asbm.emergencymanager.mvp.view;

import com.gartania.asbm.base.basemvp.BaseView;
import com.gartania.asbm.emergencymanager.bean.ResponseContactsListBean;

import java.util.HashMap;

public interface IInternalContactView extends BaseView {

    void showResponseList(ResponseContactsListBean responseBean);

    HashMap<String, String> requestHashMap();
}
