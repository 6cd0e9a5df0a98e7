/*
 * Negative-list index view built on BaseView with two request and result pairs:
 * requestHashMapNegativeListIndex goes with successNegativeListIndexResult, and
 * requestHashMapBusinessInformation goes with successBusinessInformationResult, which takes the
 * same ResponseBussinessInformationBean as IBussinessInformationView.
 */
package com.veldelia.safe.projectaccessassessment.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;
import com.veldelia.safe.projectaccessassessment.bean.ResponseBussinessInformationBean;
import com.veldelia.safe.projectaccessassessment.bean.ResponseNegativeListIndexBean;

import java.util.HashMap;

public interface INegativeListIndexView extends BaseView {
    HashMap<String, String> requestHashMapNegativeListIndex();
    HashMap<String, String> requestHashMapBusinessInformation();
    void successNegativeListIndexResult(ResponseNegativeListIndexBean response);
    void successBusinessInformationResult(ResponseBussinessInformationBean response);
}
