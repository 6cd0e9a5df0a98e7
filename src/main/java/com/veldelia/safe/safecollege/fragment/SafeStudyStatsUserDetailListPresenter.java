/*
 * Fetches one employee's study details using string parameters and forwards a successful response
 * to the view's responseStudyList; a failed request gives the view no callback.
 */
package com.veldelia.safe.safecollege.fragment;

import android.content.Context;

import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.safecollege.bean.ResponseStudyStatsUserDetailListBean;
import com.veldelia.safe.safecollege.view.ISafeStudyStatsUserDetailListView;

import java.util.HashMap;

/**
 * 员工详情
 * */
public class SafeStudyStatsUserDetailListPresenter extends BasePresenter<ISafeStudyStatsUserDetailListView> {

    public SafeStudyStatsUserDetailListPresenter(Context mContext, ISafeStudyStatsUserDetailListView base) {
        super(mContext, base);
    }

    /**
     * The params map is passed to getStudyStatsUserDetail unchanged, so the caller sets every
     * query key, and the full response bean reaches the view.
     */
    public void getStudyList(HashMap<String, String> params){
        getData(dataManager.getStudyStatsUserDetail(params), new BaseDataBridge<ResponseStudyStatsUserDetailListBean>() {
            @Override
            public void onSuccess(ResponseStudyStatsUserDetailListBean data) {
                getView().responseStudyList(data);
            }

            @Override
            public void onFailure(Throwable e) {}
        });
    }

}
