/*
 * Sends two separate label requests for an IEditLabelsView, each with its own parameter method and
 * success callback on the view. itemLabel posts requestPostHashMap to dataManager.itemLabel and
 * reports through successPostResult. addLabel posts requestAddHashMap to dataManager.addLabel and
 * reports through successAddResult. The two calls do not depend on each other.
 */
package com.veldelia.safe.projectaccessassessment.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.bean.ResponseDefaultBean;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.projectaccessassessment.bean.ResponseAddLabelsBean;
import com.veldelia.safe.projectaccessassessment.mvp.view.IEditLabelsView;

public class EditLabelsPresenter extends BasePresenter<IEditLabelsView> {
    public EditLabelsPresenter(Context context, IEditLabelsView iView) {
        super(context, iView);
    }

    // 修改项目标签
    public void itemLabel() {
        // The reply is a ResponseDefaultBean, and only success is forwarded.
        getData(dataManager.itemLabel(getView().requestPostHashMap()), new BaseDataBridge<ResponseDefaultBean>() {
            @Override
            public void onSuccess(ResponseDefaultBean data) {
                getView().successPostResult(data);
            }

            @Override
            public void onFailure(Throwable ex) {

            }
        });
    }

    //新增项目标签
    public void addLabel() {
        // The reply type here, ResponseAddLabelsBean, differs from itemLabel's, so the view has a
        // separate success callback for it.
        getData(dataManager.addLabel(getView().requestAddHashMap()), new BaseDataBridge<ResponseAddLabelsBean>() {
            @Override
            public void onSuccess(ResponseAddLabelsBean data) {
                getView().successAddResult(data);
            }

            @Override
            public void onFailure(Throwable ex) {

            }
        });
    }
}
