package com.gartania.asbm.enterprisedistributionstatistics.bean;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;

import java.io.Serializable;

/**
 * 县级企业分布统计（companySpread）；调用方只看请求是否成功
 */
public class ResponseCountyCompanyBean extends ResponseDefaultBean implements Serializable {
}
