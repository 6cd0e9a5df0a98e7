/*
 * Presenter for filling in and submitting a physical examination card: it loads unsubmitted check
 * content into IShowPhysicalExaminationCardPostInfoView and posts the two request beans that view
 * builds. Each call goes through the inherited getData with the trailing false argument and a
 * BaseDataBridge whose callbacks talk back through getView(). Both submit methods end in the same
 * showPostSuccess call with the raw response, and each failure ends in showFail.
 */
package com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.CheckCardListModel;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.view.IShowPhysicalExaminationCardPostInfoView;

import java.util.Map;

/**
 * @Description: 查看岗位
 */
public class ShowPhysicalExaminationCardPostInfoPresenter extends HttpBasePresenter<IShowPhysicalExaminationCardPostInfoView> {


    public ShowPhysicalExaminationCardPostInfoPresenter(Context context, IShowPhysicalExaminationCardPostInfoView baseView) {
        super(context, baseView, "URL_BASE_ADDRESS");
    }

    /**
     * 身体检查部分详细内容（未提交)
     *
     * @param map
     */
    public void getPhysicalContentUnSubmit(Map<String, Object> map) {
        getData(dataManager.getPhysicalContentUnSubmit(map), new BaseDataBridge<CheckCardListModel>() {
            @Override
            public void onSuccess(CheckCardListModel result) {
                // When the result or its data is null, nothing reaches the view, not even
                // showFail.
                if (result != null && result.getData() != null) {
                    getView().showPhysicalExaminationCardPostResult(result);
                }

            }

            @Override
            public void onFailure(Throwable e) {
                getView().showFail();
            }
        }, false);
    }

    /**
     * 身体检查(提交）
     */
    public void physicalExaminationCardPost() {
        // The request bean is taken from the view when this runs, so the view must have finished
        // building it first.
        getData(dataManager.physicalExaminationCardPost(getView().getRequestBean()), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean result) {
                // Stricter than the edit presenter: a response whose data is null is not treated
                // as success.
                if (result != null && result.getData() != null) {
                    getView().showPostSuccess(result);

                }
            }

            @Override
            public void onFailure(Throwable e) {
                getView().showFail();
            }
        }, false);
    }

    /**
     * 问卷(提交）
     */
    public void physicalExaminationCardPost2() {
        // Same flow as physicalExaminationCardPost, but built from getRequestBean2 and a different
        // dataManager call.
        getData(dataManager.physicalExaminationCardPost2(getView().getRequestBean2()), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean result) {
                if (result != null && result.getData() != null) {
                    getView().showPostSuccess(result);

                }
            }

            @Override
            public void onFailure(Throwable e) {
                getView().showFail();
            }
        }, false);
    }


}
