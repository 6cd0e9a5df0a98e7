/*
 * Business-information view built on BaseView: requestHashMap returns the request values as string
 * key-value pairs, and successResult takes the ResponseBussinessInformationBean.
 */
package com.veldelia.safe.projectaccessassessment.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;
import com.veldelia.safe.projectaccessassessment.bean.ResponseBussinessInformationBean;

import java.util.HashMap;

public interface IBussinessInformationView extends BaseView {
    HashMap<String, String> requestHashMap();
    void successResult(ResponseBussinessInformationBean response);
}
