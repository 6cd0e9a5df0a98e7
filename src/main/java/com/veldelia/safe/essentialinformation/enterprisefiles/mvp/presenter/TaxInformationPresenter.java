/*
 * Loads tax information: the view builds a RequestTaxInformationBean, the data manager turns it
 * into a call, and getData runs it. A successful response is handed back to the view through
 * responseTaxIInformation. The base constructor receives "MICRO_ENTERPRISE".
 */
package com.veldelia.safe.essentialinformation.enterprisefiles.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.essentialinformation.enterprisefiles.bean.ResponseTaxInformationBean;
import com.veldelia.safe.essentialinformation.enterprisefiles.mvp.view.ITaxInformationView;

public class TaxInformationPresenter extends BasePresenter<ITaxInformationView> {

    public TaxInformationPresenter(Context context, ITaxInformationView view) {
        super(context, view, "MICRO_ENTERPRISE");
    }

    public void taxInformation(){
        // Passes false as getData's third argument, as CompanyTaxPresenter does.
        getData(dataManager.taxInformation(getView().requestBean()), new BaseDataBridge<ResponseTaxInformationBean>() {
            @Override
            public void onSuccess(ResponseTaxInformationBean responseTaxInformationBean) {
                getView().responseTaxIInformation(responseTaxInformationBean);
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        }, false);
    }

}
