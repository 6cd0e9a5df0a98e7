/*
 * Uploads pictures as multipart parts supplied by the view and reports the outcome. A non-null
 * response with non-null data goes to showPostPicSuccessResult. Any failure hides the loading
 * indicator and hands the caller's parametersId back through showPostFailResult.
 */
package com.veldelia.safe.personalmanagement.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.personalmanagement.bean.SnapPictureDetailBean;
import com.veldelia.safe.personalmanagement.mvp.view.IRiskSnapView;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;

import rx.Observable;

public class RiskSnapPresenter extends HttpBasePresenter<IRiskSnapView> {
    public RiskSnapPresenter(Context context, IRiskSnapView view) {
        super(context, view, "user_baseurl");
    }

    /**
     * 上传拍照图片
     */
    public void postPicture(boolean b, int parametersId) {
        // b is passed straight on as getData's third argument. parametersId is used only in the
        // failure path, where it is handed back unchanged.
        Observable<SnapPictureDetailBean> observable = dataManager.postSnapPicture(this.getView().getRequestPartList());
        getData(observable, new BaseDataBridge<SnapPictureDetailBean>() {
            @Override
            public void onSuccess(SnapPictureDetailBean responseDefaultBean) {
                if (responseDefaultBean != null && responseDefaultBean.getData() != null) {
                    getView().showPostPicSuccessResult(responseDefaultBean);
                }

            }

            @Override
            public void onFailure(Throwable e) {
                // hideLoading runs before the failure report. On success with null data, nothing
                // reaches the view at all.
                getView().hideLoading();
                getView().showPostFailResult(parametersId);

            }
        }, b);

    }
}
