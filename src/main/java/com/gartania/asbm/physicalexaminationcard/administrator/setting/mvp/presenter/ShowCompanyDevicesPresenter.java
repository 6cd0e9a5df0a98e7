/*
 * Loads company devices through the data layer and returns the ResponseCompanyDevicesBean to an
 * IShowCompanyDevicesView. The view supplies the request parameters and receives the result, so
 * the presenter keeps no request state of its own.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.presenter;

import android.content.Context;

import com.gartania.asbm.emergencymanager.http.BaseDatabridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseCompanyDevicesBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.view.IShowCompanyDevicesView;

public class ShowCompanyDevicesPresenter extends HttpBasePresenter<IShowCompanyDevicesView> {

    public ShowCompanyDevicesPresenter(Context context, IShowCompanyDevicesView view) {
        super(context, view);
    }

    public void showCompanyDevices() {
        // The parameter map is read from the view at call time, so the view must be able to build
        // it before this call. Failures never reach the view.
        getData(dataManager.showCompanyDevices(getView().getRequestHashMap()), new BaseDatabridge<ResponseCompanyDevicesBean>() {

            @Override
            public void onSuccess(ResponseCompanyDevicesBean response) {
                getView().showCompanyDevicesResult(response);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

}
