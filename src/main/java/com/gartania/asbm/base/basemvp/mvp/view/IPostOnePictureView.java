/*
 * Contract between the single-picture upload presenter and its page. The page provides the form
 * parts, then receives either the parsed upload response or the failure index. It extends the
 * common BaseView, not this package's.
 */
package com.gartania.asbm.base.basemvp.mvp.view;

import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseOnePictureBean;
import com.veldelia.safe.common.mvp.BaseView;

import java.util.List;

import okhttp3.MultipartBody;

/**
 * 上传单张图片的页面（SendPicturePresenter）
 */
public interface IPostOnePictureView extends BaseView {

    /**
     * 本次上传的 multipart 表单（调用 postPicture 时读取）
     */
    List<MultipartBody.Part> getRequestPartList();

    void showPostPicSuccessResult(ResponseOnePictureBean bean);

    /**
     * 上传失败
     *
     * @param index postPicture 传入的序号
     */
    void showPostFailResult(int index);
}
