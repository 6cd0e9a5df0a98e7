/*
 * Asks the data layer for a user's roles with the caller's parameter map and passes the parsed
 * UserSingleModel to the IGetIndexView. It sends no request of its own and holds no state beyond
 * what HttpBasePresenter provides.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.presenter;

import android.content.Context;

import com.gartania.asbm.emergencymanager.http.BaseDatabridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.personmanage.mvp.view.IGetIndexView;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.UserSingleModel;

import java.util.Map;

public class MainActivityPresenter extends HttpBasePresenter<IGetIndexView> {

    public MainActivityPresenter(Context context, IGetIndexView view) {
        super(context, view);
    }

    /**
     * 获取用户角色
     */
    public void getUserSingleRoles(Map<String,String> map){
        getData(dataManager.getUserSingleRoles(map), new BaseDatabridge<UserSingleModel>() {
            @Override
            public void onSuccess(UserSingleModel response) {
                getView().showGetUserSingleRolesResult(response);
            }

            // A failure is dropped here, so the view gets no callback at all and must not wait on
            // one.
            @Override
            public void onFailure(Throwable e) {

            }
        });

    }
}
