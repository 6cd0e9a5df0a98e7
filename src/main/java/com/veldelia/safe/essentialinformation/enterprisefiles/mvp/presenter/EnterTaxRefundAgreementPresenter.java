/*
 * Loads the tax refund agreement data for its view. The parameters come from the view's string
 * map, getData runs the data manager's call, and a successful ResponseTaxRefundAgreementBean is
 * passed back through ResponseTaxRefundAgreement.
 */
package com.veldelia.safe.essentialinformation.enterprisefiles.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.essentialinformation.enterprisefiles.bean.ResponseTaxRefundAgreementBean;
import com.veldelia.safe.essentialinformation.enterprisefiles.mvp.view.ITaxRefundAgreementView;

public class EnterTaxRefundAgreementPresenter extends BasePresenter<ITaxRefundAgreementView> {

    public EnterTaxRefundAgreementPresenter(Context context, ITaxRefundAgreementView view) {
        super(context, view, "ENTER_PRISE_FILES");
    }

    /**
     * Parameters are taken from the view when this is called, so the view must have them set by
     * then.
     */
    public void taxRefundAgreement(){
        getData(dataManager.taxRefundAgreement(getView().requestHashMap()), new BaseDataBridge<ResponseTaxRefundAgreementBean>() {
            @Override
            public void onSuccess(ResponseTaxRefundAgreementBean responseTaxRefundAgreementBean) {
                getView().ResponseTaxRefundAgreement(responseTaxRefundAgreementBean);
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }

}
