/*
 * Saves a start-up card in one of two ways: postSaveStartUpCard sends a POST-named call and
 * putSaveStartUpCard a PUT-named call, both with the same bean from the view. Both pass true as
 * the getData flag, both route success to the same view method, and both ignore failures.
 */
package com.gartania.asbm.startupcard.report.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.startupcard.report.bean.ResponsePostStartUpCardBean;
import com.gartania.asbm.startupcard.report.mvp.view.IPostSaveStartUpCardRecordView;

public class PostSaveStartUpCardPresenter extends HttpBasePresenter<IPostSaveStartUpCardRecordView> {

    public PostSaveStartUpCardPresenter(Context context, IPostSaveStartUpCardRecordView view) {
        super(context, view, "URL_BASE_ADDRESS_AQSC");
    }

    /**
     * The body comes from getRequestStartUpCardBean rather than a map. The response is forwarded
     * without a null check.
     */
    public void postSaveStartUpCard() {
        getData(dataManager.postSaveStartUpCard(getView().getRequestStartUpCardBean()), new BaseDataBridge<ResponsePostStartUpCardBean>() {
            @Override
            public void onSuccess(ResponsePostStartUpCardBean data) {
                getView().showSuccessPostSaveStartUpCardResult(data);
            }

            @Override
            public void onFailure(Throwable ex) {

            }
        }, true);
    }

    /**
     * Same request bean and success callback as postSaveStartUpCard; only the dataManager call
     * differs, so the view cannot tell from the callback which one finished.
     */
    public void putSaveStartUpCard() {
        getData(dataManager.putSaveStartUpCard(getView().getRequestStartUpCardBean()), new BaseDataBridge<ResponsePostStartUpCardBean>() {
            @Override
            public void onSuccess(ResponsePostStartUpCardBean data) {
                getView().showSuccessPostSaveStartUpCardResult(data);
            }

            @Override
            public void onFailure(Throwable ex) {

            }
        }, true);
    }
}
