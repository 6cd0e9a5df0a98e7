/*
 * Label-editing view built on BaseView with two request and result pairs: requestAddHashMap goes
 * with successAddResult and its ResponseAddLabelsBean, and requestPostHashMap goes with
 * successPostResult and the common ResponseDefaultBean.
 */
package com.veldelia.safe.projectaccessassessment.mvp.view;

import com.veldelia.safe.common.bean.ResponseDefaultBean;
import com.veldelia.safe.common.mvp.BaseView;
import com.veldelia.safe.projectaccessassessment.bean.ResponseAddLabelsBean;

import java.util.HashMap;

public interface IEditLabelsView extends BaseView {
    HashMap<String, String> requestAddHashMap();
    HashMap<String, String> requestPostHashMap();

    void successAddResult(ResponseAddLabelsBean response);
    void successPostResult(ResponseDefaultBean response);
}
