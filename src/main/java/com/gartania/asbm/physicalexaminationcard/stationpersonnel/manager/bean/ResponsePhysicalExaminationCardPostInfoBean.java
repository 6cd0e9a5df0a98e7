/*
 * Post-info response with only the ResponseDefaultBean fields, marked Serializable.
 */
package com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;

public class ResponsePhysicalExaminationCardPostInfoBean extends ResponseDefaultBean implements Serializable {
}
