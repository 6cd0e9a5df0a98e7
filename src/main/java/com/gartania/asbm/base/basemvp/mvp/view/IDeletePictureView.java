/*
 * A delete-picture page supplies the request fields as a string map and receives the response
 * envelope on success.
 */
package com.gartania.asbm.base.basemvp.mvp.view;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;
import com.gartania.asbm.base.basemvp.BaseView;

import java.util.Map;

/**
 * 删除图片的页面（DeletePicturePresenter）
 */
public interface IDeletePictureView extends BaseView {

    Map<String, String> getRequestHashMap();

    void showSuccessResult(ResponseDefaultBean bean);
}
