/*
 * Fetches course study statistics detail records: getStudyList sends the request map to
 * dataManager.getStudyStatsCourseDetail through BasePresenter.getData and passes a successful
 * reply to the view's responseStudyList.
 */
package com.veldelia.safe.safecollege.fragment;

import android.content.Context;

import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.safecollege.bean.ResponseStudyStatsCourseDetailListBean;
import com.veldelia.safe.safecollege.view.ISafeStudyStatsCourseDetailListView;

import java.util.HashMap;

public class SafeStudyStatsCourseDetailListPresenter extends BasePresenter<ISafeStudyStatsCourseDetailListView> {
    public SafeStudyStatsCourseDetailListPresenter(Context mContext, ISafeStudyStatsCourseDetailListView view) {
        super(mContext, view);
    }


    /**
     * 获取课程学习统计详情列表
     */
    public void getStudyList(HashMap<String, String> map) {
        getData(dataManager.getStudyStatsCourseDetail(map), new BaseDataBridge<ResponseStudyStatsCourseDetailListBean>() {
            @Override
            public void onSuccess(ResponseStudyStatsCourseDetailListBean bean) {
               // Errors reach onFailure, which has an empty body, so the view is called only when
               // a reply succeeds.
               getView().responseStudyList(bean);
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }
}
