/*
 * Response type that adds nothing to ResponseDefaultBean except Serializable.
 */
package com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;

public class ResponseFlagBean extends ResponseDefaultBean implements Serializable {
}
