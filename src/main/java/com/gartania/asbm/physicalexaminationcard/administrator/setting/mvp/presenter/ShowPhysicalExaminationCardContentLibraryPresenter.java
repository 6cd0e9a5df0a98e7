/*
 * Loads the content library of examination items and deletes a single item by id. Loading reads
 * its request map from the view and lets the caller choose isUseProgress; deleting builds its own
 * one-key map. A successful delete passes no data to the view, so fresh library contents come only
 * from another call to the load method.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponsePhysicalExaminationContentLibraryBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.view.IShowPhysicalExaminationCardContentLibraryView;

import java.util.HashMap;
import java.util.Map;

public class ShowPhysicalExaminationCardContentLibraryPresenter extends HttpBasePresenter<IShowPhysicalExaminationCardContentLibraryView> {

    public ShowPhysicalExaminationCardContentLibraryPresenter(Context context, IShowPhysicalExaminationCardContentLibraryView view) {
        super(context, view, "URL_BASE_ADDRESS");
    }

    /**
     * 显示体检项内容库
     */
    public void showPhysicalExaminationCardContentLibrary(boolean isUseProgress) {
        // isUseProgress is forwarded as getData's extra argument; the delete request below uses
        // the shorter getData form without it.
        getData(dataManager.showPhysicalExaminationCardContentLibrary(getView().getRequestHashMap()), new BaseDataBridge<ResponsePhysicalExaminationContentLibraryBean>() {
            @Override
            public void onSuccess(ResponsePhysicalExaminationContentLibraryBean contentLibraryBeans) {
                // No null or data check is made here, so the view receives the bean exactly as the
                // callback got it.
                getView().showPhysicalExaminationCardContentLibraryResult(contentLibraryBeans);
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        }, isUseProgress);
    }

    /**
     * 删除体检项内容
     */
    public void deleteCheckCard(String id){
        // The id is the only parameter, stored under the key "id".
        Map<String, String> params = new HashMap<>();
        params.put("id",id);
        getData(dataManager.deleteCheckCard(params), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean contentLibraryBeans) {
                // The response bean is discarded; the parameter name contentLibraryBeans is reused
                // from the load method but here holds the delete result.
                getView().showDeletePhysicalExaminationCardContentLibraryResult();
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }

}
