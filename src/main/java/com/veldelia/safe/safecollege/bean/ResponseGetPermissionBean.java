/*
 * Adds no members; everything it carries is inherited from ResponseDefaultBean.
 */
package com.veldelia.safe.safecollege.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;

public class ResponseGetPermissionBean extends ResponseDefaultBean implements Serializable {
}
