package com.veldelia.safe.projectaccessassessment.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;
import com.veldelia.safe.projectaccessassessment.bean.RequestQueryApiInfoBean;
import com.veldelia.safe.projectaccessassessment.bean.ResponseCopyrightBean;

public interface ICopyrightView extends BaseView {

    RequestQueryApiInfoBean requestQueryApiInfoBean();

    void successResult(ResponseCopyrightBean response);
}
