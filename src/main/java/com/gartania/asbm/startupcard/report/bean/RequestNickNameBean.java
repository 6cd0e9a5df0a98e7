/*
 * Declares no fields, so an instance carries no values of its own.
 */
package com.gartania.asbm.startupcard.report.bean;

import java.io.Serializable;

public class RequestNickNameBean implements Serializable {
}
