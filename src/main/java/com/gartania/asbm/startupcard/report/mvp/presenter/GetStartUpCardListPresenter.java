/*
 * Runs four independent requests for the start-up card report screens. Each method takes its
 * request map from the view, passes it to the matching dataManager call through getData, and hands
 * the result back to a view method. The methods share no state of their own and can be called in
 * any order. Only the list fetch passes true as the last getData argument; the other three pass
 * false. Only getConditionsSetting reports a failure to the view; the other three ignore failures.
 */
package com.gartania.asbm.startupcard.report.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.startupcard.report.bean.ConditionsSettingBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardListBean;
import com.gartania.asbm.startupcard.report.mvp.view.IGetStartUpCardListView;

/**
 * 获取作业条件设置信息和动火监护人接口Presenter
 */
public class GetStartUpCardListPresenter extends HttpBasePresenter<IGetStartUpCardListView> {

    /**
     * Every request this presenter sends uses the base-address key given here, which is passed to
     * the superclass.
     */
    public GetStartUpCardListPresenter(Context context, IGetStartUpCardListView view) {
        super(context, view, "URL_BASE_ADDRESS_AQSC");
    }

    /**
     * The response goes to the view unchecked, so a null body or null data still reaches
     * showGetStartUpCardListResult.
     */
    public void getStartUpCardPostList() {
        getData(dataManager.getStartUpCardPostList(getView().getRequestStartUpCardListHashMap()), new BaseDataBridge<ResponseStartUpCardListBean>() {
            @Override
            public void onSuccess(ResponseStartUpCardListBean data) {
                getView().showGetStartUpCardListResult(data);
            }

            @Override
            public void onFailure(Throwable ex) {

            }
        }, true);
    }

    /**
     * 复制
     */
    public void getStartUpCardCopy() {
        getData(dataManager.getStartUpCardCopy(getView().getRequestStartUpCardCopyHashMap()), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean data) {
                // The response body is dropped, so the view only learns that the copy call
                // succeeded.
                getView().showGetStartUpCardCopyResult();
            }

            @Override
            public void onFailure(Throwable ex) {

            }
        }, false);
    }

    /**
     * 获取作业条件设置信息
     */
    public void getConditionsSetting() {
        getData(dataManager.getConditionsSetting(getView().getConditionsSettingHashMap()), new BaseDataBridge<ConditionsSettingBean>() {
            @Override
            public void onSuccess(ConditionsSettingBean data) {
                // A response with no data payload reaches neither the success nor the failure
                // path, so the view gets no callback at all.
                if (data != null && data.getData() != null) {
                    getView().showConditionsSettingResult(data);
                }
            }

            @Override
            public void onFailure(Throwable ex) {
                // This is the only failure in this class that reaches the view; the other three
                // requests fail silently.
                getView().showFailResult();
            }
        }, false);
    }

    /**
     * 提交作业条件设置信息
     */
    public void postConditionsSetting() {
        getData(dataManager.postConditionsSetting(getView().postConditionsSettingHashMap()), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean data) {
                // The server's reply is dropped, so the view only learns that the submission
                // succeeded.
                getView().postConditionsSettingResult();
            }

            @Override
            public void onFailure(Throwable ex) {

            }
        }, false);
    }
}
