/*
 * View contract for the tenant detail screen: the presenter reads the request from
 * requestTenantManagementViewBean and delivers the loaded data to successResult.
 */
package com.veldelia.safe.resourcemanagement.tenantmanagementlist.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;
import com.veldelia.safe.resourcemanagement.tenantmanagementlist.bean.RequestTenantManagementViewBean;
import com.veldelia.safe.resourcemanagement.tenantmanagementlist.bean.ResponseViewTenantBean;

public interface IViewTenantView extends BaseView {
    RequestTenantManagementViewBean requestTenantManagementViewBean();

    void successResult(ResponseViewTenantBean responseViewTenantBean);
}
