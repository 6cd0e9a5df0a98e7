/*
 * Contract for TaxInformationPresenter: the screen supplies a typed RequestTaxInformationBean and
 * receives the tax information response through responseTaxIInformation.
 */
package com.veldelia.safe.essentialinformation.enterprisefiles.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;
import com.veldelia.safe.essentialinformation.enterprisefiles.bean.RequestTaxInformationBean;
import com.veldelia.safe.essentialinformation.enterprisefiles.bean.ResponseTaxInformationBean;

public interface ITaxInformationView extends BaseView {

    RequestTaxInformationBean requestBean();                        //请求参数

   void responseTaxIInformation(ResponseTaxInformationBean data);                   //返回的结果
}
