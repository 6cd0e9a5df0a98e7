package com.veldelia.safe.safecollege.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;

/**
 * @Description:  新增单个成员
 */
public class ResponseAddOneUserBean extends ResponseDefaultBean implements Serializable {
}
