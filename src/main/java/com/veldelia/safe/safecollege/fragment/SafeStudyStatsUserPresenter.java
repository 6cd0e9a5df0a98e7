/*
 * Presenter for the per-user study statistics screen, with two requests to dataManager. Each
 * success passes the response straight to the ISafeStudyStatsUserView. The failure callbacks are
 * empty, so the view gets no call when a request fails.
 */
package com.veldelia.safe.safecollege.fragment;

import android.content.Context;

import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.safecollege.bean.ResponseStudyStatsUserBean;
import com.veldelia.safe.safecollege.view.ISafeStudyStatsUserView;

import java.util.HashMap;

/**
 * 功能：安全培训-学习统计-人员学习情况
 */
public class SafeStudyStatsUserPresenter extends BasePresenter<ISafeStudyStatsUserView> {

    public SafeStudyStatsUserPresenter(Context context, ISafeStudyStatsUserView view) {
        super(context, view);
    }

    /**
     * 功能：导出人员学习情况数据
     */
    public void exportStudyStatsUser(HashMap<String, Object> params) {
        // Requests the export of the user study data and passes the returned
        // ResponseDefaultExtendsBean to exportStudyListSuccess.
        getData(dataManager.exportStudyStatsUser(params), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean response) {
                getView().exportStudyListSuccess(response);
            }

            @Override
            public void onFailure(Throwable e) {
            }
        }, false);
    }

    /**
     * 功能：获取「人员学习情况」数据
     */
    public void getStudyList(HashMap<String, Object> params) {
        // Fetches the per-user study statistics and passes them to responseStudyList on the view.
        getData(dataManager.getStudyStatsUser(params), new BaseDataBridge<ResponseStudyStatsUserBean>() {
            @Override
            public void onSuccess(ResponseStudyStatsUserBean response) {
                getView().responseStudyList(response);
            }

            @Override
            public void onFailure(Throwable e) {
            }
        }, false);
    }

}
