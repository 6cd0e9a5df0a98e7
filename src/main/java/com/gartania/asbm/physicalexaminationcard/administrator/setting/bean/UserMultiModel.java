/*
 * Adds nothing to the com.veldelia.safe.common.bean ResponseDefaultBean; it only names a distinct
 * response type.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;

public class UserMultiModel extends ResponseDefaultBean implements Serializable {
}
