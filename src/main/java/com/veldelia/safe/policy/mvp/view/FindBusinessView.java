/*
 * Declares the view contract for two business operations, search and add. For each one the
 * implementer supplies the request bean and receives the result, with the add result arriving as
 * the shared ResponseDefaultBean.
 */
package com.veldelia.safe.policy.mvp.view;

import com.veldelia.safe.common.bean.ResponseDefaultBean;
import com.veldelia.safe.common.mvp.BaseView;
import com.veldelia.safe.policy.bean.RequestFindBusinessAddBean;
import com.veldelia.safe.policy.bean.RequestFindBusinessSearchBean;
import com.veldelia.safe.policy.bean.ResponseFindBusinessSearchBean;

public interface FindBusinessView extends BaseView {
    RequestFindBusinessSearchBean requestFindBusinessSearch();
    void onSuccessFindBusinessSearchResult(ResponseFindBusinessSearchBean result);
    RequestFindBusinessAddBean requestFindBusinessAdd();
    void onSuccessFindBusinessAddResult(ResponseDefaultBean result);
}
