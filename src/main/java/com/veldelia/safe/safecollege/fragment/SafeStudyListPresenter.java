/*
 * Fetches the study list for SafeStudyListFragment: getStudyList passes the request map to the
 * data manager through BasePresenter.getData and sends a successful reply to the view's
 * responseStudyList.
 */
package com.veldelia.safe.safecollege.fragment;

import android.content.Context;

import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.safecollege.bean.ResponseTabStudyListBean;
import com.veldelia.safe.safecollege.view.ISafeStudyListView;

import java.util.HashMap;

public class SafeStudyListPresenter extends BasePresenter<ISafeStudyListView> {
    public SafeStudyListPresenter(Context mContext, ISafeStudyListView view) {
        super(mContext, view);
    }


    /**
     * 获取我的学习列表
     */
    public void getStudyList(HashMap<String, String> map) {
        getData(dataManager.getStudyList(map), new BaseDataBridge<ResponseTabStudyListBean>() {
            @Override
            public void onSuccess(ResponseTabStudyListBean bean) {
               // onFailure has an empty body, so on error the view gets no callback and keeps its
               // current list.
               getView().responseStudyList(bean);
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }
}
