package com.veldelia.safe.projectaccessassessment.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;
import com.veldelia.safe.projectaccessassessment.bean.ResponseTaxRatingBean;

import java.util.HashMap;

/**
 * View for tax rating; requestHashMap supplies the query parameters, successResult receives the
 * response and failResult is told of a failed request.
 */
public interface ITaxRatingView extends BaseView {
    HashMap<String, String> requestHashMap();
    void successResult(ResponseTaxRatingBean response);
    void failResult();
}
