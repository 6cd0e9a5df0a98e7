/*
 * Fetches role statistics for the physical examination card screen and hands them to its view.
 * physicalExaminationCardStaticalRole reads the request parameters from the view, passes the
 * resulting dataManager call to the inherited getData with a callback, and the callback forwards a
 * successful response bean to the view's showSuccessResponse.
 */
package com.gartania.asbm.statisticalanalysis.physicalexaminationcard.mvp.presenter;

import android.content.Context;

import com.gartania.asbm.emergencymanager.http.BaseDatabridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.statisticalanalysis.physicalexaminationcard.bean.ResponseStaticalTownPhysicalCardRoleListBean;
import com.gartania.asbm.statisticalanalysis.physicalexaminationcard.mvp.view.IPhysicalExaminationCardStaticalRoleView;

public class PhysicalExaminationCardStaticalRolePresenter extends HttpBasePresenter<IPhysicalExaminationCardStaticalRoleView> {


    public PhysicalExaminationCardStaticalRolePresenter(Context mContext, IPhysicalExaminationCardStaticalRoleView physicalExaminationCardStaticalRoleView) {
        super(mContext, physicalExaminationCardStaticalRoleView);
    }

    public void physicalExaminationCardStaticalRole() {
        getData(dataManager.physicalExaminationCardStaticalRole(getView().requestHashMap()), new BaseDatabridge<ResponseStaticalTownPhysicalCardRoleListBean>() {
            @Override
            public void onSuccess(ResponseStaticalTownPhysicalCardRoleListBean resultBean) {
                getView().showSuccessResponse(resultBean);
            }

            // Failures end here, so the view gets no callback when the request fails.
            @Override
            public void onFailure(Throwable e) {
            }
        });
    }
}
