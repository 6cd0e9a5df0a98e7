/*
 * Asks the server, through the base presenter's getData, whether an examination exists, sending
 * the parameter map the view builds and passing the returned check list back to the view.
 */
package com.gartania.asbm.startupcard.report.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.safecollege.bean.ResponseCheckListBean;
import com.gartania.asbm.emergencymanager.http.BaseDatabridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.startupcard.report.mvp.view.ICheckExamineExistView;

public class CheckExamineExistPresenter extends HttpBasePresenter<ICheckExamineExistView> {
    public CheckExamineExistPresenter(Context context, ICheckExamineExistView view) {
        super(context, view, "BASE_ADDRESS_GS");
    }
    public void examineExist(){
        // The map is fetched from the view at call time, and on failure nothing is sent to the
        // view.
        getData(dataManager.examineExist(getView().requestCheckExamineExistHashMap()), new BaseDatabridge<ResponseCheckListBean>() {
            @Override
            public void onFailure(Throwable throwable) {
            }
            @Override
            public void onSuccess(ResponseCheckListBean bean) {
                getView().successCheckExamineExistResult(bean);
            }
        },false);
    }
}
