package com.veldelia.safe.safecollege.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;

/**
 * @Description: 删除审核流程
 */
public class ResponseDeleteAccessGroup extends ResponseDefaultBean implements Serializable {

}
