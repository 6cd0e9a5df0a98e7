/*
 * Loads the detail of a tax refund agreement. The view's string map is passed to the data manager,
 * getData runs the resulting call, and a successful ResponseTaxRefundAgreementDetailBean is
 * returned to the view through ResponseTaxRefundDetailAgreement.
 */
package com.veldelia.safe.essentialinformation.enterprisefiles.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.essentialinformation.enterprisefiles.bean.ResponseTaxRefundAgreementDetailBean;
import com.veldelia.safe.essentialinformation.enterprisefiles.mvp.view.ITaxRefundAgreementDetailView;

public class TaxRefundAgreementDetailPresenter extends BasePresenter<ITaxRefundAgreementDetailView> {

    public TaxRefundAgreementDetailPresenter(Context context, ITaxRefundAgreementDetailView view) {
        super(context, view, "ENTER_PRISE_FILES");
    }

    /**
     * The view's parameters are read at call time, so the view must supply whatever the detail
     * lookup needs before this is invoked.
     */
    public void taxRefundAgreementDetail(){
        getData(dataManager.taxRefundAgreementDetail(getView().requestHashMap()), new BaseDataBridge<ResponseTaxRefundAgreementDetailBean>() {
            @Override
            public void onSuccess(ResponseTaxRefundAgreementDetailBean responseTaxRefundAgreementDetailBean) {
                getView().ResponseTaxRefundDetailAgreement(responseTaxRefundAgreementDetailBean);
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }

}
