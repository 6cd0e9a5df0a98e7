/*
 * Empty serializable class with no state, so every instance is interchangeable with every other.
 */
package com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean;

import java.io.Serializable;

public class RequestHiddenTroubleRectificationBean implements Serializable {
}
