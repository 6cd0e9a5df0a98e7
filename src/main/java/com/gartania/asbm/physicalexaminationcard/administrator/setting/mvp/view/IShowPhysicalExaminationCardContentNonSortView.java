/*
 * Contract for a content view that takes the same string-map query and the same library response
 * bean as the content library view, without its delete callback.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponsePhysicalExaminationContentLibraryBean;

import java.util.Map;

public interface IShowPhysicalExaminationCardContentNonSortView extends BaseView {
    Map<String,String> getRequestHashMap();

    void showPhysicalExaminationCardContentNonSortViewResult(ResponsePhysicalExaminationContentLibraryBean responsePhysicalExaminationContentLibraryBean);
}
