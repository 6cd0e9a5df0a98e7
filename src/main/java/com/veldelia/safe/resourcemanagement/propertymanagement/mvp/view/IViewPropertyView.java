/*
 * Contract for a property detail screen: it receives one parsed reply and supplies the request
 * parameters.
 */
package com.veldelia.safe.resourcemanagement.propertymanagement.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;
import com.veldelia.safe.resourcemanagement.propertymanagement.bean.ResponseViewPropertyBean;

import java.util.HashMap;

public interface IViewPropertyView extends BaseView {

    //出参
    void successResult(ResponseViewPropertyBean bean);

    /**
     * Supplies the request parameters as string keys and string values.
     */
    HashMap<String,String> requestHashMap();
}
