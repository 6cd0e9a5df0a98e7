/*
 * Fetches default safety-measure data and checks a template name for an ISafeMeasureView2. Each
 * public method asks the view for its request map, hands the matching dataManager call to getData
 * with a BaseDataBridge callback, and sends the parsed bean back to the view. Because getView() is
 * called both when the request is built and when a callback runs, the view must still be attached
 * at both points. A failed default-data request leaves the view untouched.
 */
package com.gartania.asbm.startupcard.report.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseOnePictureBean;
import com.gartania.asbm.startupcard.report.bean.SafeMeasureBean2;
import com.gartania.asbm.startupcard.report.mvp.view.ISafeMeasureView2;

public class SafeMeasurePresenter2 extends HttpBasePresenter<ISafeMeasureView2> {
    public SafeMeasurePresenter2(Context context, ISafeMeasureView2 baseView) {
        // The third argument is a string key given to HttpBasePresenter; most presenters in this
        // package pass this same key.
        super(context, baseView, "URL_BASE_ADDRESS_AQSC");
    }

    public void getSafeMeasureDefaultData() {
        getData(dataManager.getSafeMeasureDefaultData2(getView().getSafeMeasureDefaultDataHashMap()), new BaseDataBridge<SafeMeasureBean2>() {
            @Override
            public void onSuccess(SafeMeasureBean2 safeMeasureBean) {
                getView().showSuccessSafeMeasureDefaultDataResult(safeMeasureBean);
            }

            @Override
            public void onFailure(Throwable e) {
            }
        }, true);

    }

    public void verifySafeMeasureTemplateName(final String name) {
        getData(dataManager.verifySafeMeasureTemplateName2(getView().getVerifySafeMeasureTemplateNameHashMap(name)), new BaseDataBridge<ResponseOnePictureBean>() {


            @Override
            public void onSuccess(ResponseOnePictureBean responseOnePictureBean) {
                // A response whose data is null gets neither the success nor the fail callback, so
                // the view hears nothing about that name.
                if (responseOnePictureBean != null && responseOnePictureBean.getData() != null) {
                    getView().showSuccessVerifySafeMeasureTemplateNameResult(name, responseOnePictureBean);
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // The name captured by the final parameter is passed back, so the view knows which
                // name the failure belongs to.
                getView().showFailVerifySafeMeasureTemplateNameResult(name);
            }
        }, true, true);
    }


}
