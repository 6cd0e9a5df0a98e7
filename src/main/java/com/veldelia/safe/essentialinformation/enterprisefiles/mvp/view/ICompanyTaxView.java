/*
 * Contract for CompanyTaxPresenter: the screen supplies a typed request bean rather than a string
 * map, and receives the company tax response.
 */
package com.veldelia.safe.essentialinformation.enterprisefiles.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;
import com.veldelia.safe.essentialinformation.enterprisefiles.bean.RequestCompanyTaxBean;
import com.veldelia.safe.essentialinformation.enterprisefiles.bean.ResponseCompanyTaxBean;

public interface ICompanyTaxView extends BaseView {

    RequestCompanyTaxBean requestBean();                        //请求参数

   void ResponseCompanyTax(ResponseCompanyTaxBean data);                   //返回的结果
}
