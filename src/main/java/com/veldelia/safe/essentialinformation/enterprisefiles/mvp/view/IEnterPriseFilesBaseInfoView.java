/*
 * Contract for EnterPriseFilesBaseInfoPresenter: the screen supplies string request parameters and
 * receives the base information response bean.
 */
package com.veldelia.safe.essentialinformation.enterprisefiles.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;
import com.veldelia.safe.essentialinformation.enterprisefiles.bean.ResponseEnterPriseFilesBaseInfoBean;

import java.util.HashMap;

public interface IEnterPriseFilesBaseInfoView extends BaseView {

    HashMap<String, String> requestHashMap();                        //请求参数

   void ResponseEnterPriseFilesBaseInfo(ResponseEnterPriseFilesBaseInfoBean data);                   //返回的结果
}
