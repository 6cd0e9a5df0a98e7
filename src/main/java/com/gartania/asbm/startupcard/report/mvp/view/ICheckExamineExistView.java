/*
 * Contract the examination check presenter relies on: it supplies the request parameters and
 * receives the server's answer.
 */
package com.gartania.asbm.startupcard.report.mvp.view;

import com.veldelia.safe.common.bean.ResponseDefaultBean;
import com.gartania.asbm.base.basemvp.BaseView;

import java.util.Map;

public interface ICheckExamineExistView extends BaseView {

    Map<String, String> requestCheckExamineExistHashMap();

    void successCheckExamineExistResult(ResponseDefaultBean result);
}
