/*
 * View contract for listing parent companies: the implementer supplies a
 * RequestGetAllParentCompanyBean and receives the matching response bean through
 * onSuccessGetAllParentCompanyResult.
 */
package com.veldelia.safe.policy.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;
import com.veldelia.safe.policy.bean.RequestGetAllParentCompanyBean;
import com.veldelia.safe.policy.bean.ResponseGetAllParentCompanyBean;

public interface IGetAllParentCompanyView extends BaseView {
    RequestGetAllParentCompanyBean requestGetAllParentCompanyBean();

    void onSuccessGetAllParentCompanyResult(ResponseGetAllParentCompanyBean result);
}
