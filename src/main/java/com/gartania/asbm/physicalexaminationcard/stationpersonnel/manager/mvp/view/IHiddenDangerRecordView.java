/*
 * Declares what a hidden danger record screen gives HiddenDangerRecordPresenter and gets back:
 * multipart parts for an upload or a string map for a deletion go out, and the parsed upload or
 * delete response comes in.
 */
package com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.view;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;
import com.gartania.asbm.base.basemvp.BaseView;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseOnePictureBean;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

public interface IHiddenDangerRecordView extends BaseView {
    List<MultipartBody.Part> getRequestPartList();

    void showPostPicSuccessResult(ResponseOnePictureBean response);

    Map<String, String> getRequestHashMap();

    void showDeletePicSuccessResult(ResponseDefaultBean response);
}
