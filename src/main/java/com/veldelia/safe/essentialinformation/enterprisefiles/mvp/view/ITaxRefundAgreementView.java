/*
 * Contract for EnterTaxRefundAgreementPresenter: the screen supplies string request parameters and
 * receives the agreement response bean.
 */
package com.veldelia.safe.essentialinformation.enterprisefiles.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;
import com.veldelia.safe.essentialinformation.enterprisefiles.bean.ResponseTaxRefundAgreementBean;

import java.util.HashMap;

public interface ITaxRefundAgreementView extends BaseView {

    HashMap<String, String> requestHashMap();                        //请求参数

   void ResponseTaxRefundAgreement(ResponseTaxRefundAgreementBean data);                   //返回的结果
}
