/*
 * Loads the pre-warning count for a class id and the pre-warning list for the view's query map,
 * forwarding each result to the view. Both requests pass false as the last getData argument and
 * ignore failures.
 */
package com.gartania.asbm.personmanage.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.personmanage.bean.ResponseGetPreWarnCountBean;
import com.gartania.asbm.personmanage.bean.ResponsePreWarnListBean;
import com.gartania.asbm.personmanage.mvp.view.IPreWarnListView;

public class PreWarnListPresenter extends HttpBasePresenter<IPreWarnListView> {
    public PreWarnListPresenter(Context context, IPreWarnListView view) {
        super(context, view, "URL_BASE_ADDRESS");
    }

    /**
     * The count is turned into a string before it reaches the view, which receives no call on
     * failure.
     */
    public void getPreWarnCount(String classId) {
        getData(dataManager.getPreWarnCount(classId), new BaseDataBridge<ResponseGetPreWarnCountBean>() {
            @Override
            public void onSuccess(ResponseGetPreWarnCountBean bean) {
                getView().responsePreWarnCount(String.valueOf(bean.getData().getCount()));
            }

            @Override
            public void onFailure(Throwable e) {

            }
        }, false);
    }

    public void preWarnList() {
        // Query parameters are pulled from the view at call time, so the view must have its
        // filters ready before this is called.
        getData(dataManager.preWarnList(getView().requestHashMap()), new BaseDataBridge<ResponsePreWarnListBean>() {
            @Override
            public void onSuccess(ResponsePreWarnListBean responsePreWarnListBean) {
                getView().onSuccessResult(responsePreWarnListBean);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        }, false);
    }

}
