package com.veldelia.safe.safecollege.servicelog.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.safecollege.servicelog.mvp.view.IServiceLogView;

/**
 * 服务记录列表的 Presenter：页面通过 getData(dataManager.getServiceLog(...)) 请求列表
 */
public class ServiceLogPresenter extends BasePresenter<IServiceLogView> {

    public ServiceLogPresenter(Context context, IServiceLogView view) {
        super(context, view);
    }
}
