/*
 * Serializable type with no fields or behavior of its own.
 */
package com.gartania.asbm.startupcard.report.bean;

import java.io.Serializable;

public class RequestMainStartUpCardListBean implements Serializable {
}
