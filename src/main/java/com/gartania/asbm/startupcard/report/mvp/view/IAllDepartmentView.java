/*
 * View contract for loading departments: the presenter reads the request map, then returns the
 * result bean together with an int type.
 */
package com.gartania.asbm.startupcard.report.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;
import com.gartania.asbm.startupcard.report.bean.ResponseDepartmentBean;

import java.util.Map;

public interface IAllDepartmentView extends BaseView {
    Map<String, String> requestAllDepartmentHashMap();

    void successAllDepartmentResult(int type, ResponseDepartmentBean responseDepartmentBean);
}
