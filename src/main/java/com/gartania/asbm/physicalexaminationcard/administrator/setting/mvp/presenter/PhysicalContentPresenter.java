/*
 * Loads two variants of a card content list, one through getPhysicalContentSubmit and one through
 * getPhysicalContentUnSubmit, each with a map supplied by the caller. Both variants report to the
 * same view method, so the view gets the same model type either way and no flag saying which
 * request produced it.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.CheckCardListModel;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.view.IPhysicalContentView;

import java.util.Map;

public class PhysicalContentPresenter extends HttpBasePresenter<IPhysicalContentView> {
    public PhysicalContentPresenter(Context context, IPhysicalContentView view) {
        super(context, view, "URL_BASE_ADDRESS");
    }
    /**
     * 以提交
     */
    public void getPhysicalContentSubmit(Map<String, Object> postBody) {
        // The map goes straight to dataManager; this presenter adds no keys of its own.
        getData(dataManager.getPhysicalContentSubmit(postBody), new BaseDataBridge<CheckCardListModel>() {
            @Override
            public void onSuccess(CheckCardListModel checkCardListModel) {
                if (checkCardListModel!=null&&checkCardListModel.getData()!=null) {
                    // The unsubmitted request below calls this same method, so a view that issues
                    // both must track which one it last asked for.
                    getView().showPhysicalExaminationCardPostResult(checkCardListModel);
                }
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }
    /**
     *未提交
     */
    public void getPhysicalContentUnSubmit(Map<String, Object> postBody) {
        // Identical to the submitted variant except for the dataManager call.
        getData(dataManager.getPhysicalContentUnSubmit(postBody), new BaseDataBridge<CheckCardListModel>() {
            @Override
            public void onSuccess(CheckCardListModel checkCardListModel) {
                if (checkCardListModel!=null&&checkCardListModel.getData()!=null) {
                    getView().showPhysicalExaminationCardPostResult(checkCardListModel);
                }
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }
}
