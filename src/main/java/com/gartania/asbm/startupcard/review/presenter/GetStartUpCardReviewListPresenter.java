/*
 * Requests the start-up card review list: the view supplies the query map, dataManager builds the
 * call, and HttpBasePresenter's getData runs it, sending a successful
 * ResponseStartUpCardReviewListBean back through showGetStartUpCardReviewListResult.
 */
package com.gartania.asbm.startupcard.review.presenter;

import android.content.Context;

import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.startupcard.review.bean.ResponseStartUpCardReviewListBean;
import com.gartania.asbm.startupcard.review.view.IGetStartUpCardReviewListView;

public class GetStartUpCardReviewListPresenter extends HttpBasePresenter<IGetStartUpCardReviewListView> {

    public GetStartUpCardReviewListPresenter(Context context, IGetStartUpCardReviewListView iView) {
        super(context, iView, "URL_BASE_ADDRESS_AQSC");
    }

    /**
     * 请求开工证列表
     */
    public void getStartUpCardReviewList() {
        // The view is read when the request is built, so it must still be attached; onFailure is
        // empty, so a failed request produces no view callback, and the final true goes to
        // getData.
        getData(dataManager.getStartUpCardReviewList(getView().getRequestStartUpCardReviewListHashMap()), new BaseDataBridge<ResponseStartUpCardReviewListBean>() {
            @Override
            public void onSuccess(ResponseStartUpCardReviewListBean responseBean) {
                getView().showGetStartUpCardReviewListResult(responseBean);
            }

            @Override
            public void onFailure(Throwable e) {

            }

        }, true);
    }
}
