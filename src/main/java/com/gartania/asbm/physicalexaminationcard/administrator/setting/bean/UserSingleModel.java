/*
 * Adds nothing to the com.gartania.asbm.base.basebean ResponseDefaultBean; it only names a
 * distinct response type.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.bean;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;

import java.io.Serializable;

public class UserSingleModel extends ResponseDefaultBean implements Serializable {
}
