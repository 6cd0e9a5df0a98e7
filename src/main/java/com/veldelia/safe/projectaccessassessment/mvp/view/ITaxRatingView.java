package com.veldelia.safe.projectaccessassessment.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;
import com.veldelia.safe.projectaccessassessment.bean.ResponseTaxRatingBean;

import java.util.HashMap;

/**
 * View for tax rating; requestHashMap supplies the query parameters and successResult receives the
 * response.
 */
public interface ITaxRatingView extends BaseView {
    HashMap<String, String> requestHashMap();
    void successResult(ResponseTaxRatingBean response);
}
