/*
 * Contract through which the presenter reads the current request parameters from the screen and
 * hands back a successful list response.
 */
package com.gartania.asbm.hiddentroublemanagement.postsafetyriskmanagement;

import com.gartania.asbm.base.basemvp.BaseView;

import java.util.Map;

public interface IPostSafetyRiskManageView extends BaseView {

    Map<String, String> getRequest();

    void showPostSuccessResult(ResponsePostSafetyRiskManageBean responsePostSafetyRiskManageBean);


}
