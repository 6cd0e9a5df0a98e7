/*
 * Contract a start-up card review list screen fulfils: it supplies the request parameters as
 * string pairs and receives the parsed list response to show.
 */
package com.gartania.asbm.startupcard.review.view;

import com.veldelia.safe.common.mvp.BaseView;
import com.gartania.asbm.startupcard.review.bean.ResponseStartUpCardReviewListBean;

import java.util.Map;

/**
 * 开工单审核
 */
public interface IGetStartUpCardReviewListView extends BaseView {

    Map<String,String> getRequestStartUpCardReviewListHashMap();

    void showGetStartUpCardReviewListResult(ResponseStartUpCardReviewListBean mStartUpCardBean);
}
