/*
 * Handles safety measures: loading the default measure data and checking a template name. Both
 * methods read their request maps from the view and forward a result only when both the response
 * and its data are non-null. The default-data fetch ignores failures. The name check reports
 * failure with the name it tried, so the view can match each result to its name.
 */
package com.gartania.asbm.startupcard.report.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseOnePictureBean;
import com.gartania.asbm.startupcard.report.bean.SafeMeasureBean;
import com.gartania.asbm.startupcard.report.mvp.view.ISafeMeasureView;

public class SafeMeasurePresenter extends HttpBasePresenter<ISafeMeasureView> {

    public SafeMeasurePresenter(Context context, ISafeMeasureView view) {
        super(context, view, "URL_BASE_ADDRESS_AQSC");
    }

    /**
     * True is the final getData argument. A failure or a null payload gives no view callback.
     */
    public void getSafeMeasureDefaultData() {
        getData(dataManager.getSafeMeasureDefaultData(getView().getSafeMeasureDefaultDataHashMap()), new BaseDataBridge<SafeMeasureBean>() {
            @Override
            public void onSuccess(SafeMeasureBean data) {
                if (data != null && data.getData() != null) {
                    getView().showSuccessSafeMeasureDefaultDataResult(data);
                }
            }

            @Override
            public void onFailure(Throwable ex) {

            }
        }, true);
    }

    /**
     * 校验安全措施模板名称
     */
    public void verifySafeMeasureTemplateName(String templateName) {
        // This is the only call here that uses the four-argument getData, passing true twice.
        // templateName is captured in the callback and returned on both success and failure.
        getData(dataManager.verifySafeMeasureTemplateName(getView().getVerifySafeMeasureTemplateNameHashMap(templateName)), new BaseDataBridge<ResponseOnePictureBean>() {
            @Override
            public void onSuccess(ResponseOnePictureBean data) {
                if (data != null && data.getData() != null) {
                    // A reply with a null body or null data gives neither a success nor a failure
                    // callback, so the view hears nothing for that name.
                    getView().showSuccessVerifySafeMeasureTemplateNameResult(templateName, data);
                }
            }

            @Override
            public void onFailure(Throwable ex) {
                getView().showFailVerifySafeMeasureTemplateNameResult(templateName);
            }
        }, true, true);
    }
}
