/*
 * Requests the administrator's list of physical examination cards with parameters taken from the
 * view, and shows the list when the response has data.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseAdminPhysicalExaminationCardsBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.view.IGetListOfPostPhysicalExaminationCardView;

public class ListOfPostPhysicalExaminationPresenter extends HttpBasePresenter<IGetListOfPostPhysicalExaminationCardView> {

    public ListOfPostPhysicalExaminationPresenter(Context context, IGetListOfPostPhysicalExaminationCardView view) {
        // Passes "user_baseurl", like the other list presenters for card details.
        super(context, view, "user_baseurl");
    }

    /**
     * 获得管理员体检表列表
     */
    public void getAdminPhysicalExaminationCards(){
        // The guard is needed because getListHashMap is read from the view to build the request;
        // when no view is attached, the method returns without sending anything.
        if (isViewAttached()) {
            getData(dataManager.getAdminPhysicalExaminationCards(getView().getListHashMap()), new BaseDataBridge<ResponseAdminPhysicalExaminationCardsBean>() {
                @Override
                public void onSuccess(ResponseAdminPhysicalExaminationCardsBean adminPhysicalExaminationCardsBean) {
                    if(adminPhysicalExaminationCardsBean != null && adminPhysicalExaminationCardsBean.getData() != null){
                        // The full response bean is passed, and only after both it and its data
                        // are found non-null.
                        getView().showGetAdminPhysicalExaminationCardListResult(adminPhysicalExaminationCardsBean);
                    }
                }

                @Override
                public void onFailure(Throwable throwable) {

                }
            });
        }
    }

}
