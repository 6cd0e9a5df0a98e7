/*
 * View contract for the older check-and-accept submission. It supplies two inputs: a request bean
 * for the form and multipart parts for picture upload. It receives a default response bean for the
 * submission and a picture bean when the upload succeeds.
 */
package com.gartania.asbm.startupcard.report.mvp.view;

import com.veldelia.safe.common.bean.ResponseDefaultBean;
import com.veldelia.safe.common.mvp.BaseView;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseOnePictureBean;
import com.gartania.asbm.startupcard.report.bean.RequestCheckAndAcceptOldBean;

import java.util.List;

import okhttp3.MultipartBody;

public interface ICheckAndAcceptOldView extends BaseView {
    void successResult(ResponseDefaultBean responseDefaultBean);

    RequestCheckAndAcceptOldBean request();

    void showPostPicSuccessResult(ResponseOnePictureBean responseOnePictureBean);

    /**
     * The parts are returned as OkHttp MultipartBody.Part objects, ready for a multipart request.
     */
    List<MultipartBody.Part> getRequestPartList();

}
