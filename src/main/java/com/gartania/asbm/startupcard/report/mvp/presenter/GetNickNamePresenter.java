/*
 * Looks up nicknames by sending the view's request bean to dataManager.nicknames, then shows the
 * result or reports a failure.
 */
package com.gartania.asbm.startupcard.report.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.startupcard.report.bean.ResponseNickNamesBean;
import com.gartania.asbm.startupcard.report.mvp.view.IGetNiceNameView;

public class GetNickNamePresenter extends HttpBasePresenter<IGetNiceNameView> {


    public GetNickNamePresenter(Context context, IGetNiceNameView baseView) {
        super(context, baseView, "URL_BASE_ADDRESS");
    }

    public void nicknames() {
        // getRequestNickNameBean supplies the whole request, and nothing here alters it.
        getData(dataManager.nicknames(getView().getRequestNickNameBean()),
                new BaseDataBridge<ResponseNickNamesBean>() {
                    @Override
                    public void onSuccess(ResponseNickNamesBean bean) {
                        // A null bean or null data gives no callback at all, neither
                        // showSuccessNickNameResult nor showFail; only a failed request calls
                        // showFail.
                        if (bean != null && bean.getData() != null) {
                            getView().showSuccessNickNameResult(bean);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        getView().showFail();

                    }
                }, false);
    }


}
