/*
 * Response bean that adds no fields, carrying only what ResponseDefaultBean defines.
 */
package com.veldelia.safe.safecollege.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;

public class ResponseTransferHistoryDepartBean extends ResponseDefaultBean implements Serializable {

}
