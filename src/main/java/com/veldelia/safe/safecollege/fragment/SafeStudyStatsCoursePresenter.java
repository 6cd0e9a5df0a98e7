/*
 * Fetches course study statistics and starts their export for a view. Each method passes a
 * dataManager request to the base getData together with a bridge that forwards a successful result
 * to the matching view method. Failures are swallowed, so the view gets no callback when a request
 * fails.
 */
package com.veldelia.safe.safecollege.fragment;

import android.content.Context;

import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.safecollege.bean.ResponseStudyStatsCourseBean;
import com.veldelia.safe.safecollege.view.ISafeStudyStatsCourseView;

import java.util.HashMap;

/**
 * 学习统计 - 课程
 * */
public class SafeStudyStatsCoursePresenter extends BasePresenter<ISafeStudyStatsCourseView> {

    public SafeStudyStatsCoursePresenter(Context mContext, ISafeStudyStatsCourseView base) {
        super(mContext, base);
    }

    /**
     * The parameters go to dataManager unchanged, and on success the whole response bean, not just
     * its list, reaches responseStudyList.
     */
    public void getStudyList(HashMap<String, Object> params){
        getData(dataManager.getStudyStatsCourse(params), new BaseDataBridge<ResponseStudyStatsCourseBean>() {
            @Override
            public void onSuccess(ResponseStudyStatsCourseBean data) {
                getView().responseStudyList(data);
            }

            @Override
            public void onFailure(Throwable e) {}
        });
    }

    /**
     * Works like getStudyList, but reports through exportStudyStatsCourseSuccess.
     */
    public void exportStudyStatsCourse(HashMap<String, Object> params){
        getData(dataManager.exportStudyStatsCourse(params), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean data) {
                getView().exportStudyStatsCourseSuccess(data);
            }

            @Override
            public void onFailure(Throwable e) {}
        });
    }

}
