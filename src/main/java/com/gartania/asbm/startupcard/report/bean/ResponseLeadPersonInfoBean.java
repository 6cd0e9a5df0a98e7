/*
 * Adds no members, so it has exactly the shape of ResponseDefaultBean.
 */
package com.gartania.asbm.startupcard.report.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;

public class ResponseLeadPersonInfoBean extends ResponseDefaultBean implements Serializable {
}
