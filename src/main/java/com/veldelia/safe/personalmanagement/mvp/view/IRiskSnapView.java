/*
 * View contract for picture upload: it supplies the multipart parts to send and receives either
 * the success bean or an int failure code.
 */
package com.veldelia.safe.personalmanagement.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;
import com.veldelia.safe.personalmanagement.bean.SnapPictureDetailBean;

import java.util.List;

import okhttp3.MultipartBody;

public interface IRiskSnapView extends BaseView {

    List<MultipartBody.Part> getRequestPartList();

    void showPostPicSuccessResult(SnapPictureDetailBean responseDefaultBean);

    /**
     * failCode is the parametersId that RiskSnapPresenter.postPicture was given.
     */
    void showPostFailResult(int failCode);
}
