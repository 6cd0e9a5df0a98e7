/*
 * Login response type that declares nothing beyond its response base.
 */
package com.gartania.asbm.personmanage.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;

public class ResponseLoginBean extends ResponseDefaultBean implements Serializable {
}
