/*
 * Drives creating and editing a post physical examination card. It submits new and edited cards
 * built by the view, loads one card's details by id, and fetches what the code calls the delete
 * effect time. All four requests go through getData from HttpBasePresenter and answer the view
 * through BaseDataBridge callbacks. Success reaches the view only when both the bean and its data
 * are non-null. Only the add and edit requests report failures to the view, through
 * showFailResult.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.AddEditPhysicalCardResultBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponsePhysicalExaminationCardInfoBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.view.IAddPostPhysicalExaminationCardView;

import java.util.HashMap;
import java.util.Map;

public class AddPostPhysicalExaminationPresenter extends HttpBasePresenter<IAddPostPhysicalExaminationCardView> {

    public AddPostPhysicalExaminationPresenter(Context context, IAddPostPhysicalExaminationCardView view) {
        // Passes "user_baseurl" as the key string, where several other presenters in this package
        // pass "URL_BASE_ADDRESS".
        super(context, view, "user_baseurl");
    }

    /**
     * 提交
     */
    public void addPostPhysicalExamination(){
        // The request object comes from getRequestAddBean on the view at the moment of the call.
        getData(dataManager.addPostPhysicalExamination(getView().getRequestAddBean()), new BaseDataBridge<AddEditPhysicalCardResultBean>() {
            @Override
            public void onSuccess(AddEditPhysicalCardResultBean bean) {
                // A response whose data is null goes nowhere, so the view sees neither a success
                // nor a failure for it.
                if(bean != null && bean.getData() != null){
                    getView().showAddSuccessResult(bean);
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                getView().showFailResult(throwable);
            }
        }, true,false);
    }

    /**
     * 编辑
     */
    public void editPhysicalExaminationCard(){
        // Follows the same flow as the add request, but reads getRequestEditBean and reports
        // through editSuccessResult.
        getData(dataManager.editPhysicalExaminationCard(getView().getRequestEditBean()), new BaseDataBridge<AddEditPhysicalCardResultBean>() {
            @Override
            public void onSuccess(AddEditPhysicalCardResultBean bean) {
                if(bean != null && bean.getData() != null){
                    getView().editSuccessResult(bean);
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                getView().showFailResult(throwable);
            }
        }, true,false);
    }

    public void getDeleteEffectTime(){
        // An empty map is sent, so this request carries no parameters.
        getData(dataManager.getDeleteEffectTime(new HashMap<>()), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean bean) {
                if(bean != null && bean.getData() != null){
                    getView().getDeleteEffectTimeSuccess(bean);
                }
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }

    /**
     * The id goes into the map unchanged under the key "id"; a null id is stored as a null value,
     * since HashMap accepts nulls.
     */
    public void getPhysicalExaminationCardInfo(String id){
        Map<String, String> params = new HashMap<>();
        params.put("id",id);
        getData(dataManager.getPhysicalExaminationCardInfo(params), new BaseDataBridge<ResponsePhysicalExaminationCardInfoBean>() {
            @Override
            public void onSuccess(ResponsePhysicalExaminationCardInfoBean bean) {
                if(bean != null && bean.getData() != null){
                    // The whole response bean is passed, not just its data, so the view unwraps
                    // getData itself.
                    getView().getPhysicalCardDetailResult(bean);
                }
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }



}
