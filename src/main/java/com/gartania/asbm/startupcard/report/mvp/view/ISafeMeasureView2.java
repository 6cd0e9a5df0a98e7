/*
 * Same two flows as ISafeMeasureView: template-name verification with success and failure
 * callbacks carrying the name, and loading of default data.
 */
package com.gartania.asbm.startupcard.report.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseOnePictureBean;
import com.gartania.asbm.startupcard.report.bean.SafeMeasureBean2;

import java.util.Map;

public interface ISafeMeasureView2 extends BaseView {
    Map<String, String> getVerifySafeMeasureTemplateNameHashMap(String templateName);
    Map<String, String> getSafeMeasureDefaultDataHashMap();
    void showSuccessVerifySafeMeasureTemplateNameResult(String templateNameStr, ResponseOnePictureBean responseOnePictureBean);
    void showFailVerifySafeMeasureTemplateNameResult(String templateNameStr);
    /**
     * Taking SafeMeasureBean2 instead of SafeMeasureBean is the only difference from
     * ISafeMeasureView.
     */
    void showSuccessSafeMeasureDefaultDataResult(SafeMeasureBean2 safeMeasureBeanData);
}
