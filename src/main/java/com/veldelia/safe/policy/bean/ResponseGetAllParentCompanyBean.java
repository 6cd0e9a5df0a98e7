/*
 * Parent-company result: the common response fields plus data, a plain list of company ids held as
 * strings.
 */
package com.veldelia.safe.policy.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 政策管理：上级客户（企业 id）列表
 */
public class ResponseGetAllParentCompanyBean extends ResponseDefaultBean implements Serializable {

    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
