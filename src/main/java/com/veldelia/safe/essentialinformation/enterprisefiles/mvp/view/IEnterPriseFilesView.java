/*
 * Contract for EnterPriseFilesPresenter, which makes two independent requests. Each request has
 * its own parameter getter and its own result callback.
 */
package com.veldelia.safe.essentialinformation.enterprisefiles.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;
import com.veldelia.safe.essentialinformation.enterprisefiles.bean.ResponseEnterPriseFiles;
import com.veldelia.safe.essentialinformation.enterprisefiles.bean.ResponseEnterPriseFilesLabelBean;

import java.util.HashMap;

public interface IEnterPriseFilesView extends BaseView {

    HashMap<String, String> requestHashMapList();                        //请求参数

   void ResponseEnterPriseFiles(ResponseEnterPriseFiles data);                   //返回的结果

    /**
     * The presenter reads this map only for the label list request, never for the file list.
     */
    HashMap<String, String> requestHashMapLable();                        //请求参数

    void ResponseEnterPriseFilesLabel(ResponseEnterPriseFilesLabelBean data);                   //返回的结果
}
