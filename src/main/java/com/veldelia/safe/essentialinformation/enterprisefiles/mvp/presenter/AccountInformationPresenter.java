/*
 * Loads account information for one screen: the view supplies the request parameters as a string
 * map, the data manager builds the call from them, and the inherited getData runs it. A successful
 * response goes back to the same view through ResponseAccountInformation.
 */
package com.veldelia.safe.essentialinformation.enterprisefiles.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.essentialinformation.enterprisefiles.bean.ResponseAccountInformationBean;
import com.veldelia.safe.essentialinformation.enterprisefiles.mvp.view.IAccountInformationView;

public class AccountInformationPresenter extends BasePresenter<IAccountInformationView> {

    public AccountInformationPresenter(Context context, IAccountInformationView view) {
        super(context, view, "ENTER_PRISE_FILES");
    }

    /**
     * The view is asked for its parameters before the data manager builds the call, so the view
     * must have them ready when this method is invoked.
     */
    public void accountInformation(){
        getData(dataManager.accountInformation(getView().requestHashMap()), new BaseDataBridge<ResponseAccountInformationBean>() {
            @Override
            public void onSuccess(ResponseAccountInformationBean responseAccountInformationBean) {
                getView().ResponseAccountInformation(responseAccountInformationBean);
            }

            @Override
            public void onFailure(Throwable throwable) {

            }

        });
    }

}
