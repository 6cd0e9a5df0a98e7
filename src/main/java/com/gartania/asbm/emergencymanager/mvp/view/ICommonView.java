/*
 * View callback for presenters whose requests return a plain ResponseDefaultBean, such as the
 * content add and edit requests.
 */
package com.gartania.asbm.emergencymanager.mvp.view;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;
import com.gartania.asbm.base.basemvp.BaseView;

public interface ICommonView extends BaseView {

    void onResponseSuccess(ResponseDefaultBean response);
}
