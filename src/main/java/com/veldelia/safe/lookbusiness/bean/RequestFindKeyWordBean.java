package com.veldelia.safe.lookbusiness.bean;

import java.io.Serializable;

/**
 * 按关键词找企业：加入客户的企业信息
 */
public class RequestFindKeyWordBean implements Serializable {

    /**
     * 加入的一家企业
     */
    public static class companyInfoBean implements Serializable {
    }
}
