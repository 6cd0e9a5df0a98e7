/*
 * Uploads one picture through the shared HTTP presenter base and reports back to the page. The
 * page supplies the multipart parts at the moment postPicture is called. The result comes back
 * through showPostPicSuccessResult, or on failure through hideLoading and then showPostFailResult.
 */
package com.gartania.asbm.base.basemvp.mvp.presenter;

import android.content.Context;

import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseOnePictureBean;
import com.veldelia.safe.common.network.http.BaseDataBridge;

/**
 * 上传单张图片
 */
public class SendPicturePresenter extends HttpBasePresenter<IPostOnePictureView> {

    public SendPicturePresenter(Context context, IPostOnePictureView view) {
        super(context, view, "URL_BASE_ADDRESS");
    }

    /**
     * 上传 view 当前给出的表单
     *
     * @param showLoading 是否显示加载框
     * @param index       失败时原样交回 showPostFailResult
     */
    public void postPicture(boolean showLoading, int index) {
        getData(dataManager.postPicture(getView().getRequestPartList()), new BaseDataBridge<ResponseOnePictureBean>() {
            @Override
            public void onSuccess(ResponseOnePictureBean bean) {
                getView().showPostPicSuccessResult(bean);
            }

            @Override
            public void onFailure(Throwable e) {
                // Loading is hidden explicitly before the index goes back unchanged, so the page
                // knows which of several uploads failed.
                getView().hideLoading();
                getView().showPostFailResult(index);
            }
        }, showLoading);
    }
}
