package com.gartania.asbm.statisticalanalysis.startupcard.bean;

/**
 * 旧的 DataManager 用的名字；内容同 publicclass.bean.ResponseStartCardStaticalCompanyBean
 */
public class ResponseStartCardStaticalCompanyBean extends com.gartania.asbm.statisticalanalysis.publicclass.bean.ResponseStartCardStaticalCompanyBean {
}
