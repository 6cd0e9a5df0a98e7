/*
 * Runs four independent requests for an IChooseRelatedWorkView: read the conditions setting, read
 * the start-up card list, save the chosen related-work card and post a conditions setting. Each
 * pulls its parameters from its own view getter, sends them through dataManager and reports back
 * through its own view callback. The class declares no fields, so the calls may be made in any
 * order and repeated.
 */
package com.gartania.asbm.startupcard.report.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.startupcard.report.bean.ConditionsSettingBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardListBean;
import com.gartania.asbm.startupcard.report.mvp.view.IChooseRelatedWorkView;

public class ChooseRelatedWorkPresenter extends HttpBasePresenter<IChooseRelatedWorkView> {


    public ChooseRelatedWorkPresenter(Context context, IChooseRelatedWorkView baseView) {
        super(context, baseView, "URL_BASE_ADDRESS_AQSC");
    }

    public void getConditionsSetting() {
        getData(dataManager.getConditionsSetting(getView().getConditionsSettingHashMap()),
                new BaseDataBridge<ConditionsSettingBean>() {
                    @Override
                    public void onSuccess(ConditionsSettingBean bean) {
                        // A response with null data shows nothing, while a failed request calls
                        // showFailResult.
                        if (bean != null && bean.getData() != null) {
                            getView().showConditionsSettingResult(bean);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        getView().showFailResult();
                    }
                }, false);
    }

    public void getStartUpCardPostList() {
        getData(dataManager.getStartUpCardPostList(getView().getRequestStartUpCardListHashMap()),
                new BaseDataBridge<ResponseStartUpCardListBean>() {
                    @Override
                    public void onSuccess(ResponseStartUpCardListBean baseListData) {
                        // All three levels must be non-null. For example, a reply whose data is
                        // present but whose list is null triggers neither
                        // showGetStartUpCardListResult nor the failure callback below.
                        if (baseListData != null && baseListData.getData() != null && baseListData.getData().getList() != null) {
                            getView().showGetStartUpCardListResult(baseListData);
                        }
                    }

                    // A failed list request reaches the view; failures on the save and post calls
                    // produce no view callback.
                    @Override
                    public void onFailure(Throwable e) {
                        getView().showGetStartUpCardListFailResult();
                    }
                }, true);
    }

    /**
     * Builds the save request from getRequestRelatedWorkSaveBean; any successful response,
     * unchecked, triggers showSaveRelatedWorkCardResult.
     */
    public void saveRelatedWorkCard() {
        getData(dataManager.saveRelatedWorkCard(getView().getRequestRelatedWorkSaveBean()),
                new BaseDataBridge<ResponseDefaultExtendsBean>() {
                    @Override
                    public void onSuccess(ResponseDefaultExtendsBean bean) {
                        getView().showSaveRelatedWorkCardResult();
                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }
                }, false);
    }

    /**
     * As with the save call, success is reported without inspecting the returned bean.
     */
    public void postConditionsSetting() {
        getData(dataManager.postConditionsSetting(getView().postConditionsSettingHashMap()),
                new BaseDataBridge<ResponseDefaultExtendsBean>() {
                    @Override
                    public void onSuccess(ResponseDefaultExtendsBean bean) {
                        getView().postConditionsSettingResult();
                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }
                }, false);
    }
}
