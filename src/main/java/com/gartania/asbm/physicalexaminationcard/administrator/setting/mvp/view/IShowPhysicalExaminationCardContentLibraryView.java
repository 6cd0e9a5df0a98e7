/*
 * Contract for the content library screen: a string map drives the query, one callback shows the
 * returned library bean and another signals, without payload, that a deletion finished.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponsePhysicalExaminationContentLibraryBean;

import java.util.Map;

public interface IShowPhysicalExaminationCardContentLibraryView extends BaseView {
    Map<String,String> getRequestHashMap();

    void showPhysicalExaminationCardContentLibraryResult(ResponsePhysicalExaminationContentLibraryBean listBean);

    void showDeletePhysicalExaminationCardContentLibraryResult();
}
