/*
 * Fetches employees with the view's request map and passes the typed response to the view. It
 * extends the common BasePresenter.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponseGetEmployeesBean;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.view.IGetEmployeesView;

public class GetEmployeesPresenter extends BasePresenter<IGetEmployeesView> {

    public GetEmployeesPresenter(Context context, IGetEmployeesView view) {
        super(context, view, "URL_BASE_ADDRESS");
    }

    /**
     * The view's map is read at call time, so any filters must be set on the view before this
     * runs.
     */
    public void getEmployeesTypeCompany(){
        getData(dataManager.getEmployeesTypeCompany(getView().getRequestHashMap()), new BaseDataBridge<ResponseGetEmployeesBean>() {

            @Override
            public void onSuccess(ResponseGetEmployeesBean dataBeans) {
                getView().showSuccessResult(dataBeans);
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }
}
