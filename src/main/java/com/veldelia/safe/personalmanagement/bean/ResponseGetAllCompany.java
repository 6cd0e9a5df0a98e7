/*
 * Declares no members, so it carries only the fields of ResponseDefaultBean.
 */
package com.veldelia.safe.personalmanagement.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;

public class ResponseGetAllCompany extends ResponseDefaultBean implements Serializable {
}
