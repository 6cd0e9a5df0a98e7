/*
 * View contract for a list screen: the view supplies the request parameters, then receives the
 * parsed list bean and, separately, a count delivered as a raw string.
 */
package com.gartania.asbm.personmanage.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;
import com.gartania.asbm.personmanage.bean.ResponsePreWarnListBean;

import java.util.HashMap;

public interface IPreWarnListView extends BaseView{

    HashMap<String, String> requestHashMap();

    void onSuccessResult(ResponsePreWarnListBean responsePreWarnListBean);

    void responsePreWarnCount(String result);
}
