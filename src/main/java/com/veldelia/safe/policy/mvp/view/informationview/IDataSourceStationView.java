/*
 * Contract that DataSourceStationPresenter drives: it reads requestDataSourceStationBean() when
 * its call starts and calls onSuccessDataSourceStationResult only with a successful response.
 */
package com.veldelia.safe.policy.mvp.view.informationview;

import com.veldelia.safe.common.mvp.BaseView;
import com.veldelia.safe.policy.bean.RequestDataSourceStationBean;
import com.veldelia.safe.policy.bean.ResponseDataSourceStationBean;

/**
 * Describe:数据源或类
 */
public interface IDataSourceStationView extends BaseView {
    RequestDataSourceStationBean requestDataSourceStationBean();

    void onSuccessDataSourceStationResult(ResponseDataSourceStationBean result);
}
