/*
 * View contract with two flows. The first verifies a template name, answered by success or failure
 * callbacks that each get the name string. The second loads default data, delivered as a
 * SafeMeasureBean.
 */
package com.gartania.asbm.startupcard.report.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseOnePictureBean;
import com.gartania.asbm.startupcard.report.bean.SafeMeasureBean;

import java.util.Map;

public interface ISafeMeasureView extends BaseView {
    /**
     * Takes the name to verify as its input, unlike the other request builder here.
     */
    Map<String, String> getVerifySafeMeasureTemplateNameHashMap(String templateName);
    Map<String, String> getSafeMeasureDefaultDataHashMap();
    void showSuccessVerifySafeMeasureTemplateNameResult(String templateNameStr, ResponseOnePictureBean responseOnePictureBean);
    void showFailVerifySafeMeasureTemplateNameResult(String templateNameStr);
    void showSuccessSafeMeasureDefaultDataResult(SafeMeasureBean safeMeasureBeanData);
}
