/*
 * View contract for check-and-accept submission. It supplies a request bean and multipart picture
 * parts. It is told, with no data, when the submission succeeds, and it receives a picture bean
 * when the upload succeeds.
 */
package com.gartania.asbm.startupcard.report.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseOnePictureBean;
import com.gartania.asbm.startupcard.report.bean.RequestCheckAndAcceptBean;

import java.util.List;

import okhttp3.MultipartBody;

public interface ICheckAndAcceptView extends BaseView {
    List<MultipartBody.Part> getRequestPartList();

    RequestCheckAndAcceptBean request();

    void successResult();

    void showPostPicSuccessResult(ResponseOnePictureBean responseOnePictureBean);
}
