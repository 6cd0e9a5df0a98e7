/*
 * Uploads and deletes pictures for a hidden danger record and passes the server's answers back to
 * its view. Each method reads its request data from the view: a list of multipart parts for an
 * upload, or a string map for a deletion. It then passes the request and a callback to the
 * inherited getData. On success, the callback hands the parsed response to the matching show
 * method on the view.
 */
package com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.presenter;

import android.content.Context;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseOnePictureBean;
import com.gartania.asbm.emergencymanager.http.BaseDatabridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.view.IHiddenDangerRecordView;

public class HiddenDangerRecordPresenter extends HttpBasePresenter<IHiddenDangerRecordView> {
    public HiddenDangerRecordPresenter(Context context, IHiddenDangerRecordView view) {
        super(context, view);
    }

    /**
     * The view's part list is read once, when the request is built, so the parts must be ready
     * before this call.
     */
    public void postPicture() {
        getData(dataManager.postPicture(getView().getRequestPartList()),
                new BaseDatabridge<ResponseOnePictureBean>() {
                    @Override
                    public void onSuccess(ResponseOnePictureBean response) {
                        getView().showPostPicSuccessResult(response);

                    }

                    @Override
                    public void onFailure(Throwable e) {


                    }
                });
    }


    /**
     * The deletion map is taken from the view when the call is made; this presenter adds no keys
     * of its own.
     */
    public void deletePicture() {
        getData(dataManager.deletePicture(getView().getRequestHashMap()),
                new BaseDatabridge<ResponseDefaultBean>() {
                    @Override
                    public void onSuccess(ResponseDefaultBean response) {
                        getView().showDeletePicSuccessResult(response);

                    }

                    @Override
                    public void onFailure(Throwable e) {


                    }
                });
    }

}
