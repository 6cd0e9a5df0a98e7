/*
 * View callback that receives the parsed result of a version check.
 */
package com.gartania.asbm.personmanage.mvp.view;

import com.gartania.asbm.base.basemvp.BaseView;
import com.gartania.asbm.personmanage.bean.ResponseGetVersionBean;

public interface IPersonalCenterView extends BaseView {


    void responseGetVersionSuccess(ResponseGetVersionBean bean);
}
