/*
 * Contract for an emergencies list screen: the view builds the request parameters as a string map
 * and is handed the resulting list response.
 */
package com.gartania.asbm.emergencymanager.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;
import com.gartania.asbm.emergencymanager.bean.ResponseEmergenciesListBean;

import java.util.HashMap;

public interface IEmergenciesListView extends BaseView{
    void showResponseList(ResponseEmergenciesListBean mResponseParentCompanyListBean);

    HashMap<String, String> requestHashMap();
}
