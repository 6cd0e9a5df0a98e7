/*
 * Loads the physical examination card list for its view. It takes the query map from
 * getListHashMap, sends it through the inherited getData, and passes a successful response whole
 * to showPhysicalExaminationCardListResult.
 */
package com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.presenter;

import android.content.Context;

import com.gartania.asbm.emergencymanager.http.BaseDatabridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.bean.ResponsePhysicalExaminationCardListBean;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.view.IShowPhysicalExaminationCardListView;

public class ShowPhysicalExaminationCardListPresenter extends HttpBasePresenter<IShowPhysicalExaminationCardListView> {
    public ShowPhysicalExaminationCardListPresenter(Context context, IShowPhysicalExaminationCardListView view) {
        super(context, view);
    }


    /**
     * Each call sends one request with whatever filters and paging values the view returns at that
     * moment, because the presenter keeps no paging state of its own.
     */
    public void ShowPhysicalExaminationCardList() {
        getData(dataManager.physicalExaminationCardList(getView().getListHashMap()), new BaseDatabridge<ResponsePhysicalExaminationCardListBean>() {
            @Override
            public void onSuccess(ResponsePhysicalExaminationCardListBean response) {
                getView().showPhysicalExaminationCardListResult(response);

            }

            @Override
            public void onFailure(Throwable e) {


            }
        });
    }


}
