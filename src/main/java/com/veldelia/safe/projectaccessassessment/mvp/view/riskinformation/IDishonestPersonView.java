/*
 * Dishonest-person view in the risk information group, built on BaseView: the view supplies a
 * RequestQueryApiInfoBean query, and dishonestPersonResult receives the
 * ResponseDishonestPersonBean.
 */
package com.veldelia.safe.projectaccessassessment.mvp.view.riskinformation;

import com.veldelia.safe.common.mvp.BaseView;
import com.veldelia.safe.projectaccessassessment.bean.RequestQueryApiInfoBean;
import com.veldelia.safe.projectaccessassessment.bean.ResponseDishonestPersonBean;

public interface IDishonestPersonView extends BaseView {

    RequestQueryApiInfoBean requestQueryApiInfoBean();

    void dishonestPersonResult(ResponseDishonestPersonBean response);
}
