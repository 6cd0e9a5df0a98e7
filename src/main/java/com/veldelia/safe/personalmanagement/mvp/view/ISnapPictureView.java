/*
 * View contract whose methods share the activation view's names, but its success callback takes a
 * ResponseDefaultBean. SnapPicturePresenter calls neither method.
 */
package com.veldelia.safe.personalmanagement.mvp.view;

import com.veldelia.safe.common.bean.ResponseDefaultBean;
import com.veldelia.safe.common.mvp.BaseView;

import java.util.HashMap;

public interface ISnapPictureView extends BaseView {

    HashMap<String, String> activationAccountHashMap();

    void activationAccountSuccess(ResponseDefaultBean responseDefaultBean);
}
