/*
 * View contract with request maps for loading and deleting; loading is answered with a response
 * bean, deleting with a bare callback.
 */
package com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.ResponseHiddenTroubleBean;

import java.util.Map;

public interface IHiddenTroubleListView extends BaseView {
    Map<String, Object> getRequest();

    void showResult(ResponseHiddenTroubleBean responseHiddenTroubleBean);

    Map<String, Object> getDeleteRequest();

    void showDeleteResult();
}
