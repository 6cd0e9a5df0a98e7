/*
 * Declares no members of its own, so it carries only what ResponseDefaultBean defines.
 */
package com.gartania.asbm.hiddentroublemanagement.statisticanalysis.bean;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;

import java.io.Serializable;

public class ResponseHiddenBean extends ResponseDefaultBean implements Serializable {
}
