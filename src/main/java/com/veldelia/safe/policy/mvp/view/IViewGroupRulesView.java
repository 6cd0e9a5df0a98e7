/*
 * View contract for group rules, whose request is a plain string-to-string HashMap rather than a
 * request bean.
 */
package com.veldelia.safe.policy.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;
import com.veldelia.safe.policy.bean.ResponseViewGroupRulesBean;

import java.util.HashMap;

public interface IViewGroupRulesView extends BaseView {
    HashMap<String, String> requestHashMap();

    void onSuccessViewGroupRulesResult(ResponseViewGroupRulesBean result);
}
