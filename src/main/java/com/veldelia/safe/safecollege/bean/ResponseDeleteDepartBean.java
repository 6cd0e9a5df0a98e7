package com.veldelia.safe.safecollege.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;

/**
 * @Description:  删除单个部门
 */
public class ResponseDeleteDepartBean extends ResponseDefaultBean implements Serializable {

}
