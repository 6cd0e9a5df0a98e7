/*
 * Requests the same content library call as ShowPhysicalExaminationCardContentLibraryPresenter,
 * using a map from the view, but routes the result to a separate non-sorted view callback chosen
 * by the caller's progress flag.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponsePhysicalExaminationContentLibraryBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.view.IShowPhysicalExaminationCardContentNonSortView;

public class ShowPhysicalExaminationCardContentNoSortPresenter extends HttpBasePresenter<IShowPhysicalExaminationCardContentNonSortView> {

    public ShowPhysicalExaminationCardContentNoSortPresenter(Context context, IShowPhysicalExaminationCardContentNonSortView view) {
        super(context, view, "URL_BASE_ADDRESS");
    }

    /**
     * 显示无序列表
     */
    public void showPhysicalExaminationCardContentNoSort(boolean useProgress) {
        // dataManager.showPhysicalExaminationCardContentLibrary is the same call the library
        // presenter makes; only the view interface and its result method differ, so a change to
        // that request affects both screens.
        getData(dataManager.showPhysicalExaminationCardContentLibrary(getView().getRequestHashMap()), new BaseDataBridge<ResponsePhysicalExaminationContentLibraryBean>() {
            @Override
            public void onSuccess(ResponsePhysicalExaminationContentLibraryBean contentLibraryBeans) {
                // No null or data check guards this call, so the bean is forwarded as received.
                getView().showPhysicalExaminationCardContentNonSortViewResult(contentLibraryBeans);
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        }, useProgress);
    }

}
