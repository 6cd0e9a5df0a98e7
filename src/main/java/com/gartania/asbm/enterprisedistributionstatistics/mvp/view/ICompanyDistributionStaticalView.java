/*
 * Defines the callbacks a company distribution statistics screen offers its presenter: two methods
 * receive the county or town reply, and getRequestPartList supplies the multipart body parts that
 * both requests send.
 */
package com.gartania.asbm.enterprisedistributionstatistics.mvp.view;

import com.gartania.asbm.base.basemvp.BaseView;
import com.gartania.asbm.enterprisedistributionstatistics.bean.ResponseCountyCompanyBean;
import com.gartania.asbm.enterprisedistributionstatistics.bean.ResponseTwonCompanyBean;

import java.util.List;

import okhttp3.MultipartBody;

public interface ICompanyDistributionStaticalView extends BaseView {


    void ResponseCountySuccess(ResponseCountyCompanyBean responseCountyCompanyBean);

    void ResponseTownSuccess(ResponseTwonCompanyBean responseTwonCompanyBean);

    List<MultipartBody.Part> getRequestPartList();

}
