/*
 * Requests the year-level list for the administrator side of the personal occupational health
 * module, following the same view-to-data-manager-to-view path as the week-list presenter but
 * reporting failures through the view's showErr.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseDeteailsPhysicalExaminationCardYearListBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.view.IPhysicalExaminationCardYearListView;

/**
 * ************
 * <p>
 * DESCRIPTION：行政端-个人职业健康模块-年列表
 * <p>
 ***********
 */
public class ShowPhysicalExaminationCardYearListPresenter extends HttpBasePresenter<IPhysicalExaminationCardYearListView> {

    public ShowPhysicalExaminationCardYearListPresenter(Context context, IPhysicalExaminationCardYearListView iView) {
        super(context, iView, "user_baseurl");
    }

    /**
     * showDialog is passed through as getData's last argument; the request map is read from the
     * view when this method runs, so view state changed after the call is not part of the request.
     */
    public void  physicalExaminationCardYearList(boolean showDialog){
        getData(dataManager.physicalExaminationCardYearList(getView().getRequest()), new BaseDataBridge<ResponseDeteailsPhysicalExaminationCardYearListBean>() {
            @Override
            public void onSuccess(ResponseDeteailsPhysicalExaminationCardYearListBean data) {
                getView().showYearListResult(data);
            }

            @Override
            public void onFailure(Throwable e) {
                getView().showErr();
            }
        }, showDialog);
    }

}
