/*
 * Loads the base information of an enterprise file for one screen. The view's string map goes to
 * the data manager, getData runs the call, and a successful response comes back to the view
 * through ResponseEnterPriseFilesBaseInfo.
 */
package com.veldelia.safe.essentialinformation.enterprisefiles.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.essentialinformation.enterprisefiles.bean.ResponseEnterPriseFilesBaseInfoBean;
import com.veldelia.safe.essentialinformation.enterprisefiles.mvp.view.IEnterPriseFilesBaseInfoView;

public class EnterPriseFilesBaseInfoPresenter extends BasePresenter<IEnterPriseFilesBaseInfoView> {

    public EnterPriseFilesBaseInfoPresenter(Context context, IEnterPriseFilesBaseInfoView view) {
        super(context, view, "ENTER_PRISE_FILES");
    }

    /**
     * The view's requestHashMap is read at call time, so the view must have filled its parameters
     * before this runs.
     */
    public void enterPriseFilesBaseInfo(){
        getData(dataManager.enterPriseFilesBaseInfo(getView().requestHashMap()), new BaseDataBridge<ResponseEnterPriseFilesBaseInfoBean>() {
            @Override
            public void onSuccess(ResponseEnterPriseFilesBaseInfoBean responseEnterPriseFilesBaseInfoBean) {
                // getView() is read again here when the result arrives; it is not cached from the
                // request step.
                getView().ResponseEnterPriseFilesBaseInfo(responseEnterPriseFilesBaseInfoBean);
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }

}
