/*
 * Builds a version query tagged with source_from 1, sends it through HttpBasePresenter's getData,
 * and passes a successful reply to the view's responseGetVersionSuccess. The view is the one given
 * to the constructor.
 */
package com.gartania.asbm.personmanage.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.gartania.asbm.base.networkrequests.manager.DataManager;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.personmanage.bean.ResponseGetVersionBean;
import com.gartania.asbm.personmanage.mvp.view.IPersonalCenterView;

import java.util.HashMap;
import java.util.Map;

/**
 * Presenter of the older personal center: asks the server for the latest apk version through the
 * older DataManager and hands the answer to the view.
 */
public class PersonalCenterPresenter extends HttpBasePresenter<IPersonalCenterView> {

    public PersonalCenterPresenter(Context context, IPersonalCenterView view) {
        super(context, view);
    }

    /**
     * 版本升级
     */
    public void getVersionInfo() {
        Map<String, String> map = new HashMap<>();
        map.put("source_from", "1");
        // A new DataManager is made on each call from the presenter's context.
        getData(new DataManager(mContext).getVersionInfo(map), new BaseDataBridge<ResponseGetVersionBean>() {
            @Override
            public void onSuccess(ResponseGetVersionBean bean) {
                getView().responseGetVersionSuccess(bean);
            }

            // A failed request calls nothing on the view, so the view gets no callback for it.
            @Override
            public void onFailure(Throwable e) {

            }
        });
    }
}
