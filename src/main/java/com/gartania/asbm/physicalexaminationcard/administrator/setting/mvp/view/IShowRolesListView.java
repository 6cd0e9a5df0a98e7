/*
 * Contract used by ShowRolesListPresenter: getRequestList supplies the query map when the call is
 * built, and showRolesListResult receives the parsed roles list.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseShowRolesListBean;

import java.util.Map;

public interface IShowRolesListView extends BaseView {

    Map<String,Object> getRequestList();

    void showRolesListResult(ResponseShowRolesListBean roleList);

}
