/*
 * Contract between a property list screen and its presenter: the screen supplies the request and
 * receives the reply.
 */
package com.veldelia.safe.resourcemanagement.propertymanagement.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;
import com.veldelia.safe.resourcemanagement.propertymanagement.bean.RequestPropertyManagementListBean;
import com.veldelia.safe.resourcemanagement.propertymanagement.bean.ResponsePropertyManagementListBean;

/**
 * The presenter calls requestBean() before each load and successResult() after each successful
 * reply.
 */
public interface IPropertyManagementListView extends BaseView {
    //入参
    RequestPropertyManagementListBean requestBean();
    //出参
    void successResult(ResponsePropertyManagementListBean bean);
}
