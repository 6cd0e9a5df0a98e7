/*
 * View contract for the tenant list screen: the presenter pulls the request from requestBean and
 * reports back through successResult or failResult.
 */
package com.veldelia.safe.resourcemanagement.tenantmanagementlist.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;
import com.veldelia.safe.resourcemanagement.tenantmanagementlist.bean.RequestTenantManagementListBean;
import com.veldelia.safe.resourcemanagement.tenantmanagementlist.bean.ResponseTenantManagementListBean;

/*************************************
 * 功能说明：租户管理列表view接口
 **************************************
 */
public interface ITenantManagementListView extends BaseView {
    /**
     * Called once per list request; the bean it returns is what gets sent.
     */
    RequestTenantManagementListBean requestBean();

    void successResult(ResponseTenantManagementListBean response);

    /**
     * Invoked when the list request fails.
     */
    void failResult();
}
