/*
 * Loads company tax data: the view builds a RequestCompanyTaxBean, the data manager turns it into
 * a call, and getData runs it with a callback that hands a successful ResponseCompanyTaxBean back
 * to the view. It passes "MICRO_ENTERPRISE" to the base constructor, not "ENTER_PRISE_FILES".
 */
package com.veldelia.safe.essentialinformation.enterprisefiles.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.essentialinformation.enterprisefiles.bean.ResponseCompanyTaxBean;
import com.veldelia.safe.essentialinformation.enterprisefiles.mvp.view.ICompanyTaxView;

public class CompanyTaxPresenter extends BasePresenter<ICompanyTaxView> {

    public CompanyTaxPresenter(Context context, ICompanyTaxView view) {
        super(context, view, "MICRO_ENTERPRISE");
    }

    public void companyTax(){
        // Passes false as a third argument to getData. Seven of the ten getData calls in these
        // presenters pass no third argument.
        getData(dataManager.companyTax(getView().requestBean()), new BaseDataBridge<ResponseCompanyTaxBean>() {
            @Override
            public void onSuccess(ResponseCompanyTaxBean responseCompanyTaxBean) {
                getView().ResponseCompanyTax(responseCompanyTaxBean);
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        }, false);
    }

}
