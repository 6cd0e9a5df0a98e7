/*
 * Contract for TaxRefundAgreementDetailPresenter: the screen supplies string request parameters
 * and receives the agreement detail response bean.
 */
package com.veldelia.safe.essentialinformation.enterprisefiles.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;
import com.veldelia.safe.essentialinformation.enterprisefiles.bean.ResponseTaxRefundAgreementDetailBean;

import java.util.HashMap;

public interface ITaxRefundAgreementDetailView extends BaseView {

    HashMap<String, String> requestHashMap();                        //请求参数

    void ResponseTaxRefundDetailAgreement(ResponseTaxRefundAgreementDetailBean data);                   //返回的结果
}
