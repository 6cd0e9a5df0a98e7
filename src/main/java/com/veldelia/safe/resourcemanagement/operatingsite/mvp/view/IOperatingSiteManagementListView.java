/*
 * Contract the list presenter relies on: requestBean supplies the query before the call, and
 * successResult receives the parsed response.
 */
package com.veldelia.safe.resourcemanagement.operatingsite.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;
import com.veldelia.safe.resourcemanagement.operatingsite.bean.RequestOperatingSiteBean;
import com.veldelia.safe.resourcemanagement.operatingsite.bean.ResponseOperatingSiteBean;

public interface IOperatingSiteManagementListView extends BaseView {
    RequestOperatingSiteBean requestBean();
    void successResult(ResponseOperatingSiteBean response);
}
