package com.veldelia.safe.resourcemanagement.housemanagement.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;
import com.veldelia.safe.resourcemanagement.housemanagement.bean.RequestHouseManagementListBean;
import com.veldelia.safe.resourcemanagement.housemanagement.bean.ResponseHouseManagementListBean;

/**
 * Function: 房屋管理列表
 */
public interface IHouseManagementListView extends BaseView {
    /**
     * Read by the presenter on every list request; return the filters as they are now.
     */
    RequestHouseManagementListBean requestBean();
    /**
     * Called only when the request succeeds.
     */
    void successResult(ResponseHouseManagementListBean bean);
}
