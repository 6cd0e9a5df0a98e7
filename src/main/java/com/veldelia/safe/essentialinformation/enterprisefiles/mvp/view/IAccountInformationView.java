/*
 * Contract between AccountInformationPresenter and its screen: the screen supplies string request
 * parameters and receives the account response bean.
 */
package com.veldelia.safe.essentialinformation.enterprisefiles.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;
import com.veldelia.safe.essentialinformation.enterprisefiles.bean.ResponseAccountInformationBean;

import java.util.HashMap;

public interface IAccountInformationView extends BaseView {

    HashMap<String, String> requestHashMap();                        //请求参数

   void ResponseAccountInformation(ResponseAccountInformationBean data);                   //返回的结果
}
