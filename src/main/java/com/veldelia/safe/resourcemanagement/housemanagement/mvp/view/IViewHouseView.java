package com.veldelia.safe.resourcemanagement.housemanagement.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;
import com.veldelia.safe.resourcemanagement.housemanagement.bean.RequestHouseManagementViewBean;
import com.veldelia.safe.resourcemanagement.housemanagement.bean.ResponseViewHouseBean;

/**
 * Function: 查看房屋
 */
public interface IViewHouseView extends BaseView {
    /**
     * Read each time viewHouse runs.
     */
    RequestHouseManagementViewBean requestHouseManagementViewBean();
    /**
     * Called only on success; failures make no call.
     */
    void successResult(ResponseViewHouseBean bean);
}
