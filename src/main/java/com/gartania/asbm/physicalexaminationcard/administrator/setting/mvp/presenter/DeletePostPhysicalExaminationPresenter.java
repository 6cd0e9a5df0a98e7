/*
 * Deletes one post physical examination card by id and tells the view once the request's success
 * callback runs.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.view.IDeletePostPhysicalExaminationCardView;

import java.util.HashMap;
import java.util.Map;

public class DeletePostPhysicalExaminationPresenter extends HttpBasePresenter<IDeletePostPhysicalExaminationCardView> {

    public DeletePostPhysicalExaminationPresenter(Context context, IDeletePostPhysicalExaminationCardView view) {
        // Passes "URL_BASE_ADDRESS", while the card add, edit and detail requests in
        // AddPostPhysicalExaminationPresenter use "user_baseurl".
        super(context, view, "URL_BASE_ADDRESS");
    }

    public void deletePhysicalExaminationCard(String id){
        // The map is typed String to Object here, while the card detail request in
        // AddPostPhysicalExaminationPresenter uses String to String for the same "id" key.
        Map<String, Object> params = new HashMap<>();
        params.put("id",id);
        getData(dataManager.deletePhysicalExaminationCard(params), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean bean) {
                // Success is signalled without checking the bean or its data, so any success
                // callback counts as a completed delete.
                getView().showDeleteSuccessResult();
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }

}
