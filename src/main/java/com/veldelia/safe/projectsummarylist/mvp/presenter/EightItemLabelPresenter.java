/*
 * Fetches the status labels for the eight content items. labelsList builds a request from the
 * view's parameter map through dataManager, runs it with getData, and passes a successful
 * ResponseLabelsBean back through the view's successResult.
 */
package com.veldelia.safe.projectsummarylist.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.projectaccessassessment.bean.ResponseLabelsBean;
import com.veldelia.safe.projectsummarylist.mvp.view.IEightItemLabelView;

/**
 * @desc : 描述 8项内容 各状态 URL
 */
public class EightItemLabelPresenter extends BasePresenter<IEightItemLabelView> {


    public EightItemLabelPresenter(Context context, IEightItemLabelView view) {
        super(context, view);
    }


    public void labelsList() {
        // The view's map is read once, at call time, so any later edits to it affect only the next
        // call.
        getData(dataManager.labelsList(getView().requestHashMap()), new BaseDataBridge<ResponseLabelsBean>() {
            @Override
            public void onSuccess(ResponseLabelsBean bean) {
                getView().successResult(bean);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });


    }
}
