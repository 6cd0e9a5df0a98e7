/*
 * Loads the roles list: ShowRolesList reads the query map from the view's getRequestList, passes
 * it to the data manager's showRolesList, and on success hands the response bean to
 * showRolesListResult.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseShowRolesListBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.view.IShowRolesListView;

public class ShowRolesListPresenter extends HttpBasePresenter<IShowRolesListView> {

    public ShowRolesListPresenter(Context context, IShowRolesListView iView) {
        super(context, iView, "URL_BASE_ADDRESS");
    }

    public void ShowRolesList(){
        // Unlike the physical examination list presenters, getData is called here without a
        // showDialog flag, and the constructor passes "URL_BASE_ADDRESS" rather than
        // "user_baseurl" as the base key.
        getData(dataManager.showRolesList(getView().getRequestList()), new BaseDataBridge<ResponseShowRolesListBean>() {
            @Override
            public void onSuccess(ResponseShowRolesListBean data) {
                getView().showRolesListResult(data);
            }

            @Override
            public void onFailure(Throwable e) {
                
            }
        });
    }
}
