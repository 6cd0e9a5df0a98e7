/*
 * Sends add and edit requests for a physical examination item's content, each time reading the
 * request map from the attached view and reporting success back to it. Neither method returns
 * anything; results arrive later through the BaseDataBridge callbacks handed to getData.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.view.IAddOrEditPhysicalExaminationView;

public class AddOrEditPhysicalExaminationPresenter extends HttpBasePresenter<IAddOrEditPhysicalExaminationView> {

    public AddOrEditPhysicalExaminationPresenter(Context context, IAddOrEditPhysicalExaminationView view) {
        // The third argument is the key string given to HttpBasePresenter; this presenter passes
        // "URL_BASE_ADDRESS", while some presenters in this package pass "user_baseurl".
        super(context, view, "URL_BASE_ADDRESS");
    }

    /**
     * 新增体检项内容
     */
    public void add(){
        // The map is read from the view at call time, so the view must already hold the form
        // values when add is called.
        getData(dataManager.addPhysicalExaminationContent(getView().getAddPhysicalExaminationHashMap()), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean bean) {
                // No null or data check is made here, unlike most presenters in this package, so
                // whatever bean the callback receives is passed on as is.
                getView().showAddPhysicalExaminationResult(bean);
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }

    /**
     * 修改体检项内容
     */
    public void edit(){
        getData(dataManager.editPhysicalExaminationContent(getView().getEditPhysicalExaminationHashMap()), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean bean) {
                // Edit success carries no payload: the view learns only that the call succeeded
                // and gets none of the response bean.
                getView().showEditPhysicalExaminationResult();
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }

}
