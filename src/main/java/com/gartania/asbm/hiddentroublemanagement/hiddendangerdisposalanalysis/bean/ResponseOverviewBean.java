package com.gartania.asbm.hiddentroublemanagement.hiddendangerdisposalanalysis.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;

/**
 *  整改概述数据
 */
public class ResponseOverviewBean extends ResponseDefaultBean implements Serializable {


}
