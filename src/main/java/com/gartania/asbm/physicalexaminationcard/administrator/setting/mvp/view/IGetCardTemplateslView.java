/*
 * Contract for the template list screen: the implementer builds the RequestCardTemplatesBean used
 * to query card templates and receives the matching ResponseCardTemplatesBean through
 * showResponseList.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.RequestCardTemplatesBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseCardTemplatesBean;

/**
 * ************
 * <p>
 * DESCRIPTION：模板列表界面
 * <p>
 ***********
 */
public interface IGetCardTemplateslView extends BaseView{

    void showResponseList(ResponseCardTemplatesBean responseCardTemplatesBean);

    RequestCardTemplatesBean getRequest();
}
