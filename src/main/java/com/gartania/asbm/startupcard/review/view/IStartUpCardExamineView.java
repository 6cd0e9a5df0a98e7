/*
 * Contract an examine screen fulfils: it supplies request parameters as an object-valued map and
 * receives the examine response to display.
 */
package com.gartania.asbm.startupcard.review.view;

import com.veldelia.safe.common.mvp.BaseView;
import com.gartania.asbm.startupcard.review.bean.ResponseStartUpCardExamineBean;

import java.util.Map;

/**
 * 开工单审核
 */
public interface IStartUpCardExamineView extends BaseView {

    Map<String,Object> requestStartUpCardExamineHashMap();

    void showStartUpCardExamineResult(ResponseStartUpCardExamineBean mStartUpCardBean);
}
