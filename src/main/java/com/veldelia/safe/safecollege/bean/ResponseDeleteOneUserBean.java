/*
 * Response with no fields of its own beyond ResponseDefaultBean.
 */
package com.veldelia.safe.safecollege.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;

public class ResponseDeleteOneUserBean extends ResponseDefaultBean implements Serializable {
}
